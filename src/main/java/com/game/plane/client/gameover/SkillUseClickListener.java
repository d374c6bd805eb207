/*
 * Handler for the bomb skill button. Unless the stage is entering, has ended or the player is
 * dead, it sets touchDown, calls useSkill when the button is ready, and returns true; otherwise it
 * returns false.
 */
package com.game.plane.client.gameover;

class SkillUseClickListener extends com.badlogic.gdx.e.a.c.e{
	final GamingStage screen;

	SkillUseClickListener(GamingStage screen) {
		this.screen = screen;
	}

	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y, int pointer, int button) {
		boolean flag  = false;

		if(!screen.entering && !screen.stageEnded && !screen.playerActor.isDead()){
			screen.touchDown = true;
			
			if(screen.bombSkillButton.isReady()){
				screen.bombSkillButton.useSkill();
			}
			
			flag = true;
		}

		return flag;
	}
}
