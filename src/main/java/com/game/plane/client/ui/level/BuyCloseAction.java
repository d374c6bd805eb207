/*
 * Ends the close button's press: it clears pressed so the listener accepts touches again, then
 * calls playEntrance(true).
 */
package com.game.plane.client.ui.level;

import com.game.plane.client.motion.Callback;

class BuyCloseAction implements Callback {
	final BuyCloseListener parent;
	
	BuyCloseAction(BuyCloseListener parent) {
		this.parent = parent;
	}
	
	@Override
	public void run() {
		parent.pressed = false;
		parent.dialog.playEntrance(true);
	}
}
