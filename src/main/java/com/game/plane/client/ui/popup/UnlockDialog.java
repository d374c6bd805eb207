/*
 * Builds the popup announcing an unlock over a GameOverScreen2: a maskBg image, the gameUnlockAss
 * panel placed from ScreenLayout's half sizes, a big OK button, and an info image chosen from
 * LevelSelectScreen.selectedIndex. The constructor ends with a_(false) and an initial action. The
 * method show triggers fadeInSound and adds the opening actions. The OK path, UnlockOkListener
 * then UnlockOkCallback, ends in hide, which adds the closing actions and calls
 * screen.animateStars.
 */
package com.game.plane.client.ui.popup;

import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.e;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.gameover.GameOverScreen2;
import com.game.plane.client.gameover.GamingStage;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;

public class UnlockDialog extends e implements Disposable
{
	GameOverScreen2 screen;
	com.badlogic.gdx.e.a.b.a unlockAss, okButton;
	int assIndex;
	com.badlogic.gdx.e.a.b.a assInfo;
	
	public UnlockDialog(GameOverScreen2 screen)
	{
		this.screen = screen;
		com.badlogic.gdx.e.a.b.a bg = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("maskBg"));
		b(bg);
		
		unlockAss = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("gameUnlockAss"));
		// ox is ScreenLayout.halfWidth minus half of unlockAss.l(), and oy is the same with
		// halfHeight and m(); for a halfWidth of 400 and an l() of 300, ox is 250. okButton and
		// assInfo are offset from these values.
		float ox = (float)ScreenLayout.halfWidth - 0.5f * (float)unlockAss.l(),
					oy = (float)ScreenLayout.halfHeight - 0.5f * (float)unlockAss.m();
		unlockAss.c(ox, oy);
		b(unlockAss);
		
		d(ScreenLayout.screenWidth);
		e(ScreenLayout.screenHeight);
		f(0.5f * l(), 0.5f * m());
		
		okButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnOKBig"));
		okButton.f(okButton.l() * 0.5f, okButton.m() * 0.5f);
		// okButton takes half the difference between unlockAss.l() and its own l(), plus ox, and
		// oy + 10.
		okButton.c((unlockAss.l() - okButton.l()) * 0.5f + ox, oy + 10);
		b(okButton);
		
		// assIndex numbers the info image, so a selectedIndex of 4 loads "assInfo5".
		// UnlockOkCallback later uses the same value to index GameState.gridBytes.
		assIndex = LevelSelectScreen.selectedIndex + 1;
		// index 16 shows the info image of index 13
		if(assIndex == 16)
		{
			// After this remap, a selectedIndex of 15 also makes UnlockOkCallback write into
			// gridBytes[13].
			assIndex = 13;
		}
		assInfo = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("assInfo" + assIndex));
		b(assInfo);
		// assInfo is aligned along unlockAss like okButton, but at oy + 120.
		assInfo.c(ox + (unlockAss.l() - assInfo.l()) * 0.5f, oy + 120);
		
		a_(false);
		a(com.badlogic.gdx.e.a.a.a.b(0f));

		// okButton is already assigned here, which is all bindButtons needs.
		bindButtons();

	}
	
	private void bindButtons()
	{
		okButton.b(new UnlockOkListener(this));
	}
	
	final void hide()
	{
		a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.d(0f, 0.2f),
				com.badlogic.gdx.e.a.a.a.c(0.5f, 0.5f, 0.2f)), com.badlogic.gdx.e.a.a.a.b()));
		// animateStars is called directly from hide, in the same step that hands over the closing
		// actions.
		screen.animateStars();
	}

	@Override
	public void dispose(boolean immediately)
	{
		
	}
	public void show()
	{
		// The fade-in sound is triggered before any opening action is added.
		Highlighter.instance.highlight(GamingStage.fadeInSound, 0.5f);
		a(com.badlogic.gdx.e.a.a.a.a());
		a(com.badlogic.gdx.e.a.a.a.d(1, 0.3f));
		a(com.badlogic.gdx.e.a.a.a.b(0.1f, 0.1f));
		m sizeUp = com.badlogic.gdx.e.a.a.a.c(1f, 1f, 0.3f, com.badlogic.gdx.math.b.F);
		
		a(sizeUp);
	}
}
