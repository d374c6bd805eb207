package com.game.plane.client.gameover;

import com.a.a.a.bullet.HomingBulletManager;

class ClearListener extends com.badlogic.gdx.e.a.c.e {
	final GamingStage owner;
	ClearListener(GamingStage subject) {
		owner = subject;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		HomingBulletManager.instance.clearAll();
		return true;
	}
}
