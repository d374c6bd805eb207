/*
 * Runs a GamingStage variant with an endless wave loop; the constructor passes false to a_ on
 * coinIcon and coinLabel. updateWave waits until enemyController is idle and shootCooldown has
 * dropped below zero. It then wraps waveIndex back to 0 at BulletPatterns.levelCount and counts
 * completed passes in subFrame and second. submitResult hands score, coins, stage type, gofail and
 * killCount to GameOverDialog.instance2, then sets game state 2, so that dialog must already
 * exist. instance3 holds the latest instance until dispose.
 */
package com.game.plane.client.gameover;

import com.game.plane.screen.BaseScreen;
import com.game.plane.client.enemy.BulletPatterns;

public class ClassicGameScreen extends GamingStage
{
    public static ClassicGameScreen instance3;

    public int subFrame = 0;
    public int second = 0;

    public ClassicGameScreen(BaseScreen baseScreen, int stageType)
    {
        super(baseScreen, stageType);
        instance3 = this;

        this.coinIcon.a_(false);
        this.coinLabel.a_(false);
    }

    @Override
    public void submitResult(boolean gofail)
    {
        GameOverDialog.instance2.showResult(scoreLabel.getValue(), coinLabel.getValue(), getStageType(), gofail, killCount);
        getGame().setState(2);
    }

    @Override
    public void updateWave()
    {
        if (this.enemyController.isIdle())
        {
            // shootCooldown is decremented only on calls where enemyController is idle.
            this.shootCooldown--;
            if (this.shootCooldown < 0)
            {
                // With levelCount 20, a waveIndex of 20 is reset to 0 before spawnNextWave runs,
                // so each full pass restarts from the first wave.
                if (this.waveIndex >= BulletPatterns.levelCount)
                {
                    this.waveIndex = 0;

                    //累加时间
                    this.subFrame++;
                    // Every 16th completed pass adds one to second; for example, 35 passes leave
                    // second at 2 and subFrame at 3.
                    if (this.subFrame == 16)
                    {
                        this.subFrame = 0;
                        this.second++;
                    }
                }

                this.spawnNextWave();

                // Checked after spawnNextWave, so the extra spawnPattern(2, 10) follows each wave
                // that leaves waveIndex odd.
                if ((this.waveIndex & 1) == 1)
                {
                    BulletPatterns.spawnPattern(2, 10);
                }
            }
        }
    }

    @Override
    public void dispose()
    {
        super.dispose();
        this.waveIndex = 0;
        this.subFrame = 0;
        this.second = 0;

        instance3 = null;
    }

    @Override
    public void resetGame()
    {
        super.resetGame();
        this.waveIndex = 0;
        this.subFrame = 0;
        this.second = 0;

        // This mode sets the energy skill count back to 0 on every reset, after the base reset and
        // the counter clears.
        this.energySkillButton.setCount(0);
    }
}
