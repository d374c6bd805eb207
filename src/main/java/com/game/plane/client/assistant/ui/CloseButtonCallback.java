/*
 * Runs after the close button's press steps: clears the listener's pressed flag, then calls the
 * dialog's playCloseAnim.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class CloseButtonCallback implements Callback {
	final CloseButtonListener listener;
	
	CloseButtonCallback(CloseButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.pressed = false;
		
		listener.dialog.playCloseAnim();
	}
}
