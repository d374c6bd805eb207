/*
 * Plays the tutorial, a plane demo, an endless run and boss challenges through BattleDriver taps,
 * then checks the screens reached and GameState. GameState may be set between prepare() and each
 * test's start(), and leave() finishes the stored driver.
 */
package com.game.plane.client.gameover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.game.plane.client.achievement.ChallengeLevelScreen;
import com.game.plane.client.achievement.RecordScreen;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tutorial, the plane demo, the endless and the boss challenges. */
@RunWith(RobolectricTestRunner.class)
public class ModesTest {
	private BattleDriver game;

	@Before
	public void save() {
		BattleDriver.prepare();
	}

	@After
	public void leave() {
		game.finish();
	}

	@Test
	public void theFirstStartTeachesThenPaysTheBadgeOnceAndOpensThePlaneSelect() {
		GameState.pendingB = 0;
		GameState.stateBytes[0] = 0;
		// Zeroed so that after the reward tap the balance is the reward alone.
		GameState.userId = 0;
		game = BattleDriver.start();
		game.tap(240, 510);
		game.until(() -> TutorialScreen.instance4 != null && TutorialScreen.instance4.step == 0);
		TutorialScreen tutorial = TutorialScreen.instance4;
		game.tap(240, 400);
		game.idle(3);
		assertEquals(3, tutorial.step);
		// Thirty hits of 1 still leave health 1, so damage never takes the last point.
		for (int i = 0; i < 30; i++) {
			tutorial.playerActor.onDamage(1);
		}
		assertEquals("the tutorial plane cannot be shot down", 1, tutorial.playerActor.getHealth());

		// (55, 40) leaves the tutorial for part 2. There, (240, 528) collects the reward and (240,
		// 568) moves on to page 1.
		game.tap(55, 40);
		assertEquals(2, game.part());
		game.tap(240, 528);
		assertEquals("achievement row 0 pays 2000", 2000, GameState.userId);
		assertEquals(1, GameState.pendingB);
		assertEquals(1, GameState.stateBytes[0]);
		game.tap(240, 568);
		assertEquals(1, game.page());
	}

	@Test
	public void aLockedPlaneIsTriedWithThreeOfEachItemAndNoResult() {
		// configBytes[1] is 0 here and must still be 0 after the demo.
		GameState.configBytes = new byte[] {1, 0, 0, 0, 0};
		game = BattleDriver.start();
		game.tap(240, 460);
		game.tap(455, 45);
		game.tap(240, 40);
		game.tap(175, 570);
		game.until(() -> GamingStage.instance != null && !GamingStage.instance.entering);
		GamingStage stage = GamingStage.instance;
		assertEquals(4, MainScreen.introEnabled);
		assertEquals(1, stage.getStageType());
		game.shootDown();
		assertFalse("a demo plane cannot be shot down", stage.playerActor.isDead());
		game.tap(45, 755);
		assertArrayEquals("demo items are not taken from the stock", new int[] {3, 3, 3, 3, 3, 3, 3}, GameState.slotLimits);

		// After the boss, the game returns to page 1 by itself, with the balance still 100000 and
		// mode 0.
		game.beatBoss();
		game.until(() -> game.page() == 1);
		assertEquals(100000, GameState.userId);
		assertEquals(0, GameState.mode);
		assertEquals(0, GameState.configBytes[1]);
	}

	@Test
	public void anEndlessRunKeepsItsBestScoreAndCostsDurability() {
		// 1 is the stored best, and the assert expects the larger of it and the run's score.
		GameState.lastValue = 1;
		game = BattleDriver.start();
		game.tap(240, 580);
		game.tap(240, 455);
		game.tap(415, 765);
		game.until(() -> GamingStage.instance != null && !GamingStage.instance.entering);
		GamingStage stage = GamingStage.instance;
		assertEquals(ClassicGameScreen.class, stage.getClass());
		game.idle(5);
		game.shootDown();
		assertEquals(2, game.part());
		assertEquals("the best endless score", Math.max(1, stage.scoreLabel.getValue()), GameState.lastValue);
		// The loss brings levelRates[0] to 85, as a campaign loss does.
		assertEquals(85, GameState.levelRates[0]);

		game.tap(240, 765);
		assertEquals(6, game.part());
		game.back();
		game.tap(60, 765);
		assertEquals(17, game.page());
	}

	@Test
	public void aBossChallengeIsPaidForAndItsAwardAndRecordsAreKept() {
		GameState.mode = 3;
		game = BattleDriver.start();
		game.tap(240, 580);
		game.tap(240, 575);
		// Entering takes 1600 at this tap: 100000 - 1600 = 98400.
		game.tap(415, 765);
		assertEquals("boss 4 costs 1600", 98400, GameState.userId);
		game.tap(415, 765);
		game.until(() -> GamingStage.instance != null && GamingStage.instance.bossWave != null);
		assertEquals(WaitScreen.class, GamingStage.instance.getClass());
		// Winning pays 4800, so 98400 + 4800 = 103200, and sets index 3 of bestScores and
		// bestTimes to 1.
		game.beatBoss();
		assertEquals("and pays 4800", 103200, GameState.userId);
		assertEquals(1, GameState.bestScores[3]);
		assertEquals(1, GameState.bestTimes[3]);

		// Every index but 3 holds 1, so this settle call completes the set. The expected balance
		// adds the 20000 bonus to its 4800, and stateBytes[18] becomes 1.
		GameState.bestScores = new int[] {1, 1, 1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
		GameState.bestScores[3] = 0;
		GameOverScreen.instance.settle(0, 4800, 0, true);
		assertEquals("the last boss won pays 20000 more", 103200 + 4800 + 20000, GameState.userId);
		assertEquals(1, GameState.stateBytes[18]);
		ChallengeLevelScreen.selectedIndex = 15; // as the result of boss 16, the last
		// RecordScreen opens on page 15. A leftward drag stays there, a rightward one turns to 14,
		// and a plain tap turns nothing.
		game.tap(240, 765);
		game.drag(400, 450, 100, 450);
		assertEquals("no boss past the last", 15, RecordScreen.instance.pageIndex);
		game.drag(100, 450, 400, 450);
		game.tap(240, 450);
		assertEquals("a tap turns no page", 14, RecordScreen.instance.pageIndex);
		game.back();

		GameState.userId = 100000;
		game.tap(60, 765);
		game.tap(240, 575);
		game.tap(415, 765);
		game.tap(415, 765);
		game.until(() -> GamingStage.instance != null && GamingStage.instance.bossWave != null);
		// A loss here sets levelRates[0] to 85 and takes bestTimes[3] from 1 to 3.
		game.shootDown();
		assertEquals(85, GameState.levelRates[0]);
		assertEquals(3, GameState.bestTimes[3]);
		// The restart pays the 1600 again: 100000 - 1600 - 1600 = 96800.
		game.tap(415, 765);
		assertEquals("a restart pays the entry again", 100000 - 1600 - 1600, GameState.userId);
		assertEquals(0, game.part());
	}
}
