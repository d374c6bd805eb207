/*
 * Scenery layer that waits for the base reset to size it, then sets y to screenHeight and passes
 * z.random an x range from leftBound minus half the width to rightBound minus half the width,
 * which keeps the frame's centre between the two bounds.
 */
package com.game.scenery;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.JsonValue;

public class CenterScenery extends Scenery {

	public CenterScenery(JsonValue json) {
		super(json);
	}

	@Override
	protected void reset(boolean randomInsert) {
		super.reset(randomInsert);
		setX(z.random(ScreenLayout.leftBound - getWidth() / 2f,
				ScreenLayout.rightBound - getWidth() / 2f));
		setY(ScreenLayout.screenHeight);
	}

	@Override
	public void restart() {
		reset(false);
	}

}
