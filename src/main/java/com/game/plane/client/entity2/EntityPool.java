/*
 * Pools animated effect sprites by integer type, loaded from the "animation" asset. initLists
 * builds one template Projectile per asset entry and stores it under its type in pools, then
 * pre-creates copies for ten types in fixed-size arrays. spawn and spawnLayered get a copy through
 * acquire, place it and hand it to this group; onSpriteFinished and attach undo that and pass it
 * to release, which returns it to the array for its type. Types without an array get a new copy
 * from the template on every request and are not kept on release. dispose frees templates and
 * arrays and clears the singleton.
 */
package com.game.plane.client.entity2;

import com.talvodor.engine.game.sprite.projectile.DelayedSpawnGroup;
import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.ad;
import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;

public class EntityPool extends DelayedSpawnGroup {
	public static EntityPool instance;
	/**
	 * Maps type to its template; the arrays below and any unpooled copies are all built from these
	 * entries.
	 */
	private y<Integer, Projectile> pools;
	private com.badlogic.gdx.utils.a<Projectile> pool0;
	private com.badlogic.gdx.utils.a<Projectile> pool1;
	private com.badlogic.gdx.utils.a<Projectile> pool2;
	private com.badlogic.gdx.utils.a<Projectile> pool6;
	private com.badlogic.gdx.utils.a<Projectile> pool17;
	private com.badlogic.gdx.utils.a<Projectile> pool18;
	private com.badlogic.gdx.utils.a<Projectile> pool23;
	private com.badlogic.gdx.utils.a<Projectile> pool21;
	private com.badlogic.gdx.utils.a<Projectile> pool20;
	private com.badlogic.gdx.utils.a<Projectile> pool22;
	/**
	 * Number of asset entries, also used as the map's starting capacity.
	 */
	private int typeCount;

	private EntityPool() {
		super();
		initLists();
	}

	/**
	 * The ten pre-built types are taken from their arrays with a(); every other type gets a new
	 * Projectile copied from its template. The layer is set to the type so that release can route
	 * the sprite back, and reset runs before each reuse.
	 */
	private Projectile acquire(int type) {
		Projectile cartoon;
		if (type == 17) {
			cartoon = pool17.a();
		} else if (type == 18) {
			cartoon = pool18.a();
		} else if (type == 1) {
			cartoon = pool1.a();
		} else if (type == 0) {
			cartoon = pool0.a();
		} else if (type == 6) {
			cartoon = pool6.a();
		} else if (type == 2) {
			cartoon = pool2.a();
		}else if (type == 20) {
			cartoon = pool20.a();
		}else if (type == 23) {
			cartoon = pool23.a();
		}else if (type == 22) {
			cartoon = pool22.a();
		}else if (type == 21) {
			cartoon = pool21.a();
		}else {
			// 没有预建池的类型直接复制模板
			cartoon = new Projectile(pools.a(type));
		}
		// A null result is returned as is; spawn and spawnLayered both check for it.
		if (cartoon == null) {
			cartoon = null;
		} else {
			cartoon.setLayer(type);
			cartoon.reset();
		}
		return cartoon;
	}

	/**
	 * Routes by the layer acquire stored; a sprite of any type outside the ten arrays is not
	 * stored anywhere.
	 */
	private void release(Projectile entity) {
		int type = entity.getLayer();
		if (type == 17) {
			pool17.a(entity);
		} else if (type == 18) {
			pool18.a(entity);
		} else if (type == 1) {
			pool1.a(entity);
		} else if (type == 6) {
			pool6.a(entity);
		} else if (type == 0) {
			pool0.a(entity);
		} else if (type == 2) {
			pool2.a(entity);
		}else if (type == 20) {
			pool20.a(entity);
		}else if (type == 23) {
			pool23.a(entity);
		}else if (type == 22) {
			pool22.a(entity);
		}else if (type == 21) {
			pool21.a(entity);
		}
	}

	public static EntityPool getInstance() {
		if (instance == null) {
			instance = new EntityPool();
		}
		return instance;
	}

