/*
 * Holds the emitters built from one data node in shuffled order and tracks which one is current.
 * The owner drives the current emitter through selectPattern or restartCurrent and checks it with
 * isCurrentDone. It moves on with nextPattern once that emitter's post-finish interval has run
 * out, wrapping to the first emitter.
 */
package com.game.plane.client.bullet.pattern;

import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.game.plane.sprite.Aircraft;
import com.engine.core.util.Disposable;

public class PatternSet implements Disposable {
	private az data;
	private a<BulletEmitter> emitters;
	private String type;
	/**
	 * Position of the current emitter; nextPattern wraps it to 0 when it reaches count.
	 */
	private int index;
	private int count;

	/**
	 * Builds a new pattern set from the data of another one.
	 *
	 * @param patternSet
	 */
	public PatternSet(PatternSet patternSet) {
		// The data object is shared rather than copied, while init builds new emitters from it.
		this.data =patternSet.data;
		this.init();
	}

	public PatternSet(az data) {
		this.data = data;
		this.init();
	}

	private void init() {
		this.type = this.data.f("type");
		this.count = this.data.b();
		this.emitters = new a<>(this.count);
		// One emitter for each index below count, each given its own data.a(i).
		for (int i = 0; i < this.count; i++) {
			BulletEmitter p = new BulletEmitter(this.data.a(i));
			this.emitters.add(p);
		}

		this.index = 0;
		this.shuffle();
	}

	private void shuffle() {
		BulletEmitter emitter;
		// Moves a randomly chosen emitter to the end, once per element.
		for (int i = 0; i < this.count; i++) {
			int drawIndex = z.random(0, this.count - 1);
			emitter = this.emitters.removeIndex(drawIndex);
			this.emitters.add(emitter);
		}
	}

	public void resetPattern() {
		this.emitters.get(this.index).reset();
	}

	/**
	 * Firing step for the chosen emitter; gateOpen decides whether it fires now or waits out its
	 * shoot delay.
	 */
	public void selectPattern(int index, boolean gateOpen) {
		this.index = index;
		this.emitters.get(this.index).setVisible(gateOpen);
	}

	public void attach(Aircraft enemyPlane) {
		for (int i = 0; i < this.count; i++) {
			this.emitters.get(i).setOwner2(enemyPlane);
		}

	}

	public void restartCurrent(boolean gateOpen) {
		this.selectPattern(this.index, gateOpen);
	}

	@Override
	public void dispose(boolean completely) {
		if (this.emitters != null) {
			for (int i = 0; i < this.count; i++) {
				this.emitters.get(i).dispose(completely);
			}

			this.emitters.clear();
		}

		this.emitters = null;
		this.type = null;
		this.data = null;
	}

	/**
	 * Returns true and moves to the next emitter only when the current one's shouldFire holds;
	 * with count 3, index 2 wraps to 0.
	 */
	public boolean nextPattern() {
		boolean removed = false;

		BulletEmitter bulletEmitter = this.emitters.get(this.index);
		if (bulletEmitter.shouldFire()) {
			removed = true;
			this.index += 1;
			if (this.index >= this.count) {
				this.index = 0;
			}
		}

		return removed;
	}

	public boolean isCurrentDone() {
		BulletEmitter bulletEmitter = this.emitters.get(this.index);
		return bulletEmitter.isAllDone();
	}

	public a<BulletEmitter> getEmitters() {
		return this.emitters;
	}
}
