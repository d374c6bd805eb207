/*
 * Press handling for DurabilityDialog's closeButton. a refuses a press while one is pending and
 * otherwise marks it. b plays btnBackSound and passes scaleUp, scaleDown and a
 * DurabilityCloseCallback action to closeButton together.
 */
package com.game.plane.client.assistant.ui;

import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;

class DurabilityCloseListener extends com.badlogic.gdx.e.a.c.e {

    DurabilityCloseListener(final DurabilityDialog parent) {
        this.parent = parent;
    }

    final DurabilityDialog parent;

    /**
     * DurabilityCloseCallback.run clears this, not b, so a refuses any press from the moment a
     * sets it until that callback has run.
     */
    boolean pressed;

    @Override
    public boolean a (final com.badlogic.gdx.e.a.f event, final float x, final float y, final int pointer, final int button) {
        if (pressed) {
            return false;
        }

        pressed = true;
        return true;
    }

    @Override
    public void b (final com.badlogic.gdx.e.a.f event, final float x, final float y, final int pointer, final int button) {
        Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5F);
        final com.badlogic.gdx.e.a.a.m scaleUp = com.badlogic.gdx.e.a.a.a.c(1.1F, 1.1F, 0.1F);
        final com.badlogic.gdx.e.a.a.m scaleDown = com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 0.1F);
        final CallbackAction callback = new CallbackAction(new DurabilityCloseCallback(this));
        parent.closeButton.a(com.badlogic.gdx.e.a.a.a.a(scaleUp, scaleDown, callback));
    }
}
