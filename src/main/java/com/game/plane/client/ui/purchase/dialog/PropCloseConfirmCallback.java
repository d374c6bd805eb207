/*
 * Runs after the close-button actions of PropBuyDialog. It clears the listener's pressed flag so
 * the button accepts touches again, then calls clearSelection.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.game.plane.client.motion.Callback;

class PropCloseConfirmCallback implements Callback {

	final PropCloseTouchListener listener;
	
	PropCloseConfirmCallback(PropCloseTouchListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public void run() {
		
		listener.pressed = false;
		listener.dialog.clearSelection();
	}
}
