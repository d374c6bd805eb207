/*
 * Handles touches on the shop's back button. A touch-down is accepted only while no earlier press
 * is pending, which blocks repeat presses. A touch-up inside the button plays a sound, pulses the
 * button, and queues a BackCallback that advances the game state once the pulse ends.
 */
package com.game.plane.client.screen.ui.achievement.shop;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.animation.Highlighter;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.gameover.GamingStage;

class BackListener
  extends e
{
  boolean consumed;
  final ShopScreen screen;
  
  BackListener(ShopScreen parent)
  {
    this.screen = parent;
  }
  
  @Override
  public boolean a(f event, float x, float y, int pointer, int button)
  {
    if (this.consumed) {
      return false;
    }
    this.consumed = true;
    return true;
  }
  
  @Override
  public void b(f event, float x, float y, int pointer, int button)
  {
    // Coordinates are local to the button, so the bounds run from zero to its width and height; a
    // release outside them drops the press and re-arms the listener.
    if (!(x < 0.0F) && !(y < 0.0F) && !(x > this.screen.backButton.l()) && 
      !(y > this.screen.backButton.m()))
    {
      if (MainScreen.btnNormalSound != null) {
        Highlighter.instance.highlight(MainScreen.btnBackSound, 0.5F);
      } else {
        Highlighter.instance.highlight(GamingStage.clickSound, 0.5F);
      }
      
      m grow = a.c(1.1F, 1.1F, 0.1F);
      m shrink = a.c(1.0F, 1.0F, 0.1F);
      CallbackAction callbackAction = new CallbackAction(new BackCallback(this));
      
      // consumed stays true until the callback runs after grow and shrink, about 0.2 s in total,
      // so taps during the pulse are refused.
      this.screen.backButton.a(a.a(grow, shrink, callbackAction));
    }
    else
    {
      this.consumed = false;
    }
  }
}
