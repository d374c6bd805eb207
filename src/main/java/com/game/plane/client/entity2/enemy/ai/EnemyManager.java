/*
 * Singleton that relaunches every plane in its list as one wave. Each plane gets a reset, a random
 * edge entry, a random start delay and a movement mode that cycles across waves. isAllDead reports
 * whether all planes are idle, tickCooldown paces the waves, and dispose releases the planes and
 * clears the singleton.
 */
package com.game.plane.client.entity2.enemy.ai;

import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.math.z;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

public class EnemyManager extends e implements Disposable {
	public static EnemyManager instance;//敌机波

	/**
	 * 波数索引，同时作为敌机的移动方式，超过2时从0开始重置
	 */
	private int waveIndex;

	private int spawnCooldown;

	private final int cooldownFrames = com.badlogic.gdx.g.b.f() << 4;

	/**
	 * 是否所有敌机都已回到空闲状态。
	 */
	private boolean allDead;

	private com.badlogic.gdx.utils.a<EnemyPlane> enemies = new com.badlogic.gdx.utils.a<EnemyPlane>();

	private EnemyManager() {
		init();
	}

	/** 逻辑初始化 */
	private void init() {
		waveIndex = 0;
		spawnCooldown = this.cooldownFrames;
		// Starting at 0 makes the first tickCooldown call return true at once.
		spawnCooldown = 0;
	}
	
	public static EnemyManager getInstance() {
		if (instance == null) {
			instance = new EnemyManager();
		}
		return instance;
	}

	/** 重新派出所有敌机 */
	public void spawnWave() {
		
		// 若数量为0，则不做任何事
		int length = enemies.b;
		if (length == 0) {
			return;
		}

		EnemyPlane.score = 0;
		// Waves use modes 0, 1 and 2; then 3 wraps to 0 here, so the modes repeat every three
		// waves.
		waveIndex = waveIndex > 2 ? 0 : waveIndex;

		// 从后往前初始化每一个敌机
		for (int i = length - 1; i >= 0; i--) {
			EnemyPlane enemy = enemies.a(i);

			enemy.reset();
			
			// reset must come first because it restores full health and layer 0; isOutOfBounds
			// then places the plane off an edge and sets layer 1.
			enemy.isOutOfBounds();
			enemy.setActive(true);

			enemy.setShootDelay(z.a((int) (com.badlogic.gdx.g.b.e() + com.badlogic.gdx.g.b.e())));
			enemy.setMoveMode(waveIndex);
		}

		// 设置此时还未全部死亡。
		this.allDead = false;

		// 更新波数索引
		this.waveIndex++;
	}

	/**
	 * 判断是否所有敌机都已回到空闲状态。
	 * @return
	 */
	public boolean isAllDead() {
		// A true result is cached and returned without rescanning until spawnWave clears it.
		if (!this.allDead) {

			// 若发现有非空闲的，则说明不是全死了。
			for (int i = 0, n = this.enemies.b; i < n; i++) {
				if (this.enemies.a(i).getLayer() != 0) {
					this.allDead = false;
					return this.allDead;
				}
			}
			
			// 否则，就是全部死了。
			this.allDead = true;
			return this.allDead;
		}
		
		return this.allDead;
	}

	public boolean tickCooldown() {
		this.spawnCooldown--;

		if (this.spawnCooldown < 0) {
			this.spawnCooldown = this.cooldownFrames;

			return true;
		}

		return false;
	}

	@Override
	public void dispose(boolean dispose) {
		Disposer.disposeAll(this.enemies);
		
		this.enemies = null;
		instance = null;
	}

}
