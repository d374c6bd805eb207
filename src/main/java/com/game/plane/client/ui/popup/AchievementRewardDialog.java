/*
 * Full-screen reward popup for the level chosen in LevelSelectScreen. It centres a badge, takes
 * the first achievement table row whose condition equals LevelSelectScreen.selectedIndex, and
 * shows that row's coin value and record image. The receive button is bound to an
 * UnlockTapListener given this dialog, and exit runs closing actions and calls
 * GameOverScreen2.startFirework. playEntrance plays fadeInSound and adds the entrance actions,
 * while dispose releases the images and label and drops the screen reference.
 */
package com.game.plane.client.ui.popup;

import com.badlogic.gdx.utils.az;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.assets.types.FlameAsset;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.engine.core.util.Disposable;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.LevelSelectScreen;
import com.game.plane.client.gameover.GameOverScreen2;
import com.game.plane.client.gameover.GamingStage;

public class AchievementRewardDialog extends com.badlogic.gdx.e.a.e implements Disposable {
	GameOverScreen2 screen;
	com.badlogic.gdx.e.a.b.a badgeImage;
	com.badlogic.gdx.e.a.b.a receiveButton;
	com.badlogic.gdx.e.a.b.a recordImage;
	NumberLabel coinNumber;

	public AchievementRewardDialog(GameOverScreen2 screen) {
		this.screen = screen;
		b(new com.badlogic.gdx.e.a.b.a(
				AssetLoader.getRegion("maskBg")));

		badgeImage = new com.badlogic.gdx.e.a.b.a(
				AssetLoader.getRegion("gameUnlockBadge"));
		// px and py centre the badge on the screen: a 400 by 300 badge with halfWidth 400 and
		// halfHeight 240 gives px = 400 - 200 = 200 and py = 240 - 150 = 90.
		float px = ScreenLayout.halfWidth - badgeImage.l() * 0.5f;
		float py = ScreenLayout.halfHeight - badgeImage.m() * 0.5f;
		badgeImage.c(px, py);
		b(badgeImage);

		d(ScreenLayout.screenWidth);
		e(ScreenLayout.screenHeight);
		f(l() * 0.5f, m() * 0.5f);

		receiveButton = new com.badlogic.gdx.e.a.b.a(
				AssetLoader.getRegion("btnReceive"));
		receiveButton
				.f(receiveButton.l() * 0.5f, receiveButton
						.m() * 0.5f);
		// The receive button is centred horizontally on the badge, at py + 10.
		receiveButton.c((badgeImage.l() - receiveButton.l()) * 0.5f + px,
				10 + py);
		b(receiveButton);

		coinNumber = new NumberLabel(
				0,
				"numSmallCoin",
				15,
				18);
		// The coin value sits at the badge's horizontal middle, at py + 132.
		coinNumber.c(badgeImage.l() * 0.5f + px,
				132 + py);
		b(coinNumber);

		az achievement;
		az table = ((FlameAsset) AssetLoader
				.getAsset("achievement")).getData();
		int count = table.b();

		// The break means only the first matching row is used; if none matches, the coin value
		// stays 0 and recordImage stays null.
		for (int i = 0; i < count; i++) {
			achievement = table.a(i);

			if (achievement.g("condition") == LevelSelectScreen.selectedIndex) {

				coinNumber.setValue(achievement.g("coin"));

				recordImage = new com.badlogic.gdx.e.a.b.a(
						AssetLoader.getRegion(achievement.f("record")));

				recordImage.c(px+(badgeImage.l() - recordImage.l())*0.5f, py
						+ 230);

				recordImage.f(recordImage.l() * 0.5f,
						recordImage.m() * 0.5f);

				recordImage.j(2.f);

				b(recordImage);
				break;
			}
		}
		a_(false);
		a(com.badlogic.gdx.e.a.a.a.b(0.f));
		
		bindReceive();
	}
	private void bindReceive(){
		receiveButton.b(new UnlockTapListener(
				this));
	}
	/**
	 * Package-visible; screen.startFirework runs in this same call, right after the closing
	 * actions are added.
	 */
	final void exit() {
		a(com.badlogic.gdx.e.a.a.a.a(
				com.badlogic.gdx.e.a.a.a.b(
						com.badlogic.gdx.e.a.a.a.d(
								0.f, 0.2f),
						com.badlogic.gdx.e.a.a.a.c(
								0.5f, 0.5f, 0.2f)),
				com.badlogic.gdx.e.a.a.a.b()));
		screen.startFirework();
	}

	@Override
	public void dispose(boolean recursive) {
		badgeImage.a();
		receiveButton.a();
		recordImage.a();
		badgeImage = null;
		receiveButton = null;
		recordImage = null;
		coinNumber.dispose(recursive);
		coinNumber = null;
		screen = null;
		a();
		x();
	}
	public void playEntrance(){
		Highlighter.instance.highlight(
				GamingStage.fadeInSound,
				0.5f);
		a(com.badlogic.gdx.e.a.a.a.a());
		a(com.badlogic.gdx.e.a.a.a.d(1.f, 0.3f));
		a(com.badlogic.gdx.e.a.a.a.b(0.1f, 0.1f));
		a(com.badlogic.gdx.e.a.a.a.c(1.f, 1.f,
				0.3f, com.badlogic.gdx.math.b.F));
	}

}
