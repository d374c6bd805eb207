/*
 * One shop row built on the nameLabel image. The constructor sizes the group from that image and
 * adds coin and score NumberLabels when those values are nonzero; for kind 0 it adds a shopHasBuy
 * marker with a_(false). setState(1) on a kind 0 item calls b().d(), passes
 * com.badlogic.gdx.graphics.b.h to nameLabel.a, and gives the marker a_(true).
 */
package com.game.plane.client.ui.item;

import com.engine.core.resource.Registry;
import com.badlogic.gdx.e.a.e;
import com.game.plane.client.ui.number.NumberLabel;

public class ShopItem extends e {

	public int coins;
	
	public float score;

	private com.badlogic.gdx.e.a.b.a nameLabel;

	private NumberLabel coinNumber;

	private NumberLabel scoreNumber;

	private com.badlogic.gdx.e.a.b.a boughtLabel;
	
	private int kind;
	
	private int state;
	
	public ShopItem(String unlockLabel,int kind,int score,int coins,String levelLabel,int coinX,int digitNority) {
		this.kind = kind;
		// The field is a float, but the label below is built from the int argument.
		this.score = score;
		this.coins = coins;
		nameLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get(unlockLabel));
		b(nameLabel);
		d(nameLabel.l());
		e(nameLabel.m());
		f(nameLabel.l() * 0.5f, nameLabel.m() * 0.5f);;
		
		// A zero value adds no label, and the matching NumberLabel field stays null.
		if(coins != 0){
			coinNumber = new NumberLabel(coins, "numSmallCoin", 15, 18);
			// The coin label's first coordinate comes from the caller, while the score label's is
			// fixed at 310; both use half the difference of the m() values plus 2.
			coinNumber.c(coinX, (nameLabel.m() - coinNumber.m()) * 0.5f + 2);
			coinNumber.setAlign(0);
			b(coinNumber);
		}
		
		
		if(score != 0){
			scoreNumber = new NumberLabel(score, "numSmallScore", 15, 18);
			scoreNumber.c(310, (nameLabel.m() - scoreNumber.m()) * 0.5f + 2);
			scoreNumber.setAlign(0);
			b(scoreNumber);
		
		}

		if(kind == 0){
			boughtLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.get("shopHasBuy"));
			boughtLabel.c(nameLabel.o() - boughtLabel.l(), nameLabel.m() - boughtLabel.m());
			boughtLabel.a_(false);
			b(boughtLabel);
		}
	}

	public void setState(int state) {
		this.state = state;
		
		// Other states, or other kinds, only update the stored state.
		if(this.state == 1 && kind == 0){
			b().d();
			nameLabel.a(com.badlogic.gdx.graphics.b.h);
			// boughtLabel is always created when kind is 0, which this branch already requires.
			if(boughtLabel != null){
				boughtLabel.a_(true);
			}
		}
	}
}
