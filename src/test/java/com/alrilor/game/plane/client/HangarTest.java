package com.alrilor.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.billing.BillingService;
import com.game.plane.client.achievement.PlaneSelectScreen;
import com.game.plane.client.screen.MainGameScreen;
import com.game.plane.client.store.GameState;
import com.game.plane.screen.ScreenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The plane page, its dialogs, and what they cost. Unpaid money purchases change nothing. */
@RunWith(RobolectricTestRunner.class)
public class HangarTest {
	private final Driver d = new Driver();

	/** Starts with the tutorial done and opens the plane page. */
	private PlaneSelectScreen open(int coins) throws Exception {
		GameState.pendingB = 2;
		GameState.userId = coins;
		d.start();
		d.tap(240, 460); // Start
		return PlaneSelectScreen.instance;
	}

	/** The white plane's attack, HP and power levels. */
	private static String levels() {
		return Arrays.toString(Arrays.copyOfRange(GameState.weightTable[0], 1, 4));
	}

	@Test
	public void planesAreChosenReadAndBoughtWithCoinsOrMoneyAndTheChosenOneFlies() throws Exception {
		Driver.fresh(true);
		PlaneSelectScreen page = open(4000);
		d.tap(455, 45); // right arrow
		d.drag(400, 190, 100, 190);
		d.drag(100, 190, 400, 190);
		assertEquals(1, page.getSelected());
		d.tap(115, 345); // skill
		assertTrue(page.actionPanel.i());
		d.tap(240, 558); // its OK
		d.tap(240, 40); // plane name
		assertTrue(page.infoPanel.i());
		d.tap(330, 570); // Active, coins short: pays money, unpaid
		assertEquals("[1, 0, 0, 0, 0] 4000", Arrays.toString(GameState.configBytes) + " " + GameState.userId);
		BillingService.setNextResult(true);
		d.doubleTap(330, 570); // paid: a coin pack, then the plane for 5000, once
		assertEquals("[1, 1, 0, 0, 0] 19000", Arrays.toString(GameState.configBytes) + " " + GameState.userId);
		d.tap(455, 45);
		d.tap(240, 40);
		d.tap(330, 570); // Active with coins
		assertEquals("[1, 1, 1, 0, 0] 9000", Arrays.toString(GameState.configBytes) + " " + GameState.userId);
		assertFalse(page.infoPanel.i());
		d.tap(415, 765); // OK
		d.tap(415, 765); // the level map's OK
		assertEquals(2, ((MainGameScreen) ScreenManager.instance.getCurrentScreen()).playerType);
	}

	@Test
	public void upgradesAndRepairsCostCoinsAndAShortPurseAsksForATopUp() throws Exception {
		Driver.fresh(true);
		GameState.levelRates[1] = 40;
		GameState.configBytes[1] = 1;
		open(1700);
		d.tap(385, 428); // attack +
		d.tap(240, 508); // OK: 500
		d.tap(385, 428);
		d.tap(240, 508); // 1600: not enough gold
		d.tap(240, 488); // top up: unpaid
		assertEquals("[2, 1, 1] 1200", levels() + " " + GameState.userId);
		d.tap(240, 508);
		BillingService.setNextResult(true);
		d.tap(240, 488); // paid: 20000
		d.tap(240, 508);
		assertEquals("[3, 1, 1] 19600", levels() + " " + GameState.userId);
		d.tap(240, 750); // durability 85
		d.tap(240, 508); // repair: 100
		assertEquals("100 19500", GameState.levelRates[0] + " " + GameState.userId);
		d.tap(455, 45); // plane 1, durability 40
		d.tap(415, 765); // OK: the warning
		d.doubleTap(423, 287); // go on anyway
		assertEquals("screen MainScreen, page LevelSelectScreen, coins 19500", d.status());
		d.back(); // from the level map back to the hangar, where it stays
		assertEquals("screen MainScreen, page PlaneSelectScreen, coins 19500", d.status());
	}

	@Test
	public void wingmenAreBoughtEquippedRemovedAndActivated() throws Exception {
		Driver.fresh(true);
		open(600);
		d.tap(205, 345); // slot one
		d.tap(285, 723); // buy wingman 0: 500
		d.tap(285, 723); // Use
		assertEquals("[0, -1, -2] 100", Arrays.toString(GameState.gridTable[0]) + " " + GameState.userId);
		d.tap(285, 345); // slot two
		d.tap(75, 415); // wingman 1, locked
		d.tap(285, 723); // Active: unpaid
		assertEquals(-1, GameState.gridBytes[1]);
		BillingService.setNextResult(true);
		d.tap(285, 723);
		assertEquals("[1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0]", Arrays.toString(GameState.gridBytes));
		d.tap(454, 216); // Close
		d.tap(205, 345);
		d.tap(285, 723); // Remove
		assertEquals("[-1, -1, -2]", Arrays.toString(GameState.gridTable[0]));
	}
}
