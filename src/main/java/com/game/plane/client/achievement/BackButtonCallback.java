/*
 * On run, clears the owning BackButtonListener's pressed flag, pauses the level screen, then calls
 * advanceState on its game.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class BackButtonCallback implements Callback {
	final BackButtonListener owner;

	BackButtonCallback(BackButtonListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		owner.pressed = false;
		owner.screen.onPause();
		owner.screen.getGame().advanceState();
	}
}
