/*
 * Wraps AssetLoadScreen with a title loading view. load takes the base class's asset manager as
 * progress and places a LoadingView, which reads progress and advances elapsedTime on each draw.
 * draw runs only while visible is true. When built with disposeAssets, pausing stops loading and
 * unloads the queued and loaded assets before System.gc(). unload disposes the view before the
 * base unload.
 */
package com.game.plane.client.screen;

import com.base.engine.app.screen.AssetLoadScreen;
import com.engine.core.resource.Registry;

public class LoadingScreen extends AssetLoadScreen {
    LoadingView loadingView;
    com.badlogic.gdx.a.f progress;
    float elapsedTime;
    boolean disposeAssets;
    private boolean visible = true;

    public LoadingScreen(boolean disposeAssets) {
        super(disposeAssets);
        this.disposeAssets = disposeAssets;
    }

    @Override
    public void onEvent(int n) {
    }

    public void setVisible(boolean bl) {
        this.visible = bl;
    }

    @Override
    public void refresh() {
        super.refresh();
    }

    @Override
    public void pause() {
        super.pause();
        if(this.disposeAssets) {
            Registry.assetLoader.stopLoading();
            Registry.assetLoader.unloadQueued();
            Registry.assetLoader.unloadLoaded();
        }
        System.gc();
    }

    @Override
    public void load() {
        super.load();
        this.progress = super.getAssetManager();
        this.loadingView = new LoadingView(this);
        this.stage.a(this.loadingView);
    }

    @Override
    public void draw() {
        if(this.isVisible()) {
            this.stage.b();
            this.stage.a();
        }
    }

    @Override
    public void unload() {
        // The null check skips the view when none exists, such as on a second unload.
        if(this.loadingView != null) {
            this.loadingView.dispose(true);
            this.loadingView = null;
        }

        super.unload();
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public int getLayer() {
        return 0;
    }

    @Override
    public void prepareFrame() {
        super.prepareFrame();
    }

    public boolean isVisible() {
        return this.visible;
    }
}
