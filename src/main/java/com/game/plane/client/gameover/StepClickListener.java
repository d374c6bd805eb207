package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.c.e;
import com.game.plane.client.enemy.BulletPatterns;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;

/**
 * Advances TutorialScreen.step on taps at the steps that wait for one: 0, 3, 6, 8, 9 and 18. At
 * any other step a tap only passes btnNormalSound to Highlighter and returns true. Each branch
 * passes false to a_ on that step's stepButtons entry and usually on touchCatcher and
 * pointerArrow; the listed updateWave branches then pass them true again for the next tap.
 */
class StepClickListener extends e{
    StepClickListener(TutorialScreen screen)
    {
        super();
        this.screen=screen;
    }
    @Override
    public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {

        Highlighter.instance.highlight(MainScreen.btnNormalSound,1.0f);
        // Step 0 goes to 1, and updateWave takes over from step 1 to step 3.
        if(screen.step==0)
        {
            screen.touchCatcher.a_(false);
            screen.pointerArrow.a_(false);
            screen.stepButtons[0].a_(false);
            screen.step=1;
        }else if(screen.step==3){
            screen.touchCatcher.a_(false);
            screen.pointerArrow.a_(false);
            screen.stepButtons[2].a_(false);
            // Step 3 sets PlayerPlane.instance.updating and starts emitRing(false); updateWave
            // moves from 4 to 5 only once enemyController.isIdle().
            PlayerPlane.instance.updating=true;
            BulletPatterns.emitRing(false);
            screen.step=4;
        }else if(screen.step==6){
            screen.touchCatcher.a_(false);
            screen.pointerArrow.a_(false);
            screen.stepButtons[3].a_(false);
            // Step 6 calls show on energySkillButton and places arrow at threeQuarterWidth minus
            // its l(). onEnergySkillUsed, not this listener, moves 7 to 8.
            screen.stepButtons[4].a_(true);
            screen.infoPanel4.a_(true);
            screen.energySkillButton.show();
            screen.arrow.a_(true);
            screen.arrow.c(ScreenLayout.threeQuarterWidth-screen.arrow.l(),5);
            screen.arrow.a(a.a(2147483647,a.a(a.c(0.8f,0.8f,0.5f),a.c(1.2f,1.2f,0.5f))));
            screen.step=7;
        }else if (screen.step==8)
        {
            // Step 8 only swaps stepButtons[5] for [6]; the next tap, at step 9, sets
            // playerActor.updating and starts fanDescent(false).
            screen.step=9;
            screen.stepButtons[5].a_(false);
            screen.stepButtons[6].a_(true);
            screen.pointerArrow.a_(true);
        }else if(screen.step==9)
        {
            screen.stepButtons[6].a_(false);
            screen.playerActor.updating=true;
            BulletPatterns.fanDescent(false);
            screen.step=10;
            screen.touchCatcher.a_(false);
            screen.pointerArrow.a_(false);
        }else if(screen.step==18)
        {
            screen.stepButtons[9].a_(false);
            // stageEnded makes SkipClickListener refuse the skip while the final move runs.
            // StepCallback then sets exitRequested.
            screen.stageEnded=true;
            com.badlogic.gdx.e.a.a.g moveAction=a.a(screen.playerActor.j(),1000,1);
            CallbackAction callback=new CallbackAction(new StepCallback(this));
            screen.playerActor.a(a.a(moveAction,callback));
            screen.touchCatcher.a_(false);
            screen.pointerArrow.a_(false);
        }
        return true;
    }
    final TutorialScreen screen;
}
