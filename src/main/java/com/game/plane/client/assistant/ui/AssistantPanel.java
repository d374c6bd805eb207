/*
 * Builds and drives a modal picker for thirteen assistant planes. It holds a scrolling column of
 * icons, an info, tip and optional lock image for each index, a price readout and five action
 * buttons that all sit at one spot. open() selects either the equipped index or index 0, scrolls
 * that icon into view and calls refreshButtons, which picks the action button from
 * GameState.gridBytes. The listeners and callbacks in this package change selectedIcon and
 * selectedIndex and call back into refreshButtons or clearSelection. Results from real payments
 * come back through onToggle. GameState.subCounter moves from 6 to 7 in open and from 7 to 8 in
 * clearSelection.
 */
package com.game.plane.client.assistant.ui;

import com.badlogic.gdx.utils.az;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.engine.core.service.platform.PlatformBridge;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.ToggleCallback;
import com.game.plane.client.ui.item.ScrollingImage;
import com.game.plane.client.ui.number.NumberLabel;
import com.game.plane.client.achievement.IconScroller;
import com.game.plane.client.achievement.PlaneSelectScreen;
import com.game.plane.client.screen.ui.achievement.shop.ShopScreen;
import com.game.plane.client.store.GameState;

public class AssistantPanel extends com.badlogic.gdx.e.a.e implements Disposable, ToggleCallback {
	com.badlogic.gdx.e.a.b.a okButton;
	com.badlogic.gdx.e.a.b.a removeButton;
	com.badlogic.gdx.e.a.b.a closeButton;
	com.badlogic.gdx.e.a.b.a useButton;
	private com.badlogic.gdx.e.a.b.a arrowUp;
	private com.badlogic.gdx.e.a.b.a arrowDown;
	private com.badlogic.gdx.e.a.b.a equipButton;
	/**
	 * Price for each index. refreshButtons reads prices[selectedIndex] only when the okButton case
	 * is chosen.
	 */
	private int[] prices = new int[] { 500, 2999, 2999, 2999, 2999, 3999, 4999, 4999, 4999, 4999, 5999, 20000, 20000, 20000 };
	/**
	 * Index of the plane whose details are shown, or -1 before the first open. Every array lookup
	 * through it is guarded on -1.
	 */
	int selectedIndex = -1;
	com.badlogic.gdx.e.a.b.a[] icons = new com.badlogic.gdx.e.a.b.a[13];
	PlaneSelectScreen owner;
	private com.badlogic.gdx.e.a.b.a maskBg;
	private com.badlogic.gdx.e.a.b.a frame;
	com.badlogic.gdx.e.a.b.a[] infoLabels;
	/**
	 * A slot stays null for index 0 and for any index whose gridBytes was not -1 when the panel
	 * was built. Every use checks for null.
	 */
	com.badlogic.gdx.e.a.b.a[] lockIcons;
	com.badlogic.gdx.e.a.b.a[] tipLabels;
	private com.badlogic.gdx.e.a.b.a coinIcon;
	NumberLabel coinNumber;
	com.badlogic.gdx.e.a.b.a activeButton;
	IconScroller iconList;
	ScrollingImage iconGrid;
	/**
	 * Set only in layoutIconGrid. open divides viewHeight by cellHeight to decide how far to
	 * scroll toward the equipped icon.
	 */
	int cellHeight;
	int gridHeight;
	int viewHeight;
	com.badlogic.gdx.e.a.b.a selectedIcon;
	/**
	 * 1 when gridHeight exceeds viewHeight, else 0. arrowUp and arrowDown are created only when it
	 * is nonzero.
	 */
	int scrollable;
	/**
	 * The index passed to open, or -1 when none. refreshButtons offers removeButton when the
	 * selection equals it.
	 */
	int equippedIndex;
	/**
	 * True from open() until clearSelection(), and reported by isOpen.
	 */
	boolean open;
	/**
	 * Receives select(selectedIndex) from UseCallback or select(-1) from RemoveCallback. It may be
	 * null, and both callers check.
	 */
	SkillOptionCell callback;

