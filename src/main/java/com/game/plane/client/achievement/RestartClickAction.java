/*
 * Final callback for btnOk: it clears pressed, adjusts GameState once when subCounter is 30, then
 * calls showGameOver on the game cast to MainScreen.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;

 class RestartClickAction implements Callback {

	final RestartButtonListener listener;
	
	RestartClickAction(RestartButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.pressed = false;
		// Example: with subCounter 30, it becomes 100 and pendingB becomes 2, and both are saved;
		// any other value skips the block, so a second run finds 100 and does nothing. The cast
		// below throws ClassCastException if getGame() is not a MainScreen.
		if(GameState.subCounter == 30) {
			GameState.subCounter = 100;
			GameState.pendingB = 2;
			GameState.save();
		}
			
		((MainScreen)listener.screen.getGame()).showGameOver();
	}	
}
