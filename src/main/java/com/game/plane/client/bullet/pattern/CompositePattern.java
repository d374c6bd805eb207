/*
 * Groups PatternSets that run side by side, each with its own current emitter. tryFinish waits
 * until every set's current emitter has no live bullets, then drives all current emitters on each
 * later call. allDone advances every set whose emitter has finished its interval, and is true only
 * when all of them did so on the same call. reset rearms the current emitters and the wait.
 */
package com.game.plane.client.bullet.pattern;

import com.badlogic.gdx.utils.a;
import com.game.plane.sprite.Aircraft;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

public class CompositePattern implements Disposable {
	a<PatternSet> patterns;
	/**
	 * Reused by collectBullets; each call clears and refills it, so a returned list changes on the
	 * next call.
	 */
	a<BulletEmitter> bulletCache;
	private boolean finished;

	public CompositePattern() {
		this(null);
	}

	/**
	 * Each set is rebuilt from the source set's data, giving new emitters that share that data
	 * object.
	 */
	public CompositePattern(CompositePattern source) {
        this.patterns = new a<>();

		// This allows us to make a deep copy of another Bullet Pattern.
		if (source != null) {
			int count = source.patterns.size;
			for (int i = 0; i < count; i++) {
				PatternSet patternSet = source.patterns.get(i);
				this.add(new PatternSet(patternSet));
			}
		}
	}

    public a<BulletEmitter> collectBullets() {
        if (this.bulletCache == null) {
			this.bulletCache = new a<>();
		} else {
			this.bulletCache.clear();
		}

		int count = this.patterns.size;
		for (int i = 0; i < count; i++) {
			a<BulletEmitter> bulletList = this.patterns
					.get(i).getEmitters();
			this.bulletCache.addAll(bulletList);
		}

		return this.bulletCache;
	}

	public void attach(Aircraft enemyPlane) {
		int count = this.patterns.size;
		for (int i = 0; i < count; i++) {
			PatternSet patternSet = this.patterns.get(i);
			patternSet.attach(enemyPlane);
		}
	}

	public void add(PatternSet patternSet) {
		this.patterns.add(patternSet);
	}

	public void reset() {
		int count = this.patterns.size;
		for (int i = 0; i < count; i++) {
			this.patterns.get(i).resetPattern();
		}

		this.finished = false;
	}

	@Override
	public void dispose(boolean completely) {
		int count = this.patterns.size;
		for (int i = 0; i < count; i++) {
			this.patterns.get(i).dispose(completely);
		}

		Disposer.release(this.patterns);
	}

	/**
	 * finished latches true until reset. While it is true, each call fires the current emitters
	 * with the gate closed, so their shoot delay countdown paces the firing.
	 */
	public void tryFinish() {
		int count = this.patterns.size;

		if (this.finished == false) {
			this.finished = true;
			for (int i = 0; i < count; i++) {
				PatternSet patternSet = this.patterns.get(i);
				if (patternSet.isCurrentDone() == false) {
					this.finished = false;
					break;
				}
			}
		}

		if (this.finished ) {
			for (int i = 0; i < count; i++) {
				PatternSet patternSet = this.patterns.get(i);
				patternSet.restartCurrent(false);
			}
		}
	}

	/**
	 * Every set is polled with no early exit, so each set's interval counts down on every call.
	 */
	public boolean allDone() {
		boolean done = true;
		int count = this.patterns.size;
		for (int i = 0; i < count; i++) {
			PatternSet patternSet = this.patterns.get(i);
			if (patternSet.nextPattern() == false) {
				done = false;
			}
		}

		return done;
	}
}
