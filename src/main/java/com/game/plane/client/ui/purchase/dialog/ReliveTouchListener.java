/*
 * Guards ReliveDialog's OK button. a() accepts a touch only while pressed is false, and then sets
 * it. b() passes scaleUp, scaleDown and a CallbackAction holding ReliveConfirmCallback to the
 * button's a(). Unlike the other listeners, b() plays no sound; ReliveConfirmCallback plays it
 * when it runs, and it also clears pressed.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.motion.CallbackAction;

class ReliveTouchListener extends com.badlogic.gdx.e.a.c.e {
	
	final ReliveDialog dialog;
	
	ReliveTouchListener(ReliveDialog dialog)
	{
		this.dialog = dialog;
	}
	
	/**
	 * While true, further touches are refused, so the cost is charged at most once per accepted
	 * touch.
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
		
		m scaleUp = a.c(1.1f, 1.1f, 0.1f);
		m scaleDown = a.c(1.0f, 1.0f, 0.1f);
		
		Callback afterTrick = new ReliveConfirmCallback(this);	
		
		dialog.okButton.a(a.a(scaleUp, scaleDown,
				new CallbackAction(afterTrick)));
	}
}
