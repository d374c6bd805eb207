/*
 * Shows GameState.lastValue and a best score and time for one boss at a time, paged by pageIndex.
 * buildLayout creates the widgets, bindListeners attaches BackClickListener to the back button,
 * and a PageSwipeListener on a hit area over the boss record calls prevPage or nextPage. Those
 * methods move pageIndex by one, then refresh the arrows, boss image and both boss labels from
 * GameState arrays. show rebuilds the current page from pageIndex, and dispose releases every
 * widget and clears instance.
 */
package com.game.plane.client.achievement;

import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.gameframe.lib.app.screen.stage.StageScreen;
import com.engine.core.resource.Registry;
import com.game.plane.client.store.GameState;
import com.game.plane.client.ui.number.NumberLabel;

public class RecordScreen extends StageScreen {
    /**
     * Assigned at the end of the constructor and set back to null in dispose.
     */
    public static RecordScreen instance;

    private com.badlogic.gdx.e.a.b.a background;
    com.badlogic.gdx.e.a.b.a backButton;
    private com.badlogic.gdx.e.a.b.a infiniteRecord;
    private com.badlogic.gdx.e.a.b.a bossRecord;

    private NumberLabel infiniteScore;
    private NumberLabel bossScoreLeft;
    private NumberLabel bossScoreRight;

    com.badlogic.gdx.e.a.b.a arrowLeft;
    com.badlogic.gdx.e.a.b.a arrowRight;

    private com.badlogic.gdx.e.a.b.a[] bossImages;

    /**
     * Shared index into bossImages, GameState.bestScores and GameState.bestTimes; with 16 boss
     * images it must stay within 0..15.
     */
    public int pageIndex = 0;

    public RecordScreen(BaseScreen screen) {
        super(screen);
        // buildLayout must run before bindListeners, which reads backButton and would hit a null
        // field otherwise.
        buildLayout();
        bindListeners();
        instance = this;
    }

