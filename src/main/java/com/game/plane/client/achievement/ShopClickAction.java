/*
 * Final callback for the shop button: it clears the listener's pressed flag, then sets state 3.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class ShopClickAction implements Callback {

	final ShopButtonListener listener;
	
	ShopClickAction(ShopButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.pressed = false;
		listener.screen.getGame().setState(3);
	}	
}
