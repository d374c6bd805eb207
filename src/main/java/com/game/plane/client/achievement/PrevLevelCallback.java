/*
 * On run, calls selectPrevious for a swipe; there is no pressed flag to clear.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class PrevLevelCallback implements Callback {
	final LevelSwipeListener owner;

	PrevLevelCallback(LevelSwipeListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		owner.screen.selectPrevious();
	}
}
