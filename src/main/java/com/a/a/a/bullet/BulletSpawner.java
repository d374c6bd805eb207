/*
 * Actor group that manages bullets in three lists: active for bullets added as children, pending
 * for bullets updated each frame, and removed. The first instance loads the bullet asset into a
 * static map from id to entry, shared by every spawner, and the lookup getters read fields from
 * it. Each a(delta) runs the group's own update and then updateBullets, which drops pending
 * bullets once they reach state 0. Subclasses decide through removeAt how an active bullet is
 * taken out. pending and removed are not created here, so they must be assigned before clearAll,
 * queue or a(delta) run.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.math.af;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;
import com.engine.core.resource.Registry;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.game.plane.client.config.HomingBullet;

public abstract class BulletSpawner extends e
		implements Disposable {

	/**
	 * Shared by all spawners and built only while it is still null.
	 */
	static y<Integer, az> bulletData;

	protected a<Bullet> removed;
	protected a<Bullet> pending;
	protected a<Bullet> active = new a<Bullet>(
			2000);

	protected BulletSpawner() {
		if (bulletData == null) {
			FlameAsset data = (FlameAsset) Registry.AssetLoader
					.get("bullet");

			int size = data.size();
			bulletData = new y<Integer, az>(size);

			for (int i = 0; i < size; i++) {
				az entry = data.get(i);
				bulletData.a(entry.g("id"), entry);
			}
		}
	}

	public void clearAll() {
		// Walks from the end so removeAt can take entries out without shifting the ones still to
		// visit.
		for (int i = active.b; --i >= 0;) {
			removeAt(i);
		}

		for (int i = pending.b; --i >= 0;) {
			// Each pending bullet is taken out at its index, set to state 0 and kept in removed.
			Bullet bullet = pending.b(i);
			bullet.setState(0);
			removed.a(bullet);
		}
	}

	public void removeDead() {

		if (active.b == 0) {
			return;
		}

		int removeCount = 0;

		// Bullets whose i() returns false go to removeAt. The backwards walk keeps the remaining
		// indices valid.
		for (int i = active.b; --i >= 0;) {
			Bullet b = active.a(i);
			if (!b.i()) {
				removeAt(i);

				removeCount++;
			}

		}
	}

	public void onInit() {

	}

	public void onReset() {

	}

	@Override
	public void a(float delta) {
		super.a(delta);

		updateBullets();
	}

	public abstract void removeAt(int i);

	public void add(Bullet b) {
		// prepare runs before the duplicate check, so a bullet that is already active is still
		// reset to state 0.
		b.prepare();

		// bullets already in the active list are not added twice
		if (!active.a(b, false)) {
			active.a(b);
			b((b_2) b);
		}
	}

	public void addGroup(BulletGroup group) {
		a<Bullet> bullets = group.getList();
		int size = bullets.b;

		// Each pass adds bullet i and, if one follows, bullet i+1. A group of 5 adds indices 0 and
		// 1, then 2 and 3, then 4, so every bullet is added once and in order.
		int i = 0;
		for (; i < size; i++) {
			add(bullets.a(i));

			if (i + 1 < size) {
				add(bullets.a(++i));
			}
		}
	}

	public az getData(int id) {
		return bulletData.a(id);
	}

	public void queue(Bullet b) {
		pending.a(b);
	}

	public void removeGroup(BulletGroup group) {
		a<Bullet> bullets = group.getList();
		int size = bullets.b;
		for (int i = 0; i < size; i++) {
			// Only bullets found in active are removed; an index of -1 means the bullet is not
			// there and it is skipped.
			int index = active.b(bullets.a(i), false);
			if (index != -1) {
				removeAt(index);
			}

		}
	}

	@Override
	public void dispose(boolean forced) {
		// All three lists are disposed and set to null, so any later add, queue or update on this
		// spawner has no list to work on.
		Disposer.dispose(active);
		active = null;

		Disposer.dispose(removed);
		removed = null;

		Disposer.dispose(pending);
		pending = null;

		a();
		x();
	}

	public int getType(int ID) {
		return getData(ID).g("type");
	}

	public void remove(Bullet b) {
		pending.c(b, false);
	}

	public String getUrl(int ID) {
		return getData(ID).a("url");
	}

	public int getFragments(int ID) {
		return Disposer.getInt(getData(ID), "fragments");
	}

	public float getAngle(int ID) {
		return Disposer.getFloat(getData(ID), "angle");
	}

	public int getDamage(int ID) {
		return getData(ID).g("damage");
	}

	public int getUpdateDelay(int ID) {
		return getData(ID).g("updateDelay");
	}

	public int getHitAniId(int ID) {
		return getData(ID).g("hitAniID");
	}

	public af getCollideRegion(int ID) {
		return Disposer.getRect(getData(ID), "collideRegion");
	}

	public int getOrigin(int ID) {
		return getData(ID).g("origin");
	}

	public void removeIndex(int index) {
		pending.b(index);
	}

	public void updateBullets() {
		// Walks pending backwards and calls update2 on each bullet. A bullet that is in state 0
		// afterwards is removed from pending, and if it has a trail it is also taken out of
		// active.
		a<Bullet> bullets = pending;

		int i = bullets.b;
		if (i != 0) {
			i--;
			while (i >= 0) {
				Bullet b = bullets.a(i);

				b.update2();

				if (b.getState() == 0) {

					removeIndex(i);

					if (b.hasTrailEffect()) {
						int index = active.b(b, false);
						if (index != -1) {
							removeAt(index);
						}
					}

					int size = bullets.b;
					i--;
					continue;
				}
				i--;
			}
		}
	}

}
