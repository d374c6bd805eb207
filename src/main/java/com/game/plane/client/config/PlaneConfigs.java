/*
 * Lazily created singleton that parses the "plane" JSON asset into PlaneConfig objects keyed by
 * id, and seeds GameState.weightTable with default levels. Each stat getter finds the plane by id
 * and reads its current level from the weightTable row at that id: column 1 for bullet, 2 for hp
 * and 3 for power. It then asks the matching level table for the value.
 */
package com.game.plane.client.config;

import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;
import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.client.store.GameState;

public class PlaneConfigs {
	private y<Integer, PlaneConfig> planesById;

	public static PlaneConfigs instance;

	private PlaneConfigs() {
		// 解析
		az planeJsonList = AssetLoader.getJson("plane");
		int n = planeJsonList.b();

		planesById=new y<Integer, PlaneConfig>(n);

		// Rows are seeded by list position i but read by plane id, so they match only when the
		// plane ids run 0, 1, 2 and so on in list order.
		for (int i = 0; i < n; i++) {
			az planeJson = planeJsonList.a(i);
			PlaneConfig planeCfg = new PlaneConfig(planeJson);
			planesById.a(planeCfg.id, planeCfg);

			// 尚未初始化时，写入各项的默认等级。
			if(GameState.weightTable[i][0]==-1) {
				// Column 0 marks the row: -1 means unset, so default levels are written and the
				// marker becomes 0. Rows already marked keep their levels when this runs again.
				GameState.weightTable[i][1]=planeCfg.bullet.defaultLevel;
				GameState.weightTable[i][2]=planeCfg.hp.defaultLevel;
				GameState.weightTable[i][3]=planeCfg.power.defaultLevel;
				GameState.weightTable[i][0]=0;
			}
		}
	}
	
	public static PlaneConfigs getInstance() {
		if(instance==null)
			instance=new PlaneConfigs();
		return instance;
	}

	public PlaneConfig get(int id) {
		return planesById.a(Integer.valueOf(id));
	}

	public int getBulletId(int id) {
		PlaneConfig plane = get(id);
		int lv = GameState.weightTable[id][1];
		return plane.bullet.bulletIdAt(lv);
	}

	public int getHp(int id) {
		PlaneConfig plane = get(id);
		int lv = GameState.weightTable[id][2];
		return plane.hp.hpAt(lv);
	}

	public int getDamage(int id) {
		PlaneConfig plane = get(id);
		int lv = GameState.weightTable[id][3];
		return plane.power.damageAt(lv);
	}

	public int getPowerCount(int id) {
		PlaneConfig plane = get(id);
		int lv = GameState.weightTable[id][3];
		return plane.power.countAt(lv);
	}

	public int getPowerLoop(int id) {
		PlaneConfig plane = get(id);
		int lv = GameState.weightTable[id][3];
		return plane.power.loopAt(lv);
	}

}
