/*
 * Counterpart of the decrease listener. Each of its two a overrides adds 1000 to the shared
 * GameConfig.maxEnemies, with no upper bound, and writes the new value to the ValueLabel; the
 * boolean overload returns true.
 */
package com.game.plane.client.gameover;

import com.gamekit.engine.base.label.ValueLabel;
import com.game.plane.client.config2.GameConfig;

class CoinIncreaseListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;
	private final ValueLabel callback;

	CoinIncreaseListener(GamingStage screen,ValueLabel countCb) {
		this.screen = screen;
		callback = countCb;
	}
	
	@Override
	public void a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer) {
		GameConfig.maxEnemies += 1000;
		
		callback.setValue(GameConfig.maxEnemies);
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		GameConfig.maxEnemies += 1000;
		
		callback.setValue(GameConfig.maxEnemies);

		return true;
	}
}
