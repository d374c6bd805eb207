package com.game.plane.client.gameover;

import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.gameframe.lib.app.screen.stage.StageScreen;
import com.game.plane.client.screen.MainGameScreen;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.ui.popup.AchievementRewardDialog;
import com.game.plane.client.ui.popup.ShopPopup;
import com.game.plane.client.ui.popup.UnlockDialog;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.store.GameState;

public class GameOverScreen2 extends StageScreen {
	private com.badlogic.gdx.e.a.b.a[] stars;
	private com.badlogic.gdx.e.a.b.a recordLabel;
	private com.badlogic.gdx.e.a.b.a coinIcon;
	private com.badlogic.gdx.e.a.b.a starIcon;
	private com.badlogic.gdx.e.a.b.a background;
	com.badlogic.gdx.e.a.b.a menuButton;
	com.badlogic.gdx.e.a.b.a restartButton;
	com.badlogic.gdx.e.a.b.a nextLevelButton;
	private NumberLabel scoreNum;
	private NumberLabel coinNum;
	private AchievementRewardDialog particleEffect;
	private UnlockDialog fireworkEffect;
	ShopPopup shakeEffect;
	int starCount;
	private NumberLabel killNum;
	private com.badlogic.gdx.e.a.b.a killIcon;
	private com.badlogic.gdx.e.a.b.a stageTimeIcon;
	private NumberLabel minuteNum, secondNum;
	private com.badlogic.gdx.e.a.b.a levelColon;
	private com.badlogic.gdx.e.a.b.a[] itemBgs;
	int timer = 0;

	void switchScreen(int nextLevel) {
		MainScreen.introEnabled = 1;
		MainScreen.initialState = nextLevel;
		ScreenManager.instance.popScreen(false);
		ScreenManager.instance.setScreen(new MainScreen(), true);
	}
	
	final void advanceLevel() {
		if (LevelSelectScreen.selectedIndex + 1 <= GameState.maxLevel)
			LevelSelectScreen.selectedIndex++;
		LevelSelectScreen.pendingLevel = LevelSelectScreen.selectedIndex;

		ScreenManager.instance.popScreen(false);
		MainGameScreen gameScreen = new MainGameScreen();
		gameScreen.playerType = level;
		ScreenManager.instance.setScreen(gameScreen, true);
	}


	public static GameOverScreen2 instance;
	boolean won;
	int level;

	public GameOverScreen2(BaseScreen lastScreen) {
		super(lastScreen);				
		buildUi();
		bindListeners();	
		instance = this;
	}
	

	public void buildUi() {
	if(initialized) return;
		
		com.badlogic.gdx.e.a.j stage = getStage();
		
		background = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("gameOverBg"));
		stage.a(background);

		menuButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("btnMenu"));
		
		menuButton.c(5, 5);	
		menuButton.f(menuButton.l() * 0.5f, menuButton.m() * 0.5f);	
		stage.a(menuButton);
		
		restartButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("btnRestart"));
		restartButton.c(ScreenLayout.screenWidth - restartButton.l() - 5, 5);
		restartButton.f(restartButton.l() * 0.5f, restartButton.m() * 0.5f);			
		stage.a(restartButton);
		restartButton.a_(false);
		
		nextLevelButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("btnNextLevel"));
		nextLevelButton.c(ScreenLayout.screenWidth - nextLevelButton.l() - 5, 5);
		nextLevelButton.f(nextLevelButton.l() * 0.5f, nextLevelButton.m() * 0.5f);		
		stage.a(nextLevelButton);
		nextLevelButton.a_(false);
		
		com.badlogic.gdx.e.a.b.a item;
		itemBgs = new com.badlogic.gdx.e.a.b.a[5];
		int len = itemBgs.length;
		for (int i = 0; i < len; i++) {
			item = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("gameOveItemBg"));
			stage.a(item);
			itemBgs[i] = item;
		}
		
		float ypos = ScreenLayout.screenHeight - 200 - itemBgs[0].m();
		itemBgs[0].c(ScreenLayout.halfWidth - itemBgs[0].l() * 0.5f, ypos);		
		
		recordLabel = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("gameOverRecord"));
		recordLabel.c(itemBgs[0].j() + 10, itemBgs[0].k() + 
				(itemBgs[0].m() - recordLabel.m()) * 0.5f);
		stage.a(recordLabel);
		
		scoreNum = new NumberLabel(10000, "numBigScore", 28, 38);
		scoreNum.setAlign(1);
		scoreNum.c(itemBgs[0].o() - 10, itemBgs[0].k() + 
				(itemBgs[0].m() - scoreNum.m()) * 0.5f);
		stage.a(scoreNum);
		
		ypos -= 25 + itemBgs[1].m();
		itemBgs[1].c(ScreenLayout.halfWidth - itemBgs[1].l() * 0.5f, ypos);
		
		coinIcon = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("gameOverCoin"));
		coinIcon.c(itemBgs[1].j() + 10, itemBgs[1].k() + 
				(itemBgs[1].m() - coinIcon.m()) * 0.5f);
		stage.a(coinIcon);
		
		coinNum = new NumberLabel(10000, "numBigCoin", 28, 38);
		coinNum.setAlign(1);
		coinNum.c(itemBgs[1].o() - 10, itemBgs[1].k() + 
				(itemBgs[1].m() - scoreNum.m()) * 0.5f);
		stage.a(coinNum);
		
		ypos -= 25 + itemBgs[2].m();
		itemBgs[2].c(ScreenLayout.halfWidth - itemBgs[2].l() * 0.5f, ypos);
		
		killIcon = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("gameOverKillEnemy"));
		killIcon.c(itemBgs[2].j() + 10, itemBgs[2].k() + 
				(itemBgs[2].m() - killIcon.m()) * 0.5f);
		stage.a(killIcon);
		
		killNum = new NumberLabel(10000, "numBigScore", 28, 38);
		killNum.setAlign(1);
		killNum.c(itemBgs[2].o() - 10, itemBgs[2].k() + 
				(itemBgs[2].m() - scoreNum.m()) * 0.5f);
		stage.a(killNum);
		
		ypos -= 25 + itemBgs[3].m();
		itemBgs[3].d(394);	
		itemBgs[3].c(ScreenLayout.halfWidth - itemBgs[3].l() * 0.5f, ypos);
		
		stageTimeIcon = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("gameOverStageTime"));
		stageTimeIcon.c(itemBgs[3].j() + 10, itemBgs[3].k() + 
				(itemBgs[3].m() - stageTimeIcon.m()) * 0.5f);
		stage.a(stageTimeIcon);
		
		minuteNum = new NumberLabel(10000, "numBigScore", 28, 38);
		minuteNum.setMinLength(2);
		minuteNum.setAlign(1);
		minuteNum.c(itemBgs[3].o() - 90, itemBgs[3].k() + 
				(itemBgs[3].m() - minuteNum.m()) * 0.5f);
		
		stage.a(minuteNum);
		
		levelColon = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("levelColon"));
		levelColon.g(3, 3);
		levelColon.c(minuteNum.j() + 7, minuteNum.k() + 5);
		stage.a(levelColon);
		
		secondNum = new NumberLabel(10000, "numBigScore", 28, 38);
		secondNum.setMinLength(2);
		secondNum.setAlign(1);
		secondNum.c(itemBgs[3].o() - 10, itemBgs[3].k() + 
				(itemBgs[3].m() - minuteNum.m()) * 0.5f);	
		stage.a(secondNum);
		
		ypos -= 25 + itemBgs[4].m();
		itemBgs[4].d(394);	
		itemBgs[4].c(ScreenLayout.halfWidth - itemBgs[4].l() * 0.5f, ypos);
		
		starIcon = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("gameOverStar"));
		starIcon.c(itemBgs[4].j() + 10, itemBgs[4].k() + 
				(itemBgs[4].m() - starIcon.m()) * 0.5f);
		stage.a(starIcon);
		
		stars = new com.badlogic.gdx.e.a.b.a[3];
		for (int i = 0; i < 3; i++) {
			stars[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.getTexture("star"));
			stars[i].f(stars[i].l() * 0.5f, stars[i].m() * 0.5f);
			stage.a(stars[i]);
		}
		
		if (GameState.mode <= LevelSelectScreen.selectedIndex &&
				LevelSelectScreen.selectedIndex != 12 &&
				LevelSelectScreen.selectedIndex != 13 &&
				LevelSelectScreen.selectedIndex != 14)
		{
			particleEffect = new AchievementRewardDialog(this);
			stage.a(particleEffect);			
			fireworkEffect = new UnlockDialog(this);
			stage.a(fireworkEffect);
		}
		
		shakeEffect = new ShopPopup();
		initialized = true;
	}
	
	public void showResult(int score, int coin, int level, boolean won,
			int stars, int time, int kills) {
		if (score > GameState.cursor) {
			GameState.cursor = score;
		}
		this.level = level;
		this.scoreNum.setValue(score);
		this.coinNum.setValue(coin);
		this.killNum.setValue(kills);
		this.minuteNum.setValue(time / 60);
		this.secondNum.setValue(time % 60);
 
		com.badlogic.gdx.e.a.b.a star;
		this.won = won;
		if (this.won) {
			this.levelColon.a_(true);
			this.itemBgs[3].a_(true);
			this.itemBgs[4].a_(true);
			this.stageTimeIcon.a_(true);
			
			this.restartButton.a_(false);
			if (GameState.mode != GameState.maxLevel
					&& LevelSelectScreen.selectedIndex == GameState.mode) {
				GameState.mode++;
			}
			
			if(GameState.mode != GameState.maxLevel)
			this.nextLevelButton.a_(true);
			this.starIcon.a_(true);
			int index = LevelSelectScreen.selectedIndex;
			if (score > GameState.levelTimes[index]) {
				GameState.levelTimes[index] = score;
			}

			if (stars > GameState.levelStars[index]) {
				GameState.levelStars[index] = stars;
			}

			if (GameState.levelScores[index] == 0
					|| time < GameState.levelScores[index]) {
				GameState.levelScores[index] = time;
			}	

			for (int i = 0; i < this.stars.length; i++) {
				this.stars[i].a_(false);
			}
			starCount = stars;
			float posX = this.itemBgs[4].o() - (stars * this.stars[0].l()
					+ (stars - 1) * 5) - 10;
			//<-- animate stars
			for (int i = 0; i < stars; i++) {
				star = this.stars[i];
				star.a_(true);
				star.c(posX, this.itemBgs[4].k() + 
						(itemBgs[4].m() - star.m()) * 0.5f);
				posX += star.l() + 5;
				star.a(com.badlogic.gdx.e.a.a.a.b(3, 3));
				star.a(com.badlogic.gdx.e.a.a.a.b(0));
			}
			
		} else {
			this.levelColon.a_(false);
			this.itemBgs[3].a_(false);
			this.itemBgs[4].a_(false);
			this.stageTimeIcon.a_(false);
			this.minuteNum.setValue(-1);
			this.secondNum.setValue(-1);
			this.starIcon.a_(false);
			this.restartButton.a_(true);
			this.nextLevelButton.a_(false);
			for (int i = 0; i < this.stars.length; i++) {
				this.stars[i].a_(false);
			}
			
			int rate = GameState.levelRates[level] - 15;
			if(rate < 0) rate = 0;
			GameState.levelRates[level] = rate;
		}
		
		GameState.userId += coinNum.getValue();
		GameState.save();
	}

 
	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.z g) {
		float detla = com.badlogic.gdx.g.b.e();
		com.badlogic.gdx.e.a.j stage = getStage();
		if (stage != null) {
			stage.a(detla);
			stage.a();
		}
	}

	public void bindListeners() {
		nextLevelButton.b(new NextLevelListener(this));
		restartButton.b(new RestartListener(this));
		menuButton.b(new MenuListener(this));
	}

	@Override
	public void onShow() {

	}

	@Override
	public void dispose() {
		if (stars != null) {
			int i = 0;
			int len = stars.length;
			for (;i < len; i++) {
				stars[i].a();
				stars[i] = null;
			}
		}
		stars = null;
		recordLabel.a();
		recordLabel = null;
		coinIcon.a();
		coinIcon = null;
		starIcon.a();
		starIcon = null;
		background.a();
		background = null;
		menuButton.a();
		menuButton = null;
		restartButton.a();
		restartButton = null;
		scoreNum.a();
		scoreNum = null;
		coinNum.a();
		coinNum = null;
		killNum.a();
		killNum = null;
		killIcon.a();
		killIcon = null;
		stageTimeIcon.a();
		stageTimeIcon = null;
		minuteNum.a();
		minuteNum = null;
		secondNum.a();
		secondNum = null;
		levelColon.a();
		levelColon = null;
		for (int i = 0; i < itemBgs.length; i++) {
			itemBgs[i].a();
		}
		itemBgs = null;
		nextLevelButton.a();
		nextLevelButton = null;
		instance = null;					
		if(fireworkEffect != null){
			fireworkEffect.release(true);
			fireworkEffect = null;
		}
		if(particleEffect != null){
			particleEffect.release(true);
			particleEffect = null;
		}
		if(shakeEffect != null){
			shakeEffect.release(true);
			shakeEffect = null;
		}
		super.dispose();
	}

	@Override
	public void act() {
		com.badlogic.gdx.g.d.a(getStage());
		if(won){
			if(particleEffect != null){
				particleEffect.playEntrance();						
			}else
				animateStars();
			
			Highlighter.instance.highlight(GamingStage.winSound, 0.5f);
		} else{
			Highlighter.instance.highlight(GamingStage.failSound, 0.5f);
		}
	}
	
	@Override
	public void onHide() {
		
	}

	@Override
	public void onPause() {
		
	}

	@Override
	public void onResume() {
		
	}

	@Override
	public void onResize() {
		
	}

	public void startFirework() {
		switch (LevelSelectScreen.selectedIndex) {
		case 14:	
		case 13:
		case 12:			
			return;
		default:
			fireworkEffect.show();
			break;
		}
	}	
	
	public void animateStars(){
		com.badlogic.gdx.e.a.b.a star;
		for(int i=0;i<starCount;i++){
			star = stars[i];
			if(star.i()){				
				star.a(com.badlogic.gdx.e.a.a.a.a((float)(i+1), 
						com.badlogic.gdx.e.a.a.a.b(
								com.badlogic.gdx.e.a.a.a.d(1, 0.2f),
								com.badlogic.gdx.e.a.a.a.c(1, 1, 0.2f, com.badlogic.gdx.math.b.q)))						
				);
			}
		}
	}

}
