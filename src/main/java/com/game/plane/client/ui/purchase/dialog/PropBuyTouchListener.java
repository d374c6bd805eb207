/*
 * Handles touches on PropBuyDialog's OK button. a() accepts a touch only while pressed is false,
 * and then sets it. b() plays btnBackSound and passes scaleUp, scaleDown and a CallbackAction
 * holding PropBuyConfirmCallback to the button's a(). That callback clears pressed again.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;
import com.game.animation.Highlighter;

class PropBuyTouchListener extends com.badlogic.gdx.e.a.c.e {
	
	final PropBuyDialog dialog;
	
	PropBuyTouchListener(PropBuyDialog dialog)
	{
		this.dialog = dialog;
	}
	
	/**
	 * Shared with PropBuyConfirmCallback, which resets it; while it is true, a() returns false.
	 */
	boolean pressed;
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		
		boolean canHandle;
		
		// A second touch that arrives before the callback runs is refused, so each accepted touch
		// leads to at most one purchase attempt.
		if(pressed)
			canHandle = false;
		else
		{
			pressed = true;
			canHandle = true;
		}
		
		return canHandle;
	}
	
	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		
		Highlighter.instance.highlight(GamingStage.btnBackSound, 0.5f);
		
		m scaleUp = a.c(1.1f, 1.1f, 0.1f);
		m scaleDown = a.c(1.0f, 1.0f, 0.1f);
		
		Callback afterTrick = new PropBuyConfirmCallback(this);	
		
		dialog.okButton.a(a.a(scaleUp, scaleDown,
				new CallbackAction(afterTrick)));
	}
}
