/*
 * Ends a record-button press by clearing the listener's tapped flag, then setting the
 * ChallengeMenuScreen game's state to 5.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class RankOpenCallback implements Callback {

    final RankTapListener owner;

    RankOpenCallback(RankTapListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        owner.tapped = false;
        owner.screen.getGame().setState(5);
    }
}
