/*
 * Final callback for the challenge button: it sets the game state to 17 first and clears the
 * listener's pressed flag after that.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class ChallengeClickAction implements Callback {

	final ChallengeButtonListener listener;
	
	ChallengeClickAction(ChallengeButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.screen.getGame().setState(17);
		listener.pressed = false;
	}	
}
