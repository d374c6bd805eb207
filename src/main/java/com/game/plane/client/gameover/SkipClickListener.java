/*
 * Lets the tutorial's skipButton accept a single press. a always sets owner.touchDown. It returns
 * true and sets clicked only when clicked is false and TutorialScreen has not set stageEnded,
 * which happens at step 18. b passes clickSound to Highlighter and queues on skipButton a sequence
 * that ends in SkipCallback.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.c.e;
import com.game.plane.client.motion.CallbackAction;
import com.game.animation.Highlighter;

class SkipClickListener extends e{
    final TutorialScreen owner;
    SkipClickListener(TutorialScreen owner)
    {
        super();
        this.owner=owner;
    }
    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        owner.touchDown=true;
        boolean ret=false;
        if(!clicked){
            if(!owner.stageEnded){
                clicked=true;
                ret=true;
            }
        }
        return ret;
    }

    @Override
    public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
        Highlighter.instance.highlight(GamingStage.clickSound,0.5f);
        com.badlogic.gdx.e.a.a.m scaleUp=a.c(1.1f,1.1f,0.1f);
        com.badlogic.gdx.e.a.a.m scaleDown=a.c(1,1,0.1f);
        CallbackAction callback=new CallbackAction(new SkipCallback(this));
        owner.skipButton.a(a.a(scaleUp,scaleDown,callback));
    }

    boolean clicked;
}
