/*
 * Shows GameLoadingActor while a level's assets load, then hands control on. The constructor
 * resets Registry, clears its asset loader and keeps the loader's asset manager as progress. load
 * builds the batch, stage and actor and sets ready. prepareFrame runs loadAssets once, and on that
 * same frame pops this screen. MainGameScreen.load builds this screen before it calls
 * Registry.assetLoader.queue, so the clear here runs before the level assets are queued.
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.graphics.g2d.z;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposer;

public class GameLoadingScreen extends BaseScreen {
    private GameLoadingActor loadingActor;
    private com.badlogic.gdx.a.f progress;
    private boolean loadStarted;
    private boolean ready;
    private BaseScreen nextScreen;

    public GameLoadingScreen(int playerType) {
        Registry.init();
        Registry.assetLoader.clear();
        this.progress = Registry.assetLoader.getAssetManager();
    }

    @Override
    public void onEvent(int n) {
    }

    @Override
    public void pause() {
        super.pause();
        Registry.assetLoader.clear();
        Registry.assetLoader.release();
    }

    @Override
    public void load() {
        this.batch = new z(100);
        this.stage = new com.badlogic.gdx.e.a.j(ScreenLayout.screenWidth,
                ScreenLayout.screenHeight, true, this.batch);
        this.ready = true;
        this.loadStarted = false;
        this.loadingActor = new GameLoadingActor(this);
        this.stage.a(this.loadingActor);
    }

    @Override
    public void draw() {
        this.stage.a(com.badlogic.gdx.g.b.e());
        this.stage.a();
    }

    @Override
    public void unload() {
        // The actor is released before stage.e() and stage.dispose(), and the batch the stage was
        // built with is disposed here as well.
        this.loadingActor.release();
        this.loadingActor = null;
        this.batch.dispose();
        this.batch = null;
        this.stage.e();
        this.stage.dispose();
        this.stage = null;
        System.gc();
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
        // ready is false until load has built the actor, so prepareFrame does nothing before load.
        if(this.ready) {
            float progressValue = this.progress.c();
            this.loadingActor.update(progressValue);
            // with async loading, the remaining assets are queued only once the manager has finished
            if(Registry.asyncLoad) {
                if(!this.loadStarted && this.progress.a()) {
                    this.loadStarted = true;
                    this.loadAssets();
                }
            } else if(!this.loadStarted) {
                this.loadStarted = true;
                this.loadAssets();
            }

            if(this.loadStarted) {
                ScreenManager.instance.popScreen(true);
                // nextScreen is used when set and is cleared after use. Otherwise the screen
                // reported as current after the pop gets onShow; for MainGameScreen, that builds
                // its pages and shows state 0.
                if(this.nextScreen != null) {
                    ScreenManager.instance.setScreen(this.nextScreen, true);
                    this.nextScreen = null;
                } else {
                    BaseScreen current = ScreenManager.instance.getCurrentScreen();
                    if(current != null)
                        current.onShow();
                }

            }
        }
    }

    public void loadAssets() {
        com.badlogic.gdx.utils.a<String> images = Disposer.filterPaths(Registry.assetLoader.getAssetPaths(), "image", ".xml", null, null);
        Registry.assetLoader.loadImages(images, false);
        com.badlogic.gdx.utils.a<String> assetPaths = Registry.assetLoader.getAssetPaths();
        // The .ogg result is passed as the last argument of the .wav filter, and that result into
        // the .mp3 filter, whose output is the only list handed to loadAudio.
        com.badlogic.gdx.utils.a<String> audio = Disposer.filterPaths(assetPaths,
                "audio/", ".mp3", null, Disposer.filterPaths(assetPaths,
                        "audio/", ".wav", null, Disposer.filterPaths(assetPaths,
                                "audio/", ".ogg", null, null)));
        Registry.assetLoader.loadAudio(audio, false);
    }

}
