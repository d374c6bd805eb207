/*
 * Modal dialog over PlaneSelectScreen with five plane info images and OK, close, Active and Demo
 * buttons. select gives the chosen image b(1.0F) and sets the buttons' a_ flags from
 * GameState.configBytes. Each listener hands a callback to its own button; OK and close end in
 * animateIn(true), and Active either pays or applies the item through ShopScreen. onToggle(true)
 * repeats that apply path. animateIn also advances the guide counter that select moved from 3 to
 * 4.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.utils.az;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.util.Disposable;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.ToggleCallback;
import com.game.plane.client.achievement.PlaneSelectScreen;
import com.game.plane.client.screen.ui.achievement.shop.ShopScreen;
import com.game.plane.client.store.GameState;

public class ShopItemDialog extends com.badlogic.gdx.e.a.e implements Disposable, ToggleCallback {
    private com.badlogic.gdx.e.a.b.a maskBg;

    private com.badlogic.gdx.e.a.b.a items[];

    /**
     * Indexed like names and items; the constructor fills slots 1 to 4 from shopItem entries 7 to
     * 10 and leaves slot 0 at 0.
     */
    int[] prices = new int[5];

    com.badlogic.gdx.e.a.b.a okButton;

    com.badlogic.gdx.e.a.b.a closeButton;
    
    com.badlogic.gdx.e.a.b.a activeButton;
    
    com.badlogic.gdx.e.a.b.a demoButton;

    /**
     * Index into items, prices and GameState.configBytes, from 0 to 4; ShopScreen receives it as
     * selectedIndex + 6.
     */
    int selectedIndex;

    PlaneSelectScreen owner;

    public ShopItemDialog(final PlaneSelectScreen owner) {
        this.owner = owner;

        maskBg = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("maskBg"));
        b(maskBg);
        final String names[] = new String[] {
                "selectWhiteInfo", "selectGreenInfo", "selectBlueInfo", "selectRedInfo", "selectPinkInfo"
        };

        items = new com.badlogic.gdx.e.a.b.a[names.length];

        float x = 0;
        float y = 0;
        for (int i = 0, length = items.length; i < length; i++) {
            items[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.load(names[i]));
            // Every item starts at b(0.0F), the same value select gives to any item that is not
            // selected.
            items[i].a(com.badlogic.gdx.e.a.a.a.b(0.0F));
            x = ScreenLayout.halfWidth - items[i].l() * 0.5F;
            y = ScreenLayout.halfHeight - items[i].m() * 0.5F;
            items[i].c(x, y);
            b(items[i]);
        }

        d(ScreenLayout.screenWidth);
        e(ScreenLayout.screenHeight);
        f(l() * 0.5F, m() * 0.5F);

        okButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnOKBig"));
        // x and y still hold the values from the last loop pass, for items[4], while the offset
        // uses items[0].l(); e.g. x 100, items[0].l() 400 and okButton.l() 120 give 240.
        okButton.c(x + (items[0].l() - okButton.l()) * 0.5F, y + 10.0F);
        okButton.f(okButton.l() * 0.5F, okButton.m() * 0.5F);

        b(okButton);

        closeButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnClose"));
        closeButton.c(items[0].o() - closeButton.l() * 0.8F, items[0].n() - closeButton.m() * 0.8F);
        closeButton.f(closeButton.l() * 0.5F, closeButton.m() * 0.5F);
        b(closeButton);
        
        activeButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnActive"));
        // Active's x is x + half of items[0].l() + 30, and demo's is that same point minus
        // demoButton.l() and 5; with x 100 and l() 400, active gets 330 and a demo with l() 120
        // gets 175.
        activeButton.c(x + items[0].l() * 0.5F + 30.0F, y + 10.0F);
        activeButton.f(activeButton.l() * 0.5F, activeButton.m() * 0.5F);
        
        b(activeButton);
        
        demoButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnDemo"));
        demoButton.c(x + items[0].l() * 0.5F - demoButton.l() - 5.0F, y + 10.0F);
        demoButton.f(demoButton.l() * 0.5F, demoButton.m() * 0.5F);
        
        demoButton.a_(false);
        b(demoButton);
        
        final FlameAsset levels = (FlameAsset)AssetLoader.get("shopItem");
        final az map = levels.create();

        prices[1] = map.a(7).g("coinPay");
        prices[2] = map.a(8).g("coinPay");
        prices[3] = map.a(9).g("coinPay");
        prices[4] = map.a(10).g("coinPay");

        // These are the same two calls animateIn(false) makes, so the dialog starts as that branch
        // leaves it.
        a(com.badlogic.gdx.e.a.a.a.b(0.0F));
        a_(false);

        addListeners();
    }

    void animateIn(final boolean flag) {
        owner.updateButtons();
        if (flag) {
            // The 0.1F pair here matches the b(0.1F, 0.1F) that select sets; DurabilityDialog uses
            // 0.5F in both places.
            a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.d(0.0F, 0.2F),
                    com.badlogic.gdx.e.a.a.a.c(0.1F, 0.1F, 0.2F)), com.badlogic.gdx.e.a.a.a.b()));
        } else {
            a(com.badlogic.gdx.e.a.a.a.b(0.0F));
            a_(false);
        }
        
        // Runs on either branch: once select at guide step 3 has set 4, the next animateIn call
        // moves the step to 5.
        if (GameState.subCounter == 4) {
            GameState.subCounter = 5;
        }
    }

    private void addListeners() {
    	activeButton.b(new ItemActiveListener(this));
        okButton.b(new ItemOkListener(this));
        closeButton.b(new ItemCloseListener(this));
        demoButton.b(new ItemDemoListener(this));
    }

    public void select(final int value) {
    	Highlighter.instance.highlight(MainScreen.planeInfoSound, 0.5F);
    	
        owner.hideButtons();
    	// The old item gets b(0.0F) before selectedIndex changes. value must be 0 to 4; an
    	// out-of-range value throws at the next line with selectedIndex already changed.
    	items[selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(0.0F));
        selectedIndex = value;
        items[selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0F));

        a(com.badlogic.gdx.e.a.a.a.a());
        a(com.badlogic.gdx.e.a.a.a.d(1.0F, 0.3F));
        a(com.badlogic.gdx.e.a.a.a.b(0.1F, 0.1F));
        a(com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 0.3F, com.badlogic.gdx.math.b.F));
        
        // A configBytes value of 0 gives okButton a_(false) and Active and Demo a_(true); any
        // other value reverses this, e.g. configBytes[2] of 1 leaves only OK at true.
        if (GameState.configBytes[selectedIndex] == 0) {
            okButton.a_(false);
            activeButton.a_(true);
            demoButton.a_(true);
        } else {
            okButton.a_(true);
            activeButton.a_(false);
            demoButton.a_(false);     	
        }

        // guide step: point the arrow at the OK button
        if (GameState.subCounter == 3) {
            // Passes okButton.j() plus half its l(), and k() plus half its m(), then l() and m();
            // the arrow's x is okButton.j() plus half the difference of the two l() values.
            owner.effectLayer.layout(okButton.j() + okButton.l() * 0.5F, 
                    okButton.k() + okButton.m() * 0.5F, okButton.l(), okButton.m(), 0.5F);

            owner.newPlanes[1].a_(false);
            owner.newPlaneArrow.c(okButton.j() + (okButton.l() - owner.newPlaneArrow.l()) * 0.5F, okButton.n());

            GameState.subCounter = 4;
        }
    }

    @Override
    public void onToggle(final boolean flag) {
        if (flag) {
            ShopScreen.instance.selectedIndex = 0;
            ShopScreen.instance.onToggle(true);
            // onToggle is called with only a flag, so each index is stored on the instance first:
            // 0, then selectedIndex + 6, e.g. 9 for index 3.
            ShopScreen.instance.selectedIndex = selectedIndex + 7 - 1;
            ShopScreen.instance.onToggle(true);
            animateIn(false);

            owner.refreshPlane(selectedIndex);
        }
    }

    @Override
    public void release(final boolean deep) {
        // After this, items and owner are null, so select and animateIn can no longer run on this
        // dialog.
        if (items != null) {
            for (int i = 0, length = items.length; i < length; i++) {
                items[i] = null;
            }
            items = null;
        }

        okButton.a();
        okButton = null;

        closeButton.a();
        closeButton = null;
        
        activeButton.a();
        activeButton = null;

        maskBg = null;
        owner = null;
        a();
        x();
    }
}
