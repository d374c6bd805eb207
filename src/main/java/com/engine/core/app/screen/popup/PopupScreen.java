package com.engine.core.app.screen.popup;

import com.engine.core.app.screen.page.ScreenPage;
import com.game.plane.screen.BaseScreen;

/**
 * Result popup page: shown through load, left through unload, paused through pause.
 */
public abstract class PopupScreen extends ScreenPage {
	/** Set once the popup is disposed. */
	protected boolean disposed;

	public PopupScreen(BaseScreen game) {
		super(game);
	}

	@Override
	public void show() {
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

	public void draw() {
	}

	public void onShow() {
	}

	public void onHide() {
	}

	@Override
	public void dispose() {
		disposed = true;
		super.dispose();
	}
}
