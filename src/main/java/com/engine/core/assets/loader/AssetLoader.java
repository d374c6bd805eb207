package com.engine.core.assets.loader;

import java.util.ArrayList;
import java.util.HashMap;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.utils.XmlReader;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.engine.core.assets.types.FlameAsset;
import com.game.plane.asset.frame.Frame;

/**
 * The asset registry: queues atlases (.ttp) and audio on the AssetManager whose progress the loading
 * screens show, and finds what is loaded by name: regions of loaded atlases (as Frames), data files
 * data/NAME.xml (as FlameAssets), sounds and music by file name. Image descriptors image/.../*.xml list
 * the atlases beside them that stay loaded (&lt;images&gt;&lt;atlas file="x.ttp"/&gt;&lt;/images&gt;).
 */
public class AssetLoader {
	public static final AssetLoader instance = new AssetLoader();
	private static f manager;
	private static a<String> paths;
	private static final ArrayList<String> queued = new ArrayList<String>();
	private static final HashMap<String, String> audio = new HashMap<String, String>();
	private static final HashMap<String, Object> names = new HashMap<String, Object>();

	public static void init() {
		if (manager == null)
			manager = new f();
	}

	public static f getAssetManager() {
		return manager;
	}

	/** Every file in the assets. */
	public static a<String> listFiles() {
		if (paths == null) {
			paths = new a<String>();
			list(com.badlogic.gdx.g.e.b(""), paths);
		}
		return paths;
	}

	public static a<String> getAssetPaths() {
		return listFiles();
	}

	private static void list(FileHandle dir, a<String> out) {
		for (FileHandle file : dir.list()) {
			if (file.list().length == 0)
				out.a(file.path());
			else
				list(file, out);
		}
	}

	/** Queues every listed .ttp atlas, sound (audio/sound/...) and music (audio/music/...); audio is found by file name. */
	public static void queue(a<String>... lists) {
		for (a<String> list : lists)
			for (String path : list)
				enqueue(path);
	}

	public static void register(a<String>... lists) {
		queue(lists);
	}

	private static void enqueue(String path) {
		Class<?> type;
		if (!queued.contains(path))
			queued.add(path);
		if (path.endsWith(".ttp")) {
			type = ac.class;
		} else {
			type = path.startsWith("audio/music") ? com.badlogic.gdx.b.a.class : com.badlogic.gdx.b.b.class;
			String name = path.substring(path.lastIndexOf('/') + 1);
			// the first file queued under a name keeps it (a game's own level music is queued first)
			String key = name.substring(0, name.lastIndexOf('.'));
			if (!audio.containsKey(key))
				audio.put(key, path);
		}
		manager.load(path, type);
	}

	/** Queues the atlases the image descriptors name; unless async, loads everything queued now. */
	public static void loadImages(a<String> descriptors, boolean async) {
		for (String path : descriptors) {
			FileHandle file = com.badlogic.gdx.g.e.b(path);
			for (az atlas : XmlReader.parse(file).e("atlas"))
				enqueue(file.parent().child(atlas.a("file")).path());
		}
		if (!async)
			manager.finishLoading();
	}

	public static void loadAudio(a<String> files, boolean async) {
		queue(files);
		if (!async)
			manager.finishLoading();
	}

	/** Drops what is queued and what is loaded, and forgets it. */
	public static void clear() {
		manager.clear();
		names.clear();
		queued.clear();
		audio.clear();
	}

	public static void release() {
		clear();
	}

	/** Drops what is queued and not loaded yet. */
	public static void stopLoading() {
		for (int i = queued.size() - 1; i >= 0; i--)
			if (!manager.isLoaded(queued.get(i)))
				manager.unload(queued.remove(i));
	}

	/** Unloads what was queued here. */
	public static void unloadQueued() {
		for (String path : queued)
			manager.unload(path);
		queued.clear();
		names.clear();
	}

	public static void unloadLoaded() {
		clear();
	}

	/** A region of a loaded atlas as a Frame, else the data file data/NAME.xml as a FlameAsset, else null. */
	@SuppressWarnings("unchecked")
	public static <T> T get(String name) {
		Object asset = names.get(name);
		if (asset == null) {
			for (String path : queued) {
				aj region = path.endsWith(".ttp") && manager.isLoaded(path) ? manager.get(path, ac.class).findRegion(name) : null;
				if (region != null) {
					asset = new Frame(region);
					break;
				}
			}
			if (asset == null) {
				FileHandle file = com.badlogic.gdx.g.e.b("data/" + name + ".xml");
				if (file.exists())
					asset = new FlameAsset(XmlReader.parse(file));
			}
			if (asset != null)
				names.put(name, asset);
		}
		return (T) asset;
	}

	public static <T> T getAsset(String name) {
		return get(name);
	}

	public static Frame getRegion(String name) {
		return get(name);
	}

	public static Frame getFrame(String name) {
		return get(name);
	}

	public static Frame load(String name) {
		return get(name);
	}

	public static Frame getDrawable(String name) {
		return get(name);
	}

	public static Frame findRegion(String name) {
		return get(name);
	}

	public static Frame getTexture(String name) {
		return get(name);
	}

	public static Frame loadTexture(String name) {
		return get(name);
	}

	/** The root element of the data file called name. */
	public static az getData(String name) {
		return AssetLoader.<FlameAsset>get(name).getData();
	}

	public static az getJson(String name) {
		return getData(name);
	}

	public static az loadJson(String name) {
		return getData(name);
	}

	public static az loadConfig(String name) {
		return getData(name);
	}

	public static az loadSweep(String name) {
		return getData(name);
	}

	public static az getConfig(String name) {
		return getData(name);
	}

	/** The queued sound whose file is called name (any extension); loaded now if it is not yet. */
	public static com.badlogic.gdx.b.b getSound(String name) {
		String path = audio.get(name);
		return path == null ? null : loadNow(path, com.badlogic.gdx.b.b.class);
	}

	public static com.badlogic.gdx.b.b loadSound(String name) {
		return getSound(name);
	}

	public static com.badlogic.gdx.b.a getMusic(String name) {
		String path = audio.get(name);
		return path == null ? null : loadNow(path, com.badlogic.gdx.b.a.class);
	}

	public static com.badlogic.gdx.b.a loadMusic(String name) {
		return getMusic(name);
	}

	/** The file at path, loaded now (with whatever else is queued) unless it is loaded. */
	public static <T> T loadNow(String path, Class<T> type) {
		if (!manager.isLoaded(path)) {
			manager.load(path, type);
			manager.finishLoading();
		}
		return manager.get(path, type);
	}
}
