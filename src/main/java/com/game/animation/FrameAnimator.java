package com.game.animation;

import com.engine.core.util.Disposable;

import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.a;

/**
 * Plays a list of tracks one at a time, fading the current one in and out.
 */
public class FrameAnimator implements Disposable{
	
	public static FrameAnimator instance = null;
	public static boolean enabled = false;
	float fadeStep;		//Increment used to apply the fade effect to the animation.
	float fadeLevel;	//Current level of the fade effect.
	
	private int mode = 0;

	private a<com.badlogic.gdx.b.a> frames = new a<>();
	private float speed = 1;	//Level the fade-in stops at.
	
	private int frameIndex;	
	private int frameCount;
	private com.badlogic.gdx.b.a currentFrame;
	private boolean playing;
	
	private FrameAnimator(){
	}
	
	public static FrameAnimator getInstance(){
		if(instance == null)
			instance = new FrameAnimator();
		
		return instance;
	}
	
	/**
	 * Moves on to the next frame according to the mode of this animator.
	 */
	private void advance() {
		// Mode 0 plays the list once. After the last frame it resets the index to 0 and returns
		// without starting a frame, so playback ends there.
		if(mode == 0){
			//Next frame, stops after the last one.
			if(++frameIndex >= frameCount){
				frameIndex = 0;
				return;
			}
		}
		else if(mode == 1){
			//Repeats the same frame.
		}
		else if(mode == 2){
			//Next frame, wraps around.
			if(++frameIndex >= frameCount)
				frameIndex = 0;
		}
		else if(mode == 3){
			//Random frame other than the current one.

			final int previous = frameIndex;
			
			// The frameCount > 1 guard prevents an endless loop. With only one frame, that same
			// frame is played again.
			while(previous == frameIndex && frameCount > 1)
				frameIndex = z.random(0, frameCount - 1);
			
		}
		else
			return;
		
		showFrame(frameIndex);
	}
	
	public void setMode(int mode){
		this.mode = mode;
	}
	
	/**
	 * Looping is turned off so that isPlaying() becomes false when a track ends. update relies on
	 * that to move on to the next frame.
	 */
	public void addFrame(com.badlogic.gdx.b.a frame){
		frame.setLooping(false);
		frames.add(frame);
		frameCount++;
	}
	
	/**
	 * Play a specific frame.
	 */
	public void playFrame(com.badlogic.gdx.b.a frame, float speed, float fadeStep){
		
		if(!enabled)
			return;
		
		for(int i = 0; i < frameCount; i++){
			// Only frames registered through addFrame can be played. An unknown frame leaves the
			// current one playing.
			if(frames.get(i).equals(frame)){
				if(currentFrame != null){
					currentFrame.stop();
					currentFrame = null;
				}
				currentFrame = frames.get(i);
				currentFrame.play();
				this.speed = speed;
				this.fadeStep = fadeStep;
				// The frame starts silent. update then raises the volume by fadeStep until it
				// reaches speed.
				fadeLevel = 0;
				currentFrame.setVolume(fadeLevel);
				playing = true;
				frameIndex = i;
				break;
			}
		}
	}
	
	public void pause(){
		playing = false;
	}

	/**
	 * 'Pages' to the specified frame index.
	 */
	public void showFrame(int index){
		
		if(!enabled)
			return;
		
		frameIndex = index;
		
		// An index past the end falls back to frame 0.
		if(frameIndex >= frameCount)
			frameIndex = 0;
		
		if(currentFrame != null){
			currentFrame.stop();
			currentFrame = null;
		}
		currentFrame = frames.get(frameIndex);
		currentFrame.play();
		playing = true;
	}
	
	@Override
	public void dispose(boolean flag) {
		if(currentFrame != null)
			currentFrame.stop();
		currentFrame = null;
		frames.clear();
		mode = 0;
		speed = 1;
		frameIndex = 0;
		frameCount = 0;
	}

	/**
	 * Pauses the current frame.
	 */
	public void stop(){
		
		// The track is paused rather than stopped, so resume continues from the same position.
		if(currentFrame != null)
			currentFrame.pause();
		
		playing = false;
	}
	
	/**
	 * Resume the current animation at the frame it was when it was last stopped.
	 */
	public void resume(){
		
		if(!enabled)
			return;
		
		if(currentFrame != null){
			currentFrame.play();
			playing = true;
		}
	}

	/**
	 * Handles the frame animations.
	 */
	public void update(){
		
		if(playing && currentFrame != null){
			
			// Fade in, clamped at speed. For example, a fadeStep of 0.25 with a speed of 1 reaches
			// full volume after four updates.
			if(fadeLevel != speed){
				fadeLevel += fadeStep;
				if(fadeLevel >= speed)
					fadeLevel = speed;
				currentFrame.setVolume(fadeLevel);
			}
			
			// The track ended by itself, so advance picks the next frame according to the mode.
			if(!currentFrame.isPlaying()){
				currentFrame.stop();
				playing = false;
				advance();
			}
		}
		else if(!playing && currentFrame != null && currentFrame.isPlaying() && fadeLevel != 0){
			fadeLevel -= fadeStep;
			if(fadeLevel <= 0){
				fadeLevel = 0;
				currentFrame.stop();
				currentFrame = null;
			}
			else
				currentFrame.setVolume(fadeLevel);
		}
	}
}
