/*
 * Listener attached to each level's levelNormals actor; a always returns true. b resets the
 * previously selected level's normal, pressed and info actors when another level was selected. It
 * swaps this level's normal actor for its pressed one and queues two a.c steps on it. It then
 * makes this level the shared selection, stores it for its stage, passes true to btnOk, and moves
 * selectedLevel to this level's LevelHud at the previous panel's j() value.
 */
package com.game.plane.client.achievement;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.screen.MainScreen;
import com.game.animation.Highlighter;

class LevelItemListener extends e {
	private final int levelIndex;
    final LevelSelectScreen screen;
	LevelItemListener(LevelSelectScreen screen,int index) {
		this.screen = screen;
		this.levelIndex = index;
	}

	@Override
	public boolean a(f event, float x, float y, int pointer,int button) {
		return true;
	}

	@Override
	public void b(f event, float x, float y, int pointer, int button) {
		if(LevelSelectScreen.selectedIndex != -1 && LevelSelectScreen.selectedIndex != levelIndex){
			screen.levelNormals[LevelSelectScreen.selectedIndex].a_( true);
			screen.levelPressed[LevelSelectScreen.selectedIndex].a_( false);
			screen.levelInfos[LevelSelectScreen.selectedIndex].a_( false);

		}
		screen.levelNormals[levelIndex].a_( false);
		screen.levelPressed[levelIndex].a_( true);

		m action1 = a.c(1.2f, 1.2f, 0.1f);
		m action2 = a.c(1, 1, 0.1f);
		screen.levelPressed[levelIndex].a(a.a(action1,action2));


		LevelSelectScreen.selectedIndex = levelIndex;
		// stageStarts remembers this level so refreshLevels reselects it when the stage is shown
		// again; level 6 goes into slot 1.
		screen.stageStarts[LevelSelectScreen.selectedIndex >>2] =LevelSelectScreen.selectedIndex;
		screen.btnOk.a_( true);

		screen.selectedLevel.a_( false);
		float left = screen.selectedLevel.j();
		screen.selectedLevel = screen. levelInfos[levelIndex];
		screen.selectedLevel.d();
		screen.selectedLevel.b(left);
		screen.selectedLevel.a_( true);
		Highlighter.instance.highlight(MainScreen.btnNormalSound,0.5f);
	}
}
