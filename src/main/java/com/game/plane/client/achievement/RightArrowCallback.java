/*
 * On run, clears the right-arrow listener's pressed flag, then calls selectNext on the screen.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class RightArrowCallback implements Callback {
	final RightArrowListener owner;

	RightArrowCallback(RightArrowListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		owner.pressed = false;
		owner.screen.selectNext();
	}
}
