/*
 * Keeps a fixed pool of 1500 HomingBullet objects, all created on construction. obtain takes one
 * from the removed list, removeAt resets its state to 0 and returns it there, and collideWithShip
 * tests the pending list against a ship. Emitters register their groups with the single instance,
 * and dispose clears it so the next getInstance builds a fresh pool.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.utils.a;
import com.game.plane.screen.particle.ParticleLayer;
import com.game.plane.sprite.Aircraft;
import com.game.plane.sprite.Collidable;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.config.HomingBullet;

public class HomingBulletManager extends BulletSpawner {

	public static HomingBulletManager instance = null;

	private HomingBulletManager() {
		removed = new a<Bullet>(1500);
		active = new a<Bullet>(1500);
		for (int i = 0; i < 1500; i++) {
			Bullet p = new HomingBullet();
			removed.add(p);
		}
		pending = new a<Bullet>(256);
		// usePathParticles is read only here, so it must be set before the first getInstance call
		// for the path particle layer to exist.
		if (usePathParticles)
			pathEffect = new ParticleLayer("image/particle/prosPath.p", "image/particle", 48, 60);
	}
	
	public static boolean usePathParticles = false;
	public ParticleLayer pathEffect = null;
	public static HomingBulletManager getInstance() {
		if (instance == null) {
			instance = new HomingBulletManager();
		}
		return instance;
	}

	private boolean overlaps(b_2 a, b_2 other) {
		float diffX = a.j() - other.j();
		if (diffX < 0)
			diffX = -diffX;
		float diffY = a.k() - other.k();
		if (diffY < 0)
			diffY = -diffY;
		// This is a box test on centres. For example, j() values 10 and 30 with l() values 20 and
		// 24 give a gap of 20, within half the sum (22), so k() and m() are then checked the same
		// way.
		float halfWidth = (a.l() + other.l())*.5f;
		if (diffX > halfWidth)
			return false;
		else {
			float halfHeight = (a.m() + other.m())*.5f;
			return (!(diffY > halfHeight));
		}
	}

	public Bullet obtain() {
		return removed.pop();
	}

	@Override
	public void removeAt(int index) {
		Bullet bell = active.removeIndex(index);
		bell.setState(0);
		removed.add((HomingBullet) bell);
		remove(bell);
	}

	@Override
	public void a(z batch, float deltaTime) {
		if(pathEffect!=null){
			pathEffect.removeFinished();
			pathEffect.draw(batch);
		}
		super.a(batch, deltaTime);
	} 
	
	
	public boolean collideWithShip(Aircraft shipShield) {
		boolean triggered = false;
		a<Bullet> bells = pending;
		// The loop runs backwards so that removeIndex does not shift bullets still to be checked.
		for (int i = bells.size - 1; i >= 0; i--) {
			Bullet bell = bells.get(i);
			if (!bell.isAlive())
				continue;
			if (overlaps(bell, shipShield) && bell.collidesWith((Collidable) shipShield)) {

				if (bell.getDamageValue() == 1) {
					shipShield.fire();
				}
				bell.setState(0);
				
				shipShield.onDamage(bell.getLifeTime());
				triggered = true;
				removeIndex(i);
				// Once the ship's health is at or below zero the loop stops, and this hit spawns
				// no entity.
				if(shipShield.getHealth()<=0)
				{
					break;
				}
				int delay = bell.getDelay();
				ag direction = bell.getDirection();
				float cy = direction.h;
				// The spawn uses the bullet's delay as its kind and direction.h as its y, raised
				// by 50 when delay is 6.
				if(delay==6)
					cy += 50;
				EntityPool.instance.spawn(bell.j(), cy, delay);
			}
		}
		return triggered;
	}

	@Override
	public void dispose(boolean fast) {
		super.dispose(fast);
		instance = null;
	}

}
