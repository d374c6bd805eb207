/*
 * Builds a settings screen whose state lives in GameState.flagBytes: slot 0 drives
 * FrameAnimator.enabled, slot 1 Highlighter.enabled and slot 2 effectsEnabled. The constructor
 * runs createWidgets, which loads those slots and lays out the images and buttons, and then
 * bindListeners, which gives each button a listener from this package. Those listeners and their
 * callbacks read and write the package-private button fields and effectsEnabled directly.
 * saveSettings spreads effectsEnabled over six static effect flags and saves GameState, and
 * dispose releases the widgets.
 */
package com.game.plane.client.achievement;

import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.screen.BaseScreen;
import com.game.animation.FrameAnimator;
import com.game.animation.Highlighter;
import com.game.bullet.actor.Bullet;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.screen.spark.Spark;
import com.a.a.a.bullet.HomingBulletManager;
import com.engine.core.game.ui.screen.UiScreen;
import com.game.plane.client.store.GameState;
import com.game.plane.client.boss.Boss;
import com.game.plane.client.enemy.EnemyPlane;
import com.game.plane.client.config.PlayerPlane;

public class OptionsScreen extends UiScreen {

    /**
     * Kept as a field for dispose; titleName and content stay local to createWidgets.
     */
    private com.badlogic.gdx.e.a.b.a background;

    /**
     * Package-private so the listeners and callbacks in this package can reach them; all are null
     * until createWidgets assigns them. btnAbout is bound to BigPressSoundListener.
     */
    com.badlogic.gdx.e.a.b.a btnBack, btnHelp, btnMore, btnAbout;
    /**
     * Each settings row has a close button, an open button and two slider images at one position;
     * the toggle callbacks pass true to one slider's a_ and false to the other.
     */
    com.badlogic.gdx.e.a.b.a btnAudioOpen, btnAudioClose, btnAudioSliderOpen, btnAudioSliderClose;
    com.badlogic.gdx.e.a.b.a btnMusicOpen, btnMusicClose, btnMusicSliderOpen, btnMusicSliderClose;
    com.badlogic.gdx.e.a.b.a btnEffectClose, btnEffectOpen, btnEffectSliderOpen, btnEffectSliderClose;

    /**
     * Set from flagBytes[2] in createWidgets, where any nonzero byte means true, and set by the
     * effect callbacks; saveSettings reads it.
     */
    boolean effectsEnabled;

    /**
     * createWidgets must run before bindListeners, because bindListeners calls b on the button
     * fields, and those fields are null until createWidgets assigns them.
     */
    public OptionsScreen(BaseScreen parent){
        super(parent);
        createWidgets();
        bindListeners();
        onCreateUi();

    }

    /**
     * Resets all six flags to false and sets them back to true only when effectsEnabled holds, so
     * each one ends equal to effectsEnabled. flagBytes[2] then gets 1 or 0 and GameState.save()
     * runs. Both effect callbacks call this, and so does the end of createWidgets.
     */
    final void saveSettings(){
        Bullet.DEBUG =false;
        PlayerPlane.debugEffects = false;
        Spark.debug = false;
        EnemyPlane.particlesEnabled = false;
        Boss.particlesEnabled = false;
        HomingBulletManager.usePathParticles = false;
        if(effectsEnabled){
            Bullet.DEBUG = true;
            PlayerPlane.debugEffects = true;
            Spark.debug = true;
            EnemyPlane.particlesEnabled = true;
            Boss.particlesEnabled = true;
            HomingBulletManager.usePathParticles = true;
        }
        GameState.flagBytes[2] = effectsEnabled ? (byte)1 : (byte)0;
        GameState.save();
    }

    public void createWidgets() {
        // initialized is inherited and set only at the end of this block, so a second call changes
        // nothing and keeps the existing widgets bound to their listeners.
        if(!initialized){
            com.badlogic.gdx.e.a.j group = getStage();

            // A byte of 0 means off and any other value means on; these three reads must come
            // before the slider pairs below, whose a_ calls depend on them.
            FrameAnimator.enabled = GameState.flagBytes[0] == 0 ? false : true;
            Highlighter.enabled = GameState.flagBytes[1] == 0 ? false : true;
            effectsEnabled =  GameState.flagBytes[2] == 0 ? false : true;
            background = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("commonBg"));
            group.a(background);

            com.badlogic.gdx.e.a.b.a titleName =  new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("optionsTitleName"));
            titleName.c(ScreenLayout.halfWidth - titleName.l() * 0.5f, ScreenLayout.screenHeight - titleName.m() - 50f);
            group.a(titleName);

