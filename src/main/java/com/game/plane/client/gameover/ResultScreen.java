/*
 * Stage that centres a PauseDialog and an ExitConfirmDialog and adds both once through initPanels.
 * onPause hands the stage to com.badlogic.gdx.g.d.a and then calls show on the PauseDialog. render
 * ignores its batch and calls the stage's a(delta) and then a(). returnToMenu swaps this screen
 * for a fresh MainScreen.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.scene.tap.ExitConfirmDialog;
import com.game.plane.client.scene.tap.PauseDialog;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.screen.ui.stage.BaseStage;

/**
 * 结果界面
 */
public class ResultScreen extends BaseStage {
     public ResultScreen(BaseScreen screen)
    {
        super(screen);
        initPanels();
        initListeners();
    }
    public void initPanels()
    {
        // The initialized flag guards this block, so a second call adds no duplicate dialogs.
        if(!initialized)
        {
            com.badlogic.gdx.e.a.j stage=getStage();
            primaryPanel=new PauseDialog(this);
            // Centring: with screenWidth 480 and l() 300 the x value is (480 - 300) * 0.5 = 90; y
            // uses screenHeight and m() in the same way.
            primaryPanel.c((ScreenLayout.screenWidth-primaryPanel.l())*0.5f,(ScreenLayout.screenHeight-primaryPanel.m())*0.5f);
            stage.a(primaryPanel);

            secondaryPanel=new ExitConfirmDialog(this);
            secondaryPanel.c((ScreenLayout.screenWidth-secondaryPanel.l())*0.5f,(ScreenLayout.screenHeight-secondaryPanel.m())*0.5f);
            stage.a(secondaryPanel);
            initialized=true;
        }
    }
    @Override
    public void render(com.badlogic.gdx.graphics.g2d.z batch)
    {
        float delta=com.badlogic.gdx.g.b.e();
        com.badlogic.gdx.e.a.j stage=getStage();
        stage.a(delta);
        stage.a();
    }
    public void initListeners()
    {}
    @Override
    public void onBack()
    {}
    @Override
    public void onDispose()
    {
        super.onDispose();
        // Both panels are created in the constructor, so they exist by the time this runs.
        primaryPanel.dispose(true);
        secondaryPanel.dispose(true);
    }
    @Override
    public void onPause()
    {
        com.badlogic.gdx.g.d.a(getStage());
        primaryPanel.show();
    }
    @Override
    public void onResize()
    {}
    @Override
    public void onLoad()
    {}
    @Override
    public void onUnload()
    {}
    @Override
    public void onDismiss()
    {}
    public void returnToMenu() {
        // An introEnabled of 2 or 3 sends MainScreen to initialState 17, and any other value sends
        // it to 0. introEnabled is then reset to 1.
        if (MainScreen.introEnabled == 2 || MainScreen.introEnabled == 3) {
            MainScreen.initialState = 17;
        } else {
            MainScreen.initialState = 0;
        }
        MainScreen.introEnabled = 1;
        // The current screen is popped before the new MainScreen is set.
        ScreenManager.instance.popScreen(false);
        ScreenManager.instance.setScreen(new MainScreen(),true);
    }
    public PauseDialog primaryPanel;
    public ExitConfirmDialog secondaryPanel;
}
