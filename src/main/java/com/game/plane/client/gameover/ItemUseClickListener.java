/*
 * Touch handler for GamingStage's shield skill button. While the stage is playable, it either
 * forwards selectProp(2) to an open pause dialog or, when the button is ready, consumes it and
 * starts the player's skill.
 */
package com.game.plane.client.gameover;

import com.game.plane.client.store.GameState;
import com.game.plane.client.screen.MainScreen;

class ItemUseClickListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;

	ItemUseClickListener(GamingStage screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		boolean flag = false;

		// The handler returns true exactly when all five guards pass.
		if(!screen.entering && !screen.stageEnded && !screen.shieldSkillButton.isHidden() && !screen.playerActor.isDead() && !screen.playerActor.bombActive){
			screen.touchDown = true;

			if(screen.pauseDialog != null && !screen.shieldSkillButton.isCounting()){
				screen.pauseDialog.selectProp(2);
			}else{
				if(screen.shieldSkillButton.isReady()){
					screen.shieldSkillButton.consume();
					screen.playerActor.startSkill();
					
					// Outside the tutorial (no TutorialScreen.instance4 and introEnabled not 4),
					// each use takes one from slotLimits[6].
					if(TutorialScreen.instance4 == null && MainScreen.introEnabled != 4){
						GameState.slotLimits[6]--;
					}
				}
			}
			flag = true;
		}

		return flag;
	}
}
