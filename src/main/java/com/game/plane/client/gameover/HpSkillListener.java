package com.game.plane.client.gameover;

import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.store.GameState;

class HpSkillListener extends com.badlogic.gdx.e.a.c.e {
	final GamingStage owner;
	HpSkillListener(GamingStage subject) {
		owner = subject;
	}
	
	@Override
	public boolean a(com.badlogic.gdx.e.a.f event, float x, float y,
			int pointer, int button) {	
		if(owner.entering 
				|| owner.stageEnded
				|| owner.hpSkillButton.isHidden() 
				|| owner.playerActor.isDead())
		return false;
		
		owner.touchDown = true;
		if (owner.pauseDialog != null && !owner.hpSkillButton.isCounting()) {
			owner.pauseDialog.selectProp(0);
			return true;
		}
			
		if (owner.hpSkillButton.isReady()) {
			owner.hpSkillButton.consume();
			owner.playerActor.setHealth(owner.playerActor.getMaxHealth());
			Highlighter.instance.highlight(GamingStage.hpReplySound, 1f);	
			owner.userHpBar.setValue(owner.userHpBar.getMaxValue());
			if(TutorialScreen.instance4 == null 
					&& MainScreen.introEnabled != 4)
			GameState.slotLimits[0]--;
						
			owner.bgEffectHpReply.a(com.badlogic.gdx.e.a.a.a.a(
	    			com.badlogic.gdx.e.a.a.a.a(0, -owner.bgEffectHpReply.m()),
	    			com.badlogic.gdx.e.a.a.a.a(),
	    			com.badlogic.gdx.e.a.a.a.a(0, ScreenLayout.screenHeight, 1.0f),
	    			com.badlogic.gdx.e.a.a.a.b())
			);
		}
		
		return true;
	}
}
