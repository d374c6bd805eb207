/*
 * Loads queued assets synchronously on the calling thread, one for each a() call.
 */
package com.badlogic.gdx.a;

import java.util.ArrayList;
import java.util.HashMap;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.i;

/**
 * Stand-in for libGDX's AssetManager (obfuscated name f): loads queued Texture, TextureAtlas, Music, Sound
 * and ParticleEffect files from the assets, one per update.
 */
public class f {
	private final ArrayList<String> queue = new ArrayList<>();
	private final HashMap<String, Class<?>> types = new HashMap<>();
	private final HashMap<String, Object> assets = new HashMap<>();
	private int loaded, toLoad;

	public void load(String path, Class<?> type) {
		// A path that is already loaded or queued is ignored, and unload() disposes at once.
		// libGDX's AssetManager instead counts references, so there each load needs a matching
		// unload.
		if (assets.containsKey(path) || queue.contains(path)) return;
		queue.add(path);
		types.put(path, type);
		toLoad++;
	}

	/** update(): loads the next queued asset; true when nothing is left. */
	public boolean a() {
		if (!queue.isEmpty()) {
			String path = queue.remove(0);
			assets.put(path, create(path, types.remove(path)));
			loaded++;
		}
		if (queue.isEmpty()) {
			loaded = 0;
			toLoad = 0;
			return true;
		}
		return false;
	}

	/** getProgress(), 0..1 */
	public float c() {
		return toLoad == 0 ? 1 : Math.min(1, loaded / (float) toLoad);
	}

	public boolean finishLoading() {
		while (!a()) {
		}
		return true;
	}

	public <T> T get(String path, Class<T> type) {
		Object asset = assets.get(path);
		if (asset == null) throw new RuntimeException("Asset not loaded: " + path);
		return type.cast(asset);
	}

	public boolean isLoaded(String path) {
		return assets.containsKey(path);
	}

	public void unload(String path) {
		queue.remove(path);
		types.remove(path);
		dispose(assets.remove(path));
	}

	public void clear() {
		queue.clear();
		types.clear();
		for (Object asset : assets.values()) dispose(asset);
		assets.clear();
		loaded = 0;
		toLoad = 0;
	}

	private static Object create(String path, Class<?> type) {
		FileHandle file = com.badlogic.gdx.g.e.b(path);
		if (type == p.class) return new p(file);
		if (type == ac.class) return new ac(file);
		if (type == com.badlogic.gdx.b.a.class) return new com.badlogic.gdx.b.a(file);
		if (type == com.badlogic.gdx.b.b.class) return new com.badlogic.gdx.b.b(file);
		if (type == i.class) {
			i effect = new i();
			effect.a(file, file.parent());
			return effect;
		}
		throw new IllegalArgumentException("No loader for " + type + ": " + path);
	}

	private static void dispose(Object asset) {
		if (asset instanceof p) ((p) asset).dispose();
		else if (asset instanceof ac) ((ac) asset).dispose();
		else if (asset instanceof com.badlogic.gdx.b.a) ((com.badlogic.gdx.b.a) asset).dispose();
		else if (asset instanceof com.badlogic.gdx.b.b) ((com.badlogic.gdx.b.b) asset).dispose();
		else if (asset instanceof i) ((i) asset).dispose();
	}
}
