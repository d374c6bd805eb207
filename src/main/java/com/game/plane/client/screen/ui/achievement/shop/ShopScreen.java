/*
 * Shop screen that builds a scrollable list of items from the "shopItem" JSON asset and applies
 * purchases to GameState. A tap stores the chosen item's id and pay data in this screen through
 * PurchaseCallback. render then calls purchaseSelected once both ready and purchaseDone are set.
 * Ids 0-6 go to PlatformBridge.pay, with the loading image shown and the back button hidden. The
 * other ids are paid from the coin balance in GameState.userId. onToggle(true) completes a
 * purchase: it marks the item bought, applies its effect in applyPurchase, refreshes the coin
 * label and saves GameState.
 */
package com.game.plane.client.screen.ui.achievement.shop;

import com.badlogic.gdx.e.a.b.a;
import com.badlogic.gdx.e.a.j;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.z;
import com.badlogic.gdx.utils.az;
import com.badlogic.gdx.utils.y;
import com.game.plane.screen.BaseScreen;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.game.animation.Highlighter;
import com.gameframe.lib.app.screen.stage.StageScreen;
import com.engine.core.assets.loader.AssetLoader;
import com.engine.core.assets.types.FlameAsset;
import com.engine.core.service.platform.PlatformBridge;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.ToggleCallback;
import com.game.plane.client.ui.item.ScrollingImage;
import com.game.plane.client.ui.item.ShopItem;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.IconScroller;
import com.game.plane.client.ui.popup.dialog.PopupDialog;
import com.game.plane.client.store.GameState;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

