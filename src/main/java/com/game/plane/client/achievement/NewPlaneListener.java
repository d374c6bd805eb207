/*
 * Listener on the first new-plane guide icon; a sets GameState.subCounter to 27, which
 * LevelSelectScreen.update turns into the shop step.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.store.GameState;

class NewPlaneListener extends e {
    final LevelSelectScreen screen;
	NewPlaneListener(LevelSelectScreen screen) {
		this.screen = screen;
		
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		GameState.subCounter = 27;
		return true;
	}

}
