/*
 * Ends the back tap: clears the listener's tapped guard, runs the confirm dialog's animateHide,
 * then calls show on the ResultScreen's primaryPanel.
 */
package com.game.plane.client.scene.tap;

import com.game.plane.client.motion.Callback;

class ExitBackCallback implements Callback
{
	final ExitBackListener owner;
	
	ExitBackCallback(ExitBackListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.tapped = false;
		owner.owner.animateHide();
		owner.owner.game.primaryPanel.show();
	}
}
