/*
 * Finishes a RepairOkListener press by charging the cost shown in the dialog's coinLabel, or by
 * opening the shared PopupDialog, with the screen as listener, when GameState.userId is below that
 * cost.
 */
package com.game.plane.client.assistant.ui;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.popup.dialog.PopupDialog;
import com.game.plane.client.store.GameState;

class RepairConfirmCallback implements Callback{

	final RepairOkListener owner;
	
	RepairConfirmCallback(RepairOkListener owner) {
		this.owner=owner;
	}
	
	@Override
	public void run() {
		owner.pressed=false;
		
		//check the finance of player
		final int num=owner.dialog.coinLabel.getValue();
		// Example: userId 250 and a cost of 100 leave 150, set the selected entry of unlockCosts
		// and costLabel to 100, and save before playEnter; with userId 80 nothing is charged.
		if(GameState.userId>=num){
			Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
			GameState.userId-=num;
			owner.dialog.screen.unlockCosts[owner.dialog.screen.getSelected()]=100;
			owner.dialog.screen.costLabel.setNumber(100);
			GameState.save();
			
			owner.dialog.playEnter();
		}
		else{
			owner.dialog.b(PopupDialog.instance);
			PopupDialog.instance.setListener(owner.dialog.screen);
			PopupDialog.instance.playIntro();
		}
	}

}
