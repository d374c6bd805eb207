package com.game.plane.client.gameover;

import com.gamekit.engine.base.label.ValueLabel;
import com.game.plane.client.config2.GameConfig;

class LivesUpListener extends com.badlogic.gdx.e.a.c.e {
	final GamingStage owner;
	private final ValueLabel livesLabel;
	LivesUpListener(GamingStage subject, ValueLabel livesLabel) {
		owner = subject;
		this.livesLabel = livesLabel;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		GameConfig.lives++;
		livesLabel.setValue(GameConfig.lives);
		return true;
	}
}
