package com.engine.core.app.screen;

import com.base.engine.app.screen.IntroScreen;

/**
 * A whole screen under the show/hide/render names: load() shows it, unload() disposes it, a frame
 * is render() then handleInput() (which draws), onShow() (the loading screen over it is done) is
 * loadResources(), and being covered or taken off the stack is hide(). Its state machine is
 * setState, getPreviousState and advanceState (the back step).
 */
public abstract class GameScreen extends IntroScreen {

	@Override
	public void load() {
		super.load();
		show();
	}

	@Override
	public void unload() {
		dispose();
	}

	@Override
	public void prepareFrame() {
		render();
	}

	@Override
	public void draw() {
		handleInput();
	}

	@Override
	public void onShow() {
		loadResources();
	}

	@Override
	public void onHide() {
		advanceState();
	}

	@Override
	public void onEvent(int msgType) {
		setState(msgType);
	}

	@Override
	public int getLayer() {
		return getPreviousState();
	}

	@Override
	public void b() {
		hide();
	}

	@Override
	public abstract void setState(int state);

	@Override
	public abstract int getPreviousState();

	@Override
	public abstract void advanceState();

	public void show() {
	}

	public void hide() {
	}

	public void dispose() {
	}

	public void render() {
	}

	public void handleInput() {
	}

	public void loadResources() {
	}
}
