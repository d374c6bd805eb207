/*
 * Clears CloseButtonListener's pressed flag so it accepts presses again, then calls goToMenu(17)
 * on its owner.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class ExitCallback implements Callback {
    final CloseButtonListener owner;
    ExitCallback(CloseButtonListener listener)
    {
        owner=listener;
    }
    @Override
    public void run() {
        owner.pressed=false;
        owner.owner.goToMenu(17);
    }
}
