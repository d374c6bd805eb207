/*
 * Builds the prop purchase dialog: a mask, a panel, OK and close buttons, and three prop images
 * that all start with a_(false). selectProp records selectedIndex and selectedProp and calls
 * a_(true) on that prop and on the dialog. The OK and close listeners animate their button and,
 * through their callbacks, either buy the selected prop or call clearSelection. dispose releases
 * every child and drops the GamingStage reference.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposable;
import com.game.plane.client.gameover.GamingStage;

public class PropBuyDialog extends com.badlogic.gdx.e.a.e
implements Disposable
{
	/**
	 * Read by PropBuyConfirmCallback for the stage type and for resetSkillButtons.
	 */
	GamingStage game;
	com.badlogic.gdx.e.a.b.a panel;
	com.badlogic.gdx.e.a.b.a okButton;
	com.badlogic.gdx.e.a.b.a closeButton;
	com.badlogic.gdx.e.a.b.a hpProp;
	com.badlogic.gdx.e.a.b.a powerProp;
	com.badlogic.gdx.e.a.b.a wudiProp;
	/**
	 * Null until selectProp runs, and null again after clearSelection or dispose.
	 */
	com.badlogic.gdx.e.a.b.a selectedProp;
	/**
	 * 0, 1 or 2, matching hpProp, powerProp and wudiProp; kept after clearSelection.
	 */
	int selectedIndex;
	
	public PropBuyDialog(GamingStage game)
	{
		this.game = game;
		
		com.badlogic.gdx.e.a.b.a mask =
			new com.badlogic.gdx.e.a.b.a(AssetLoader.load("maskBg"));
			
		b(mask);
		
		float panelX;
		float panelY;
		
		panel =
			new com.badlogic.gdx.e.a.b.a(AssetLoader.load("gamePropBuy"));
		// With halfWidth 240 and a panel l() of 400, panelX is 240 - 200 = 40; panelY is derived
		// the same way from halfHeight and m().
		panelX = ScreenLayout.halfWidth - panel.l() * 0.5f;
		panelY = ScreenLayout.halfHeight - panel.m() * 0.5f;
		panel.c(panelX, panelY);
		b(panel);
		
		d(ScreenLayout.screenWidth);
		e(ScreenLayout.screenHeight);
		
		f(l() * 0.5f, m() * 0.5f);
		
		okButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnOKBig"));
		okButton.f(okButton.l() * 0.5f, okButton.m() * 0.5f);
		// The OK button sits 10 above panelY, offset from panelX by half the difference between
		// the panel's and the button's l() values.
		okButton.c((panel.l() - okButton.l()) * 0.5f + panelX,
					panelY + 10f);
		
		b(okButton);
		
		closeButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnClose"));
		closeButton.f(closeButton.l() * 0.5f, closeButton.m() * 0.5f);
		
		// Placed from the panel's o() and n(), minus 0.6 times the button's own l() and m().
		closeButton.c(panel.o() - closeButton.l() * 0.6f,
						panel.n() - closeButton.m() * 0.6f);
		
		b(closeButton);
		
		hpProp =
			new com.badlogic.gdx.e.a.b.a(AssetLoader.load("gamePropBuyHP"));
			
		// All three prop images share one position, 110 above panelY, and start with a_(false);
		// selectProp later calls a_(true) on one of them.
		hpProp.c((panel.l() - hpProp.l()) * 0.5f + panelX,
				panelY + 110f);
		hpProp.a_(false);
		
		b(hpProp);
		
		// The image is chosen per stage, e.g. stage type 3 loads "gamePropBuyPower3". This matches
		// the stage-type switch in PropBuyConfirmCallback.
		powerProp =
			new com.badlogic.gdx.e.a.b.a(AssetLoader.load("gamePropBuyPower" + game.getStageType()));
		
		powerProp.c((panel.l() - powerProp.l()) * 0.5f + panelX,
			panelY + 110f);
		powerProp.a_(false);
		
		b(powerProp);
		
		wudiProp =
			new com.badlogic.gdx.e.a.b.a(AssetLoader.load("gamePropBuyWudi"));
		wudiProp.c(panelX + (panel.l() - wudiProp.l()) * 0.5f,
					panelY + 110f);
		wudiProp.a_(false);
		b(wudiProp);
				
		this.a_(false);
		
		bindListeners();
	}
	
	/**
	 * Needs a prior selectProp, since selectedProp is dereferenced. It calls a_(false) on the
	 * chosen prop and on the dialog, undoing selectProp.
	 */
	final void clearSelection()
	{
		selectedProp.a_(false);
		selectedProp = null;
		
		a_(false);
	}
	
	private void bindListeners()
	{
		okButton.b(new PropBuyTouchListener(this));
		closeButton.b(new PropCloseTouchListener(this));
	}
	
	/**
	 * Plays fadeInSound, then stores the index. Any index other than 0 to 2 keeps the previous
	 * selectedProp while still storing the new selectedIndex.
	 */
	public void selectProp(int index)
	{
		Highlighter.instance.highlight(GamingStage.fadeInSound, 0.5f);
		
		selectedIndex = index;
		// 0 = hp, 1 = power, 2 = wudi
		switch(index)
		{
			case 0:
				selectedProp = hpProp;
				break;
			case 1:
				selectedProp = powerProp;
				break;
			case 2:
				selectedProp = wudiProp;
				break;
		}
		
		selectedProp.a_(true);
		a_(true);
	}
	
	@Override
	public void dispose(boolean unmanaged) {
		panel.a();
		okButton.a();
		closeButton.a();
		hpProp.a();
		powerProp.a();
		wudiProp.a();
		
		panel = null;
		okButton = null;
		closeButton = null;
		hpProp = null;
		powerProp = null;
		wudiProp = null;
		selectedProp = null;
		game = null;
		
		x();
		
		a();
	}
}
