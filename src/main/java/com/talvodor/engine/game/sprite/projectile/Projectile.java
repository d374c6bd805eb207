/*
 * An animated actor built from a_2 frames. It either follows a parent at a path offset or, when
 * frozen, steps by its spacing each update and removes itself once it passes the bounds chosen by
 * mode. When needsUpdate is set, each update moves its hit polygons to the current position and,
 * depending on state, tests them against the player's bullets or the player plane. isFinished
 * counts animation loops against loopLimit, and copyFrom rebuilds frames, kind, loop limit and
 * polygons from another instance.
 */
package com.talvodor.engine.game.sprite.projectile;

import com.game.plane.client.config.PlayerPlane;
import com.a.a.a.bullet.PlayerBulletManager;
import com.game.plane.sprite.Collidable;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.math.ag;

public class Projectile extends b_2 implements Collidable, Disposable {
	public float animTime;

	// 为真且没有动作时，按间距自行移动并检查边界
	private boolean paused;

	// 判定多边形相对自身的坐标
	protected com.badlogic.gdx.utils.a<ag> localPoints;

	aj currentFrame;
	y frameSprite;

	p texture;

	// 一半宽高
	private float halfW, halfH;

	// 绘制时的横向偏移
	private float offsetX;

	// 相对父级的偏移
	private float pathOffsetX, pathOffsetY;

	// 父链接
	private b_2 parent;

	private com.badlogic.gdx.utils.a<af> hitPolygons;
	private int damage, kind, counter, state, mode;

	// 看是否需要判断碰撞
	private boolean needsUpdate;

	private int layer;

	private boolean collided;
	private boolean attached;

	private boolean infinite = true;

	private int loopLimit = -1;

	private float spacingX, spacingY;

	private boolean flipped;

	/**
	 * (-1, -1) means no hit is recorded; collidesWith resets it to that before testing each pair.
	 */
	ag hitPoint = new ag(-1f, -1f);

	// 绘制时的纵向偏移
	public float offsetY;

	// 已循环的次数
	int loopCounter = 0;

	/**
	 * A loopLimit of -1 never finishes, and 0 finishes when animation.b(animTime) is true. A
	 * positive limit restarts animTime on each true result and finishes once the count exceeds the
	 * limit, so a limit of 2 reports finished on the third loop.
	 */
	public boolean isFinished() {
		boolean value = false;
		if (loopLimit != -1) {
			if (loopLimit > 0) {
				if (animation.b(animTime)) {
					resetAnimTime();

					loopCounter++;
					if (loopCounter > loopLimit)
						value = true;
				}
			} else
				value = animation.b(animTime);
		}
		return value;
	}

	public ag getHitPoint() {
		return hitPoint;
	}

	public void resetAnimTime() {
		animTime = 0;
	}

	public void resetLoopCounter() {
		loopCounter = 0;
	}

	public void reset() {
		resetLoopCounter();
		resetAnimTime();
		setCollided(false);
		setAttached(false);
		// Only counters and flags are restored; frames, polygons, kind and offsets are kept.
		a_(true);
	}

	public boolean isFrozen() {
		return paused;
	}

	public float getSpacingX() {
		return spacingX;
	}

	public float getSpacingY() {
		return spacingY;
	}

	public boolean hasCollided() {
		return collided;
	}

	public int getDamage() {
		return damage;
	}

	public int getLayer() {
		return layer;
	}

	@Override
	public void a(float delta) {
		// When i() is false, neither the super update nor the movement and collision code runs.
		if (!i())
			return;
		super.a(delta);

		updateMovement();
	}

	private void updateMovement() {
		need_update: {
			if (parent != null) {
				// The position is recomputed from the parent on every update, so spacing and the
				// mode bounds are not used while a parent is set.
				c(parent.j() + getPathOffsetX(), parent.k() + getPathOffsetY());
			} else {
				// The break leaves only the labelled block, so the collision checks below still
				// run.
				if (!paused || c().b != 0)
					break need_update;

				float x = j();
				float y = k();
				float dx = x + getSpacingX(), dy = y + getSpacingY();
				b(dx);
				c(dy);

				// 越界的余量
				float xMaig = l(), yMaig = m();
				boolean removed = false;

				// Mode 0 checks the upper edge at worldHeight, mode 1 the lower edge, and mode 2
				// both; any other mode never removes the projectile.
				if (mode == 0) {
					removed = dx < ScreenLayout.leftBound - xMaig
							|| dx > ScreenLayout.rightBound + xMaig
							|| dy > ScreenLayout.worldHeight + yMaig;
				} else if (mode == 1) {
					removed = dx < ScreenLayout.leftBound - xMaig
							|| dx > ScreenLayout.rightBound + xMaig
							|| dy < -yMaig;
				} else if (mode == 2) {
					removed = dx < ScreenLayout.leftBound - xMaig
							|| dx > ScreenLayout.rightBound + xMaig
							|| dy > ScreenLayout.worldHeight + yMaig
							|| dy < -yMaig;
				}

				if (removed) {
					a();
				}
			}
		}

		if (needsUpdate) {
			// 更新碰撞多边形
			updateHitPolygons();

			// 与玩家子弹碰撞
			if (state == 2) {
				// Clearing collided first makes it reflect only this update's test.
				collided = false;
				if (PlayerBulletManager.instance.collideWithEnemy(this)) {
					collided = true;
				}
			}
			// 飞机碰撞
			else if (state == 0) {
				if (PlayerPlane.instance.collidesWith((Collidable) this)) {
					PlayerPlane.instance.state = 1;
				}
			} else {
				if (state != 1)
					attached = false;
			}
		}
	}

