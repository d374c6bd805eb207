/*
 * Handles presses on GameOverScreen's btnRestart one at a time, in the same way as ClickListener.
 * a returns true and sets clicked only while clicked is false. b passes MainScreen.btnNormalSound
 * with 0.5f to Highlighter, then queues on btnRestart the actions from (1.1, 1.1, 0.1) and (1, 1,
 * 0.1), ending in a CallbackAction.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.c.e;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.animation.Highlighter;

class ClickListener2 extends e
    {
        ClickListener2(GameOverScreen owner)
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
            Highlighter.instance.highlight(MainScreen.btnNormalSound,0.5f);
            com.badlogic.gdx.e.a.a.m scaleUp=com.badlogic.gdx.e.a.a.a.c(1.1f,1.1f,0.1f);
            com.badlogic.gdx.e.a.a.m scaleDown=com.badlogic.gdx.e.a.a.a.c(1,1,0.1f);
            CallbackAction callback=new CallbackAction(new ConfirmCallback2(this));
            owner.btnRestart.a(com.badlogic.gdx.e.a.a.a.a(scaleUp,scaleDown,callback));
        }

        /**
         * Only ConfirmCallback2.run clears this; it then either charges the coins or opens
         * PopupDialog.
         */
        boolean clicked;
        final GameOverScreen owner;
    }
