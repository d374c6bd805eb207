package com.badlogic.gdx.graphics.g2d;

/** Stand-in for libGDX's Animation (obfuscated name a, a_2 in the game's source); b is the frame duration. */
public class a_2 {
	private final aj[] keyFrames;
	public float b;

	public a_2(float frameDuration, aj... keyFrames) {
		this.b = frameDuration;
		this.keyFrames = keyFrames;
	}

	/** getKeyFrame(stateTime): plays once and stays on the last frame. */
	public aj a(float stateTime) {
		return a(stateTime, false);
	}

	/** getKeyFrame(stateTime, looping) */
	public aj a(float stateTime, boolean looping) {
		int frame = (int) (stateTime / b);
		frame = looping ? frame % keyFrames.length : Math.min(keyFrames.length - 1, frame);
		return keyFrames[frame];
	}

	/** isAnimationFinished(stateTime) */
	public boolean b(float stateTime) {
		return (int) (stateTime / b) > keyFrames.length - 1;
	}
}
