/*
 * Finishes removal after removeButton's animation. It reopens the latch, ends the session with
 * clearSelection and then reports -1 to callback, if one is set.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class RemoveCallback implements Callback {
    final RemoveClickListener owner;

    RemoveCallback(final RemoveClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        this.owner.panel.clearSelection();
        if (this.owner.panel.callback != null) {
            this.owner.panel.callback.select(-1);
        }
    }
}
