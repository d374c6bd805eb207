/*
 * One listener class serves both arrows of the plane select page, and next chooses which arrow it
 * is. Touch-down is taken only once, and touch-up pulses that arrow to 1.1 and back in two 0.1 s
 * steps. When the pulse ends, run clears pressed and steps the shown plane forward or back.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;

/**
 * Arrow on the plane select page: pulses, then shows the next or previous plane.
 */
class PlaneArrowListener extends e implements Callback {
	final PlaneSelectScreen screen;
	/**
	 * true for arrowRight and showNextPlane, false for arrowLeft and showPreviousPlane.
	 */
	final boolean next;
	boolean pressed;

	PlaneArrowListener(PlaneSelectScreen screen, boolean next) {
		this.screen = screen;
		this.next = next;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (pressed)
			return false;
		pressed = true;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		com.badlogic.gdx.e.a.b.a arrow = next ? screen.arrowRight : screen.arrowLeft;
		arrow.a(a.a(a.c(1.1f, 1.1f, 0.1f), a.c(1f, 1f, 0.1f), new CallbackAction(this)));
	}

	@Override
	public void run() {
		pressed = false;
		if (next) {
			screen.showNextPlane();
		} else {
			screen.showPreviousPlane();
		}
	}
}
