/*
 * Handles taps on PauseDialog.exitButton. The a override returns true and sets tapped only when
 * tapped was false. The b override plays GamingStage.clickSound at 1.0 and attaches scaleUp,
 * scaleDown and a CallbackAction wrapping PulseTapCallback to exitButton.
 */
package com.game.plane.client.scene.tap;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.gameover.GamingStage;

class PulseTapListener extends e {

    final PauseDialog panel;


    PulseTapListener(PauseDialog pauseDialog) {
        this.panel = pauseDialog;
    }


    /**
     * PulseTapCallback clears this flag, so touches stay refused until that callback has run.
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
        m scaleDown = a.c(1, 1f, 0.1f);
        CallbackAction callbackAction = new CallbackAction(new PulseTapCallback(this));

        panel.exitButton.a(a.a(scaleUp, scaleDown, callbackAction));
    }
}
