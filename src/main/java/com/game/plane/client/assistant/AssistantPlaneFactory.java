/*
 * Maps a sort number to a concrete escort plane and builds it with the owner and that same sort,
 * which the base constructor uses to pick the config entry. A single factory is created on the
 * first getInstance call and kept in a public static field, so reading instance directly before
 * that call gives null.
 */
package com.game.plane.client.assistant;

import com.game.plane.client.enemy.charged.ChargedEnemy;
import com.game.plane.client.assistant.shield.BomberPlane;
import com.game.plane.client.assistant.shield.HeavyPlane;
import com.game.plane.client.assistant.shield.ShieldPlane;
import com.game.plane.client.enemy.tier1.BomberEnemy;
import com.game.plane.client.enemy.tier1.SentryEnemy;
import com.game.plane.client.enemy.tier2.DiveEnemy;
import com.game.plane.client.enemy.tier2.ZigzagEnemy;
import com.game.plane.client.assistant.turret.GunshipPlane;
import com.game.plane.client.assistant.turret.ScoutPlane;
import com.game.plane.client.assistant.upgrade.BoostPlane;
import com.game.plane.client.assistant.upgrade.UpgradePlane;
import com.game.plane.client.assistant.wingman.WingmanPlane;
import com.game.plane.client.config.PlayerPlane;

public class AssistantPlaneFactory {

    public static AssistantPlaneFactory instance ;
    public static AssistantPlaneFactory getInstance(){
        if(instance == null){
            instance = new AssistantPlaneFactory();
        }
        return instance;
    }
    /**
     * 产生僚机
     */
    public AssistantPlane createPlane(PlayerPlane owner, int sort) {
        // plane stays null for any sort outside 0 to 13, such as -1 or 14, so callers must handle
        // a null result.
        AssistantPlane plane = null;
        if(sort >= 0 && sort <= 13){
            switch (sort){
                // Sorts 0 and 1 both build DiveEnemy and differ only in the config entry the sort
                // selects. Sorts 0, 1, 2, 6, 7 and 11 build classes from the enemy packages, and
                // all of them are returned as AssistantPlane.
                case 0:
                    plane = new DiveEnemy(owner, sort);
                    break;
                case 1:
                    plane = new DiveEnemy(owner, sort);
                    break;
                case 2:
                    plane = new SentryEnemy(owner, sort);
                    break;
                case 3:
                    plane = new ShieldPlane(owner, sort);
                    break;
                case 4:
                    plane = new ScoutPlane(owner, sort);
                    break;
                case 5:
                    plane = new UpgradePlane(owner, sort);
                    break;
                case 6:
                    plane = new ZigzagEnemy(owner, sort);
                    break;
                case 7:
                    plane = new BomberEnemy(owner, sort);
                    break;
                case 8:
                    plane = new BomberPlane(owner, sort);
                    break;
                case 9:
                    plane = new GunshipPlane(owner, sort);
                    break;
                case 10:
                    plane = new BoostPlane(owner, sort);
                    break;
                case 11:
                    plane = new ChargedEnemy(owner, sort);
                    break;
                case 12:
                    plane = new WingmanPlane(owner, sort);
                    break;
                case 13:
                    plane = new HeavyPlane(owner, sort);
                    break;
            }
        }
        return plane;
    }
}
