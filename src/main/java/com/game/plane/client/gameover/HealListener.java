package com.game.plane.client.gameover;

class HealListener extends com.badlogic.gdx.e.a.c.e {
	final GamingStage owner;
	HealListener(GamingStage subject) {
		owner = subject;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		owner.playerActor.addHealth(10);
		return true;
	}
}
