/*
 * Handles the RepairDialog OK button. Method a lets one press through while pressed is clear.
 * Method b hands the button m1, m2 and a CallbackAction wrapping RepairConfirmCallback, which is
 * given this listener and so reaches both pressed and dialog.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;

class RepairOkListener extends e {
	final RepairDialog dialog;
	boolean pressed;

	RepairOkListener(RepairDialog dialog) {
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
		CallbackAction a = new CallbackAction(new RepairConfirmCallback(this));
		
		dialog.okButton.a(com.badlogic.gdx.e.a.a.a.a(m1, m2, a));
	}
}
