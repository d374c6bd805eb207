/*
 * Handles taps on PauseDialog.continueButton. The a override returns true and sets tapped only
 * when it was false. The b override plays GamingStage.clickSound at 1.0 and attaches scaleUp,
 * scaleDown and a CallbackAction wrapping ScaleTapCallback to continueButton.
 */
package com.game.plane.client.scene.tap;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.gameover.GamingStage;

class ScaleTapListener extends e {

    final PauseDialog panel;

    ScaleTapListener(PauseDialog i) {
        this.panel = i;
    }

    /**
     * ScaleTapCallback clears this, so any touch is refused until that callback has run.
     */
    boolean tapped;

    @Override
    public boolean a(f event, float x, float y, int pointer, int button) {
        // ignore touches while the press animation is running
        if (tapped) return false;
        tapped = true;
        return true;
    }

    @Override
    public void b(f event, float x, float y, int pointer, int button) {

        Highlighter.instance.highlight(GamingStage.clickSound, 1.0f);
        m scaleUp = a.c(1.1f, 1.1f, 0.1f);
        m scaleDown = a.c(1f, 1f, 0.1f);
        CallbackAction callbackAction = new CallbackAction(new ScaleTapCallback(this));
        panel.continueButton.a(a.a(scaleUp, scaleDown, callbackAction));
    }
}
