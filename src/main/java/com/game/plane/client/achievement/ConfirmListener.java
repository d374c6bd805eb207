/*
 * OK-button listener for ChallengeLevelScreen. The first override accepts a press only while
 * pressed is false, and then sets it. The second plays btnNormalSound and hands grow, shrink and a
 * CallbackAction wrapping a ConfirmCallback to okButton. Further presses return false until that
 * callback clears pressed.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class ConfirmListener extends com.badlogic.gdx.e.a.c.e {
	final ChallengeLevelScreen screen;
	boolean pressed;

	ConfirmListener(ChallengeLevelScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		if (pressed) {
			return false;
		}
		pressed = true;
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5F);
		com.badlogic.gdx.e.a.a.m grow = a.c(1.1F, 1.1F, 0.1F);
		com.badlogic.gdx.e.a.a.m shrink = a.c(1.0F, 1.0F, 0.1F);

		CallbackAction callbackAction =
				new CallbackAction(new ConfirmCallback(this));
		screen.okButton.a(a.a(grow, shrink, callbackAction));
	}
}
