/*
 * Finishes a purchase once okButton's animation ends. It reopens OkClickListener's latch and takes
 * the price from coinNumber, which holds whatever refreshButtons last set. When GameState.userId
 * is at least that price, the price is deducted and the index is marked 1 in gridBytes; otherwise
 * PopupDialog is shown with owner as its listener.
 */
package com.game.plane.client.assistant.ui;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.popup.dialog.PopupDialog;
import com.game.plane.client.store.GameState;

class BuyCallback implements Callback {
    final OkClickListener owner;

    BuyCallback(final OkClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        final int value = this.owner.panel.coinNumber.getValue();
        // userId acts as the balance here. A balance of 3000 buys a 2999 plane and leaves 1, while
        // 2000 opens the dialog and deducts nothing.
        if (GameState.userId >= value) {
            Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
            GameState.userId -= value;
            GameState.gridBytes[this.owner.panel.selectedIndex] = 1;
            this.owner.panel.refreshButtons();
        }
        else {
            this.owner.panel.b(PopupDialog.instance);
            PopupDialog.instance.playIntro();
            PopupDialog.instance.setListener(this.owner.panel.owner);
        }
    }
}
