/*
 * Ends a SkillClickListener press: clears pressed so the OK button accepts presses again, then
 * hides the SkillSelectPanel.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class SkillClickDoneCallback implements Callback{
	final SkillClickListener owner;

	SkillClickDoneCallback(SkillClickListener owner){
		this.owner=owner;
	}
	
	@Override
	public void run() {
		owner.pressed=false;		
		
		owner.owner.hide();
	}


}
