/*
 * Turns the sound setting on from the PauseDialog: clears the listener's tapped guard, gives
 * openSoundSlider a_(true) and closeSoundSlider a_(false), re-enables FrameAnimator, plays
 * GamingStage.currentMusic and stores 1 in GameState.flagBytes[0].
 */
package com.game.plane.client.scene.tap;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.store.GameState;
import com.game.animation.FrameAnimator;

class AudioOpenCallback implements Callback
{
	final AudioOpenListener owner;
	
	AudioOpenCallback(AudioOpenListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.tapped = false;
		owner.owner.openSoundSlider.a_(true);
		owner.owner.closeSoundSlider.a_(false);
		
		// enabled is set to true before playTrack starts GamingStage.currentMusic.
		FrameAnimator.enabled = true;
		FrameAnimator.instance.playTrack(GamingStage.currentMusic, 0.5f, 0.01f);
		
		// Writing 1 here and 0 in AudioCloseCallback keeps flagBytes[0] in step with
		// FrameAnimator.enabled, which PauseDialog reads to pick the starting sound slider.
		GameState.flagBytes[0] = 1;
	}
}
