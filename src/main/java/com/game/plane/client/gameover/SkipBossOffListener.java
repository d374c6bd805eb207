package com.game.plane.client.gameover;

class SkipBossOffListener extends com.badlogic.gdx.e.a.c.e {
	final GamingStage owner;
	private final com.badlogic.gdx.e.a.b.a target;
	SkipBossOffListener(GamingStage subject, com.badlogic.gdx.e.a.b.a target) {
		owner = subject;
		this.target = target;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		owner.skipBoss = false;
		target.a_(false);
		return true;
	}
}
