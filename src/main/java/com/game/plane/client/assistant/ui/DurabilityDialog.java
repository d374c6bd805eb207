/*
 * Modal dialog over PlaneSelectScreen, made of a mask, the durability tips image, and OK and close
 * buttons. playEnter calls owner.hideButtons, plays the fade-in sound and adds its entry actions.
 * The OK and close listeners end in animateIn(true) and animateIn(false) respectively, and
 * animateIn refreshes the owner's buttons first. The constructor ends in the same state that
 * animateIn(false) restores. release nulls the buttons and owner, so the dialog can't be entered
 * or closed afterwards.
 */
package com.game.plane.client.assistant.ui;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposable;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.achievement.PlaneSelectScreen;

public class DurabilityDialog extends com.badlogic.gdx.e.a.e implements Disposable {
    private com.badlogic.gdx.e.a.b.a maskBg;

    private com.badlogic.gdx.e.a.b.a tipsImage;

    com.badlogic.gdx.e.a.b.a okButton;

    com.badlogic.gdx.e.a.b.a closeButton;

    PlaneSelectScreen owner;

    public DurabilityDialog(final PlaneSelectScreen owner) {
        this.owner = owner;

        maskBg = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("maskBg"));
        b(maskBg);

        tipsImage = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("selectDurabilityTips"));
        b(tipsImage);
        // Halves tipsImage.l() and m() and subtracts them from the half-screen values; e.g.
        // halfWidth 400 and l() 300 give x 250.
        final float x = ScreenLayout.halfWidth - tipsImage.l() * 0.5F;
        final float y = ScreenLayout.halfHeight - tipsImage.m() * 0.5F;
        tipsImage.c(x, y);

        d(ScreenLayout.screenWidth);
        e(ScreenLayout.screenHeight);
        f(l() * 0.5F, m() * 0.5F);

        okButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnOKBig"));
        okButton.f(okButton.l() * 0.5F, okButton.m() * 0.5F);
        // With x 250, tipsImage.l() 300 and okButton.l() 100, okButton's x is 250 + 100 = 350, and
        // its y is y + 10.
        okButton.c(x + (tipsImage.l() - okButton.l()) * 0.5F, y + 10.0F);
        b(okButton);

        closeButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnClose"));
        closeButton.f(closeButton.l() * 0.5F, closeButton.m() * 0.5F);
        // Offsets from tipsImage.o() and n() by 0.8 of the button's own l() and m(); e.g. o() 550
        // and l() 50 give 510.
        closeButton.c(tipsImage.o() - closeButton.l() * 0.8F, tipsImage.n() - closeButton.m() * 0.8F);
        b(closeButton);

        a(com.badlogic.gdx.e.a.a.a.b(0.0F));
        a_(false);

        addListeners();
    }

    private void addListeners() {
        okButton.b(new DurabilityOkListener(this));
        closeButton.b(new DurabilityCloseListener(this));
    }

    void animateIn(final boolean flag) {
        owner.updateButtons();
        if (flag) {
            a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.d(0.0F, 0.2F),
                    com.badlogic.gdx.e.a.a.a.c(0.5F, 0.5F, 0.2F)), com.badlogic.gdx.e.a.a.a.b()));
        } else {
            a(com.badlogic.gdx.e.a.a.a.b(0.0F));
            a_(false);
        }
    }

    @Override
    public void release(final boolean deep) {
        tipsImage = null;

        okButton.a();
        okButton = null;

        closeButton.a();
        closeButton = null;

        owner = null;
        a();
        x();
    }

    public void playEnter() {
        owner.hideButtons();
        Highlighter.instance.highlight(MainScreen.fadeInSound, 0.5F);
        a(com.badlogic.gdx.e.a.a.a.a());
        a(com.badlogic.gdx.e.a.a.a.d(1.0F, 0.3F));
        a(com.badlogic.gdx.e.a.a.a.b(0.5F, 0.5F));
        a(com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 0.3F, com.badlogic.gdx.math.b.F));
    }
}
