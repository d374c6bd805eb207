package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class RestartCallback implements Callback {
	final RestartListener owner;
	RestartCallback(RestartListener subject) {
		owner = subject;
	}

	@Override
	public void run() {
		owner.pressed = false;
		GamingStage.instance.resetGame();
		owner.owner.getGame().setState(0);
	}
}
