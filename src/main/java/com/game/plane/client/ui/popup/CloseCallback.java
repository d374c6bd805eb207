/*
 * Run by CloseListener's CallbackAction: it reopens the listener to touches, then leaves the popup
 * through openScreen(1).
 */
package com.game.plane.client.ui.popup;

import com.game.plane.client.motion.Callback;

class CloseCallback implements Callback {
	CloseCallback(CloseListener owner) {
		this.owner = owner;
	}

	final CloseListener owner;

	@Override
	public void run() {
		owner.pressed = false;
		owner.popup.openScreen(1);
	}
}
