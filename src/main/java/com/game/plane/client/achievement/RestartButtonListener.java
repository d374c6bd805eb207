/*
 * Handles presses on LevelSelectScreen.btnOk. Method a uses the pressed flag to accept one press
 * at a time. Method b first copies the static selectedIndex into pendingLevel, then plays
 * btnNormalSound and gives btnOk the action built from scaleUp, scaleDown and RestartClickAction.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

 class RestartButtonListener extends e {
	boolean pressed;
	final LevelSelectScreen screen;
	
	RestartButtonListener(LevelSelectScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		boolean acceptTap;
		if(pressed) {
			acceptTap = false;			
		} else {
			acceptTap = true;
			pressed = true;
		}
		
		return acceptTap;
	}
	
	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		// Copied when b runs, before the action is attached, so the index in effect at that moment
		// is the one kept.
		LevelSelectScreen.pendingLevel = LevelSelectScreen.selectedIndex;
		
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
		m scaleUp = a.c(1.1f, 1.1f, 0.1f);
		m scaleDown = a.c(1f, 1f, 0.1f);
		
		screen.btnOk.a(a.a(scaleUp, scaleDown, new CallbackAction(new RestartClickAction(this))));
	}
	
}
