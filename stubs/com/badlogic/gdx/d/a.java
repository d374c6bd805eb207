/*
 * Shares the tap, pan and pinch flags between callbacks, so each pointer's touches must arrive in
 * down, drag, up order.
 */
package com.badlogic.gdx.d;

import com.badlogic.gdx.p;
import com.badlogic.gdx.math.ag;

/** Stand-in for libGDX GestureDetector (obfuscated d.a): turns touches into taps, pans, flings, long presses and pinches. */
public class a implements p {
	private static final float HALF_TAP_SQUARE = 20, TAP_INTERVAL = 0.4f, LONG_PRESS = 1.1f, MAX_FLING = 0.15f;
	private final d listener;
	private boolean inTapSquare, panning, pinching, longPressFired;
	private final boolean[] down = new boolean[2];
	private float centerX, centerY, lastX, lastY, deltaX, deltaY, lastTapX, lastTapY, initialDistance;
	private long downTime, lastTapTime, lastMoveTime;
	private int tapCount, lastTapButton = -1, lastTapPointer = -1;
	private final ag pointer1 = new ag(), pointer2 = new ag(), initial1 = new ag(), initial2 = new ag();

	public a(d listener) {
		this.listener = listener;
	}

	private static float seconds(long nanos) {
		return nanos / 1000000000f;
	}

	public boolean a(int x, int y, int pointer, int button) {
		if (pointer > 1) return false;
		down[pointer] = true;
		if (pointer == 0) {
			pointer1.a(x, y);
			downTime = lastMoveTime = System.nanoTime();
			lastX = x;
			lastY = y;
			deltaX = deltaY = 0;
			if (down[1]) {
				inTapSquare = false;
				pinching = true;
			} else {
				inTapSquare = true;
				pinching = false;
				longPressFired = false;
				centerX = x;
				centerY = y;
			}
		} else {
			pointer2.a(x, y);
			inTapSquare = false;
			pinching = true;
		}
		if (pinching) {
			initial1.a(pointer1.g, pointer1.h);
			initial2.a(pointer2.g, pointer2.h);
			initialDistance = dst(initial1, initial2);
		}
		return listener.a((float) x, (float) y, pointer, button);
	}

	private static float dst(ag p1, ag p2) {
		return p1.b(p2.g, p2.h);
	}

	/**
	 * A long press is checked only when a touch moves or lifts, not by a timer as in libGDX. A
	 * finger held still gets no long press until it moves or comes up.
	 */
	private boolean checkLongPress() {
		if (inTapSquare && !longPressFired && seconds(System.nanoTime() - downTime) > LONG_PRESS) {
			longPressFired = true;
			return listener.a(centerX, centerY);
		}
		return false;
	}

	public boolean a(int x, int y, int pointer) {
		if (pointer > 1 || !down[pointer]) return false;
		if (checkLongPress() || longPressFired) return false;
		if (pointer == 0) pointer1.a(x, y);
		else pointer2.a(x, y);
		if (pinching) {
			boolean result = listener.a(initial1, initial2, pointer1, pointer2);
			return listener.b(initialDistance, dst(pointer1, pointer2)) || result;
		}
		deltaX = x - lastX;
		deltaY = y - lastY;
		lastX = x;
		lastY = y;
		lastMoveTime = System.nanoTime();
		if (inTapSquare && (Math.abs(x - centerX) > HALF_TAP_SQUARE || Math.abs(y - centerY) > HALF_TAP_SQUARE))
			inTapSquare = false;
		if (!inTapSquare) {
			panning = true;
			return listener.a((float) x, (float) y, deltaX, deltaY);
		}
		return false;
	}

	public boolean b(int x, int y, int pointer, int button) {
		if (pointer > 1 || !down[pointer]) return false;
		down[pointer] = false;
		checkLongPress();
		boolean wasPanning = panning;
		panning = false;
		if (longPressFired) return false;
		if (inTapSquare) {
			long now = System.nanoTime();
			if (lastTapButton != button || lastTapPointer != pointer || seconds(now - lastTapTime) > TAP_INTERVAL
					|| Math.abs(x - lastTapX) > HALF_TAP_SQUARE || Math.abs(y - lastTapY) > HALF_TAP_SQUARE)
				tapCount = 0;
			tapCount++;
			lastTapTime = now;
			lastTapX = x;
			lastTapY = y;
			lastTapButton = button;
			lastTapPointer = pointer;
			return listener.b((float) x, (float) y, tapCount, button);
		}
		if (pinching) {
			pinching = false;
			panning = true;
			lastX = pointer == 0 ? pointer2.g : pointer1.g;
			lastY = pointer == 0 ? pointer2.h : pointer1.h;
			return false;
		}
		long now = System.nanoTime();
		if (wasPanning && seconds(now - lastMoveTime) <= MAX_FLING) {
			float time = Math.max(seconds(now - downTime), 1 / 60f);
			// Velocity is the whole distance from the down point over the time since touch-down
			// (at least 1/60 s), not the recent-movement rate that libGDX tracks.
			return listener.a((x - centerX) / time, (y - centerY) / time, button);
		}
		return false;
	}

	public boolean a(int keycode) {
		return false;
	}

	public boolean b(int keycode) {
		return false;
	}

	public boolean a(char character) {
		return false;
	}
}
