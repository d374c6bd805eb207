/*
 * Reads one plane's bullet upgrade table from a JSON list once, in the constructor, and then
 * serves per-level bullet IDs and coin costs.
 */
package com.game.plane.client.config;

import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;

public class BulletLevels {
	final PlaneConfig owner;

	public int defaultLevel, maxLevel;

	y<Integer, Integer> bulletIdByLv;

	y<Integer, Integer> payCoinByLv;

	public BulletLevels(PlaneConfig owner, az bulletJsonList) {
		this.owner = owner;
		defaultLevel = bulletJsonList.g("defaultLv");
		maxLevel = bulletJsonList.g("maxLv");

		int n = bulletJsonList.b();
		bulletIdByLv = new y<Integer, Integer>(n);
		payCoinByLv = new y<Integer, Integer>(n);

		// Each entry's lv value is the key in both tables, so the two tables stay aligned by
		// level.
		for (int i = 0; i < n; i++) {
			az curJson = bulletJsonList.a(i);
			int curLv = curJson.g("lv");
			bulletIdByLv.a(curLv, curJson.g("bulletID"));
			payCoinByLv.a(curLv, curJson.g("payCoin"));
		}
	}

	public int bulletIdAt(int lv) {
		return bulletIdByLv.a(Integer.valueOf(lv));
	}

	public int payCoinAt(int lv) {
		return payCoinByLv.a(Integer.valueOf(lv));
	}

}