public class ShopScreen
  extends StageScreen
  implements ToggleCallback
{
  /**
   * Set in the constructor, so it points at the most recently built shop screen.
   */
  public static ShopScreen instance;
  private ShopItem[] items;
  /**
   * Keyed by each entry's JSON "id", so lookups by selectedIndex reach the item whose id matches,
   * not its list position.
   */
  public y<Integer, ShopItem> itemMap;
  /**
   * Holds the JSON id of the tapped item, copied in by PurchaseCallback; the switches in
   * purchaseSelected and applyPurchase branch on it.
   */
  public int selectedIndex;
  private a background;
  a backButton;
  private a loadingImage;
  private IconScroller scroller;
  private ScrollingImage itemPanel;
  private a arrowUp;
  private a arrowDown;
  private a coinFrame;
  private NumberLabel coinLabel;
  boolean exiting;
  /**
   * 1 when the item group is taller than the panel; it decides whether the arrows exist at all.
   */
  private int scrollable;
  ShopItem item;
  /**
   * Gates render's purchase handling. It is cleared when a selection starts and set again by
   * onShow, onHide, or a purchase refused for lack of coins.
   */
  private boolean ready = false;
  /**
   * When set, it is hidden and cleared at the end of every applyPurchase.
   */
  StageScreen pendingPanel;
  boolean purchaseDone = false;
  /**
   * Payment data for the pending selection, overwritten by PurchaseCallback on each tap and passed
   * to PlatformBridge.pay.
   */
  String payCode = "000";
  String payTag = "";
  int payCount = 0;
  
  public ShopScreen(BaseScreen owner)
  {
    super(owner);
    instance = this;
    // buildUi must run before bindBackListener, because it creates the backButton the listener is
    // attached to.
    buildUi();
    
    bindBackListener();
    PlatformBridge.setListener(this);
    onCreate();
  }
  
  private void loadItems()
    throws UnsupportedEncodingException
  {
    this.itemMap = new y();
    az root = ((FlameAsset)AssetLoader.getAsset("shopItem")).getJson();
    int count = root.b();
    this.items = new ShopItem[count];
    int itemX = root.g("itemX");
    int itemHeight = root.g("itemHeight");
    int groupWidth = root.g("groupWidth");
    int groupHeight = root.g("groupHeight");
    int panelHeight = root.g("panelHeight");
    // scroll arrows are only needed when the items do not fit into the panel
    this.scrollable = (groupHeight > panelHeight ? 1 : 0);
    // The scrolling group takes its layout sizes straight from the JSON root.
    this.itemPanel = new ScrollingImage(itemX, itemHeight, groupWidth, groupHeight);
    this.scroller = new IconScroller(this.itemPanel);
    // y is measured upward, so the panel's top sits 50 units below the screen top; with a screen
    // height of 800 and a panel height of 600, y is 150 and the top is 750.
    this.scroller.c(0.0F, ScreenLayout.screenHeight - panelHeight - 50);
    this.scroller.e(ScreenLayout.screenWidth, panelHeight);
    
    getStage().a(this.scroller);
    if (this.scrollable != 0)
    {
      this.arrowUp = new a(AssetLoader.getRegion("arrowUp"));
      // Placed right on the scroller's top edge, at its y plus its height; arrowDown sits just
      // under the bottom edge, at the scroller's y minus the arrow's height.
      this.arrowUp.c(ScreenLayout.halfWidth - 16, this.scroller.k() + this.scroller.m());
      getStage().a(this.arrowUp);
      this.arrowDown = new a(AssetLoader.getRegion("arrowDown"));
      this.arrowDown.c(ScreenLayout.halfWidth - 16, this.scroller.k() - this.arrowDown.m());
      getStage().a(this.arrowDown);
      
      // Each arrow repeats a pair of opposite 10-unit vertical moves of 0.5 s each, so it bobs and
      // returns to where it started.
      this.arrowUp.a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, 
        com.badlogic.gdx.e.a.a.a.a(
        com.badlogic.gdx.e.a.a.a.b(0.0F, 10.0F, 0.5F), 
        com.badlogic.gdx.e.a.a.a.b(0.0F, -10.0F, 0.5F))));
      this.arrowDown.a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, 
        com.badlogic.gdx.e.a.a.a.a(
        com.badlogic.gdx.e.a.a.a.b(0.0F, -10.0F, 0.5F), 
        com.badlogic.gdx.e.a.a.a.b(0.0F, 10.0F, 0.5F))));
    }
    for (int index = 0; index < count; index++)
    {
      az entry = root.a(index);
      int id = entry.g("id");
      String payText = entry.f("payText");
      // Turns the string back into ISO-8859-1 bytes and decodes them as UTF-8, recovering text
      // whose UTF-8 bytes had been read as Latin-1 characters.
      payText = new String(payText.getBytes("iso8859-1"), "utf-8");
      String payCore = entry.f("payCore");
      String urlBg = entry.f("urlBg");
      int type = entry.g("type");
      
      int moneyPay = entry.g("moneyPay");
      int coinPay = entry.g("coinPay");
      
      String urlBtn = entry.f("urlBtn");
      int moneyX = entry.g("moneyX");
      int moneyY = entry.g("moneyY");
      
      this.items[index] = new ShopItem(urlBg, type, moneyPay, coinPay, urlBtn, moneyX, moneyY);
      
      ShopItem shopItem = this.items[index];
      
      this.itemMap.a(Integer.valueOf(id), shopItem);
      this.itemPanel.b(shopItem);
      // items 3-6 and the planes 7-10 that are already owned cannot be bought again
      if (((id >= 3) && (id <= 6) && (GameState.reservedBytes[(id - 3)] == 1)) || (
        ((id >= 7) && (id <= 10) && (GameState.configBytes[(id - 7 + 1)] == 1))))
      {
        // An owned item gets state 1 and no click listener, so it cannot be tapped.
        shopItem.setState(1);
      }
      else
      {
        shopItem.b(new ItemClickListener(this, shopItem, id, payCore, payText, moneyPay));
      }
    }
  }
  
  private void handleSelection()
  {
    purchaseSelected();
  }
  
  private void purchaseSelected()
  {
    boolean affordable;
    // ids 0-6 are paid through the billing bridge, the rest with coins
    switch (this.selectedIndex)
    {
    case 0: 
    case 1: 
    case 2: 
    case 3: 
    case 4: 
    case 5: 
    case 6: 
      PlatformBridge.setListener(this);
      this.loadingImage.a_(true);
      this.backButton.a_(false);
      PlatformBridge.pay("shop", this.payCode, this.payTag, this.payCount);
      Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5F);
      
      break;
    default: 
      // GameState.userId serves as the coin balance and is compared with the item's coin price;
      // when the balance covers it, onToggle(true) is called at once.
      if (GameState.userId >= this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins)
      {
        affordable = true;
        
        onToggle(affordable);
        Highlighter.instance.highlight(MainScreen.btnNormalSound, 0.5F);
      }
      else
      {
        // ready is restored here because no onHide follows a refusal; the popup is added to the
        // stage only if it is not already among its actors.
        this.ready = true;
        if (!getStage().d().a(PopupDialog.instance, true)) {
          getStage().a(PopupDialog.instance);
        }
        PopupDialog.instance.playIntro();
        Highlighter.instance.highlight(MainScreen.noMoneySound, 0.5F);
      }
      break;
    }
  }
  
  /**
   * Called only from onToggle after a successful purchase. Ids 0-2 add the item's coins to the
   * balance, while ids 7-17 subtract the price. Ids 3-6 unlock content and set the reservedBytes
   * flags that loadItems checks.
   */
  private void applyPurchase()
  {
    int current;
    switch (this.selectedIndex)
    {
    case 0: 
      current = GameState.userId;
      GameState.userId = (current + this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins);
      PlatformBridge.logEvent("buycoin2w");
      break;
    case 1: 
      current = GameState.userId;
      GameState.userId = (current + this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins);
      PlatformBridge.logEvent("buycoin5w");
      break;
    case 2: 
      current = GameState.userId;
      GameState.userId = (current + this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins);
      PlatformBridge.logEvent("buycoin9w");
      break;
    case 3: 
      // Buying all planes sets the same four flags as ids 7-10 and marks those four items as
      // bought.
      GameState.configBytes[1] = 1;
      GameState.configBytes[2] = 1;
      GameState.configBytes[3] = 1;
      GameState.configBytes[4] = 1;
      
      GameState.reservedBytes[0] = 1;
      
      PlatformBridge.logEvent("buyallplane");
      
      this.itemMap.a(Integer.valueOf(7)).setState(1);
      this.itemMap.a(Integer.valueOf(8)).setState(1);
      this.itemMap.a(Integer.valueOf(9)).setState(1);
      this.itemMap.a(Integer.valueOf(10)).setState(1);
      
      break;
    case 4: 
      PlatformBridge.logEvent("buyalllevel");
      GameState.mode = GameState.maxLevel;
      this.itemMap.a(Integer.valueOf(4)).setState(1);
      
      GameState.reservedBytes[1] = 1;
      break;
    case 5: 
      // Every grid slot holding -1 becomes 0.
      for (int slot = GameState.gridBytes.length - 1; slot >= 0; slot--) {
        if (GameState.gridBytes[slot] == -1) {
          GameState.gridBytes[slot] = 0;
        }
      }
      GameState.reservedBytes[2] = 1;
      this.itemMap.a(Integer.valueOf(5)).setState(1);
      PlatformBridge.logEvent("buyallassitant");
      break;
    case 6: 
      GameState.pendingA = 1;
      this.itemMap.a(Integer.valueOf(6)).setState(1);
      GameState.reservedBytes[3] = 1;
      PlatformBridge.logEvent("buychallengemode");
      break;
    case 7: 
      GameState.configBytes[1] = 1;
      PlatformBridge.logEvent("buygreenplane");
      GameState.userId -= this.itemMap.a(Integer.valueOf(7)).coins;
      break;
    case 8: 
      GameState.configBytes[2] = 1;
      PlatformBridge.logEvent("buyblueplane");
      GameState.userId -= this.itemMap.a(Integer.valueOf(8)).coins;
      break;
    case 9: 
      GameState.configBytes[3] = 1;
      PlatformBridge.logEvent("buyredplane");
      GameState.userId -= this.itemMap.a(Integer.valueOf(9)).coins;
      break;
    case 10: 
      GameState.configBytes[4] = 1;
      PlatformBridge.logEvent("buypinkplane");
      GameState.userId -= this.itemMap.a(Integer.valueOf(10)).coins;
      break;
    case 11: 
      // Slots 0 and 6 grow by 10 per purchase, and slots 1-5 by 20.
      GameState.slotLimits[0] += 10;
      GameState.userId -= this.itemMap.a(Integer.valueOf(11)).coins;
      break;
    case 12: 
      GameState.slotLimits[1] += 20;
      GameState.userId -= this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins;
      break;
    case 13: 
      GameState.slotLimits[2] += 20;
      GameState.userId -= this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins;
      break;
    case 14: 
      GameState.slotLimits[3] += 20;
      GameState.userId -= this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins;
      break;
    case 15: 
      GameState.slotLimits[4] += 20;
      GameState.userId -= this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins;
      break;
    case 16: 
      GameState.slotLimits[5] += 20;
      GameState.userId -= this.itemMap.a(Integer.valueOf(this.selectedIndex)).coins;
      break;
    case 17: 
      GameState.slotLimits[6] += 10;
      GameState.userId -= this.itemMap.a(Integer.valueOf(17)).coins;
    }
    if (this.pendingPanel != null)
    {
      this.pendingPanel.onHide();
      this.pendingPanel = null;
    }
  }
  
  public void buildUi()
  {
    // initialized guards the build, so calling this again adds no second set of actors.
    if (!initialized)
    {
      j stage = getStage();
      
      this.background = new a(AssetLoader.getRegion("commonBg"));
      stage.a(this.background);
      
      this.backButton = new a(AssetLoader.getRegion("btnBack"));
      // The origin is set to the button's centre, so BackListener's scale pulse grows around its
      // middle.
      this.backButton.f(this.backButton.l() * 0.5F, this.backButton.m() * 0.5F);
      this.backButton.b(5.0F);
      this.backButton.c(5.0F);
      stage.a(this.backButton);
      // loadItems can only throw UnsupportedEncodingException, an IOException; the trace is
      // printed and the rest of the UI is still built.
      try
      {
        loadItems();
      }
      catch (IOException exception)
      {
        exception.printStackTrace();
      }
      this.loadingImage = new a(AssetLoader.getRegion("loadingPay"));
      // Centred on screen and hidden until a billed purchase starts.
      this.loadingImage.c((ScreenLayout.screenWidth - this.loadingImage.l()) / 2.0F, (ScreenLayout.screenHeight - this.loadingImage.m()) / 2.0F);
      this.loadingImage.a_(false);
      stage.a(this.loadingImage);
      
      this.coinFrame = new a(AssetLoader.getRegion("shopMyCoinFrame"));
      this.coinFrame.c(ScreenLayout.screenWidth - this.coinFrame.l(), 0.0F);
      stage.a(this.coinFrame);
      
      this.coinLabel = new NumberLabel(GameState.userId, "numBigCoin", 28, 38);
      this.coinLabel.setAlign(0);
      this.coinLabel.c(this.coinFrame.j() + 100.0F, 38.0F);
      stage.a(this.coinLabel);
      
      initialized = true;
    }
  }
  
  @Override
  public void render(z batch)
  {
    // The stage is advanced by the frame's delta time before it is drawn.
    float delta = g.b.e();
    j stage = getStage();
    stage.a(delta);
    stage.a();
    // Both flags are cleared before the selection is handled, so each tap is handled once; later
    // taps wait until something sets ready again.
    if ((this.ready) && 
      (this.purchaseDone))
    {
      this.ready = false;
      this.purchaseDone = false;
      handleSelection();
    }
  }
  
  @Override
  public void onToggle(boolean success)
  {
    // onHide runs on both outcomes: it hides the loading image, brings back the back button, calls
    // finishPay and restores ready.
    onHide();
    if (success)
    {
      this.itemMap.a(Integer.valueOf(this.selectedIndex)).setState(1);
      applyPurchase();
      
      this.coinLabel.setValue(GameState.userId);
      GameState.save();
    }
  }
  
  public void bindBackListener()
  {
    this.backButton.b(new BackListener(this));
  }
  
  @Override
  public void updateArrows()
  {
    if (this.scrollable != 0)
    {
      // E() is compared with zero for the top and with the panel height minus the viewport height
      // for the bottom. With a panel of 900 and a viewport of 600, the down arrow hides once E()
      // reaches 300.
      if (this.scroller.E() <= 0.0F) {
        this.arrowUp.a_(false);
      } else {
        this.arrowUp.a_(true);
      }
      if (this.scroller.E() >= this.itemPanel.m() - this.scroller.m()) {
        this.arrowDown.a_(false);
      } else {
        this.arrowDown.a_(true);
      }
    }
  }
  
  @Override
  public void dispose()
  {
    this.background.a();
    this.background = null;
    
    this.backButton.a();
    this.backButton = null;
    // The arrows exist only when the list is scrollable, hence the null checks.
    if (this.arrowUp != null)
    {
      this.arrowUp.a();
      this.arrowUp = null;
    }
    if (this.arrowDown != null)
    {
      this.arrowDown.a();
      this.arrowDown = null;
    }
    super.dispose();
  }
  
  @Override
  public void onShow()
  {
    // Routes input to this stage each time the screen is shown, and re-enables selection.
    g.d.a(getStage());
    
    this.ready = true;
    
    this.coinLabel.setValue(GameState.userId);
    this.backButton.a_(true);
    this.loadingImage.a_(false);
  }
  
  @Override
  public void onCreate() {}
  
  @Override
  public void onResume() {}
  
  @Override
  public void onHide()
  {
    this.ready = true;
    this.loadingImage.a_(false);
    this.backButton.a_(true);
    PlatformBridge.finishPay();
  }
  
  @Override
  public void markExiting()
  {
    this.exiting = true;
  }
}
