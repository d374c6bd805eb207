package com.alrilor.game.plane.client;

import static org.junit.Assert.assertEquals;

import com.game.plane.client.store.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The new-player guide after the tutorial, on the plane page and the level map, paid from the tutorial's coins. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	@Test
	public void theGuideLeadsThroughTheHangarAndTheLevelMapIntoTheFirstLevel() throws Exception {
		Driver.fresh(true);
		GameState.pendingB = 1;
		GameState.stateBytes[0] = 1;
		GameState.userId = 2100;
		Driver d = new Driver();
		d.start();
		d.tap(240, 460); // Start
		d.back();
		assertEquals("screen MainScreen, page PlaneSelectScreen, coins 2100", d.status());
		float[][] steps = {{240, 140}, {240, 190}, {240, 568}, // tip, plane, its info's OK
				{205, 345}, {285, 723}, {285, 723}, // wingman slot, buy, use
				{385, 428}, {240, 508}, {385, 508}, {240, 508}, {385, 588}, {240, 508}, // three upgrades
				{240, 140}, {240, 750}, {240, 508}, {240, 340}, {415, 765}}; // tip, repair, tip, OK
		for (float[] step : steps) {
			d.tap(step[0], step[1]);
		}
		assertEquals("screen MainScreen, page LevelSelectScreen, coins 0", d.status());
		d.tap(240, 140); // tip
		d.tap(240, 765); // Shop
		d.tap(60, 765); // its Back
		d.tap(415, 765); // OK
		assertEquals("screen MainGameScreen, coins 0", d.status());
		GameState.pendingB = 0;
		GameState.load(); // what was saved
		assertEquals(2, GameState.pendingB);
		assertEquals(100, GameState.levelRates[0]);
		assertEquals("[2, 2, 2]", java.util.Arrays.toString(java.util.Arrays.copyOfRange(GameState.weightTable[0], 1, 4)));
		assertEquals(0, GameState.gridTable[0][0]);
	}
}
