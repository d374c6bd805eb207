/*
 * Builds the exit-confirmation popup over a ResultScreen from Registry images: a background whose
 * l() and m() the dialog copies through d and e, plus back and OK buttons bound to
 * ExitBackListener and ExitOkListener. The constructor ends with a_(false) and an initial action.
 * The method show turns it back on with fadeInSound and three actions, and animateHide hands over
 * the closing sequence. The listener callbacks reach back through the package-private game and
 * button fields, and dispose releases the three images and drops the screen.
 */
package com.game.plane.client.scene.tap;

import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.e;
import com.game.plane.client.gameover.GamingStage;
import com.game.plane.client.gameover.ResultScreen;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.game.animation.Highlighter;

public class ExitConfirmDialog extends e implements Disposable
{
	ResultScreen game;
	com.badlogic.gdx.e.a.b.a confirmBg, backButton, okButton;
	
	public ExitConfirmDialog(ResultScreen screen)
	{
		this.game = screen;
		confirmBg = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("gameExitConfirm"));
		b(confirmBg);
		d(confirmBg.l());
		e(confirmBg.m());
		f(0.5f * l(), 0.5f * m());
		
		backButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnBack"));
		backButton.c(60f, 10f);
		backButton.f(backButton.l() * 0.5f, backButton.m() * 0.5f);
		b(backButton);
		
		okButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnOK"));
		// okButton mirrors backButton's 60: it sits at l() - okButton.l() - 60, so with a dialog
		// l() of 400 and a button l() of 100 it lands at 240.
		okButton.c(l() - okButton.l() - 60, 10);
		okButton.f(okButton.l() * 0.5f, okButton.m() * 0.5f);
		b(okButton);
		
		// bindButtons calls b on backButton and okButton, so it must run after both are assigned;
		// before that they are null.
		bindButtons();
		a_(false);
		a(com.badlogic.gdx.e.a.a.a.b(0f));
	}
	
	private void bindButtons()
	{
		backButton.b(new ExitBackListener(this));
		okButton.b(new  ExitOkListener(this));
	}
	
	public void animateHide()
	{
		a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.d(0f, 0.2f),
				com.badlogic.gdx.e.a.a.a.c(0.5f, 0.5f, 0.2f)), com.badlogic.gdx.e.a.a.a.b()));
	}

	@Override
	public void dispose(boolean imm)
	{
		confirmBg.a();
		confirmBg = null;
		
		backButton.a();
		backButton = null;
		okButton.a();
		okButton = null;
		
		game = null;
		
		a();
		x();
	}
	public void show()
	{
		a_(true);
		// The fade-in sound is triggered before the show actions are added.
		Highlighter.instance.highlight(GamingStage.fadeInSound, 0.5f);
		a(com.badlogic.gdx.e.a.a.a.d(1, 0.3f));
		a(com.badlogic.gdx.e.a.a.a.b(0.5f, 0.5f));
		m sizeUp = com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f, com.badlogic.gdx.math.b.F);
		
		a(sizeUp);
	}
}
