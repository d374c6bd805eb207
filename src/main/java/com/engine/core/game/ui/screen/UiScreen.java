package com.engine.core.game.ui.screen;

import com.engine.core.app.screen.page.ScreenPage;
import com.game.plane.screen.BaseScreen;

/**
 * Page whose hooks carry activity-like names: onResume when it is shown, onPause when the owner
 * pauses, onStop when it is left.
 */
public abstract class UiScreen extends ScreenPage {

	public UiScreen(BaseScreen game) {
		super(game);
	}

	@Override
	public void show() {
		onResume();
	}

	public void onResume() {
	}

	@Override
	public void hide() {
		onPause();
	}

	public void onPause() {
	}

	@Override
	public void leave() {
		onStop();
	}

	public void onStop() {
	}

	public void onCreateUi() {
	}

	public void onStart() {
	}

	public void onDestroy() {
	}
}
