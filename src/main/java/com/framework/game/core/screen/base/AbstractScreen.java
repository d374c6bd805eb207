package com.framework.game.core.screen.base;

import com.badlogic.gdx.graphics.g2d.z;
import com.engine.core.app.screen.page.ScreenPage;
import com.game.plane.screen.BaseScreen;

/**
 * Page whose hooks are enter (or load), leave (or unload), pause, draw (or render) and update.
 */
public abstract class AbstractScreen extends ScreenPage {

	public AbstractScreen(BaseScreen game) {
		super(game);
	}

	@Override
	public void show() {
		enter();
	}

	public void enter() {
		load();
	}

	public void load() {
	}

	@Override
	public void leave() {
		unload();
	}

	public void unload() {
	}

	@Override
	public void hide() {
		pause();
	}

	public void pause() {
	}

	@Override
	public void draw(z batch) {
		render(batch);
	}

	public void render(z batch) {
	}

	public void draw() {
	}

	public void onShow() {
	}

	public void onHide() {
	}

	public void resize() {
	}
}
