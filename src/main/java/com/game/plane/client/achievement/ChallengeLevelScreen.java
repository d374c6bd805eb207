/*
 * Lets the player step through 16 challenge levels, each with a boss image, an infinite-mode
 * image, need and award coin counts from its bossData entry, and a row of stars. The constructor
 * runs buildLayout, which creates every actor once, and then bindListeners, which needs those
 * actors. onShow jumps the selection to GameState.mode, and selectNext and selectPrevious, reached
 * from the arrow and swipe callbacks, move it by one. Each of these three paths then sets both
 * counters, rebuilds the stars and re-runs a_ on the arrows and the OK button.
 */
package com.game.plane.client.achievement;

import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.framework.engine.app.screens.base.ScreenBase;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposer;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.store.GameState;

public class ChallengeLevelScreen extends ScreenBase {
	/**
	 * Static; ConfirmCallback fills it from topCoinCounter, which holds the award count of the
	 * level being confirmed.
	 */
	public static int savedBonusCount;
	/**
	 * Static; ConfirmCallback fills it from bottomCoinCounter, which holds the need count it has
	 * just charged.
	 */
	public static int savedCoinCount;
	/**
	 * One entry per level, from the challengeNeedCoin key of entry 0 of bossData i; shown on
	 * bottomCoinCounter and charged by ConfirmCallback.
	 */
	int[] needCoins;
	/**
	 * One entry per level, from the challengeAwardCoin key of the same entry; shown on
	 * topCoinCounter.
	 */
	int[] awardCoins;
	/**
	 * Static, so it keeps its value across screen instances and ConfirmCallback can copy it into
	 * LevelSelectScreen. It is -1 until buildLayout sets it to 0. After that it stays within 0 to
	 * 15 only while GameState.mode does, because onShow copies the mode unchecked.
	 */
	public static int selectedIndex = -1;
	/**
	 * Eight entries here and in halfStars, which is enough for index 15: that index needs (15 >>
	 * 1) + 1 = 8 icons.
	 */
	com.badlogic.gdx.e.a.b.a[] stars;
	com.badlogic.gdx.e.a.b.a[] halfStars;
	private com.badlogic.gdx.e.a.b.a background;
	com.badlogic.gdx.e.a.b.a leftArrow;
	com.badlogic.gdx.e.a.b.a rightArrow;
	com.badlogic.gdx.e.a.b.a backButton;
	com.badlogic.gdx.e.a.b.a okButton;
	private com.badlogic.gdx.e.a.b.a[] infiniteBossImages;
	private com.badlogic.gdx.e.a.b.a[] bossImages;
	NumberLabel bottomCoinCounter;
	NumberLabel topCoinCounter;

	public ChallengeLevelScreen(BaseScreen screen) {
		super(screen);
		buildLayout();
		bindListeners();
	}

