/*
 * Clears the pressed flag on ThirdOptionListener, then advances the game state of the screen that
 * the listener holds as owner.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class ScreenCallback implements Callback {

    final ThirdOptionListener owner;

    ScreenCallback(ThirdOptionListener thirdOptionListener) {
        this.owner = thirdOptionListener;
    }

    @Override
    public void run() {
        owner.pressed = false;
        owner.owner.getGame().advanceState();
    }
}
