/*
 * Scenery layer that centres each reset frame horizontally and sets y to screenHeight; with
 * screenWidth 480 and a 200-wide frame, x is 140.
 */
package com.game.scenery;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.badlogic.gdx.utils.JsonValue;

public class MiddleScenery extends Scenery {

	public MiddleScenery(JsonValue json) {
		super(json);
	}

	@Override
	protected void reset(boolean randomInsert) {
		super.reset(randomInsert);
		setX((ScreenLayout.screenWidth - getWidth()) * .5f);
		setY(ScreenLayout.screenHeight);
	}

	@Override
	public void restart() {
		reset(false);
	}
}
