/*
 * Shows three logo actors in turn, then hands off to the title loading screen. load builds
 * PublisherLogoScreen, LogoScreen and SpLogoScreen, the last two starting with a_(false).
 * prepareFrame switches them at the 2 and 4 thresholds of elapsedTime, and from 6 on calls
 * enterLoadingScreen. That pops this screen and sets a LoadingScreen whose next screen depends on
 * GameState.isExpired().
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.b.a;
import com.game.plane.screen.ScreenManager;
import com.base.engine.app.screen.IntroScreen;
import com.game.plane.client.store.GameState;

public class SplashScreen extends IntroScreen {
    float elapsedTime;
    LogoScreen logo;
    SpLogoScreen intro;
    PublisherLogoScreen title;
    boolean running = true;
    boolean skipped = false;
    public static a backgroundMusic;

    private void enterLoadingScreen() {
        ScreenManager.instance.popScreen(false);
        // Passing true makes the loading screen unload its assets when it is paused.
        LoadingScreen loadingScreen = new LoadingScreen(true);
        // An expired state goes through DayLoginScreen, whose tap handler later opens MainScreen;
        // otherwise MainScreen follows the loading screen directly.
        if(GameState.isExpired()) {
            loadingScreen.setNextScreen(new DayLoginScreen());
        } else {
            loadingScreen.setNextScreen(new MainScreen());
        }

        ScreenManager.instance.setScreen(loadingScreen, true);
    }

    @Override
    public void onEvent(int i) {

    }

    @Override
    public void load() {
        super.load();
        this.title = new PublisherLogoScreen(this);
        this.logo = new LogoScreen(this);
        this.logo.a_(false);
        this.intro = new SpLogoScreen(this);
        this.intro.a_(false);
        this.stage.a(this.title);
        this.stage.a(this.logo);
        this.stage.a(this.intro);
    }
    @Override
    public void draw() {
        if(this.stage != null) {
            this.stage.b();
            this.stage.a();
        }
    }

    @Override
    public void unload() {
        // Each logo actor goes through x() and a() and is nulled before the base unload; the null
        // checks skip actors that were never built.
        if(this.logo != null) {
            this.logo.x();
            this.logo.a();
            this.logo = null;
        }

        if(this.intro != null) {
            this.intro.x();
            this.intro.a();
            this.intro = null;
        }

        if(this.title != null) {
            this.title.x();
            this.title.a();
            this.title = null;
        }

        super.unload();
        System.gc();
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public int getLayer() {
        return 0;
    }

    @Override
    public void prepareFrame() {
        super.prepareFrame();

        if(this.elapsedTime < 2.0F) {
            // The first logo stays up for the first 2 seconds
        } else if(this.elapsedTime < 4.0F) {
            // Switch to the second logo
            this.title.a_(false);
            this.intro.a_(true);
        } else if(this.elapsedTime < 6.0F) {
            // Switch to the third logo
            this.logo.a_(true);
            this.intro.a_(false);
        } else {
            // Enter Loading Screen
            this.enterLoadingScreen();
        }
    }
}
