/*
 * Handles taps on one shop item. It keeps that item's id and payment data so the purchase callback
 * can hand them to the ShopScreen. A touch-down is refused while an earlier press is still
 * pending. A valid release pulses the item and queues a PurchaseCallback, which clears the pending
 * press when it runs.
 */
package com.game.plane.client.screen.ui.achievement.shop;

import com.badlogic.gdx.e.a.a.a;
import com.badlogic.gdx.e.a.a.m;
import com.badlogic.gdx.e.a.c.e;
import com.badlogic.gdx.e.a.f;
import com.game.plane.client.motion.CallbackAction;
import com.game.plane.client.ui.item.ShopItem;

class ItemClickListener
  extends e
{
  boolean consumed;
  final ShopScreen screen;
  private final ShopItem item;
  private final int id;
  private final String payCore;
  private final String payText;
  private final int moneyPay;
  
  ItemClickListener(ShopScreen screen, ShopItem item, int id, String payCore, String payText, int moneyPay)
  {
    this.screen = screen;
    this.item = item;
    this.id = id;
    this.payCore = payCore;
    this.payText = payText;
    this.moneyPay = moneyPay;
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
    // Only the vertical coordinate is tested. A release with y above zero starts the pulse, and
    // any other release drops the press so the item can be tapped again.
    if (y > 0.0F)
    {
      m grow = a.c(1.05F, 1.1F, 0.1F);
      m shrink = a.c(1.0F, 1.0F, 0.1F);
      
      CallbackAction callbackAction = new CallbackAction(new PurchaseCallback(this, this.item, this.id, this.payCore, this.payText, this.moneyPay));
      
      this.item.a(a.a(grow, shrink, callbackAction));
    }
    else
    {
      this.consumed = false;
    }
  }
}
