/*
 * Press handler for GamingStage's pauseButton. a accepts a press while pressed is false and the
 * stage has not ended. b plays clickSound with 0.5f and queues on pauseButton an a.a sequence of
 * two a.c actions, then a CallbackAction whose ScaleEndCallback finishes the press.
 */
package com.game.plane.client.gameover;

import com.badlogic.gdx.e.a.a.a;
import com.game.plane.client.motion.CallbackAction;
import com.game.animation.Highlighter;

class ScaleButtonListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;
	
	/**
	 * Blocks further acceptance until ScaleEndCallback resets it at the end of the queued
	 * sequence.
	 */
	boolean pressed;

	ScaleButtonListener(GamingStage screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		boolean flag = false;
		
		// touchDown is set on every call, even when the press is refused.
		screen.touchDown = true;
		
		if(!pressed && !screen.stageEnded){
			pressed = true;
			flag= true;
		}

		return flag;
	}

	@Override
	public void b(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(GamingStage.clickSound,0.5f);
		com.badlogic.gdx.e.a.a.m toSize = a.c(1.1f,1.1f,0.1f);
		com.badlogic.gdx.e.a.a.m toOri= a.c(1f,1f,0.1f);
		CallbackAction cb = new CallbackAction(new ScaleEndCallback(this));
		screen.pauseButton.a(a.a(toSize,toOri,cb));
		
	}
}
