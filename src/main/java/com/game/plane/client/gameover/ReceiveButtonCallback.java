/*
 * Runs the receive step. Unless pendingB is already set, it adds coinLabel2's value to
 * GameState.userId, sets pendingB and stateBytes[0] to 1, and saves. It then swaps which elements
 * receive a_(false) and which receive a_(true).
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.store.GameState;

class ReceiveButtonCallback implements Callback
{
    final ReceiveButtonListener owner;

    ReceiveButtonCallback(ReceiveButtonListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        this.owner.pressed = false;

        // The reward is granted only once
        if(GameState.pendingB == 0)
        {
            GameState.pendingB = 1;
            GameState.userId += this.owner.owner.coinLabel2.getValue();
            GameState.stateBytes[0] = 1;
            GameState.save();
        }

        // The a_ calls run whether or not the reward was granted, so the dialog always moves on to
        // frame and okButton.
        this.owner.owner.receiveButton.a_(false);
        this.owner.owner.badge.a_(false);
        this.owner.owner.coinLabel2.a_(false);
        this.owner.owner.recordLabel.a_(false);

        this.owner.owner.frame.a_(true);
        this.owner.owner.okButton.a_(true);
    }
}
