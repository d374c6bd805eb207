/*
 * Assembles a static about page: buildUi loads the commonBg, aboutTitle, aboutText and btnBack
 * regions from Registry.AssetLoader and passes each new actor to the stage, and bindListeners
 * gives backButton a PlayButtonListener built from this screen. render passes the value from
 * com.badlogic.gdx.g.b.e() into the stage and then makes a second stage call, while show hands the
 * stage to com.badlogic.gdx.g.d. backButton is the only actor kept in a field, so it is the one
 * dispose releases before handing off to StageScreen.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.z;
import com.engine.core.resource.Registry;
import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.gameframe.lib.app.screen.stage.StageScreen;

public class AboutScreen extends StageScreen {

    com.badlogic.gdx.e.a.b.a backButton;

    /**
     * buildUi has to come first, because bindListeners dereferences backButton and only buildUi
     * assigns it.
     */
    public AboutScreen(BaseScreen screen) {
        super(screen);
        buildUi();
        bindListeners();
    }

    public void buildUi() {
        // initialized keeps a second buildUi call from adding the actors again.
        if (!initialized) {

            j stage = getStage();
            com.badlogic.gdx.e.a.b.a btnBackground = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("commonBg"));
            stage.a(btnBackground);


            com.badlogic.gdx.e.a.b.a titleImage = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("aboutTitle"));
            titleImage.b(ScreenLayout.halfWidth - titleImage.l() * .5f);
            titleImage.c(ScreenLayout.screenHeight - 50 - titleImage.m());
            stage.a(titleImage);


            com.badlogic.gdx.e.a.b.a aboutText = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("aboutText"));
            aboutText.b(ScreenLayout.halfWidth - aboutText.l() * .5f);
            aboutText.c(ScreenLayout.halfHeight - aboutText.m() * .5f);
            stage.a(aboutText);


            backButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnBack"));
            backButton.b(5f);
            backButton.c(5f);
            backButton.f(backButton.l() * .5f, backButton.m() * .5f);
            stage.a(backButton);

            stage.a(backButton);
            initialized = true;
        }
    }


    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void pause() {
    }


    @Override
    public void draw() {
    }

    @Override
    public void render(z spriteBatch) {
        float delta = com.badlogic.gdx.g.b.e();
        j stage = getStage();
        stage.a(delta);
        stage.a();
    }

    @Override
    public void show() {
        com.badlogic.gdx.g.d.a(getStage());
    }

    @Override
    public void unload() {
    }

    public void bindListeners() {
        backButton.b(new PlayButtonListener(this));
    }

    @Override
    public void dispose() {
        // After this backButton is null, so a later bindListeners or a second dispose would throw
        // a NullPointerException.
        backButton.a();
        backButton = null;
        super.dispose();
    }
}
