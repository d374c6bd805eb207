/*
 * Handles presses for a RepairDialog: the first callback claims a press only while pressed is
 * false, and the second plays the back sound and queues two scale steps and then a
 * DurabilityClickDoneCallback on the dialog's closeButton.
 */
package com.game.plane.client.assistant.ui;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class DurabilityClickListener extends com.badlogic.gdx.e.a.c.e{
	boolean pressed;
	final RepairDialog owner;
	
	DurabilityClickListener(RepairDialog owner){
		this.owner=owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
			int button) {
		// A press that arrives before the done callback has cleared pressed is refused, so
		// sequences cannot pile up.
		if(pressed)
			return false;
		
		pressed=true;
		
		return true;
	}
	
	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		//play sound
		Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5f);
		
		//run a scale action
		final com.badlogic.gdx.e.a.a.m scale1=com.badlogic.gdx.e.a.a.a.c(1.1f,1.1f,0.1f);
		final com.badlogic.gdx.e.a.a.m scale2=com.badlogic.gdx.e.a.a.a.c(1.0f,1.0f,0.1f);
		// The callback comes last in the sequence, so pressed stays true until the scale steps
		// have been reached.
		final CallbackAction callback=new CallbackAction(new DurabilityClickDoneCallback(this));
		owner.closeButton.a(com.badlogic.gdx.e.a.a.a.a(scale1,scale2,callback));
	}
	

}
