/*
 * Runs after the relive dialog's close-button actions. It re-arms the listener, calls
 * setVisibleAnimated(false) and reports submitResult(false) to GamingStage. This is the same
 * outcome as the countdown running out in ReliveDialog.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.game.plane.client.motion.Callback;

class ReliveCloseConfirmCallback implements Callback {

	final ReliveCloseTouchListener listener;
	
	ReliveCloseConfirmCallback(ReliveCloseTouchListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public void run() {
		
		listener.pressed = false;
		listener.dialog.setVisibleAnimated(false);
		listener.dialog.game.submitResult(false);
	}
}
