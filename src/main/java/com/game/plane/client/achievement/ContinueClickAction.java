/*
 * Final callback for LevelSelectScreen.btnShop: it clears pressed so the button responds again,
 * then sets state 3, the same state ShopClickAction sets.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class ContinueClickAction implements Callback {

	final ContinueButtonListener listener;
	
	ContinueClickAction(ContinueButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.pressed = false;
		listener.screen.getGame().setState(3);
	}	
}
