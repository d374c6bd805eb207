/*
 * Starts the tap on PauseDialog's audioCloseButton. The method a accepts a press only while tapped
 * is false and then sets it. The method b hands sizeUp, sizeDown and a CallbackAction wrapping
 * AudioCloseCallback to that button, and that callback's run clears tapped again.
 */
package com.game.plane.client.scene.tap;

import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;

class AudioCloseListener extends e
{
	final PauseDialog owner;
	// set while a tap is being handled, cleared by the callback
	boolean tapped;
	
	AudioCloseListener(PauseDialog owner)
	{
		this.owner = owner;
	} 
	
	@Override
	public boolean a(f event, float x, float y, int pointer, int button)
	{
		// A second press that arrives before AudioCloseCallback has run returns false and is
		// refused.
		if(tapped)
		{
			return false;
		} else {
			tapped = true;
		}
		return true;
	}
	@Override
	public void b(f event, float x, float y, int pointer, int button)
	{
		m sizeUp = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
		m sizeDown = com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.1f);
		
		CallbackAction cba = new CallbackAction(new AudioCloseCallback(this));
		
		owner.audioCloseButton.a(com.badlogic.gdx.e.a.a.a.a(sizeUp, sizeDown, cba));
	}
}
