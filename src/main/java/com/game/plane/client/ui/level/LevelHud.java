/*
 * Builds a level info block sized to its title drawable, with rows for difficulty, high score and
 * time. Difficulty becomes a row of skull icons. High score and time each show levelBars drawables
 * when their value is 0, and NumberLabel digits otherwise. dispose calls a() on the fixed labels
 * and on whichever NumberLabels the constructor created, then drops those references.
 */
package com.game.plane.client.ui.level;

import com.engine.core.util.Disposable;
import com.engine.core.resource.Registry;
import com.game.plane.client.ui.number.NumberLabel;

public class LevelHud extends com.badlogic.gdx.e.a.e implements Disposable {
	com.badlogic.gdx.e.a.b.a title;
	com.badlogic.gdx.e.a.b.a difficultyLabel;
	com.badlogic.gdx.e.a.b.a highScoreLabel;
	com.badlogic.gdx.e.a.b.a barsLabel;
	com.badlogic.gdx.e.a.b.a timeLabel;
	com.badlogic.gdx.e.a.b.a timeBars[];
	com.badlogic.gdx.e.a.b.a colonLabel;
	com.badlogic.gdx.e.a.b.a skullIcons[];
	
	NumberLabel scoreDigits;
	NumberLabel minuteDigits;
	NumberLabel secondDigits;

	public LevelHud(String titleRes, int difficulty, int highScore, int seconds) {
		title = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable(titleRes));
		b(title);
		// Later placements read l() and m() of this group, so these must be set from the title
		// first.
		d(title.l());
		e(title.m());
		f(l() * 0.5f, m() * 0.5f);
		
		difficultyLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelDifficulty"));
		difficultyLabel.c(26f, m()-18-difficultyLabel.m());
		b(difficultyLabel);
		
		highScoreLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelHighScore"));
		highScoreLabel.c(26f, 21f);
		b(highScoreLabel);
		
		if(highScore == 0) {
			barsLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelBars"));
			// The y is highScoreLabel's k() plus half the difference of the two m() values, and
			// the x is 5 past highScoreLabel.o().
			barsLabel.c(highScoreLabel.o()+5, highScoreLabel.k()+0.5f*(highScoreLabel.m()-barsLabel.m()));
			b(barsLabel);
		} else {
			scoreDigits = new NumberLabel(highScore, "numSmallScore", 15, 18);
			scoreDigits.setAlign(0);
			scoreDigits.c(highScoreLabel.o()+5, 20f);
			b(scoreDigits);
		}
		
		timeLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelTime"));
		timeLabel.c(l()-timeLabel.l()-96, 21f);
		b(timeLabel);
		
		if(seconds == 0) {
			timeBars = new com.badlogic.gdx.e.a.b.a[4];
			timeBars[0] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelBars"));
			b(timeBars[0]);
			timeBars[1] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelBars"));
			b(timeBars[1]);
			
			// With an l() of 300, the four bars and the colon land at x 213, 228, 243 for the
			// colon, 252 and 267.
			timeBars[0].c(l()-57-15-15, timeLabel.k()+0.5f*(timeLabel.m()-timeBars[0].m()));
			timeBars[1].c(l()-57-15, timeBars[0].k());
			
			colonLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelColon"));
			colonLabel.c(l()-57, 20+(18-colonLabel.m())*0.5f);
			b(colonLabel);
			
			timeBars[2] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelBars"));
			b(timeBars[2]);
			timeBars[3] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelBars"));
			b(timeBars[3]);
			
			timeBars[2].c(l()-57+15-6, timeBars[0].k());
			timeBars[3].c(l()-57+15+15-6, timeBars[0].k());
		} else {
			// seconds is split across two labels; for example, 125 gives setValue(2) for minutes
			// and setValue(5) for seconds. Minutes use align 1 at l()-60 and seconds use align 0
			// at l()-50, on either side of the colon at l()-57.
			minuteDigits = new NumberLabel(0, "numSmallScore", 15, 18);
			minuteDigits.setAlign(1);
			minuteDigits.c(l()-60, 20f);
			minuteDigits.setMinLength(2);
			minuteDigits.setValue(seconds/60);
			b(minuteDigits);
			
			colonLabel = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelColon"));
			colonLabel.c(l()-57, 20+(minuteDigits.m()-colonLabel.m())*0.5f);
			b(colonLabel);
			
			secondDigits = new NumberLabel(0, "numSmallScore", 15, 18);
			secondDigits.setAlign(0);
			secondDigits.c(l()-50, 20f);
			secondDigits.setMinLength(2);
			secondDigits.setValue(seconds % 60);
			b(secondDigits);
		}
		
		// an even difficulty gets an extra half skull, stored at index 0
		int flag = (difficulty & 1) == 0 ? 1 : 0;
		// The length is half of difficulty rounded up, plus the flag: 4 gives 2+1 = 3 icons, 3
		// gives 2 icons, and 0 gives a single half skull.
		skullIcons = new com.badlogic.gdx.e.a.b.a[((difficulty + 1) >> 1) + flag];
		float x = 5+difficultyLabel.o();
		// The loop fills from the last index down while x grows by 24, so index 0, the half skull
		// when present, is placed furthest right.
		for(int i=skullIcons.length-1;i>=0;i--) {
			if(i == 0 && flag != 0) {
				skullIcons[i] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelHalfSkull"));
			} else {
				skullIcons[i] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.getDrawable("levelSkull"));
			}
			
			skullIcons[i].c(x, m()-15-skullIcons[i].m());
			b(skullIcons[i]);
			x += 24;
		}
	}
	
	@Override
	public void dispose(boolean isDisposing) {
		title.a();
		difficultyLabel.a();
		highScoreLabel.a();
		timeLabel.a();
		// Only one branch of each if in the constructor creates these labels, so the others are
		// still null here.
		if(scoreDigits != null) {
			scoreDigits.a();
		}
		if(minuteDigits != null) {
			minuteDigits.a();
		}
		if(secondDigits != null) {
			secondDigits.a();
		}
		
		title = null;
		difficultyLabel = null;
		highScoreLabel = null;
		timeLabel = null;
		scoreDigits = null;
		minuteDigits = null;
		secondDigits = null;
	}
}
