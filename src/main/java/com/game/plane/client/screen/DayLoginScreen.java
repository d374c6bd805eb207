/*
 * Shows the daily login reward board and applies the login streak when it loads. load places the
 * background, a marker image and seven coin amounts, then compares today with the date held in
 * GameState.expireDate[0..2]. It then overwrites that date with today and picks dayIndex from the
 * streak kept in expireDate[3]. The chosen day's coins are added to GameState.userId and shown in
 * a label. The board then waits for DayLoginClickListener, which stores dayIndex, saves and moves
 * on to MainScreen.
 */
package com.game.plane.client.screen;

import com.badlogic.gdx.b.b;
import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.graphics.g2d.ac;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.r;
import com.base.engine.app.screen.IntroScreen;
import com.engine.core.util.Disposer;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.store.GameState;

import java.util.Calendar;

public class DayLoginScreen extends IntroScreen {
    a loginBgImage;
    b clickSound;
    a loginFinishedImage;
    a rewardImage;
    int dayIndex;
    /**
     * Coins per streak day; index 0 is the first day and index 6 is the cap, so dayIndex never
     * goes past the seventh entry.
     */
    private final int[] dailyRewards = {100, 200, 400, 700, 1100, 1600, 2200};

    @Override
    public void onEvent(int i) {

    }

    @Override
    public void load() {
        super.load();
        ac atlas = Disposer.getAtlas("image/ui/dayLogin/dayLogin.ttp");
        aj image;
        image = new aj(Disposer.findRegion(atlas,"loginBg"));
        image.k().a(r.Linear, r.Linear);
        loginBgImage = new a(image);
        stage.a(loginBgImage);
        image = new aj(Disposer.findRegion(atlas,"loginFinished"));
        image.k().a(r.Linear, r.Linear);
        loginFinishedImage = new a(image);
        stage.a(loginFinishedImage);
        // x, y pairs for the seven amount labels, read at offset i << 1; label 3 reads offset 6,
        // which is (100, 385).
        int[] pos = {100, 513, 250, 513, 390, 513, 100, 385, 250, 385, 394, 385, 240, 258};
        NumberLabel[] numberLabels = new NumberLabel[7];
        aj numImage = new aj(Disposer.findRegion(atlas,"numSmallCoin"));
        numImage.k().a(r.Linear, r.Linear);

        int offset;
        for(int i = 0; i < numberLabels.length; ++i) {
            offset = i << 1;
            numberLabels[i] = new NumberLabel(dailyRewards[i], numImage, 15, 18);
            numberLabels[i].setAlign(2);
            numberLabels[i].c(pos[offset], pos[offset + 1]);
            stage.a(numberLabels[i]);
        }

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(1);
        int month = calendar.get(2);
        int dayOfMonth = calendar.get(5);

        long todayTime = calendar.getTimeInMillis();
        long dayTime;
        calendar.set(GameState.expireDate[0], GameState.expireDate[1], GameState.expireDate[2]);
        dayTime = calendar.getTimeInMillis();
        // Only year, month and day are replaced, so the time of day cancels out apart from a
        // daylight-saving hour, which rounding absorbs. If the stored date is yesterday, the
        // rounded quotient is 1.
        dayTime = Math.round((double) (todayTime - dayTime) / 86400000L);
        System.out.println("days: " + dayTime);

        // 保存当天的日期
        GameState.expireDate[0] = year;
        GameState.expireDate[1] = month;
        GameState.expireDate[2] = dayOfMonth;

        dayIndex = GameState.expireDate[3]; // 保持等级不变
        // Example: a stored streak of 3 with yesterday's date gives dayIndex 4, and a stored 6
        // stays 6. A stored date of today (quotient 0) or of two days back resets it to 0.
        if (dayTime == 1L) { // 已到第二天
            dayIndex++;
            if (dayIndex >= dailyRewards.length) // 到达最高等级
                dayIndex = dailyRewards.length - 1;
        } else { // 超过1天及其他, 回到0级
            dayIndex = 0;
        }

        // Marker positions, one pair per dayIndex; dayIndex 6 reads offset 12, so the marker goes
        // to (380, 223).
        pos = new int[]{130, 475, 280, 475, 420, 475, 130, 350, 280, 350, 420, 350, 380, 223};
        loginFinishedImage.c(pos[offset = dayIndex << 1], pos[offset + 1]);

        // 奖励金币
        GameState.userId += dailyRewards[dayIndex];

        NumberLabel numberLabel = new NumberLabel(GameState.userId, numImage, 15, 18);
        numberLabel.setAlign(0);
        numberLabel.c(278.0F, 45.0F);
        stage.a(numberLabel);
        // clickSound stays null when flagBytes[1] is 0, which is why the listener checks it before
        // use.
        if(GameState.flagBytes[1] != 0)
            clickSound = Disposer.getSound("audio/sound/title/sndBtnNormal.mp3");

        loginBgImage.b(new DayLoginClickListener(this));
        com.badlogic.gdx.g.d.a(stage);
    }

    @Override
    public void draw() {
        // unload leaves stage null, and this check stops draw from using it after that.
        if(stage != null) {
            stage.b();
            stage.a();
        }
    }

    @Override
    public void unload() {
        loginBgImage = null;
        clickSound = null;
        loginFinishedImage = null;
        rewardImage = null;
        stage.e();
        stage = null;
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {

    }

    @Override
    public int getLayer() {
        return 0;
    }
}
