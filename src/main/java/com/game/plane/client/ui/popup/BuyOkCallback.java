/*
 * Run by BuyOkListener's CallbackAction: it reopens the listener to touches, then starts the
 * purchase through reportPurchase.
 */
package com.game.plane.client.ui.popup;

import com.game.plane.client.motion.Callback;

class BuyOkCallback implements Callback {
	BuyOkCallback(BuyOkListener owner) {
		this.owner = owner;
	}

	final BuyOkListener owner;

	@Override
	public void run() {
		owner.pressed = false;
		owner.popup.reportPurchase();
	}
}
