/*
 * Ends a DurabilityClickListener press: clears its pressed flag so new presses count, then calls
 * playEnter on its RepairDialog.
 */
package com.game.plane.client.assistant.ui;

import com.game.plane.client.motion.Callback;

class DurabilityClickDoneCallback implements Callback{
	final DurabilityClickListener owner;
	
	DurabilityClickDoneCallback(DurabilityClickListener owner){
		this.owner=owner;
	}

	@Override
	public void run() {
		owner.pressed=false;
		
		owner.owner.playEnter();
	}
	
}
