/*
 * Runs once an item's pulse ends. It copies the item and its id, pay code, pay text and price into
 * the ShopScreen's pending-purchase fields, then re-arms the item's listener.
 */
package com.game.plane.client.screen.ui.achievement.shop;

import com.game.plane.client.motion.Callback;
import com.game.plane.client.ui.item.ShopItem;

class PurchaseCallback
  implements Callback
{
  final ItemClickListener parent;
  private final ShopItem item;
  private final int id;
  private final String payCore;
  private final String payText;
  private final int moneyPay;
  
  PurchaseCallback(ItemClickListener parent, ShopItem item, int id, String payCore, String payText, int moneyPay)
  {
    this.parent = parent;
    this.item = item;
    this.id = id;
    this.payCore = payCore;
    this.payText = payText;
    this.moneyPay = moneyPay;
  }
  
  @Override
  public void run()
  {
    this.parent.screen.item = this.item;
    this.parent.screen.selectedIndex = this.id;
    this.parent.screen.payCode = this.payCore;
    this.parent.screen.payTag = this.payText;
    this.parent.screen.payCount = this.moneyPay;
    // purchaseDone is what ShopScreen.render polls; the purchase then runs on the next frame in
    // which ready is also true.
    this.parent.screen.purchaseDone = true;
    this.parent.consumed = false;
  }
}
