/*
 * Applies the same guard as the OK listener, on PropBuyDialog's close button. a() accepts a touch
 * only while pressed is false, and sets it. b() plays btnBackSound and passes scaleUp, scaleDown
 * and a CallbackAction holding PropCloseConfirmCallback to the close button's a(). The callback
 * clears pressed, so the button works again.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;
import com.game.animation.Highlighter;

class PropCloseTouchListener extends com.badlogic.gdx.e.a.c.e {
	
	final PropBuyDialog dialog;
	
	PropCloseTouchListener(PropBuyDialog dialog)
	{
		this.dialog = dialog;
	}
	
	/**
	 * Set by a() and reset only by PropCloseConfirmCallback.
	 */
	boolean pressed;
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		
		boolean canHandle;
		
		// Repeat touches before the callback runs return false.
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
		
		Callback afterTrick = new PropCloseConfirmCallback(this);	
		
		dialog.closeButton.a(a.a(scaleUp, scaleDown,
				new CallbackAction(afterTrick)));
	}
}
