/*
 * Callback held by a coin's finishTimer that deactivates the coin and disposes it, keeping its
 * sprite.
 */
package com.game.plane.client.coin;

import com.game.plane.client.motion.Callback;

class CoinListener implements Callback {

	final Coin coin;
	
	CoinListener(Coin coin) {
		this.coin = coin;
	}

	@Override
	public void run() {
		this.coin.deactivate();
        this.coin.dispose(false);
	}
}
