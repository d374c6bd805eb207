/*
 * After the menu animation, clears pressed so the menu button accepts input again, then calls
 * startGame(17).
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class MenuButtonCallback implements Callback
{
    final MenuButtonListener listener;

    MenuButtonCallback(MenuButtonListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        this.listener.pressed = false;
        this.listener.owner.startGame(17);
    }
}
