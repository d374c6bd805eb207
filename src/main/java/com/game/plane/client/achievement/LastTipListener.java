package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.store.GameState;

/**
 * Guide step: a touch on the tip newPlanes[8] moves subCounter from 23 to 24.
 */
class LastTipListener extends e {
	final PlaneSelectScreen screen;

	LastTipListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (GameState.subCounter == 23) {
			GameState.subCounter = 24;
		}
		return true;
	}
}
