package com.engine.core.app.scene.layer;

import com.engine.core.app.screen.page.ScreenPage;
import com.game.plane.screen.BaseScreen;

/**
 * Result page of the game screen; left through pause.
 */
public abstract class BaseDialog extends ScreenPage {

	public BaseDialog(BaseScreen game) {
		super(game);
	}

	@Override
	public void leave() {
		pause();
	}

	public void pause() {
	}

	public void refresh() {
	}
}
