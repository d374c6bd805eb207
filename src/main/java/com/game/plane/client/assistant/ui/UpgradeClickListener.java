/*
 * Handles presses on a SkillUpgradePanel's normal image. When the panel allows upgrades, method a
 * gives normalImage a_(false) and clickImage a_(true). It then prices the next level from
 * PlaneConfigs by the panel's type and passes it to UpgradeDialog.select. Method b plays the
 * normal sound and reverses the two a_ calls.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.config.PlaneConfigs;
import com.game.plane.client.screen.MainScreen;

class UpgradeClickListener extends e {
	final SkillUpgradePanel owner;
	
	UpgradeClickListener(SkillUpgradePanel owner) {
		this.owner = owner;
	}
	
	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		boolean canUpgrade = false;
		
		int nextLevel;
		int diffValue = 0;
		int cost = 0;
		
		if (owner.canUpgrade) {
			nextLevel = owner.level + 1;
			canUpgrade = true;
			
			owner.normalImage.a_(false);
			owner.clickImage.a_(true);
			
			// Only type 1 fills diffValue, so types 0 and 2 pass a bonus of 0.
			switch (owner.type) {
			case 0:
				cost = PlaneConfigs.instance.get(owner.planeIndex).bullet.payCoinAt(nextLevel);
				break;
			case 1:
				// The bonus is the hp gap between levels: for a panel at level 3, hpAt(4) 160
				// minus hpAt(3) 120 gives 40.
				diffValue = PlaneConfigs.instance.get(owner.planeIndex).hp.hpAt(nextLevel) - PlaneConfigs.instance.get(owner.planeIndex).hp.hpAt(owner.level);
				cost = PlaneConfigs.instance.get(owner.planeIndex).hp.payCoinAt(nextLevel);
				break;
			case 2:
				cost = PlaneConfigs.instance.get(owner.planeIndex).power.payCoinAt(nextLevel);
				break;
			}
			
			owner.dialog.select(owner, owner.type, nextLevel, diffValue, cost);
		}
		
		return canUpgrade;
	}
	
	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5f);
		
		owner.normalImage.a_(true);
		owner.clickImage.a_(false);
	}
}
