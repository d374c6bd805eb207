package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;

/**
 * Drag strip over the planes: a horizontal drag shows the next or previous plane, a tap opens the
 * plane info (the guide points at the plane for that).
 */
class PlaneDragListener extends e {
	final PlaneSelectScreen screen;
	float startX;

	PlaneDragListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		startX = x;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		// A move under 10 px counts as a tap, as on the level map.
		if (Math.abs(startX - x) < 10) {
			screen.infoPanel.select(screen.selected);
		} else if (startX < x) {
			screen.showPreviousPlane();
		} else {
			screen.showNextPlane();
		}
	}
}
