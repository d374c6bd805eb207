/*
 * Reads one plane's power upgrade table from a JSON list once, in the constructor, and serves
 * per-level damage, count, loop and coin cost. PlaneConfigs supplies the level from column 3 of
 * GameState.weightTable.
 */
package com.game.plane.client.config;

import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;

public class PowerLevels {
	final PlaneConfig owner;

	public int defaultLevel, maxLevel;

	y<Integer, Integer> damageByLv;
	y<Integer, Integer> countByLv;
	y<Integer, Integer> loopByLv;
	y<Integer, Integer> payCoinByLv;

	public PowerLevels(PlaneConfig owner, az powerJsonList) {
		this.owner = owner;
		defaultLevel = powerJsonList.g("defaultLv");
		maxLevel = powerJsonList.g("maxLv");

		int n = powerJsonList.b();
		damageByLv = new y<Integer, Integer>(n);
		countByLv = new y<Integer, Integer>(n);
		loopByLv = new y<Integer, Integer>(n);
		payCoinByLv = new y<Integer, Integer>(n);

		// Each entry's lv value keys all four tables, so the values from one JSON entry share the
		// same level.
		for (int i = 0; i < n; i++) {
			az curJson = powerJsonList.a(i);
			int curLv = curJson.g("lv");
			damageByLv.a(curLv, curJson.g("damage"));
			countByLv.a(curLv, curJson.g("count"));
			loopByLv.a(curLv, curJson.g("loop"));
			payCoinByLv.a(curLv, curJson.g("payCoin"));
		}
	}

	public int damageAt(int lv) {
		return damageByLv.a(Integer.valueOf(lv));
	}

	public int countAt(int lv) {
		return countByLv.a(Integer.valueOf(lv));
	}

	public int loopAt(int lv) {
		return loopByLv.a(Integer.valueOf(lv));
	}

	public int payCoinAt(int lv) {
		return payCoinByLv.a(Integer.valueOf(lv));
	}

}
