/*
 * Builds an overlay from a mask, three frame images, sixteen level images and an OK button, all
 * placed from one pair of offsets. showTip plays a sound, calls the owner's showMask, passes
 * entrance actions to a, and calls a_(true) on one frame, plus one level image for ordinary
 * levels. The OK button's TipsTouchListener leads to playOpenAnimation. That method calls hideMask
 * and ends in TipsHideCallback, which resets currentTip and currentLevelTip.
 */
package com.game.plane.client.ui.popup.dialog.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.b;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.e;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.achievement.AchievementScreen;

public class AchievementPanel extends e implements Disposable {
    /**
     * currentTip and currentLevelTip are set by showTip and reset to null by TipsHideCallback
     * after a_(false) is called on them, so they stay package-visible.
     */
    com.badlogic.gdx.e.a.b.a currentLevelTip;
    com.badlogic.gdx.e.a.b.a currentTip;
    private com.badlogic.gdx.e.a.b.a[] levelTips;
    private com.badlogic.gdx.e.a.b.a maskBg;
    com.badlogic.gdx.e.a.b.a okButton;
    private AchievementScreen owner;
    private com.badlogic.gdx.e.a.b.a tip1;
    private com.badlogic.gdx.e.a.b.a tip2;
    private com.badlogic.gdx.e.a.b.a tipsBg;

    public AchievementPanel(AchievementScreen owner) {
        this.owner = owner;
        this.maskBg = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("maskBg"));
        b(this.maskBg);
        this.tipsBg = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("achTips0"));
        // tipsBg, tip1 and tip2 all use these offsets, and the level images and OK button are
        // placed from them. With halfWidth 240 and tipsBg.l() 300, offsetX is 240 - 150 = 90.
        float offsetX = ScreenLayout.halfWidth - (0.5f * this.tipsBg.l());
        float offsetY = ScreenLayout.halfHeight - (0.5f * this.tipsBg.m());
        this.tipsBg.c(offsetX, offsetY);
        d(ScreenLayout.screenWidth);
        e(ScreenLayout.screenHeight);
        f(l() * 0.5f, m() * 0.5f);
        this.tip1 = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("achTips1"));
        this.tip1.c(offsetX, offsetY);
        this.tip2 = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("achTips2"));
        this.tip2.c(offsetX, offsetY);
        b(this.tipsBg);
        b(this.tip1);
        b(this.tip2);
        this.tipsBg.a_(false);
        this.tip1.a_(false);
        this.tip2.a_(false);
        // Loaded as "levelNormal0" through "levelNormal15"; the array index is the level showTip
        // receives, so ordinary levels run from 0 to 15.
        this.levelTips = new com.badlogic.gdx.e.a.b.a[16];
        int length = this.levelTips.length;
        for (int i = 0; i < length; i++) {
            this.levelTips[i] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("levelNormal".concat(String.valueOf(i))));
            com.badlogic.gdx.e.a.b.a levelTip = this.levelTips[i];
            levelTip.a_(false);
            // Half the difference of l() and m() is added to the offsets. With tipsBg.l() 300,
            // levelTip.l() 100 and offsetX 90, x is 100 + 90 = 190.
            levelTip.c(((this.tipsBg.l() - levelTip.l()) * 0.5f) + offsetX, ((this.tipsBg.m() - levelTip.m()) * 0.5f) + offsetY);
            b(levelTip);
        }
        this.okButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnOKBig"));
        this.okButton.f(this.okButton.l() * 0.5f, this.okButton.m() * 0.5f);
        // x uses the same half-difference as the level images; y sits 10 above offsetY.
        this.okButton.c(((this.tipsBg.l() - this.okButton.l()) * 0.5f) + offsetX, offsetY + 10.0f);
        b(this.okButton);
        a_(false);
        a(a.b(0.0f));
        bindOkButton();
    }

    private void bindOkButton() {
        this.okButton.b(new TipsTouchListener(this));
    }

    // Levels 16 and 17 use their own frames; lower levels show the common frame with a level image.
    public void showTip(int level) {
        Highlighter.instance.highlight(MainScreen.fadeInSound, 0.5f);
        this.owner.showMask();
        a(a.a());
        a(a.b(0.2f, 0.2f));
        a(a.c(1.0f, 1.0f, 0.3f, com.badlogic.gdx.math.b.F));
        a(a.d(1.0f, 0.3f));
        // For 16 and 17, currentLevelTip is left as it is, which is null once TipsHideCallback has
        // run.
        if (level == 16) {
            this.currentTip = this.tip1;
        } else if (level == 17) {
            this.currentTip = this.tip2;
        } else {
            this.currentTip = this.tipsBg;
            // levelTips is indexed directly, so a level below 0, or any level above 17, throws
            // ArrayIndexOutOfBoundsException after the actions above have already been passed to
            // a.
            this.currentLevelTip = this.levelTips[level];
        }
        if (this.currentTip != null) {
            this.currentTip.a_(true);
        }
        if (this.currentLevelTip != null) {
            this.currentLevelTip.a_(true);
        }
    }

    @Override
    public void dispose(boolean compulsive) {
        this.owner = null;
        this.maskBg.a();
        this.maskBg = null;
        this.tipsBg.a();
        this.tipsBg = null;
        this.tip1.a();
        this.tip1 = null;
        this.tip2.a();
        this.tip2 = null;
        int length = this.levelTips.length;
        for (int i = 0; i < length; i++) {
            this.levelTips[i].a();
            this.levelTips[i] = null;
        }
        this.levelTips = null;
        this.okButton.a();
        this.okButton = null;
        this.currentTip = null;
        this.currentLevelTip = null;
        a();
        x();
    }

    // Shrinks and fades the panel out, then hides the tips that were shown.
    public void playOpenAnimation() {
        // The owner's mask is hidden at once, before the chain below starts.
        this.owner.hideMask();
        m scaleTo = a.c(0.2f, 0.2f, 0.2f);
        b moveTo = a.d(0.0f, 0.2f);
        CallbackAction callback = new CallbackAction(new TipsHideCallback(this));
        // TipsHideCallback is last in the a.a chain, so currentTip and currentLevelTip stay set
        // until the chain completes.
        a(a.a(a.b(scaleTo, moveTo), a.b(), callback));
    }
}
