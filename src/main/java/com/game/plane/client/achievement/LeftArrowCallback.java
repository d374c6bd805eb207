/*
 * Clears the left arrow listener's touchHeld flag, then asks the level select screen to go back
 * one stage.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class LeftArrowCallback implements Callback {
	final LeftArrowClickListener owner;
	LeftArrowCallback(LeftArrowClickListener leftArrowClickListener) {
		this.owner = leftArrowClickListener;
	}


	@Override
	public void run() {
		owner.touchHeld = false;
		owner.screen.moveToPrevStage();
	}
}
