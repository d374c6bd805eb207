/*
 * Pools 2000 EnemyPathTween bullets, all created on construction, and tests the pending ones
 * against a ship or a projectile. A hit sets the bullet's state to 0, takes it out with
 * removeIndex and spawns an entity from EntityPool at its position. removeAt disposes a bullet
 * before returning it to the pool.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.utils.a;
import com.game.plane.sprite.Aircraft;
import com.game.plane.sprite.Collidable;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.enemy.EnemyPathTween;

public class PlayerBulletManager extends BulletSpawner {

	public static PlayerBulletManager instance = null;

	private PlayerBulletManager() {
		removed = new a<Bullet>(2000);
		active = new a<Bullet>(2000);
		for (int i = 0; i < 2000; i++) {
			Bullet p = new EnemyPathTween();
			removed.add(p);
		}
		pending = new a<Bullet>(2000);
	}

	public static PlayerBulletManager getInstance() {
		if (instance == null) {
			instance = new PlayerBulletManager();
		}
		return instance;
	}

	public a<Bullet> getActiveBullets() {
		// Builds a new list on each call holding only the pending bullets in state 1.
		a<Bullet> living = new a<Bullet>(this.pending.size);
		a<Bullet> bells = this.pending;
		for (int i = 0, length = bells.size; i < length; i++) {
			Bullet b = bells.get(i);
			if (b.getState() == 1)
				living.add(b);
		}
		return living;
	}

	public Bullet obtain() {
		return removed.pop();
	}

	@Override
	public void removeAt(int index) {
		Bullet bell = active.removeIndex(index);
		bell.dispose(false);
		removed.add((EnemyPathTween) bell);
		remove(bell);
	}

	
	public boolean collideWithShip(Aircraft ship) {
		boolean triggered = false;
		a<Bullet> bells = pending;
		for (int i = bells.size - 1; i >= 0; i--) {
			Bullet bell = bells.get(i);
			if (!bell.isAlive())
				continue;
			if (bell.collidesWith((Collidable) ship)) {
				bell.setState(0);
				ship.onDamage(bell.getLifeTime());

				triggered = true;
				removeIndex(i);
                if(ship.getHealth()<=0) { // dying or dead
                    break;
                }
				// The spawn y is k() minus getBaseY, with kind 1.
				EntityPool.instance.spawn(bell.j(), bell.k()-bell.getBaseY(), 1);
			}
		}
		return triggered;
	}

	
	
	public boolean collideWithEnemy(Projectile projectile) {
		boolean triggered = false;
		a<Bullet> bells = pending;
		for (int i = 0, length = bells.size; i < length; i++) {
			Bullet bell = bells.get(i);
			if (!bell.isAlive())
				continue;
			if (bell.collidesWith((Collidable) projectile)) {
				bell.setState(0);
				triggered = true;
				removeIndex(i);
				// Shrinking length along with i keeps the bound in step with the list after
				// removeIndex; for example, 4 bullets with a hit at slot 1 leave 3, and slot 1 is
				// checked again.
				--length;
				i--; // the next bullet has moved into this slot
				EntityPool.instance.spawn(bell.j(), bell.k()-bell.m()/2, 1);
			}
		}
		return triggered;
	}

	@Override
	public void dispose(boolean fast) {
		// Clearing instance lets the next getInstance build a fresh pool.
		instance = null;
		super.dispose(fast);
	}

}
