/*
 * Touch handler that flips the GamingStage autoFire flag on each press, so two presses restore it,
 * and returns true.
 */
package com.game.plane.client.gameover;

class ToggleClickListener extends com.badlogic.gdx.e.a.c.e
{
	final GamingStage screen;

	ToggleClickListener(GamingStage screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		screen.autoFire = !screen.autoFire;
		return true;
	}
}
