package com.game.plane.util;

import java.util.ArrayList;

/**
 * Keeps freed objects for reuse, at most max of them; newObject makes one when none is free.
 */
public abstract class Pool<T> {
	private final ArrayList<T> free;
	private final int max;

	public Pool(int initialCapacity, int max) {
		this.free = new ArrayList<T>(initialCapacity);
		this.max = max;
	}

	protected abstract T newObject();

	public T obtainObject() {
		return free.isEmpty() ? newObject() : free.remove(free.size() - 1);
	}

	public T obtain() {
		return obtainObject();
	}

	public void free(T object) {
		if (free.size() < max)
			free.add(object);
	}

	public void clear() {
		free.clear();
	}
}
