/*
 * Completes a DurabilityDialog close press: it frees the listener, puts the dialog back through
 * animateIn(false), then leaves the screen.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;

class DurabilityCloseCallback implements Callback {
    DurabilityCloseCallback(final DurabilityCloseListener parent) {
        this.parent = parent;
    }

    final DurabilityCloseListener parent;

    @Override
    public void run() {
        parent.pressed = false;
        parent.parent.animateIn(false);
        // introEnabled 1 moves the game to state 13; any other value, e.g. the 4 that
        // ItemDemoCallback sets, calls showGameOver on the MainScreen instead.
        if (MainScreen.introEnabled == 1) {
            parent.parent.owner.getGame().setState(13);
        } else {
            ((MainScreen)parent.parent.owner.getGame()).showGameOver();
        }
    }
}
