package com.game.plane.client.boss;

import com.badlogic.gdx.utils.az;
import com.game.plane.sprite.Aircraft;
import com.engine.core.util.Disposable;

/**
 * Runs one BulletPattern per config entry and moves to the next one in turn.
 */
public class BulletPatternGroup implements Disposable {
	private BulletPattern[] patterns;
	private int patternCount;
	private int currentIndex;
	private String type;
	
	private az config;
	private Aircraft owner;

	/**
	 * Manages a collection of bullet patterns
	 */
	public BulletPatternGroup(Aircraft owner, az config) {
		this.config = config;
		this.owner = owner;
		
		loadPatterns();
	}

	/**
	 * Parses bullet pattern data
	 */
	private void loadPatterns() {
		type = config.f("type");
		
		patternCount = config.b();
		
		// With no entries, patterns stays null, so every method checks patternCount first.
		if (patternCount != 0) {
		    patterns = new BulletPattern[patternCount];
		    
		    for (int i = 0; i < patternCount; ++i) {
		    	// Patterns are only constructed here. loadPattern must still be called on each
		    	// one, for example through getPatterns.
		    	patterns[i] = new BulletPattern(owner, config.a(i));
		    }
		    
		    currentIndex = 0;
		}
	}
	
	public void resetCurrent() {
		if (patternCount != 0) {
		    patterns[currentIndex].reset();
		}
	}

	/**
	 * Sets active pattern
	 * @param index Pattern index
	 * @param updatePositions Unused
	 */
	public void selectPattern(int index, boolean updatePositions) {
		if (patternCount != 0) {
			// index is not range-checked and must be below patternCount.
			this.currentIndex = index;
			
			// Passes false, so firing follows the pattern's own countdown rather than being
			// forced.
			patterns[this.currentIndex].setVisible(false);
		}
	}

	public void restart(boolean updatePositions) {
		selectPattern(currentIndex, updatePositions);
	}
	
	@Override
	public void dispose(boolean flag) {
		patterns = null;
		type = null;
		config = null;
	}

	/**
	 * Moves to the next pattern in the sequence once the current one has cooled down
	 * @return Whether the current pattern is over (always true without patterns)
	 */
	public boolean advance() {
		boolean done = true;
		if (patternCount != 0) {
			// After the last pattern cools down, the sequence wraps back to index 0.
			if (patterns[currentIndex].isCooldownOver()) {
				if (++currentIndex >= patternCount) {
					currentIndex = 0;
				}
			} else {
				done = false;
			}
		}

		return done;
	}

	public void rewind() {
		currentIndex = 0;
	}

	/**
	 * Returns whether active pattern has completed
	 */
	public boolean isFinished() {
		return patternCount == 0 ? true : patterns[currentIndex].isDone();
	}

	public BulletPattern[] getPatterns() {
		return patterns;
	}
}
