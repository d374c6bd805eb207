/*
 * A group actor that reads the enemy settings from the "flame" asset once into static arrays
 * shared by every spawner. Each updateEnemies call counts spawnCountdown down and adds a new Enemy
 * when it reaches zero. It then runs updateBehavior on every listed enemy and drops those whose
 * state has become 1, calling a() on each one it drops. dispose also clears the statics, so the
 * next spawner reloads them.
 */
package com.talvodor.engine.game.sprite.enemy;

import com.engine.core.assets.types.FlameAsset;
import com.game.plane.asset.frame.Frame;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.az;

/**
 * 按间隔生成敌机并更新、移除它们
 */
public class EnemySpawner extends e implements Disposable {
	// 所有敌机的配置
	private static FlameAsset flameAsset;

	private com.badlogic.gdx.utils.a<Enemy> enemies;

	// 所有敌机的贴图
	private static Frame[] enemyAssets;
	private static String[] enemyUrls;
	private static int[] topSpeedXs, topSpeedYs;
	private static int enemyCount = 3;

	// 创建间隔
	private static int spawnInterval;
	// 倒数器
	private int spawnCountdown;

	public EnemySpawner() {
		loadAssets();
	}

	private void loadAssets()
	{
		enemies = new com.badlogic.gdx.utils.a<Enemy>();
		// The null check limits loading to the first spawner, while each instance still gets its
		// own enemies list.
		if (flameAsset == null) {
			flameAsset = (FlameAsset) AssetLoader.get("flame");
			az root = flameAsset.getRoot();

			enemyCount = Disposer.getInt(root, "length");
			spawnInterval = Disposer.getInt(root, "createDealy");

			enemyAssets = new Frame[enemyCount];
			enemyUrls = new String[enemyCount];
			topSpeedXs = new int[enemyCount];
			topSpeedYs = new int[enemyCount];
			for (int i = 0; i < enemyCount; i++) {
				az child = root.a(i);
				enemyUrls[i] = child.a("url");
				enemyAssets[i] = (Frame) AssetLoader.get(enemyUrls[i]);
				topSpeedXs[i] = Disposer.getInt(child, "topSpeedX");
				topSpeedYs[i] = Disposer.getInt(child, "topSpeedY");
			}
		}
	}

	public void updateEnemies() {
		// spawnCountdown starts at 0, so the first call spawns at once; after that a spawn happens
		// every spawnInterval calls, for example every 30th call when createDealy is 30.
		if (--spawnCountdown <= 0)
			spawnEnemy();

		// 逐个更新敌机的动作
		for (int i = 0; i < enemies.b;) {
			Enemy enemy = enemies.a(i);
			enemy.updateBehavior();
			
			// 移除
			if (enemy.getState() == 1) {
				enemies.b(i);
				enemy.a();
			} else
				i++;
		}
	}

	@Override
	public void dispose(boolean releaseAssets) {
		Disposer.releaseArray(enemies);
		enemies = null;
		
		Disposer.release(enemyAssets);
		enemyAssets = null;
		Disposer.release(enemyUrls);
		enemyUrls = null;
		topSpeedXs = null;
		topSpeedYs = null;
		
		// Clearing the static asset makes the next loadAssets fetch everything from AssetLoader
		// again.
		flameAsset = null;
		
		a();
	}

	public void spawnEnemy() {
		// Every spawn uses the first loaded frame and level 0, whatever enemyCount is.
		Enemy enemy = new Enemy(enemyAssets[0], 0);
		enemy.enterScreen();
		b(enemy);
		enemies.a(enemy);
		spawnCountdown = spawnInterval;
	}
}
