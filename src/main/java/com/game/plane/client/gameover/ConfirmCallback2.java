/*
 * Runs when ClickListener2's btnRestart sequence ends. It clears clicked, then charges
 * ChallengeLevelScreen.savedCoinCount against GameState.userId, which the code uses as a balance.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.achievement.ChallengeLevelScreen;
import com.game.plane.client.ui.popup.dialog.PopupDialog;
import com.game.plane.client.store.GameState;

class ConfirmCallback2 implements Callback {
    final ClickListener2 owner;
    ConfirmCallback2(ClickListener2 listener)
    {
        owner=listener;
    }
    @Override
    public void run() {
        owner.clicked=false;
        int needCoins= ChallengeLevelScreen.savedCoinCount;
        // Example: a balance of 50 and a cost of 30 leave 20, which is saved before the reset and
        // state 0. A balance of 20 adds PopupDialog to the stage with GameOverScreen as its
        // listener and plays the dialog's intro.
        if(GameState.userId>=needCoins)
        {
            GameState.userId-=needCoins;
            GameState.save();
            GamingStage.instance.resetGame();
            owner.owner.getGame().setState(0);
        }else{
            owner.owner.getStage().a(PopupDialog.instance);
            PopupDialog.instance.setListener(owner.owner);
            PopupDialog.instance.playIntro();
        }
    }
}
