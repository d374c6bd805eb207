/*
 * Clears the btnBack listener's touchHeld flag, calls hide on the screen, then advanceState on the
 * game from getGame.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class ShopCallback implements Callback {
	final ShopClickListener owner;
	ShopCallback(ShopClickListener shopClickListener) {
		this.owner = shopClickListener;
	}


	@Override
	public void run() {
		owner.touchHeld = false;
        owner.screen.hide();
        owner.screen.getGame().advanceState();
	}
}
