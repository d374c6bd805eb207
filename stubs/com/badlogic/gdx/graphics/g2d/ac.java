package com.badlogic.gdx.graphics.g2d;

import java.util.HashMap;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.p;

/** Stand-in for libGDX's TextureAtlas (obfuscated name ac), read from a .ttp file: "regionName pngFile" per line. */
public class ac {
	private final HashMap<String, aj> regions = new HashMap<>();
	private final HashMap<String, p> textures = new HashMap<>();

	public ac(FileHandle file) {
		FileHandle dir = file.parent();
		for (String line : file.readString().split("\r?\n")) {
			line = line.trim();
			if (line.isEmpty() || line.startsWith("#")) continue;
			String[] parts = line.split("\\s+", 2);
			if (parts.length < 2) continue;
			p texture = textures.get(parts[1]);
			if (texture == null) {
				texture = new p(dir.child(parts[1]));
				textures.put(parts[1], texture);
			}
			// Each region is its whole texture; libGDX atlas regions are sub-rectangles given by
			// the pack file.
			regions.put(parts[0], new aj(texture));
		}
	}

	public aj findRegion(String name) {
		return regions.get(name);
	}

	public void dispose() {
		for (p texture : textures.values()) texture.dispose();
		textures.clear();
		regions.clear();
	}
}
