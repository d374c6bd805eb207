package com.game.plane.sprite;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.Array;

/**
 * Supplies the boxes used in overlap tests. Two shapes touch when any pair of their boxes
 * overlaps.
 */
public interface Collidable {

	Array<Rectangle> getVertices();
}
