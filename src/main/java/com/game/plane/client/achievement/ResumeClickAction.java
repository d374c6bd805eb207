/*
 * Final callback for arrowRight: it clears pressed so the arrow accepts input again, then calls
 * moveToNextStage on the screen.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

 class ResumeClickAction implements Callback {

	final ResumeButtonListener listener;
	
	ResumeClickAction(ResumeButtonListener listener) {
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.pressed = false;
		listener.screen.moveToNextStage();
	}	
}
