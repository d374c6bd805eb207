package com.alrilor.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.billing.BillingService;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.store.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The shop, paid only when the billing service says so, and the achievements. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private final Driver d = new Driver();

	@Test
	public void theShopSellsPacksForMoneyAndPlanesForCoinsAndADragBuysNothing() throws Exception {
		Driver.fresh(true);
		GameState.pendingB = 2;
		GameState.userId = 1000;
		d.start();
		d.tap(168, 765); // Shop
		d.tap(240, 100); // 20000 coins for money: unpaid
		assertEquals(1000, GameState.userId);
		BillingService.setNextResult(true);
		d.tap(240, 100);
		BillingService.setNextResult(true);
		d.tap(240, 640); // challenge mode
		assertEquals("21000 1 [0, 0, 0, 1]", GameState.userId + " " + GameState.pendingA + " " + Arrays.toString(GameState.reservedBytes));
		d.drag(240, 600, 240, 300);
		d.tap(240, 465); // green plane, 5000
		d.tap(240, 465); // bought already
		d.drag(240, 560, 240, 260); // starts on the blue plane
		assertEquals("16000 [1, 1, 0, 0, 0]", GameState.userId + " " + Arrays.toString(GameState.configBytes));
		GameState.userId = 0;
		GameState.load(); // what was saved
		assertEquals(16000, GameState.userId);
	}

	@Test
	public void challengeRecordsAchievementsAndTheLevelMapsBuyAll() throws Exception {
		Driver.fresh(true);
		GameState.pendingB = 2;
		GameState.levelRates[0] = 100;
		GameState.lastValue = 12345;
		d.start();
		d.tap(240, 580); // Challenge
		d.tap(415, 765); // Active: unpaid
		assertEquals(0, GameState.pendingA);
		BillingService.setNextResult(true);
		d.tap(415, 765);
		assertEquals(1, GameState.pendingA);
		d.tap(240, 765); // Record
		assertEquals("screen MainScreen, page RecordScreen, coins 0", d.status());
		d.back();
		d.back();
		d.tap(312, 765); // Achievement
		d.drag(240, 300, 240, 100); // scrolls and opens no tip, whose mask would cover Back
		d.tap(60, 765); // Back
		assertEquals("screen MainScreen, page TitleScreen, coins 0", d.status());
		d.tap(312, 765);
		d.tap(240, 100); // the tutorial's row
		assertEquals("screen MainScreen, page AchievementScreen, coins 0", d.status());
		d.back();
		d.tap(240, 460); // Start
		d.tap(415, 765); // OK
		d.tap(345, 460); // locked level 2: buy all levels
		d.tap(240, 488); // unpaid
		assertEquals(0, GameState.mode);
		d.tap(345, 460);
		BillingService.setNextResult(true);
		d.tap(240, 488);
		d.tap(345, 560); // level 4
		assertEquals("15 3", GameState.mode + " " + LevelSelectScreen.selectedIndex);
	}
}
