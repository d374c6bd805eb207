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
	float fadeStep;		//Volume step of the fade in and out.
	float fadeLevel;	//Current level of the fade effect.
	
	private int mode = 0;

	private a<com.badlogic.gdx.b.a> tracks = new a<>();
	private float maxVolume = 1;	//Level the fade-in stops at.
	
	private int trackIndex;	
	private int trackCount;
	private com.badlogic.gdx.b.a currentTrack;
	private boolean playing;
	
	private FrameAnimator(){
	}
	
	public static FrameAnimator getInstance(){
		if(instance == null)
			instance = new FrameAnimator();
		
		return instance;
	}
	
	/**
	 * Moves on to the next track according to the mode of this animator.
	 */
	private void advance() {
		// Mode 0 plays the list once. After the last track it resets the index to 0 and returns
		// without starting a track, so playback ends there.
		if(mode == 0){
			//Next track, stops after the last one.
			if(++trackIndex >= trackCount){
				trackIndex = 0;
				return;
			}
		}
		else if(mode == 1){
			//Repeats the same track.
		}
		else if(mode == 2){
			//Next track, wraps around.
			if(++trackIndex >= trackCount)
				trackIndex = 0;
		}
		else if(mode == 3){
			//Random track other than the current one.

			final int previous = trackIndex;
			
			// The trackCount > 1 guard prevents an endless loop. With only one track, that same
			// track is played again.
			while(previous == trackIndex && trackCount > 1)
				trackIndex = z.random(0, trackCount - 1);
			
		}
		else
			return;
		
		showTrack(trackIndex);
	}
	
	public void setMode(int mode){
		this.mode = mode;
	}
	
	/**
	 * Looping is turned off so that isPlaying() becomes false when a track ends. update relies on
	 * that to move on to the next track.
	 */
	public void addTrack(com.badlogic.gdx.b.a track){
		track.setLooping(false);
		tracks.add(track);
		trackCount++;
	}
	
	/**
	 * Play a specific track.
	 */
	public void playTrack(com.badlogic.gdx.b.a track, float maxVolume, float fadeStep){
		
		if(!enabled)
			return;
		
		for(int i = 0; i < trackCount; i++){
			// Only tracks registered through addTrack can be played. An unknown track leaves the
			// current one playing.
			if(tracks.get(i).equals(track)){
				if(currentTrack != null){
					currentTrack.stop();
					currentTrack = null;
				}
				currentTrack = tracks.get(i);
				currentTrack.play();
				this.maxVolume = maxVolume;
				this.fadeStep = fadeStep;
				// The track starts silent. update then raises the volume by fadeStep until it
				// reaches maxVolume.
				fadeLevel = 0;
				currentTrack.setVolume(fadeLevel);
				playing = true;
				trackIndex = i;
				break;
			}
		}
	}
	
	public void pause(){
		playing = false;
	}

	/**
	 * 'Pages' to the specified track index.
	 */
	public void showTrack(int index){
		
		if(!enabled)
			return;
		
		trackIndex = index;
		
		// An index past the end falls back to track 0.
		if(trackIndex >= trackCount)
			trackIndex = 0;
		
		if(currentTrack != null){
			currentTrack.stop();
			currentTrack = null;
		}
		currentTrack = tracks.get(trackIndex);
		currentTrack.play();
		playing = true;
	}
	
	@Override
	public void dispose(boolean flag) {
		if(currentTrack != null)
			currentTrack.stop();
		currentTrack = null;
		tracks.clear();
		mode = 0;
		maxVolume = 1;
		trackIndex = 0;
		trackCount = 0;
	}

	/**
	 * Pauses the current track.
	 */
	public void stop(){
		
		// The track is paused rather than stopped, so resume continues from the same position.
		if(currentTrack != null)
			currentTrack.pause();
		
		playing = false;
	}
	
	/**
	 * Resumes the current track where it was when it was last stopped.
	 */
	public void resume(){
		
		if(!enabled)
			return;
		
		if(currentTrack != null){
			currentTrack.play();
			playing = true;
		}
	}

	/**
	 * Fades the current track in or out, and moves on when it ends.
	 */
	public void update(){
		
		if(playing && currentTrack != null){
			
			// Fade in, clamped at maxVolume. For example, a fadeStep of 0.25 with a maxVolume of 1
			// reaches full volume after four updates.
			if(fadeLevel != maxVolume){
				fadeLevel += fadeStep;
				if(fadeLevel >= maxVolume)
					fadeLevel = maxVolume;
				currentTrack.setVolume(fadeLevel);
			}
			
			// The track ended by itself, so advance picks the next track according to the mode.
			if(!currentTrack.isPlaying()){
				currentTrack.stop();
				playing = false;
				advance();
			}
		}
		else if(!playing && currentTrack != null && currentTrack.isPlaying() && fadeLevel != 0){
			fadeLevel -= fadeStep;
			if(fadeLevel <= 0){
				fadeLevel = 0;
				currentTrack.stop();
				currentTrack = null;
			}
			else
				currentTrack.setVolume(fadeLevel);
		}
	}
}
