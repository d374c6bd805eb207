/*
 * Runs after the buy button's press animation: it clears the listener's pressed flag and calls
 * playEntrance(false), then starts the purchase only when the dialog has a listener.
 */
package com.game.plane.client.ui.level;

import com.engine.core.service.platform.PlatformBridge;
import com.game.plane.client.motion.Callback;

class BuyButtonAction implements Callback {
	final BuyButtonListener parent;
	
	BuyButtonAction(BuyButtonListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void run() {
		parent.pressed = false;
		parent.dialog.playEntrance(false);
		
		if (parent.dialog.listener != null) {
			// the dialog gets the purchase result through onToggle
			PlatformBridge.setPurchaseListener(parent.dialog);
			PlatformBridge.requestPurchase("shop", "128445", "", 2);
		}
	}
}
