/*
 * On run, clears the listener's pressed flag and compares GameState.userId with the selected
 * level's need count. If it is enough, the callback subtracts, saves, records both counts, passes
 * the index to LevelSelectScreen and sets game state 1. Otherwise it shows PopupDialog over the
 * level screen.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.ui.popup.dialog.PopupDialog;
import com.game.plane.client.store.GameState;

class ConfirmCallback implements Callback {
	final ConfirmListener owner;

	ConfirmCallback(ConfirmListener listener) {
		owner = listener;
	}

	@Override
	public void run() {
		owner.pressed = false;
		int n = owner.screen.bottomCoinCounter.getValue();
		// Equal values pass: userId 300 against a need of 300 leaves 0, while 299 shows the popup.
		if (GameState.userId >= n) {
			GameState.userId -= n;
			GameState.save();
			ChallengeLevelScreen.savedCoinCount = owner.screen.bottomCoinCounter.getValue();
			ChallengeLevelScreen.savedBonusCount = owner.screen.topCoinCounter.getValue();
			LevelSelectScreen.selectedIndex = ChallengeLevelScreen.selectedIndex;
			LevelSelectScreen.pendingLevel = LevelSelectScreen.selectedIndex;
			owner.screen.getGame().setState(1);
		} else {
			// Not enough coins: show the popup over this screen.
			owner.screen.getStage().a(PopupDialog.instance);
			PopupDialog.instance.setListener(owner.screen);
			PopupDialog.instance.playIntro();
		}
	}
}
