/*
 * Handles presses on AchievementPanel's okButton. a admits a press only while pressed is false and
 * then sets it. Unlike the other listeners, b plays no sound; it only queues on the button two a.c
 * steps and a CallbackAction around TipsTouchCallback.
 */
package com.game.plane.client.ui.popup.dialog.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;

class TipsTouchListener extends e {
    final AchievementPanel owner;
    /**
     * Cleared only by TipsTouchCallback.run, so further presses get false until the chain ends.
     */
    boolean pressed;

    TipsTouchListener(AchievementPanel owner) {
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
        m inAction = a.c(1.1f, 1.1f, 0.1f);
        m outAction = a.c(1.0f, 1.0f, 0.1f);
        CallbackAction callback = new CallbackAction(new TipsTouchCallback(this));
        this.owner.okButton.a(a.a(inAction, outAction, callback));
    }
}
