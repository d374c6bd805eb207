package com.badlogic.gdx.e.a;

/** Stand-in for libGDX scene2d EventListener (obfuscated e.a.d). */
public interface d {
	/** handle: true when the event was handled */
	boolean a(c_2 event);
}
