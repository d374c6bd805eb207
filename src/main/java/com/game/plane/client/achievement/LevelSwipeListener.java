/*
 * Turns a horizontal drag on its widget into a level change. It hands grow, shrink and a
 * CallbackAction to the matching arrow, so the change goes through that arrow's i() check and its
 * actions. It keeps no pressed flag.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.game.plane.client.motion.CallbackAction;

class LevelSwipeListener extends com.badlogic.gdx.e.a.c.e {
	final ChallengeLevelScreen screen;
	float lastTouchX;

	LevelSwipeListener(ChallengeLevelScreen screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		lastTouchX = x;
		return true;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		// Moves under 10 units change nothing. A drag from 100 to 105 is ignored, 100 to 130 goes
		// to the previous level, and 130 to 100 goes to the next.
		if (Math.abs(lastTouchX - x) < 10.0F) {
			return;
		}
		if (lastTouchX < x) {
			if (screen.leftArrow.i()) {
				com.badlogic.gdx.e.a.a.m grow = a.c(1.1F, 1.1F, 0.1F);
				com.badlogic.gdx.e.a.a.m shrink = a.c(1.0F, 1.0F, 0.1F);

				CallbackAction callbackAction =
						new CallbackAction(new PrevLevelCallback(this));
				screen.leftArrow.a(a.a(grow, shrink, callbackAction));
			}
		} else if (screen.rightArrow.i()) {
			com.badlogic.gdx.e.a.a.m grow = a.c(1.1F, 1.1F, 0.1F);
			com.badlogic.gdx.e.a.a.m shrink = a.c(1.0F, 1.0F, 0.1F);

			CallbackAction callbackAction =
					new CallbackAction(new NextLevelCallback(this));
			screen.rightArrow.a(a.a(grow, shrink, callbackAction));
		}
	}
}
