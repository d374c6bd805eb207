/*
 * Reads one plane's hit-point upgrade table from a JSON list once, in the constructor, and then
 * serves per-level hit points and coin costs.
 */
package com.game.plane.client.config;

import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;

public class HpLevels {
	
	final PlaneConfig owner;

	public int defaultLevel, maxLevel;

	y<Integer, Integer> hpByLv;

	y<Integer, Integer> payCoinByLv;

	public HpLevels(PlaneConfig owner, az hpJsonList) {
		this.owner = owner;
		defaultLevel = hpJsonList.g("defaultLv");
		maxLevel = hpJsonList.g("maxLv");

		int n = hpJsonList.b();
		hpByLv = new y<Integer, Integer>(n);
		payCoinByLv = new y<Integer, Integer>(n);

		// Each entry's lv value keys both tables, so hpAt and payCoinAt agree on which levels
		// exist.
		for (int i = 0; i < n; i++) {
			az curJson = hpJsonList.a(i);
			int curLv = curJson.g("lv");
			hpByLv.a(curLv, curJson.g("hp"));
			payCoinByLv.a(curLv, curJson.g("payCoin"));
		}
	}

	public int hpAt(int lv) {
		return hpByLv.a(Integer.valueOf(lv));
	}

	public int payCoinAt(int lv) {
		return payCoinByLv.a(Integer.valueOf(lv));
	}

}
