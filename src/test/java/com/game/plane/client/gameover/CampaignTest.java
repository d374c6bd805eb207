/*
 * Plays a campaign level through BattleDriver taps, drags and frames, then checks stage fields and
 * GameState. A test may set GameState between prepare() in save() and its own start(). leave()
 * calls finish() on the driver the test stored, so game must be assigned before anything can
 * throw.
 */
package com.game.plane.client.gameover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.GLCommon;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.enemy.BulletPatterns;
import com.game.plane.client.store.GameState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A campaign level flown, won or lost, with its items, pause, revive and result. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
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
	public void aLevelIsFoughtAndWonThenItsRewardsAreTakenAndTheNextLevelStarts() {
		game = BattleDriver.start();
		game.startLevel();
		GamingStage stage = GamingStage.instance;
		assertEquals(GamingStage.class, stage.getClass());
		stage.waveIndex = BulletPatterns.levelCount;
		stage.scoreLabel.setValue(25605);
		game.idle(0.1f);
		int white = 0;
		// Counts pixels on row 33 whose red, green and blue all reach 224, the three top bits that
		// 0xE0E0E0 keeps.
		for (int x = 70; x < 110; x++) {
			white += (GLCommon.SCREEN.getRGB(x, 33) & 0xE0E0E0) == 0xE0E0E0 ? 1 : 0;
		}
		assertTrue("the score reads on from its icon to the right", white > 0);

		float x = stage.playerActor.j();
		// A 100-pixel drag to the left, so playerActor.j() should drop by 100, within 2.
		game.drag(240, 650, 140, 650);
		assertEquals(x - 100, stage.playerActor.j(), 2);
		game.tap(45, 755);
		game.tap(45, 645);
		game.tap(435, 755);
		// Each tap spends one item: slots 0, 1 and 6 fall to 2 while the rest stay at 3.
		assertArrayEquals("HP, power of plane 0 and shield spent", new int[] {2, 2, 3, 3, 3, 3, 2}, GameState.slotLimits);
		// The health is measured only once bossWave exists and its getLayer() is no longer 4, and
		// the 3 idle seconds then pass with no tap.
		game.until(() -> stage.bossWave != null && stage.bossWave.getLayer() != 4);
		int health = stage.bossWave.getHealth();
		game.idle(3);
		assertTrue("the plane fires on its own", stage.bossWave.getHealth() < health);

		game.beatBoss();
		assertEquals(2, game.part());
		int score = stage.scoreLabel.getValue();
		// 100000, the starting balance, plus the battle coins: 100 coins give 100100.
		int coins = 100000 + stage.coinLabel.getValue();
		assertTrue("the boss's coins fly to the coin count", stage.coinLabel.getValue() > 0);
		assertEquals(1, GameState.mode);
		assertEquals(score, GameState.cursor);
		assertEquals(score, GameState.levelTimes[0]);
		assertEquals(stage.elapsedSeconds, GameState.levelScores[0]);
		// 1 + 0 + 1 = 2 stars when canBack is false, and 3 when it is true.
		assertEquals(1 + (stage.canBack ? 1 : 0) + 1, GameState.levelStars[0]);
		assertEquals(coins, GameState.userId);

		game.tap(240, 528);
		assertEquals("the first clear of level 1 pays its achievement", coins + 500, GameState.userId);
		assertEquals(1, GameState.stateBytes[1]);
		game.tap(240, 538);
		assertEquals("wingman 1 can be bought", 0, GameState.gridBytes[1]);

		game.tap(415, 765);
		game.until(() -> GamingStage.instance != null && game.part() == 0);
		// pendingLevel 1 is the level after index 0, whose records were just checked.
		assertEquals(1, LevelSelectScreen.pendingLevel);
	}

	@Test
	public void aDownedPlaneRevivesForCoinsThenALossCostsDurabilityAndIsRetriedOrLeft() {
		game = BattleDriver.start();
		game.startLevel();
		GamingStage stage = GamingStage.instance;
		game.until(() -> stage.killCount > 0);
		assertTrue("a kill scores", stage.scoreLabel.getValue() > 0);
		game.shootDown();
		assertTrue(stage.reviveDialog.i());
		game.tap(240, 503);
		// Reviving costs 3000, so 100000 - 3000 = 97000, and the plane comes back with health 5.
		assertEquals(97000, GameState.userId);
		assertEquals(5, stage.playerActor.getHealth());
		assertFalse("a revive costs a star", stage.canFire);

		game.shootDown();
		game.tap(434, 255);
		assertEquals(2, game.part());
		// Each loss takes 15 from levelRates[0]: 85 here, 70 after the next one.
		assertEquals(85, GameState.levelRates[0]);
		assertEquals(0, GameState.mode);
		assertEquals(0, GameState.levelStars[0]);
		assertEquals(97000 + stage.coinLabel.getValue(), GameState.userId);

		game.tap(415, 765);
		assertEquals(0, game.part());
		assertEquals(0, stage.killCount);
		assertTrue(stage.canFire);

		game.shootDown();
		game.tap(434, 255);
		assertEquals(70, GameState.levelRates[0]);
		game.tap(60, 765);
		assertTrue("an unbought pack is offered", GameOverScreen2.instance.shakeEffect.i());
		game.tap(434, 206);
		assertEquals(1, game.page());
	}

	@Test
	public void theBattlePausesResumesAndIsLeftForTheTitle() {
		game = BattleDriver.start();
		game.startLevel();
		GamingStage stage = GamingStage.instance;
		game.back();
		// Back toggles part between 0 and 1, and the clock stands still while part is 1.
		assertEquals(1, game.part());
		int seconds = stage.elapsedSeconds;
		game.idle(3);
		assertEquals(seconds, stage.elapsedSeconds);
		game.back();
		assertEquals(0, game.part());
		assertTrue(stage.elapsedSeconds > seconds);

		// The menu opened at (447, 48) is closed at (320, 570) without leaving. The second time,
		// (150, 570) and then (320, 485) lead to page 0.
		game.tap(447, 48);
		game.tap(320, 570);
		assertEquals(0, game.part());

		game.tap(447, 48);
		game.tap(150, 570);
		game.tap(320, 485);
		assertEquals(0, game.page());
	}

	@Test
	public void anEmptyItemIsBoughtInBattleWhenTheCoinsReach() {
		// One coin short of the 20000 price, so the first purchase must change nothing.
		GameState.slotLimits[0] = 0;
		GameState.userId = 19999;
		game = BattleDriver.start();
		game.startLevel();
		game.tap(45, 755);
		game.tap(240, 538);
		assertEquals(19999, GameState.userId);
		assertEquals(0, GameState.slotLimits[0]);

		GameState.userId = 20000;
		game.tap(434, 275);
		game.tap(240, 538);
		// At exactly 20000 the purchase goes through: the balance falls to 0 and slot 0 gets 10.
		assertEquals(0, GameState.userId);
		assertEquals(10, GameState.slotLimits[0]);
		assertTrue(GamingStage.instance.hpSkillButton.isCounting());
	}

	@Test
	public void aReplayKeepsTheBestsAndOpensNoLevelWhileALossWearsThePlaneDownToZero() {
		GameState.mode = 3;
		GameState.levelTimes[0] = 5000;
		GameState.levelScores[0] = 60;
		GameState.levelStars[0] = 3;
		game = BattleDriver.start();
		game.tap(240, 460);
		game.tap(415, 765);
		game.tap(135, 460);
		game.tap(415, 765);
		game.until(() -> GameOverScreen2.instance != null);
		assertEquals(0, LevelSelectScreen.pendingLevel);
		GameOverScreen2 result = GameOverScreen2.instance;

		// 4000 does not beat 5000, so the records stay. The balance rises by the second argument,
		// 100000 + 10 = 100010, and mode stays 3.
		result.showResult(4000, 10, 0, true, 2, 90, 5);
		assertEquals(3, GameState.mode);
		assertArrayEquals(new int[] {5000, 60, 3, 100010}, new int[] {GameState.levelTimes[0], GameState.levelScores[0], GameState.levelStars[0], GameState.userId});
		// 6000 beats 5000 and is stored in levelTimes[0] and cursor. levelScores[0] keeps the
		// smaller figure: 90 left it at 60, while 50 replaces it.
		result.showResult(6000, 0, 0, true, 1, 50, 5);
		assertArrayEquals(new int[] {6000, 50, 3, 6000}, new int[] {GameState.levelTimes[0], GameState.levelScores[0], GameState.levelStars[0], GameState.cursor});
		GameState.levelRates[0] = 10;
		// A lost result with levelRates[0] at 10 brings it to 0, not -5, and its 100 doesn't
		// replace the 6000 best.
		result.showResult(100, 0, 0, false, 0, 9, 1);
		assertEquals(0, GameState.levelRates[0]);
		assertEquals(6000, GameState.levelTimes[0]);
	}
}
