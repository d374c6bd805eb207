package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.store.GameState;

/**
 * Guide step: a touch on the tip newPlanes[6] moves subCounter from 18 to 19.
 */
class SeventhTipListener extends e {
	final PlaneSelectScreen screen;

	SeventhTipListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (GameState.subCounter == 18) {
			GameState.subCounter = 19;
		}
		return true;
	}
}
