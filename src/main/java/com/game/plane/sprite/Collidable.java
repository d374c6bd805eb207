/*
 * Shared by aircraft and bullets so each can test its boxes against another's vertex list.
 */
package com.game.plane.sprite;

import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.a;

public interface Collidable {

	a<af> getVertices();
}
