/*
 * Runs after the relive OK button's actions. It plays btnBackSound, re-arms the listener and reads
 * the cost from coinLabel. When GameState.userId covers the cost, it deducts and saves it, calls
 * setVisibleAnimated(true) and starts GamingStage.beginRevive. Otherwise it attaches
 * PopupDialog.instance to the dialog and plays its intro.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.game.animation.Highlighter;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.store.GameState;
import com.game.plane.client.ui.popup.dialog.PopupDialog;

class ReliveConfirmCallback implements Callback {

	final ReliveTouchListener listener;
	
	ReliveConfirmCallback(ReliveTouchListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public void run() {
		
		Highlighter.instance.highlight(GamingStage.btnBackSound, 0.5f);
		
		listener.pressed = false;
		
		// The cost is whatever coinLabel holds. With a value of 3000, a GameState.userId of 3000
		// passes and ends at 0, while 2999 opens the popup.
		int cost = listener.dialog.coinLabel.getValue();
		
		if(GameState.userId >= cost)
		{
			GameState.userId -= cost;
			GameState.save();
			listener.dialog.setVisibleAnimated(true);
			listener.dialog.game.beginRevive();
		}
		else
		{
			listener.dialog.b(PopupDialog.instance);
			PopupDialog.instance.setListener(listener.dialog.game);
			PopupDialog.instance.playIntro();
		}
	}
}
