/*
 * Handles presses on GameOverScreen's btnRecord one at a time. a returns true and sets clicked
 * only while clicked is false, so a second press before the sequence ends gets false. b passes
 * clickSound with 0.5f to Highlighter, then queues on btnRecord the actions built from (1.1, 1.1,
 * 0.1) and (1, 1, 0.1), followed by a CallbackAction.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.c.e;
import com.game.plane.client.motion.CallbackAction;
import com.game.animation.Highlighter;

class ClickListener extends e
    {
        ClickListener(GameOverScreen owner)
        {
            super();
            this.owner=owner;
        }
        @Override
        public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
            boolean ret=true;
            if(clicked)
                ret=false;
            else
            {
                clicked=true;
            }
            return ret;
        }

        @Override
        public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
            Highlighter.instance.highlight(GamingStage.clickSound,0.5f);
            com.badlogic.gdx.e.a.a.m scaleUp=com.badlogic.gdx.e.a.a.a.c(1.1f,1.1f,0.1f);
            com.badlogic.gdx.e.a.a.m scaleDown=com.badlogic.gdx.e.a.a.a.c(1,1,0.1f);
            CallbackAction callback=new CallbackAction(new ConfirmCallback(this));
            owner.btnRecord.a(com.badlogic.gdx.e.a.a.a.a(scaleUp,scaleDown,callback));
        }

        /**
         * Only ConfirmCallback.run clears this, after the queued sequence ends.
         */
        boolean clicked;
        final GameOverScreen owner;
    }
