/*
 * Scripted tutorial battle driven by step, which runs from -1 to 18. updateWave advances steps -1,
 * 1, 2, 4, 5, 10, 11, 12, 14, 16 and 17; of these, 4, 5, 10, 11, 12, 16 and 17 wait for
 * enemyController.isIdle(). StepClickListener advances steps 0, 3, 6, 8, 9 and 18 on taps.
 * onEnergySkillUsed moves 7 to 8, onHpSkillUsed moves 13 to 14, and disposeActors moves 15 to 16.
 * Once SkipCallback or StepCallback sets exitRequested, update calls initHudActors instead of the
 * battle.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.b_2;
import com.engine.core.resource.Registry;
import com.game.plane.client.entity2.HideableActor;
import com.game.plane.client.enemy.BulletPatterns;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;
import com.talvodor.engine.game.layout.ScreenLayout;

/**
 * 教程场景
 */
public class TutorialScreen extends GamingStage{
    /**
     * Each handler tests one exact value, so a step set to a value no handler tests stops the
     * tutorial from advancing.
     */
    int step = -1;
    /**
     * Ten entries loaded from new0 to new9. Index k is the prompt for one stage of the script; for
     * example, index 7 belongs to step 13 and index 9 to step 18.
     */
    a[] stepButtons;
    private a infoPanel1;
    a infoPanel4;
    b_2 touchCatcher;
    /**
     * The constructor sets this to the newest instance, and onDispose sets it to null.
     */
    public static TutorialScreen instance4;
    a skipButton;
    a arrow;
    a pointerArrow;
    /**
     * Nothing in this class sets it back to false, so once set, every later update leaves the
     * tutorial.
     */
    boolean exitRequested;
    public TutorialScreen(BaseScreen screen,int stageType)
    {
        super(screen,stageType);
        instance4=this;
        // The score and coin actors get a_(false), as they do in WaitScreen.
        scoreLabel.a_(false);
        scoreIcon.a_(false);
        coinIcon.a_(false);
        coinLabel.a_(false);
    }
    @Override
    protected void initHud()
    {
        super.initHud();
        skipButton=new a(Registry.AssetLoader.load("btnSkip"));
        hudStage.a(skipButton);
        skipButton.b(5);
        // Example: with screenHeight 800 and an m() of 60, the button goes to 800 - 15 - 60 = 725.
        skipButton.c(ScreenLayout.screenHeight-15-skipButton.m());
        skipButton.f(skipButton.l()*0.5f,skipButton.m()*0.5f);
        skipButton.b(new SkipClickListener(this));

        stepButtons=new a[10];
        // Every button starts with a_(false) at threeQuarterHeight; the step handlers pass true to
        // one entry at a time.
        for(int k=0,len=stepButtons.length;k<len;++k) {
            stepButtons[k]=new a(Registry.AssetLoader.load("new"+k));
            stepButtons[k].c(ScreenLayout.threeQuarterHeight);
            stepButtons[k].a_(false);
            hudStage.a(stepButtons[k]);
        }

        infoPanel1=new a(Registry.AssetLoader.load("info1"));
        infoPanel1.a_(false);
        infoPanel1.c(ScreenLayout.halfWidth-infoPanel1.l()*0.5f,ScreenLayout.halfHeight-infoPanel1.m()*0.5f);
        hudStage.a(infoPanel1);

        infoPanel4=new a(Registry.AssetLoader.load("info4"));
        infoPanel4.a_(false);
        infoPanel4.c(ScreenLayout.halfWidth-infoPanel4.l()*0.5f,ScreenLayout.halfHeight-infoPanel4.m()*0.5f);
        hudStage.a(infoPanel4);

        arrow=new a(Registry.AssetLoader.load("newArrow"));
        arrow.f(arrow.l()*0.5f,arrow.m()*0.5f);
        arrow.a_(false);
        hudStage.a(arrow);

        pointerArrow=new a(Registry.AssetLoader.load("newArrow"));
        pointerArrow.f(pointerArrow.l()*0.5f,pointerArrow.m()*0.5f);
        pointerArrow.k(270);
        pointerArrow.a_(false);
        // This reads stepButtons[0], so the step buttons must be created before this line.
        pointerArrow.c(stepButtons[0].o()-30,stepButtons[0].k()+10);
        // The first argument, 2147483647, is Integer.MAX_VALUE; steps 6 and 12 pass the same value
        // for arrow.
        pointerArrow.a(com.badlogic.gdx.e.a.a.a.a(2147483647,com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0,10,0.5f),com.badlogic.gdx.e.a.a.a.b(0,-10,0.5f))));
        hudStage.a(pointerArrow);

        touchCatcher=new b_2();
        touchCatcher.b(0,0,ScreenLayout.screenWidth,ScreenLayout.screenHeight-60);
        touchCatcher.a_(false);
        hudStage.a(touchCatcher);
        // Every tap-driven step depends on this listener, so it must stay attached for the script
        // to advance past step 0.
        touchCatcher.b(new StepClickListener(this));
    }

    @Override
    public void updateEntrance()
    {
        super.updateEntrance();
        // playerActor.updating is cleared after super.updateEntrance, so any value set there is
        // overwritten. Steps 9 and 15 set it to true again.
        playerActor.updating=false;
    }

    public void onEnergySkillUsed()
    {
        // Acts only at step 7, which a tap at step 6 reaches; a call at any other step changes
        // nothing.
        if(step==7){
            step=8;
            infoPanel4.a_(false);
            stepButtons[4].a_(false);
            stepButtons[5].a_(true);
            pointerArrow.a_(true);
            touchCatcher.a_(true);
            arrow.a_(false);
        }
    }
    public void onHpSkillUsed()
    {
        // Acts only at step 13. lowHpEffect gets d(0, 1f) here after step 12 gave it d(1, 1), and
        // step 14 follows on the next updateWave.
        if(step==13){
            step=14;
            stepButtons[7].a_(false);
            lowHpEffect.a(com.badlogic.gdx.e.a.a.a.d(0,1f));
            arrow.a_(false);
        }
    }
    @Override
    public void updateWave() {
        // Each call advances at most one step, because the branches form a single else-if chain.
        if (step == -1) {
            step = 0;
            stepButtons[0].a_(true);
            touchCatcher.a_(true);
            pointerArrow.a_(true);
        } else if (step == 1) {
            step = 2;
            stepButtons[1].a_(true);
            infoPanel1.a_(true);
            bgEffectGroup.a(com.badlogic.gdx.e.a.a.a.c(3f));
        } else if (step == 2) {
            step = 3;
            touchCatcher.a_(true);
            stepButtons[1].a_(false);
            infoPanel1.a_(false);
            stepButtons[2].a_(true);
            pointerArrow.a_(true);
            touchCatcher.a_(true);

        } else if (step == 4) {
            // When enemyController is not idle, steps 4, 5, 10, 11, 12, 16 and 17 stay unchanged
            // until a later call.
            if (enemyController.isIdle()){
                BulletPatterns.emitRing(false);
                step = 5;
            }
        }else if (step == 5){
            if (enemyController.isIdle()) {
                stepButtons[3].a_(true);
                pointerArrow.a_(true);
                touchCatcher.a_(true);
                BulletPatterns.bossTeaser();
                playerActor.updating = false;
                step = 6;
            }
        }else if (step == 10) {
            if (enemyController.isIdle()) {
                BulletPatterns.fanDescent(false);
                step = 11;
            }
        }  else if (step == 11){
            if (enemyController.isIdle()){
                BulletPatterns.bossEntrance();
                step=12;
            }
        }else if (step ==12){
            if (enemyController.isIdle()){
                lowHpEffect.a(com.badlogic.gdx.e.a.a.a.d(1,1));
                hpSkillButton.show();
                arrow.d();
                arrow.a(com.badlogic.gdx.e.a.a.a.a(2147483647,com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(-0.8f,0.8f,0.5f),com.badlogic.gdx.e.a.a.a.c(-1.2f,1.2f,0.5f))));
                arrow.a_(true);
                arrow.c(ScreenLayout.quarterWidth,5);
                stepButtons[7].a_(true);
                HideableActor.instance.show();
                playerActor.updating=false;
                // Twenty calls to addEnergy(1) add 20 units in total before the hp skill prompt.
                for(int k=0;k<20;++k)
                {
                    playerActor.addEnergy(1);
                }
                step=13;
            }

        }else if (step ==14)
        {
            // Step 14 needs no idle check and moves to 15 on the first call after onHpSkillUsed.
            shieldSkillButton.show();
            stepButtons[8].a_(true);
            arrow.a_(true);
            arrow.c(ScreenLayout.quarterWidth,115);
            step=15;
        }else if (step ==16)
        {
            if (enemyController.isIdle())
            {
                BulletPatterns.emitRing(true);
                BulletPatterns.fanDescent(true);
                BulletPatterns.bossEntrance();
                step=17;
            }
        }else if (step == 17){
            if (enemyController.isIdle()){
                stepButtons[9].a_(true);
                pointerArrow.a_(true);
                touchCatcher.a_(true);
                step=18;
            }
        }
    }

    public void disposeActors()
    {
        // Acts only at step 15: it restarts the three patterns with true, sets
        // playerActor.updating, and moves to 16, after which updateWave waits for idle.
        if(step==15)
        {
            stepButtons[8].a_(false);
            BulletPatterns.emitRing(true);
            BulletPatterns.fanDescent(true);
            BulletPatterns.bossEntrance();
            arrow.a_(false);
            playerActor.updating=true;
            step=16;
        }
    }
    @Override
    public void resetStage()
    {
        playerActor.updating=false;
        // The music changes to gameMusic and plays at 0.6f.
        currentMusic= gameMusic;
        audioManager.playTrack(currentMusic,0.6f,1);
        bgEffectGroup.a(com.badlogic.gdx.e.a.a.a.c(1));
        // Each skill button's count is set to 0 and then 3, and the button is hidden. Steps 6, 12
        // and 14 call show on the energy, hp and shield buttons.
        hpSkillButton.setCount(0);
        energySkillButton.setCount(0);
        shieldSkillButton.setCount(0);
        hpSkillButton.setCount(3);
        energySkillButton.setCount(3);
        shieldSkillButton.setCount(3);
        hpSkillButton.hide();
        energySkillButton.hide();
        shieldSkillButton.hide();
    }

    @Override
    public void update()
    {
        // exitRequested is set by SkipCallback or StepCallback. After that, the next update
        // leaves the tutorial instead of running the battle.
        if(exitRequested)
            initHudActors();
        else
            super.update();
    }
    private void initHudActors()
    {
        // A pendingB of 0 sets game state 2. Any other value pops this screen and pushes a fresh
        // MainScreen with introEnabled 1 and initialState 0, with no branch to state 17 as in
        // ResultScreen.returnToMenu.
        if(GameState.pendingB==0)
        {
            this.getGame().setState(2);
        }else{
            MainScreen.introEnabled=1;
            MainScreen.initialState=0;
            ScreenManager.instance.popScreen(false);
            ScreenManager.instance.setScreen(new MainScreen(),true);
        }
    }
    @Override
    public void onDispose()
    {
        // instance4 is cleared first and super.onDispose runs last. Each actor in between gets a()
        // and then its field is set to null.
        TutorialScreen.instance4=null;
        for(int k=0,len=stepButtons.length;k<len;++k) {
            stepButtons[k].a();
            stepButtons[k]=null;
        }
        stepButtons=null;
        infoPanel1.a();
        infoPanel1=null;
        infoPanel4.a();
        infoPanel4=null;
        touchCatcher.a();
        touchCatcher=null;
        arrow.a();
        arrow=null;
        super.onDispose();
    }
}
