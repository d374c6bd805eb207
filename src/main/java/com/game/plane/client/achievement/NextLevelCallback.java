/*
 * On run, calls selectNext for a swipe; there is no pressed flag to clear.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class NextLevelCallback implements Callback {
	final LevelSwipeListener owner;

	NextLevelCallback(LevelSwipeListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		owner.screen.selectNext();
	}
}
