/*
 * Builds one shared dialog from a mask, a frame and two buttons, and ends construction with the
 * same two calls as the non-chained branch of playShowAnimation. playIntro plays a sound and
 * passes four actions to a. Each button listener locks its button, queues a short chain and
 * finishes in CloseCallback or ShopCallback. Those callbacks call playShowAnimation with true or
 * false respectively.
 */
package com.game.plane.client.ui.popup.dialog;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.e;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.base.ui.dialog.DialogListener;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.ToggleCallback;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.screen.ui.achievement.shop.ShopScreen;

public class PopupDialog extends e implements Disposable, ToggleCallback {
    public static PopupDialog instance;
    com.badlogic.gdx.e.a.b.a closeButton;
    com.badlogic.gdx.e.a.b.a confirmButton;
    private com.badlogic.gdx.e.a.b.a frameBg;
    private DialogListener listener;

    private com.badlogic.gdx.e.a.b.a maskBg = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("maskBg"));

    private PopupDialog() {
        b(maskBg);
        frameBg = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("frameNotEnoughGold"));
        // Half of frameBg.l() and frameBg.m() is taken from the layout's half sizes. With
        // halfWidth 240 and frameBg.l() 400, boxLeft is 240 - 200 = 40; both buttons are placed
        // from these two values.
        float boxLeft = ScreenLayout.halfWidth - (0.5f * frameBg.l());
        float boxBottom = ScreenLayout.halfHeight - (0.5f * frameBg.m());
        frameBg.c(boxLeft, boxBottom);
        b(frameBg);
        d(ScreenLayout.screenWidth);
        e(ScreenLayout.screenHeight);
        f(l() * 0.5f, m() * 0.5f);
        confirmButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnOKBig"));
        confirmButton.f(confirmButton.l() * 0.5f, confirmButton.m() * 0.5f);
        // x is boxLeft plus half the difference of the frame's and button's l(): with frame 400
        // and button 160, this gives 40 + 120 = 160. y sits 10 above boxBottom.
        confirmButton.c(boxLeft + ((frameBg.l() - confirmButton.l()) * 0.5f), boxBottom + 10.0f);
        b(confirmButton);
        closeButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnClose"));
        closeButton.f(closeButton.l() * 0.5f, closeButton.m() * 0.5f);
        // Set back by 0.6 of the button's own l() and m() from frameBg.o() and frameBg.n().
        closeButton.c(frameBg.o() - (closeButton.l() * 0.6f), frameBg.n() - (closeButton.m() * 0.6f));
        b(closeButton);
        // These are the same two calls that playShowAnimation(false) makes, so a fresh dialog
        // starts in the state the confirm path leaves it in.
        a_(false);
        a(a.b(0.0f));
        bindButtons();
    }

    private void bindButtons() {
        confirmButton.b(new ConfirmButtonListener(this));
        closeButton.b(new CloseButtonListener(this));
    }

    // Hides the dialog; when the flag is set it fades and shrinks out first.
    void playShowAnimation(boolean show) {
        if (show) {
            // CloseCallback takes this branch: a.d and a.c go together into a.b, followed by
            // a.b(), all within one a.a chain. ShopCallback takes the branch below, which applies
            // the end state at once without queuing anything.
            a(a.a(a.b(a.d(0.0f, 0.2f), a.c(0.1f, 0.1f, 0.2f)), a.b()));
            return;
        }
        a_(false);
        a(a.b(0.0f));
    }

    /**
     * Builds the dialog and loads its assets on the first call, then returns that same object on
     * later calls.
     */
    public static PopupDialog getInstance() {
        if (instance == null) {
            instance = new PopupDialog();
        }
        return instance;
    }

    public void playIntro() {
        // Checks MainScreen's sound before GamingStage's, the reverse of CloseButtonListener's
        // order; with both null, no sound plays.
        if (MainScreen.noMoneySound != null) {
            Highlighter.instance.highlight(MainScreen.noMoneySound, 0.5f);
        } else if (GamingStage.noMoneySound != null) {
            Highlighter.instance.highlight(GamingStage.noMoneySound, 0.5f);
        }
        a(a.a());
        a(a.d(1.0f, 0.3f));
        a(a.b(0.1f, 0.1f));
        a(a.c(1.0f, 1.0f, 0.3f, com.badlogic.gdx.math.b.F));
    }

    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onToggle(boolean visible) {
        // A false value does nothing. True resets ShopScreen's selectedIndex to 0 before calling
        // ShopScreen's own onToggle(true).
        if (visible) {
            ShopScreen.instance.selectedIndex = 0;
            ShopScreen.instance.onToggle(true);
        }
    }

    @Override
    public void dispose(boolean compulsive) {
        frameBg.a();
        frameBg = null;
        confirmButton.a();
        confirmButton = null;
        closeButton.a();
        closeButton = null;
        listener = null;
    }
}
