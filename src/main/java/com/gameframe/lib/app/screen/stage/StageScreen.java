/*
 * Forwards each ScreenPage callback to an empty hook a subclass may override: show runs act, which
 * runs onShow; leave runs onHide; hide runs markExiting; update runs updateArrows; draw(batch)
 * runs render(batch).
 */
package com.gameframe.lib.app.screen.stage;

import com.badlogic.gdx.graphics.g2d.z;
import com.engine.core.app.screen.page.ScreenPage;
import com.game.plane.screen.BaseScreen;

/**
 * Page drawn by render(batch); shown through show, act or onShow, left through onHide, paused
 * through markExiting, updated through update or updateArrows.
 */
public abstract class StageScreen extends ScreenPage {

	public StageScreen(BaseScreen game) {
		super(game);
	}

	@Override
	public void show() {
		act();
	}

	/**
	 * A subclass that overrides act without calling super skips onShow on every show.
	 */
	public void act() {
		onShow();
	}

	public void onShow() {
	}

	@Override
	public void leave() {
		onHide();
	}

	public void onHide() {
	}

	@Override
	public void hide() {
		markExiting();
	}

	public void markExiting() {
	}

	@Override
	public void update() {
		updateArrows();
	}

	public void updateArrows() {
	}

	@Override
	public void draw(z batch) {
		render(batch);
	}

	public void render(z batch) {
	}

	/**
	 * Takes no batch, so it is separate from draw(z) and nothing here calls it.
	 */
	public void draw() {
	}

	public void pause() {
	}

	public void unload() {
	}

	public void onCreate() {
	}

	public void onEnter() {
	}

	public void onExit() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onResize() {
	}
}
