/*
 * Handles the OK button of UnlockDialog. The method a accepts a press only while tapped is false
 * and sets it. The method b triggers GamingStage.clickSound at 0.5f and gives okButton sizeUp,
 * sizeDown and a CallbackAction with UnlockOkCallback, which clears tapped and saves.
 */
package com.game.plane.client.ui.popup;

import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.gameover.GamingStage;
import com.game.animation.Highlighter;

class UnlockOkListener extends e
{
	final UnlockDialog owner;
	// set while a tap is being handled, cleared by the callback
	boolean tapped;
	
	UnlockOkListener(UnlockDialog owner)
	{
		this.owner = owner;
	} 
	
	@Override
	public boolean a(f event, float x, float y, int pointer, int button)
	{
		// Refusing a repeat press here keeps GameState.save and hide from being reached twice from
		// one tap.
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
		Highlighter.instance.highlight(GamingStage.clickSound, 0.5f);
		m sizeUp = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
		m sizeDown = com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.1f);
		CallbackAction cba = new CallbackAction(new UnlockOkCallback(this));
		
		owner.okButton.a(com.badlogic.gdx.e.a.a.a.a(sizeUp, sizeDown, cba));
	}
}
