/*
 * Listens on the screen's activeButton. Touch-down is taken only once, and touch-up plays the
 * normal button sound and pulses the button to 1.1 and back in two 0.1 s steps. When the pulse
 * ends, run clears the guard and opens infoPanel on the selected plane.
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
 * Active button of a locked plane: pulses, then opens the plane info panel, whose Active button
 * buys the plane.
 */
class ActiveButtonListener extends e implements Callback {
	final PlaneSelectScreen screen;
	boolean pressed;

	ActiveButtonListener(PlaneSelectScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		// While a pulse is still running, a new touch-down is refused, so the panel opens once per
		// pulse.
		if (pressed)
			return false;
		pressed = true;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
		screen.activeButton.a(a.a(a.c(1.1f, 1.1f, 0.1f), a.c(1f, 1f, 0.1f), new CallbackAction(this)));
	}

	@Override
	public void run() {
		pressed = false;
		screen.infoPanel.select(screen.selected);
	}
}
