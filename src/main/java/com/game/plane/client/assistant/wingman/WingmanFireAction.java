/*
 * Final step of the wingman's heal chain. It gives player2 one health, plays the HP sound, sets
 * the HP bar to the new value, spawns entity type 13 at player2 with player2 as parent and a path
 * Y offset of -10, then restores sprite2 to undo the reply texture swap.
 */
package com.game.plane.client.assistant.wingman;

import com.talvodor.engine.game.sprite.projectile.Projectile;
import com.game.animation.Highlighter;
import com.game.plane.client.entity2.EntityPool;
import com.game.plane.client.motion.Callback;
import com.game.plane.client.gameover.GamingStage;

class WingmanFireAction implements Callback {
    final WingmanPlane owner;

    WingmanFireAction(WingmanPlane owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.player2.addHealth(1);
        //支援
        Highlighter.instance.highlight(GamingStage.hpReplySound, 1f);
        GamingStage.instance.userHpBar.setValue(owner.player2.getHealth());
        Projectile fire = EntityPool.instance.spawn(owner.player2.j(), owner.player2.k(), 13);
        fire.setParent(owner.player2);
        fire.setPathOffsetY(-10);
        //恢复
        owner.setTexture(owner.sprite2);
    }
}
