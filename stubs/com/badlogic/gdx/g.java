package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx (obfuscated name g): the globals the backend sets. */
public class g {
	public static Application a;
	public static Graphics b;
	public static Input d;
	public static Files e;
	public static com.badlogic.gdx.graphics.GLCommon g;
}
