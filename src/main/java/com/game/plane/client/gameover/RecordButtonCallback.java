/*
 * Clears the listener's pressed flag, then sets the game to state 6 through the dialog's
 * getGame().
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class RecordButtonCallback implements Callback
{
    final RecordButtonListener listener;

    RecordButtonCallback(RecordButtonListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void run()
    {
        this.listener.pressed = false;
        this.listener.owner.getGame().setState(6);
    }
}
