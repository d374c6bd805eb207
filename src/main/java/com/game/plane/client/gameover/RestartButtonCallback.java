/*
 * Clears pressed, resets the game through the static GamingStage.instance, and then sets state 0.
 * The reset runs before the state change, and a null instance would throw.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class RestartButtonCallback implements Callback
{
    final RestartButtonListener listener;

    RestartButtonCallback(RestartButtonListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        this.listener.pressed = false;
        GamingStage.instance.resetGame();
        this.listener.owner.getGame().setState(0);
    }
}
