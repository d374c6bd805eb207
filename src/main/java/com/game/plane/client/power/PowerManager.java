/*
 * Singleton bullet group for the player's powers. createPower builds one of five Enemy subclasses
 * from the "power" JSON entry with the given id and keeps it in currentPower. Each power's start()
 * registers through PowerManager.instance, and applyHits then tests the group's bullets against a
 * target, applying damage and spawning hit effects with currentPower's animation id. dispose()
 * clears instance, so getInstance() has to run again before any power's start() reads
 * PowerManager.instance.
 */
package com.game.plane.client.power;

import com.game.plane.sprite.Aircraft;
import com.game.plane.sprite.Collidable;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.screen.enemy.Enemy;
import com.game.plane.screen.enemy.EnemyGroup;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.entity2.EntityPool;

public class PowerManager extends EnemyGroup {

	public static PowerManager	instance;

	/**
	 * Shared across calls: this is the last power built by createPower, and applyHits uses its
	 * getPowerAniId() for every hit effect.
	 */
	private static Enemy		currentPower	= null;

	public static Enemy createPower(int id, b_2 action) {
		az all = AssetLoader.loadJson("power");
		az raw = Disposer.findById(all.e("power"), "id", id);
		// Ids 0 to 4 map to FallPower, SweepPower, SpreadPower, ScatterPower and TrackPower. Any
		// other id matches no case, so the previous power is returned, or null before the first
		// call.
		switch (id) {
			case 0:
				currentPower = new FallPower(raw, action);
				break;
			case 1:
				currentPower = new SweepPower(raw, action);
				break;
			case 2:
				currentPower = new SpreadPower(raw, action);
				break;
			case 3:
				currentPower = new ScatterPower(raw, action);
				break;
			case 4:
				currentPower = new TrackPower(raw, action);
				break;
		}

		return currentPower;
	}

	public static PowerManager getInstance() {
		if (instance == null) {
			instance = new PowerManager();
		}

		return instance;
	}

	private PowerManager() {
		initLists();
	}

	/**
	 * Returns true if any bullet touched the target. On a hit the target takes the bullet's
	 * damage. If that leaves health at or below zero, the scan stops at once, the bullet is
	 * removed only if frozen, and no hit effect is spawned. Otherwise a hit effect spawns at the
	 * bullet's hit point; frozen bullets are removed after that first hit, while the others stay
	 * in the list.
	 */
	public boolean applyHits(Aircraft target) {
		com.badlogic.gdx.utils.a list = super.getBullets();
		int i = 0;
		boolean result = false;
		while (i < list.b) {
			Projectile b = (Projectile) list.a(i);
			if (b.collidesWith((Collidable) target)) {
				result = true;
				target.onDamage(b.getDamage());
				if (target.getHealth() <= 0) {
					if (b.isFrozen()) {
						removeBullet(b);
					}
					return result;
				}
				ag point = b.getHitPoint();
				EntityPool.instance.spawn(point.g, point.h, currentPower.getPowerAniId());
				if (b.isFrozen()) {
					// the next bullet moves into this slot, so the index stays
					removeBullet(b);
					continue;
				}
			}
			i++;
		}

		return result;
	}

	@Override
	public void dispose(boolean all) {
		super.dispose(all);
		// Cleared so the next getInstance() builds a fresh manager, running initLists() again.
		instance = null;
	}
}
