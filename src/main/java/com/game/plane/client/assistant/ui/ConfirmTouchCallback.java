/*
 * Finishes an AssistantPanel closeButton press: it resets pressed so the listener takes presses
 * again, then clears the panel's selection.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class ConfirmTouchCallback implements Callback {
    ConfirmTouchCallback(final ConfirmTouchListener parent) {
        this.parent = parent;
    }

    final ConfirmTouchListener parent;

    @Override
    public void run() {
        parent.pressed = false;
        parent.screen.clearSelection();
    }
}
