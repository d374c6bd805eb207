/*
 * Handles the receive button of AchievementRewardDialog. The method a takes a press only while
 * tapped is false and sets it. The method b triggers GamingStage.clickSound at 0.5f and gives
 * receiveButton sizeUp, sizeDown and a CallbackAction with UnlockTapCallback, which clears tapped
 * after crediting coins.
 */
package com.game.plane.client.ui.popup;

import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.gameover.GamingStage;
import com.game.animation.Highlighter;

class UnlockTapListener extends e
{
	final AchievementRewardDialog owner;
	// set while a tap is being handled, cleared by the callback
	boolean tapped;
	
	UnlockTapListener(AchievementRewardDialog owner)
	{
		this.owner = owner;
	} 
	
	@Override
	public boolean a(f event, float x, float y, int pointer, int button)
	{
		// A repeat press returns false before the callback runs, so the coin value is not added to
		// userId twice.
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
		CallbackAction cba = new CallbackAction(new UnlockTapCallback(this));
		
		owner.receiveButton.a(com.badlogic.gdx.e.a.a.a.a(sizeUp, sizeDown, cba));
	}
}
