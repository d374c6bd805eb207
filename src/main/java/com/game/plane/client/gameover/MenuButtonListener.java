/*
 * Guards menuButton with pressed: a(...) accepts only while pressed is false. b(...) calls
 * Highlighter with clickSound, then queues scaleTo, scaleTo2 and a CallbackAction that wraps
 * MenuButtonCallback.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;

class MenuButtonListener extends e
{
    final GameOverDialog owner;
    /**
     * Set by a(...) and cleared only by MenuButtonCallback.run, so input is refused until the
     * animation sequence finishes.
     */
    boolean pressed;


    MenuButtonListener (GameOverDialog gameoverDialog)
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
        Highlighter.instance.highlight(GamingStage.clickSound, 0.5F);
        m scaleTo = a.c(1.1F, 1.1F, 0.1F);
        m scaleTo2 = a.c(1, 1, 0.1F);
        CallbackAction callbackAction = new CallbackAction(new MenuButtonCallback(this));
        this.owner.menuButton.a(a.a(scaleTo, scaleTo2, callbackAction));
    }
}
