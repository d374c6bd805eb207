/*
 * Handles presses on TitleScreen.challengeButton. It follows the same pressed-flag scheme as the
 * other title buttons, with one extra gate: a returns false whenever GameState.pendingB is 0, and
 * in that case pressed is not set. Method b plays btnNormalSound and gives the button the action
 * built from scaleUp and scaleDown, ending in ChallengeClickAction.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;

 class ChallengeButtonListener extends e {
	boolean pressed;
	final TitleScreen screen;
	
	ChallengeButtonListener(TitleScreen screen) {
		this.screen = screen;
	}
	
	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		boolean acceptTap = false;
		// With pendingB at 0, acceptTap stays false and pressed is left as it was.
		if(GameState.pendingB != 0) {
			if(pressed) {
				acceptTap = false;			
			} else {
				acceptTap = true;
				pressed = true;
			}
		}
		
		return acceptTap;
	}
	
	@Override
	public void b(f event, float x, float y, int pointer, int button) {		
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
		m scaleUp = a.c(1.1f, 1.1f, 0.1f);
		m scaleDown = a.c(1f, 1f, 0.1f);
		
		screen.challengeButton.a(a.a(scaleUp, scaleDown, new CallbackAction(new ChallengeClickAction(this))));
	}
	
}