	/**
	 * Moves the selection one level up. The body is skipped unless rightArrow.i() returns true.
	 * Nothing here checks selectedIndex + 1 against the 16-entry arrays, so staying in range rests
	 * on that guard and on the index 15 check below.
	 */
	final void selectNext() {
		if (rightArrow.i()) {
			Highlighter.instance.highlight(MainScreen.flingSound, 1.0F);
			// The outgoing level's images get their actions before the increment; moving the
			// increment up would apply them to the incoming level instead.
			bossImages[selectedIndex].d();
			bossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.a(
							com.badlogic.gdx.e.a.a.a.d(0.0F, 0.2F),
							com.badlogic.gdx.e.a.a.a.b()));
			infiniteBossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.d(0.0F, 0.2F),
					com.badlogic.gdx.e.a.a.a.b())
					);
			selectedIndex += 1;
			// The incoming boss image gets the same action set onShow uses: a.a(), then d(1.0,
			// 0.3), then a.a with 0x7FFFFFFF around two c actions.
			bossImages[selectedIndex].d();
			bossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.a());
			bossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.d(1.0F, 0.3F));
			bossImages[selectedIndex].a(com.badlogic.gdx.e.a.a.a.a(0x7FFFFFFF,
					com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.c(0.85F, 0.85F, 1.0F),
					com.badlogic.gdx.e.a.a.a.c(0.9F, 0.9F, 2.0F))));
			infiniteBossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.a());
			infiniteBossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.d(1.0F, 0.3F));
			// Both counters follow the new index, and ConfirmCallback later reads this level's
			// need and award counts back from them.
			topCoinCounter.setValue(awardCoins[selectedIndex]);
			bottomCoinCounter.setValue(needCoins[selectedIndex]);
			updateStars();
			leftArrow.a_(true);
			// Index 15 is the last of the 16 levels.
			if (selectedIndex == 15) {
				rightArrow.a_(false);
			}
			// okButton is reset with a_(true), then gets a_(false) for levels above
			// GameState.mode. With mode 3, index 4 takes both calls and index 3 only the first.
			okButton.a_(true);
			if (selectedIndex > GameState.mode) {
				okButton.a_(false);
			}
		}
	}

	/**
	 * Mirror of selectNext one level down, guarded by leftArrow.i(). It stops at index 0, where
	 * leftArrow gets a_(false).
	 */
	final void selectPrevious() {
		if (leftArrow.i()) {
			Highlighter.instance.highlight(MainScreen.flingSound, 1.0F);
			bossImages[selectedIndex].d();
			bossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.a(
							com.badlogic.gdx.e.a.a.a.d(0.0F, 0.2F),
							com.badlogic.gdx.e.a.a.a.b()));
			infiniteBossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.d(0.0F, 0.2F),
					com.badlogic.gdx.e.a.a.a.b())
					);
			selectedIndex += -1;
			bossImages[selectedIndex].d();
			bossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.a());
			bossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.d(1.0F, 0.3F));
			bossImages[selectedIndex].a(com.badlogic.gdx.e.a.a.a.a(0x7FFFFFFF,
					com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.c(0.85F, 0.85F, 1.0F),
					com.badlogic.gdx.e.a.a.a.c(0.9F, 0.9F, 2.0F))));
			infiniteBossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.a());
			infiniteBossImages[selectedIndex].a(
					com.badlogic.gdx.e.a.a.a.d(1.0F, 0.3F));
			topCoinCounter.setValue(awardCoins[selectedIndex]);
			bottomCoinCounter.setValue(needCoins[selectedIndex]);
			updateStars();
			rightArrow.a_(true);
			if (selectedIndex == 0) {
				leftArrow.a_(false);
			}
			okButton.a_(true);
			if (selectedIndex > GameState.mode) {
				okButton.a_(false);
			}
		}
	}

	/**
	 * Runs once, because initialized makes later calls do nothing.
	 */
	public void buildLayout() {
		if (!initialized) {
			com.badlogic.gdx.e.a.j stage = getStage();
			background = new com.badlogic.gdx.e.a.b.a(
					Registry.AssetLoader.getRegion("infiniteBossBg"));
			stage.a(background);
			infiniteBossImages = new com.badlogic.gdx.e.a.b.a[16];
			bossImages = new com.badlogic.gdx.e.a.b.a[16];
			needCoins = new int[16];
			awardCoins = new int[16];
			com.badlogic.gdx.e.a.b.a image;
			// Each level i loads the regions infiniteBoss i and boss i and the data entry bossData
			// i, so the asset names must run from 0 to 15.
			for (int i = 0; i < 16; i++) {
				image = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("infiniteBoss"
						+ i));
				infiniteBossImages[i] = image;
				image.c(ScreenLayout.halfWidth - 0.5F * image.l(), ScreenLayout.screenHeight - image.m() - 10.0F);
				image.a_(false);
				image.a(com.badlogic.gdx.e.a.a.a.b(0.5F));
				stage.a(image);
				image = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("boss" + i));
				bossImages[i] = image;
				image.c(
						ScreenLayout.halfWidth - 0.5F * image.l(),
						580.0F - image.m());
				image.a_(false);
				image.f(
						0.5F * image.l(), 0.5F * image.m());
				image.a(com.badlogic.gdx.e.a.a.a.b(0.0F));
				image.j(0.9F);
				stage.a(image);
				// Levels above GameState.mode get an extra a call with graphics.b.c. This runs
				// only here, so it follows the mode as it was when the screen was first built.
				if (i > GameState.mode) {
					image.a(com.badlogic.gdx.graphics.b.c);
				}
				com.badlogic.gdx.utils.az properties = ((Registry.AssetLoader.getData("bossData" + i))).a(0);
				needCoins[i] = properties.g("challengeNeedCoin");
				awardCoins[i] = properties.g("challengeAwardCoin");
			}

			topCoinCounter = new NumberLabel(1000,
					"numSmallCoin", 15, 18);
			topCoinCounter.setAlign(0);
			topCoinCounter.c(210.0F, 632.0F);
			stage.a(topCoinCounter);

			bottomCoinCounter = new NumberLabel(1000,
					"numSmallCoin", 15, 18);
			bottomCoinCounter.setAlign(0);
			bottomCoinCounter.c(210.0F, 128.0F);
			stage.a(bottomCoinCounter);
			stars = new com.badlogic.gdx.e.a.b.a[8];
			halfStars = new com.badlogic.gdx.e.a.b.a[8];
			int n = stars.length;
			for (int i = 0; i < n; i++) {
				image =
						new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("star"));
				stars[i] = image;
				stage.a(image);
				image =
						new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("halfStar"));
				halfStars[i] = image;
				stage.a(image);
			}
			backButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnBack"));
			backButton.f(0.5F * backButton.l(), 0.5F * backButton.m());
			backButton.b(5.0F);
			backButton.c(5.0F);
			stage.a(backButton);
			okButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnOK"));
			okButton.f(0.5F * okButton.l(), 0.5F * okButton.m());
			okButton.b(ScreenLayout.screenWidth - okButton.l() - 5.0F);
			okButton.c(5.0F);
			stage.a(okButton);
			leftArrow = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("selectArrowLeft"));
			leftArrow.c(0.0F, ScreenLayout.screenHeight - leftArrow.m() - 5.0F);
			leftArrow.f(0.0F, 0.5F * leftArrow.m());
			leftArrow.a_(false);
			rightArrow = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("selectArrowRight"));
			rightArrow.c(ScreenLayout.screenWidth - rightArrow.l(), ScreenLayout.screenHeight - rightArrow.m() - 5.0F);
			rightArrow.f(rightArrow.l(), 0.5F * rightArrow.m());
			stage.a(leftArrow);
			stage.a(rightArrow);
			// LevelSwipeListener works through the arrows' actions rather than calling the
			// selection methods directly, so swipes pass the same leftArrow.i() and rightArrow.i()
			// guards as taps.
			com.badlogic.gdx.e.a.b_2 widget = new com.badlogic.gdx.e.a.b_2();
			widget.b(0.0F, 200.0F, ScreenLayout.screenWidth, ScreenLayout.halfHeight);
			stage.a(widget);
			widget.b(new LevelSwipeListener(this));
			// Replaces the initial -1. onShow indexes bossImages with the old selection before
			// switching, and -1 would throw there.
			selectedIndex = 0;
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
	 * Needs buildLayout to run first, because each actor it touches is created there and would
	 * otherwise still be null.
	 */
	public void bindListeners() {
		backButton.b(new BackButtonListener(this));
		leftArrow.b(new LeftArrowListener(this));
		rightArrow.b(new RightArrowListener(this));
		okButton.b(new ConfirmListener(this));
	}

	@Override
	public void onCreate() {
	}

	/**
	 * Gives a_(false) to the outgoing selection's images, then jumps to GameState.mode, which must
	 * lie in 0 to 15. Unlike the step methods, it checks both ends, because the jump can land on
	 * either.
	 */
	@Override
	public void onShow() {
		com.badlogic.gdx.g.d.a(getStage());
		bossImages[selectedIndex].a_(false);
		infiniteBossImages[selectedIndex].a_(false);
		selectedIndex = GameState.mode;
		bossImages[selectedIndex].d();
		bossImages[selectedIndex].a_(true);
		bossImages[selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0F));
		
		bossImages[selectedIndex].a(com.badlogic.gdx.e.a.a.a.a(0x7FFFFFFF, com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.c(0.85F, 0.85F, 1.0F), com.badlogic.gdx.e.a.a.a.c(0.9F, 0.9F, 2.0F))));
		infiniteBossImages[selectedIndex].a_(true);
		infiniteBossImages[selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0F));
		topCoinCounter.setValue(awardCoins[selectedIndex]);
		bottomCoinCounter.setValue(needCoins[selectedIndex]);
		updateStars();
		leftArrow.a_(true);
		rightArrow.a_(true);
		if (selectedIndex == 15) {
			rightArrow.a_(false);
		}
		if (selectedIndex == 0) {
			leftArrow.a_(false);
		}
		okButton.a_(true);
		if (selectedIndex > GameState.mode) {
			okButton.a_(false);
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
	 * Releases every actor and nulls the fields, so none of the other methods can run afterwards.
	 * The static selectedIndex and the saved counts keep their values.
	 */
	@Override
	public void dispose() {
		background.a();
		background = null;

		leftArrow.a();
		leftArrow = null;

		rightArrow.a();
		rightArrow = null;

		backButton.a();
		backButton = null;

		okButton.a();
		okButton = null;

		Disposer.disposeAll(infiniteBossImages);
		Disposer.disposeAll(bossImages);

		bottomCoinCounter.a();
		bottomCoinCounter = null;

		topCoinCounter.a();
		topCoinCounter = null;

		needCoins = null;
		awardCoins = null;
		
		Disposer.disposeAll(stars);
		stars = null;
		Disposer.disposeAll(halfStars);
		halfStars = null;
		super.dispose();
	}

	/**
	 * Gives all eight star pairs a_(false), then a_(true) to full icons from the left, with the
	 * last one taken from halfStars when the index is even. Index 4 gives full 3 and half true, so
	 * stars 0 and 1 plus halfStars 2. Index 5 gives stars 0 to 2, and index 0 gives halfStars 0
	 * alone.
	 */
	public void updateStars() {
		for (int i = 0, n = halfStars.length; i < n; i++) {
			halfStars[i].a_(false);
			stars[i].a_(false);
		}

		// One star per two levels; an even index ends on a half star.
		int full = (selectedIndex >> 1) + 1;
		boolean half = (selectedIndex & 0x1) == 0;
		// Icons sit 40 apart, and the row starts 20 per icon left of halfWidth. With full 3, they
		// land at halfWidth - 60, - 20 and + 20.
		float x = ScreenLayout.halfWidth - full * 20;
		float y = 250.0F;
		for (int i = 0; i < full; i++) {
			if ((i == full - 1) && (half)) {
				halfStars[i].a_(true);
			} else {
				stars[i].a_(true);
			}
			if (halfStars[i].i()) {
				halfStars[i].c(x, y);
			}
			if (stars[i].i()) {
				stars[i].c(x, y);
			}
			x += 40.0F;
		}
	}
}
