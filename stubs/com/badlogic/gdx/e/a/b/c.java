package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;

/** Stand-in for libGDX ui Widget (superclass of Image and Label). */
public class c extends b_2 {
}
