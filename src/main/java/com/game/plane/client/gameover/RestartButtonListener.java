/*
 * Guards restartButton with pressed. b(...) calls Highlighter and then queues scaleTo, scaleTo2
 * and a CallbackAction that wraps RestartButtonCallback.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class RestartButtonListener extends e
{
    final GameOverDialog owner;
    /**
     * Set in a(...) and cleared only in RestartButtonCallback.run.
     */
    boolean pressed;


    RestartButtonListener (GameOverDialog gameoverDialog)
    {
        super();
        this.owner = gameoverDialog;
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
        // Unlike the other listeners, this one passes MainScreen.btnNormalSound to Highlighter
        // rather than GamingStage.clickSound.
        Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5F);
        m scaleTo = a.c(1.1F, 1.1F, 0.1F);
        m scaleTo2 = a.c(1, 1, 0.1F);
        CallbackAction callbackAction = new CallbackAction(new RestartButtonCallback(this));
        this.owner.restartButton.a(a.a(scaleTo, scaleTo2, callbackAction));
    }
}
