package com.badlogic.gdx.utils;

import java.util.HashMap;

/** Stand-in for libGDX ObjectMap (obfuscated utils.y). */
public class y<K, V> {
	final HashMap<K, V> map;

	public y() {
		map = new HashMap<K, V>();
	}

	public y(int capacity) {
		map = new HashMap<K, V>(capacity);
	}

	/**
	 * A null key is accepted; libGDX's ObjectMap throws.
	 */
	public V a(K key, V value) {
		return map.put(key, value);
	}

	public V a(K key) {
		return map.get(key);
	}

	public void a() {
		map.clear();
	}

	public ad<V> c() {
		return new ad<V>(map.values().iterator());
	}
}