    /**
     * Called by PageSwipeListener only when arrowLeft.i() holds. Going back always leaves a later
     * page, so arrowRight is passed true. Example: from page 1, pageIndex becomes 0 and arrowLeft
     * gets false; from page 3 it becomes 2 and arrowLeft gets d() plus the enlarge and resume
     * pair.
     */
    final void prevPage() {
        arrowRight.a_(true);

        // This acts on the image being left, so it has to come before pageIndex changes.
        bossImages[pageIndex].a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(0, 0.2f), com.badlogic.gdx.e.a.a.a.b()));

        pageIndex--;
        if (pageIndex == 0) {
            arrowLeft.a_(false);
        } else {
            arrowLeft.d();

            com.badlogic.gdx.e.a.a.m enlarge = com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 0.1f);
            com.badlogic.gdx.e.a.a.m resume = com.badlogic.gdx.e.a.a.a.c(1, 1, 0.1f);
            arrowLeft.a(com.badlogic.gdx.e.a.a.a.a(enlarge, resume));
        }

        bossImages[pageIndex].a(com.badlogic.gdx.e.a.a.a.a());
        bossImages[pageIndex].a(com.badlogic.gdx.e.a.a.a.d(1, 0.3f));

        // Both labels read the arrays at the new index, so each array needs an entry for every
        // page reachable here.
        bossScoreLeft.setValue(GameState.bestScores[pageIndex]);
        bossScoreRight.setValue(GameState.bestTimes[pageIndex]);
    }

    /**
     * Mirror of prevPage, except that the upper stop is GameState.maxLevel. For example, with
     * maxLevel 5, stepping from 4 to 5 passes false to arrowRight.
     */
    final void nextPage() {
        arrowLeft.a_(true);

        bossImages[pageIndex].a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(0, 0.2f), com.badlogic.gdx.e.a.a.a.b()));

        pageIndex++;
        if (pageIndex >= GameState.maxLevel) {
            arrowRight.a_(false);
        } else {
            arrowRight.d();

            com.badlogic.gdx.e.a.a.m enlarge = com.badlogic.gdx.e.a.a.a.c(1.5f, 1.5f, 0.1f);
            com.badlogic.gdx.e.a.a.m resume = com.badlogic.gdx.e.a.a.a.c(1, 1, 0.1f);
            arrowRight.a(com.badlogic.gdx.e.a.a.a.a(enlarge, resume));
        }

        bossImages[pageIndex].a(com.badlogic.gdx.e.a.a.a.a());
        bossImages[pageIndex].a(com.badlogic.gdx.e.a.a.a.d(1, 0.3f));

        bossScoreLeft.setValue(GameState.bestScores[pageIndex]);
        bossScoreRight.setValue(GameState.bestTimes[pageIndex]);
    }

    public void buildLayout() {
        // Once initialized is true, a repeat call does nothing.
        if (!initialized) {
            com.badlogic.gdx.e.a.j stage = getStage();

            background = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.findRegion("commonBg"));
            stage.a(background);

            backButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.findRegion("btnBack"));
            backButton.c(5, 5);
            backButton.f(backButton.l() * 0.5f, backButton.m() * 0.5f);
            stage.a(backButton);

            infiniteRecord = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.findRegion("recordInfinite"));
            // The first argument is half the width left over: screenWidth 480 with l() 400 gives
            // 40. The second subtracts m() and 40 from screenHeight.
            infiniteRecord.c((ScreenLayout.screenWidth - infiniteRecord.l()) * 0.5f, ScreenLayout.screenHeight - infiniteRecord.m() - 40);
            stage.a(infiniteRecord);

            bossRecord = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.findRegion("recordBoss"));
            // Depends on infiniteRecord's k(), so infiniteRecord must be set up first; bossRecord
            // sits 10 below it.
            bossRecord.c((ScreenLayout.screenWidth - bossRecord.l()) * 0.5f, infiniteRecord.k() - 10 - bossRecord.m());
            stage.a(bossRecord);

            // Created with the current lastValue; show sets it again on each showing.
            infiniteScore = new NumberLabel(GameState.lastValue, "numBigScore", 28, 38);
            infiniteScore.setAlign(2);
            infiniteScore.c(infiniteRecord.j() + infiniteRecord.l() * 0.5f, infiniteRecord.k() + 35);
            stage.a(infiniteScore);

            bossScoreLeft = new NumberLabel(0, "numBigScore", 28, 38);
            bossScoreLeft.setAlign(1);
            // The left and right labels sit 20 either side of the record's midpoint, with align
            // values 1 and 2 versus 0.
            bossScoreLeft.c(bossRecord.j() + bossRecord.l() * 0.5f - 20, bossRecord.k() + 54);
            stage.a(bossScoreLeft);

            bossScoreRight = new NumberLabel(0, "numBigScore", 28, 38);
            bossScoreRight.setAlign(0);
            bossScoreRight.c(bossRecord.j() + bossRecord.l() * 0.5f + 20, bossRecord.k() + 54);
            stage.a(bossScoreRight);

            arrowLeft = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.findRegion("recordArrowLeft"));
            arrowLeft.c(28, ScreenLayout.halfHeight - arrowLeft.m() * 0.5f + 30);
            arrowLeft.f(arrowLeft.l() * 0.5f, arrowLeft.m() * 0.5f);
            // Starts false because pageIndex starts at 0; show sets it from pageIndex.
            arrowLeft.a_(false);

            arrowRight = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.findRegion("recordArrowRight"));
            arrowRight.c(ScreenLayout.screenWidth - arrowRight.l() - 28, ScreenLayout.halfHeight - arrowRight.m() * 0.5f + 30);
            arrowRight.f(arrowRight.l() * 0.5f, arrowRight.m() * 0.5f);

            stage.a(arrowLeft);
            stage.a(arrowRight);

            // Images boss0 to boss15 are built up front. show's check of pageIndex < 15 ties the
            // right arrow to this length.
            bossImages = new com.badlogic.gdx.e.a.b.a[16];
            for (int i = 0; i < bossImages.length; i++) {
                bossImages[i] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.findRegion("boss" + i));
                // The 0.8 factor matches the j(0.8f) call below. With halfWidth 240 and l() 200,
                // the first argument is 240 - 80 = 160.
                bossImages[i].c(ScreenLayout.halfWidth - bossImages[i].l() * 0.5f * 0.8f, bossRecord.k() + 280 - bossImages[i].m() * 0.5f);
                bossImages[i].a_(false);
                // Every image starts with b(0) and false; show gives b(1) and true only to the
                // image at pageIndex.
                bossImages[i].a(com.badlogic.gdx.e.a.a.a.b(0));
                bossImages[i].j(0.8f);
                stage.a(bossImages[i]);

                // bosses beyond the reached level are drawn tinted
                if (i > GameState.mode) {
                    bossImages[i].a(com.badlogic.gdx.graphics.b.c);
                }
            }

            // invisible area over the boss record that takes swipe gestures
            com.badlogic.gdx.e.a.b_2 hitArea = new com.badlogic.gdx.e.a.b_2();
            // Uses bossRecord's own j, k, l and m values, so swipes are taken over the same
            // rectangle as the boss record image.
            hitArea.b(bossRecord.j(), bossRecord.k(), bossRecord.l(), bossRecord.m());
            stage.a(hitArea);
            hitArea.b(new PageSwipeListener(this));
        }
    }

    @Override
    public void render(com.badlogic.gdx.graphics.g2d.z batch) {
        // The frame delta comes from the framework rather than the batch; both stage calls are
        // skipped when getStage returns null.
        float delta = com.badlogic.gdx.g.b.e();
        com.badlogic.gdx.e.a.j stage = getStage();
        if (stage != null) {
            stage.a(delta);
            stage.a();
        }
    }

    public void bindListeners() {
        backButton.b(new BackClickListener(this));
    }

    @Override
    public void pause() {
    }

    @Override
    public void dispose() {
        // Each widget is released and then nulled, so this expects buildLayout to have created all
        // of them; a second call would fail on the null fields.
        background.a();
        background = null;

        backButton.a();
        backButton = null;

        infiniteRecord.a();
        infiniteRecord = null;

        bossRecord.a();
        bossRecord = null;

        infiniteScore.dispose(true);
        infiniteScore = null;

        bossScoreLeft.dispose(true);
        bossScoreLeft = null;

        bossScoreRight.dispose(true);
        bossScoreRight = null;

        arrowLeft.a();
        arrowLeft = null;

        arrowRight.a();
        arrowRight = null;

        int len = bossImages.length;
        for (int i = 0; i < len; i++) {
            bossImages[i].a();
            bossImages[i] = null;
        }
        bossImages = null;

        // Cleared before super.dispose, so instance no longer points at a torn-down screen.
        instance = null;

        super.dispose();
    }

    @Override
    public void show() {
        // Runs on every showing, so pageIndex is kept and the last viewed page comes back.
        com.badlogic.gdx.g.d.a(getStage());

        // Rebuilds the current page from pageIndex, the arrows included.
        bossImages[pageIndex].a_(true);
        bossImages[pageIndex].a(com.badlogic.gdx.e.a.a.a.b(1));
        bossScoreLeft.setValue(GameState.bestScores[pageIndex]);
        bossScoreRight.setValue(GameState.bestTimes[pageIndex]);
        // pageIndex 0 passes false to arrowLeft, 15 passes false to arrowRight, and any index in
        // between passes true to both.
        arrowLeft.a_(pageIndex > 0);
        arrowRight.a_(pageIndex < 15);
        infiniteScore.setValue(GameState.lastValue);
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void onEnter() {
    }

    @Override
    public void onExit() {
    }
}
