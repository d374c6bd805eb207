/*
 * Keeps one shared layer of collectible pickups built from the "bonus" asset. initEmitters turns
 * each asset entry into a template Bullet and wraps the first three templates in pools that are
 * registered as this layer's emitters, with this manager as their callback. spawnBonus takes a
 * bullet from the first pool, puts it on a start actor and chains actions that end at the target
 * actor. When a pool recycles a bullet, onRecycle pays out coin, health or energy according to the
 * bullet's type. getInstance builds the single instance lazily, and dispose clears it so the next
 * call rebuilds from the asset.
 */
package com.game.plane.client.entity2;

import com.game.bullet.actor.Bullet;
import com.game.bullet.actor.BulletLayer;
import com.game.bullet.actor.BulletPool;
import com.game.animation.Highlighter;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.d;
import com.badlogic.gdx.e.a.a.g;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.b;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.gameover.GamingStage;

public class BonusManager extends BulletLayer {
	public static BonusManager instance;
	private BulletPool firstBonus;
	private BulletPool secondBonus;
	private BulletPool thirdBonus;
	private com.badlogic.gdx.utils.a<Bullet> bonuses;
	
	private BonusManager() {
		initEmitters();
	}

	public static BonusManager getInstance() {
		if (instance == null) {
			instance = new BonusManager();
		}
		return instance;
	}

	@Override
	protected void initEmitters() {
		super.initEmitters();

		// Templates are kept here for the manager's lifetime; the pools below read entries 0, 1
		// and 2, so the asset needs at least three entries.
		bonuses = new com.badlogic.gdx.utils.a<Bullet>();

		az pack = ((FlameAsset) AssetLoader
				.get("bonus")).getData();

		com.badlogic.gdx.utils.a root = pack.e("bonus");
		int bonusCount = root.b;
		for (int i = 0; i < bonusCount; i++) {
			Bullet projectile = new Bullet((az) root.a(i));
			bonuses.a(projectile);
		}

		// Each pool gets its template, two size numbers and a flag; only the second pool passes
		// true, and the third gets much larger numbers (200, 256) than the first two (20, 30).
		firstBonus = new BulletPool(bonuses.a(0), 20, 30, false);
		firstBonus.setCallback(this);
		super.addEmitter(firstBonus);
		
		secondBonus = new BulletPool(bonuses.a(1), 20, 30, true);
		secondBonus.setCallback(this);
		super.addEmitter(secondBonus);
		
		thirdBonus = new BulletPool(bonuses.a(2), 200, 256, false);
		thirdBonus.setCallback(this);
		super.addEmitter(thirdBonus);
	}

	/**
	 * Clears the three pools but leaves the templates and the singleton in place; dispose is what
	 * releases those.
	 */
	public void disposeBonuses() {
		thirdBonus.clear();
		secondBonus.clear();
		firstBonus.clear();
	}
	
	/**
	 * Scratch vector reused by every spawnBonus call, so its value only means something within one
	 * call.
	 */
	ag tmpVector=new ag();
	
	/**
	 * The bonus comes from firstBonus; state 2 keeps its picture on the actor while the actions fly it.
	 */
	public Bullet spawnBonus(float x, float y, b_2 start, b_2 target) {
		Bullet bullet = firstBonus.obtain();
		bullet.a_(false);
		bullet.setState(2);
		bullet.target=target;
		bullet.c(start.j(), start.k());
		bullet.shoot();
		
		d action1 = a.c(0.3f);
		g action2 = a.a(x, y,
				0.1f);
		tmpVector.a(x, y);
		
		// distance is from (x, y) to the target point. The last step's time is distance / 100 * 0.1,
		// so 400 gives 0.4.
		float distance = tmpVector.b(target.j(), target.k());
		d action3 = a.c(0.5f);

		// Aims at the target's coordinates offset by half of l() and m(), not at its raw position.
		g action5 = a.a(target.j() + target.l() * 0.5f,
				target.k() + target.m() * 0.5f,
				distance / 100 * 0.1f);
		
		// The same listener object is appended as the last element of every new sequence, so b()
		// is called on it before reuse.
		bullet.listener.b();
		bullet.a(a.a(
				action1, action2,
				action3, action5, bullet.listener));
		
		b(bullet);
		
		return bullet;
	}
	
	@Override
	public void onRecycle(Bullet bullet){
		// getDamage carries the amount for all three types; any other type value falls through
		// with no effect.
		switch(bullet.getType()){
		case 0:
			GamingStage.instance.addCoin(bullet.getDamage());
			GamingStage.instance.coinIcon.d();
			
			// These scale numbers and the 0.2 length feed the two actions chained on the coin
			// icon, first at 0.5 and then at 1.
			float srcScaleX=0.5f, destScaleX=1f, srcScaleY=0.5f, destScaleY=1f;
			m normal = a.b(srcScaleX, srcScaleY);
			m highlight = a.c(destScaleX, destScaleY, 0.2f, b.F);
			GamingStage.instance.coinIcon.a(a.b(normal, highlight));
			break;
		case 1:
			int hp = bullet.getDamage();
			PlayerPlane.instance.addHealth(hp);
			Highlighter.instance.highlight(GamingStage.hpReplySound, 1f);
			break;
		case 2:
			int energy = bullet.getDamage();
			PlayerPlane.instance.addEnergy(energy);
			break;
		}
	}

	@Override
	public void dispose(boolean autoDispose) {
		// Clearing instance first lets getInstance build a fresh manager; templates are disposed
		// before the superclass tears down its emitters.
		instance = null;
		Disposer.disposeAll(bonuses);
		bonuses = null;
		super.dispose(autoDispose);
	}

}
