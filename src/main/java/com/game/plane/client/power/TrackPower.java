/*
 * Power whose constructor builds its own bullet array instead of passing raw to the parent. Bullet
 * count, damage and loop count come from PlaneConfigs for power id 4, while textures, hit regions,
 * speed and timing come from the JSON entry. Each firing step takes one bullet through shotOrder
 * and gives it an x drawn from a range within 150 of pos.j(), clamped by the layout bounds. It
 * then registers the bullet with PowerManager; active is set once getBulletCount() bullets are
 * out.
 */
package com.game.plane.client.power;

import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.plane.screen.enemy.Enemy;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.az;
import com.game.plane.client.config.PlaneConfigs;
import com.game.plane.client.gameover.GamingStage;

public class TrackPower extends Enemy {

	private int		fireTimer;
	private int[]	shotOrder;
	private int		shotIndex	= 0;

	public TrackPower(az raw, b_2 action) {
		setAction(action);
		int enemyId = raw.g("id");
		String globalUrl = raw.f("powerUrl");
		int powerAniId = raw.g("powerHitAniID");
		raw.g("damage");
		raw.g("count");
		raw.g("loop");
		float speed = raw.h("speedY");
		int shootDelay = raw.g("shootDelay");
		// The 1f operand makes this a float division, so perMinTimes 4 gives 0.25 and 0 gives
		// Infinity rather than an exception.
		float animDuration = 1f / raw.g("perMinTimes");
		
		// Fixed id for the PlaneConfigs lookups below, independent of the id read from raw.
		int powerId = 4;
		int damage = PlaneConfigs.instance.getDamage(powerId);
		int count = PlaneConfigs.instance.getPowerCount(powerId);
		int loopCount = PlaneConfigs.instance.getPowerLoop(powerId);
		bullets = new Projectile[count];
	
		com.badlogic.gdx.utils.a arr = raw.e("collideRegion");
		int len = arr.b;
		com.badlogic.gdx.utils.a achors = null;
		com.badlogic.gdx.utils.a achors1 = null;
		// One slot per region index, filled on first use, so each region's texture is loaded once
		// and shared by every bullet of that region; region 0 loads globalUrl followed by "0".
		aj[][] modelRegions = new aj[len][];
		int idx = 0;
		// the first ten bullets use region 0, the rest use region 1
		for (int i = 0; i < len && idx < count; i = idx + 1 == 10 ? i + 1 : i, idx++) {
			if (modelRegions[i] == null) {
				modelRegions[i] = new aj[1];
				modelRegions[i][0] = AssetLoader.loadTexture(globalUrl + i);
			}

			bullets[idx] = new Projectile(animDuration, modelRegions[i][0]);
			Projectile b = bullets[idx];

			af[] segs = {Disposer.parseVector((az) arr.a(i))};
			// Each region's hit-polygon list is built once, from the first bullet that uses it, so
			// that bullet's half width and half height set the offset for the whole region.
			if (i == 0) {
				if (achors == null) {
					achors = new com.badlogic.gdx.utils.a<>(len);
					af vec = Disposer.parseVector((az) arr.a(0));
					achors.a(vec);
					vec.c += 0 - b.getHalfWidth();
					vec.d = 0 - b.getHalfHeight();
				}
			} else {
				if (achors1 == null) {
					achors1 = new com.badlogic.gdx.utils.a<>(len);
					af vec = Disposer.parseVector((az) arr.a(1));
					achors1.a(vec);
					vec.c += 0 - b.getHalfWidth();
					vec.d = 0 - b.getHalfHeight();
				}
			}

			// Every bullet of a region gets the same list object.
			b.setHitPolygons(i == 0 ? achors : achors1);
			b.setDamage(damage);
			b.setNeedsUpdate(true);
			b.setState(2);
			b.setKind(2);
			// Frozen bullets are removed by PowerManager.applyHits after their first hit.
			b.setFrozen(true);
			b.setSpacingY(speed);
		}

		super.setBullets(bullets);
		super.setBulletCount(count);
		super.setEnemyId(enemyId);
		super.setLoopCount(loopCount);
		super.setPowerAniId(powerAniId);
		super.setShootDelay(shootDelay);
		super.setSpeedY(speed);
		
		resetState();
	}

	public void resetState() {
		visible = false;
	}

	@Override
	public void shoot() {
		if (!active) {
			// start() zeroes fireTimer, so the first call releases a bullet and later ones wait
			// getShootDelay() calls.
			if (--fireTimer <= 0) {
				fireTimer = getShootDelay();

				b_2 pos = getAction();
				int max = bullets.length;
				if (shotIndex < max) {
					shotIndex++;
					// shotIndex counts released bullets, and shotOrder, resized to
					// getBulletCount() in start(), maps each step to a bullet slot.
					Projectile bullet = bullets[shotOrder[shotIndex - 1]];
					// The range is pos.j() ± 150, pulled inward to leftBound + bullet.l() and
					// rightBound - bullet.l(). For example, pos.j() 60, leftBound 0 and l() 30
					// give shipLeft max(30, -90) = 30 and shipRight min(rightBound - 30, 210).
					int shipLeft = (int) Math.max((int) (ScreenLayout.leftBound + bullet.l()), (pos.j() - 150));
					int shipRight = (int) Math.min((int) (ScreenLayout.rightBound - bullet.l()), pos.j() + 150);
					bullet.b((float) z.a(shipLeft, shipRight));
					// Unlike x, this value does not depend on the action's position: it is
					// ScreenLayout.worldOriginY minus bullet.m().
					bullet.c(ScreenLayout.worldOriginY - bullet.m());
					bullet.a_(true);
					PowerManager.instance.addBullet(bullet);
				}

				if (shotIndex == getBulletCount()) {
					active = true;
				}
			}
		}
	}

	@Override
	public void start() {
		// Resized on every start so its length follows the current bullet count.
		shotOrder = Disposer.resizeArray(shotOrder, getBulletCount());
		active = false;
		shotIndex = 0;
		fireTimer = 0;
		
		PowerManager.instance.addEnemy(this, false);
		Highlighter.instance.highlight(GamingStage.otherPowerSound, 1f);
	}

	@Override
	public boolean isActive() {
		return active;
	}
}
