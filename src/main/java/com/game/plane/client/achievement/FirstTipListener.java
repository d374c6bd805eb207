package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.store.GameState;

/**
 * Guide step: a touch on the tip newPlanes[0] moves subCounter from 1 to 2.
 */
class FirstTipListener extends e {
	final PlaneSelectScreen screen;

	FirstTipListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (GameState.subCounter == 1) {
			GameState.subCounter = 2;
		}
		return true;
	}
}
