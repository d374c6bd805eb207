/*
 * Shared confirmation dialog for stat upgrades, holding three stat images in one spot, an OK and a
 * close button, and level, bonus and cost labels. select keeps only the image and labels for the
 * given type, stores the panel and cost for OkButtonCallback, and starts its actions. At
 * GameState.subCounter steps 9, 12 and 15, select points the screen's effect layer and arrow at OK
 * and moves to 10, 13 or 16. playCloseAnim then moves each of those one step further.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.e;
import com.engine.core.assets.loader.AssetLoader;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.util.Disposable;
import com.game.plane.client.store.GameState;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.PlaneSelectScreen;

public class UpgradeDialog extends e implements Disposable {
	PlaneSelectScreen screen;
	a maskImage;
	a attackImage;
	a hpImage;
	a powerImage;
	a okButton, closeButton;
	NumberLabel levelLabel;
	NumberLabel bonusLabel;
	NumberLabel costLabel;
	
	/**
	 * Both fields are set only by select; OkButtonCallback compares cost with GameState.userId and
	 * calls panel.upgrade when panel is not null.
	 */
	int cost;
	SkillUpgradePanel panel;

	public UpgradeDialog(PlaneSelectScreen screen) {
		this.screen = screen;
		
		maskImage = new a(AssetLoader.load("maskBg"));
		b(maskImage);
		
		attackImage = new a(AssetLoader.load("selectUpgradeAttack"));
		
		// All three stat images share this x and y, derived from attackImage alone, so the layout
		// assumes the three have matching l() and m().
		float x = ScreenLayout.halfWidth - attackImage.l() * 0.5f;
		float y = ScreenLayout.halfHeight - attackImage.m() * 0.5f;
		
		attackImage.c(x, y);
		b(attackImage);
		
		hpImage = new a(AssetLoader.load("selectUpgradeHP"));
		hpImage.c(x, y);
		b(hpImage);
		
		powerImage = new a(AssetLoader.load("selectUpgradePower"));
		powerImage.c(x, y);
		b(powerImage);
		
		d(ScreenLayout.screenWidth);
		e(ScreenLayout.screenHeight);
		f(l()*0.5f, m()*0.5f);
		
		okButton = new a(AssetLoader.load("btnOKBig"));
		okButton.f(okButton.l() * 0.5f, okButton.m() * 0.5f);
		// Centred across attackImage: l() 300 and button l() 100 give x + 100.
		okButton.c(x + (attackImage.l() - okButton.l())*0.5f, y + 10);
		b(okButton);
		
		closeButton = new a(AssetLoader.load("btnClose"));
		closeButton.f(closeButton.l() * 0.5f, closeButton.m() * 0.5f);
		closeButton.c(attackImage.o() - closeButton.l()*0.6f, attackImage.n() - closeButton.m()*0.6f);
		b(closeButton);
		
		levelLabel = new NumberLabel(1, "numSmallCoin", 15, 18);
		levelLabel.c(x + 200, y + 252);
		b(levelLabel);
		
		bonusLabel = new NumberLabel(3, "numSmallCoin", 15, 18);
		bonusLabel.c(x + 240, y + 220);
		b(bonusLabel);
		
		costLabel = new NumberLabel(1000, "numBigCoin", 28, 38);
		costLabel.setAlign(0);
		costLabel.c(x + 160, y + 140);
		b(costLabel);
		
		a_(false);
		
		a(com.badlogic.gdx.e.a.a.a.b(0.0f));
		
		this.addListeners();
		
		// Runs after the labels exist, so every stat image and the level and bonus labels start
		// with a_(false) until select chooses a type.
		this.hideOptions();
	}
	
	private void addListeners() {
		okButton.b(new OkButtonListener(this));
		closeButton.b(new CloseButtonListener(this));
	}
	
	private void hideOptions() {
		attackImage.a_(false);
		hpImage.a_(false);
		powerImage.a_(false);
		
		levelLabel.a_(false);
		bonusLabel.a_(false);
	}
	
	public void select(SkillUpgradePanel panel, int type, int level, int bonus, int cost) {
		// hideOptions clears the previous type's image and labels, so calling select again for
		// another panel leaves only the new type's parts set.
		this.hideOptions();
		
		this.panel = panel;
		this.cost = cost;
		costLabel.setValue(cost);
		
		// An unknown type sets no image or label beyond costLabel, and only type 1 uses bonus.
		switch (type) {
		case 0:
			attackImage.a_(true);
			levelLabel.setValue(level);
			levelLabel.a_(true);
			break;
		case 1:
			hpImage.a_(true);
			levelLabel.setValue(level);
			levelLabel.a_(true);
			bonusLabel.setValue(bonus);
			bonusLabel.a_(true);
			break;
		case 2:
			powerImage.a_(true);
			levelLabel.setValue(level);
			levelLabel.a_(true);
			break;
		}
		
		a(com.badlogic.gdx.e.a.a.a.a());
		a(com.badlogic.gdx.e.a.a.a.d(1, 0.3f));
		a(com.badlogic.gdx.e.a.a.a.b(0.1f, 0.1f));
		a(com.badlogic.gdx.e.a.a.a.c(1, 1, 0.3f, com.badlogic.gdx.math.b.F));
		
		// at these steps, mark the OK button and move the arrow over it
		if (GameState.subCounter == 9) {
			screen.effectLayer.layout(okButton.j() + okButton.l()*0.5f, okButton.k() + okButton.m()*0.5f, okButton.l(), okButton.m(), 0.5f);
			screen.newPlaneArrow.c(okButton.j() + (okButton.l() - screen.newPlaneArrow.l())*0.5f, okButton.n());

			GameState.subCounter = 10;
		} else if (GameState.subCounter == 12) {
			screen.effectLayer.layout(okButton.j() + okButton.l()*0.5f, okButton.k() + okButton.m()*0.5f, okButton.l(), okButton.m(), 0.5f);
			screen.newPlaneArrow.c(okButton.j() + (okButton.l() - screen.newPlaneArrow.l())*0.5f, okButton.n());

			GameState.subCounter = 13;
		} else if (GameState.subCounter == 15) {
			screen.effectLayer.layout(okButton.j() + okButton.l()*0.5f, okButton.k() + okButton.m()*0.5f, okButton.l(), okButton.m(), 0.5f);
			screen.newPlaneArrow.c(okButton.j() + (okButton.l() - screen.newPlaneArrow.l())*0.5f, okButton.n());

			GameState.subCounter = 16;
		}
	}

	@Override
	public void dispose(boolean runDispose) {
		attackImage = null;
		
		hpImage = null;
		
		powerImage = null;
		
		okButton.a();
		okButton = null;
		
		closeButton.a();
		closeButton = null;
		
		levelLabel.dispose(runDispose);
		levelLabel = null;
		
		bonusLabel.dispose(runDispose);
		bonusLabel = null;
		
		costLabel.dispose(runDispose);
		costLabel = null;
		
		maskImage = null;
		
		screen = null;
		panel = null;
		
		a();
		x();
	}
	
	public void playCloseAnim() {
		a(com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.b(
						com.badlogic.gdx.e.a.a.a.d(0, 0.2f),
						com.badlogic.gdx.e.a.a.a.c(0.1f, 0.1f, 0.2f)
						),
						com.badlogic.gdx.e.a.a.a.b()
					));
		
		// Only 10, 13 and 16, the values select sets, advance; every other subCounter value passes
		// through unchanged.
		if (GameState.subCounter == 10) {
			GameState.subCounter = 11;
		} else if (GameState.subCounter == 13) {
			GameState.subCounter = 14;
		} else if (GameState.subCounter == 16) {
			GameState.subCounter = 17;
		}
	}
}
