/*
 * Finishes the receive tap on an AchievementRewardDialog: clears tapped, adds
 * coinNumber.getValue() to GameState.userId, marks the next level in stateBytes, saves, and calls
 * exit.
 */
package com.game.plane.client.ui.popup;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.store.GameState;

class UnlockTapCallback implements Callback
{
	final UnlockTapListener owner;
	
	UnlockTapCallback(UnlockTapListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.tapped = false;
		GameState.userId += owner.owner.coinNumber.getValue();
		// The +1 offset matches UnlockDialog's assIndex, so a selectedIndex of 2 sets
		// stateBytes[3] to 1.
		GameState.stateBytes[LevelSelectScreen.selectedIndex + 1] = 1; 
		GameState.save();
		
		owner.owner.exit();
	}
}
