package com.game.plane.client.gameover;

import com.engine.core.app.hud.TopCoinCounter;
import com.game.plane.client.config2.GameConfig;

class CoinDecreaseListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;
	
	private final TopCoinCounter callback;

	CoinDecreaseListener(GamingStage screen,TopCoinCounter countCb) {
		this.screen = screen;
		callback = countCb;
	}

	@Override
	public void a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer) {
		// Both handlers lower maxEnemies by 500 with a floor of 500. For example, 1200 becomes 700
		// and 800 becomes 500.
		GameConfig.maxEnemies -= 500;
		
		if(GameConfig.maxEnemies < 500){
			GameConfig.maxEnemies = 500;
		}
		
		// The coin counter is used to show maxEnemies, not coins.
		callback.setCoins(GameConfig.maxEnemies);
	}
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		GameConfig.maxEnemies -= 500;
		
		if(GameConfig.maxEnemies < 500){
			GameConfig.maxEnemies = 500;
		}
		
		callback.setCoins(GameConfig.maxEnemies);

		return true;
	}
}
