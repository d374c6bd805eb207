/*
 * Last step of the OK button chain: resets TipsTouchListener's pressed flag, then calls the
 * panel's playOpenAnimation.
 */
package com.game.plane.client.ui.popup.dialog.achievement;

import com.game.plane.client.motion.Callback;

class TipsTouchCallback implements Callback {
    final TipsTouchListener owner;

    TipsTouchCallback(TipsTouchListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        this.owner.owner.playOpenAnimation();
    }
}
