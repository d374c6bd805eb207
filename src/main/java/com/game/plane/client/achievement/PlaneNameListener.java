package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;

/**
 * A tap on the plane name opens the info panel of the shown plane.
 */
class PlaneNameListener extends e {
	final PlaneSelectScreen screen;

	PlaneNameListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		screen.infoPanel.select(screen.selected);
	}
}
