/*
 * Guards receiveButton with pressed. a(...) accepts only while pressed is false. b(...) calls
 * Highlighter with clickSound and queues scaleTo, scaleTo2 and a CallbackAction that wraps
 * ReceiveButtonCallback.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;

class ReceiveButtonListener extends e
{
    final AchievementUnlockDialog owner;
    /**
     * Cleared at the start of ReceiveButtonCallback.run, so presses are refused until the action
     * sequence ends.
     */
    boolean pressed;

    ReceiveButtonListener (AchievementUnlockDialog achievementUnlockDialog)
    {
        super();
        this.owner = achievementUnlockDialog;
    }

    @Override
    public boolean a(f inputEvent, float x, float y, int pointer, int button)
    {
        if(this.pressed)
        {
            return false;
        }

        this.pressed = true;
        return true;
    }

    @Override
    public void b(f inputEvent, float x, float y, int pointer, int button)
    {
        Highlighter.instance.highlight(GamingStage.clickSound, 0.5F);
        m scaleTo = a.c(1.1F, 1.1F, 0.1F);
        m scaleTo2 = a.c(1, 1, 0.1F);
        // The callback comes last in the sequence, so the reward logic runs only after both scale
        // actions.
        CallbackAction callbackAction = new CallbackAction(new ReceiveButtonCallback(this));

        this.owner.receiveButton.a(a.a(scaleTo, scaleTo2, callbackAction));
    }
}
