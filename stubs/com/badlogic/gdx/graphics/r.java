package com.badlogic.gdx.graphics;

/** Stand-in for libGDX's Texture.TextureFilter (obfuscated name r). */
public enum r {
	Nearest, Linear, MipMap, MipMapNearestNearest, MipMapLinearNearest, MipMapNearestLinear, MipMapLinearLinear
}
