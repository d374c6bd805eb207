/*
 * Shows the result screen after a game. resetStage builds the menu, record and restart buttons
 * along the bottom, plus two item rows near the top, one for the score and one for the kill count.
 * showResult is called through instance2 by ClassicGameScreen.submitResult. It fills in both
 * numbers and updates GameState.lastValue and levelRates, then calls GameState.save. The three
 * listeners each hold this dialog, and their callbacks call startGame(17), setState(6) or
 * resetGame with setState(0).
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.z;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.app.scene.layer.BaseDialog;
import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.store.GameState;

public class GameOverDialog extends BaseDialog
{
    /**
     * Set in the constructor, and so overwritten by each new instance;
     * ClassicGameScreen.submitResult reaches the dialog only through this field.
     */
    public static GameOverDialog instance2;

    private a background;
    a menuButton;
    a recordButton;
    private NumberLabel scoreLabel3;
    private a recordLabel;
    private a killEnemyTitle;
    private NumberLabel killCountLabel;
    a restartButton;
    /**
     * Holds two rows: index 0 backs the record/score pair and index 1 backs the kill-count pair.
     */
    private a[] itemBackgrounds;

    public GameOverDialog(BaseScreen baseScreen)
    {
        super(baseScreen);
        resetStage();
        addListeners();

        instance2 = this;
    }

    /**
     * MenuButtonCallback calls this with 17; the static fields of MainScreen are set before the
     * new screen is constructed.
     */
    void startGame(int nextState)
    {
        MainScreen.introEnabled = 1;
        MainScreen.initialState = nextState;
        ScreenManager.instance.popScreen(false);
        ScreenManager.instance.setScreen(new MainScreen(), true);
    }

    public void resetStage()
    {
        if (!this.initialized)
        {
            j stage = getStage();
            background = new a(AssetLoader.getRegion("gameOverBg"));
            stage.a(background);

            menuButton = new a(AssetLoader.getRegion("btnMenu"));
            menuButton.c(5, 5);
            menuButton.f(menuButton.l() * 0.5f, menuButton.m() * 0.5f);
            stage.a(menuButton);

            restartButton = new a(AssetLoader.getRegion("btnRestart"));
            // The x value is screenWidth minus restartButton.l() minus 5, which mirrors
            // menuButton's 5 on the opposite side.
            restartButton.c(ScreenLayout.screenWidth - restartButton.l() - 5, 5);
            restartButton.f(restartButton.l() * 0.5f, restartButton.m() * 0.5f);
            stage.a(restartButton);

            recordButton = new a(AssetLoader.getRegion("btnRecord"));
            recordButton.c(ScreenLayout.halfWidth - recordButton.l() * 0.5f, 5);
            recordButton.f(recordButton.l() * 0.5f, 5);
            stage.a(recordButton);

            itemBackgrounds = new a[2];
            int length = itemBackgrounds.length;

            for (int i = 0; i < length; i++)
            {
                itemBackgrounds[i] = new a(AssetLoader.getRegion("gameOveItemBg"));
                stage.a(itemBackgrounds[i]);
            }

            // With screenHeight 800 and a row m() of 80, bgY is 800 - 100 - 80 = 620.
            float bgY = ScreenLayout.screenHeight - 100 - itemBackgrounds[0].m();
            itemBackgrounds[0].c(ScreenLayout.halfWidth - itemBackgrounds[0].l() * 0.5f, bgY);

            recordLabel = new a(AssetLoader.getRegion("gameOverRecord"));
            // The vertical offset is half the difference between the row's m() and the label's
            // m(); a row of 80 and a label of 40 give k() + 20.
            recordLabel.c(itemBackgrounds[0].j() + 10, itemBackgrounds[0].k() + (itemBackgrounds[0].m() - recordLabel.m()) * 0.5f);
            stage.a(recordLabel);

            // 10000 is only a starting value; showResult replaces it with the real score.
            scoreLabel3 = new NumberLabel(10000, "numBigScore", 28, 38);
            scoreLabel3.setAlign(1);
            scoreLabel3.c(itemBackgrounds[0].o() - 10, itemBackgrounds[0].k() + (itemBackgrounds[0].m() - scoreLabel3.m()) * 0.5f);
            stage.a(scoreLabel3);

            // The second row sits 50 below the first: 620 - 50 - 80 = 490 with the numbers above.
            bgY = bgY - 50 - itemBackgrounds[1].m();
            itemBackgrounds[1].c(ScreenLayout.halfWidth - itemBackgrounds[1].l() * 0.5f, bgY);

            killEnemyTitle = new a(AssetLoader.getRegion("gameOverKillEnemy"));
            killEnemyTitle.c(itemBackgrounds[1].j() + 10, itemBackgrounds[1].k() + (itemBackgrounds[1].m() - killEnemyTitle.m()) * 0.5f);
            stage.a(killEnemyTitle);

            killCountLabel = new NumberLabel(10000, "numBigScore", 28, 38);
            killCountLabel.setAlign(1);
            killCountLabel.c(itemBackgrounds[1].o() - 10, itemBackgrounds[1].k() + (itemBackgrounds[1].m() - scoreLabel3.m()) * 0.5f);
            stage.a(killCountLabel);

        }
    }

    /**
     * The labels are set first. lastValue changes only when score is strictly greater, so a tie
     * leaves it unchanged. On success, levelRates[stageType] drops by 15 and is clamped at 0, so
     * 40 becomes 25 and 10 becomes 0. Both branches end in GameState.save().
     */
    public void showResult(int score, int coins, int stageType, boolean gofail, int killCount)
    {

        scoreLabel3.setValue(score);
        killCountLabel.setValue(killCount);
        if (score > GameState.lastValue)
        {
            GameState.lastValue = score;
        }

        // When gofail is true, restartButton gets a_(false) and levelRates is left unchanged;
        // stageType is used as an index only in the other branch.
        if (gofail)
        {
            restartButton.a_(false);
        } else
        {
            restartButton.a_(true);
            int levelSelect = GameState.levelRates[stageType];
            levelSelect -= 15;
            levelSelect = levelSelect >= 0 ? levelSelect : 0;
            GameState.levelRates[stageType] = levelSelect;

        }
        GameState.save();
    }

    @Override
    public void draw(z g)
    {
        float delta = com.badlogic.gdx.g.b.e();
        j stage = getStage();
        if (stage != null)
        {
            stage.a(delta);
            stage.a();
        }
    }

    @Override
    public void update()
    {
    }

    @Override
    public void show()
    {
        com.badlogic.gdx.g.d.a(getStage());
    }


    @Override
    public void hide()
    {
    }

    @Override
    public void pause()
    {
    }

    @Override
    public void resume()
    {
    }

    @Override
    public void refresh()
    {
    }


    public void addListeners()
    {
        // Each listener keeps this dialog as its owner, so its callback can reach menuButton,
        // recordButton, restartButton, startGame and getGame.
        this.menuButton.b(new MenuButtonListener(this));
        this.recordButton.b(new RecordButtonListener(this));
        this.restartButton.b(new RestartButtonListener(this));
    }

    @Override
    public void dispose()
    {
        // Each element is released and its field nulled before super.dispose(); the two
        // NumberLabels use release(true) instead of a().
        this.background.a();
        this.background = null;

        this.menuButton.a();
        this.menuButton = null;

        this.recordButton.a();
        this.recordButton = null;

        this.restartButton.a();
        this.restartButton = null;

        scoreLabel3.release(true);
        scoreLabel3 = null;
        recordLabel.a();
        recordLabel = null;
        killCountLabel.release(true);
        killCountLabel = null;
        killEnemyTitle.a();
        killEnemyTitle = null;
        // The array elements are released one by one before the array reference itself is dropped.
        for (int i = 0; i < itemBackgrounds.length; i++)
        {
            itemBackgrounds[i].a();
        }
        itemBackgrounds = null;
        super.dispose();
    }
}
