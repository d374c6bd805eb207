/*
 * Touch handler that starts the player actor's skill on every press, without checking stage or
 * player state, and returns true.
 */
package com.game.plane.client.gameover;

class SkillClickListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;

	SkillClickListener(GamingStage screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		screen.playerActor.startSkill();
		return true;
	}
}
