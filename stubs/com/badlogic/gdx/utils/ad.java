package com.badlogic.gdx.utils;

import java.util.Iterator;

/** Stand-in for libGDX ObjectMap.Values (obfuscated utils.ad). */
public class ad<V> implements Iterable<V>, Iterator<V> {
	private final Iterator<V> it;

	ad(Iterator<V> it) {
		this.it = it;
	}

	public boolean hasNext() {
		return it.hasNext();
	}

	public V next() {
		return it.next();
	}

	public void remove() {
		it.remove();
	}

	public Iterator<V> iterator() {
		return this;
	}
}
