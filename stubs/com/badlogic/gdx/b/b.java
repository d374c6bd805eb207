package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Sound (obfuscated name b), silent: counts its plays and keeps the last volume. */
public class b {
	private long plays;
	private float volume;

	public b(FileHandle file) {
	}

	/** play() */
	public long a() {
		return play(1);
	}

	public long play(float volume) {
		this.volume = volume;
		return ++plays;
	}

	public void dispose() {
	}
}
