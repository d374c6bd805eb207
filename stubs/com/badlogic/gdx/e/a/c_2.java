package com.badlogic.gdx.e.a;

/** Stand-in for libGDX scene2d Event (obfuscated e.a.c, renamed c_2 beside package e.a.c). */
public class c_2 {
	j stage;
	b_2 target, listenerActor;
	boolean handled, stopped;
}
