/*
 * Completes an Active press on ShopItemDialog. It either applies the item through ShopScreen and
 * refreshes the owner's plane, or starts a payment with the dialog registered as the listener.
 */
package com.game.plane.client.assistant.ui;

import com.engine.core.service.platform.PlatformBridge;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.screen.ui.achievement.shop.ShopScreen;
import com.game.plane.client.store.GameState;

class ItemActiveCallback implements Callback {
    ItemActiveCallback(final ItemActiveListener parent) {
        this.parent = parent;
    }

    final ItemActiveListener parent;

    @Override
    public void run() {
        parent.pressed = false;
        // prices[i] was read from shopItem entry i + 6, and ShopScreen is given the same i + 6;
        // e.g. index 2 checks prices[2] and sets 8. The constructor leaves prices[0] at 0, so
        // index 0 passes whenever userId is at least 0.
        if (GameState.userId >= parent.parent.prices[parent.parent.selectedIndex]) {
            ShopScreen.instance.selectedIndex = parent.parent.selectedIndex + 7 - 1;
            ShopScreen.instance.onToggle(true);
            parent.parent.animateIn(false);

            parent.parent.owner.refreshPlane(parent.parent.selectedIndex);
        } else {
            PlatformBridge.setListener(parent.parent);
            PlatformBridge.pay("shop", "128445", "", 2);
        }
    }
}
