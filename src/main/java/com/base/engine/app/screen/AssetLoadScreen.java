package com.base.engine.app.screen;

import com.badlogic.gdx.a.f;
import com.badlogic.gdx.utils.a;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposer;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;

/**
 * Loads what is queued on the asset manager, then the image descriptors and all audio, the way
 * GameLoadingScreen does for a game. Then it takes itself off the stack and either pushes the next
 * screen or tells the screen below, through onShow(), that its assets are there.
 */
public abstract class AssetLoadScreen extends IntroScreen {
	private BaseScreen nextScreen;
	private boolean loadStarted;

	public AssetLoadScreen(boolean disposeAssets) {
	}

	public void setNextScreen(BaseScreen screen) {
		nextScreen = screen;
	}

	public f getAssetManager() {
		return Registry.assetLoader.getAssetManager();
	}

	@Override
	public void prepareFrame() {
		if (Registry.asyncLoad) {
			if (!loadStarted && getAssetManager().a()) {
				loadStarted = true;
				loadAssets();
			}
		} else if (!loadStarted) {
			loadStarted = true;
			loadAssets();
		}
		if (loadStarted) {
			ScreenManager.instance.popScreen(true);
			if (nextScreen != null) {
				ScreenManager.instance.setScreen(nextScreen, true);
				nextScreen = null;
			} else {
				BaseScreen current = ScreenManager.instance.getCurrentScreen();
				if (current != null)
					current.onShow();
			}
		}
	}

	private void loadAssets() {
		a<String> paths = Registry.assetLoader.getAssetPaths();
		Registry.assetLoader.loadImages(Disposer.filterPaths(paths, "image", ".xml", null, null), false);
		Registry.assetLoader.loadAudio(Disposer.filterPaths(paths, "audio/", ".mp3", null,
				Disposer.filterPaths(paths, "audio/", ".wav", null,
						Disposer.filterPaths(paths, "audio/", ".ogg", null, null))), false);
	}

	@Override
	public void resume() {
		refresh();
	}

	/** The application came back. */
	public void refresh() {
	}
}
