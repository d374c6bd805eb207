/*
 * Runs after ShopItemDialog's OK actions and only calls animateIn(true); ItemOkListener.b has
 * already cleared pressed.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class ItemOkCallback implements Callback {
    ItemOkCallback(final ItemOkListener parent) {
        this.parent = parent;
    }

    final ItemOkListener parent;

    @Override
    public void run() {
        parent.parent.animateIn(true);
    }
}
