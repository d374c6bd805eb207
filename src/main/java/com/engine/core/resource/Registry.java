package com.engine.core.resource;

import com.engine.core.assets.loader.AssetLoader;

/**
 * Where screens reach the asset loader; init() sets it up (again is harmless).
 */
public class Registry {
	/** Loading screens wait for the queue to drain before loading the descriptors and audio. */
	public static boolean asyncLoad = true;
	public static AssetLoader assetLoader;
	public static AssetLoader AssetLoader;
	public static AssetLoader instance;

	public static void init() {
		com.engine.core.assets.loader.AssetLoader.init();
		assetLoader = AssetLoader = instance = com.engine.core.assets.loader.AssetLoader.instance;
	}
}
