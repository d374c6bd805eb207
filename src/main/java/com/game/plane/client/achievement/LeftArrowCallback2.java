/*
 * On run, clears the left-arrow listener's pressed flag, then calls selectPrevious on the screen.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class LeftArrowCallback2 implements Callback {
	final LeftArrowListener owner;

	LeftArrowCallback2(LeftArrowListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		owner.pressed = false;
		owner.screen.selectPrevious();
	}
}
