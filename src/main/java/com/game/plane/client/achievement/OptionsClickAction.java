/*
 * Final callback for the options button: it clears pressed, then sets state 4, the state
 * TitleScreen.enter checks to keep its music playing.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class OptionsClickAction implements Callback {

	final OptionsButtonListener listener;
	
	OptionsClickAction(OptionsButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.pressed = false;
		listener.screen.getGame().setState(4);
	}	
}
