/*
 * Last step of playOpenAnimation's chain: calls a_(false) on whichever frame and level image
 * showTip recorded, then nulls both fields so the next showTip starts with no level image set.
 */
package com.game.plane.client.ui.popup.dialog.achievement;

import com.game.plane.client.motion.Callback;

class TipsHideCallback implements Callback {
    final AchievementPanel owner;

    TipsHideCallback(AchievementPanel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (this.owner.currentTip != null) {
            this.owner.currentTip.a_(false);
            this.owner.currentTip = null;
        }
        if (this.owner.currentLevelTip != null) {
            this.owner.currentLevelTip.a_(false);
            this.owner.currentLevelTip = null;
        }
    }
}
