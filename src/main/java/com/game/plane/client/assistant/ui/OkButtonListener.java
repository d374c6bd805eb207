/*
 * Handles the UpgradeDialog OK button. Method a accepts a press only when pressed is clear. Method
 * b hands the button m1, m2 and a CallbackAction around OkButtonCallback, whose run clears pressed
 * and settles the purchase.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;

class OkButtonListener extends e {
	// set until the press animation has finished, so repeated presses are ignored
	boolean pressed;
	
	final UpgradeDialog dialog;

	OkButtonListener(UpgradeDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		boolean processed = true;
		
		if (pressed) {
			processed = false;
		} else {
			pressed = true;
		}
		
		return processed;
	}
	
	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		com.badlogic.gdx.e.a.a.m m1 = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
		com.badlogic.gdx.e.a.a.m m2 = com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.1f);
		CallbackAction a = new CallbackAction(new OkButtonCallback(this));
		
		dialog.okButton.a(com.badlogic.gdx.e.a.a.a.a(m1, m2, a));
	}
}
