/*
 * Handles taps on the activate button. The first touch is accepted and sets pressed, and later
 * touches are refused until ShopOpenCallback clears that latch. On release the button sound plays,
 * and the grow and shrink steps are queued on activeButton followed by a CallbackAction that runs
 * ShopOpenCallback.
 */
package com.game.plane.client.assistant.ui;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class ActivateClickListener extends com.badlogic.gdx.e.a.c.e
{
    boolean pressed;
    final AssistantPanel panel;

    ActivateClickListener(final AssistantPanel panel) {
        this.panel = panel;
    }

    /**
     * Returns true only when pressed is clear, and sets it in the same step. Any further touch
     * returns false until ShopOpenCallback resets the flag, so only one activation can be pending
     * at a time.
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
     * The sound plays at once. The payment request waits until the CallbackAction placed after
     * grow and shrink runs, and pressed stays true until then.
     */
    @Override
    public void b(final com.badlogic.gdx.e.a.f event, final float x, final float y, final int pointer, final int button) {
        Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
        final com.badlogic.gdx.e.a.a.m grow = com.badlogic.gdx.e.a.a.a.c(1.1f, 1.1f, 0.1f);
        final com.badlogic.gdx.e.a.a.m shrink = com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.1f);
        final CallbackAction done = new CallbackAction(new ShopOpenCallback(this));
        this.panel.activeButton.a(com.badlogic.gdx.e.a.a.a.a(grow, shrink, done));
    }
}
