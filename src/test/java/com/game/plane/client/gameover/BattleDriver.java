package com.game.plane.client.gameover;

import android.app.Application;

import com.alrilor.game.plane.client.Driver;
import com.game.plane.client.enemy.BulletPatterns;
import com.game.plane.client.screen.MainGameScreen;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;

import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.function.BooleanSupplier;

/** Starts MainActivity on a prepared save and drives it as the launcher does (480x800, y down). */
final class BattleDriver {
	private final Driver app = new Driver();

	/**
	 * The save of a player past the tutorial and the guide who took today's reward: 100000 coins,
	 * level 1 open, every plane owned at full durability (plane 0 with its best HP), 3 of each item,
	 * challenge mode bought. Tests change fields after this and before start().
	 */
	static void prepare() {
		Application app = RuntimeEnvironment.getApplication();
		for (String file : app.fileList()) {
			app.deleteFile(file);
		}
		Calendar today = Calendar.getInstance();
		GameState.expireDate = new int[] {today.get(1), today.get(2), today.get(5), 0};
		GameState.userId = 100000;
		GameState.pendingA = 1;
		GameState.pendingB = 2;
		GameState.subCounter = 100;
		GameState.mode = 0;
		GameState.cursor = 0;
		GameState.lastValue = 0;
		GameState.configBytes = new byte[] {1, 1, 1, 1, 1};
		GameState.levelRates = new int[] {100, 100, 100, 100, 100};
		GameState.weightTable = new int[][] {{0, 1, 5, 1}, {0, 1, 1, 1}, {0, 1, 1, 1}, {0, 1, 1, 1}, {0, 1, 1, 1}};
		GameState.slotLimits = new int[] {3, 3, 3, 3, 3, 3, 3};
		GameState.stateBytes = new byte[19];
		GameState.stateBytes[0] = 1;
		GameState.gridBytes = new byte[] {0, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
		GameState.levelTimes = new int[16];
		GameState.levelScores = new int[16];
		GameState.levelStars = new int[16];
		GameState.bestTimes = new int[16];
		GameState.bestScores = new int[16];
		MainScreen.initialState = 0;
	}

	/** Starts the app and waits for the title (logos and loading take about 8 seconds). */
	static BattleDriver start() {
		BattleDriver game = new BattleDriver();
		try {
			game.app.start();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return game;
	}

	/** Title Start, plane select OK, level select OK, then waits until the player can fly. */
	void startLevel() {
		tap(240, 460);
		tap(415, 765);
		tap(415, 765);
		until(() -> GamingStage.instance != null && !GamingStage.instance.entering);
	}

	void tap(float x, float y) {
		app.tap(x, y);
		idle(1);
	}

	void drag(float x1, float y1, float x2, float y2) {
		app.drag(x1, y1, x2, y2);
	}

	void back() {
		app.back();
	}

	void idle(float seconds) {
		Driver.idle(seconds);
	}

	/** Runs the game until the condition holds, at most 30 seconds. */
	void until(BooleanSupplier condition) {
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			idle(0.1f);
		}
		if (!condition.getAsBoolean()) {
			throw new AssertionError("the game never got there");
		}
	}

	/** The part of the battle screen on top: 0 battle, 1 pause, 2 result, 6 records; -1 elsewhere. */
	int part() {
		return ScreenManager.instance.getCurrentScreen() instanceof MainGameScreen ? MainGameScreen.instance.getCurrentState() : -1;
	}

	/** The menu page on top; -1 elsewhere. */
	int page() {
		BaseScreen top = ScreenManager.instance.getCurrentScreen();
		return top instanceof MainScreen ? ((MainScreen) top).getState() : -1;
	}

	/** Hits the player through its own damage rule until it goes down (at most 50 hits). */
	void shootDown() {
		for (int i = 0; i < 50 && !GamingStage.instance.playerActor.isDead(); i++) {
			GamingStage.instance.playerActor.onDamage(1);
		}
		idle(3);
	}

	/** Counts the waves as flown so the boss comes next, and hits it once for all its health. */
	void beatBoss() {
		GamingStage stage = GamingStage.instance;
		stage.waveIndex = BulletPatterns.levelCount;
		until(() -> stage.bossWave != null && stage.bossWave.getLayer() != 4);
		stage.bossWave.onDamage(stage.bossWave.getHealth());
		until(() -> part() != 0);
	}

	/** Leaves every screen the game's way, then ends the activity; the next start shows the title. */
	void finish() {
		while (ScreenManager.instance.getCurrentScreen() != null) {
			ScreenManager.instance.popScreen(false);
		}
		app.stop();
		MainScreen.initialState = 0;
	}
}
