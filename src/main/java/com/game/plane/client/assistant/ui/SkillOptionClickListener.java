/*
 * Accepts a press on a SkillOptionCell only when the cell is active, its index is not -2 and no
 * earlier press is pending, then queues two scale steps and a SkillOptionDoneCallback on the cell
 * itself.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.CallbackAction;

class SkillOptionClickListener extends com.badlogic.gdx.e.a.c.e{
	boolean pressed;
	final SkillOptionCell owner;
	
	SkillOptionClickListener(SkillOptionCell owner){
		this.owner=owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
			int button) {
		if(!owner.active||owner.index==-2||pressed)
			return false;
		
		pressed=true;
		return true;
	}
	
	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		//run a scale action
		final com.badlogic.gdx.e.a.a.m scale1=com.badlogic.gdx.e.a.a.a.c(1.1f,1.1f,0.1f);
		final com.badlogic.gdx.e.a.a.m scale2=com.badlogic.gdx.e.a.a.a.c(1.0f,1.0f,0.1f);
		// pressed is cleared by that callback, not here, so presses stay blocked until it runs.
		final CallbackAction callback=new CallbackAction(new SkillOptionDoneCallback(this));
		owner.a(com.badlogic.gdx.e.a.a.a.a(scale1,scale2,callback));
	}

}