            com.badlogic.gdx.e.a.b.a content =  new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("optionsContent"));
            // contentY anchors every toggle row below; each row's buttons and sliders sit at a
            // fixed offset from it.
            float contentY = titleName.k() - 20f - content.m();
            content.c(ScreenLayout.halfWidth - content.l() * 0.5f, contentY);
            group.a(content);

            float contentX = content.j();
            btnAudioClose =  new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnAudioClose"));
            // Close buttons take contentX + 40 as their first coordinate; open buttons take
            // contentX + content.l() minus their own l() minus 40, the same 40 counted from the
            // other end.
            btnAudioClose.c(contentX + 40f, contentY + 310f);
            btnAudioClose.f(btnAudioClose.l() / 2f, btnAudioClose.m() / 2f );
            group.a(btnAudioClose);

            btnAudioOpen =  new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnAudioOpen"));
            btnAudioOpen.c(contentX + content.l() - btnAudioOpen.l() - 40f, contentY + 310f);
            btnAudioOpen.f(btnAudioOpen.l() / 2f, btnAudioOpen.m() / 2f);
            group.a(btnAudioOpen);

            btnAudioSliderOpen = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnOpenSlider"));
            // Both slider images get identical coordinates, 10 more than the row's buttons
            // (contentY + 320 against + 310); only the a_ calls below tell the two apart.
            btnAudioSliderOpen.c(ScreenLayout.halfWidth - btnAudioSliderOpen.l() * 0.5f, contentY + 320f);
            btnAudioSliderOpen.f(btnAudioSliderOpen.l() * 0.5f, btnAudioSliderOpen.m() * 0.5f);
            group.a(btnAudioSliderOpen);

            btnAudioSliderClose = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnCloseSlider"));
            btnAudioSliderClose.c(ScreenLayout.halfWidth - btnAudioSliderClose.l() * 0.5f, contentY + 320f);
            btnAudioSliderClose.f(btnAudioSliderClose.l() * 0.5f, btnAudioSliderClose.m() * 0.5f);
            group.a(btnAudioSliderClose);

            // Exactly one of the pair receives a_(true), chosen by FrameAnimator.enabled;
            // AudioOnAction and AudioOffAction later flip this same pair.
            if(FrameAnimator.enabled) {
                btnAudioSliderOpen.a_(true);
                btnAudioSliderClose.a_(false);
            }else {
                btnAudioSliderOpen.a_(false);
                btnAudioSliderClose.a_(true);
            }



            // The music row repeats the audio layout at contentY + 170 for buttons and + 180 for
            // sliders.
            btnMusicClose =  new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnAudioClose"));
            btnMusicClose.c(contentX + 40f, contentY + 170f);
            btnMusicClose.f(btnMusicClose.l() / 2f, btnMusicClose.m() / 2f );
            group.a(btnMusicClose);

            btnMusicOpen =  new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnAudioOpen"));
            btnMusicOpen.c(contentX + content.l() - btnMusicOpen.l() - 40f, contentY + 170f);
            btnMusicOpen.f(btnMusicOpen.l() / 2f, btnMusicOpen.m() / 2f);
            group.a(btnMusicOpen);

            btnMusicSliderOpen = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnOpenSlider"));
            btnMusicSliderOpen.c(ScreenLayout.halfWidth - btnMusicSliderOpen.l() * 0.5f, contentY + 180f);
            btnMusicSliderOpen.f(btnMusicSliderOpen.l() * 0.5f, btnMusicSliderOpen.m() * 0.5f);
            group.a(btnMusicSliderOpen);

            btnMusicSliderClose = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnCloseSlider"));
            btnMusicSliderClose.c(ScreenLayout.halfWidth - btnMusicSliderClose.l() * 0.5f, contentY + 180f);
            btnMusicSliderClose.f(btnMusicSliderClose.l() * 0.5f, btnMusicSliderClose.m() * 0.5f);
            group.a(btnMusicSliderClose);

            // Chosen by Highlighter.enabled; MusicOnAction and MusicOffAction flip this pair.
            if(Highlighter.enabled) {
                btnMusicSliderOpen.a_(true);
                btnMusicSliderClose.a_(false);
            }else {
                btnMusicSliderOpen.a_(false);
                btnMusicSliderClose.a_(true);
            }



            // The effect row repeats the layout at contentY + 35 for buttons and + 45 for sliders.
            btnEffectClose = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnAudioClose"));
            btnEffectClose.c(contentX + 40f, contentY + 35f);
            btnEffectClose.f(btnEffectClose.l() / 2f, btnEffectClose.m() / 2f );
            group.a(btnEffectClose);

            btnEffectOpen =  new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnAudioOpen"));
            btnEffectOpen.c(contentX + content.l() - btnMusicOpen.l() - 40f, contentY + 35f);
            btnEffectOpen.f(btnEffectOpen.l() / 2f, btnEffectOpen.m() / 2f);
            group.a(btnEffectOpen);

            btnEffectSliderOpen = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnOpenSlider"));
            btnEffectSliderOpen.c(ScreenLayout.halfWidth - btnEffectSliderOpen.l() * 0.5f, contentY + 45f);
            btnEffectSliderOpen.f(btnEffectSliderOpen.l() * 0.5f, btnEffectSliderOpen.m() * 0.5f);
            group.a(btnEffectSliderOpen);

            btnEffectSliderClose = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnCloseSlider"));
            btnEffectSliderClose.c(ScreenLayout.halfWidth - btnEffectSliderClose.l() * 0.5f, contentY + 45f);
            btnEffectSliderClose.f(btnEffectSliderClose.l() * 0.5f, btnEffectSliderClose.m() * 0.5f);
            group.a(btnEffectSliderClose);

            // Chosen by effectsEnabled; EffectOnAction and EffectOffAction flip this pair and then
            // call saveSettings.
            if(effectsEnabled) {
                btnEffectSliderOpen.a_(true);
                btnEffectSliderClose.a_(false);
            }else {
                btnEffectSliderOpen.a_(false);
                btnEffectSliderClose.a_(true);
            }



            // btnBack and btnHelp must be placed first, because btnAbout's position uses
            // btnBack.o() + 13 and btnMore's uses btnHelp.j() - 13 - btnMore.l().
            btnBack = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnBack"));
            btnBack.c(5f, 5f);
            btnBack.f(btnBack.l() * 0.5f, btnBack.m() * 0.5f);
            group.a(btnBack);

            btnHelp = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnHelp"));
            btnHelp.c(ScreenLayout.screenWidth - btnHelp.l() - 5f, 5f);
            btnHelp.f(btnHelp.l() * 0.5f, btnHelp.m() * 0.5f);
            group.a(btnHelp);

            btnAbout = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnAbout"));
            btnAbout.c(btnBack.o() + 13f, 5f);
            btnAbout.f(btnAbout.l() * 0.5f, btnAbout.m() * 0.5f);
            group.a(btnAbout);

            btnMore = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("btnMore"));
            btnMore.c(btnHelp.j() - 13f - btnMore.l(), 5f);
            btnMore.f(btnMore.l() * 0.5f, btnMore.m() * 0.5f);
            group.a(btnMore);

            // Applies the loaded effectsEnabled to the static flags and rewrites flagBytes[2]: for
            // example, a stored 5 reads as true and is saved back as 1.
            saveSettings();

            initialized = true;
        }
    }


    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.z batch) {
        final float delta = com.badlogic.gdx.g.b.e();
        com.badlogic.gdx.e.a.j  group = getStage();
        group.a(delta);
        group.a();
    }


    /**
     * Each button gets its own new listener; the six toggle listeners and the back, help and more
     * listeners each keep their own busy flag, so a press pending on one button does not block
     * another.
     */
    public void bindListeners() {
        btnAudioClose.b(new AudioOffListener(this));
        btnAudioOpen.b(new AudioOnListener(this));
        btnMusicClose.b(new MusicOffListener(this));
        btnMusicOpen.b(new MusicOnListener(this));
        btnEffectClose.b(new EffectOffListener(this));
        btnEffectOpen.b(new EffectOnListener(this));

        btnBack.b(new BackListener(this));
        btnHelp.b(new HelpListener(this));
        btnAbout.b(new BigPressSoundListener(this));
        btnMore.b(new MoreListener(this));
    }

    @Override
    public void onPause() {

    }


    @Override
    public void onResume() {
        com.badlogic.gdx.g.d.a(getStage());
    }

    @Override
    public void onCreateUi() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void dispose() {
        // Each widget's a() runs before its field is nulled, and super.dispose() comes last.
        // Afterwards, callbacks that reach the owner's button fields would meet null, so none of
        // them may run after dispose.
        background.a();     background = null;
        btnBack.a();        btnBack = null;
        btnHelp.a();        btnHelp = null;
        btnAudioOpen.a();   btnAudioOpen = null;
        btnAudioClose.a();  btnAudioClose = null;
        btnAudioSliderOpen.a(); btnAudioSliderOpen = null;
        btnAudioSliderClose.a();    btnAudioSliderClose = null;
        btnMusicOpen.a();   btnMusicOpen = null;
        btnMusicClose.a();  btnMusicClose = null;
        btnMusicSliderOpen.a(); btnMusicSliderOpen = null;
        btnMusicSliderClose.a();    btnMusicSliderClose = null;
        btnEffectClose.a(); btnEffectClose = null;
        btnEffectOpen.a();  btnEffectOpen = null;
        btnEffectSliderOpen.a();    btnEffectSliderOpen = null;
        btnEffectSliderClose.a();   btnEffectSliderClose = null;
        super.dispose();
    }
}
