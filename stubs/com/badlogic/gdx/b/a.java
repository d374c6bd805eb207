package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

/** Stand-in for libGDX's Music (obfuscated name a), silent: keeps its play state, looping and volume. */
public class a {
	private boolean playing, looping;
	private float volume = 1;

	public a(FileHandle file) {
	}

	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public void stop() {
		playing = false;
	}

	/** stop() */
	public void c() {
		stop();
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public void setVolume(float volume) {
		this.volume = volume;
	}

	/** setVolume(volume) */
	public void a(float volume) {
		setVolume(volume);
	}

	public void dispose() {
		stop();
	}
}
