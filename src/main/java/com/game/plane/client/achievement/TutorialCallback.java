/*
 * Ends a tutorial-button press in three steps: it clears the listener's tapped flag, sets the
 * static MainScreen.introEnabled to 0, and then sets the game's state to 16.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;

class TutorialCallback implements Callback {

    final TutorialTapListener owner;

    TutorialCallback(TutorialTapListener tapListener) {
        this.owner = tapListener;
    }

    @Override
    public void run() {
        owner.tapped = false;
        MainScreen.introEnabled = 0;
        owner.help.getGame().setState(16);
    }
}