	/**
	 * Every image is loaded up front and placed relative to frameX, the x that centers the frame
	 * on the screen. The frame sits at y 30, so the other y values are written as 30 plus an
	 * offset.
	 */
	public AssistantPanel (PlaneSelectScreen owner) {
		this.owner = owner;
		this.maskBg = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("maskBg"));
		this.b(this.maskBg);
		this.frame = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("assFrame"));
		this.b(this.frame);
		final float frameX = (ScreenLayout.halfWidth - this.frame.l() * 0.5F);
		final float frameY = (ScreenLayout.halfHeight - this.frame.m() * 0.5F);
		this.frame.c(frameX, 30.0F);
		this.d(ScreenLayout.screenWidth);
		this.e(ScreenLayout.screenHeight);
		this.f(this.l() * 0.5F, this.m() * 0.5F);
		this.infoLabels = new com.badlogic.gdx.e.a.b.a[13];
		this.lockIcons = new com.badlogic.gdx.e.a.b.a[13];
		this.tipLabels = new com.badlogic.gdx.e.a.b.a[13];
		final az planeData = Registry.AssetLoader.loadSweep("assitantPlane");
		final int count = this.infoLabels.length;
		for (int index = 0; index < count; ++index) {
			this.infoLabels[index] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("assInfo" + index));
			// Centers each info image in a 290-wide column that starts 120 past frameX. For an
			// image 90 wide, x = frameX + 120 + (290 - 90) * 0.5 = frameX + 220.
			this.infoLabels[index].c(frameX + 120.0F + (290.0F - this.infoLabels[index].l()) * 0.5F, (float)(30 + 180));
			this.infoLabels[index].a(com.badlogic.gdx.e.a.a.a.b(0.0F));
			this.b(this.infoLabels[index]);
			// The tip image name is read from planeData at this index under the "tips" key.
			this.tipLabels[index] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load(planeData.a(index).f("tips")));
			this.tipLabels[index].c(frameX + 120.0F, (float)(30 + 340));
			this.tipLabels[index].a(com.badlogic.gdx.e.a.a.a.b(0.0F));
			this.b(this.tipLabels[index]);
			// Locks are made only for indices above 0 whose byte is -1 at construction.
			// removeUnlockedLocks later removes the ones whose byte has become 0.
			if (index != 0 && GameState.gridBytes[index] == -1) {
				this.lockIcons[index] = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("assLock" + index));
				this.lockIcons[index].c(frameX + 120.0F + (290.0F - this.lockIcons[index].l()) * 0.5F + 5.0F, (float)(30 + 270));
				this.lockIcons[index].a(com.badlogic.gdx.e.a.a.a.b(0.0F));
				this.b(this.lockIcons[index]);
			}
		}
		this.layoutIconGrid(frameX, 30.0F);
		this.coinIcon = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("assCoinIcon"));
		this.coinIcon.c(frameX + 180.0F, (float)(30 + 125));
		this.coinIcon.a_(false);
		this.b(this.coinIcon);
		// -1 is the value refreshButtons and clearSelection store whenever no price applies.
		this.coinNumber = new NumberLabel(-1, "numSmallCoin", 15, 18);
		this.coinNumber.setAlign(0);
		this.coinNumber.c(frameX + 230.0F, (float)(30 + 128));
		this.b(this.coinNumber);
		// okButton, useButton, removeButton, activeButton and equipButton all compute the same
		// centered x and y 45, so they overlap. refreshButtons calls a_(true) on at most one of
		// them.
		this.okButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnOKBig"));
		this.okButton.f(this.okButton.l() * 0.5F, this.okButton.m() * 0.5F);
		this.okButton.c(120.0F + frameX + (290.0F - this.okButton.l()) * 0.5F, (float)(30 + 15));
		this.okButton.a_(false);
		this.b(this.okButton);
		this.useButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnUse"));
		this.useButton.f(this.useButton.l() * 0.5F, this.useButton.m() * 0.5F);
		this.useButton.c(120.0F + frameX + (290.0F - this.useButton.l()) * 0.5F, (float)(30 + 15));
		this.useButton.a_(false);
		this.b(this.useButton);
		this.removeButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnRemove"));
		this.removeButton.f(this.removeButton.l() * 0.5F, this.removeButton.m() * 0.5F);
		this.removeButton.c(120.0F + frameX + (290.0F - this.removeButton.l()) * 0.5F, (float)(30 + 15));
		this.removeButton.a_(false);
		this.b(this.removeButton);
		this.activeButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnAcitveBig"));
		this.activeButton.f(this.activeButton.l() * 0.5F, this.activeButton.m() * 0.5F);
		this.activeButton.c(120.0F + frameX + (290.0F - this.activeButton.l()) * 0.5F, (float)(30 + 15));
		this.activeButton.a_(false);
		this.b(this.activeButton);
		this.equipButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnEquip"));
		this.equipButton.f(this.equipButton.l() * 0.5F, this.equipButton.m() * 0.5F);
		this.equipButton.c(frameX + 120.0F + (290.0F - this.equipButton.l()) * 0.5F, (float)(30 + 15));
		this.equipButton.a_(false);
		this.b(this.equipButton);
		this.closeButton = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("btnClose"));
		this.closeButton.f(this.closeButton.l() * 0.5F, this.closeButton.m() * 0.5F);
		this.closeButton.c(this.frame.o() - this.closeButton.l() * 0.6F, this.frame.n() - this.closeButton.m() * 0.6F);
		this.b(this.closeButton);
		this.bindButtonListeners();
		this.a_(false);
		this.a(com.badlogic.gdx.e.a.a.a.b(0.0F));
	}

	/**
	 * Each listener keeps its own pressed latch, so the buttons debounce independently of one
	 * another.
	 */
	private void bindButtonListeners () {
		this.activeButton.b(new ActivateClickListener(this));
		this.okButton.b(new OkClickListener(this));
		this.removeButton.b(new RemoveClickListener(this));
		this.useButton.b(new UseClickListener(this));
		this.closeButton.b(new ConfirmTouchListener(this));
	}

	/**
	 * Ends a session. It clears open and selectedIcon, asks owner to update its buttons and queues
	 * the closing actions on the panel. selectedIndex is left unchanged, so UseCallback can still
	 * read it afterwards. The icon at that index gets the same d() and color reset that
	 * IconClickListener gives a deselected icon, and its info, tip and lock images get b(0.0)
	 * again, as in the constructor.
	 */
	final void clearSelection() {
		this.open = false;
		this.selectedIcon = null;
		this.owner.updateButtons();
		this.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(com.badlogic.gdx.e.a.a.a.d(0.0F, 0.2F), com.badlogic.gdx.e.a.a.a.c(0.1F, 0.1F, 0.2F)), com.badlogic.gdx.e.a.a.a.b()));
		if (this.selectedIndex != -1) {
			this.icons[this.selectedIndex].d();
			this.icons[this.selectedIndex].a(com.badlogic.gdx.graphics.b.b);
			this.infoLabels[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(0.0F));
			this.tipLabels[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(0.0F));
			if (this.lockIcons[this.selectedIndex] != null) {
				this.lockIcons[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(0.0F));
			}
		}
		this.coinIcon.a_(false);
		this.coinNumber.setValue(-1);
		// Only a counter value of 7, which open set from 6, is advanced here. Any other value is
		// left alone.
		if (GameState.subCounter == 7) {
			GameState.subCounter = 8;
		}
	}

	/**
	 * The sizes are fixed: 13 cells of 80 give a gridHeight of 1040, which is taller than the 400
	 * view. So scrollable is 1 and both arrows are always created.
	 */
	private void layoutIconGrid(final float x, final float y) {
		this.cellHeight = 80;
		this.gridHeight = 1040;
		this.viewHeight = 400;
		int scrollFlag;
		if (this.gridHeight <= this.viewHeight) {
			scrollFlag = 0;
		}
		else {
			scrollFlag = 1;
		}
		this.scrollable = scrollFlag;
		this.iconGrid = new ScrollingImage(20, this.cellHeight, 80, this.gridHeight);
		this.iconList = new IconScroller(this.iconGrid);
		// The list's y is (frame.m() - 400) * 0.5 + y, which places the 400-high view in the
		// middle of the frame's m() span.
		this.iconList.c(0.0f + x, (this.frame.m() - (float)this.viewHeight) * 0.5f + y);
		this.iconList.e(ScreenLayout.screenWidth, this.viewHeight);
		this.b(this.iconList);
		int next;
		for (int index = 0; index < 13; index = next) {
			final com.badlogic.gdx.e.a.b.a icon = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("assIcon" + index));
			icon.f(icon.l() * 0.5f, icon.m() * 0.5f);
			this.iconGrid.b(icon);
			this.icons[index] = icon;
			// Each listener captures its icon and index, and that index becomes selectedIndex when
			// the icon is released.
			icon.b(new IconClickListener(this, icon, index));
			next = index + 1;
		}
		this.iconList.layout();
		if (this.scrollable != 0) {
			(this.arrowUp = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("arrowUp"))).c(this.iconList.j() + 20 + 40.0f - this.arrowUp.l() * 0.5f, this.iconList.k() + this.iconList.m() + 15.0f);
			this.b(this.arrowUp);
			(this.arrowDown = new com.badlogic.gdx.e.a.b.a(Registry.AssetLoader.load("arrowDown"))).c(this.iconList.j() + 20 + 40.0f - this.arrowDown.l() * 0.5f, this.iconList.k() - this.arrowDown.m() - 15.0f);
			this.b(this.arrowDown);
		}
	}

	public boolean isOpen() {
		return this.open;
	}

	/**
	 * Call this after gridBytes changes. Each lock whose index now has byte 0 gets a() and its
	 * slot set to null, so the null checks elsewhere skip it. Locks for bytes of -1 or 1 are kept.
	 */
	public void removeUnlockedLocks() {
		for (int index = this.lockIcons.length - 1; index >= 0; --index) {
			if (this.lockIcons[index] != null && GameState.gridBytes[index] == 0) {
				this.lockIcons[index].a();
				this.lockIcons[index] = null;
			}
		}
	}

	/**
	 * Runs each frame after the superclass step, but only while i() holds and the list scrolls.
	 * arrowUp's flag is false once scrollY is 0 or less. arrowDown's flag is false once scrollY
	 * reaches iconGrid.m() - iconList.m().
	 */
	@Override
	public void a(final float delta) {
		super.a(delta);
		if (this.i() && this.scrollable != 0) {
			if (this.iconList.getScrollY() <= 0.0f) {
				this.arrowUp.a_(false);
			}
			else {
				this.arrowUp.a_(true);
			}
			if (this.iconList.getScrollY() >= this.iconGrid.m() - this.iconList.m()) {
				this.arrowDown.a_(false);
			}
			else {
				this.arrowDown.a_(true);
			}
		}
	}

	/**
	 * Starts a session for the slot whose current assistant is equippedIndex, or -1 for none. With
	 * -1 the selection starts on index 0; otherwise it starts on the equipped index. That index's
	 * info, tip and lock images get b(1.0), and its icon gets the same repeating color pair that
	 * HighlightEndAction applies.
	 */
	public void open(final int equippedIndex, final SkillOptionCell callback) {
		Highlighter.instance.highlight(MainScreen.fadeInSound, 0.5f);
		this.open = true;
		this.callback = callback;
		this.equippedIndex = equippedIndex;
		this.selectedIndex = this.equippedIndex;
		if (this.equippedIndex == -1) {
			this.selectedIndex = 0;
			this.selectedIcon = this.icons[this.selectedIndex];
			this.infoLabels[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0f));
			this.tipLabels[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0f));
			if (this.lockIcons[this.selectedIndex] != null) {
				this.lockIcons[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0f));
			}
			this.selectedIcon.a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.h, 0.2f), com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.b, 0.2f))));
		}
		else if (this.equippedIndex != -1) {
			this.selectedIndex = this.equippedIndex;
			this.selectedIcon = this.icons[this.selectedIndex];
			this.infoLabels[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0f));
			this.tipLabels[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0f));
			if (this.lockIcons[this.selectedIndex] != null) {
				this.lockIcons[this.selectedIndex].a(com.badlogic.gdx.e.a.a.a.b(1.0f));
			}
			this.selectedIcon.a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.h, 0.2f), com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.graphics.b.b, 0.2f))));
		}
		// An equippedIndex of -1 or 0 scrolls to the top.
		if (this.scrollable != 0) {
			if (this.equippedIndex <= 0) {
				this.iconList.setScrollY(0.0f);
			}
			else {
				// n is (400 / 80) >> 1 = 2. Indices 1 and 2 scroll to the top. Index 5
				// scrolls to 80 * (5 - 2) = 240.
				final int n = this.viewHeight / this.cellHeight >> 1;
				if (this.equippedIndex >= n + 1) {
					this.iconList.setScrollY(this.cellHeight * (this.equippedIndex - n));
				}
				else {
					this.iconList.setScrollY(0.0f);
				}
			}
		}
		// owner.hideButtons here is paired with owner.updateButtons in clearSelection.
		this.owner.hideButtons();
		this.a(com.badlogic.gdx.e.a.a.a.a());
		this.a(com.badlogic.gdx.e.a.a.a.d(1.0f, 0.3f));
		this.a(com.badlogic.gdx.e.a.a.a.b(0.1f, 0.1f));
		this.a(com.badlogic.gdx.e.a.a.a.c(1.0f, 1.0f, 0.3f, com.badlogic.gdx.math.b.F));
		// Must run after selectedIndex and equippedIndex are set, because refreshButtons reads
		// both.
		this.refreshButtons();
		// With the counter at 6, owner.effectLayer and owner.newPlaneArrow are placed using
		// okButton's position and size, and the counter becomes 7.
		if (GameState.subCounter == 6) {
			this.owner.effectLayer.layout(this.okButton.j() + this.okButton.l() * 0.5f, this.okButton.k() + this.okButton.m() * 0.5f, this.okButton.l(), this.okButton.m(), 0.5f);
			this.owner.newPlaneArrow.c(this.okButton.j() + (this.okButton.l() - this.owner.newPlaneArrow.l()) * 0.5f, this.okButton.n());
			GameState.subCounter = 7;
		}
	}

	/**
	 * Payment result, reached because ShopOpenCallback registers this panel with PlatformBridge.
	 * On success the shop applies entry 5 through ShopScreen.instance, an event is logged, and
	 * refreshButtons re-reads gridBytes for the current selection. On failure nothing changes.
	 */
	@Override
	public void onToggle(final boolean success) {
		if (success) {
			ShopScreen.instance.selectedIndex = 5;
			ShopScreen.instance.onToggle(true);
			PlatformBridge.logEvent("buyallassitant");
			this.refreshButtons();
		}
	}

	/**
	 * Calls a() on each owned image and sets its field to null. After this, the fields that the
	 * other methods dereference are null, so none of them may be called again. arrowUp is
	 * dereferenced without a check, which relies on scrollable being 1.
	 */
	@Override
	public void dispose(final boolean disposeTexture) {
		this.okButton.a();
		this.useButton.a();
		this.removeButton.a();
		this.closeButton.a();
		this.activeButton.a();
		this.equipButton.a();
		this.frame.a();
		this.coinIcon.a();
		this.arrowUp.a();
		this.okButton = null;
		this.useButton = null;
		this.removeButton = null;
		this.closeButton = null;
		this.activeButton = null;
		this.equipButton = null;
		this.frame = null;
		this.coinIcon = null;
		this.arrowUp = null;
		this.arrowDown = null;
		this.owner = null;
		// One loop covers all four per-index arrays, which relies on infoLabels, lockIcons,
		// tipLabels and icons each having 13 slots.
		for (int count = this.infoLabels.length, index = 0; index < count; ++index) {
			this.infoLabels[index].a();
			this.infoLabels[index] = null;
			if (this.lockIcons[index] != null) {
				this.lockIcons[index].a();
				this.lockIcons[index] = null;
			}
			this.tipLabels[index].a();
			this.tipLabels[index] = null;
			this.icons[index].a();
			this.icons[index] = null;
		}
		this.infoLabels = null;
		this.lockIcons = null;
		this.tipLabels = null;
		this.icons = null;
		this.coinNumber.dispose(disposeTexture);
		this.coinNumber = null;
		this.prices = null;
		this.iconList = null;
		this.iconGrid.dispose(disposeTexture);
		this.iconGrid = null;
		this.selectedIcon = null;
		this.callback = null;
		this.maskBg.a();
		this.maskBg = null;
		// The panel's own a() and x() run last, after all its parts have been released.
		this.a();
		this.x();
	}

	/**
	 * Clears the flags of all five action buttons, then sets one of them from
	 * gridBytes[selectedIndex]. Nothing is set when selectedIndex is -1 or the byte is some other
	 * value. For an owned plane the choice is removeButton if it is the equipped one, equipButton
	 * if owner.isAssistSelected reports the index, and useButton otherwise.
	 */
	public void refreshButtons() {
		this.okButton.a_(false);
		this.useButton.a_(false);
		this.removeButton.a_(false);
		this.activeButton.a_(false);
		this.equipButton.a_(false);
		if (this.selectedIndex != -1) {
			// -1: needs activation, 0: can be bought, 1: owned
			if (GameState.gridBytes[this.selectedIndex] == -1) {
				this.activeButton.a_(true);
			}
			else if (GameState.gridBytes[this.selectedIndex] == 0) {
				this.okButton.a_(true);
			}
			else if (GameState.gridBytes[this.selectedIndex] == 1) {
				if (this.equippedIndex == this.selectedIndex) {
					this.removeButton.a_(true);
				}
				else if (this.owner.isAssistSelected(this.selectedIndex)) {
					this.equipButton.a_(true);
				}
				else {
					this.useButton.a_(true);
				}
			}
			// okButton's state decides the price readout. For example, index 1 with byte 0 shows
			// prices[1] = 2999, while every other case resets the readout to -1.
			if (this.okButton.i()) {
				this.coinNumber.setValue(this.prices[this.selectedIndex]);
				this.coinIcon.a_(true);
			}
			else {
				this.coinIcon.a_(false);
				this.coinNumber.setValue(-1);
			}
		}
	}

}
