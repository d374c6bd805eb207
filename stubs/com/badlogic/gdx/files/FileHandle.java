package com.badlogic.gdx.files;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import android.content.res.AssetManager;

/** Stand-in for libGDX's FileHandle, for internal files (Android assets). */
public class FileHandle {
	private final String path;
	private final AssetManager assets;

	public FileHandle(String path, AssetManager assets) {
		path = path.replace('\\', '/');
		while (path.endsWith("/")) path = path.substring(0, path.length() - 1);
		this.path = path;
		this.assets = assets;
	}

	public InputStream read() {
		try {
			return assets.open(path);
		} catch (IOException e) {
			throw new RuntimeException("File not found: " + path + " (Internal)", e);
		}
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new RuntimeException("Error reading file: " + path, e);
		}
	}

	public String readString() {
		// Always UTF-8; libGDX's no-argument readString uses the platform's default charset.
		return new String(readBytes(), StandardCharsets.UTF_8);
	}

	public boolean exists() {
		try {
			assets.open(path).close();
			return true;
		} catch (IOException e) {
			return list().length > 0;
		}
	}

	public FileHandle[] list() {
		String[] names;
		try {
			names = assets.list(path);
		} catch (IOException e) {
			// libGDX throws when listing assets fails; this gives an empty array instead.
			names = null;
		}
		if (names == null) return new FileHandle[0];
		FileHandle[] files = new FileHandle[names.length];
		for (int i = 0; i < names.length; i++) files[i] = child(names[i]);
		return files;
	}

	public String path() {
		return path;
	}

	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public FileHandle parent() {
		int slash = path.lastIndexOf('/');
		return new FileHandle(slash == -1 ? "" : path.substring(0, slash), assets);
	}

	public FileHandle child(String name) {
		return new FileHandle(path.isEmpty() ? name : path + "/" + name, assets);
	}

	@Override
	public String toString() {
		return path;
	}
}
