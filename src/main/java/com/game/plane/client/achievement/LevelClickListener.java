/*
 * Listener attached to each level's levelLocks actor. b makes its level the shared
 * LevelSelectScreen.selectedIndex and records it in stageStarts. It moves selectedLevel to this
 * level's LevelHud and queues a sequence on the lock actor ending in LevelFlashCallback.
 * touchHeld, set in a, turns away further presses until that callback clears it.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;

class LevelClickListener extends e {
	private final int levelIndex;
	boolean touchHeld;
    final LevelSelectScreen screen;
	LevelClickListener(LevelSelectScreen screen,int index) {
		this.screen = screen;
		this.levelIndex = index;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer, int button) {
		if (touchHeld)
			return false;
		touchHeld = true;
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {

		// -1 means nothing is selected, so there is no previous level to reset.
		if(LevelSelectScreen.selectedIndex != -1){
			screen.levelInfos[LevelSelectScreen.selectedIndex].a_( false);
			screen.levelNormals[LevelSelectScreen.selectedIndex].a_( true);
			screen.levelPressed[LevelSelectScreen.selectedIndex].a_( false);
		}
		LevelSelectScreen.selectedIndex = levelIndex;
		// Index >> 2 is the stage, since each stage holds four levels; level 9 is stored in
		// stageStarts[2].
		screen.stageStarts[LevelSelectScreen.selectedIndex >>2] =LevelSelectScreen.selectedIndex;
		// btnOk gets false here, whereas LevelItemListener passes true.
		screen.btnOk.a_( false);


		screen.selectedLevel.a_( false);
		// The old panel's j() value is read before the swap and handed to the new panel through b.
		float left = screen.selectedLevel.j();
		screen.selectedLevel = screen. levelInfos[levelIndex];
		screen.selectedLevel.d();
		screen.selectedLevel.b(left);
		screen.selectedLevel.a_( true);



		m action1 = a.c(1.1f, 1.1f, 0.1f);
		m action2 = a.c(1, 1, 0.1f);
		CallbackAction action4 = new CallbackAction(new LevelFlashCallback(this));

		screen.levelLocks[levelIndex].a(a.a(action1,action2,action4));


	}
}
