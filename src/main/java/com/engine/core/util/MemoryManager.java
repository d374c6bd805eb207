package com.engine.core.util;

/**
 * Frees memory that released assets and actors left behind.
 */
public class MemoryManager {
	public static final MemoryManager instance = new MemoryManager();

	public void collect() {
		System.gc();
	}
}
