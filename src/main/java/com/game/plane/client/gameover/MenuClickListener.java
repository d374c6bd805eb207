/*
 * Touch handler that calls resetGame on the owning GamingStage for every press and returns true.
 */
package com.game.plane.client.gameover;

class MenuClickListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;

	MenuClickListener(GamingStage screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		screen.resetGame();
		return true;
	}
}
