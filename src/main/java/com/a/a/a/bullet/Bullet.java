/*
 * Pooled projectile sprite with two states. State 0 hides the bullet and rewinds its animation
 * counters, and state 1 shows it and lets it draw. Construction and resetState run the superclass
 * init and then the overridden update, which puts the bullet in state 0 with speed 10.
 * collidesWith tests each pair of rectangles from the other object's vertices and this bullet's
 * own, and on the first overlap it stores a contact point in direction. prepare returns a bullet
 * to state 0 with no trail and zero damage before it is reused.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;

import com.badlogic.gdx.utils.a;
import com.game.plane.sprite.Collidable;
import com.engine.core.util.Disposer;

public abstract class Bullet extends com.game.plane.sprite.Bullet {

	/**
	 * Holds the last contact point written by collidesWith. It stays at (-1, -1) until a hit is
	 * found.
	 */
	ag direction = new ag(-1, -1);
	private boolean hasTrail;

	private int kind;
	private boolean visible;// 是否可见
	private int damage = 0;
	private int lifeTime;
	private float speed2;
	private int delay;

	public Bullet() {
		resetState();
		a_(false);
	}

	@Override
	protected void update() {
		setState(0);
		setSpeed(10.0F);
	}

	public int getKind() {
		return kind;
	}

	public void resetState() {
		super.init();
		this.update();
	}

	public boolean isAlive() {
		return getState() == 1;
	}

	public int getLifeTime() {
		return this.lifeTime;
	}

	public void prepare() {
		setState(0);
		setTrail(false);
		k(getSpeed2());
		setDamageValue(0);
	}

	public boolean hasTrailEffect() {
		return hasTrail;
	}

	public ag getDirection() {
		return direction;
	}

	public float getSpeed2() {
		return speed2;
	}

	public int getDelay() {
		return delay;
	}

	public boolean isShown() {
		return visible;
	}

	public int getDamageValue() {
		return damage;
	}

	@Override
	public void a(z batch, float parentAlpha) {
		// Only state 1 bullets reach the superclass draw. State 0 bullets draw nothing even while
		// they are still attached.
		if (getState() == 1) {
			super.a(batch, parentAlpha);
		}

	}

	public abstract void setAngles(float... angles);

	@Override
	public boolean collidesWith(Collidable d1) {
		a projectileVertices = d1.getVertices();
		a ammoVertices = this.vertices;

		int second0 = projectileVertices.b;
		int first0 = ammoVertices.b;

		// Both lists are walked from the end, so the first overlapping pair found is the one with
		// the highest indices.
		for (int i = second0 - 1; i >= 0; --i) {
			for (int j = first0 - 1; j >= 0; --j) {
				af projectile = (af) projectileVertices
						.a(i);
				af ammo = (af) ammoVertices.a(j);

				if (Disposer.overlaps(projectile, ammo)) {
					// The contact y is the larger of the two rectangles' b() values.
					float y = projectile.b() > ammo.b()
							? projectile.b()
							: ammo.b();

					float highx = projectile.c() + projectile.a();
					float lowx = ammo.a();
					// middle between the ammo's left edge and the projectile's right edge
					lowx += ((int) (highx - ammo.a())) >> 1;
					direction.a(lowx, y);

					return true;
				}
			}
		}

		return false;
	}

	@Override
	public void setState(int state) {
		super.setState(state);
		if (state == 0) {
			a_(false);
			frameIndex = 0;
			tick = 0;
		} else if (state == 1) {
			a_(true);
		}
	}

	public void setTrail(boolean hasTrail) {
		this.hasTrail = hasTrail;
	}

	public void setKind(int kind) {
		this.kind = kind;
	}

	public void setShown(boolean visible) {
		this.visible = visible;
	}

	public void setLifeTime(int lifeTime) {
		this.lifeTime = lifeTime;
	}

	public void setDelay(int delay) {
		this.delay = delay;
	}

	public void setDamageValue(int damage) {
		this.damage = damage;
	}

	public void setSpeed2(float speed2) {
		this.speed2 = speed2;
		d();
		// -1 keeps the bullet spinning
		if (speed2 == -1.0F) {
			a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.c(359.0F, 1.0F)));
		} else {
			k(speed2);
		}
	}

	public abstract void update2();
}
