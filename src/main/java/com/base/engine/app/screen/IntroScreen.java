package com.base.engine.app.screen;

import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.z;
import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;

/**
 * A whole screen with its own batch and a stage over the 480x800 layout, made in load();
 * BaseScreen.destroy() releases both after unload().
 */
public abstract class IntroScreen extends BaseScreen {

	@Override
	public void load() {
		batch = new z();
		stage = new j(ScreenLayout.screenWidth, ScreenLayout.screenHeight, true, batch);
	}

	@Override
	public void unload() {
	}

	@Override
	public void prepareFrame() {
	}
}
