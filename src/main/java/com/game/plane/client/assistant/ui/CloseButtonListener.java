/*
 * Handles the UpgradeDialog close button. Method a admits one press at a time through the pressed
 * flag. Method b plays the back sound and hands the button m1, m2 and a CallbackAction around
 * CloseButtonCallback, which later clears pressed and calls playCloseAnim.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class CloseButtonListener extends e {
	final UpgradeDialog dialog;
	boolean pressed;
	
	CloseButtonListener(UpgradeDialog dialog) {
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
		Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5f);
		
		com.badlogic.gdx.e.a.a.m m1 = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
		com.badlogic.gdx.e.a.a.m m2 = com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.1f);
		CallbackAction a = new CallbackAction(new CloseButtonCallback(this));
		
		dialog.closeButton.a(com.badlogic.gdx.e.a.a.a.a(m1, m2, a));
	}
}
