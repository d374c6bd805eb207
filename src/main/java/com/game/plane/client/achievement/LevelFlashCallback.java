/*
 * Clears the lock listener's touchHeld flag, then calls playIntro on the screen's bottomPanel.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class LevelFlashCallback implements Callback {
	final LevelClickListener owner;
	LevelFlashCallback(LevelClickListener levelClickListener) {
		this.owner = levelClickListener;
	}


	@Override
	public void run() {
		owner.touchHeld = false;
		owner.screen.bottomPanel.playIntro();
	}
}
