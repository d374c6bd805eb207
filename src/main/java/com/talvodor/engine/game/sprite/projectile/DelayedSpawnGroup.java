/*
 * A group actor whose a(delta) first calls onSpriteFinished for each projectile that reports
 * finished, then releases at most one queued projectile, waiting spawnDelay calls between
 * releases. A subclass must call initLists before a(delta) or spawnLater runs, because the
 * constructor creates neither list.
 */
package com.talvodor.engine.game.sprite.projectile;

import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.e;

import java.util.LinkedList;
import java.util.Queue;

public abstract class DelayedSpawnGroup extends e implements Disposable {
	private com.badlogic.gdx.utils.a<Projectile> sprites;
	// 交替存放弹体与其延时
	private Queue<Object> spawnQueue;

	protected DelayedSpawnGroup() {
	}

	protected void initLists() {
		sprites = new com.badlogic.gdx.utils.a<Projectile>();
		spawnQueue = new LinkedList<Object>();
	}

	protected void updateSprites() {
		// 从后往前遍历
		Projectile sprite = null;
		// Going from the end means a subclass that removes entry i does not shift any entry still
		// to be visited.
		for (int i = sprites.b - 1; i >= 0; i--) {
			sprite = sprites.a(i);
			// 播放结束时回调
			if (sprite.isFinished())
				onSpriteFinished(i, sprite);
		}

		// 新增
		if (spawnDelay == 0) {
			if (spawnQueue.size() != 0) {
				sprite = (Projectile) spawnQueue.poll();
				// Each sprite is followed by its delay, so the two polls stay paired: after
				// spawnLater(p, 3), p is added now, the next three calls only count down, and the
				// fourth releases the next item.
				spawnDelay = ((Integer) spawnQueue.poll()).intValue();

				// A null entry can be queued to insert a pause with no sprite.
				if (sprite != null) {
					sprites.a(sprite);
					b(sprite);
				}
			}
		} else
			spawnDelay--;
	}

	public com.badlogic.gdx.utils.a<Projectile> getSprites() {
		return sprites;
	}

	@Override
	public void a(float delta) {
		super.a(delta);

		updateSprites();
	}

	public abstract void onSpriteFinished(int i, Projectile sprite);

	// 生成延时
	int spawnDelay = 0;

	public void spawnLater(Projectile sprite, int delay) {
		spawnQueue.offer(sprite);
		spawnQueue.offer(new Integer(delay));
	}

	@Override
	public void dispose(boolean releaseAssets) {
		Disposer.releaseArray(sprites);
		sprites = null;
		if (spawnQueue != null) {
			spawnQueue.clear();
			spawnQueue = null;
		}

		a();
		x();
	}
}
