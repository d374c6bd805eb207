/*
 * Handles the OK button of ExitConfirmDialog. The method a takes a press only while tapped is
 * false and sets it. The method b triggers GamingStage.clickSound at 1f, then gives okButton
 * sizeUp, sizeDown and a CallbackAction with ExitOkCallback, which clears tapped and leaves for
 * the menu.
 */
package com.game.plane.client.scene.tap;

import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.gameover.GamingStage;
import com.game.animation.Highlighter;

class ExitOkListener extends e
{
	final ExitConfirmDialog owner;
	// set while a tap is being handled, cleared by the callback
	boolean tapped;
	
	ExitOkListener(ExitConfirmDialog owner)
	{
		this.owner = owner;
	} 
	
	@Override
	public boolean a(f event, float x, float y, int pointer, int button)
	{
		// A repeated press before the callback runs returns false, so returnToMenu is not reached
		// twice from one tap.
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
		Highlighter.instance.highlight(GamingStage.clickSound, 1f);
		m sizeUp = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
		m sizeDown = com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.1f);
		CallbackAction cba = new CallbackAction(new ExitOkCallback(this));
		
		owner.okButton.a(com.badlogic.gdx.e.a.a.a.a(sizeUp, sizeDown, cba));
	}
}
