/*
 * Runs when ClickListener's btnRecord sequence ends. It clears clicked so the listener accepts
 * presses again, copies ChallengeLevelScreen.selectedIndex into RecordScreen's pageIndex, and sets
 * game state 6.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.achievement.ChallengeLevelScreen;
import com.game.plane.client.achievement.RecordScreen;

class ConfirmCallback implements Callback {
    final ClickListener owner;
    ConfirmCallback(ClickListener listener)
    {
        owner=listener;
    }
    @Override
    public void run() {
        owner.clicked=false;
        RecordScreen.instance.pageIndex= ChallengeLevelScreen.selectedIndex;
        owner.owner.getGame().setState(6);
    }
}
