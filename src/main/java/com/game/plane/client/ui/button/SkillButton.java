/*
 * Count-free button that fires the attached PlayerPlane's weapon and then shows a countdown in
 * coinNumber. useSkill works only in STATE_INIT and only after setSkill has supplied a plane.
 * update advances elapsedTime in STATE_COOLDOWN and restores STATE_INIT once it reaches duration.
 * coinNumber holds -1 whenever the skill is ready.
 */
package com.game.plane.client.ui.button;

import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.z;
import com.game.animation.Highlighter;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.config.PlayerPlane;

public class SkillButton extends CoinButton {

	public SkillButton(boolean orientationRight, String iconSlice,
			int duration2, String overlaySlice, int overlayFrames,
			String bottomSlice, int bottomFrames) {
		super(orientationRight, iconSlice, duration2, overlaySlice,
				overlayFrames, bottomSlice, bottomFrames);
		// -1 marks the ready state; update writes -1 again whenever a cooldown ends.
		coinNumber.setValue(-1);

		frameImage.a(com.badlogic.gdx.e.a.a.a.b(0.f));
	}

	public void update() {
		if (state == STATE_COOLDOWN) {
			elapsedTime += g.b.e();
			if (elapsedTime >= duration) {
				// reset to STATE_INIT
				state = STATE_INIT;
				coinNumber.setValue(-1);
				
				frameImage.a(com.badlogic.gdx.e.a.a.a.a(
						com.badlogic.gdx.e.a.a.a.c(-1.f, 0.f, 0.2f),
						com.badlogic.gdx.e.a.a.a.b(0.f)));
				a(com.badlogic.gdx.e.a.a.a.b(1.f));
				a(com.badlogic.gdx.e.a.a.a.c(1.f, 1.f, 0.2f, com.badlogic.gdx.math.b.q));
			} else {
				// Rounds the remaining time up by truncating and adding 1: with duration 10 and
				// elapsedTime 3.4 it shows (int) 6.6 + 1 = 7.
				coinNumber.setValue((int) (duration - elapsedTime) + 1);
			}
		}
	}

	public void useSkill() {
		if (state == STATE_INIT&&skill!=null) {
			// Only frame indices 1 to 4 fire, each passing its own index; any other index still
			// starts the cooldown and plays the sound.
			switch(skill.getFrameIndex()){
			case 1:
				skill.fireWeapon(1, 5.0f);
				break;
			case 2:
				skill.fireWeapon(2, 5.0f);
				break;
			case 3:
				skill.fireWeapon(3, 5.0f);
				break;
			case 4:
				skill.fireWeapon(4, 5.0f);
				break; 
			}
			elapsedTime = 0;
			state = STATE_COOLDOWN;
			
			a(com.badlogic.gdx.e.a.a.a.b(0.8f, 0.8f));
			a(com.badlogic.gdx.e.a.a.a.b(0.4f));

			Highlighter.instance.highlight(GamingStage.btnSkillSound, 0.5f);
		}
	}

	public boolean isReady() {
		return state == STATE_INIT;
	}
	PlayerPlane skill;
	
	@Override
	public void a(z batch, float parentAlpha) {
		super.a(batch, parentAlpha);
	}

	public void setSkill(PlayerPlane skill) {
		this.skill = skill;
	}
	
	@Override
	public void dispose(boolean recursive) {
		super.dispose(recursive);
	}
}
