/*
 * Touch listener that lowers the shared GameConfig.maxEnemies by 500, never below 500, and writes
 * the result to the given ValueLabel. Both a overrides do the same work; the boolean one returns
 * true.
 */
package com.game.plane.client.gameover;

import com.gamekit.engine.base.label.ValueLabel;
import com.game.plane.client.config2.GameConfig;

class CoinDecreaseListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;
	
	private final ValueLabel callback;

	CoinDecreaseListener(GamingStage screen,ValueLabel countCb) {
		this.screen = screen;
		callback = countCb;
	}

	@Override
	public void a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer) {
		GameConfig.maxEnemies -= 500;
		
		// The floor keeps the value at 500 or more: from 800 the subtraction gives 300, which is
		// raised back to 500.
		if(GameConfig.maxEnemies < 500){
			GameConfig.maxEnemies = 500;
		}
		
		callback.setValue(GameConfig.maxEnemies);
	}
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		GameConfig.maxEnemies -= 500;
		
		if(GameConfig.maxEnemies < 500){
			GameConfig.maxEnemies = 500;
		}
		
		callback.setValue(GameConfig.maxEnemies);

		return true;
	}
}
