/*
 * Handles presses on the PopupDialog close button. a lets a press through only while pressed is
 * false. b plays a back sound and queues on closeButton two a.c steps plus a CallbackAction around
 * CloseCallback, which clears pressed and takes the dialog's chained exit path.
 */
package com.game.plane.client.ui.popup.dialog;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.gameover.GamingStage;

class CloseButtonListener extends e {
    final PopupDialog owner;
    /**
     * Cleared only by CloseCallback.run, the last item of the chain queued in b.
     */
    boolean pressed;

    CloseButtonListener(PopupDialog owner) {
        this.owner = owner;
    }

    // Ignores further presses until the click animation has finished.
    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        if (this.pressed) {
            return false;
        }
        this.pressed = true;
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {
        // GamingStage.btnBackSound is used when it is set, otherwise MainScreen.btnBackSound; with
        // both null no sound plays, but the chain below is still queued.
        if (GamingStage.btnBackSound != null) {
            Highlighter.instance.highlight(GamingStage.btnBackSound, 0.5f);
        } else if (MainScreen.btnBackSound != null) {
            Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5f);
        }
        m inAction = a.c(1.1f, 1.1f, 0.1f);
        m outAction = a.c(1.0f, 1.0f, 0.1f);
        CallbackAction callback = new CallbackAction(new CloseCallback(this));
        this.owner.closeButton.a(a.a(inAction, outAction, callback));
    }
}
