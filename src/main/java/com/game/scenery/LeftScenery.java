/*
 * Scenery layer that puts each newly reset frame at x ScreenLayout.leftBound and y screenHeight;
 * restart is a plain reset.
 */
package com.game.scenery;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.badlogic.gdx.utils.JsonValue;

public class LeftScenery extends Scenery {

	public LeftScenery(JsonValue json) {
		super(json);
	}

	@Override
	protected void reset(boolean randomInsert) {
		super.reset(randomInsert);
		setX(ScreenLayout.leftBound);
		setY(ScreenLayout.screenHeight);
	}

	@Override
	public void restart() {
		reset(false);		
	}

}