	@Override
	protected void initLists() {
		super.initLists();

		az pack = ((FlameAsset) AssetLoader.get("animation"))
				.getData();
		typeCount = pack.b();

		pools = new y<Integer, Projectile>(typeCount);

		for (int i = 0; i < typeCount; i++) {
			az item = pack.a(i);
			int type = item.g("type");
			// The first argument is the reciprocal of perMinTimes, so perMinTimes 20 gives 0.05.
			Projectile drama = new Projectile(1f / item.g("perMinTimes"),
					Disposer.loadFrames(item.a("url"), item.g("fragments")));
			drama.setLoopLimit(item.g("loop"));
			// Kind 5 is the default; types 2, 20 and 23 are switched to kind 2 just below.
			drama.setKind(5);
			drama.setLayer(type);

			if (type == 2 || type ==20 || type ==23) {
				drama.setKind(2);
			}

			com.badlogic.gdx.utils.a regions = item.e("collideRegion");
			int count = regions.b;
			com.badlogic.gdx.utils.a<af> shapes = new com.badlogic.gdx.utils.a<af>(
					count);
			// Worked y case: with halfHeight 50, m() 100, d 10 and f 20, the new d is -50 + 100 -
			// 10 - 20 = 20; x is only shifted left by the half width.
			for (int j = 0; j < count; j++) {
				af polygon = Disposer.parseRegion((az) regions.a(j));
				shapes.a(polygon);
				// 碰撞区域换算到角色坐标系，y 轴翻转
				polygon.c = -drama.getHalfWidth() + polygon.c;
				polygon.d = -drama.getHalfHeight() + drama.m()
						- polygon.d - polygon.f;
			}
			drama.setHitPolygons(shapes);

			pools.a(type, drama);
		}

		// Pre-built counts are 300 for type 1, 100 for type 6, 40 each for 0, 17 and 18, 20 each
		// for 2, 20 and 23, and 10 each for 22 and 21, so all ten types need an entry in the
		// asset.
		pool1 = new com.badlogic.gdx.utils.a<Projectile>(300);
		for (int i = 299; i >= 0; i--) {
			pool1.a(new Projectile(pools.a(1)));
		}

		pool6 = new com.badlogic.gdx.utils.a<Projectile>(100);
		for (int i = 99; i >= 0; i--) {
			pool6.a(new Projectile(pools.a(6)));
		}

		pool0 = new com.badlogic.gdx.utils.a<Projectile>(40);
		pool17 = new com.badlogic.gdx.utils.a<Projectile>(40);
		pool18 = new com.badlogic.gdx.utils.a<Projectile>(40);
		for (int i = 39; i >= 0; i--) {
			pool0.a(new Projectile(pools.a(0)));
			pool17.a(new Projectile(pools.a(17)));
			pool18.a(new Projectile(pools.a(18)));
		}

		pool2 = new com.badlogic.gdx.utils.a<Projectile>(20);
		pool20 = new com.badlogic.gdx.utils.a<Projectile>(20);
		pool23 = new com.badlogic.gdx.utils.a<Projectile>(20);
		for (int i = 19; i >= 0; i--) {
			pool2.a(new Projectile(pools.a(2)));
			pool20.a(new Projectile(pools.a(20)));
			pool23.a(new Projectile(pools.a(23)));
		}
		
		pool22 = new com.badlogic.gdx.utils.a<Projectile>(10);
		pool21 = new com.badlogic.gdx.utils.a<Projectile>(10);
		for (int i = 9; i >= 0; i--) {
			pool22.a(new Projectile(pools.a(22)));
			pool21.a(new Projectile(pools.a(21)));
		}
	}

	/**
	 * Places the copy, adds it to the sprite list and passes it to b(); returns null when acquire
	 * finds nothing.
	 */
	public Projectile spawn(float x, float y, int layer) {
		Projectile cartoon = acquire(layer);

		if (cartoon == null) {
			cartoon = null;
		} else {
			cartoon.c(x, y);
			getSprites().a(cartoon);

			b(cartoon);
		}

		return cartoon;
	}

	/**
	 * Returns the shared template itself, not a pooled copy; HideableActor uses this for type 16.
	 */
	public Projectile peek(int layer) {
		return pools.a(layer);
	}

	/**
	 * Unlike spawn, the sprite is not added to the list here but handed to spawnLater with the
	 * requested zIndex.
	 */
	public void spawnLayered(float x, float y, int layer, int zIndex) {
		Projectile cartoon = acquire(layer);
		if (cartoon != null) {
			cartoon.c(x, y);

			super.spawnLater(cartoon, zIndex);
		}
	}

	@Override
	public void onSpriteFinished(int index, Projectile spr) {
		// 回收入池
		c(spr);
		getSprites().b(index);
		spr.dispose(false);
		release(spr);
	}

	/**
	 * Same teardown as onSpriteFinished, but finds the sprite in the list by identity instead of
	 * by index.
	 */
	public void attach(Projectile spr) {
		// 回收入池
		c(spr);
		getSprites().c(spr, true);
		spr.dispose(false);
		release(spr);
	}

	@Override
	public void dispose(boolean remove) {
		super.dispose(remove);
		ad<Projectile> it = pools.c();
		Projectile cartoon;
		while (it.hasNext()) {
			cartoon = it.next();
			cartoon.dispose(true);
		}
		pools.a();
		pools = null;

		
		Disposer.disposeAll(pool1);
		pool1 = null;
		Disposer.disposeAll(pool6);
		pool6 = null;
		Disposer.disposeAll(pool0);
		pool0 = null;

		Disposer.disposeAll(pool17);
		pool17 = null;
		Disposer.disposeAll(pool18);
		pool18 = null;

		
		Disposer.disposeAll(pool2);
		pool2 = null;
		Disposer.disposeAll(pool20);
		pool20 = null;
		Disposer.disposeAll(pool23);
		pool23 = null;
		
		Disposer.disposeAll(pool22);
		pool22 = null;
		Disposer.disposeAll(pool21);
		pool21 = null;

		instance = null;
	}
}
