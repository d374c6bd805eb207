/*
 * Finishes a use after useButton's animation. It reopens the latch, ends the session and passes
 * selectedIndex to callback, if set. clearSelection leaves selectedIndex unchanged, so the chosen
 * plane is still what gets passed.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class UseCallback implements Callback {
    final UseClickListener owner;

    UseCallback(final UseClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        this.owner.panel.clearSelection();
        if (this.owner.panel.callback != null) {
            this.owner.panel.callback.select(this.owner.panel.selectedIndex);
        }
    }
}
