/*
 * Callback whose run hands GamingStage.bossPowerAlertSound and the value 1.0f to
 * Highlighter.instance.highlight.
 */
package com.game.plane.client.gameover;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.Callback;

class PlaySoundCallback implements Callback{

	final GamingStage screen;
	
	PlaySoundCallback(GamingStage screen){
		this.screen = screen;
	}

	@Override
	public void run() {
		Highlighter.instance.highlight(GamingStage.bossPowerAlertSound,1.0f);
	}
	
}
