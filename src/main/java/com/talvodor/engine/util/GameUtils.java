package com.talvodor.engine.util;

import com.badlogic.gdx.utils.az;
import com.engine.core.util.Disposer;

/**
 * The Disposer helpers under the names the sprite classes use.
 */
public class GameUtils extends Disposer {

	public static int getIntAttribute(az node, String name) {
		return getInt(node, name);
	}

	public static void releaseAll(Object items) {
		release(items);
	}
}
