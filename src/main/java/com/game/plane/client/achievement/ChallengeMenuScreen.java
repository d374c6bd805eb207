/*
 * Builds the challenge menu, whose actors form two alternative sets on one stage. When
 * GameState.pendingA is 0, onShow gives a_(true) to the activating background, the active button
 * and the boss coin counter, and a_(false) to the menu background and the infinite and boss
 * buttons. Otherwise it does the reverse. The constructor runs buildLayout before bindListeners,
 * which needs its actors. onToggle hands a back request on to ShopScreen.
 */
package com.game.plane.client.achievement;

import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.framework.engine.app.screens.base.ScreenBase;
import com.engine.core.resource.Registry;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.SplashScreen;
import com.game.plane.client.screen.ToggleCallback;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.screen.ui.achievement.shop.ShopScreen;
import com.game.plane.client.store.GameState;

public class ChallengeMenuScreen extends ScreenBase implements ToggleCallback {
	com.badlogic.gdx.e.a.b.a recordButton;
	com.badlogic.gdx.e.a.b.a activeButton;
	NumberLabel bossCoinCounter;
	com.badlogic.gdx.e.a.b.a infiniteButton;
	com.badlogic.gdx.e.a.b.a bossButton;
	com.badlogic.gdx.e.a.b.a backButton;
	com.badlogic.gdx.e.a.b.a challengeMenuBg;
	com.badlogic.gdx.e.a.b.a activatingBg;

	public ChallengeMenuScreen(BaseScreen mainScreen) {
		super(mainScreen);
		buildLayout();
		bindListeners();
	}

	/**
	 * Runs once, because initialized makes later calls do nothing.
	 */
	public void buildLayout() {
		if (!initialized) {
			com.badlogic.gdx.e.a.j stage = getStage();
			activatingBg = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("infiniteActivatingBg"));

			stage.a(activatingBg);
			challengeMenuBg = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("challengeMenuBg"));

			stage.a(challengeMenuBg);
			bossCoinCounter =
					new NumberLabel(6, "numSmallCoin", 15, 18);
			bossCoinCounter.setAlign(0);
			bossCoinCounter.c(330.0F, 630.0F);
			stage.a(bossCoinCounter);
			backButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnBack"));
			backButton.b(5.0F);
			backButton.c(5.0F);
			backButton.f(0.5F * backButton.l(), 0.5F * backButton.m());
			stage.a(backButton);
			activeButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnActive"));
			activeButton.c(ScreenLayout.screenWidth - activeButton.l() - 5.0F, 5.0F);
			activeButton.f(0.5F * activeButton.l(), 0.5F * activeButton.m());
			stage.a(activeButton);
			recordButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnRecord"));
			recordButton.c(ScreenLayout.halfWidth - 0.5F * recordButton.l(), 5.0F);
			recordButton.f(0.5F * recordButton.l(), 0.5F * recordButton.m());
			stage.a(recordButton);
			infiniteButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("challengeInfiniteButton"));
			infiniteButton.c(ScreenLayout.halfWidth - 0.5F * infiniteButton.l(), 300.0F);
			infiniteButton.f(0.5F * infiniteButton.l(), 0.5F * infiniteButton.m());
			stage.a(infiniteButton);
			bossButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("challengeBossButton"));
			bossButton.c(ScreenLayout.halfWidth - 0.5F * bossButton.l(), 180.0F);
			bossButton.f(0.5F * bossButton.l(), 0.5F * bossButton.m());
			stage.a(bossButton);
			initialized = true;
		}
	}

	@Override
	public void render(com.badlogic.gdx.graphics.g2d.z batch) {
		float delta = com.badlogic.gdx.g.b.e();
		com.badlogic.gdx.e.a.j stage = getStage();
		stage.a(delta);
		stage.a();
	}

	/**
	 * Acts only when callingScreenBack is true. It sets selectedIndex on the ShopScreen singleton
	 * to 6 before calling its onToggle(true), so ShopScreen.instance must already be set.
	 */
	@Override
	public void onToggle(boolean callingScreenBack) {
		if (callingScreenBack) {
			ShopScreen.instance.selectedIndex = 6;
			ShopScreen.instance.onToggle(true);
		}
	}

	/**
	 * One listener per button. Every actor is created in buildLayout, so this must run after it.
	 */
	public void bindListeners() {
		infiniteButton.b(new FirstOptionListener(this));
		bossButton.b(new SecondOptionListener(this));
		backButton.b(new ThirdOptionListener(this));
		activeButton.b(new ShopTapListener(this));
		recordButton.b(new RankTapListener(this));
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onShow() {
		com.badlogic.gdx.g.d.a(getStage());
		// The choice is made on every show, so a change to GameState.pendingA while the screen is
		// away takes effect at the next onShow.
		if (GameState.pendingA == 0) {
			activatingBg.a_(true);
			activeButton.a_(true);
			bossCoinCounter.a_(true);
			challengeMenuBg.a_(false);
			infiniteButton.a_(false);
			bossButton.a_(false);
		} else {
			activatingBg.a_(false);
			activeButton.a_(false);
			bossCoinCounter.a_(false);
			challengeMenuBg.a_(true);
			infiniteButton.a_(true);
			bossButton.a_(true);
		}
		// c() is called on the splash track once and the reference is then nulled, so later shows
		// skip this block.
		if (SplashScreen.backgroundMusic != null) {
			SplashScreen.backgroundMusic.c();
			SplashScreen.backgroundMusic = null;
		}
		BaseScreen baseScreen = getGame();
		// Menu music starts only when the previous state is 0. The audio manager is paused first,
		// then menuMusic is played with 0.5 and 0.01.
		if (baseScreen.getPreviousState() == 0) {
			MainScreen.audioManager.pause();
			MainScreen.audioManager.playTrack(MainScreen.menuMusic, 0.5F, 0.01F);
		}
	}

	@Override
	public void onResume() {
	}

	@Override
	public void onPause() {
	}

	@Override
	public void onHide() {
	}

	@Override
	public void onDestroy() {
	}

	/**
	 * Releases each actor and nulls its field; bossCoinCounter goes through dispose(true) rather
	 * than a(). No other method can run after this.
	 */
	@Override
	public void dispose() {
		activatingBg.a();
		activatingBg = null;

		challengeMenuBg.a();
		challengeMenuBg = null;
		activeButton.a();
		activeButton = null;

		backButton.a();
		backButton = null;
		
		bossCoinCounter.dispose(true);
		bossCoinCounter = null;
		infiniteButton.a();
		infiniteButton = null;
		bossButton.a();
		bossButton = null;
		recordButton.a();
		recordButton = null;
		super.dispose();
	}
}
