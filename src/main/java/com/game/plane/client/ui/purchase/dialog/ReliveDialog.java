/*
 * Builds the revive dialog: a mask, a panel, OK and close buttons, a coinLabel whose value is the
 * revive cost, and a scoreLabel showing a countdown. playEntry resets the countdown to 10 and
 * queues four actions. Each frame, the a(float) override lowers the countdown while
 * PopupDialog.instance.i() is false, and calls submitResult(false) once it drops below 1.
 * ReliveTouchListener and ReliveCloseTouchListener handle the two buttons.
 */
package com.game.plane.client.ui.purchase.dialog;

import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.util.Disposable;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.ui.popup.dialog.PopupDialog;

public class ReliveDialog extends com.badlogic.gdx.e.a.e
implements Disposable
{
	GamingStage game;
	com.badlogic.gdx.e.a.b.a panel;
	com.badlogic.gdx.e.a.b.a okButton;
	com.badlogic.gdx.e.a.b.a closeButton;
	/**
	 * Its getValue is the amount ReliveConfirmCallback charges.
	 */
	NumberLabel coinLabel;
	/**
	 * Displays the countdown truncated to whole seconds.
	 */
	NumberLabel scoreLabel;
	/**
	 * Seconds remaining: set to 10 by resetCountdown and reduced by delta in a(float).
	 */
	float countdown;
	
	public ReliveDialog(GamingStage game)
	{
		this.game = game;
		
		com.badlogic.gdx.e.a.b.a mask =
			new com.badlogic.gdx.e.a.b.a(AssetLoader.load("maskBg"));
			
		b(mask);
		
		float panelX;
		float panelY;
		
		panel =
			new com.badlogic.gdx.e.a.b.a(AssetLoader.load("gameReliveFrame"));
		panelX = ScreenLayout.halfWidth - panel.l() * 0.5f;
		panelY = ScreenLayout.halfHeight - panel.m() * 0.5f;
		panel.c(panelX, panelY);
		b(panel);
		
		d(ScreenLayout.screenWidth);
		e(ScreenLayout.screenHeight);
		
		f(l() * 0.5f, m() * 0.5f);
		
		okButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnOKBig"));
		okButton.f(okButton.l() * 0.5f, okButton.m() * 0.5f);
		okButton.c((panel.l() - okButton.l()) * 0.5f + panelX,
					panelY + 15f);
		
		b(okButton);
		
		closeButton = new com.badlogic.gdx.e.a.b.a(AssetLoader.load("btnClose"));
		closeButton.f(closeButton.l() * 0.5f, closeButton.m() * 0.5f);
		
		closeButton.c(panel.o() - closeButton.l() * 0.6f,
						panel.n() - closeButton.m() * 0.6f);
		
		b(closeButton);
		
		coinLabel =
			new NumberLabel(3000, "numSmallCoin",
							15, 18);
		coinLabel.setAlign(0);
		// coinLabel uses setAlign(0) and sits 16 above okButton.n(). scoreLabel is placed from
		// okButton's o() and k() values.
		coinLabel.c(panelX + panel.l() * 0.5f - 20f,
					okButton.n() + 16f);
		
		b(coinLabel);
		
		scoreLabel =
			new NumberLabel(2000, "numSmallScore",
							15, 18);
		scoreLabel.c(okButton.o() - 40f,
					okButton.k() + 30f);
		
		b(scoreLabel);
				
		a_(false);
		// setVisibleAnimated(false) repeats this a_(false) and this call, so the dialog returns to
		// its constructed state whenever it is dismissed that way.
		a(com.badlogic.gdx.e.a.a.a.b(0f));
		
		bindListeners();
	}
	
	private void bindListeners()
	{
		okButton.b(new ReliveTouchListener(this));
		closeButton.b(new ReliveCloseTouchListener(this));
	}
	
	/**
	 * When true, it queues one action built from d(0f, 0.2f) and c(0.5f, 0.5f, 0.2f), followed by
	 * b(). When false, it calls a_(false) and repeats the constructor's final call at once.
	 * ReliveConfirmCallback passes true after a paid revive; the close path and the countdown pass
	 * false.
	 */
	void setVisibleAnimated(boolean isAnimated)
	{
		if(isAnimated)
		{
			a(com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.d(0f, 0.2f),
							com.badlogic.gdx.e.a.a.a.c(0.5f, 0.5f, 0.2f)),
				com.badlogic.gdx.e.a.a.a.b()));
		}
		else
		{
			a_(false);
			a(com.badlogic.gdx.e.a.a.a.b(0f));
		}
	}
	
	/**
	 * Resets countdown to 10 before queuing actions, so each call to playEntry starts a fresh
	 * count.
	 */
	public void playEntry()
	{
		Highlighter.instance.highlight(GamingStage.fadeInSound, 0.5f);
		
		resetCountdown();
		
		a(com.badlogic.gdx.e.a.a.a.a());
		a(com.badlogic.gdx.e.a.a.a.d(1f, 0.3f));
		a(com.badlogic.gdx.e.a.a.a.b(0.1f, 0.1f));
		a(com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f,
					com.badlogic.gdx.math.b.F));
	}
	
	@Override
	public void a(float delta)
	{
		super.a(delta);
		
		if(i())
		{
			// the countdown stops while the popup is shown
			if(!PopupDialog.instance.i())
				countdown-= delta;
			
			// The count ends below 1, not 0. Starting from 10 with no pause, the label shows 9
			// after the first frame, and the run ends after just over 9 seconds, so 0 is never
			// shown.
			if(countdown < 1f)
			{
				setVisibleAnimated(false);
				game.submitResult(false);
			}
			else
			{
				// Truncates the value, e.g. 6.7 seconds left shows 6.
				scoreLabel.setValue((int)countdown);
			}
		}
	}
	
	@Override
	public void dispose(boolean unmanaged) {
		panel.a();
		okButton.a();
		closeButton.a();
		
		panel = null;
		okButton = null;
		closeButton = null;
		game = null;
		
		coinLabel.dispose(unmanaged);
		coinLabel = null;
		scoreLabel.dispose(unmanaged);
		scoreLabel = null;
		
		x();
		
		a();
	}

	/**
	 * Called by playEntry; it is public, so other callers can restart the count directly.
	 */
	public void resetCountdown() {
		countdown = 10f;
	}
}
