/*
 * Bullet actor that wraps a Projectile for drawing and hit tests and can chase an aircraft through
 * actions. One constructor builds the projectile and its hit rectangles from config data. The
 * other copies a template bullet and adds a particle layer only when both the static DEBUG and the
 * debug argument are true. Status 0 is flying, 2 is chasing and 1 marks a bullet that BulletPool
 * has recycled; state chooses how a flying bullet moves. shoot places and starts the projectile,
 * updateMovement runs on every a(delta), and checkCollision reports a hit.
 */
package com.game.bullet.actor;

import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.e.a.b_2;

import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.screen.particle.ParticleLayer;
import com.game.plane.sprite.Aircraft;
import com.game.plane.sprite.Collidable;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.game.plane.client.motion.CallbackAction;

public class Bullet extends b_2 implements Disposable {

	public static boolean DEBUG = false;

	public b_2 target;
	public boolean hit;
	
	private Aircraft sprite;
	protected Projectile projectile;
	private int id;
	private int type;
	private int damage;
	private int fragments;
	private int perMinTimes;
	private int loop;
	private int cooldown;// 冷却时间

	private int state;// 运动状态
	private ParticleLayer particles;
	private int status;
	private int emitTimer;
	private boolean dead;
	private boolean paused;

	/**
	 * Duration of the action that shoot adds when state is 0.
	 */
	float rotateDuration = 0.5f;
	/**
	 * updateAim multiplies this by the distance to the aircraft, so 300 pixels gives an action
	 * duration of 0.3.
	 */
	float durationScale = 0.001f; // 1毫秒移动1像素
	ag tmpVec = new ag();

	/**
	 * The listener sets hit to true. checkCollision reports that flag when there is no aircraft
	 * but a target is set.
	 */
	public CallbackAction listener = new CallbackAction(new BulletListener(this));

	public Bullet(Bullet other, boolean debug) {
		if (DEBUG && debug) {
			particles = new ParticleLayer("image/particle/particleHp.p",
					"image/particle", 24,
					30);
		}
		copyFrom(other);
	}

	public Bullet(az data) {
		id = data.g("id");
		type = data.g("type");
		damage = data.g("value");

		String url = data.f("url");
		fragments = data.g("fragments");
		perMinTimes = data.g("perMinTimes");
		loop = data.g("loop");

		// Passes 1/perMinTimes, so 4 gives 0.25. Because this is float division, a zero count
		// gives Infinity instead of throwing.
		projectile = new Projectile(1f / perMinTimes, url, fragments);

		projectile.setKind(5);

		a<az> collideRegion = data.e("collideRegion");
		int total = collideRegion.b;
		a<af> vertices = new a<af>(total);
		for (int i = 0; i < total; i++) {
			az region = collideRegion.a(i);
			af polygon = Disposer.toRect(region);
			vertices.a(polygon);

			// move the rectangle by the projectile's origin and flip it within the projectile's height
			polygon.c += (0 - projectile.getOriginX());
			// For origin (8, 8), height 32 and a rectangle with d=4 and f=10, the new d is 0 - 8 +
			// 32 - 4 - 10 = 10.
			polygon.d = 0 - projectile.getOriginY()
					+ projectile.getHeight() - polygon.d - polygon.f;
		}
		projectile.setHitPolygons(vertices);
		projectile.setLoopLimit(loop);
	}

	public int getType() {
		return type;
	}

	public int getDamage() {
		return damage;
	}

	public int getStatus() {
		return status;
	}

	public boolean isDead() {
		return dead;
	}

	public ParticleLayer getParticle() {
		return particles;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}

	public void setPaused(boolean paused) {
		this.paused = paused;
	}

	/**
	 * Copies only id, type and damage. The projectile is cloned from the other bullet only when
	 * this one has none yet, so a repeated copy keeps the first projectile.
	 */
	public void copyFrom(Bullet other) {
		id = other.id;
		type = other.type;
		damage = other.damage;

		if (projectile == null) {
			projectile = new Projectile(other.projectile);
		}
		a_(false);
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		updateMovement();
	}

