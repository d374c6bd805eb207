package com.game.plane.screen;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.h;

/**
 * Sits on a screen's own stage: the back key (keycode 67, as the game's key listeners take it)
 * steps the screen back.
 */
class ScreenListener extends h {
	private final BaseScreen screen;

	ScreenListener(BaseScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean b(f event, int keycode) {
		if (keycode != 67)
			return false;
		screen.advanceState();
		return true;
	}
}
