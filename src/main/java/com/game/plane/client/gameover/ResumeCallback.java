/*
 * Callback whose run calls submitResult(true) on the GamingStage given at construction.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class ResumeCallback implements Callback{

	final GamingStage screen;
	
	ResumeCallback(GamingStage screen){
		this.screen = screen;
	}

	@Override
	public void run() {
		screen.submitResult(true);
		
	}
	
}
