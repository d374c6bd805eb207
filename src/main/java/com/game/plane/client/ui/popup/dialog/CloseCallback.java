/*
 * Last step of the close chain: resets CloseButtonListener's pressed flag and calls
 * playShowAnimation(true), which takes the dialog's chained branch.
 */
package com.game.plane.client.ui.popup.dialog;

import com.game.plane.client.motion.Callback;

class CloseCallback implements Callback {
    final CloseButtonListener owner;

    CloseCallback(CloseButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        this.owner.owner.playShowAnimation(true);
    }
}
