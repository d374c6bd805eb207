/*
 * Handles presses on LevelSelectScreen.arrowRight. Method a accepts a press only while pressed is
 * clear and sets it. Method b plays changePageSound and attaches the action built from scaleUp,
 * scaleDown and a CallbackAction, so the stage change waits for that action.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

 class ResumeButtonListener extends e {
	/**
	 * Reset by ResumeClickAction.run after moveToNextStage is reached.
	 */
	boolean pressed;
	final LevelSelectScreen screen;
	
	ResumeButtonListener(LevelSelectScreen screen) {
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
		Highlighter.instance.highlight(MainScreen.changePageSound, 0.5f);
		m scaleUp = a.c(1.1f, 1.1f, 0.1f);
		m scaleDown = a.c(1f, 1f, 0.1f);
		
		// The sequence goes on screen.arrowRight; ResumeClickAction is its last step.
		screen.arrowRight.a(a.a(scaleUp, scaleDown, new CallbackAction(new ResumeClickAction(this))));
	}
	
}
