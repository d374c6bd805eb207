/*
 * Full-screen offer popup that picks one not-yet-bought item out of four, shows its image, price
 * and buttons, and applies the purchase once the platform reports back. The constructor collects
 * the indices whose GameState.reservedBytes entry is 0; if there are none, hasItem is false and
 * nothing else is built. The buy button leads through BuyOkListener to reportPurchase, which
 * registers this popup with PlatformBridge and calls pay. onToggle(true) then unlocks the item,
 * marks it bought, saves GameState and reopens MainScreen. The close button leads through
 * CloseListener to openScreen(1) without changing any state.
 */
package com.game.plane.client.ui.popup;

import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.az;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.assets.types.FlameAsset;
import com.game.plane.screen.ScreenManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.engine.core.util.Disposable;
import com.engine.core.service.platform.PlatformBridge;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.ToggleCallback;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.store.GameState;

public class ShopPopup extends com.badlogic.gdx.e.a.e implements Disposable,
		ToggleCallback {
	/**
	 * payCore, payText and moneyPay come from the chosen shopItem row and are passed unchanged to
	 * PlatformBridge.pay.
	 */
	private String payCore;
	private String payText;
	private int moneyPay;
	/**
	 * Holds indices 0 to 3 whose reservedBytes entry is still 0; the chosen index then selects
	 * sliceNames, itemIds and the onToggle case.
	 */
	private com.badlogic.gdx.utils.a<Integer> lockedIndices;
	private boolean hasItem;
	/**
	 * Stays at 0 when hasItem is false.
	 */
	private int itemIndex;

	private com.badlogic.gdx.e.a.b.a itemImage;
	com.badlogic.gdx.e.a.b.a buyButton;
	com.badlogic.gdx.e.a.b.a closeButton;
	private NumberLabel priceCoinNumber;
	private NumberLabel ownedCoinNumber;

	public ShopPopup() {
		b(new com.badlogic.gdx.e.a.b.a(
				AssetLoader.getRegion("maskBg")));

		lockedIndices = new com.badlogic.gdx.utils.a<Integer>(4);
		// sliceNames, itemIds and the onToggle cases share one index order: index 2 shows
		// pushWingman, reads shopItem row 5 and runs the gridBytes case.
		String[] sliceNames = { "pushPlane", "pushStage", "pushWingman",
				"pushChanllege" };
		for (int i = 0; i < 4; i++) {
			if (GameState.reservedBytes[i] == 0) {
				lockedIndices.a(Integer.valueOf(i));
			}
		}
		// With no locked index, none of the images, buttons or labels is created, which is why
		// dispose checks each of them for null.
		if (lockedIndices.b == 0) {
			hasItem = false;
		} else {
			hasItem = true;
			// pick one of the items not yet bought
			itemIndex = lockedIndices.a(z.a(lockedIndices.b - 1));

			final int[] itemIds = { 3, 4, 5, 6 };
			az item = ((FlameAsset) AssetLoader
					.getAsset("shopItem")).getData()
					.a(itemIds[itemIndex]);
			payText = item.f("payText");
			payCore = item.f("payCore");
			moneyPay = item.g("moneyPay");

			itemImage = new com.badlogic.gdx.e.a.b.a(
					AssetLoader.getRegion(sliceNames[itemIndex]));
			float px = ScreenLayout.halfWidth - itemImage.l() * 0.5f;
			float py = ScreenLayout.halfHeight - itemImage.m() * 0.5f;
			itemImage.c(px, py);
			b(itemImage);
			
			d(ScreenLayout.screenWidth);
			e(ScreenLayout.screenHeight);
			f(l() * 0.5f, m() * 0.5f);

			buyButton = new com.badlogic.gdx.e.a.b.a(
					AssetLoader.getRegion("btnOKBig"));
			buyButton
					.f(buyButton.l() * 0.5f, buyButton.m() * 0.5f);
			buyButton.c((itemImage.l() - buyButton.l()) * 0.5f
					+ px, 10 + py);
			b(buyButton);

			closeButton = new com.badlogic.gdx.e.a.b.a(
					AssetLoader.getRegion("btnClose"));
			closeButton.f(closeButton.l() * 0.5f, closeButton
					.m() * 0.5f);
			// The close button is placed at itemImage.o() and n() less 0.6 of its own l() and m();
			// for a 50-unit button that is 30 units back on each axis.
			closeButton.c(itemImage.o()
					- closeButton.l() * 0.6f, itemImage.n()
					- closeButton.m() * 0.6f);
			b(closeButton);

			priceCoinNumber = new NumberLabel(moneyPay,
					"numSmallCoin",
					15,
					18);
			priceCoinNumber.setAlign(0);
			// Both labels use fixed offsets from px and py: the price at +120, +173 and the second
			// label at +180, +141, which starts from a fixed value of 20000.
			priceCoinNumber.c(px + 120,
					py + 173);
			b(priceCoinNumber);

			ownedCoinNumber = new NumberLabel(
					20000,
					"numSmallCoin",
					15,
					18);
			ownedCoinNumber.setAlign(0);
			ownedCoinNumber.c(px + 180, py + 141);
			b(ownedCoinNumber);

			a_(false);
			a(com.badlogic.gdx.e.a.a.a.b(0.f));
			bindListeners();
		}
	}

	private void bindListeners() {
		buyButton.b(new BuyOkListener(this));
		closeButton.b(new CloseListener(this));
	}

	/**
	 * Registers this popup, which implements ToggleCallback, before calling pay with the chosen
	 * item's payCore, payText and moneyPay.
	 */
	final void reportPurchase() {
		PlatformBridge.setListener(this);
		PlatformBridge.pay("shop", payCore, payText, moneyPay);
	}

	/**
	 * Pops the current screen and installs a fresh MainScreen, handing resultCode over through
	 * MainScreen.initialState; both callers shown pass 1.
	 */
	void openScreen(int resultCode) {
		MainScreen.introEnabled = 1;
		MainScreen.initialState = resultCode;
		ScreenManager.instance.popScreen(false);
		ScreenManager.instance.setScreen(new MainScreen(), true);
	}

	public boolean hasItem() {
		return hasItem;
	}

	@Override
	public void onToggle(boolean confirmed) {
		// A false result changes no state and opens no screen.
		if (confirmed) {
			// Each case sets reservedBytes[itemIndex] to 1, which keeps that index out of
			// lockedIndices the next time a ShopPopup is built.
			switch (itemIndex) {
			case 0:
				GameState.configBytes[1] = 1;
				GameState.configBytes[2] = 1;
				GameState.configBytes[3] = 1;
				GameState.configBytes[4] = 1;
				GameState.reservedBytes[0] = 0x1;

				PlatformBridge.logEvent( "buyallplane");
				break;
			case 1:
				PlatformBridge.logEvent( "buyalllevel");
				GameState.mode = GameState.maxLevel;
				GameState.reservedBytes[1] = 0x1;
				break;
			case 2:
				// The scan order does not matter: each -1 entry becomes 0 and every other value is
				// left as it is.
				for (int i = GameState.gridBytes.length - 1; i >= 0; i--) {
					if (GameState.gridBytes[i] == -1) {
						GameState.gridBytes[i] = 0;
					}
				}
				GameState.reservedBytes[2] = 1;
				break;
			case 3:
				GameState.pendingA = 1;
				GameState.reservedBytes[3] = 1;
				break;
			}
			// Added for every confirmed item; save then persists all of these changes before the
			// screen switches.
			GameState.userId += 20000;

			GameState.save();
			openScreen(1);
		}
	}

	@Override
	public void dispose(boolean recursive) {
		// lockedIndices is the only field built even when hasItem is false, so it is released
		// without a null check.
		lockedIndices.d();
		lockedIndices = null;
		if (itemImage != null) {
			itemImage.a();
			itemImage = null;
		}
		if (buyButton != null) {
			buyButton.a();
			buyButton = null;
		}
		if (closeButton != null) {
			closeButton.a();
			closeButton = null;
		}
		if (priceCoinNumber != null) {
			priceCoinNumber.dispose(recursive);
			priceCoinNumber = null;
		}
		if (ownedCoinNumber != null) {
			ownedCoinNumber.dispose(recursive);
			ownedCoinNumber = null;
		}
		payText = null;
		payCore = null;
		x();
		a();
	}
	/**
	 * Plays fadeInSound at 0.5 and adds the same four entrance actions as
	 * AchievementRewardDialog.playEntrance.
	 */
	public void playEntrance(){
		Highlighter.instance.highlight(
				GamingStage.fadeInSound,
				0.5f);
		a(com.badlogic.gdx.e.a.a.a.a());
		a(com.badlogic.gdx.e.a.a.a.d(1.f, 0.3f));
		a(com.badlogic.gdx.e.a.a.a.b(0.1f, 0.1f));
		a(com.badlogic.gdx.e.a.a.a.c(1.f, 1.f,
				0.3f, com.badlogic.gdx.math.b.F));
	}
}
