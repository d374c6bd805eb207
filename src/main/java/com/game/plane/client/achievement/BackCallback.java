/*
 * Runs when the back-button animation ends: clears the listener's busy flag, then calls
 * advanceState on the owning screen's game.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class BackCallback implements Callback {
    final BackClickListener owner;

    BackCallback(BackClickListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.busy = false;
        owner.owner.getGame().advanceState();
    }
}
