/*
 * Runs after the close button's actions and only calls animateIn(true); ItemCloseListener.b has
 * already reset pressed.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class ItemCloseCallback implements Callback {
    ItemCloseCallback(final ItemCloseListener parent) {
        this.parent = parent;
    }

    final ItemCloseListener parent;

    @Override
    public void run() {
        parent.parent.animateIn(true);
    }
}
