/*
 * Draws the title loading screen: a four-frame animation centred on screen, and a progress bar
 * over a frame placed at ScreenLayout.quarterHeight. The constructor builds the animation from
 * regions loading0 to loading3 at 0.1 per frame, and places the bar 10 right and 5 up from the
 * frame. Each draw advances the owner's elapsedTime, picks the frame for that time and sets the
 * bar from the owner's progress value.
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.graphics.r;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.game.plane.client.ui.number.NumberLabel;

class LoadingView extends com.badlogic.gdx.e.a.e implements Disposable {
    final LoadingScreen owner;
    private a_2 frameAnimation;
    NumberLabel contentActor;
    a progressBar;

    public LoadingView(LoadingScreen loadingScreen) {
        super();
        this.owner = loadingScreen;
        ac atlas = Disposer.getAtlas("image/ui/loading/title/loading.ttp");
        aj[] animationRegions = new aj[4];

        int bgFrames;
        for(bgFrames = 0; bgFrames < animationRegions.length; ++bgFrames) {
            animationRegions[bgFrames] = new aj(Disposer.findRegion(atlas,"loading" + bgFrames));
        }
        this.frameAnimation = new a_2(0.1F, animationRegions);

        atlas = Disposer.getAtlas("image/ui/loading/title/loadingProgress.ttp");
        aj bgRegion = new aj(Disposer.findRegion(atlas,"loadingScheduleFrame"));
        aj progRegion = new aj(Disposer.findRegion(atlas,"loadingProgressBar"));
        bgRegion.k().a(r.Linear, r.Linear);

        a bgActor = new a(bgRegion);
        bgActor.b((ScreenLayout.screenWidth - bgActor.l()) * 0.5F);
        bgActor.c(ScreenLayout.quarterHeight);
        this.b(bgActor);
        this.progressBar = new a(progRegion);
        this.progressBar.b(bgActor.j() + 10.0F);
        this.progressBar.c(bgActor.k() + 5.0F);
        this.progressBar.h(0.0F);
        this.b(this.progressBar);
    }

    @Override
    public void a(z batch, float parentAlpha) {
        super.a(batch, parentAlpha);
        // elapsedTime is kept on LoadingScreen, so the animation time carries across draws rather
        // than living in this view.
        this.owner.elapsedTime += com.badlogic.gdx.g.b.e();
        aj frame = this.frameAnimation.a(this.owner.elapsedTime, true);
        // Shift binds looser than minus, so each coordinate is (screen size - frame.r() or
        // frame.s()) >> 1; a 480 screen width and a 200 frame width give 140.
        batch.a(frame,
                ScreenLayout.screenWidth - frame.r() >> 1,
                ScreenLayout.screenHeight - frame.s() >> 1);
        float progressValue = this.owner.progress.c();
        this.progressBar.h(progressValue);
    }

    /**
     * Each held part is released once and nulled, so a repeated dispose skips the parts already
     * gone.
     */
    public void dispose(boolean bl) {
        if(this.frameAnimation != null)
            this.frameAnimation = null;

        if(this.contentActor != null) {
            this.contentActor.dispose(bl);
            this.contentActor.a();
            this.contentActor = null;
        }

        if(this.progressBar != null) {
            this.progressBar.a();
            this.progressBar = null;
        }

        this.a();
        this.x();
    }
}
