/*
 * Runs a four-page help sequence on the stage. buildUi creates one actor per help frame plus back,
 * next and tutorial buttons, and bindListeners gives each of those three buttons a tap listener
 * that calls back into this screen. pageIndex is the only page state: show calls resetPages so
 * every display starts at page 0, and nextPage advances it up to the last page, where nextButton
 * gets a_(false) and tutorialButton gets a_(true). The listeners read the package-private button
 * fields directly, so code outside this class relies on those names and on the construction order.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.z;
import com.engine.core.resource.Registry;
import com.game.plane.asset.frame.Frame;
import com.game.plane.screen.BaseScreen;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.gameframe.lib.app.screen.stage.StageScreen;
import com.game.plane.client.screen.MainScreen;

public class HelpScreen extends StageScreen {

    private com.badlogic.gdx.e.a.b.a[] pageButtons;
    com.badlogic.gdx.e.a.b.a backButton;
    com.badlogic.gdx.e.a.b.a nextButton;
    com.badlogic.gdx.e.a.b.a tutorialButton;
    private int pageIndex;
    /**
     * Sets the size of pageButtons and the frame keys read in buildUi, which run from help0
     * through help3.
     */
    private final int pageCount = 4;


    /**
     * buildUi must run before bindListeners, because bindListeners dereferences all three button
     * fields.
     */
    public HelpScreen(BaseScreen screen) {
        super(screen);
        buildUi();
        bindListeners();
        draw();
    }

    private void resetPages() {
        // Page 0 is left out here because it receives b(1.0f) just below.
        if (pageIndex != 0) {
            pageButtons[pageIndex].a(com.badlogic.gdx.e.a.a.a.b(0.0f));
        }
        pageIndex = 0;
        pageButtons[pageIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0f));
        nextButton.a_(true);
        tutorialButton.a_(false);
    }

    /**
     * Saves the outgoing index before the increment, so the old page and the new page each get
     * their own d action.
     */
    final void nextPage() {
        int lastIndex = pageIndex;
        pageIndex++;

        // With pageCount 4, moving from 2 to 3 meets pageCount - 1, so the buttons switch. A
        // further call leaves pageIndex at 3, and page 3 then gets both the d(0f, 0.5f) and the
        // d(1f, 0.5f) action.
        if (pageIndex >= (pageCount - 1)) {
            pageIndex = pageCount - 1;
            nextButton.a_(false);
            tutorialButton.a_(true);
        }
        //fadeout the last one
        pageButtons[lastIndex].a(com.badlogic.gdx.e.a.a.a.d(0f, 0.5f));
        //fade in the pageIndex
        pageButtons[pageIndex].a(com.badlogic.gdx.e.a.a.a.d(1f, 0.5f));

        Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
    }

    public void buildUi() {
        if (!initialized) {

            j stage = getStage();
            com.badlogic.gdx.e.a.b.a btnBackground = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("commonBg"));
            stage.a(btnBackground);

            com.badlogic.gdx.e.a.b.a titleImage = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("helpTitleName"));
            titleImage.c(ScreenLayout.halfWidth - titleImage.l() * 0.5f, ScreenLayout.screenHeight - titleImage.m() - 50f);
            stage.a(titleImage);

            pageIndex = 0;
            pageButtons = new com.badlogic.gdx.e.a.b.a[pageCount];
            for (int i = 0; i < pageCount; i++) {
                // An entry that is not a Frame throws ClassCastException at this cast.
                pageButtons[i] = new com.badlogic.gdx.e.a.b.a(((Frame) Registry.AssetLoader.getFrame("help" + i)).getRegion());
                pageButtons[i].b(ScreenLayout.halfWidth - pageButtons[i].l() * 0.5f);
                pageButtons[i].c(ScreenLayout.halfHeight - pageButtons[i].m() * 0.5f);
                pageButtons[i].a(com.badlogic.gdx.e.a.a.a.b(0f));
                stage.a(pageButtons[i]);
            }

            backButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnBack"));
            backButton.b(5f);
            backButton.c(5f);
            backButton.f(backButton.l() * 0.5f, backButton.m() * 0.5f);
            stage.a(backButton);


            nextButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnNextPage"));
            nextButton.b(ScreenLayout.screenWidth - nextButton.l() - 5f);
            nextButton.c(5f);
            nextButton.f(nextButton.l() * 0.5f, nextButton.m() * 0.5f);
            stage.a(nextButton);

            tutorialButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getRegion("btnTutorial"));
            tutorialButton.b(ScreenLayout.screenWidth - tutorialButton.l() - 5f);
            tutorialButton.c(5f);
            tutorialButton.f(tutorialButton.l() * .5f, tutorialButton.m() * .5f);
            stage.a(tutorialButton);
            tutorialButton.a_(false);

            pageButtons[pageIndex].a(com.badlogic.gdx.e.a.a.a.b(0f));
            initialized = true;
        }
    }


    @Override
    public void onShow() {
    }

    @Override
    public void onHide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void draw() {
    }

    @Override
    public void render(z spriteBatch) {
        float delta = com.badlogic.gdx.g.b.e();
        j stage = getStage();
        stage.a(delta);
        stage.a();
    }

    @Override
    public void show() {
        com.badlogic.gdx.g.d.a(getStage());
        // Runs after the stage has been passed on, so each showing rewinds to page 0 and restores
        // the button pair.
        resetPages();
    }

    @Override
    public void unload() {
    }

    public void bindListeners() {
        backButton.b(new HelpBackTapListener(this));
        nextButton.b(new NextPageTapListener(this));
        tutorialButton.b(new TutorialTapListener(this));
    }

    @Override
    public void dispose() {
        // Leaves pageButtons and backButton null, so calling show or nextPage after dispose would
        // throw.
        for (int i = 0, n = pageButtons.length; i < n; i++) {
            pageButtons[i].a();
            pageButtons[i] = null;
        }
        pageButtons = null;
        backButton.a();
        backButton = null;
        super.dispose();
    }
}
