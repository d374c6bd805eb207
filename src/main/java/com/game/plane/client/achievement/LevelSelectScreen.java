/*
 * Level selection screen for 16 levels grouped in four stages of four. buildUi creates every actor
 * once and binds listeners to the level actors and a touch strip over the info panels;
 * bindListeners then wires the buttons and arrows. On show, initStage derives the stage from
 * GameState.mode and places the previous, current and next LevelHud panels, while refreshLevels
 * sets the current stage's level actors. Listeners change stage through moveToNextStage and
 * moveToPrevStage and share the selection through the static selectedIndex and stageStarts. update
 * advances a new-plane guide driven by GameState.subCounter.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.z;
import com.game.plane.client.screen.mask.MaskLayer;
import com.game.plane.client.ui.level.BuyAllDialog;
import com.game.plane.client.ui.level.LevelHud;
import com.game.plane.client.ui.level.StarRating;
import com.game.plane.client.store.GameState;
import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.gameframe.lib.app.screen.stage.StageScreen;
import com.engine.core.assets.loader.AssetLoader;

public class LevelSelectScreen extends StageScreen {

    /**
     * Shared with the listeners; -1 means no level is selected.
     */
    public static int selectedIndex = 0;
    public static int pendingLevel = 0;
    // selected level index for each stage
    int[] stageStarts = new int[] { 0, 4, 8, 12 };
    /**
     * -1 until initStage first derives it from GameState.mode, afterwards 0 to 3.
     */
    private int currentStage = -1;
    /**
     * Stage whose actors the next refreshLevels call resets; -1 when there is none.
     */
    private int previousStage = -1;
    StarRating[] progressDots;
    com.badlogic.gdx.e.a.b.a btnBack, btnOk, btnShop;
    com.badlogic.gdx.e.a.b.a[] levelNormals, levelLocks,levelPressed;
    private  com.badlogic.gdx.e.a.b.a[] levelTitles;
    private  com.badlogic.gdx.e.a.b.a selectBg;
    LevelHud[] levelInfos;
    com.badlogic.gdx.e.a.b.a arrowLeft, arrowRight;
    BuyAllDialog bottomPanel;
    /**
     * The current stage's panel and its neighbours; leftLevel is null on stage 0 and rightLevel on
     * stage 3.
     */
    LevelHud selectedLevel, leftLevel , rightLevel ;
    /**
     * Captured once from the first selectedLevel's j() and used as the x target for each newly
     * selected panel.
     */
    float focusX;
    public MaskLayer planeShowcase;
    public com.badlogic.gdx.e.a.b.a[] newPlaneIcons;
    public com.badlogic.gdx.e.a.b.a newPlaneArrow;

    /**
     * buildUi must run before bindListeners, which attaches listeners to the buttons it creates.
     */
    public LevelSelectScreen(BaseScreen screen) {
        super(screen);
        // Static, so it is reset on each construction; buildUi then sets it to 0.
        selectedIndex = -1;
        buildUi();
        bindListeners();
        onCreate();
    }

    // shows the four level buttons of the current stage and picks its selected level
    private void refreshLevels(boolean fromLeftSwipe) {
        // Resets the stage being left; stage s owns levels 4s to 4s+3, so stage 2 covers 8 to 11.
        if (previousStage != -1) {
            for (int i = previousStage << 2; i < (previousStage << 2) + 4; i++) {
                levelLocks[i].a_(false);
                levelNormals[i].a_(false);
                levelPressed[i].a_(false);
            }
            levelTitles[previousStage].a_(false);
            previousStage=-1;
            selectedIndex=-1;
        }
        levelTitles[currentStage].a_(true);
        boolean hasSelection = false;
        // First level of the stage: stage 3 gives 12.
        int base = currentStage<< 2;
        btnOk.a_( false);
        // Levels at or below GameState.mode show levelNormals, higher ones levelLocks; with mode
        // 5, stage 1 shows 4 and 5 normal and 6 and 7 locked.
        byte allLevels = GameState.mode;
        for (int i = base, j = 0; i < base + 4; i++, j++) {

            if (allLevels >= i) {
                levelLocks[i].a_(false);
                levelNormals[i].a_(true);
                levelPressed[i].a_(false);
                // The stage's remembered level gets its pressed actor and becomes selectedIndex
                // and selectedLevel.
                if (i == stageStarts[currentStage]) {
                    levelLocks[i].a_( false);
                    levelNormals[i].a_( false);

                    levelPressed[i].a_( true);
                    hasSelection = true;
                    btnOk.a_( true);
                    selectedIndex = i;
                    selectedLevel =  levelInfos[selectedIndex];
                }
            } else {
                levelLocks[i].a_( true);
                levelNormals[i].a_( false);
                levelPressed[i].a_( false);
            }
            // Indexed by slot j, so the same four StarRating objects serve every stage.
            progressDots[j].setStarCount(GameState.levelStars[i]);
        }
        // When the remembered level is above mode, the first level of the stage is selected
        // instead, if it is not above mode itself.
        if (!hasSelection) {
            if (allLevels >= base) {
                levelLocks[base].a_( false);
                levelNormals[base].a_( false);
                levelPressed[base].a_( true);
                btnOk.a_( true);
                stageStarts[currentStage] = base;
                selectedIndex = stageStarts[currentStage];
                // Callers reassign selectedLevel only after this call, so the neighbour about to
                // become selectedLevel is replaced here: rightLevel on a forward move, leftLevel
                // on a backward one, keeping the old panel's j() value.
                if(fromLeftSwipe ){
                    if(rightLevel != null){
                        rightLevel.a_(false);
                        float left = rightLevel.j();
                        rightLevel = levelInfos[selectedIndex];
                        rightLevel.a_(true);
                        rightLevel.b(left);
                    }
                }else{
                    if(leftLevel != null){
                        leftLevel.a_(false);
                        float left = leftLevel.j();
                        leftLevel = levelInfos[selectedIndex];
                        leftLevel.a_(true);
                        leftLevel.b(left);
                    }
                }
            }
        }
    }
    /**
     * Advances one stage unless already on stage 3. The current panel becomes leftLevel and
     * rightLevel becomes selectedLevel aimed at focusX. A new rightLevel is placed at screenWidth
     * - 30 unless the new stage is the last.
     */
    final void moveToNextStage(){
        if(currentStage !=3){
            if(leftLevel != null)leftLevel.a_(false);
            leftLevel = selectedLevel;
            leftLevel.d();
            leftLevel.a( a.a(0-leftLevel.l()+30, leftLevel.k(),0.3f));
            leftLevel.a( a.a(Integer.MAX_VALUE,a.a(a.c(0.9f,0.9f,1f),a.c(1.1f,1.1f,1f))));
            // Set before refreshLevels so the stage being left has its actors reset.
            previousStage = currentStage;
            currentStage++;
            // Runs before selectedLevel is reassigned; its fallback may already have replaced
            // rightLevel.
            refreshLevels(true);
            selectedLevel =rightLevel;
            selectedLevel.d();

            selectedLevel.a( a.b(1f, 1f));
            selectedLevel.a( a.a(focusX, selectedLevel.k(),0.3f));
            // The new stage is 3, so there is no next panel.
            if(currentStage +1 == 4){
                rightLevel = null;
            }else{
                // The next stage's remembered level supplies the new right panel.
                rightLevel = levelInfos[stageStarts[currentStage+1]];
                rightLevel.d();
                rightLevel.a_(true);
                rightLevel.b(ScreenLayout.screenWidth - 30);
                rightLevel.a( a.a(Integer.MAX_VALUE,a.a(a.c(0.9f,0.9f,1f),a.c(1.1f,1.1f,1f))));
            }
            arrowLeft.a_(true);
            if(currentStage == 3){
                arrowRight.a_(false);
            }
        }
    }
    /**
     * Goes back one stage unless already on stage 0, mirroring moveToNextStage with the roles of
     * leftLevel and rightLevel swapped.
     */
    final void moveToPrevStage(){
        if(currentStage !=0){
            if(rightLevel != null)rightLevel.a_(false);
            rightLevel = selectedLevel;
            rightLevel.d();
            // leftLevel still holds the previous stage's panel here; its k() is read before it is
            // reassigned below.
            rightLevel.a( a.a(ScreenLayout.screenWidth -30, leftLevel.k(),0.3f));
            rightLevel.a( a.a(Integer.MAX_VALUE,a.a(a.c(0.9f,0.9f,1f),a.c(1.1f,1.1f,1f))));

            previousStage = currentStage;
            currentStage--;
            refreshLevels(false);
            selectedLevel = leftLevel;
            selectedLevel.d();
            selectedLevel.a( a.b(1f, 1f));
            selectedLevel.a( a.a(focusX, selectedLevel.k(),0.3f));

            // Stage 0 has no previous stage, so there is no left panel.
            if(currentStage -1 <0){
                leftLevel = null;
            }else{
                leftLevel = levelInfos[stageStarts[currentStage-1]];
                leftLevel.d();
                leftLevel.a_(true);
                leftLevel.a( a.a(0-leftLevel.l()+30, leftLevel.k()));
                leftLevel.a( a.a(Integer.MAX_VALUE,a.a(a.c(0.9f,0.9f,1f),a.c(1.1f,1.1f,1f))));
            }
            arrowRight.a_(true);
            if(currentStage == 0){
                arrowLeft.a_(false);
            }
        }
    }
    /**
     * Builds every actor once, guarded by initialized: three bottom buttons, two arrows, four
     * stage titles, and for each of 16 levels a LevelHud plus normal, pressed and lock actors, all
     * added to the stage group.
     */
    public void buildUi() {
        if (!initialized) {
            j group = getStage();
            selectedIndex = 0;
            selectBg = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("selectBg"));
            group.a( selectBg);
            btnBack = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnBack"));
            btnBack.f( btnBack.l()*0.5f, btnBack.m()*0.5f);
            btnBack.b( 5);
            btnBack.c( 5);
            group.a( btnBack);
            btnOk = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnOK"));
            btnOk.f( btnOk.l()*0.5f, btnOk.m()*0.5f);
            // btnOk sits at the right edge with a 5-unit margin, btnShop is centred and btnBack is
            // at the left.
            btnOk.b( ScreenLayout.screenWidth - btnOk.l() - 5);
            btnOk.c( 5);
            group.a( btnOk);
            btnShop = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnShop"));
            btnShop.f( btnShop.l()*0.5f, btnShop.m()*0.5f);
            btnShop.b( (ScreenLayout.screenWidth - btnShop.l()) * 0.5f);
            btnShop.c( 5);
            group.a( btnShop);


            arrowLeft = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("selectArrowLeft"));
            arrowLeft.c( 0, ScreenLayout.screenHeight- arrowLeft.m() - 5);
            arrowLeft.f( 0, arrowLeft.m()*0.5f);
            arrowLeft.a_(false);

            arrowRight =new com.badlogic.gdx.e.a.b.a(AssetLoader.load("selectArrowRight"));
            // Uses arrowLeft's m() for y so both arrows share a row.
            arrowRight.c( ScreenLayout.screenWidth - arrowRight.l(), ScreenLayout.screenHeight- arrowLeft.m() - 5);
            arrowRight.f( arrowRight.l(), arrowRight.m()*0.5f);

            group.a( arrowLeft);
            group.a( arrowRight);
            levelTitles = new com.badlogic.gdx.e.a.b.a[4];
            for (int i = 0; i < levelTitles.length; i++) {
                levelTitles[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("levelTitle" + i));
                levelTitles[i].c( ScreenLayout.halfWidth  - levelTitles[i].l() * 0.5f, ScreenLayout.screenHeight - levelTitles[i].m() - 10);
                levelTitles[i].a_(false);
                group.a(levelTitles[i]);
            }
            levelInfos = new LevelHud[16];
            levelLocks = new com.badlogic.gdx.e.a.b.a[16];
            levelNormals = new com.badlogic.gdx.e.a.b.a[16];
            levelPressed = new com.badlogic.gdx.e.a.b.a[16];
            byte j = GameState.mode;
            for (int i = 0; i < 16; i++) {
                levelInfos[i] = new LevelHud("levelInfo" + i, i, GameState.levelTimes[i], GameState.levelScores[i]);
                levelNormals[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("levelNormal" + i));
                levelPressed[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("levelClick" + i));
                levelLocks[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("levelUnlock"));
                group.a(levelInfos[i]);
                group.a(levelNormals[i]);
                group.a(levelPressed[i]);
                group.a(levelLocks[i]);
                levelInfos[i].a_(false);
                levelNormals[i].a_(false);
                levelPressed[i].a_(false);
                levelLocks[i].a_(false);
                levelPressed[i].f(levelPressed[i].l() * 0.5f, levelPressed[i].m() * 0.5f);
                levelLocks[i].f(levelLocks[i].l() * 0.5f, levelLocks[i].m() * 0.5f);
                // Every LevelHud starts centred horizontally at halfHeight; stage moves reposition
                // the neighbours.
                levelInfos[i].c( ScreenLayout.halfWidth  - levelInfos[i].l() * 0.5f, ScreenLayout.halfHeight );
                // level buttons form a two-by-two grid below the info panel
                float _x = 0, _y = 0;
                // i & 3 is the slot within the stage. Slots 0 and 2 start at the panel's j(), 1
                // and 3 end at its o(), and slots 2 and 3 sit 100 units below 0 and 1.
                switch (i & 3) {
                    case 0:
                        _x = levelInfos[i].j();
                        _y = ScreenLayout.halfHeight - 100;
                        break;
                    case 1:
                        _x = levelInfos[i].o() - levelNormals[i].l();
                        _y = ScreenLayout.halfHeight - 100;;
                        break;
                    case 2:
                        _x = levelInfos[i].j();
                        _y = ScreenLayout.halfHeight - 200;;
                        break;
                    case 3:
                        _x = levelInfos[i].o() - levelNormals[i].l();
                        _y = ScreenLayout.halfHeight - 200;;
                        break;

                }
                levelNormals[i].c( _x, _y);
                levelPressed[i].c( _x, _y);
                levelPressed[i].a_(false);
                levelLocks[i].c( _x, _y);
                // Normal actors get LevelItemListener and lock actors LevelClickListener, each
                // bound to level i.
                levelNormals[i].b(new LevelItemListener(this,i));
                levelLocks[i].b(new LevelClickListener(this,i));
            }
            levelLocks[0].a_(false);
            levelNormals[0].a_(false);
            levelPressed[0].a_(false);
            b_2 touch = new b_2();
            // The strip spans the full width and the height band of levelInfos[0], which every
            // panel shares.
            touch.b(0, levelInfos[0].k(), ScreenLayout.screenWidth, levelInfos[0].m());
            group.a(touch);
            touch.b(new SwipeListener(this));

            progressDots = new StarRating[4];
            for(int i = 0; i < 4; i++){
                // Each dot is centred on slot i's button and placed 30 units below its k().
                progressDots[i] = new StarRating(levelNormals[i].j()+levelNormals[i].l()*0.5f,levelNormals[i].k()-30 );
                group.a(progressDots[i]);
            }
            bottomPanel = new BuyAllDialog(this);
            group.a(bottomPanel);
            previousStage = -1;
            currentStage = -1;
            initialized = true;
            // The guide actors exist only when GameState.pendingB is 1; update uses them at
            // subCounter 25, 27 and 29.
            if(GameState.pendingB == 1) {
                planeShowcase = new MaskLayer();
                planeShowcase.addTo(group);
                planeShowcase.layout(0, 0, 0, 0, 0);
                newPlaneIcons = new com.badlogic.gdx.e.a.b.a[3];
                for (int i = 0, len = newPlaneIcons.length; i < len; i++) {
                    // Asset names run from newPlane9 to newPlane11.
                    newPlaneIcons[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("newPlane" + (i + 9)));
                    newPlaneIcons[i].c( ScreenLayout.threeQuarterHeight);
                    newPlaneIcons[i].a_(false);
                    group.a(newPlaneIcons[i]);
                }
                newPlaneArrow = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("newPlaneArrow"));
                newPlaneArrow.f(newPlaneArrow.l() * 0.5f, newPlaneArrow.m() * 0.5f);
                newPlaneArrow.k(270);
                newPlaneArrow.a_(false);
                newPlaneArrow.a(a.a(Integer.MAX_VALUE, a.a(a.b(0, 10, 0.5f), a.b(0, -10, 0.5f))));
                group.a(newPlaneArrow);
            }
        }
    }

    @Override
    public void render(z batch) {
        float delta = g.b.e();
        j group = getStage();
        group.a(delta);
        group.a();
    }

    public void initStage() {
        System.out.println("nowStage: " + currentStage);
        // On the first call the stage is mode >> 2 and mode becomes that stage's remembered level;
        // mode 9 gives stage 2 with stageStarts[2] = 9.
        if (currentStage == -1) {
            byte j = GameState.mode;
            currentStage = j >> 2;
            stageStarts[currentStage] = j;
        }
        // Panels are set only while null, so later shows keep the panels left by earlier moves;
        // stage 0 gets no left panel.
        if(leftLevel == null && currentStage >=1){
            leftLevel = levelInfos[stageStarts[currentStage-1]];
            leftLevel.a_( true);
            leftLevel.a( a.a(0-leftLevel.l()+30, leftLevel.k()));
            leftLevel.a( a.a(Integer.MAX_VALUE,a.a(a.c(0.9f,0.9f,1f),a.c(1.1f,1.1f,1f))));
            arrowLeft.a_(true);
        }
        if(selectedLevel == null){
            selectedLevel = levelInfos[stageStarts[currentStage]];
            selectedLevel.a_( true);
            // focusX is captured only the first time selectedLevel is set.
            focusX =selectedLevel.j();
        }
        // Stage 3 has no next stage, so no right panel is created.
        if(rightLevel == null && currentStage <=2){
            rightLevel = levelInfos[stageStarts[currentStage+1]];
            rightLevel.a_( true);
            rightLevel.b(ScreenLayout.screenWidth - 20);
            rightLevel.a( a.a(Integer.MAX_VALUE,a.a(a.c(0.9f,0.9f,1f),a.c(1.1f,1.1f,1f))));
            arrowRight.a_(true);
        }
        // Passing false means a fallback selection replaces leftLevel.
        refreshLevels(false);
    }

    @Override
    public void update() {
        // new plane guide steps
        switch (GameState.subCounter) {
            // Each step sets subCounter to the next even value so it runs once; 27 comes from
            // NewPlaneListener and 29 from show().
            case 25:
                newPlaneIcons[0].a_( true);
                // layout receives the target's j() + l()/2 and k() + m()/2, then its l() and m().
                planeShowcase.layout(newPlaneIcons[0].j() + newPlaneIcons[0].l() * 0.5f, newPlaneIcons[0].k() + newPlaneIcons[0].m() * 0.5f, newPlaneIcons[0].l(), newPlaneIcons[0].m(), 0.5f);
                newPlaneArrow.a_( true);
                newPlaneArrow.c( newPlaneIcons[0].o() - newPlaneArrow.l(), newPlaneIcons[0].k());
                GameState.subCounter = 26;
                newPlaneIcons[0].b(new NewPlaneListener(this));
                break;
            case 27:
                newPlaneIcons[0].a_(false);
                newPlaneIcons[1].a_(true);
                planeShowcase.layout(btnShop.j() + btnShop.l() * 0.5f, btnShop.k() + btnShop.m() * 0.5f, btnShop.l(), btnShop.m(), 0.5f);
                newPlaneArrow.c( btnShop.j() + (btnShop.l() - newPlaneArrow.l())*0.5f, btnShop.n());
                GameState.subCounter = 28;
                break;
            case 29:
                newPlaneIcons[1].a_(false);
                newPlaneIcons[2].a_(true);
                planeShowcase.layout(btnOk.j() + btnOk.l() * 0.5f, btnOk.k()  + btnOk.m() * 0.5f, btnOk.l(), btnOk.m(), 0.5f);
                newPlaneArrow.c( btnOk.j() + (btnOk.l() - newPlaneArrow.l())*0.5f, btnOk.n());
                GameState.subCounter = 30;
                break;

        }
    }

    @Override
    public void dispose() {
        selectBg.a();
        selectBg = null;
        btnBack.a();
        btnBack = null;
        btnOk.a();
        btnOk = null;
        super.dispose();
    }

    @Override
    public void show() {

        g.d.a( getStage());

        initStage();


        // Reaching show with the shop step done (28) moves to 29, which the next update turns into
        // the OK-button step.
        if (GameState.subCounter == 28) {
            GameState.subCounter = 29;
        }
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * The listener class names differ from the buttons they serve; for example, btnBack uses
     * ShopClickListener, whose callback calls advanceState.
     */
    public void bindListeners() {
        btnBack.b(new ShopClickListener(this));
        arrowLeft.b(new LeftArrowClickListener(this));
        arrowRight.b(new ResumeButtonListener(this));
        btnOk.b(new RestartButtonListener(this));
        btnShop.b(new ContinueButtonListener(this));
    }
}
