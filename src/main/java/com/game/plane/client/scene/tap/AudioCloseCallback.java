/*
 * Turns the sound setting off from the PauseDialog: clears the listener's tapped guard, gives
 * openSoundSlider a_(false) and closeSoundSlider a_(true), disables and stops FrameAnimator, and
 * stores 0 in GameState.flagBytes[0].
 */
package com.game.plane.client.scene.tap;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.store.GameState;
import com.game.animation.FrameAnimator;

class AudioCloseCallback implements Callback
{
	final AudioCloseListener owner;
	
	AudioCloseCallback(AudioCloseListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.tapped = false;
		owner.owner.openSoundSlider.a_(false);
		owner.owner.closeSoundSlider.a_(true);
		
		FrameAnimator.enabled = false;
		FrameAnimator.instance.stop();
		
		GameState.flagBytes[0] = 0;
	}
}
