package com.alrilor.game.plane.client;

import static org.junit.Assert.assertEquals;

import com.game.plane.client.store.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

/** J0 and J1: the start through logos, loading and the daily reward to the title page. */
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

		GameState.userId = 0;
		d.start();
		assertEquals("screen MainScreen, page TitleScreen, coins 100", d.status());
	}

	@Test
	public void theStreakGrowsOnConsecutiveDaysUpToTheSeventhAndRestartsAfterAGap() throws Exception {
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
}
