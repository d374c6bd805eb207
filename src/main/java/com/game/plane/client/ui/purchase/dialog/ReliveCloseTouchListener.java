/*
 * Guards ReliveDialog's close button. a() accepts a touch only while pressed is false and then
 * sets it, so taps made before the callback runs are refused. b() plays btnBackSound and passes
 * scaleUp, scaleDown and a CallbackAction holding ReliveCloseConfirmCallback to the close button.
 * That callback clears pressed and ends the run.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.game.animation.Highlighter;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;

class ReliveCloseTouchListener extends com.badlogic.gdx.e.a.c.e {
	
	final ReliveDialog dialog;
	
	ReliveCloseTouchListener(ReliveDialog dialog)
	{
		this.dialog = dialog;
	}
	
	/**
	 * Set by a() and cleared by ReliveCloseConfirmCallback.
	 */
	boolean pressed;
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {
		
		boolean canHandle;
		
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
		
		Highlighter.instance.highlight(
				GamingStage.btnBackSound,
				0.5f);
		
		m scaleUp = a.c(1.1f, 1.1f, 0.1f);
		m scaleDown = a.c(1.0f, 1.0f, 0.1f);
		
		Callback afterTrick = new ReliveCloseConfirmCallback(this);	
		
		dialog.closeButton.a(a.a(scaleUp, scaleDown,
				new CallbackAction(afterTrick)));
	}
}
