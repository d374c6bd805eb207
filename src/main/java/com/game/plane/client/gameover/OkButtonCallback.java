/*
 * Clears pressed and passes false to a_ on frame and okButton, then calls startGame(1) on the
 * dialog.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class OkButtonCallback implements Callback
{
    final OkButtonListener owner;

    OkButtonCallback(OkButtonListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        this.owner.pressed = false;
        this.owner.owner.frame.a_(false);
        this.owner.owner.okButton.a_(false);

        owner.owner.startGame(1);
    }

}
