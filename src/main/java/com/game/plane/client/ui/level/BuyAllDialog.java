/*
 * Builds a purchase dialog for the level select screen from a backdrop, a panel and two buttons,
 * each button bound to its own listener. Pressing buy goes through BuyButtonListener to
 * BuyButtonAction, which registers this dialog as the purchase listener. A checked result then
 * reaches onToggle, which sets ShopScreen to index 4, logs the event and calls initStage on the
 * owning screen. Pressing close goes through BuyCloseListener to playEntrance(true).
 */
package com.game.plane.client.ui.level;

import com.engine.core.util.Disposable;
import com.engine.core.service.platform.PlatformBridge;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.engine.core.resource.Registry;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.ToggleCallback;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.screen.ui.achievement.shop.ShopScreen;

public class BuyAllDialog extends com.badlogic.gdx.e.a.e implements Disposable, ToggleCallback {
	private com.badlogic.gdx.e.a.b.a background;
	private com.badlogic.gdx.e.a.b.a panel;
	com.badlogic.gdx.e.a.b.a buyButton;
	com.badlogic.gdx.e.a.b.a closeButton;
	LevelSelectScreen listener;
	
	public BuyAllDialog(LevelSelectScreen listener) {
		this.listener = listener;
		
		this.background = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("maskBg"));
		b(background);
		
		this.panel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelInfoFadeOut"));
		b(panel);
		// x and y take half of the panel's l() and m() off the screen halves, so a halfWidth of
		// 400 and a panel l() of 300 give an x of 250. Both values are reused to place the buy
		// button.
		float x = ScreenLayout.halfWidth - panel.l()*0.5f;
		float y = ScreenLayout.halfHeight - panel.m()*0.5f;
		panel.c(x, y);
		
		d(ScreenLayout.screenWidth);
		e(ScreenLayout.screenHeight);
		f(this.l()*0.5f, this.m()*0.5f);
		
		this.buyButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("btnOKBig"));
		this.buyButton.f(this.buyButton.l()*0.5f, this.buyButton.m()*0.5f);
		// The button is offset by half the difference of the two l() values and sits 10 above y;
		// for example, a panel of 300 and a button of 100 give x + 100.
		this.buyButton.c(x + 0.5f*(panel.l()-buyButton.l()), y+10);
		b(buyButton);
		
		this.closeButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("btnClose"));
		this.closeButton.f(this.closeButton.l()*0.5f, this.closeButton.m()*0.5f);
		// The close button is placed from the panel's o() and n(), pulled back by 0.8 of the
		// button's own l() and m().
		this.closeButton.c(this.panel.o()-closeButton.l()*0.8f, this.panel.n()-closeButton.m()*0.8f);
		b(closeButton);
		
		// These two calls match the else branch of playEntrance, so the dialog starts in the state
		// that playEntrance(false) leaves it in.
		a(com.badlogic.gdx.e.a.a.a.b(0.0F));
		a_(false);
		
		bindButtons();
	}
		
	/**
	 * Each listener keeps a reference to this dialog and reaches buyButton and closeButton through
	 * their package-level fields.
	 */
	private void bindButtons() {
		buyButton.b(new BuyButtonListener(this));
		closeButton.b(new BuyCloseListener(this));
	}
	
	// true fades and shrinks the dialog before hiding it, false hides it at once
	void playEntrance(boolean isIn) {
		if(isIn) {
			a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.d(0.0F, 0.2F),
					com.badlogic.gdx.e.a.a.a.c(0.5F, 0.5F, 0.2F)), com.badlogic.gdx.e.a.a.a.b()));
		} else {
			a(com.badlogic.gdx.e.a.a.a.b(0.0F));
			a_(false);
		}
	}
	
	@Override
	public void dispose(boolean isDisposing) {
	}

	// receives the result of the purchase started by the buy button
	@Override
	public void onToggle(boolean isChecked) {
		if(isChecked) {
			ShopScreen.instance.selectedIndex = 4;
			ShopScreen.instance.onToggle(true);
			PlatformBridge.logEvent("buyalllevel");
			this.listener.initStage();
		}
	}
	
	/**
	 * Plays fadeInSound at 0.5 through Highlighter, then queues four actions on the dialog.
	 */
	public void playIntro() {
		Highlighter.instance.highlight(MainScreen.fadeInSound, 0.5f);
		a(com.badlogic.gdx.e.a.a.a.a());
		a(com.badlogic.gdx.e.a.a.a.d(1.0F, 0.3F));
		a(com.badlogic.gdx.e.a.a.a.b(0.5F, 0.5F));
		a(com.badlogic.gdx.e.a.a.a.c(1.0F, 1.0F, 0.3F, com.badlogic.gdx.math.b.F));
	}
}
