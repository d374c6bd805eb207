/*
 * Group that, each time an actor is passed to its overridden b, first lowers currentY by speed,
 * then gives the actor x and the new currentY before handing it to super.b.
 */
package com.game.plane.client.ui.item;

import com.engine.core.util.Disposable;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.e;

public class ScrollingImage extends e implements Disposable{
	
	private int x;
	private int currentY;
	private int speed;
	private int width;
	private int height;
	
	public ScrollingImage(int x,int speed,int width,int height){
		this.x = x;
		this.speed = speed;
		this.width = width;
		this.height = height;
		init();
	}

	private void init() {
		b(0, 0, width, height);
		// currentY starts at height: with height 480 and speed 40, the first actor gets 440 and
		// the second 400.
		currentY = height;
	}
	

	@Override
	public void b(b_2 actor) {
		currentY -= speed;
		
		actor.b(x);
		actor.c(currentY);
		
		super.b(actor);
				
	}

	
	@Override
	public void dispose(boolean batch) {
		x();
		a();
	}
}
