/*
 * Ends a next-page press by clearing the listener's tapped flag so taps register again, then
 * calling HelpScreen.nextPage.
 */
package com.game.plane.client.achievement;

import com.game.plane.client.motion.Callback;

class NextPageCallback implements Callback {

    final NextPageTapListener owner;

    NextPageCallback(NextPageTapListener tapListener) {
        this.owner = tapListener;
    }

    @Override
    public void run() {
        owner.tapped = false;
        owner.help.nextPage();
    }
}
