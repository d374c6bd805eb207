/*
 * Builds the title menu on the stage from getStage(): background, starField, logo and six buttons,
 * each bound to a listener in this package that reads the button field back through its screen
 * reference, which is why those fields are package-private. The constructor runs buildButtons,
 * then bindListeners, then leave. On each enter, the menu music is restarted only when conditions
 * hold, and the shop, challenge and achievement buttons are switched by MainScreen.introEnabled,
 * which StartClickAction sets. Each update steps starField and, when pendingCallback is nonzero,
 * toggles continueButton and restartButton from progressBar's position.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.graphics.g2d.z;
import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.talvodor.engine.game.sprite.enemy.EnemySpawner;
import com.framework.game.core.screen.base.AbstractScreen;
import com.framework.game.platform.services.PlatformServices;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.SplashScreen;
import com.game.plane.client.ui.item.ScrollingImage;
import com.game.plane.client.store.GameState;

public class TitleScreen extends AbstractScreen {
	/**
	 * Static, so onFirstMenuEnter runs once for all TitleScreen instances, not once per instance.
	 */
	static boolean coreLoaded = false;
	
	private a titleBackground; 
	private a titleLogo;
	
	private EnemySpawner starField;
	
	a exitButton;
	a optionsButton;
	a shopButton;
	a achievementButton;
	a startButton;	
	a challengeButton;

	private ScrollingImage mapLayer;
	private IconScroller progressBar;
	private a continueButton;
	private a restartButton;
	
	private TitleFillerActor[] effects;
	private int pendingCallback;

	public TitleScreen(BaseScreen screen){
		super(screen);
		buildButtons();
		bindListeners();
		leave();
	}
	
	/**
	 * Returns at once when initialized is set, so the actors are added to the stage only once.
	 */
	public void buildButtons() {
		if(initialized)
			return;
		
		// Actors are added to root in the order written below.
		j root = getStage();
		
		//background
		titleBackground = new a(AssetLoader.get("titleBg"));
		root.a(titleBackground);
		
		//starfield
		starField = new EnemySpawner();
		root.a(starField);
			
	    //logo
	    titleLogo = new a(AssetLoader.get("titleLogo"));
	    // Example: with screenWidth 480 and titleLogo.l() 200, b receives (480 - 200) * 0.5 = 140.
	    titleLogo.b((ScreenLayout.screenWidth - titleLogo.l()) * 0.5f);
	    titleLogo.c(ScreenLayout.threeQuarterHeight - titleLogo.m() * 0.5f);
	    root.a(titleLogo);
	    
	    //exit
	    exitButton = new a(AssetLoader.get("btnExitGame"));
	    exitButton.c(5f, 5f);
	    exitButton.f(exitButton.l() * 0.5f, exitButton.m() * 0.5f);
	    root.a(exitButton);
	    
	    //options
	    optionsButton = new a(AssetLoader.get("btnOptions"));
	    optionsButton.c(ScreenLayout.screenWidth - optionsButton.l() - 5f, 5f);
	    optionsButton.f(optionsButton.l() * 0.5f, optionsButton.m() * 0.5f);
	    root.a(optionsButton);
	    
	    //start
	    startButton = new a(AssetLoader.get("btnStart"));
	    startButton.c(ScreenLayout.halfWidth - startButton.l() * 0.5f, 300f);
	    startButton.f(startButton.l() * 0.5f, startButton.m() * 0.5f);
	    root.a(startButton);
	    
	    //challenge
	    challengeButton = new a(AssetLoader.get("btnChallengeMode"));
	    challengeButton.c(ScreenLayout.halfWidth - challengeButton.l() * 0.5f, 180f);
	    challengeButton.f(challengeButton.l() * 0.5f, challengeButton.m() * 0.5f);
	    root.a(challengeButton);
	    
	    // When pendingB is 0, challengeButton gets a_(false) and startButton moves from y 300 down
	    // to 250; this is the same pendingB check ChallengeButtonListener applies to presses.
	    if(GameState.pendingB == 0) {
	    	challengeButton.a_(false);
	    	startButton.c(ScreenLayout.halfWidth - startButton.l() * 0.5f, 250f);		    
	    	
	    }
	    
	    //shop
	    shopButton = new a(AssetLoader.get("btnShop"));
	    // Placed 13 units past exitButton.o(); achievementButton below is placed 13 units before
	    // optionsButton.j(), less its own l().
	    shopButton.c(exitButton.o() + 13f, 5f);
	    shopButton.f(shopButton.l() * 0.5f, shopButton.m() * 0.5f);
	    root.a(shopButton);
	    
	    //achievement
	    achievementButton = new a(AssetLoader.get("btnAchievement"));
	    achievementButton.c(optionsButton.j() - 13f - achievementButton.l(), 5f);
	    achievementButton.f(achievementButton.l() * 0.5f, achievementButton.m() * 0.5f);
	    root.a(achievementButton);
	    
	    // Set only after every actor is added, so a later call returns early and adds nothing
	    // twice.
	    initialized = true;
	}

	@Override
	public void draw(z batch)
	{
		float delta = com.badlogic.gdx.g.b.e();
		j root = getStage();
		root.a(delta);
		root.a();
	}
	

	/**
	 * Six buttons get a listener here; continueButton and restartButton get none. Calling this
	 * twice would attach a second listener to each button.
	 */
	public void bindListeners() {
		exitButton.b(new ExitButtonListener(this));
		optionsButton.b(new OptionsButtonListener(this));
		startButton.b(new StartButtonListener(this));
		challengeButton.b(new ChallengeButtonListener(this));
		shopButton.b(new ShopButtonListener(this));
		achievementButton.b(new AchievementButtonListener(this));
	}
	
	
	@Override
	public void update() {
		// starField is null after dispose, so the check keeps update from failing then.
		if(starField != null)
			starField.updateEnemies();
		
		// This block dereferences progressBar, mapLayer, continueButton and restartButton, so all
		// four must be set whenever pendingCallback is nonzero. Example: with mapLayer.m() 800 and
		// progressBar.m() 100, restartButton gets a_(false) once progressBar.E() reaches 700, and
		// continueButton gets a_(false) while E() is 0 or below.
		if(pendingCallback != 0) {
			if(progressBar.E() <= 0) 
				continueButton.a_(false);
			else 
				continueButton.a_(true);
		
			if(progressBar.E() >= mapLayer.m() - progressBar.m()) 
				restartButton.a_(false);
			else 
				restartButton.a_(true);
		}
	}
	
	@Override
	public void dispose(){
		// Each field is set to null after its a() call.
		titleBackground.a();
		titleBackground = null;
		
		titleLogo.a();
		titleLogo = null;
		
		starField.dispose(true);
		starField = null;
		
		exitButton.a();
		exitButton = null;
		
		optionsButton.a();
		optionsButton = null;
		
		shopButton.a();
		shopButton = null;
				
		mapLayer = null;
		progressBar = null;
		
		// Only these two are null-checked, since nothing in this class assigns them.
		if(continueButton != null) {
			continueButton.a();
			continueButton = null;	
		}
		
		if(restartButton != null) {
			restartButton.a();
			restartButton = null;
		}

		effects = null;
		
		// Runs after the fields above are released.
		super.dispose();
	}

	@Override
	public void enter() {
		com.badlogic.gdx.g.d.a(getStage());
		PlatformServices.onMenuEnter();
		// coreLoaded is set right after the first call, so onFirstMenuEnter runs once per process.
		if(!coreLoaded) {
			PlatformServices.onFirstMenuEnter();
			coreLoaded = true;
		}
		
		// Music restarts only when SplashScreen.backgroundMusic is null and the previous state is
		// not 4, the state OptionsClickAction sets, so returning from options keeps the current
		// track.
		if(SplashScreen.backgroundMusic == null && getGame().getPreviousState() != 4) {
			MainScreen.audioManager.stop();
			MainScreen.audioManager.playTrack(MainScreen.titleMusic, 0.5f, 0.01f);
			
		}
		
		// This overrides the a_(false) that buildButtons gave challengeButton when pendingB was 0.
		if(MainScreen.introEnabled == 1) {
			shopButton.a_(true);
			challengeButton.a_(true);
			achievementButton.a_(true);
		} else {
			shopButton.a_(false);
			challengeButton.a_(false);
			achievementButton.a_(false);
		}
	}
	
	@Override
	public void leave() {}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		
	}

	@Override
	public void resize() {
		
	}
}
