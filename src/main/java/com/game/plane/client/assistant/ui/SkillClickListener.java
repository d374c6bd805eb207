/*
 * Handles presses on a SkillSelectPanel's okButton: the first callback claims a press only while
 * pressed is false, and the second plays the normal button sound and queues two scale steps and
 * then a SkillClickDoneCallback on okButton.
 */
package com.game.plane.client.assistant.ui;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class SkillClickListener extends com.badlogic.gdx.e.a.c.e{
	boolean pressed;
	final SkillSelectPanel owner;

	SkillClickListener(SkillSelectPanel owner){
		this.owner=owner;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer,
			int button) {
		// A second press before the done callback runs is refused, so hide cannot be queued twice.
		if(pressed)
			return false;
		
		pressed=true;
		return true;
	}
	
	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		//play sound
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
		
		//run action
		final com.badlogic.gdx.e.a.a.m scale1=com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
		final com.badlogic.gdx.e.a.a.m scale2=com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.1f);
		// The callback comes last, so pressed stays true and the panel stays open until the scale
		// steps have been reached.
		final CallbackAction callback=new CallbackAction(new SkillClickDoneCallback(this));
		owner.okButton.a(com.badlogic.gdx.e.a.a.a.a(scale1,scale2,callback));
	}

}
