package com.badlogic.gdx;

/** Stand-in for libGDX's Application (Gdx.app). */
public interface Application {
	void exit();

	/** Java heap in use, in bytes. */
	long c();
}
