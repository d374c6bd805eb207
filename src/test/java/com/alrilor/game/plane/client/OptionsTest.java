/*
 * Drives the options page by tapping fixed 480x800 spots through Driver, with today's reward
 * already taken so the title shows at once. The first test toggles music, sound and effects,
 * checks the static flags, then reloads GameState to see the saved flag bytes. The second opens
 * the exit dialog, About, More and Help, and replays the tutorial from Help's last page.
 */
package com.alrilor.game.plane.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import com.game.animation.FrameAnimator;
import com.game.animation.Highlighter;
import com.game.plane.client.enemy.EnemyPlane;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The options page, help, tutorial replay, about, more games and the exit question. */
@RunWith(RobolectricTestRunner.class)
public class OptionsTest {
	private final Driver d = new Driver();

	@Test
	public void theRowsSwitchMusicSoundAndEffectsAndBackSavesThem() throws Exception {
		Driver.fresh(true);
		d.start();
		assertTrue(MainScreen.titleMusic.isPlaying());
		d.tap(425, 765); // Options
		d.tap(125, 185); // music off
		assertFalse(FrameAnimator.enabled || MainScreen.titleMusic.isPlaying());
		d.tap(355, 185); // music on
		assertTrue(FrameAnimator.enabled && MainScreen.titleMusic.isPlaying());
		d.tap(125, 325); // sound off
		assertFalse(Highlighter.enabled);
		d.tap(355, 460); // effects on
		assertTrue(EnemyPlane.particlesEnabled);
		d.tap(60, 765); // Back
		assertEquals("screen MainScreen, page TitleScreen, coins 0", d.status());
		// Clearing flagBytes before load makes the assert see only what Back wrote to storage, not
		// values left in memory.
		GameState.flagBytes = new byte[3];
		GameState.load(); // what was saved
		assertEquals("[1, 0, 1]", Arrays.toString(GameState.flagBytes));
	}

	@Test
	public void exitAsksAboutAndMoreAnswerAndHelpGoesOnToTheTutorial() throws Exception {
		Driver.fresh(true);
		d.start();
		d.tap(55, 765); // Exit
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		exit.dismiss();
		d.tap(425, 765); // Options
		d.tap(188, 765); // About
		assertEquals("screen MainScreen, page AboutScreen, coins 0", d.status());
		d.back();
		d.tap(312, 765); // More
		assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(d.controller.get()).getNextStartedActivity().getAction());
		// Help is visited twice, each time paging Next three times and leaving by back, to check
		// it returns to Options both times.
		for (int visit = 0; visit < 2; visit++) {
			d.tap(425, 765); // Help
			for (int page = 1; page < 4; page++) {
				d.tap(415, 765); // Next
			}
			d.back();
			assertEquals("screen MainScreen, page OptionsScreen, coins 0", d.status());
		}
		d.tap(425, 765);
		for (int page = 1; page < 4; page++) {
			d.tap(415, 765); // Next
		}
		// On the last Help page the Next spot starts the tutorial, expected to open MainGameScreen
		// with introEnabled 0.
		d.tap(415, 765); // Tutorial
		assertEquals("screen MainGameScreen, coins 0", d.status());
		assertEquals(0, MainScreen.introEnabled);
	}
}
