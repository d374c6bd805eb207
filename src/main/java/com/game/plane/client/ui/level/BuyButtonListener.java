/*
 * Handles touches on the buy button. a() accepts a touch only while pressed is false and then sets
 * it. b() plays btnNormalSound and queues two c() steps on buyButton, followed by a
 * CallbackAction. pressed stays true until BuyButtonAction.run clears it, so touches that arrive
 * in between return false.
 */
package com.game.plane.client.ui.level;

import com.badlogic.gdx.e.a.a.m;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class BuyButtonListener extends com.badlogic.gdx.e.a.c.e {
	boolean pressed;
	final BuyAllDialog dialog;
	
	BuyButtonListener(BuyAllDialog dialog) {
		this.dialog = dialog;
	}
	
	// ignore new touches until the press animation has finished
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		if(this.pressed) {
			return false;
		}
		
		pressed = true;
		return true;
	}
	
	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
		m scale1 = com.badlogic.gdx.e.a.a.a.c(1.1F, 1.1F, 0.1F);
		m scale2 = com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 0.1F);
		CallbackAction callback = new CallbackAction(new BuyButtonAction(this));
		
		// The callback is the third argument of the sequence, so BuyButtonAction runs after both
		// c() steps.
		dialog.buyButton.a(com.badlogic.gdx.e.a.a.a.a(scale1, scale2, callback));
	}
}
