/*
 * Turns the music setting off: clears the listener's tapped guard, gives openMusicSlider a_(false)
 * and closeMusicSlider a_(true), disables Highlighter and stores 0 in GameState.flagBytes[1].
 */
package com.game.plane.client.scene.tap;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.store.GameState;
import com.game.animation.Highlighter;

class MusicCloseCallback implements Callback
{
	final MusicCloseListener owner;
	
	MusicCloseCallback(MusicCloseListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.tapped = false;
		owner.owner.openMusicSlider.a_(false);
		owner.owner.closeMusicSlider.a_(true);
		// PauseDialog reads Highlighter.enabled to pick the starting music slider.
		Highlighter.enabled = false;

		GameState.flagBytes[1] = 0;
	}
}
