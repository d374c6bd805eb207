package com.game.plane.screen;

import java.util.ArrayList;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.g;
import com.engine.core.resource.Registry;
import com.game.plane.client.screen.SplashScreen;
import com.game.plane.client.store.GameState;
import com.talvodor.engine.game.layout.ScreenLayout;

/**
 * The application: a stack of screens, kept as the chain from the bottom screen through
 * BaseScreen.getParent(). Each frame renders the whole stack from the bottom up, so the top screen
 * draws last; input goes to the stage of the top screen when it is pushed or uncovered.
 */
public class ScreenManager extends ScreenHost {
	public static ScreenManager instance;
	private BaseScreen root;

	public ScreenManager() {
		instance = this;
	}

	@Override
	public void a() {
		ScreenLayout.initScreen();
		GameState.loadQuietly();
		Registry.init();
		setScreen(new SplashScreen(), true);
	}

	/**
	 * Pushes screen: the old top is hidden, screen is shown (and loaded the first time). With
	 * takeInput the top screen's stage gets the input.
	 */
	public void setScreen(BaseScreen screen, boolean takeInput) {
		BaseScreen top = getCurrentScreen();
		if (top == null) {
			root = screen;
			setScreen((Screen) screen);
		} else {
			top.b();
			root.attachChild(screen);
			screen.a();
			screen.a(ScreenLayout.screenWidth, ScreenLayout.screenHeight);
		}
		if (takeInput)
			giveInput();
	}

	/**
	 * Takes the top screen off and destroys it; the screen below is shown again. With takeInput
	 * its stage gets the input.
	 */
	public void popScreen(boolean takeInput) {
		BaseScreen top = getCurrentScreen();
		if (top == null)
			return;
		BaseScreen below = null;
		if (top == root) {
			root = null;
			setScreen((Screen) null);
		} else {
			below = root;
			while (below.getParent() != top)
				below = below.getParent();
			below.clearParent();
			top.b();
		}
		top.destroy();
		if (below != null)
			below.a();
		if (takeInput)
			giveInput();
	}

	public BaseScreen getCurrentScreen() {
		BaseScreen top = root;
		while (top != null && top.getParent() != null)
			top = top.getParent();
		return top;
	}

	private void giveInput() {
		BaseScreen top = getCurrentScreen();
		if (top != null && top.stage != null)
			g.d.a(top.stage);
	}

	/** The stack from the bottom up, taken before screens push or pop during the frame. */
	private ArrayList<BaseScreen> stack() {
		ArrayList<BaseScreen> screens = new ArrayList<BaseScreen>();
		for (BaseScreen screen = root; screen != null; screen = screen.getParent())
			screens.add(screen);
		return screens;
	}

	@Override
	public void b() {
		float delta = g.b.e();
		for (BaseScreen screen : stack())
			screen.a(delta);
	}

	@Override
	public void c() {
		for (BaseScreen screen : stack())
			screen.pause();
	}

	@Override
	public void d() {
		for (BaseScreen screen : stack())
			screen.resume();
	}
}
