/*
 * Runs a game session as a set of pages switched by state number. onShow builds the pages for the
 * mode in MainScreen.introEnabled and shows state 0. onEvent leaves the current page, picks the
 * page for the new state, shows it and gives its stage a GameKeyListener, while remembering the
 * state it came from. load picks the sprite, enemy, music and background assets for the mode,
 * queues them and then puts a GameLoadingScreen on top. draw, prepareFrame, pause and resume go to
 * the active page.
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.math.z;
import com.game.plane.screen.ScreenManager;
import com.base.engine.app.screen.IntroScreen;
import com.engine.core.app.screen.page.ScreenPage;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposer;
import com.base.engine.util.GameContext;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.achievement.RecordScreen;
import com.game.plane.client.screen.ui.achievement.shop.ShopScreen;
import com.game.plane.client.gameover.AchievementUnlockDialog;
import com.game.plane.client.gameover.ClassicGameScreen;
import com.game.plane.client.gameover.GameOverDialog;
import com.game.plane.client.gameover.GameOverScreen;
import com.game.plane.client.gameover.GameOverScreen2;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.gameover.ResultScreen;
import com.game.plane.client.gameover.TutorialScreen;
import com.game.plane.client.gameover.WaitScreen;
import com.game.plane.client.store.GameState;

public class MainGameScreen extends IntroScreen {
    /**
     * Set by every constructor call, so it refers to the most recently built game screen.
     */
    public static MainGameScreen instance;
    public int playerType = 0;
    private int currentState;
    /**
     * -1 until the first onEvent, then the state held before the latest switch.
     */
    private int previousState = -1;
    /**
     * Either null or one of the page fields below, since onEvent assigns it only from them; this
     * is why unload nulls it without disposing it.
     */
    private ScreenPage activeScreen;
    private ScreenPage mainScreen;
    private ScreenPage helpScreen;
    private ScreenPage shopScreen;
    private ScreenPage rankScreen;
    private ScreenPage settingScreen;
    private ScreenPage overScreen;

    public MainGameScreen() {
        GameContext.instance.reset();
        instance = this;
    }

    @Override
    public void onEvent(int n) {
        // The old state is saved before the new one is stored, so switching to 2 and then to 3
        // leaves previous 2 and current 3.
        this.previousState = this.currentState;
        this.currentState = n;
        if(this.activeScreen != null) {
            this.activeScreen.leave();
        }

        // By field name, states map to 0 main, 1 help, 2 shop, 3 rank, 4 setting and 6 over. Any
        // other number leaves activeScreen on the page just left, which is then shown again.
        switch(this.currentState) {
            case 0 :
                this.activeScreen = this.mainScreen;
                break;
            case 1 :
                this.activeScreen = this.helpScreen;
                break;
            case 2 :
                this.activeScreen = this.shopScreen;
                break;
            case 3 :
                this.activeScreen = this.rankScreen;
                break;
            case 4 :
                this.activeScreen = this.settingScreen;
                break;
            case 6 :
                this.activeScreen = this.overScreen;
                break;
        }

        // A new GameKeyListener bound to this screen goes to the stage of the page just shown, so
        // key code 67 on that page calls onHide.
        this.activeScreen.show();
        this.activeScreen.getStage().a(new GameKeyListener(this));
    }

    @Override
    public void resume() {
        if(this.activeScreen != null)
            this.activeScreen.resume();

    }

    @Override
    public void pause() {
        // Pausing from the main page first switches to state 1, so the help page is the one hidden
        // now and resumed later.
        if(this.activeScreen == this.mainScreen)
            this.onEvent(1);
        if(this.activeScreen != null)
            this.activeScreen.hide();
    }

    @Override
    public void load() {
        super.load();
        // Created before any queue call below, so the loader clear in its constructor runs first.
        GameLoadingScreen loadingScreen = new GameLoadingScreen(this.playerType);
        com.badlogic.gdx.utils.a assetPaths = Registry.assetLoader.getAssetPaths();
        // Player sprite atlases are chosen by playerType; playerType 1 gives the prefix
        // image/sprite/player1.
        com.badlogic.gdx.utils.a<String> paths = Disposer.filterPaths(assetPaths,
                "image/sprite/player" + this.playerType, ".ttp", null, null);
        com.badlogic.gdx.utils.a<String> sounds = Disposer.filterPaths(assetPaths,
                "audio/sound/game", ".ogg", null, null);
        com.badlogic.gdx.utils.a<String> soundsWav = Disposer.filterPaths(assetPaths,
                "audio/sound/game", ".wav", null, null);
        com.badlogic.gdx.utils.a<String> soundsMp3 = Disposer.filterPaths(assetPaths,
                "audio/sound/game", ".mp3", null, null);
        com.badlogic.gdx.utils.a<String> levelNewOgg, levelNewWav, levelNewMp3, levelBg, enemy0, tutorial, game0, game1,
                game2, game3, game4, game5, game6, game7, game8, game9, game10, game11, game12,
                game13;
        int level;
        // Mode 0 loads the levelNew music, enemy0, the tutorial atlas and background bg0, setting
        // pendingLevel to 0 before the background path is built from it.
        if(MainScreen.introEnabled == 0) {
            levelNewOgg = Disposer.filterPaths(assetPaths,
                    "audio/music/game/levelNew", ".ogg", null, null);
            levelNewWav = Disposer.filterPaths(assetPaths,
                    "audio/music/game/levelNew", ".wav", null, null);
            levelNewMp3 = Disposer.filterPaths(assetPaths,
                    "audio/music/game/levelNew", ".mp3", null, null);
            LevelSelectScreen.pendingLevel = 0;
            levelBg = Disposer.filterPaths(assetPaths,
                    "image/bg/bg" + LevelSelectScreen.pendingLevel, ".ttp", null, null);
            enemy0 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy0", ".ttp", null, null);
            tutorial = Disposer.filterPaths(assetPaths,
                    "image/ui/tutorial", ".ttp", null, null);
            Registry.assetLoader.queue(paths, enemy0, tutorial, levelNewOgg,
                    levelNewWav, levelNewMp3, sounds, soundsWav, soundsMp3, levelBg);

        } else if(MainScreen.introEnabled == 3) {
            // Mode 3 takes its level from z.a(0, GameState.maxLevel) and stores it in
            // pendingLevel. Music groups levels by four through level >> 2, so level 9 uses the
            // level2 prefix. All sixteen enemy atlases, enemy0 to enemy15, are queued.
            level = z.a(0, GameState.maxLevel);
            levelNewOgg = Disposer.filterPaths(assetPaths,
                    "audio/music/game/level" + (level >> 2), ".ogg", null, null);
            levelNewWav = Disposer.filterPaths(assetPaths,
                    "audio/music/game/level" + (level >> 2), ".wav", null, null);
            levelNewMp3 = Disposer.filterPaths(assetPaths,
                    "audio/music/game/level" + (level >> 2), ".mp3", null, null);
            LevelSelectScreen.pendingLevel = level;
            levelBg = Disposer.filterPaths(assetPaths,
                    "image/bg/bg" + LevelSelectScreen.pendingLevel, ".ttp", null, null);
            enemy0 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy0", ".ttp", null, null);
            tutorial = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy1", ".ttp", null, null);
            game0 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy2", ".ttp", null, null);
            game1 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy3", ".ttp", null, null);
            game2 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy4", ".ttp", null, null);
            game3 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy5", ".ttp", null, null);
            game4 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy6", ".ttp", null, null);
            game5 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy7", ".ttp", null, null);
            game6 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy8", ".ttp", null, null);
            game7 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy9", ".ttp", null, null);
            game8 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy10", ".ttp", null, null);
            game9 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy11", ".ttp", null, null);
            game10 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy12", ".ttp", null, null);
            game11 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy13", ".ttp", null, null);
            game12 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy14", ".ttp", null, null);
            game13 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy15", ".ttp", null, null);
            Registry.assetLoader.queue(paths, enemy0, tutorial, game0, game1, game2, game3, game4, game5,
                    game6, game7, game8, game9, game10, game11, game12, game13,
                    levelNewOgg, levelNewWav, levelNewMp3, sounds, soundsWav, soundsMp3, levelBg);
        } else {
            // Other modes take the music from LevelSelectScreen.selectedIndex, but the enemy, boss
            // and background paths from LevelSelectScreen.pendingLevel, which this branch does not
            // change. The boss music list is queued only here.
            level = LevelSelectScreen.selectedIndex;
            levelNewOgg = Disposer.filterPaths(assetPaths,
                    "audio/music/game/level" + (level >> 2), ".ogg", null, null);
            levelNewWav = Disposer.filterPaths(assetPaths,
                    "audio/music/game/level" + (level >> 2), ".wav", null, null);
            levelNewMp3 = Disposer.filterPaths(assetPaths,
                    "audio/music/game/level" + (level >> 2), ".mp3", null, null);
            com.badlogic.gdx.utils.a<String> game14ogg = Disposer.filterPaths(assetPaths,
                    "audio/music/game/boss", ".mp3", null, null);
            enemy0 = Disposer.filterPaths(assetPaths,
                    "image/sprite/enemy/enemy" + LevelSelectScreen.pendingLevel, ".ttp", null, null);
            tutorial = Disposer.filterPaths(assetPaths,
                    "image/sprite/boss/bossPower/boss" + LevelSelectScreen.pendingLevel, ".ttp", null, null);
            levelBg = Disposer.filterPaths(assetPaths,
                    "image/bg/bg" + LevelSelectScreen.pendingLevel, ".ttp", null, null);
            Registry.assetLoader.queue(paths, enemy0, tutorial, levelNewOgg,
                    levelNewWav, levelNewMp3, game14ogg, sounds, soundsWav, soundsMp3, levelBg);
        }

        // The loading screen is set last, after every list has been queued.
        ScreenManager.instance.setScreen(loadingScreen, true);
    }

    @Override
    public void draw() {
        if(this.activeScreen != null)
            this.activeScreen.draw(this.batch);
    }

    @Override
    public void unload() {
        // Each page that exists is disposed and nulled; pages a mode never built are skipped by
        // the null checks.
        if(this.mainScreen != null) {
            this.mainScreen.dispose();
            this.mainScreen = null;
        }

        if(this.helpScreen != null) {
            this.helpScreen.dispose();
            this.helpScreen = null;
        }

        if(this.rankScreen != null) {
            this.rankScreen.dispose();
            this.rankScreen = null;
        }

        if(this.shopScreen != null) {
            this.shopScreen.dispose();
            this.shopScreen = null;
        }

        if(this.settingScreen != null) {
            this.settingScreen.dispose();
            this.settingScreen = null;
        }

        if(this.overScreen != null) {
            this.overScreen.dispose();
            this.overScreen = null;
        }

        // activeScreen points at one of the pages just disposed, so here it is only cleared.
        if(this.activeScreen != null)
            this.activeScreen = null;

        super.unload();
    }

    @Override
    public void onShow() {
        // helpScreen and rankScreen get the same classes in every mode. mainScreen and shopScreen
        // depend on introEnabled, and overScreen is built only in modes 3 and 2.
        this.helpScreen = new ResultScreen(this);
        this.rankScreen = new ShopScreen(this);
        if(MainScreen.introEnabled == 0) {
            this.mainScreen = new TutorialScreen(this, this.playerType);
            this.shopScreen = new AchievementUnlockDialog(this);
        } else if(MainScreen.introEnabled == 3) {
            this.mainScreen = new ClassicGameScreen(this, this.playerType);
            this.shopScreen = new GameOverDialog(this);
            this.overScreen = new RecordScreen(this);
        } else if(MainScreen.introEnabled == 2) {
            this.mainScreen = new WaitScreen(this, this.playerType);
            this.shopScreen = new GameOverScreen(this);
            this.overScreen = new RecordScreen(this);
        } else {
            this.mainScreen = new GamingStage(this, this.playerType);
            this.shopScreen = new GameOverScreen2(this);
        }

        // The pages must exist before this first switch, since onEvent shows whichever page state
        // 0 maps to.
        this.onEvent(0);
    }

    @Override
    public void onHide() {
        // Key 67 steps between pages: 0 goes to 1, 1 back to 0 and 6 to 2. State 3 returns to 2
        // when the previous state was 2, else to 0. Other states are left as they are.
        switch(this.getCurrentState()) {
            case 0 :
                this.onEvent(1);
                break;
            case 1 :
                this.onEvent(0);
                break;
            case 3:
                if(this.getLayer() == 2)
                    this.onEvent(2);
                else
                    this.onEvent(0);
                break;
            case 6:
                this.onEvent(2);
        }
    }

    @Override
    public int getLayer() {
        // Returns previousState, so -1 before the first switch; onHide reads it to decide where
        // state 3 goes back to.
        return this.previousState;
    }

    @Override
    public void prepareFrame() {
        if(this.activeScreen != null)
            this.activeScreen.update();
    }

    public int getCurrentState() {
        return this.currentState;
    }
}
