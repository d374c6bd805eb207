/*
 * Builds the pause popup for a ResultScreen from Registry images: a background, exit and continue
 * buttons, and two toggle rows, sound with its buttons at 280 and music at 120. Each row has a
 * close button, an open button and an open/close slider pair. Within each pair one slider gets
 * a_(true): FrameAnimator.enabled decides for sound and Highlighter.enabled for music. The four
 * toggle listeners' callbacks later flip the same pairs and flags. The method show and animateHide
 * add actions to the dialog, and dispose releases the images and clears the references.
 */
package com.game.plane.client.scene.tap;

import com.badlogic.gdx.e.a.e;
import com.game.plane.client.gameover.ResultScreen;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.game.animation.FrameAnimator;
import com.game.animation.Highlighter;

public class PauseDialog extends e implements Disposable
{
	ResultScreen game;
	com.badlogic.gdx.e.a.b.a pauseBg, exitButton, continueButton;
	/**
	 * AudioCloseCallback and AudioOpenCallback read openSoundSlider and closeSoundSlider directly
	 * through their owner chain, so these fields must keep their names and stay set while the
	 * dialog is live.
	 */
	com.badlogic.gdx.e.a.b.a audioCloseButton, audioOpenButton, openSoundSlider, closeSoundSlider;
	/**
	 * The music row follows the same pattern, driven by MusicCloseCallback and MusicOpenCallback.
	 */
	com.badlogic.gdx.e.a.b.a musicCloseButton, musicOpenButton, openMusicSlider, closeMusicSlider;
	
	public PauseDialog(ResultScreen screen)
	{
		game = screen;
		pauseBg = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("gamePauseBg"));
		b(pauseBg);
		d(pauseBg.l());
		e(pauseBg.m());
		
		exitButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnExitGame"));
		exitButton.f(exitButton.l() * 0.5f, exitButton.m() * 0.5f);
		exitButton.c(60f, 10f);
		b(exitButton);
		
		continueButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnContinue"));
		continueButton.f(continueButton.l() * 0.5f, continueButton.m() * 0.5f);
		// continueButton mirrors exitButton's 60 from the other side: l() - continueButton.l() -
		// 60, so a dialog l() of 500 and a button l() of 120 give 320.
		continueButton.c(l() - continueButton.l() - 60, 10);
		b(continueButton);
		
		audioCloseButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnAudioClose"));
		audioCloseButton.c(60, 280);
		audioCloseButton.f(audioCloseButton.l() * 0.5f, audioCloseButton.m()* 0.5f);
		b(audioCloseButton);
		
		audioOpenButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnAudioOpen"));
		// This mirrors audioCloseButton's 60 the same way: the dialog's l() minus the button's l()
		// minus 60.
		audioOpenButton.c(0 + l() - audioOpenButton.l() - 60, 280);
		audioOpenButton.f(audioOpenButton.l() * 0.5f, audioOpenButton.m() * 0.5f);
		b(audioOpenButton);
		
		openSoundSlider = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnOpenSlider"));
		// Both sound sliders use the same spot, computed from openSoundSlider.l(), at 290, ten
		// more than the buttons' 280; which one is turned on is decided below.
		openSoundSlider.c((l() - openSoundSlider.l()) * 0.5f, 290);
		openSoundSlider.f(openSoundSlider.l() * 0.5f, openSoundSlider.m() * 0.5f);
		b(openSoundSlider);
		
		closeSoundSlider = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnCloseSlider"));
		closeSoundSlider.c((l() - openSoundSlider.l()) * 0.5f, 290);
		closeSoundSlider.f(closeSoundSlider.l() * 0.5f, closeSoundSlider.m() * 0.5f);
		b(closeSoundSlider);
		// FrameAnimator.enabled is the flag the audio callbacks set, so a newly built dialog
		// starts on the last sound choice.
		if(FrameAnimator.enabled)
		{
			openSoundSlider.a_(true);
			closeSoundSlider.a_(false);
		} else {
			openSoundSlider.a_(false);
			closeSoundSlider.a_(true);
		}
		
		// The music row reuses the btnAudioClose and btnAudioOpen images; only the listeners bound
		// to them differ.
		musicCloseButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnAudioClose"));
		musicCloseButton.c(60, 120);
		musicCloseButton.f(musicCloseButton.l() * 0.5f, musicCloseButton.m()* 0.5f);
		b(musicCloseButton);
		
		musicOpenButton = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnAudioOpen"));
		musicOpenButton.c(0 + l() - musicOpenButton.l() - 60, 120);
		musicOpenButton.f(musicOpenButton.l() * 0.5f, musicOpenButton.m() * 0.5f);
		b(musicOpenButton);
		
		openMusicSlider = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnOpenSlider"));
		// Each music slider is placed from its own l(), at 130, ten more than the music buttons'
		// 120.
		openMusicSlider.c((l() - openMusicSlider.l()) * 0.5f, 130);
		openMusicSlider.f(openMusicSlider.l() * 0.5f, openMusicSlider.m() * 0.5f);
		b(openMusicSlider);
		
		closeMusicSlider = new com.badlogic.gdx.e.a.b.a(Registry.instance.load("btnCloseSlider"));
		closeMusicSlider.c((l() - closeMusicSlider.l()) * 0.5f, 130);
		closeMusicSlider.f(closeMusicSlider.l() * 0.5f, closeMusicSlider.m() * 0.5f);
		b(closeMusicSlider);
		// Highlighter.enabled, which the music callbacks set, picks the starting music slider.
		if(Highlighter.enabled)
		{
			openMusicSlider.a_(true);
			closeMusicSlider.a_(false);
		} else {
			openMusicSlider.a_(false);
			closeMusicSlider.a_(true);
		}
		// All six buttons must be assigned before this, since bindButtons calls b on each of them.
		bindButtons();
		a_(false);
		a(com.badlogic.gdx.e.a.a.a.b(0f));
	}
	
	private void bindButtons()
	{
		audioCloseButton.b(new AudioCloseListener(this));
		audioOpenButton.b(new  AudioOpenListener(this));
		musicCloseButton.b(new MusicCloseListener(this));
		musicOpenButton.b(new MusicOpenListener(this));
		// The continue and exit buttons take ScaleTapListener and PulseTapListener, with this
		// dialog as their owner.
		continueButton.b(new ScaleTapListener(this));
		exitButton.b(new PulseTapListener(this));
	}
	
	public void animateHide()
	{
		a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.d(0f, 0.2f), com.badlogic.gdx.e.a.a.a.b()));
	}

	@Override
	public void dispose(boolean imm)
	{
		pauseBg = null;
		continueButton.a();
		continueButton = null;
		exitButton.a();
		exitButton = null;
		
		audioCloseButton = audioOpenButton = null;
		openSoundSlider.a();
		openSoundSlider = null;
		closeSoundSlider.a();
		closeSoundSlider = null;
		musicCloseButton = musicOpenButton = null;
		
		openMusicSlider.a();
		openMusicSlider = null;
		
		closeMusicSlider.a();
		closeMusicSlider = null;
		game = null;
		a();
		x();
	}
	public void show()
	{
		a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(), com.badlogic.gdx.e.a.a.a.d(1, 0.2f)));
	}
}
