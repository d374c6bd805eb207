/*
 * Runs a list of CompositePatterns one at a time and moves to the next, wrapping around, after the
 * current one reports allDone. advance is the per-call step: it picks and resets a composite when
 * none is current, then lets that composite try to finish. copyFrom rebuilds the list from another
 * sequence and shuffles it, and attach and collectBullets fan out to every composite.
 */
package com.game.plane.client.bullet.pattern;

import com.badlogic.gdx.math.z;
import com.badlogic.gdx.utils.a;
import com.game.plane.sprite.Aircraft;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;

public class SequencePattern implements Disposable {
	a<CompositePattern> patterns = new a<>();
	a<BulletEmitter> bulletCache;
	private CompositePattern current;
	private int currentIndex = 0;
	/**
	 * Kept equal to the number of composites added; advance uses it for the empty check and for
	 * the wrap.
	 */
	private int patternCount = 0;

	/**
	 * Each composite returns its own reused list, so its contents are copied in here as they stand
	 * at the time of the call.
	 */
	public a<BulletEmitter> collectBullets() {
		if (this.bulletCache == null) {
			this.bulletCache = new a<>();
		} else {
			this.bulletCache.clear();
		}

		int count = this.patterns.size;
		for (int i = 0; i < count; i++) {
			a<BulletEmitter> bulletList = this.patterns
					.get(i).collectBullets();
			this.bulletCache.addAll(bulletList);
		}

		return this.bulletCache;
	}

	public void attach(Aircraft enemyPlane) {
		int count = this.patterns.size;
		for (int i = 0; i < count; i++) {
			CompositePattern composite = this.patterns.get(i);
			composite.attach(enemyPlane);
		}
	}

	public void add(CompositePattern composite) {
		this.patterns.add(composite);
		++patternCount;
	}

	/**
	 * Clears the current run, the position and the composites before copying, so calling this on
	 * an existing sequence replaces its contents.
	 */
	public void copyFrom(SequencePattern source) {
		this.patterns.clear();
		this.current = null;
		this.patternCount = 0;
		this.currentIndex = 0;
		int count = source.patterns.size;
		for (int i = 0; i < count; i++) {
			CompositePattern pattern = source.patterns.get(i);
			this.add(new CompositePattern(pattern));
		}

		this.shuffle();
	}

	public void shuffle() {
		int count = this.patterns.size;
		CompositePattern pattern;
		// Moves a randomly chosen pattern to the end, once per element.
		for (int i = 0; i < count; i++) {
			int drawIndex = z.random(0, count - 1);
			pattern = this.patterns.removeIndex(drawIndex);
			this.patterns.add(pattern);
		}
	}

	/**
	 * Resets the position and the count; the list itself is dropped only when completely is true.
	 */
	@Override
	public void dispose(boolean completely) {
		if (this.patterns != null) {
			int count = this.patterns.size;
			for (int i = 0; i < count; i++) {
				this.patterns.get(i).dispose(completely);
			}

			Disposer.release(this.patterns);
		}

		this.currentIndex = 0;
		this.current = null;
		this.patternCount = 0;
		if (completely) {
			this.patterns = null;
		}
	}

	/**
	 * Runs the current composite pattern; returns true once it has finished
	 * or when there is none.
	 */
	public boolean advance() {
		if (this.patternCount == 0) {
			return true;
		}

		if (this.current == null) {
			// Determine the Composite Pattern we can fire
			this.current = patterns.get(this.currentIndex);
			this.current.reset();
		}

		// tryFinish runs first so the composite starts firing once earlier bullets are gone.
		// allDone then decides the move: with 3 composites, index 2 wraps to 0 and the next call
		// picks that composite.
		this.current.tryFinish();
		if (this.current.allDone()) {
			this.current = null;
			this.currentIndex += 1;
			if (this.currentIndex >= this.patternCount) {
				this.currentIndex = 0;
			}
			return true;
		} else {
			return false;
		}
	}
}
