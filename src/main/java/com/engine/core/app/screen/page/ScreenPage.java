package com.engine.core.app.screen.page;

import com.badlogic.gdx.e.a.d;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.a;
import com.engine.core.base.ui.dialog.DialogListener;
import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;

/**
 * A page of a screen (a menu page of MainScreen, a part of MainGameScreen) with its own stage. The
 * owning screen shows it and leaves it when it switches pages, passes on hide (pause) and resume,
 * updates and draws the active page every frame and disposes the pages at the end.
 */
public abstract class ScreenPage implements DialogListener {
	private final BaseScreen game;
	private final z batch = new z();
	private j stage;
	/** Set by a page once its actors are built. */
	protected boolean initialized;

	public ScreenPage(BaseScreen game) {
		this.game = game;
		stage = new j(ScreenLayout.screenWidth, ScreenLayout.screenHeight, true, batch) {
			/** The owner adds its key listener each time it shows the page: the new one replaces the old. */
			@Override
			public boolean a(d listener) {
				a<d> listeners = getRoot().b();
				for (int i = listeners.b - 1; i >= 0; i--)
					if (listeners.a(i).getClass() == listener.getClass())
						listeners.b(i);
				return super.a(listener);
			}
		};
	}

	/** The screen this page belongs to. */
	public BaseScreen getGame() {
		return game;
	}

	/** null once disposed. */
	public j getStage() {
		return stage;
	}

	/** Becomes the active page. */
	public void show() {
	}

	/** Stops being the active page. */
	public void leave() {
	}

	/** The owning screen pauses. */
	public void hide() {
	}

	public void resume() {
	}

	public void update() {
	}

	public void draw(z batch) {
	}

	/** Releases the stage; pages call it after releasing their own actors. */
	public void dispose() {
		if (stage != null) {
			stage.e();
			stage.dispose();
			stage = null;
			batch.dispose();
		}
	}
}
