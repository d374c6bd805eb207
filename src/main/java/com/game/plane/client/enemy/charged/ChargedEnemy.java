/*
 * AssistantPlane enemy built around one charge projectile. loadWeapons takes the projectile from
 * EntityPool, sets it up and creates holder. Each updateBehavior then checks it: while
 * chargeEffect.i() holds and the effect has finished, a_(false) is called; otherwise a
 * ChargeCallback, wrapped with a 5f value, is handed to holder, and the callback later calls
 * a_(true) on the same projectile.
 */
package com.game.plane.client.enemy.charged;

import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.screen.spark.Spark;
import com.badlogic.gdx.e.a.b_2;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.motion.CallbackAction;

public class ChargedEnemy extends AssistantPlane {

	b_2	holder;
	/**
	 * Null until loadWeapons runs, which is why updateBehavior checks it before use.
	 */
	Projectile	chargeEffect;

	public ChargedEnemy(PlayerPlane player, int enemyId) {
		super(player, enemyId);
		setPhase(0, 0, 0);
	}

	@Override
	public void updateBehavior() {
		super.updateBehavior();
		// The null check on chargeEffect also covers holder, because loadWeapons assigns both in
		// the same call.
		if (i() && chargeEffect != null) {
			if (chargeEffect.i()) {
				if (chargeEffect.isFinished()) {
					chargeEffect.a_(false);
				}
			} else {
				if (holder.c().b == 0) {
					holder.a(com.badlogic.gdx.e.a.a.a.a(5f, new CallbackAction(new ChargeCallback(this))));

				}
			}
		}
	}

	@Override
	public void activate() {
		super.activate();
	}

	/**
	 * Both handlers are empty overrides, so AssistantPlane's versions of onDamage and onCollide
	 * never run for this enemy.
	 */
	@Override
	public void onDamage(int damage) {
	}

	@Override
	public void onCollide(Spark otherSpark) {
	}

	@Override
	protected void loadWeapons(int stageId) {
		// Pool id 24 is taken with peek(), configured, and passed to b() before holder is created
		// and passed to b() the same way.
		chargeEffect = EntityPool.getInstance().peek(24);
		chargeEffect.setNeedsUpdate(true);
		chargeEffect.setState(2);
		chargeEffect.c(0, 0);
		chargeEffect.a_(false);
		b(chargeEffect);
		holder = new b_2();
		b(holder);
	}
}
