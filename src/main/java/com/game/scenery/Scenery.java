/*
 * Base for a vertically scrolling layer built from count frames loaded by Disposer.loadRegions. It
 * alternates between two states. In waiting (1), delay counts down, then reset picks a frame,
 * sizes the layer to it and switches to scrolling. In scrolling (0), y moves by offsetY each step
 * until the layer is below -height, and then it waits again. Subclasses override reset to place
 * the layer and restart to bring it back.
 */
package com.game.scenery;

import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.z;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.utils.JsonValue;

/**
 * A scrolling layer drawn from a set of frames. Once it has scrolled out of sight it waits
 * resetDelay updates and comes back with a random frame.
 */
public abstract class Scenery extends b_2 implements Disposable {

	private aj[] frames;
	private int currentFrame;

	private float offsetY;

	private boolean active;
	private int count;
	protected int resetDelay;
	protected int delay;		//Delay between resets.
	/**
	 * Starting in the waiting state means a new layer stays undrawn for resetDelay + 1 scroll
	 * steps before its first reset.
	 */
	private int state = 1;	//Current state of the scenery object: 0 scrolling, 1 waiting.

	public Scenery(JsonValue json) {

		String url = json.getString("url");
		offsetY = json.getFloat("offsetY");
		count = json.getInt("count");
		resetDelay = json.getInt("resetDelay");
		
		// reset picks currentFrame from 0 to count - 1, so count must be at least 1 and match the
		// loaded frames.
		frames = Disposer.loadRegions(url, count);
		delay = resetDelay;
	}

	public boolean isActive() {
		return active;
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		scroll();
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public void a(z batch, float parentAlpha) {

		// Nothing is drawn while waiting.
		if(getState() == 0){
			b c = getColor();
			batch.a(c.o,c.p,c.q,c.r * parentAlpha);
			batch.a(getCurrentFrame(), getX(), getY());
		}
	}

	@Override
	public void dispose(boolean flag) {

		Disposer.releaseRegions(frames);
		frames = null;
		setActive(false);
		a();
	}

	protected void reset(boolean randomInsert) {
		
		setState(0);
		currentFrame = com.badlogic.gdx.math.z.random(0, count - 1);
		delay = resetDelay;
		
		aj frame = getCurrentFrame();
		// Sizing here lets subclass resets that call this first place the layer by the new frame's
		// width.
		setWidth(frame.r());
		setHeight(frame.s());
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	protected void scroll() {

		if(state == 1){
			// With resetDelay 2, delay goes 1, 0, -1, so the third step resets.
			delay--;
			if(delay < 0)
				reset(false);
		}
		else if(state == 0){
			// Only a negative offsetY can carry the layer below -height and back to waiting.
			final float Y = getY() + offsetY;
			setY(Y);
			if(Y < -getHeight())
				state = 1;
		}
	}

	public aj getCurrentFrame() {
		return frames[currentFrame];
	}

	public int getState() {
		return state;
	}

	public float getOffsetY() {
		return offsetY;
	}
	
	public abstract void restart();
}
