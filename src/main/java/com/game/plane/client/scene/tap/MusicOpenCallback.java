/*
 * Turns the music setting on: clears the listener's tapped guard, gives openMusicSlider a_(true)
 * and closeMusicSlider a_(false), enables Highlighter and stores 1 in GameState.flagBytes[1].
 */
package com.game.plane.client.scene.tap;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.store.GameState;
import com.game.animation.Highlighter;

class MusicOpenCallback implements Callback
{
	final MusicOpenListener owner;
	
	MusicOpenCallback(MusicOpenListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.tapped = false;
		owner.owner.openMusicSlider.a_(true);
		owner.owner.closeMusicSlider.a_(false);
		Highlighter.enabled = true;
		
		// This mirrors MusicCloseCallback's 0, keeping flagBytes[1] in step with
		// Highlighter.enabled.
		GameState.flagBytes[1] = 1;
	}
}
