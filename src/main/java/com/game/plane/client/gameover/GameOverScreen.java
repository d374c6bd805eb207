/*
 * Popup shown when a challenge level ends. The constructor lays out its images and number labels,
 * attaches the menu, record and restart listeners, and publishes itself in the static instance
 * field, which dispose clears. settle records the level result in GameState, switches which labels
 * are shown for a win or a loss, and saves; load puts the saved coin total on screen. goToMenu
 * leaves the popup and installs a new MainScreen with the requested initial state.
 */
package com.game.plane.client.gameover;

import com.game.plane.screen.BaseScreen;
import com.game.plane.screen.ScreenManager;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.app.screen.popup.PopupScreen;
import com.engine.core.resource.Registry;
import com.game.plane.client.store.GameState;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.ChallengeLevelScreen;

public class GameOverScreen extends PopupScreen{

	com.badlogic.gdx.e.a.b.a btnMenu;
	com.badlogic.gdx.e.a.b.a btnRestart;
	
	/**
	 * Set at the end of the constructor and reset to null at the start of dispose.
	 */
	public static GameOverScreen instance;
	
	private com.badlogic.gdx.e.a.b.a bgImage;

	private NumberLabel coinNumber;

	com.badlogic.gdx.e.a.b.a btnRecord;

	private NumberLabel earnedCoinNumber;

	private com.badlogic.gdx.e.a.b.a myCoinLabel;

	private com.badlogic.gdx.e.a.b.a bossFailLabel;

	private com.badlogic.gdx.e.a.b.a bossSuccLabel;

	private com.badlogic.gdx.e.a.b.a overCoinLabel;

	private com.badlogic.gdx.e.a.b.a[] itemBgs;
	
	void goToMenu(int states){
		// The MainScreen statics are written before the new MainScreen is constructed, so they are
		// already in place when it is created and shown.
		MainScreen.introEnabled = 1;
		MainScreen.initialState = states;
		ScreenManager.instance.popScreen(false);
		ScreenManager.instance.setScreen(new MainScreen(), true);
	}
	
	/*********************************
	 * ScreenLifeCycle methos
	 ********************************
	 */
	public GameOverScreen(BaseScreen container){
		super(container);
		// buildUi must come before bindListeners, which calls b on btnMenu, btnRecord and
		// btnRestart and needs them built.
		buildUi();
		bindListeners();
		instance = this;
	}

	public void buildUi() {	
		
		// When disposed is already set, no actor is created and every widget field stays null.
		if(!disposed){
			com.badlogic.gdx.e.a.j stage = getStage();

			bgImage = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("gameOverBg"));
			stage.a(bgImage);
			
			btnMenu = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("btnMenu"));
			btnMenu.c(5, 5);
			btnMenu.f(btnMenu.l() * 0.5f, btnMenu.m() * 0.5f);
			stage.a(btnMenu);
			
			myCoinLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("gameMyCoin"));
			myCoinLabel.c(ScreenLayout.halfWidth - myCoinLabel.l() * 0.5f, 180);
			stage.a(myCoinLabel);
			
			coinNumber = new NumberLabel(0, "numBigCoin", 28, 38);
			coinNumber.setAlign(0);
			coinNumber.c(myCoinLabel.j() + 100, myCoinLabel.k() + 38);
			stage.a(coinNumber);
			
			btnRestart= new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("btnRestart"));
			btnRestart.c(ScreenLayout.screenWidth - btnRestart.l() - 5, 5);
			btnRestart.f(btnRestart.l()*0.5f, btnRestart.m()*0.5f);
			stage.a(btnRestart);
			
			btnRecord= new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("btnRecord"));
			btnRecord.c(ScreenLayout.halfWidth - btnRecord.l() * 0.5f, 5);
			btnRecord.f(btnRecord.l()*0.5f, 5);
			stage.a(btnRecord);
			
			itemBgs = new com.badlogic.gdx.e.a.b.a[2];
			
			for(int index = 0, len = itemBgs.length; index < len;index++){
				itemBgs[index] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("gameOveItemBg"));
				stage.a(itemBgs[index]);
			}
			
			// The first background is placed 100 below screenHeight, less its own m(): with 800
			// and an m() of 60, y is 800 - 100 - 60 = 640.
			float y = ScreenLayout.screenHeight - 100 - itemBgs[0].m();
			itemBgs[0].c(ScreenLayout.halfWidth - itemBgs[0].l() * 0.5f, y);
			
			bossSuccLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("gameBossSucc"));
			// Both boss labels get the same spot, offset from itemBgs[0] by half the difference of
			// the l and m values; settle decides which one gets a_(true).
			bossSuccLabel.b(itemBgs[0].j() + (itemBgs[0].l() - bossSuccLabel.l()) * 0.5f);
			bossSuccLabel.c(itemBgs[0].k() + (itemBgs[0].m() - bossSuccLabel.m()) * 0.5f);
			
			stage.a(bossSuccLabel);
			
			bossFailLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("gameBossFail"));
			bossFailLabel.b(itemBgs[0].j() + (itemBgs[0].l() - bossFailLabel.l()) * 0.5f);
			bossFailLabel.c(itemBgs[0].k() + (itemBgs[0].m() - bossFailLabel.m()) * 0.5f);
			
			stage.a(bossFailLabel);
			
			// The second background goes a further 50 plus its m() lower: with m() 60, y becomes
			// 640 - 110 = 530.
			y -= 50 + itemBgs[1].m();
			itemBgs[1].c(ScreenLayout.halfWidth - itemBgs[1].l() * 0.5f, y);
			
			overCoinLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("gameOverCoin"));
			overCoinLabel.c(itemBgs[1].j() + 10, itemBgs[1].k() + (itemBgs[1].m() - overCoinLabel.m()) * 0.5f);
			
			stage.a(overCoinLabel);
			
			// Starts at ChallengeLevelScreen.savedBonusCount; settle overwrites it with the count
			// it receives.
			earnedCoinNumber = new NumberLabel(ChallengeLevelScreen.savedBonusCount, "numBigCoin", 28, 38);
			earnedCoinNumber.setAlign(1);
			earnedCoinNumber.c(itemBgs[1].o() - 10, itemBgs[1].k() + (itemBgs[1].m() - earnedCoinNumber.m()) * 0.5f);
			
			stage.a(earnedCoinNumber);
		}

	}
	
	/**
	 * count becomes the earned-coin figure, and bossId selects the levelRates entry that is
	 * lowered on a loss; GameState.save() runs at the end of both branches.
	 */
	public void settle(int plays, int count, int bossId, boolean bossDefeated){
		earnedCoinNumber.setValue(count);
		// The selected level's bestTimes entry grows by one on every call, win or loss.
		GameState.bestTimes[ChallengeLevelScreen.selectedIndex] += 1;
		if(bossDefeated){
			
			btnRestart.a_(false);
			bossSuccLabel.a_(true);
			bossFailLabel.a_(false);
			itemBgs[1].a_(true);
			overCoinLabel.a_(true);
			
			// Earned coins are added to GameState.userId, the total that coinNumber displays.
			GameState.userId += earnedCoinNumber.getValue();
			
			GameState.bestScores[ChallengeLevelScreen.selectedIndex] += 1;
			
			// stateBytes[17] makes the 10000 bonus for winning the level at index maxLevel - 1 a
			// one-time grant: once it is 1, the check fails.
			if(ChallengeLevelScreen.selectedIndex == GameState.maxLevel - 1 && GameState.stateBytes[17] == 0){
				GameState.stateBytes[17] = 1;
				GameState.userId += 10000;
			}
			
			boolean allLevelsWon = true;
			
			// The loop stops at the first level whose bestScores entry is still 0; that blocks the
			// 20000 bonus, which stateBytes[18] also limits to one grant.
			for(int index = 0, len = GameState.bestScores.length; index < len; index++){
				if(GameState.bestScores[index] == 0){
					allLevelsWon = false;
					break;
				}
			}
			
			if(allLevelsWon && GameState.stateBytes[18] == 0){
				GameState.stateBytes[18] = 1;
				GameState.userId += 20000;
			}
		}else{
			btnRestart.a_(true);
			itemBgs[1].a_(false);
			bossSuccLabel.a_(false);
			bossFailLabel.a_(true);
			earnedCoinNumber.a_(false);
			overCoinLabel.a_(false);
			
			int idx = bossId;
			// levelRates drops by 15 and is floored at 0: 40 becomes 25, and 10 becomes 0.
			int ca2 = GameState.levelRates[idx] - 15;
			if(ca2 < 0){
				ca2 = 0;
			}
			GameState.levelRates[idx] = ca2;
		}
		
		// Refreshed after all bonuses, so the shown total includes them.
		coinNumber.setValue(GameState.userId);
		GameState.save();
	}

	@Override
	public void draw(com.badlogic.gdx.graphics.g2d.z batch) {		
		
		float delta = com.badlogic.gdx.g.b.e();
		com.badlogic.gdx.e.a.j stage = getStage();

		// When getStage() returns null, neither stage.a call happens.
		if(stage != null){
			stage.a(delta);
			stage.a();
		}
		
	}

	@Override
	public void draw() {
		
	}

	@Override
	public void load() {
		
		// coinNumber is created with 0 in buildUi, so this is where it first shows
		// GameState.userId.
		com.badlogic.gdx.g.d.a(getStage());
		coinNumber.setValue(GameState.userId);
	}

	@Override
	public void unload() {
		
	}

	public void bindListeners() {
		// Each listener holds this popup; the buttons must already exist from buildUi.
		btnMenu.b(new CloseButtonListener(this));
		btnRecord.b(new ClickListener(this));
		btnRestart.b(new ClickListener2(this));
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
	public void dispose() {
		// Every widget built in buildUi is released here with a() or dispose(true) and then
		// nulled, so a widget added in buildUi needs a matching line here.
		instance = null;
		bgImage.a();
		bgImage = null;
		
		btnMenu.a();
		btnMenu = null;
		
		btnRestart.a();
		btnRestart = null;

		earnedCoinNumber.dispose(true);
		earnedCoinNumber = null;
		
		myCoinLabel.a();
		myCoinLabel = null;
		
		bossFailLabel.a();
		bossFailLabel = null;
		
		bossSuccLabel.a();
		bossSuccLabel = null;

		coinNumber.dispose(true);
		coinNumber = null;

		btnRecord.a();
		btnRecord = null;

		overCoinLabel.a();
		overCoinLabel = null;

		for(int index = 0, len = itemBgs.length; index < len; index++){
			itemBgs[index].a();
		}
		itemBgs = null;

		super.dispose();
	}
}
