/*
 * Declares an empty subclass of e; TitleScreen holds an effects array of it.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.e;

 class TitleFillerActor extends e {
	
}
