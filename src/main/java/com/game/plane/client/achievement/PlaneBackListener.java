/*
 * Listens on the plane select page's backButton. Touch-down is taken only once, and touch-up plays
 * the back sound and pulses the button to 1.1 and back in two 0.1 s steps. When the pulse ends,
 * run clears pressed and calls advanceState, which is the screen's back step.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

/**
 * Back button on the plane select page: pulses, then goes back like the back key.
 */
class PlaneBackListener extends e implements Callback {
	final PlaneSelectScreen screen;
	boolean pressed;

	PlaneBackListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		// Refusing a second touch-down keeps a double tap from stepping back twice.
		if (pressed)
			return false;
		pressed = true;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5f);
		screen.backButton.a(a.a(a.c(1.1f, 1.1f, 0.1f), a.c(1f, 1f, 0.1f), new CallbackAction(this)));
	}

	@Override
	public void run() {
		pressed = false;
		screen.getGame().advanceState();
	}
}
