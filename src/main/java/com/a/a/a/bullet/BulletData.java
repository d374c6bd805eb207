/*
 * Lazily created singleton that reads the path array from the bulletPath asset once and answers
 * lookups by id for angles, speeds and delays. Each getter goes through findById, a linear search,
 * so an unknown id makes the scalar getters throw NullPointerException. dispose clears the static
 * instance, so the next getInstance reloads from the asset.
 */
package com.a.a.a.bullet;

import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.engine.core.resource.Registry;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

public class BulletData implements Disposable {
	
	public static BulletData instance;

	private a<az> entries;

	private BulletData() {
		load();
	}

	public static BulletData getInstance() {
		if (instance == null) {
			instance = new BulletData();
		}

		return instance;
	}

	private void load() {
		entries = ((FlameAsset) Registry.AssetLoader
				.get("bulletPath")).getArray("path");
	}

	/**
	 * Returns the first entry whose id matches. If ids are duplicated, the later entries are never
	 * reached.
	 */
	public az findById(int id) {
		int size = entries.b;
		for (int i = 0; i < size; i++) {
			az entry = entries.a(i);
			if (entry.g("id") == id) {
				return entry;
			}
		}

		return null;
	}

	public float getAngleFirst(int id) {
		return getAngles(id)[0];
	}

	@Override
	public void dispose(boolean forced) {
		instance = null;
		Disposer.dispose(entries);
		entries = null;
	}

	public float[] getAngles(int id) {
		return Disposer.getFloats(findById(id), "angle");
	}

	public float getBeginSpeed(int id) {
		return findById(id).h("beginSpeed");
	}

	public float getEndSpeed(int id) {
		return findById(id).h("endSpeed");
	}

	public float getIncrementalSpeed(int id) {
		return findById(id).h("incrementalSpeed");
	}

	public int getNextDelay(int id) {
		return findById(id).g("nextDelay");
	}

	public int getShootDelay(int id) {
		return findById(id).g("shootDelay");
	}

}
