/*
 * Finishes an upgrade confirmation after clearing the OK listener's pressed flag. If the balance
 * covers the cost, it pays the dialog's cost from GameState.userId, upgrades the chosen panel,
 * saves and calls playCloseAnim; otherwise it routes to PopupDialog.
 */
package com.game.plane.client.assistant.ui;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.store.GameState;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.popup.dialog.PopupDialog;

class OkButtonCallback implements Callback {
	final OkButtonListener listener;

	OkButtonCallback(OkButtonListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.pressed = false;

		// An equal balance is enough: userId 300 with cost 300 passes and leaves 0.
		if (GameState.userId>=listener.dialog.cost) {
			Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
			GameState.userId -= listener.dialog.cost;
			if (listener.dialog.panel!=null) {
				listener.dialog.panel.upgrade();
			}
			
			GameState.save();
			
			listener.dialog.playCloseAnim();
		} else {
			// Nothing is deducted on this path and playCloseAnim is not called; the screen becomes
			// the popup's listener.
			listener.dialog.b(PopupDialog.instance);
			PopupDialog.instance.playIntro();
			PopupDialog.instance.setListener(listener.dialog.screen);
		}
	}
}
