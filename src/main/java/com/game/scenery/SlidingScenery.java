/*
 * Scenery layer that draws its frame twice at x, once at slideX and once at slideTarget, so a
 * frame taller than the screen can scroll continuously. Its reset skips the base reset, so the
 * frame index stays 0 and the size is never set from the frame. After scrolling out, it resets on
 * the very next step instead of counting down the base delay.
 */
package com.game.scenery;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.JsonValue;

public class SlidingScenery extends Scenery {

	private float slideX;
	private float slideTarget;

	public SlidingScenery(JsonValue json) {
		super(json);
		
		reset(false);
		setX(ScreenLayout.leftBound);
	}

	@Override
	public void a(z batch, float parentAlpha) {
	
		b c = getColor();
		
		batch.a(c.o,c.p,c.q,c.r * parentAlpha);
		
		batch.f();
		final aj frame = super.getCurrentFrame();
		
		batch.a(frame, getX(),	slideTarget);
		batch.a(frame, getX(),	slideX);
		batch.g();
	}

	@Override
	protected void reset(boolean randomInsert) {
		
		slideX = 0;
		slideTarget = ScreenLayout.screenHeight;
		
		// A random insert starts both copies at screenHeight.
		if(randomInsert)
			slideX = slideTarget;
		
		setState(0);
	}

	@Override
	public void scroll() {

		if(getState() == 1)
			reset(false);
		else if(getState() == 0) {
			final aj frame = super.getCurrentFrame();
			final float increment = super.getOffsetY();
			final int height = frame.s();
			
			// Frames no taller than screenHeight never move. With screenHeight 800, height 1200
			// and offsetY -10, slideTarget starts following once slideX drops below -400, and the
			// layer waits once slideX reaches -1200.
			if(height > ScreenLayout.screenHeight){
				slideX += increment;
				
				if(slideX < ScreenLayout.screenHeight - height){
					slideTarget += increment;
					
					if(slideX <= -height)
						setState(1);
				}
			}
		}
	}

	@Override
	public void restart() {
		reset(false);
		slideX = -500;
		slideTarget = 500;
	}
}
