/*
 * Draws the frame at a fixed x at two y offsets, trailOffset and headOffset, and skips the base
 * reset, so the frame index stays 0. The trail moves first and the head follows once the trail has
 * uncovered the frame's bottom. While the layer is active and waiting it stays put; only after
 * setActive(false) does the next scroll reset it.
 */
package com.game.scenery;

import com.talvodor.engine.game.layout.ScreenLayout;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.JsonValue;

public class TwinScenery extends Scenery {

	private float headOffset;
	private float midOffset;
	private float trailOffset;
	private float tailOffset;

	public TwinScenery(JsonValue json) {
		super(json);

		reset(false);
		setX(ScreenLayout.leftBound);
		// Replaces the 0 that reset gave trailOffset, so both copies start at screenHeight.
		trailOffset = ScreenLayout.screenHeight;
	}

	@Override
	public void a(z batch, float parentAlpha) {

		final b c = getColor();
		batch.a(c.o,c.p,c.q,c.r * parentAlpha);
		final aj frame = super.getCurrentFrame();

		// The head copy is hidden while active and still parked at screenHeight, and either copy
		// stops drawing once its offset is at or below -height.
		if(!isActive() || headOffset != ScreenLayout.screenHeight)
			if(headOffset > -frame.s())
				batch.a(frame, getX(),	headOffset);
		
		if(trailOffset > -frame.s())
			batch.a(frame, getX(),	trailOffset);

	}

	@Override
	public void dispose(boolean flag) {
		super.dispose(flag);
	}

	@Override
	protected void reset(boolean randomInsert) {
		
		trailOffset = 0;
		headOffset = ScreenLayout.screenHeight;
		
		if(randomInsert)
			trailOffset = 0;
			
		setState(0);
	}

	@Override
	public void scroll() {
		if(!super.isActive() && getState() == 1)
			reset(false);
		else if(getState() == 0) {
			final aj frame = super.getCurrentFrame();
			final float increment = super.getOffsetY();

			final int height = frame.s();

			// Only frames taller than the screen move. With screenHeight 800, height 1000 and
			// offsetY -20 from the start, headOffset begins moving once trailOffset reaches -200,
			// and the layer waits at -1000.
			if(height > ScreenLayout.screenHeight){

				trailOffset += increment;
				
				if(trailOffset <= ScreenLayout.screenHeight - height){
					headOffset += increment;
					
					if(trailOffset <= -height)
						setState(1);
				}
			}
		}
	}

	@Override
	public void restart() {
		// Puts every offset back at screenHeight and resumes scrolling without going through
		// reset.
		trailOffset = ScreenLayout.screenHeight;
		headOffset = ScreenLayout.screenHeight;
		midOffset = ScreenLayout.screenHeight;
		tailOffset = midOffset;

		setState(0);
	}
}
