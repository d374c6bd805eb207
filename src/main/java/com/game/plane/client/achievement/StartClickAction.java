/*
 * Final callback for the start button. It clears pressed, then uses GameState.pendingB to choose
 * both MainScreen.introEnabled and the next state, which TitleScreen.enter later reads.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;

 class StartClickAction implements Callback {

	final StartButtonListener listener;
	
	StartClickAction(StartButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.pressed = false;
		// Example: with pendingB 0, introEnabled is set to 0 and the state to 16; any nonzero
		// pendingB gives introEnabled 1 and state 1. TitleScreen.enter passes true to a_ on the
		// shop, challenge and achievement buttons only when introEnabled is 1.
		if(GameState.pendingB == 0) {
			MainScreen.introEnabled = 0;
			listener.screen.getGame().setState(16);
		} else {
			MainScreen.introEnabled = 1;
			listener.screen.getGame().setState(1);
		}
	}	
}
