/*
 * Callback that, when run, calls a_(true), resetAnimTime() and updateHitPolygons(), in that order,
 * on the chargeEffect of the ChargedEnemy it was built with.
 */
package com.game.plane.client.enemy.charged;

import com.game.plane.client.motion.Callback;

class ChargeCallback implements Callback {
    /**
     * Being in the same package lets run() reach the owner's package-private chargeEffect field
     * directly.
     */
    final ChargedEnemy owner;
    
    ChargeCallback(ChargedEnemy ref){
    	owner = ref;
    }

	@Override
	public void run() {
		owner.chargeEffect.a_(true);
		owner.chargeEffect.resetAnimTime();
		owner.chargeEffect.updateHitPolygons();
	}
}
