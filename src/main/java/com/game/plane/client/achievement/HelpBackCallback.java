/*
 * Ends a back-button press by clearing the listener's tapped flag, which re-enables taps, and then
 * advancing the game's state.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class HelpBackCallback implements Callback {

    final HelpBackTapListener owner;

    HelpBackCallback(HelpBackTapListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        owner.tapped = false;
        owner.help.getGame().advanceState();
    }
}
