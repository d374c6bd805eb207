/*
 * Turns the ScreenPage callbacks into empty hooks that a page overrides: show runs onShow, leave
 * runs onHide, hide runs onPause, resume runs onResume and draw(batch) runs render(batch).
 */
package com.framework.engine.app.screens.base;

import com.badlogic.gdx.graphics.g2d.z;
import com.engine.core.app.screen.page.ScreenPage;
import com.game.plane.screen.BaseScreen;

/**
 * Page whose hooks are onShow, onHide, onPause, onResume and render(batch).
 */
public abstract class ScreenBase extends ScreenPage {

	public ScreenBase(BaseScreen game) {
		super(game);
	}

	@Override
	public void show() {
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

	/**
	 * hide leads to onPause, not onHide; onHide runs on leave instead.
	 */
	@Override
	public void hide() {
		onPause();
	}

	public void onPause() {
	}

	@Override
	public void resume() {
		onResume();
	}

	public void onResume() {
	}

	@Override
	public void draw(z batch) {
		render(batch);
	}

	public void render(z batch) {
	}

	public void onCreate() {
	}

	public void onDestroy() {
	}
}
