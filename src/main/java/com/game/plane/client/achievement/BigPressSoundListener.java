/*
 * Listens on the options screen's btnAbout. Touch-down is taken only once, and touch-up plays the
 * normal button sound, saves GameState and pulses the button to 1.1 and back in two 0.1 s steps.
 * When the pulse ends, run clears busy and sets the game to state 8.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;

/**
 * Options About button: saves like Help and More, pulses, then opens the about page (state 8).
 */
class BigPressSoundListener extends e implements Callback {
	boolean busy;
	final OptionsScreen owner;

	BigPressSoundListener(OptionsScreen screen) {
		this.owner = screen;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (busy)
			return false;
		busy = true;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
		// The save runs at touch-up, before the pulse starts, so the data is stored before state 8
		// opens.
		GameState.save();
		owner.btnAbout.a(a.a(a.c(1.1f, 1.1f, 0.1f), a.c(1f, 1f, 0.1f), new CallbackAction(this)));
	}

	@Override
	public void run() {
		busy = false;
		owner.getGame().setState(8);
	}
}
