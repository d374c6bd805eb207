/*
 * Checks the daily reward by setting GameState.expireDate to a last-claim day and streak before
 * Driver.start, then reading the coins from the status line after the reward screen is tapped.
 * expireDate holds year, month, day of month (Calendar fields 1, 2 and 5) and the streak.
 */
package com.alrilor.game.plane.client;

import static org.junit.Assert.assertEquals;

import com.game.plane.client.store.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/** The start through logos, loading and the daily reward to the title page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
	private final Driver d = new Driver();

	@Test
	public void firstStartOfTheDayPaysTheRewardThenASecondStartGoesStraightToTheTitle() throws Exception {
		Driver.fresh(false);
		d.start();
		assertEquals("screen DayLoginScreen, coins 100", d.status());
		d.tap(240, 400);
		assertEquals("screen MainScreen, page TitleScreen, coins 100", d.status());
		d.stop();

		// Zeroing the in-memory coins before the second start shows the 100 comes back from the
		// save, not from a second reward.
		GameState.userId = 0;
		d.start();
		assertEquals("screen MainScreen, page TitleScreen, coins 100", d.status());
	}

	@Test
	public void theStreakGrowsOnConsecutiveDaysUpToTheSeventhAndRestartsAfterAGap() throws Exception {
		// Each case is days since last claim, stored streak, expected coins: a one-day gap with
		// streak 2 ends at 700, with 6 at 2200, and a two-day gap restarts at 100.
		int[][] cases = {{1, 2, 700}, {1, 6, 2200}, {2, 4, 100}};
		for (int[] c : cases) {
			Driver.fresh(false);
			Calendar last = Calendar.getInstance();
			last.add(Calendar.DAY_OF_MONTH, -c[0]);
			GameState.expireDate = new int[] {last.get(1), last.get(2), last.get(5), c[1]};
			d.start();
			d.tap(240, 400);
			Driver.idle(3);
			assertEquals("screen MainScreen, page TitleScreen, coins " + c[2], d.status());
			d.stop();
		}
	}

	@Test
	public void theStreakGrowsAcrossTheDayTheClocksGoForward() throws Exception {
		TimeZone zone = TimeZone.getDefault();
		Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		Calendar later = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
		later.add(Calendar.DAY_OF_MONTH, 2);
		// Daylight saving starts today at midnight and ends in two days, so yesterday and today
		// have different offsets; the streak must still count as consecutive.
		TimeZone.setDefault(new SimpleTimeZone(0, "DST today", today.get(2), today.get(5), 0, 0,
				later.get(2), later.get(5), 0, 0));
		try {
			Driver.fresh(false);
			Calendar last = Calendar.getInstance();
			last.add(Calendar.DAY_OF_MONTH, -1);
			GameState.expireDate = new int[] {last.get(1), last.get(2), last.get(5), 2};
			d.start();
			d.tap(240, 400);
			Driver.idle(3);
			assertEquals("screen MainScreen, page TitleScreen, coins 700", d.status());
			d.stop();
		} finally {
			TimeZone.setDefault(zone);
		}
	}
}
