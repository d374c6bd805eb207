package com.game.plane.client.gameover;

import com.engine.core.app.audio.SoundPlayer;
import com.game.plane.client.motion.Callback;

/**
 * When run, plays the boss power alert at volume 1.0.
 */
class PlaySoundCallback implements Callback{

	final GamingStage screen;
	
	PlaySoundCallback(GamingStage screen){
		this.screen = screen;
	}

	@Override
	public void run() {
		SoundPlayer.instance.play(GamingStage.bossPowerAlertSound,1.0f);
	}
	
}
