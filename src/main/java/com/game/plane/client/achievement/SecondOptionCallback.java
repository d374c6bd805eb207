/*
 * Final step of SecondOptionListener's button chain: clears the listener's pressed flag, sets
 * MainScreen.introEnabled to 2 and switches the screen's game to state 18.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;

class SecondOptionCallback implements Callback {
    final SecondOptionListener owner;

    SecondOptionCallback(SecondOptionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        MainScreen.introEnabled = 2;
        this.owner.owner.getGame().setState(18);
    }
}
