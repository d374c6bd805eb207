/*
 * Runs after the activate button's animation. It reopens the latch, registers the panel so the
 * result arrives at its onToggle, and only then asks PlatformBridge to pay.
 */
package com.game.plane.client.assistant.ui;

import com.engine.core.service.platform.PlatformBridge;
import com.game.plane.client.motion.Callback;

class ShopOpenCallback implements Callback {
    final ActivateClickListener owner;

    ShopOpenCallback(final ActivateClickListener listener) {
        this.owner = listener;
    }

    @Override
    public void run() {
        this.owner.pressed = false;
        PlatformBridge.setPayCallback(this.owner.panel);
        PlatformBridge.pay("shop", "128446", "", 2);
    }
}
