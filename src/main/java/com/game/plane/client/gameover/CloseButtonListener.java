/*
 * Handles input for GameOverScreen's btnMenu. a(...) returns true only while pressed is false, and
 * sets pressed, so later calls are refused. b(...) calls Highlighter with GamingStage.clickSound,
 * then gives btnMenu a sequence of scaleTo, scaleTo2 and a CallbackAction that wraps ExitCallback.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;

class CloseButtonListener extends e
{
    final GameOverScreen owner;
    /**
     * Nothing in this class sets pressed back to false, so once set it keeps a(...) returning
     * false.
     */
    boolean pressed;

    CloseButtonListener (GameOverScreen gameoverScreen)
    {
        super();
        this.owner = gameoverScreen;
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
        // The CallbackAction is last in the sequence, so ExitCallback runs only after both scale
        // actions.
        CallbackAction callbackAction = new CallbackAction(new ExitCallback(this));

        this.owner.btnMenu.a(a.a(scaleTo, scaleTo2, callbackAction));
    }
}
