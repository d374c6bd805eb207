/*
 * Ends the OK tap on the exit dialog: clears the listener's tapped guard, may record the exit
 * against the current challenge, then calls returnToMenu on the ResultScreen.
 */
package com.game.plane.client.scene.tap;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.achievement.ChallengeLevelScreen;
import com.game.plane.client.store.GameState;

class ExitOkCallback implements Callback
{
	final  ExitOkListener owner;
	
	ExitOkCallback(ExitOkListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.tapped = false;
		// Only when MainScreen.introEnabled is 2 is bestTimes at
		// ChallengeLevelScreen.selectedIndex raised by one and saved; otherwise nothing is written
		// before leaving.
		if(MainScreen.introEnabled == 2)
		{
			GameState.bestTimes[ChallengeLevelScreen.selectedIndex] ++;
			GameState.save();
		}
		owner.owner.game.returnToMenu();
	}
}
