/*
 * Finishes the OK tap on UnlockDialog: clears tapped, writes 0 into GameState.gridBytes at the
 * dialog's assIndex, saves, then calls hide, which also starts the screen's stars.
 */
package com.game.plane.client.ui.popup;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.store.GameState;

class UnlockOkCallback implements Callback
{
	final UnlockOkListener owner;
	
	UnlockOkCallback(UnlockOkListener owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		owner.tapped = false;
		GameState.gridBytes[owner.owner.assIndex] = 0;
		GameState.save();
		owner.owner.hide();
	}
}