	@Override
	public void a(z batch, float parentAlpha) {
		// A dead bullet's particles are drawn even while it is paused. The projectile itself is
		// drawn only in status 0 or 2.
		if (dead) {
			if (particles != null) {
				particles.draw(batch);
			}
		}

		if (paused) {
			return;
		}

		if (getStatus() == 0 || getStatus() == 2) {
			projectile.draw(batch, parentAlpha);
		}

	}

	public void shoot() {
		setStatus(0);
		a_(true);

		// The projectile starts at the actor's j(), k(), and its hit polygons are refreshed there.
		projectile.setPosition(j(), k());
		projectile.updateHitPolygons();

		if (state == 0) {
			a(com.badlogic.gdx.e.a.a.a.c(rotateDuration));
		}
	}

	public void updateMovement() {

		if (particles != null) {
			if (dead && !paused) {

				// Emits a burst at the projectile, then resets the countdown to half of
				// com.badlogic.gdx.g.b.f(), so bursts are spaced by that many updates.
				if (--emitTimer <= 0) {
					particles.spawn(projectile.getX(), projectile.getY());
					emitTimer = com.badlogic.gdx.g.b.f() >> 1;
				}
			}
			// Finished particles are removed on every update, whether the bullet is dead or paused
			// or not.
			particles.removeFinished();
		}

		if (paused) {
			return;
		}

		if (getStatus() == 0) {
			// State 2 keeps the projectile on the actor. State 1 moves it 2 down in y on each
			// update and switches to chasing once the aircraft is within 70. Any other state waits
			// until the array from c() is empty.
			if (state == 2) {
				projectile.setPosition(j(), k());
			} else if (state == 1) {

				float x = projectile.getX();
				float y = projectile.getY() - 2;
				tmpVec.a(x, y);
				projectile.setPosition(x, y);

				// the target is within 70 pixels
				if (sprite != null && !sprite.isDead() && tmpVec
						.b(sprite.j(), sprite.k()) <= 70) {
					projectile.updateHitPolygons();
					setStatus(2);
					c(x, y);
					updateAim();
					cooldown = 5;
				}

			} else {

				if (c().b == 0) {
					setStatus(2);
					updateAim();
					cooldown = 5;
				}
			}
		} else if (getStatus() == 2) {
			projectile.setPosition(j(), k());
			projectile.updateHitPolygons();

			// Every 5 updates in status 2, d() is called and updateAim adds new actions toward the
			// aircraft's current position.
			if (--cooldown <= 0) {
				cooldown = 5;

				d();
				updateAim();
			}
		}

	}

	protected void updateAim() {
		// Only in status 2, and only when a sprite is set.
		if (status == 2 && sprite != null) {
			tmpVec.a(j(), k());
			float dt = durationScale * tmpVec.b(sprite.j(),
					sprite.k());

			// Moves to the aircraft's current spot over the distance-based time and adds an
			// endlessly repeated pair of 0.5 second d actions with values 0.1 and 1.
			a(com.badlogic.gdx.e.a.a.a.a(sprite.j(), sprite.k(), dt));
			a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE,
					com.badlogic.gdx.e.a.a.a.a(
							com.badlogic.gdx.e.a.a.a.d(0.1f, 0.5f),
							com.badlogic.gdx.e.a.a.a.d(1f, 0.5f))
			));
		}
	}

	public boolean checkCollision() {
		// With an aircraft, the projectile's own test decides. Without one, the listener's hit
		// flag counts only when a target is set.
		if (sprite != null) {
			return projectile.collidesWith((Collidable) sprite);
		} else if (target != null) {
			return hit;
		}
		return false;
	}

	/**
	 * Shows the actor and clears the paused, dead and hit flags. Status and state keep their
	 * values.
	 */
	public void reset() {
		a_(true);
		paused = false;
		dead = false;
		hit = false;
	}

	@Override
	public void dispose(boolean forced) {
		paused = false;
		dead = false;
		d();
		sprite = null;

		a();

		if (particles != null) {
			particles.clear();
		}

		// Only a forced dispose releases the particle layer and the projectile. A non-forced
		// dispose keeps both for when the pool hands the bullet out again.
		if (forced) {
			particles = null;
			projectile.dispose(forced);
			projectile = null;
		}
	}
}
