/*
 * Final step of FirstOptionListener's button chain: clears the listener's pressed flag, sets
 * MainScreen.introEnabled to 3 and switches the screen's game to state 1.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;

class FirstOptionCallback implements Callback {
    final FirstOptionListener owner;

    FirstOptionCallback(FirstOptionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        MainScreen.introEnabled = 3;
        this.owner.owner.getGame().setState(1);
    }
}
