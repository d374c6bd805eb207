/*
 * Describes a batch of identical bullets by bullet id and count. When loading, it fills its list
 * with bullets taken from one of two managers. load reads the bullet's settings from
 * HomingBulletManager.instance, resolves its animation frames from the asset registry, and
 * configures each bullet before adding it hidden. When the boolean constructor argument is true,
 * load runs at once; otherwise load must run before getList or isAllDead, which both read the
 * list.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.engine.core.resource.Registry;
import com.game.plane.asset.frame.Frame;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

public class BulletGroup implements Disposable {

	public int bullets;

	private a<Bullet> list;
	private int lv;
	private int bulletId;// 子弹ID
	private int count;// 子弹数

	public BulletGroup(int ID, int number, boolean suppressLoading) {
		bulletId = ID;
		count = number;
		if (suppressLoading) {
			load();
		}
	}

	public BulletGroup(az data, int bulletCode,
			boolean suppressLoading) {
		parse(data, bulletCode, suppressLoading);
	}

	public void load() {
		bullets = HomingBulletManager.instance.getType(bulletId);
		int damage = HomingBulletManager.instance.getDamage(bulletId);
		int updateDelay = HomingBulletManager.instance
				.getUpdateDelay(bulletId);
		int fragments = HomingBulletManager.instance.getFragments(bulletId);
		float angle = HomingBulletManager.instance.getAngle(bulletId);
		String url = HomingBulletManager.instance.getUrl(bulletId);

		int hitAniID = HomingBulletManager.instance
				.getHitAniId(bulletId);
		int origin = HomingBulletManager.instance.getOrigin(bulletId);

		// One fragment uses the url as it is. More fragments append an index: three fragments load
		// url0, url1 and url2.
		Frame[] frames = new Frame[fragments];
		if (fragments == 1) {
			frames[0] = (Frame) Registry.AssetLoader
					.get(url);
		} else {
			for (int i = 0; i < fragments; i++) {
				frames[i] = (Frame) Registry.AssetLoader
						.get(url + i);
			}
		}

		if (list == null) {
			list = new a<Bullet>(count);
		} else {
			list.d();
		}

		for (int i = 0; i < count; i++) {
			Bullet bullet = null;

			// Only types 0 and 1 are handled. The type must be one of them for the calls below to
			// have a bullet.
			if (bullets == 0) {
				bullet = HomingBulletManager.instance.obtain();
			} else if (bullets == 1) {
				bullet = PlayerBulletManager.instance.obtain();
			}

			bullet.setFrames(frames, origin);
			bullet.addVertices(bulletId);

			bullet.setTicksPerFrame(updateDelay);
			// The configured damage goes into lifeTime, the angle into speed2 and the hit
			// animation id into delay.
			bullet.setLifeTime(damage);
			bullet.setSpeed2(angle);
			bullet.setDelay(hitAniID);
			bullet.a_(false);
			list.a(bullet);
		}
	}

	public void parse(az data, int lv,
			boolean suppress) {

		// The lv argument sets the count unless it is -1, in which case the data's count is used.
		// The data's own lv is stored separately.
		this.lv = data.g("lv");

		bulletId = data.g("bulletID");
		if (lv != -1) {
			count = lv;
		} else {
			count = data.g("count");
		}

		if (suppress) {
			load();
		}

	}

	@Override
	public void dispose(boolean forced) {

		Disposer.dispose(list);
		// The list always goes to Disposer.dispose, but only a forced dispose drops the reference.
		if (forced) {
			list = null;
		}
	}

	public boolean isAllDead() {
		int size = list.b;
		for (int i = 0; i < size; i++) {
			Bullet bullet = list.a(i);
			if (bullet.getState() == 1) {
				return false;
			}
		}

		return true;
	}

	public a<Bullet> getList() {
		return this.list;
	}

	public int getCount() {
		return count;
	}

}
