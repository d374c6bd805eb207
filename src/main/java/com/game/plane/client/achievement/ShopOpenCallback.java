package com.game.plane.client.achievement;

import com.engine.kit.platform.service.Navigator;
import com.game.plane.client.motion.Callback;

class ShopOpenCallback implements Callback {

    final ShopTapListener owner;

    ShopOpenCallback(ShopTapListener listener) {
        owner = listener;
    }

    @Override
    public void run() {
        // Clears the flag first, then opens through Navigator and records the event.
        owner.tapped = false;
        Navigator.open(owner.screen);
        Navigator.trackEvent("shop", "128447", "", 2);
    }
}
