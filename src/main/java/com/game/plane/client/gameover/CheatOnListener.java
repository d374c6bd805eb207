package com.game.plane.client.gameover;

import com.game.plane.client.config2.GameConfig;

class CheatOnListener extends com.badlogic.gdx.e.a.c.e {
	final GamingStage owner;
	private final com.badlogic.gdx.e.a.b.a target;
	CheatOnListener(GamingStage subject, com.badlogic.gdx.e.a.b.a target) {
		owner = subject;
		this.target = target;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		GameConfig.cheatMode = true;
		target.a_(true);
		return true;
	}
}
