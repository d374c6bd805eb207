/*
 * Runs the menu front end as an integer state machine. loadResources loads title and menu music
 * into the FrameAnimator singleton, builds one ScreenPage per state, enters initialState, and then
 * loads button sounds into the Highlighter singleton. setState leaves the current page, picks the
 * next one from the state code and shows it with a BackKeyListener whose key 67 calls
 * advanceState, which holds the back-navigation rules. render updates audio and the active page
 * each frame and handleInput draws them, while STATE_GAME_OVER swaps this screen for a
 * MainGameScreen. show registers the title audio files with AssetLoader before switching to a
 * LoadingScreen.
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.b.a;
import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.j;
import com.game.plane.screen.ScreenManager;
import com.game.animation.FrameAnimator;
import com.game.animation.Highlighter;
import com.engine.core.app.screen.GameScreen;
import com.engine.core.app.screen.page.ScreenPage;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposer;
import com.engine.core.util.MemoryManager;
import com.game.plane.client.config.PlaneConfigs;
import com.game.plane.client.achievement.AboutScreen;
import com.game.plane.client.achievement.AchievementScreen;
import com.game.plane.client.achievement.ChallengeLevelScreen;
import com.game.plane.client.achievement.ChallengeMenuScreen;
import com.game.plane.client.achievement.HelpScreen;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.achievement.OptionsScreen;
import com.game.plane.client.achievement.PlaneSelectScreen;
import com.game.plane.client.achievement.RecordScreen;
import com.game.plane.client.achievement.TitleScreen;
import com.game.plane.client.ui.popup.dialog.PopupDialog;
import com.game.plane.client.screen.ui.achievement.shop.ShopScreen;
import com.game.plane.client.store.GameState;

public class MainScreen extends GameScreen {

    /**
     * Shared music player set in loadResources. pause and hide check it for null because dispose
     * disposes it and then nulls it.
     */
    public static FrameAnimator audioManager;
    public static a titleMusic;
    public static a menuMusic;
    /**
     * Static sound handles filled in loadResources and nulled in dispose, so any use after dispose
     * sees null.
     */
    public static b btnNormalSound;
    public static b noMoneySound;
    public static b btnBackSound;
    public static b planeInfoSound;
    public static b changePageSound;
    public static b fadeInSound;
    public static b flingSound;
    /**
     * Code passed to setState at the end of loadResources. It defaults to STATE_HOME and, being
     * static, can be changed before the screen loads.
     */
    public static int initialState = MainScreen.STATE_HOME;

    /**
     * Holds 0 or 1. The constructor sets 1 when GameState.pendingB is nonzero, entering
     * STATE_GAME_OVER sets 0, and advanceState reads it to choose where back from plane select
     * leads.
     */
    public static int introEnabled = 1;

    /**
     * State codes shared by setState and advanceState. STATE_BLANK and STATE_GAME_OVER have no
     * page of their own in setState.
     */
    public static final int STATE_GS_MAP = 3;
    public static final int STATE_BLANK = 10;


    public static final int STATE_HOME = 0;
    public static final int STATE_PLANE_SELECT = 1;
    public static final int STATE_MODE_SELECT = 4;
    public static final int STATE_RECORD = 5;
    public static final int STATE_RANK = 6;
    public static final int STATE_HELP_PAGE = 8;
    public static final int STATE_ABOUT = 13;
    public static final int STATE_GAME = 14;
    public static final int STATE_PAUSE = 15;
    public static final int STATE_GAME_OVER = 16;
    public static final int STATE_PAYMENT = 17;
    public static final int STATE_HELP= 18;

    /**
     * render clears and refills this buffer, so the FPS text reuses one buffer every frame.
     */
    static StringBuffer fpsBuffer = new StringBuffer();


    private ScreenPage rankPage;
    private ScreenPage helpPage;

    private ScreenPage aboutPage;
    private ScreenPage gamePage;
    private ScreenPage pausePage;
    private ScreenPage paymentPage;
    private ScreenPage extraPage;
    private j stage;
    private com.badlogic.gdx.e.a.b.b fpsLabel;
    Highlighter soundRegistry;
    private int currentState;
    private ScreenPage activePage;
    private ScreenPage homePage;
    private PlaneSelectScreen planeSelectPage;
    private ScreenPage modePage;
    private ScreenPage settingsPage;
    private ScreenPage mapPage;
    /**
     * Stays -1 until the first setState; getPreviousState returns it for the back action of
     * STATE_GS_MAP.
     */
    private int previousState = -1;

    /**
     * Set by a back press in STATE_HOME and cleared by render, which then calls releaseAudio once.
     */
    boolean pendingReset = false;

	public MainScreen() {
        MainScreen.introEnabled = (GameState.pendingB != 0) ?  1 : 0;
    }

    private void releaseAudio() {
        // Only asks MemoryManager.instance to collect; it is reached from render after
        // pendingReset is set.
        MemoryManager.instance.collect();
    }

    @Override
    public void setState(int state) {

        // Saved before currentState changes, so previousState holds the state just left; e.g.
        // setState(3) while in state 5 leaves previousState at 5.
        previousState = currentState;
        currentState = state;

        // The outgoing page leaves before the switch picks its replacement.
        if (activePage != null) {
            activePage.leave();
        }

        switch (currentState) {
            case STATE_HOME:
                activePage = homePage;
                break;
            case STATE_PLANE_SELECT:
                activePage = planeSelectPage;
                break;
            case STATE_MODE_SELECT:
                activePage = modePage;
                break;
            case STATE_RECORD:
                activePage = settingsPage;
                break;
            case STATE_RANK:
                activePage = rankPage;
                break;
            case STATE_HELP_PAGE:
                activePage = helpPage;
                break;
            case STATE_ABOUT:
                activePage = aboutPage;
                break;
            case STATE_HELP:
                activePage = extraPage;
                break;
            case STATE_GS_MAP:
                activePage = mapPage;
                break;
            case STATE_GAME:
                activePage = gamePage;
                break;
            case STATE_PAUSE:
                activePage = pausePage;
                break;
            case STATE_PAYMENT:
                activePage = paymentPage;
                break;
            // Game over selects no page. It clears introEnabled and calls showGameOver, which pops
            // this screen and sets the game screen.
            case STATE_GAME_OVER:
            	MainScreen.introEnabled = 0;
                showGameOver();
                break;
        }

        // Each page shown here gets a BackKeyListener bound to this screen on its stage, and that
        // listener is how key 67 reaches advanceState.
        if (activePage != null) {
            activePage.getStage().a(new BackKeyListener(this));
            activePage.show();
        }
    }

    @Override
    public void pause() {

        super.pause();
        // Only the music stops here. resume does not restart it; resume only forwards to the
        // active page.
        if (audioManager != null) {
            audioManager.stop();
        }
    }

    @Override
    public void resume() {
        super.resume();
        if (activePage != null) {
            activePage.resume();
        }
    }

    @Override
    public void hide() {
        super.hide();
        // Hiding stops the music and hides the active page without calling its leave.
        if (audioManager != null){
            audioManager.stop();
        }
        if (activePage != null) {
            activePage.hide();
        }
    }

    @Override
    public void show() {
        super.show();

        // The LoadingScreen is made visible here, but it becomes the screen only at the end, after
        // the title audio is registered.
        LoadingScreen loader = new LoadingScreen(false);
        loader.setVisible(true);

        com.badlogic.gdx.utils.a<String> soundOggfiles;
        com.badlogic.gdx.utils.a<String> soundWavfiles;
        com.badlogic.gdx.utils.a<String> soundMp3files;
        com.badlogic.gdx.utils.a<String> musicOggfiles;
        com.badlogic.gdx.utils.a<String> musicWavfiles;
        com.badlogic.gdx.utils.a<String> musicMp3files;


        // The six lists split the files under audio/sound/title and audio/music/title by .ogg,
        // .wav and .mp3, and all of them go to AssetLoader in a single register call.
        com.badlogic.gdx.utils.a<String> allFiles = AssetLoader.listFiles();
        soundOggfiles = Disposer.filterFiles(allFiles, "audio/sound/title", ".ogg", null, null);
        soundWavfiles = Disposer.filterFiles(allFiles, "audio/sound/title", ".wav", null, null);
        soundMp3files = Disposer.filterFiles(allFiles, "audio/sound/title", ".mp3", null, null);

        musicOggfiles = Disposer.filterFiles(allFiles, "audio/music/title", ".ogg", null, null);
        musicWavfiles = Disposer.filterFiles(allFiles, "audio/music/title", ".wav", null, null);
        musicMp3files = Disposer.filterFiles(allFiles, "audio/music/title", ".mp3", null, null);

        AssetLoader.register(soundOggfiles, soundWavfiles, soundMp3files, musicOggfiles, musicWavfiles, musicMp3files);

        ScreenManager.instance.setScreen(loader, true);
    }

    @Override
    public void handleInput() {

        if (activePage != null) {
            // Draws the active page with the inherited batch, then calls stage.a() when a stage is
            // set.
            activePage.draw(batch);
        }
        if (stage != null) {
            stage.a();
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        // These five pages, audioManager and soundRegistry are used without null checks, so
        // dispose must only run after loadResources has built them.
        homePage.dispose();
        planeSelectPage.dispose();
        modePage.dispose();
        rankPage.dispose();
        aboutPage.dispose();

        if (gamePage != null) gamePage.dispose();
        if (pausePage != null) pausePage.dispose();
        if (settingsPage != null) settingsPage.dispose();
        if (mapPage != null) mapPage.dispose();
        if (paymentPage != null) paymentPage.dispose();
        if (extraPage != null) extraPage.dispose();

        activePage = null;
        homePage = null;
        planeSelectPage = null;
        modePage = null;
        settingsPage = null;
        rankPage = null;
        aboutPage = null;
        gamePage = null;
        pausePage = null;

        if (helpPage != null) {
            helpPage.dispose();
            helpPage = null;
        }

        titleMusic = null;
        btnNormalSound = null;
        // Both singletons are disposed with false before their fields are nulled, so pause and
        // hide afterwards skip stopping audio.
        audioManager.dispose(false);
        audioManager = null;
        soundRegistry.dispose(false);
        soundRegistry = null;
        titleMusic = null;
        btnNormalSound = null;
        noMoneySound = null;
        btnBackSound = null;
        planeInfoSound = null;
        changePageSound = null;
        fadeInSound = null;
        flingSound = null;

        if (stage != null) {
            stage.e();
            stage.dispose();
            stage = null;
        }
    }

    @Override
    public void loadResources() {

        // getInstance is called on PlaneConfigs and PopupDialog before any page is built; the
        // returned objects are not kept.
        PlaneConfigs.getInstance();
        PopupDialog.getInstance();
        audioManager = FrameAnimator.getInstance();
        audioManager.setMode(1);
        // Title and menu music are loaded by name and added as tracks in that order.
        titleMusic = AssetLoader.loadMusic("title");
        audioManager.addTrack(titleMusic);
        menuMusic = AssetLoader.loadMusic("menu");
        audioManager.addTrack(menuMusic);

        // Pages do not match their state names. For example, STATE_RANK shows HelpScreen,
        // STATE_ABOUT shows LevelSelectScreen and STATE_HELP_PAGE shows AboutScreen.
        homePage = new TitleScreen(this);
        planeSelectPage = new PlaneSelectScreen(this);
        modePage = new OptionsScreen(this);
        mapPage = new ShopScreen(this);
        rankPage = new HelpScreen(this);
        aboutPage = new LevelSelectScreen(this);
        gamePage = new AchievementScreen(this);
        paymentPage = new ChallengeMenuScreen(this);
        extraPage = new ChallengeLevelScreen(this);
        settingsPage = new RecordScreen(this);
        helpPage = new AboutScreen(this);

        // The first page is shown before the sounds below are loaded, so on a first load the
        // static sound fields are still null while it shows.
        setState(initialState);

        // Each sound is loaded by name and added to the Highlighter singleton, which dispose later
        // disposes.
        soundRegistry = Highlighter.getInstance();
        btnNormalSound = AssetLoader.loadSound("sndBtnNormal");
        soundRegistry.add(btnNormalSound);
        noMoneySound = AssetLoader.loadSound("noMoney");
        soundRegistry.add(noMoneySound);
        btnBackSound = AssetLoader.loadSound("sndBtnBack");
        soundRegistry.add(btnBackSound);
        planeInfoSound = AssetLoader.loadSound("planeInfo");
        soundRegistry.add(planeInfoSound);
        changePageSound = AssetLoader.loadSound("changePage");
        soundRegistry.add(changePageSound);
        fadeInSound = AssetLoader.loadSound("fadeIn");
        soundRegistry.add(fadeInSound);
        flingSound = AssetLoader.loadSound("sndFling");
        soundRegistry.add(flingSound);

    }

    @Override
    public void advanceState() {

        // Back rules depend on the current state. For example, back from STATE_RANK leads to
        // STATE_MODE_SELECT, and a second back leads to STATE_HOME. STATE_GAME_OVER has no case,
        // so a press in that state does nothing.
        switch (getState()) {
            case STATE_HOME:
                // Home has no earlier page, so the press only sets pendingReset for render.
                pendingReset = true;
                break;
            case MainScreen.STATE_PLANE_SELECT:
            	// When pendingB is 1, back from plane select is blocked. Otherwise an introEnabled
            	// of 1 goes to STATE_HOME (0), and 0 goes to STATE_PAYMENT.
            	if (GameState.pendingB == 1) return;
                if(MainScreen.introEnabled == 1) {
                	setState(0);
                }
                else {
                	setState(MainScreen.STATE_PAYMENT);
                }
                break;
            case MainScreen.STATE_ABOUT:
            	// The same pendingB block applies here; otherwise back returns to plane select.
            	if (GameState.pendingB == 1) return;
                setState(MainScreen.STATE_PLANE_SELECT);
                break;
            case MainScreen.STATE_MODE_SELECT:
            case MainScreen.STATE_PAUSE:
                setState(MainScreen.STATE_HOME);
                break;
            case MainScreen.STATE_RANK:
            case MainScreen.STATE_HELP_PAGE:
                setState(MainScreen.STATE_MODE_SELECT);
                break;
            case MainScreen.STATE_GS_MAP:
                // Returns to the state the map was entered from. That setState then records
                // STATE_GS_MAP as the previous state.
                setState(getPreviousState());
                break;
            case MainScreen.STATE_BLANK:
            case MainScreen.STATE_GAME:
            case MainScreen.STATE_PAYMENT:
                setState(MainScreen.STATE_HOME);
                break;
            case MainScreen.STATE_RECORD:
            	setState(MainScreen.STATE_PAYMENT);
            	break;
            case STATE_HELP:
            	setState(MainScreen.STATE_PAYMENT);
            	break;
        }

    }

    @Override
    public int getPreviousState() {

        return previousState;
    }

    @Override
    public void render() {
        if (fpsLabel != null) {
            fpsBuffer.setLength(0);
            // Builds text such as "FPS: 60       2048kb". The right shift by 10 divides by 1024,
            // so 2097152 becomes 2048.
            fpsBuffer.append("FPS: ").append(com.badlogic.gdx.g.b.f()).append("       ").append((com.badlogic.gdx.g.a.c() >> 10)).append("kb");
            fpsLabel.a(fpsBuffer.toString());
        }
        // Audio is updated before the active page each frame, and a pending reset is handled last.
        if(audioManager != null) audioManager.update();
        if(activePage != null) activePage.update();

        if(pendingReset) {
        	pendingReset = false;
            releaseAudio();
        }
    }




    public void showGameOver() {

        // The selection is read while planeSelectPage still exists, so this needs loadResources to
        // have run.
        int selectedPlane = planeSelectPage.getSelected();
        // Takes the menu off first, then hands the chosen plane to a new MainGameScreen.
        ScreenManager.instance.popScreen(false);
        MainGameScreen screen = new MainGameScreen();
        screen.playerType = selectedPlane;
        ScreenManager.instance.setScreen(screen, true);

    }

    public int getState() {

        return currentState;
    }
}
