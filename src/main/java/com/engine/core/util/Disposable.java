package com.engine.core.util;

/**
 * Something that lets go of what it holds when its owner is done with it.
 */
public interface Disposable {
	default void dispose(boolean flag) {
	}

	default void release(boolean flag) {
		dispose(flag);
	}
}
