/*
 * Listener that bindListeners attaches to btnBack. a sets touchHeld and returns false while it is
 * already set. b plays the back-button sound and queues a sequence on btnBack ending in
 * ShopCallback, which clears the flag and calls advanceState on the game.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.animation.Highlighter;

class ShopClickListener extends e {
	boolean touchHeld ;
    final LevelSelectScreen screen;
	ShopClickListener(LevelSelectScreen screen) {
		this.screen = screen;
		
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if(touchHeld)return false;
		touchHeld =true;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(MainScreen.btnBackSound,0.5f);
		m action1 = a.c(1.1f, 1.1f, 0.1f);
		m action2 = a.c(1, 1, 0.1f);
		CallbackAction action4 = new CallbackAction(new ShopCallback(this));
		screen.btnBack.a(a.a(action1,action2,action4));
	}
}
