package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Files (Gdx.files); internal files are the Android assets. */
public class Files {
	private final android.content.res.AssetManager assets;

	public Files(android.content.res.AssetManager assets) {
		this.assets = assets;
	}

	/** internal(path) */
	public FileHandle b(String path) {
		return new FileHandle(path, assets);
	}
}
