package com.game.plane.client.gameover;

import com.game.plane.client.motion.Callback;

class NextLevelCallback implements Callback {
	final NextLevelListener owner;
	NextLevelCallback(NextLevelListener subject) {
		owner = subject;
	}

	@Override
	public void run() {
		owner.pressed = false;
		owner.owner.advanceLevel();
	}
}
