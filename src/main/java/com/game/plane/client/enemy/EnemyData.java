/*
 * Builds one enemy type's settings from a config node: stats, texture, size, flame offset,
 * collision regions and firing behaviour. The constructor reads everything in one pass. The flame
 * offset and the collision regions are re-based on the centre of the width by height box, with the
 * second coordinate mirrored, so size must be read before flames and collideRegions. Each entry
 * under shooters becomes a PatternSet; all of them are grouped into one CompositePattern that is
 * appended to behavior.
 */
package com.game.plane.client.enemy;

import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.math.ag;
import com.badlogic.gdx.math.af;
import com.badlogic.gdx.utils.a;
import com.badlogic.gdx.utils.az;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposer;
import com.game.plane.client.bullet.pattern.BulletEmitter;
import com.game.plane.client.bullet.pattern.CompositePattern;
import com.game.plane.client.bullet.pattern.PatternSet;
import com.game.plane.client.bullet.pattern.SequencePattern;

/**
 * 敌机数据
 *
 */
public class EnemyData {

    public int id;
    public int hp;

    /** 得分 */
    public int score;

    /** 金币数量 */
    public int coin;

    public aj texture;

    public SequencePattern behavior = new SequencePattern();

    public a<BulletEmitter> shooterIds = new a<>();

    public int width, height;

    public ag flameOffset;

    /**
     * 碰撞检测的范围
     */
    public a<af> collideRegions;

    public EnemyData(az root) {
        id = root.g("id");
        hp = root.g("hp");
        score = root.g("score");
        coin = root.g("coin");
        texture = AssetLoader.instance.loadTexture(root.f("url"));
        int[] sz = Disposer.readIntArray(root, "size");
        width = sz[0];
        height = sz[1];
        // Integer halves, so an odd width of 101 gives 50.
        int wHalf = width >> 1, hHalf = height >> 1;

        az flameNode = root.d("flames");
        // Only the first entry under flames is read.
        flameOffset = Disposer.readVector2(flameNode.a(0));
        // Example: with size 100 by 80 and a raw offset of (20, 10), g becomes -50 + 20 = -30 and
        // h becomes -40 + 80 - 10 = 30.
        flameOffset.g = 0 - wHalf + flameOffset.g;
        flameOffset.h = 0 - hHalf + height - flameOffset.h;

        az fenceNode = root.d("collideRegions");
        int s = fenceNode.b();
        collideRegions = new a<>(s);
        af fence;
        for(int i = 0; i < s; i++) {
            fence = Disposer.readPolygon(fenceNode.a(i));
            collideRegions.a(fence);
            fence.a(0 - wHalf + fence.a());
            // This is the same re-basing as the flame offset, except that fence.d() is also
            // subtracted in the second coordinate.
            fence.b(0 - hHalf + height - fence.b() - fence.d());
        }
        // 读取多个发射器
        az sub = root.d("shooters");
        int size = sub.b();
        CompositePattern cp = new CompositePattern();
        PatternSet set;
        for(int i = 0; i < size; i++) {
            az child = sub.a(i);
            set = new PatternSet(child);
            cp.add(set);
            shooterIds.a(set.getEmitters());
        }
        behavior.add(cp);
    }

}
