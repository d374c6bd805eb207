/*
 * Runs after a Demo press: it zeroes both LevelSelectScreen selection fields, sets introEnabled to
 * 4 and calls showGameOver.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.achievement.LevelSelectScreen;

class ItemDemoCallback implements Callback {
    ItemDemoCallback(final ItemDemoListener parent) {
        this.parent = parent;
    }

    final ItemDemoListener parent;

    @Override
    public void run() {
        LevelSelectScreen.selectedIndex = 0;
        LevelSelectScreen.pendingLevel = 0;
        // With 4 rather than 1 here, a later DurabilityCloseCallback takes its showGameOver branch
        // instead of setState(13).
        MainScreen.introEnabled = 4;
        ((MainScreen)parent.parent.owner.getGame()).showGameOver();
    }
}
