/*
 * Builds a two-step reward dialog from named regions. resetStage creates every element once,
 * guarded by initialized, and addListeners then attaches ReceiveButtonListener and
 * OkButtonListener to buttons that resetStage has just made, so the constructor keeps that order.
 * The coin amount and the region name for recordLabel both come from entry 0 of the root of the
 * "achievement" asset. ReceiveButtonCallback passes false to a_ on the badge group and true on
 * frame and okButton. OkButtonCallback then calls startGame(1). dispose releases each element and
 * nulls its field.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.az;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.app.scene.layer.BaseDialog;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;

public class AchievementUnlockDialog extends BaseDialog
{

    private a background;
    /**
     * frame and okButton are package-visible so that OkButtonCallback and ReceiveButtonCallback
     * can pass values to their a_ method.
     */
    a frame;
    a okButton;
    a receiveButton;
    a badge;
    NumberLabel coinLabel2;
    a recordLabel;

    public AchievementUnlockDialog(BaseScreen baseScreen)
    {
        super(baseScreen);
        resetStage();
        addListeners();
    }


    /**
     * Sets MainScreen's static introEnabled and initialState before a new MainScreen is
     * constructed, so the new screen is created after both are set; popScreen(false) runs before
     * setScreen. OkButtonCallback passes 1.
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
        // initialized turns a repeated call into a no-op, so elements are not created and added
        // twice; it becomes true only after the whole block has run.
        if (!this.initialized)
        {
            j stage = getStage();
            background = new a(AssetLoader.getRegion("newBg"));
            stage.a(background);

            frame = new a(AssetLoader.getRegion("newFrame"));
            // The value passed is halfWidth minus half of frame.l(); with halfWidth 240 and l()
            // 400 it is 240 - 200 = 40.
            frame.b(ScreenLayout.halfWidth - frame.l() * 0.5f);
            frame.c(ScreenLayout.halfHeight - frame.m() * 0.5f);
            stage.a(frame);

            okButton = new a(AssetLoader.getRegion("btnOKBig"));
            okButton.f(okButton.l() * 0.5f, okButton.m() * 0.5f);
            // Offsets from frame.j() by half the difference of the two l() values; with j() 40,
            // frame l() 400 and okButton l() 200 this gives 40 + 100 = 140.
            okButton.b(frame.j() + (frame.l() - okButton.l()) * 0.5f);
            okButton.c(frame.k() + 10);
            stage.a(okButton);

            // Both start with a_(false) and receive a_(true) only in ReceiveButtonCallback, after
            // the reward step.
            frame.a_(false);
            okButton.a_(false);

            badge = new a(AssetLoader.getRegion("gameUnlockBadge"));
            badge.b(ScreenLayout.halfWidth - badge.l() * 0.5f);
            badge.c(ScreenLayout.halfHeight - badge.m() * 0.5f);
            badge.f(badge.l() * 0.5f, badge.m() * 0.5f);
            stage.a(badge);

            // The starting value 0 is replaced a few lines below by the "coin" value from the
            // achievement asset.
            this.coinLabel2 = new NumberLabel(0, "numSmallCoin", 15, 18);
            this.coinLabel2.c(badge.j() + badge.l() * 0.5f, badge.k() + 132);
            stage.a(coinLabel2);

            // Entry 0 of the FlameAsset root feeds both coinLabel2, through "coin", and the region
            // name for recordLabel, through "record".
            az context = ((FlameAsset) AssetLoader.getAsset("achievement")).getRoot().a(0);
            this.coinLabel2.setValue(context.g("coin"));


            this.recordLabel = new a(AssetLoader.getRegion(context.f("record")));
            // Placed at a fixed offset of 230 above badge.k(), where coinLabel2 uses 132 and
            // receiveButton uses 10, so the three stack inside the badge.
            this.recordLabel.c(badge.j() + (badge.l() - recordLabel.l())*0.5f, badge.k() + 230);
            this.recordLabel.f(this.recordLabel.l()*0.5f, this.recordLabel.m()*0.5f);
            this.recordLabel.j(2f);
            stage.a(recordLabel);

            receiveButton = new a(AssetLoader.getRegion("btnReceive"));
            receiveButton.f(receiveButton.l() * 0.5f, receiveButton.m() * 0.5f);
            receiveButton.b(badge.j() + (badge.l() - receiveButton.l()) * 0.5f);
            receiveButton.c(badge.k() + 10);
            stage.a(receiveButton);

            initialized = true;
        }
    }

    @Override
    public void draw(z g)
    {
        // The delta from com.badlogic.gdx.g.b.e() goes to stage.a(delta) before stage.a(); when
        // getStage() returns null, both calls are skipped.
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
        // Must run after resetStage, because both buttons are created there; if either field were
        // still null, this line would throw.
        this.receiveButton.b(new ReceiveButtonListener(this));
        this.okButton.b(new OkButtonListener(this));
    }

    @Override
    public void dispose()
    {
        // Each element gets a() and then its field is nulled, except coinLabel2, which uses
        // release(true). No field is null-checked, so a second call would throw
        // NullPointerException on background.
        this.background.a();
        this.background = null;

        this.frame.a();
        this.frame = null;
        this.okButton.a();
        this.okButton = null;
        this.receiveButton.a();
        this.receiveButton = null;

        this.badge.a();
        this.badge = null;

        this.coinLabel2.release(true);
        this.coinLabel2 = null;

        this.recordLabel.a();
        this.recordLabel = null;

        super.dispose();
    }
}
