/*
 * Boss stage built on GamingStage. The constructor gives the score and coin actors a_(false) and
 * adds actionStage with a 10f action that ends in RetryCallback. resetGame calls resetStage, which
 * loads the boss for ChallengeLevelScreen.selectedIndex and replaces that action with one that
 * ends in LeaveCallback. submitResult passes savedBonusCount to GameOverScreen.settle and sets
 * game state 2.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b_2;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.achievement.ChallengeLevelScreen;
import com.game.plane.screen.BaseScreen;

/**
 * 等待界面
 */
public class WaitScreen extends GamingStage {
    b_2 actionStage=new b_2();
    
    /**
     * 等待界面
     */
    public WaitScreen(BaseScreen screen,int stageType)
    {
        super(screen,stageType);
        coinIcon.a_(false);
        scoreLabel.a_(false);
        coinLabel.a_(false);
        scoreIcon.a_(false);
        getStage().a(actionStage);
        actionStage.a(a.a(10f,new CallbackAction(new RetryCallback(this))));
    }

    @Override
    public void updateWave() {
        if(bossWave!=null)
        {
            // While bossWave reports isDead, this sets bossArriving and calls playerActor.endBomb.
            if(bossWave.isDead()){
                bossArriving=true;
                actionBoard.a(a.c(2));
                playerActor.endBomb();
            }
        }
    }

    @Override
    public void resetGame()
    {
        super.resetGame();
        resetStage();
    }

    @Override
    public void resetStage()
    {

        WaitScreen stage=this;
        bossIndex= ChallengeLevelScreen.selectedIndex;
        super.goToBoss();
        // The actionStage initializer runs only after the GamingStage constructor returns, so a
        // resetStage call during that constructor would find it null.
        if(stage.actionStage!=null)
        {
            stage.actionStage.d();
            stage.actionStage.a(a.a(10f,new CallbackAction(new LeaveCallback(stage))));
        }
    }


    @Override
    public void submitResult(boolean success)
    {
        GameOverScreen.instance.settle(0, ChallengeLevelScreen.savedBonusCount,getStageType(), success);
        this.getGame().setState(2);
    }
}