	public float getPathOffsetY() {
		return pathOffsetY;
	}

	public int getKind() {
		return kind;
	}

	public void setFrames(float f, aj... frames) {
		this.frames = frames;

		animation = new a_2(f, frames);
		initAnimation();
	}

	public void setLoopLimit(int loopLimit) {
		this.loopLimit = loopLimit;
		// infinite is passed to animation.a when drawing, so only a limit of -1 draws with true.
		infinite = loopLimit == -1;
	}

	public Projectile() {
	}

	private a_2 animation;

	private aj[] frames;

	/**
	 * 由图集路径切分出动画帧
	 * 
	 * @param time
	 *            每帧时长
	 * @param path
	 *            图集路径
	 * @param rows
	 *            切分参数
	 */
	public Projectile(float time, String path, int rows) {
		frames = Disposer.splitFrames(path, rows);
		animation = new a_2(time, frames);

		initAnimation();
	}

	/**
	 * 由给定的帧创建
	 */
	public Projectile(float time, aj... frames) {
		setFrames(time, frames);
	}

	public Projectile(Projectile sprite) {
		copyFrom(sprite);
	}

	public void setKind(int kind) {
		this.kind = kind;

		// Must run after the frames are set, because halfW and halfH come from initAnimation. Kind
		// 2 centres the drawing horizontally, 5 centres it both ways, and 8 centres it
		// horizontally and draws one full height below; for a 40 by 20 frame, kind 5 gives offsets
		// (-20, -10).
		switch (kind) {
		case 2:
			offsetX = -halfW;
			offsetY = 0f;

			f(halfW, 0f);
			break;
		case 5:
			offsetX = -halfW;
			offsetY = -halfH;

			f(halfW, halfH);
			break;
		case 8:
			offsetX = -halfW;
			offsetY = -m();

			f(halfW, -m());
			break;
		default:
			break;
		}
	}

	private void initAnimation() {
		// The first frame sets the size from which halfW and halfH are taken, so frames of
		// different sizes still keep the first frame's halves.
		aj frame = animation.a(0f);
		e(frame.r(), frame.s());
		halfW = l() * 0.5f;
		halfH = m() * 0.5f;

		frameSprite = new y(frame);

		// Both lists are replaced with empty ones, so any polygons set earlier are dropped.
		localPoints = new com.badlogic.gdx.utils.a<ag>(2);
		hitPolygons = new com.badlogic.gdx.utils.a<af>(2);
	}

	/**
	 * 从另一个弹体复制动画与判定数据
	 */
	public void copyFrom(Projectile sprite) {
		// setFrames must come first, because initAnimation empties the polygon lists and computes
		// the halfW that setKind reads.
		setFrames(sprite.animation.b, sprite.frames);
		setKind(sprite.getKind());
		setLoopLimit(sprite.loopLimit);
		if (sprite.getVertices() != null)
			setHitPolygons(sprite.getVertices());
	}

	@Override
	public void a(z batch, float parentAlpha) {
		// animTime grows on every draw call rather than in a(delta), so loop counting in
		// isFinished follows how often the projectile is drawn.
		animTime += com.badlogic.gdx.g.b.e();

		currentFrame = null;
		currentFrame = animation.a((float) animTime, infinite);
		// 没有就新建
		if (frameSprite == null)
			frameSprite = new y(currentFrame);
		// 有则替换
		else
			frameSprite.a(currentFrame);

		float x = j();
		float drawX = offsetX + x, drawY = k() + offsetY;
		if (f()) {
			// 有父级时再加上相对父级的偏移
			drawX = j() + offsetX + getPathOffsetX();
			drawY = k() + offsetY + getPathOffsetY();
		}

		com.badlogic.gdx.graphics.b color = u();
		// The actor's colour, alpha included, is used for this draw; afterwards alpha is set back
		// to 1 and the colour channels are kept.
		frameSprite.b(color.o, color.p, color.q, color.r);
		frameSprite.b(drawX, drawY);
		frameSprite.a(batch);
		// 绘制后恢复不透明
		frameSprite.b(color.o, color.p, color.q, 1f);
	}

