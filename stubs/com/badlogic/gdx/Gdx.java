package com.badlogic.gdx;

/** Stand-in for libGDX's Gdx under its plain name; b and g are g's fields, app mirrors g.a. */
public class Gdx extends g {
	public static Application app;
}
