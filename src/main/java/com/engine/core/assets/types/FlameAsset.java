package com.engine.core.assets.types;

import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;

/**
 * A loaded data file: the root element of its XML, whose children are the rows.
 */
public class FlameAsset {
	private final az root;

	public FlameAsset(az root) {
		this.root = root;
	}

	public az getData() {
		return root;
	}

	public az getRoot() {
		return root;
	}

	public az getJson() {
		return root;
	}

	public az create() {
		return root;
	}

	public az get(int index) {
		return root.a(index);
	}

	public int size() {
		return root.b();
	}

	public a<az> getArray(String name) {
		return root.e(name);
	}
}
