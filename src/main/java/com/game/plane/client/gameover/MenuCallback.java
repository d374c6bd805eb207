package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class MenuCallback implements Callback {
	final MenuListener owner;
	MenuCallback(MenuListener menuListener) {
		owner = menuListener;
	}

	@Override
	public void run() {
		owner.pressed = false;
		if(owner.owner.shakeEffect.hasItem()){
			owner.owner.shakeEffect.playEntrance();
			owner.owner.getStage().a(owner.owner.shakeEffect);
		}else
			owner.owner.switchScreen(1);					
	}
}
