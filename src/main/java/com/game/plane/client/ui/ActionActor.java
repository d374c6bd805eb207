/*
 * Builds on class e around one given actor. The constructor passes the actor to b(), feeds its l()
 * and m() to d() and e(), derives startX and startY from ScreenLayout, and ends with reset().
 * playAction then calls d() and queues one of three sequences built from com.badlogic.gdx.e.a.a.a
 * factory calls; reset() and dispose() also begin with d().
 */
package com.game.plane.client.ui;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.util.Disposable;
import com.badlogic.gdx.e.a.a.p;
import com.badlogic.gdx.e.a.e;

public class ActionActor extends e implements Disposable {

	float	startX;
	float	startY;

	public ActionActor(com.badlogic.gdx.e.a.b.a actor) {
		b(actor);
		d(actor.l());
		e(actor.m());
		f(l() * 0.5f, m() * 0.5f);
		reset();
		// Read after the calls above, so l() and m() come from this object once those have run.
		// With halfWidth 240 and l() 100, startX is 240 - 50 = 190; startY likewise subtracts half
		// of m() from threeQuarterHeight.
		startX = ScreenLayout.halfWidth - l() * 0.5f;
		startY = ScreenLayout.threeQuarterHeight - m() * 0.5f;
	}

	public void playAction(int action) {
		d();
		// Codes other than 0, 1 and 2 match no case, so the d() call above is their only effect.
		switch (action) {
			case 0:
				// Only case 0 calls c(startX, startY) before queuing, so it begins from the same
				// place every time. Cases 1 and 2 take their first x from the sequence itself.
				c(startX, startY);
				a(com.badlogic.gdx.e.a.a.a.a(
						com.badlogic.gdx.e.a.a.a.b(0.2f, 0.2f),
						com.badlogic.gdx.e.a.a.a.a(),
						com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f, com.badlogic.gdx.math.b.F),
						com.badlogic.gdx.e.a.a.a.c(2f),
						com.badlogic.gdx.e.a.a.a.c(0f, 0f, 0.3f, com.badlogic.gdx.math.b.E),
						com.badlogic.gdx.e.a.a.a.b()));
				break;

			// Case 1 passes 0 - l() as its first x and ScreenLayout.screenWidth as its last, and
			// case 2 swaps the two, so the cases mirror each other. Both pass startX and startY
			// with 0.5f in the middle, and their first y uses the same formula as startY.
			case 1: {
				com.badlogic.gdx.e.a.a.b moveAction = com.badlogic.gdx.e.a.a.a.b(0f);
				com.badlogic.gdx.e.a.a.b frontAction = com.badlogic.gdx.e.a.a.a.d(1f, 0.3f);
				com.badlogic.gdx.e.a.a.b backAction = com.badlogic.gdx.e.a.a.a.d(0f, 0.3f);
				a(com.badlogic.gdx.e.a.a.a.a(moveAction,
						com.badlogic.gdx.e.a.a.a.a(),
						com.badlogic.gdx.e.a.a.a.a(0 - l(), ScreenLayout.threeQuarterHeight - m() * 0.5f),
						com.badlogic.gdx.e.a.a.a.b(1f, 0.2f),
						com.badlogic.gdx.e.a.a.a.b(frontAction, com.badlogic.gdx.e.a.a.a.a(startX, startY, 0.5f)),
						com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.2f),
						com.badlogic.gdx.e.a.a.a.c(2f),
						com.badlogic.gdx.e.a.a.a.c(1f, 0.2f, 0.2f),
						com.badlogic.gdx.e.a.a.a.b(backAction, com.badlogic.gdx.e.a.a.a.a(ScreenLayout.screenWidth, startY, 0.5f)),
						com.badlogic.gdx.e.a.a.a.b()));
			}
				break;
			case 2: {
				com.badlogic.gdx.e.a.a.a.b(0f);
				com.badlogic.gdx.e.a.a.b frontAction = com.badlogic.gdx.e.a.a.a.d(1f, 0.3f);
				com.badlogic.gdx.e.a.a.b backAction = com.badlogic.gdx.e.a.a.a.d(0f, 0.3f);
				p	showAction = com.badlogic.gdx.e.a.a.a.a();
				a(com.badlogic.gdx.e.a.a.a.a(
						com.badlogic.gdx.e.a.a.a.a(ScreenLayout.screenWidth, ScreenLayout.threeQuarterHeight - m() * 0.5f),
						showAction,
						com.badlogic.gdx.e.a.a.a.b(1f, 0.2f),
						com.badlogic.gdx.e.a.a.a.b(frontAction, com.badlogic.gdx.e.a.a.a.a(startX, startY, 0.5f)),
						com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.2f),
						com.badlogic.gdx.e.a.a.a.c(2f),
						com.badlogic.gdx.e.a.a.a.c(1f, 0.2f, 0.2f),
						com.badlogic.gdx.e.a.a.a.b(backAction, com.badlogic.gdx.e.a.a.a.a(0 - l(), startY, 0.5f)),
						com.badlogic.gdx.e.a.a.a.b()));
			}
				break;
		}
	}

	@Override
	public void dispose(boolean all) {
		// The all flag is not read; d() and x() run either way.
		d();
		x();
	}

	/**
	 * Called from the constructor, so every instance reaches this state before any playAction.
	 */
	public void reset() {
		d();
		a_(false);
	}
}
