/*
 * Last step of the confirm chain. It resets ConfirmButtonListener's pressed flag and takes
 * playShowAnimation's non-chained branch. It then registers the dialog with PlatformBridge and
 * logs a "shop" event.
 */
package com.game.plane.client.ui.popup.dialog;

import com.engine.core.service.platform.PlatformBridge;
import com.game.plane.client.motion.Callback;

class ShopCallback implements Callback {
    final ConfirmButtonListener owner;

    ShopCallback(ConfirmButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        this.owner.owner.playShowAnimation(false);
        PlatformBridge.register(this.owner.owner);
        PlatformBridge.logEvent("shop", "128448", "", 2);
    }
}
