/*
 * Handler for the energy skill button, built like the shield handler. While the stage is playable,
 * it either forwards selectProp(1) to an open pause dialog or, when the button is ready and the
 * power activates, uses the item. Outside the tutorial it also takes one from a
 * GameState.slotLimits entry.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.store.GameState;
import com.game.plane.client.screen.MainScreen;

class WeaponUseClickListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;

	WeaponUseClickListener(GamingStage screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		boolean flag = false;

		if(!screen.entering && !screen.stageEnded && !screen.energySkillButton.isHidden() && !screen.playerActor.isDead()){
			screen.touchDown = true;

			if(screen.pauseDialog != null && !screen.energySkillButton.isCounting()){

				if(screen.pauseDialog != null)
				{
					screen.pauseDialog.selectProp(1);
				}
			}else{
				// Because of short-circuit evaluation, activatePower is only tried once isReady is
				// true; a false result leaves the item unused.
				if(screen.energySkillButton.isReady() && screen.playerActor.activatePower()){
					screen.energySkillButton.useItem();

					if(TutorialScreen.instance4 == null && MainScreen.introEnabled != 4){
						// stageType 0 to 4 maps to slotLimits indexes 1 to 5, so stageType 2
						// decrements slotLimits[3]; any other value changes nothing.
						switch(screen.stageType){
							case 0 : GameState.slotLimits[1]--;break;
							case 1 : GameState.slotLimits[2]--;break;
							case 2 : GameState.slotLimits[3]--;break;
							case 3 : GameState.slotLimits[4]--;break;
							case 4 : GameState.slotLimits[5]--;break;
						}
					}

				}
			}
			flag = true;
		}

		return flag;
	}
}
