/*
 * Final callback for the achievement button: it clears the listener's pressed flag so the button
 * accepts input again, then sets the game state to 14.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class AchievementClickAction implements Callback {

	final AchievementButtonListener listener;
	
	AchievementClickAction(AchievementButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.pressed = false;
		listener.screen.getGame().setState(14);
	}	
}
