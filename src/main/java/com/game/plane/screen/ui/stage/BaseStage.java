package com.game.plane.screen.ui.stage;

import com.badlogic.gdx.graphics.g2d.z;
import com.engine.core.app.screen.page.ScreenPage;
import com.game.plane.screen.BaseScreen;

/**
 * Part of the game screen (the battle, the pause page): shown through show or onPause, left
 * through pause, drawn by render(batch), disposed through onDispose.
 */
public abstract class BaseStage extends ScreenPage {

	public BaseStage(BaseScreen game) {
		super(game);
	}

	@Override
	public void show() {
		onPause();
	}

	public void onPause() {
	}

	@Override
	public void leave() {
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

	@Override
	public void dispose() {
		onDispose();
	}

	/** Releases the stage. */
	public void onDispose() {
		super.dispose();
	}

	public void onBack() {
	}

	public void onResize() {
	}

	public void onLoad() {
	}

	public void onUnload() {
	}

	public void onDismiss() {
	}
}
