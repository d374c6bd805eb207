package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.az;
import com.gameframe.lib.app.screen.stage.StageScreen;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.assets.types.FlameAsset;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;
import com.game.plane.client.ui.item.AchievementItem;
import com.game.plane.client.ui.item.ScrollingImage;
import com.game.plane.client.ui.popup.dialog.achievement.AchievementPanel;
import com.talvodor.engine.game.layout.ScreenLayout;

/**
 * Achievements page (menu state 14): a read-only scrolling list of the rows of data "achievement",
 * row i finished when GameState.stateBytes[i] is 1. Tapping a row shows its tip (tip index = the
 * row's "condition": 0-15 a level, 16 and 17 the boss tips).
 */
public class AchievementScreen extends StageScreen {
	private com.badlogic.gdx.e.a.b.a background;
	com.badlogic.gdx.e.a.b.a backButton;
	private com.badlogic.gdx.e.a.b.a mask;
	private com.badlogic.gdx.e.a.b.a arrowUp;
	private com.badlogic.gdx.e.a.b.a arrowDown;
	private ScrollingImage itemPanel;
	IconScroller scroller;
	AchievementPanel tipPanel;
	private AchievementItem[] items;

	public AchievementScreen(MainScreen owner) {
		super(owner);
		buildUi();
	}

	private void buildUi() {
		j stage = getStage();
		background = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("commonBg"));
		stage.a(background);

		backButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnBack"));
		backButton.f(backButton.l() * 0.5F, backButton.m() * 0.5F);
		backButton.c(5.0F, 5.0F);
		backButton.b(new BackListener());

		az rows = ((FlameAsset) AssetLoader.getAsset("achievement")).getData();
		int count = rows.b();
		items = new AchievementItem[count];
		for (int i = 0; i < count; i++) {
			az row = rows.a(i);
			items[i] = new AchievementItem(row.f("record"), row.g("coin"), GameState.stateBytes[i] == 1);
			items[i].b(new RowListener(row.g("condition")));
		}
		// Rows 10 px apart; the pane runs from above the back button to 50 px below the top.
		int step = count == 0 ? 1 : (int) items[0].m() + 10;
		int rowX = count == 0 ? 0 : (int) (ScreenLayout.screenWidth - items[0].l()) / 2;
		float bottom = backButton.n() + 30.0F;
		float paneHeight = ScreenLayout.screenHeight - 50 - bottom;
		itemPanel = new ScrollingImage(rowX, step, ScreenLayout.screenWidth, step * count);
		for (int i = 0; i < count; i++) {
			itemPanel.b(items[i]);
		}
		scroller = new IconScroller(itemPanel);
		scroller.c(0.0F, bottom);
		scroller.e(ScreenLayout.screenWidth, paneHeight);
		scroller.layout();
		stage.a(scroller);

		arrowUp = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("arrowUp"));
		arrowUp.c(ScreenLayout.halfWidth - 16, scroller.k() + scroller.m());
		stage.a(arrowUp);
		arrowDown = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("arrowDown"));
		arrowDown.c(ScreenLayout.halfWidth - 16, scroller.k() - arrowDown.m());
		stage.a(arrowDown);
		arrowUp.a(a.a(Integer.MAX_VALUE, a.a(a.b(0.0F, 10.0F, 0.5F), a.b(0.0F, -10.0F, 0.5F))));
		arrowDown.a(a.a(Integer.MAX_VALUE, a.a(a.b(0.0F, -10.0F, 0.5F), a.b(0.0F, 10.0F, 0.5F))));
		stage.a(backButton);

		mask = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("maskBg"));
		mask.a_(false);
		stage.a(mask);
		tipPanel = new AchievementPanel(this);
		stage.a(tipPanel);
	}

	/** Dims the page while a tip is open. */
	public void showMask() {
		mask.a_(true);
	}

	public void hideMask() {
		mask.a_(false);
	}

	@Override
	public void render(z batch) {
		// the arrows show only where there is more to scroll to
		arrowUp.a_(scroller.getScrollY() > 0.0F);
		arrowDown.a_(scroller.getScrollY() < itemPanel.m() - scroller.m());
		j stage = getStage();
		stage.a(g.b.e());
		stage.a();
	}

	@Override
	public void onShow() {
		g.d.a(getStage());
		scroller.setScrollY(0.0F);
	}

	@Override
	public void dispose() {
		for (int i = 0; i < items.length; i++) {
			items[i].dispose(true);
		}
		items = null;
		tipPanel.dispose(true);
		tipPanel = null;
		backButton.a();
		backButton = null;
		super.dispose();
	}

	/**
	 * A tap (no scrolling between press and release) on a row opens its tip; the touch-up of a
	 * touch that a drag cancelled comes far below the row (y <= 0) and is ignored, as in the shop.
	 */
	private class RowListener extends e {
		private final int tip;
		private float downScroll;

		RowListener(int tip) {
			this.tip = tip;
		}

		@Override
		public boolean a(f event, float x, float y, int pointer, int button) {
			downScroll = scroller.getScrollY();
			return true;
		}

		@Override
		public void b(f event, float x, float y, int pointer, int button) {
			if (y > 0.0F && Math.abs(scroller.getScrollY() - downScroll) < 5 && tip >= 0 && tip <= 17 && !mask.i()) {
				tipPanel.showTip(tip);
			}
		}
	}

	private class BackListener extends e implements Callback {
		private boolean pressed;

		@Override
		public boolean a(f event, float x, float y, int pointer, int button) {
			if (pressed)
				return false;
			pressed = true;
			return true;
		}

		@Override
		public void b(f event, float x, float y, int pointer, int button) {
			Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5F);
			backButton.a(a.a(a.c(1.1F, 1.1F, 0.1F), a.c(1.0F, 1.0F, 0.1F), new CallbackAction(this)));
		}

		@Override
		public void run() {
			pressed = false;
			getGame().advanceState();
		}
	}
}
