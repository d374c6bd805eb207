/*
 * Runs when an aircraft's firing delay elapses: it sets STATE_READY, restarts the fire count for
 * the next interval, and passes the spawned effect to EntityPool.attach.
 */
package com.game.plane.sprite;

import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.motion.Callback;

class FireFinishedCallback implements Callback {

	final Aircraft owner;

	FireFinishedCallback(Aircraft owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.state = Aircraft.STATE_READY;
		owner.fireCount = 0;
		EntityPool.instance.attach(owner.effect);
	}
}