	// 复制判定多边形，并记下各自的坐标
	public void setHitPolygons(com.badlogic.gdx.utils.a<af> hitPolygons) {
		int len = hitPolygons.b;
		for (int i = 0; i < len; i++) {
			af poly = hitPolygons.a(i);

			// 新建多边形
			if (i + 1 > this.hitPolygons.b) {
				af p = new af(poly);
				this.hitPolygons.a(p);

				// Stores p.c and p.d at copy time; updateHitPolygons adds them to the current
				// position on every update.
				ag point = new ag(p.c, p.d);
				localPoints.a(point);
			} else {
				this.hitPolygons.a(i).b(poly);
				localPoints.a(i).a(poly.c, poly.d);
			}
		}
		// Setting both counts to the source length hides any surplus, so 3 existing polygons and 2
		// given leave 2 in use.
		this.hitPolygons.b = hitPolygons.b;
		localPoints.b = hitPolygons.b;
	}

	public boolean collidesWith(Collidable two) {
		com.badlogic.gdx.utils.a<af> polys2 = two.getVertices();
		com.badlogic.gdx.utils.a<af> polys1 = this.hitPolygons;
		int len1 = polys2.b, len2 = polys1.b;
		// Returns at the first overlapping pair, so hitPoint describes only that pair; when
		// nothing overlaps it stays (-1, -1).
		for (int i = len1 - 1; i >= 0; i--) {
			for (int j = len2 - 1; j >= 0; j--) {
				af poly1 = polys2.a(i), poly2 = polys1.a(j);

				// 检测单个的碰撞
				hitPoint.a(-1f, -1f);
				if (Disposer.overlaps(poly1, poly2)) {
					float topY = poly1.b() > poly2.b() ? poly1.b() : poly2.b();

					// x is poly1.a() when poly2.a() lies below it, poly1.a() + poly1.c() when
					// poly2 extends past that, and otherwise poly2's middle; for example, poly1 (a
					// 10, c 50) and poly2 (a 20, c 10) give 25.
					float leftX = poly2.a() < poly1.a() ? poly1.a()
							: (poly2.a() + poly2.c()) > (poly1.a() + poly1.c()) ? (poly1
									.a() + poly1.c())
									: (poly2.a() + (poly2.c() / 2f));
					hitPoint.a(leftX, topY);

					return true;
				}
			}
		}
		return false;
	}

	public float getHalfHeight() {
		return halfH;
	}

	public float getHalfWidth() {
		return halfW;
	}

	public void setParent(b_2 parent) {
		this.parent = parent;
	}

	@Override
	public void dispose(boolean releaseAssets) {
		a_(false);
		a();

		parent = null;
		localPoints = null;
		texture = null;

		// Without releaseAssets only the references are dropped, which leaves the frames array
		// that copyFrom shares with other projectiles intact; with it, everything goes to
		// Disposer.
		if (!releaseAssets) {
			frames = null;

			hitPolygons = null;
			localPoints = null;
		} else {
			animation = null;
			if (frames != null) {
				Disposer.release(frames);
				frames = null;
			}
			if (hitPolygons != null) {
				Disposer.releaseArray(hitPolygons);
				hitPolygons = null;
			}
			if (localPoints != null) {
				Disposer.releaseArray(localPoints);
				localPoints = null;
			}
		}
	}

	public void setDamage(int damage) {
		this.damage = damage;
	}

	public void setNeedsUpdate(boolean needsUpdate) {
		this.needsUpdate = needsUpdate;
	}

	/** An inactive (hidden) projectile is neither moved nor drawn. */
	public void setActive(boolean active) {
		a_(active);
	}

	public void setLayer(int layer) {
		this.layer = layer;
	}

	public void setFrozen(boolean frozen) {
		this.paused = frozen;
	}

	@Override
	public com.badlogic.gdx.utils.a<af> getVertices() {
		return hitPolygons;
	}

	public void setState(int state) {
		this.state = state;
	}

	public void setFlipped(boolean flipped) {
		this.flipped = flipped;
	}

	public void setCollided(boolean collided) {
		this.collided = collided;
	}

	public void setAttached(boolean attached) {
		this.attached = attached;
	}

	public void setPathOffsetX(float pathOffsetX) {
		this.pathOffsetX = pathOffsetX;
	}

	public void setPathOffsetY(float pathOffsetY) {
		this.pathOffsetY = pathOffsetY;
	}

	public void setSpacingY(float spacingY) {
		this.spacingY = spacingY;
	}

	public void updateHitPolygons() {
		float x = j(), y = k();
		// 有父级时加上父级坐标与相对偏移
		if (f()) {
			// Adds g()'s position, the actor's own position and the path offset, plus one more
			// level from g().g(); ancestors above that are not added.
			x = g().j() + j() + getPathOffsetX();
			y = g().k() + k() + getPathOffsetY();
			// 再加上二层父级的坐标
			if (g().f()) {
				x += g().g().j();
				y += g().g().k();
			}
		}
		if (hitPolygons != null) {
			for (int i = hitPolygons.b - 1; i >= 0; i--) {
				af p = hitPolygons.a(i);
				ag lp = localPoints.a(i);
				p.a(lp.g + x);
				p.b(lp.h + y);
			}
		}
	}

	public float getPathOffsetX() {
		return pathOffsetX;
	}
}
