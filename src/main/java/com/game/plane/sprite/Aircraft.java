/*
 * Base for planes: a sprite, a set of collision boxes, clamped health and a timed firing cycle.
 * Each box is kept as a vertex plus a stored offset, and updateVertices rebuilds the vertices from
 * a base coordinate on each two-axis move. fire counts calls until fireInterval is reached, spawns
 * an effect from EntityPool, and schedules FireFinishedCallback after fireDelay on actions, which
 * returns the plane to STATE_READY. setCapacity must run before setVertices, because vertices and
 * offsets stay null until then.
 */
package com.game.plane.sprite;

import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;

import com.badlogic.gdx.utils.a;
import com.game.plane.asset.frame.Frame;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.motion.CallbackAction;
import com.a.a.a.bullet.BaseBullet;
import com.a.a.a.bullet.BulletGroup2;
import com.game.plane.screen.spark.Spark;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

public abstract class Aircraft extends e implements Collidable,
		Disposable {

	public static int STATE_READY = 0;
	public static int STATE_FIRING = 1;

	Frame frame;
	protected int frameIndex;
	float offsetX, offsetY;
	protected float originX, originY;

	protected a<af> vertices;
	protected a<ag> offsets;
	/**
	 * Set by load or setTexture. load halves the size as an int, so if l() returns 75, halfWidth
	 * is 37 and quarterWidth 18.
	 */
	protected int halfHeight, halfWidth, quarterWidth;
	public int state;
	public int fireCount;
	protected int fireInterval = 4;
	protected float fireDelay = 3.0f;

	// carries the delayed action that ends the firing state
	protected b_2 actions = new b_2();
	protected BulletGroup2 cache = new BulletGroup2();
	private int layer;
	private int health;
	private int maxHealth;

	public Projectile effect;

	private BaseBullet[] particles;
	private boolean dead;
	private y sprite;
	private int capacity = 1;

	public int getLayer() {
		return layer;
	}

	public int getFrameIndex() {
		return frameIndex;
	}

	public y getSprite() {
		return sprite;
	}

	public int getHealth() {
		return health;
	}

	public void updateVertices() {

		// Each vertex becomes the base coordinate plus its own offset. When f() holds, the j() and
		// k() values of g() are added to the base.
		float rx = j(), ry = k();
		if (f()) {
			rx = g().j() + j();
			ry = g().k() + k();
		}
		if (this.vertices != null) {
			int size = this.vertices.b;
			for (int i = size - 1; i >= 0; i--) {
				af point = this.vertices.a(i);
				ag offset = this.offsets.a(i);
				point.a(rx + offset.g);
				point.b(ry + offset.h);
			}
		}
	}

	public int getMaxHealth() {
		return maxHealth;
	}

	public abstract void onDamage(int damage);

	public abstract void onCollide(Spark shape);

	/**
	 * Does nothing until load or setTexture has created the sprite.
	 */
	public void setFrame(final Frame frame) {
		if (this.sprite != null) {
			this.frame = frame;
			this.sprite.a(this.frame.getRegion());
		}
	}

	public void load(Frame frame, boolean updateSize) {
		this.frame = frame;
		if (this.sprite == null) {
			this.sprite = new y(this.frame.getRegion());
		} else {
			this.sprite.a(this.frame.getRegion());
		}
		if (updateSize) {
			d(this.frame.getWidth());
			e(this.frame.getHeight());
			halfWidth = (int) l() >> 1;
			quarterWidth = (halfWidth) >> 1;
			halfHeight = (int) m() >> 1;
		}
	}

	public void setTexture(aj tex) {
		if (this.sprite == null) {
			this.sprite = new y(tex);
		} else {
			this.sprite.a(tex);
		}
		halfWidth = tex.r() >> 1;
		halfHeight = tex.s() >> 1;
		this.sprite.d(halfWidth, halfHeight);
		d(tex.r());
		e(tex.s());
		this.sprite.a(l(), m());
	}

	@Override
	public void a(z batch, float parentAlpha) {
		if (sprite != null) {
			sprite.a(u());
			sprite.e(r(), s());
			sprite.a(batch);
		}
		super.a(batch, parentAlpha);
	}

	public void setVertices(a<af> tmp) {

		int size = tmp.b;
		af point;
		for (int i = 0; i < size; i++) {
			point = tmp.a(i);
			// Existing vertex and offset objects are reused and only missing ones are appended.
			// The size is then cut to tmp's, so 3 stored boxes replaced by 2 leaves the first two
			// overwritten and a size of 2.
			if ((i + 1) > this.vertices.b) {
				af p = new af(point);
				this.vertices.a(p);
				ag v = new ag(p.c, p.d);
				this.offsets.a(v);
			} else {
				this.vertices.a(i).b(point);
				this.offsets.a(i).a(point.c, point.d);
			}
		}
		vertices.b = tmp.b;
		offsets.b = tmp.b;
	}

	/**
	 * Returns true on the first overlapping pair of boxes and false when either list is empty,
	 * testing every pair in the worst case.
	 */
	public boolean collidesWith(Collidable shape) {
		a<af> pa = shape.getVertices();
		a<af> pb = this.vertices;
		int pac = pa.b;

		int pbc = pb.b;

		for (int i = 0; i < pbc; i++) {
			for (int j = 0; j < pac; j++) {
				if (Disposer.overlaps(pa.a(j), pb.a(i))) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isDead() {
		return dead;
	}

	/** An inactive (hidden) plane is neither updated nor drawn. */
	public void setActive(boolean active) {
		a_(active);
	}

	public boolean isActive() {
		return i();
	}

	public int getHalfHeight() {
		return halfHeight;
	}

	public int getHalfWidth() {
		return halfWidth;
	}

	public int getQuarterWidth() {
		return quarterWidth;
	}

	public int getState() {
		return state;
	}

	@Override
	public void b(float x) {
		super.b(x);
		// Single-axis moves refresh offsetX and the sprite but not the vertices. Only c(x, y) and
		// d(deltaX, deltaY) call updateVertices.
		offsetX = x - halfWidth;
		if (sprite != null) {
			sprite.a(offsetX);
		}
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public void setFireTiming(int interval, float delay) {
		this.fireInterval = interval;
		this.fireDelay = delay;
		this.fireCount = 0;
	}

	@Override
	public void dispose(boolean hard) {
		this.frame = null;
		Disposer.clearArray(vertices);
		vertices = null;
		Disposer.clearArray(offsets);
		offsets = null;
		Disposer.disposeAll(particles, hard);
		particles = null;
		if (cache != null) {
			cache.dispose(hard);
			cache = null;
		}
		a();
		x();
	}

	@Override
	public void c(float y) {
		super.c(y);
		offsetY = y - halfHeight;
		if (sprite != null) {
			sprite.b(offsetY);
		}
	}

	@Override
	public void c(float x, float y) {
		super.c(x, y);
		offsetX = x - halfWidth;
		offsetY = y - halfHeight;
		if (sprite != null) {
			sprite.b(offsetX, offsetY);
		}
		updateVertices();
	}
	
	@Override
	public void d(float deltaX, float deltaY) {
		this.b(j()+deltaX);
		this.c(k()+deltaY);
		updateVertices();
	}

	public void setDead(boolean dead) {
		this.dead = dead;
	}

	@Override
	public a<af> getVertices() {
		return vertices;
	}

	/**
	 * Clamps to the range 0 to maxHealth. With maxHealth 100, addHealth(30) at 90 gives 100 and
	 * setHealth(-5) gives 0. maxHealth defaults to 0, so setMaxHealth must come first or every
	 * value clamps to 0.
	 */
	public void setHealth(int h) {
		this.health = h;
		int max = getMaxHealth();
		if (this.health > max) {
			this.health = max;
		} else if (this.health < 0) {
			this.health = 0;
		}
	}

	public void addHealth(int inc) {
		setHealth(this.health + inc);
	}

	public void setCapacity(int capacity) {
		this.capacity = capacity;
		if (this.offsets == null) {
			this.offsets = new a<ag>(4);
		}

		if (this.vertices == null) {
			this.vertices = new a<af>(4);
		}
	}

	public void setMaxHealth(int health) {
		this.maxHealth = health;
	}

	@Override
	public void k(float rotate) {
		this.sprite.e(180f + rotate);
		super.k(rotate);
	}

	public void fire() {
		// The short-circuit stops fireCount from growing while firing. With fireInterval 4, the
		// first three calls only count and the fourth starts firing.
		if ((state != STATE_FIRING) && (++fireCount >= fireInterval)) {
			state = STATE_FIRING;
			effect = EntityPool.instance.spawn(j(), k(), 22);
			// Earlier actions are cleared before the delayed callback is added, so only one
			// end-of-fire action is pending.
			actions.d();
			actions.a(com.badlogic.gdx.e.a.a.a.a(fireDelay, new CallbackAction(
					new FireFinishedCallback(this))));
		}
	}
}
