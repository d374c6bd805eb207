/*
 * Weaponless healing escort that orbits on a ring of radius 120. Whenever the player's health is
 * below half its maximum, it adds a chain to its own actionGroup that runs WingmanReplyAction,
 * then c(0.5f), then WingmanFireAction, wrapped by a(2f, ...).
 */
package com.game.plane.client.assistant.wingman;

import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.screen.spark.Spark;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.game.plane.client.assistant.AssistantPlane;
import com.game.plane.client.config.PlayerPlane;
import com.game.plane.client.motion.CallbackAction;

/**
 * 普通飞机，制定完全不同的攻击样式
 */
public class WingmanPlane extends AssistantPlane {

    /**
     * Copy of player, needed because the base field is package-private to the assistant package
     * and the callbacks in this package read this one.
     */
    PlayerPlane player2;
    b_2 actionGroup;
    aj replyEffect;

    public WingmanPlane(PlayerPlane player, int sort) {
        super(player, sort);
        setPhase(0, 120, 90);

        player2 = player;

        actionGroup = new b_2();
        b(actionGroup);

        replyEffect = AssetLoader.instance.getTexture("wingmanReplyEffect");
    }

    @Override
    public void updateBehavior() {
        super.updateBehavior();

        // The threshold uses max >> 1, so with a maximum of 100, health 49 triggers a chain and 50
        // does not. The actionGroup c().b check keeps a second chain from being added while that
        // value is nonzero.
        if (i()) {

            //检测玩家生命值，给玩家加血
            if (player2.getHealth() < (player2.getMaxHealth() >> 1)) {
                //设定动作
                if (actionGroup.c().b == 0) {
                    CallbackAction reply = new CallbackAction(new WingmanReplyAction(this, this));
                    CallbackAction fire = new CallbackAction(new WingmanFireAction(this));
                    actionGroup.a(com.badlogic.gdx.e.a.a.a.a(2f,
                            com.badlogic.gdx.e.a.a.a.a(reply, com.badlogic.gdx.e.a.a.a.c(0.5f), fire)
                    ));
                }
            }
        }

    }

    @Override
    public void activate() {
        super.activate();
    }

    @Override
    protected void loadWeapons(int sort) {

    }

    @Override
    public void onDamage(int damage) {

    }

    @Override
    public void onCollide(Spark spark) {

    }
}
