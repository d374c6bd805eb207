package com.game.plane.client.gameover;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;

class NextLevelListener extends com.badlogic.gdx.e.a.c.e {
	final GameOverScreen2 owner;
	boolean pressed;
	NextLevelListener(GameOverScreen2 subject) {
		owner = subject;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		if(pressed)
			return false;
		pressed = true;
		return true;
	}
	
	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
			int button) {
		Highlighter.instance.highlight(GamingStage.clickSound, 0.5f);								
		com.badlogic.gdx.e.a.a.m a1 = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
		com.badlogic.gdx.e.a.a.m a2 = com.badlogic.gdx.e.a.a.a.c(1, 1, 0.1f);
		CallbackAction a3 = new CallbackAction(new NextLevelCallback(this));					
		owner.nextLevelButton.a(com.badlogic.gdx.e.a.a.a.a(a1, a2, a3));
	}
}
