/*
 * Final callback for the exit button: it resets the listener's pressed flag and then calls
 * PlatformServices.exitGame, with no state change through getGame.
 */
package com.game.plane.client.achievement;

import com.framework.game.platform.services.PlatformServices;
import com.game.plane.client.motion.Callback;

 class ExitClickAction implements Callback {

	final ExitButtonListener listener;
	
	ExitClickAction(ExitButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.pressed = false;
		PlatformServices.exitGame();
	}	
}
