/*
 * Shows one stat of one plane, chosen by type, as ten point slots plus upgrade images. setPlane
 * reads the current level from GameState.weightTable and the cap from PlaneConfigs, then
 * refreshLevel marks the slots. dim and brighten set canUpgrade, which UpgradeClickListener checks
 * before asking the shared UpgradeDialog to offer the next level. After payment, OkButtonCallback
 * calls upgrade, which raises level and passes it to the screen.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.e;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.game.plane.client.store.GameState;
import com.game.plane.client.config.PlaneConfigs;
import com.game.plane.client.achievement.PlaneSelectScreen;

public class SkillUpgradePanel extends e implements Disposable {
	// 0 = attack, 1 = hp, 2 = power
	int type;
	/**
	 * level comes from weightTable column type + 1 and maxLevel from the matching PlaneConfigs
	 * entry; setPlane replaces both each time it runs.
	 */
	int level;
	int maxLevel;
	
	PlaneSelectScreen screen;
	UpgradeDialog dialog;
	boolean canUpgrade;
	int planeIndex;
	
	a background;
	a normalImage, clickImage, maxImage;
	a[] disabledPoints;
	a[] enabledPoints;

	public SkillUpgradePanel(PlaneSelectScreen screen, String backgroundName, int planeIndex, int type, UpgradeDialog dialog) {
		this.screen = screen;
		this.type = type;
		this.dialog = dialog;
		
		background = new a(AssetLoader.load(backgroundName));
		d(background.l());
		e(background.m());
		b(background);
		
		normalImage = new a(AssetLoader.load("selectUpgradeNormal"));
		clickImage = new a(AssetLoader.load("selectUpgradeClick"));
		maxImage = new a(AssetLoader.load("selectUpgradeMax"));
		
		clickImage.a_(false);
		maxImage.a_(false);
		
		b(normalImage);
		b(clickImage);
		b(maxImage);
		
		normalImage.c(l() - 30, (m() - normalImage.m()) * 0.5f);
		clickImage.c(l() - 30, (m() - clickImage.m()) * 0.5f);
		maxImage.c(l() - 30, (m() - maxImage.m()) * 0.5f);
		
		d(l() + normalImage.l() - 30);
		
		// Only ten slots exist, and refreshLevel indexes them up to maxLevel, so a configured
		// maxLevel must stay at 10 or below.
		disabledPoints = new a[10];
		enabledPoints = new a[10];
		
		float y = 0;
		for (int i=0; i<10; ++i) {
			disabledPoints[i] = new a(AssetLoader.load("selectSkillPointDisable"));
			disabledPoints[i].a_(false);
			
			enabledPoints[i] = new a(AssetLoader.load("selectSkillPointEnable"));
			enabledPoints[i].a_(false);
			
			// all points share the vertical offset of the first one
			if (y==0) {
				y = (m() - disabledPoints[i].m()) * 0.5f;
			}
			
			b(disabledPoints[i]);
			b(enabledPoints[i]);
			// Slots start at 50 and step by 24, so the tenth sits at 50 + 24*9 = 266.
			disabledPoints[i].c(50 + 24*i, y);
			enabledPoints[i].c(disabledPoints[i].j(), disabledPoints[i].k());
		}
		
		setPlane(planeIndex);
		
		this.addListeners();
	}
	
	private void addListeners() {
		normalImage.b(new UpgradeClickListener(this));
	}
	
	public void dim() {
		canUpgrade = false;
		a(com.badlogic.gdx.e.a.a.a.b(0.5f));
	}
	
	/**
	 * Runs after OkButtonCallback has taken the cost; the new level goes to the screen's setStat
	 * under this panel's type.
	 */
	public void upgrade() {
		++level;
		
		this.refreshLevel(level);

		screen.setStat(type, level);;
	}
	
	/**
	 * Every slot and maxImage first get a_(false). value is then capped at maxLevel, which also
	 * gives maxImage a_(true). With maxLevel 5 and value 3, disabledPoints 0 to 4 and
	 * enabledPoints 0 to 2 get a_(true), and a value of 7 is treated as 5. A value of 0 or less
	 * sets no enabled point.
	 */
	public void refreshLevel(int value) {
		int i;
		
		for (i=0; i<10; ++i) {
			disabledPoints[i].a_(false);
			enabledPoints[i].a_(false);
		}
		
		maxImage.a_(false);
		
		if (value>=maxLevel) {
			value = maxLevel;
			maxImage.a_(true);
		}
		
		for (i=0; i<maxLevel; ++i) {
			disabledPoints[i].a_(true);
		}
		
		for (i=0; i<value; ++i) {
			enabledPoints[i].a_(true);
		}
	}
	
	public void brighten() {
		canUpgrade = true;
		a(com.badlogic.gdx.e.a.a.a.b(1.0f));
	}
	
	public void setPlane(int p) {
		planeIndex = p;
		
		// A type other than 0, 1 or 2 leaves level and maxLevel as they were before the call.
		switch(type) {
		case 0:
			level = GameState.weightTable[p][1];
			maxLevel = PlaneConfigs.instance.get(p).bullet.maxLevel;
			break;
		case 1:
			level = GameState.weightTable[p][2];
			maxLevel = PlaneConfigs.instance.get(p).hp.maxLevel;
			break;
		case 2:
			level = GameState.weightTable[p][3];
			maxLevel = PlaneConfigs.instance.get(p).power.maxLevel;
			break;
		}
		
		this.refreshLevel(level);
	}

	@Override
	public void dispose(boolean runDispose) {
		background.a();
		background = null;
		
		normalImage.a();
		normalImage = null;
		
		clickImage.a();
		clickImage = null;
		
		maxImage.a();
		maxImage = null;
		
		Disposer.dispose(disabledPoints);
		disabledPoints = null;
		
		Disposer.dispose(enabledPoints);
		enabledPoints = null;
		
		a();
		x();
	}
}
