/*
 * Handles taps on okButton. The first touch sets pressed and later ones are refused until
 * BuyCallback clears it. On release, grow, shrink and the BuyCallback action are queued on
 * okButton, so the purchase only happens after the animation.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.CallbackAction;

class OkClickListener extends com.badlogic.gdx.e.a.c.e {
    boolean pressed;
    final AssistantPanel panel;

    OkClickListener(final AssistantPanel panel) {
        this.panel = panel;
    }

    /**
     * Returns true only for the first touch while pressed is clear. A double tap during the
     * animation therefore cannot buy twice.
     */
    @Override
    public boolean a(final com.badlogic.gdx.e.a.f event, final float x, final float y, final int pointer, final int button) {
        boolean result;
        if (this.pressed) {
            result = false;
        }
        else {
            result = true;
            this.pressed = true;
        }
        return result;
    }

    /**
     * No sound plays here; BuyCallback plays it only when the purchase succeeds.
     */
    @Override
    public void b(final com.badlogic.gdx.e.a.f event, final float x, final float y, final int pointer, final int button) {
        final com.badlogic.gdx.e.a.a.m grow = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
        final com.badlogic.gdx.e.a.a.m shrink = com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.1f);
        final CallbackAction done = new CallbackAction(new BuyCallback(this));
        this.panel.okButton.a(com.badlogic.gdx.e.a.a.a.a(grow, shrink, done));
    }
}
