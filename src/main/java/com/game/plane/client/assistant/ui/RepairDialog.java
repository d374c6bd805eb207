/*
 * Lays out a mask, a frame centred on ScreenLayout, an OK and a close button and two number
 * labels. setRewards fills the labels from the screen's unlockCosts, levelRates and planePrices
 * tables. At GameState.subCounter step 20, playShow points the screen's effect layer and arrow at
 * the OK button. playEnter calls updateButtons and moves step 21 to 22. OK presses go to
 * RepairOkListener and close presses to DurabilityClickListener.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.e;
import com.engine.core.assets.loader.AssetLoader;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.engine.core.util.Disposable;
import com.game.plane.client.store.GameState;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.PlaneSelectScreen;

public class RepairDialog extends e implements Disposable {
	PlaneSelectScreen screen;
	
	private a maskImage;
	private a frameImage;

	a okButton;

	a closeButton;
	
	NumberLabel scoreLabel;
	NumberLabel coinLabel;

	public RepairDialog(PlaneSelectScreen screen) {
		this.screen = screen;
		
		maskImage = new a(AssetLoader.load("maskBg"));
		b(maskImage);
		
		frameImage = new a(AssetLoader.load("selectRepairFrame"));
		b(frameImage);
		
		// x and y centre the frame on ScreenLayout's half width and height by subtracting half of
		// l() and m(); halfWidth 400 with l() 300 gives x 250.
		float x = ScreenLayout.halfWidth - frameImage.l()*0.5f;
		float y = ScreenLayout.halfHeight - frameImage.m()*0.5f;
		
		frameImage.c(x, y);

		d(ScreenLayout.screenWidth);
		e(ScreenLayout.screenHeight);
		f(l()*0.5f, m()*0.5f);
		
		okButton = new a(AssetLoader.load("btnOKBig"));
		// The OK button is placed at y + 10 and centred across the frame: frame l() 300 and button
		// l() 100 put it at x + 100.
		okButton.c(x + (frameImage.l() - okButton.l())*0.5f, y+10);
		okButton.f(okButton.l() * 0.5f, okButton.m() * 0.5f);
		b(okButton);
		
		closeButton = new a(AssetLoader.load("btnClose"));
		closeButton.f(closeButton.l() * 0.5f, closeButton.m() * 0.5f);
		closeButton.c(frameImage.o() - closeButton.l()*0.8f, frameImage.n() - closeButton.m()*0.8f);
		b(closeButton);
		
		scoreLabel = new NumberLabel(100, "numBigScore", 28, 38);
		scoreLabel.c(x+280, y+205);
		b(scoreLabel);
		
		coinLabel = new NumberLabel(100, "numBigCoin", 28, 38);
		coinLabel.c(x+245, y+120);
		coinLabel.setAlign(0);
		b(coinLabel);
		
		a(com.badlogic.gdx.e.a.a.a.b(0));
		a_(false);
		
		this.addListeners();
	}
	
	private void addListeners() {
		okButton.b(new RepairOkListener(this));
		closeButton.b(new DurabilityClickListener(this));
	}
	
	final void playEnter() {
		screen.updateButtons();
		a(com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.b(
						com.badlogic.gdx.e.a.a.a.d(0, 0.2f),
						com.badlogic.gdx.e.a.a.a.c(0.5f, 0.5f, 0.2f)
						),
						com.badlogic.gdx.e.a.a.a.b()
					));
		if (GameState.subCounter == 21) {
			GameState.subCounter = 22;
		}
	}
	
	/**
	 * p indexes unlockCosts, and the first levelRates entry equal to that score picks the coin
	 * value. With no match, coinLabel keeps whatever value it had before. E.g. unlockCosts[p] 5000
	 * and levelRates[2] 5000 show planePrices[2].
	 */
	public void setRewards(int p) {
		int score = screen.unlockCosts[p];
		
		scoreLabel.setValue(score);
		
		// coin amount sits at the same index as the matching score
		for (int i=0, len=screen.levelRates.length; i<len; ++i) {
			if (score == screen.levelRates[i]) {
				coinLabel.setValue(screen.planePrices[i]);
				
				break;
			}
		}
	}

	@Override
	public void dispose(boolean runDispose) {
		frameImage = null;
		
		okButton.a();
		okButton = null;
		
		closeButton.a();
		closeButton = null;
		
		screen = null;
		
		scoreLabel.dispose(runDispose);
		scoreLabel = null;
		
		coinLabel.dispose(runDispose);
		coinLabel = null;
		
		a();
		x();
	}
	
	/**
	 * Must run before playEnter for the step chain: step 20 becomes 21 here, and playEnter turns
	 * 21 into 22.
	 */
	public void playShow() {
		screen.hideButtons();
		
		Highlighter.instance.highlight(MainScreen.fadeInSound, 0.5f);
		a(com.badlogic.gdx.e.a.a.a.a());
		a(com.badlogic.gdx.e.a.a.a.d(1, 0.3f));
		a(com.badlogic.gdx.e.a.a.a.b(0.5f, 0.5f));
		a(com.badlogic.gdx.e.a.a.a.c(1, 1, 0.3f, com.badlogic.gdx.math.b.F));
		
		// at this step, mark the OK button and move the arrow over it
		if (GameState.subCounter == 20) {
			// The arrow's x centres it over the button through (okButton.l() - arrow l()) * 0.5;
			// 120 and 40 give an offset of 40.
			screen.effectLayer.layout(okButton.j() + okButton.l()*0.5f, okButton.k() + okButton.m()*0.5f, okButton.l(), okButton.m(), 0.5f);
			screen.newPlaneArrow.c(okButton.j() + (okButton.l() - screen.newPlaneArrow.l())*0.5f, okButton.n());

			GameState.subCounter = 21;
		}
	}
}
