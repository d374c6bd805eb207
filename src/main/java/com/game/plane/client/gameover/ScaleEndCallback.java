/*
 * Runs last in ScaleButtonListener's queued sequence: it clears the listener's pressed flag, then
 * calls setState(1) on the screen's game.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class ScaleEndCallback implements Callback {

	final ScaleButtonListener owner;
	
	ScaleEndCallback(ScaleButtonListener owner){
		this.owner = owner;
	}
	
	@Override
	public void run() {
		owner.pressed = false;
		owner.screen.getGame().setState(1);
	}
}
