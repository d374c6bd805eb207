package com.game.plane.client.achievement;

import com.engine.core.service.platform.PlatformBridge;
import com.game.plane.client.motion.Callback;

class ShopOpenCallback implements Callback {

    final ShopTapListener owner;

    ShopOpenCallback(ShopTapListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        // Clears the flag first, then opens through PlatformBridge and records the event.
        owner.tapped = false;
        PlatformBridge.open(owner.screen);
        PlatformBridge.trackEvent("shop", "128447", "", 2);
    }
}
