/*
 * Scenery layer that waits for the base reset to size it to the new frame, then puts its right
 * edge on ScreenLayout.rightBound and its y at screenHeight.
 */
package com.game.scenery;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.badlogic.gdx.utils.JsonValue;

public class BottomScenery extends Scenery{

	public BottomScenery(JsonValue json) {
		super(json);
	}
	
	@Override
	protected void reset(boolean randomInsert){
		super.reset(randomInsert);
		setX(ScreenLayout.rightBound - getWidth());
		setY(ScreenLayout.screenHeight);
	}

	@Override
	public void restart() {
		reset(false);
	}
}
