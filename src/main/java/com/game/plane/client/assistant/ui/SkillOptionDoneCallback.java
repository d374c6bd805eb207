/*
 * Ends a SkillOptionClickListener press: clears pressed, then passes the cell's current index and
 * the cell to its AssistantPanel's open.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class SkillOptionDoneCallback implements Callback{
	final SkillOptionClickListener owner;
	
	SkillOptionDoneCallback(SkillOptionClickListener owner){
		this.owner=owner;
	}

	@Override
	public void run() {
		owner.pressed=false;
		
		owner.owner.listener.open(owner.owner.index,owner.owner);
	}
	
}
