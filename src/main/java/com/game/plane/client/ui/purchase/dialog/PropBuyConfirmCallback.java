/*
 * Runs after the OK button of PropBuyDialog is tapped. It first re-arms the listener. When
 * GameState.userId is at least 20000, it deducts that amount, raises one entry of
 * GameState.slotLimits chosen from the dialog's selectedIndex and the stage type, saves, and
 * resets the dialog's selection. Otherwise it attaches PopupDialog.instance to the dialog and
 * plays its intro.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.store.GameState;
import com.game.plane.client.ui.popup.dialog.PopupDialog;

class PropBuyConfirmCallback implements Callback {

	final PropBuyTouchListener listener;
	
	PropBuyConfirmCallback(PropBuyTouchListener listener)
	{
		this.listener = listener;
	}
	
	@Override
	public void run() {
		
		// Cleared before either branch so the OK button accepts a new touch whatever happens next.
		listener.pressed = false;
		
		if(GameState.userId >= 20000)
		{
			GameState.userId -= 20000;
			
			// Index 0 writes slot 0, index 2 writes slot 6, and index 1 writes one of slots 1 to 5
			// by stage type; e.g. stage type 2 sets slotLimits[3] to 20. An unmatched value
			// changes no slot but has still deducted 20000.
			switch(listener.dialog.selectedIndex)
			{
				case 0:
					GameState.slotLimits[0] = 10;
					break;
				case 1:
					// the power prop slot depends on the stage type
					switch(listener.dialog.game.getStageType())
					{
						case 0:
							GameState.slotLimits[1] = 20;
							break;
						case 1:
							GameState.slotLimits[2] = 20;
							break;
						case 2:
							GameState.slotLimits[3] = 20;
							break;
						case 3:
							GameState.slotLimits[4] = 20;
							break;
						case 4:
							GameState.slotLimits[5] = 20;
							break;
					}
					break;
				case 2:
					GameState.slotLimits[6] = 10;
					break;
			}
			
			GameState.save();
			listener.dialog.clearSelection();
			// clearSelection leaves selectedIndex unchanged, so the index just bought is what is
			// passed here.
			listener.dialog.game.resetSkillButtons(listener.dialog.selectedIndex);
		}
		else
		{
			listener.dialog.b(PopupDialog.instance);
			PopupDialog.instance.setListener(listener.dialog.game);
			PopupDialog.instance.playIntro();
		}
	}
}
