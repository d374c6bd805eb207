/*
 * Builds and runs the plane selection screen. createUi, run once from the constructor, puts on the
 * stage: one name, plane and optional skill image per plane index, three assist slots, three
 * upgrade frames, a cost label and several dialogs. addListeners then attaches handlers to the
 * arrows and buttons. The field selected is the shared cursor: showNextPlane and showPreviousPlane
 * move it one step, rework the images around it and call refreshPlane, which reads unlockFlags and
 * GameState.gridTable for that index. setStat and setAssist write per-plane choices straight into
 * static GameState tables, load re-reads GameState.configBytes on every entry, and while
 * GameState.pendingB is not 2, update steps a tutorial keyed on GameState.subCounter.
 */
package com.game.plane.client.achievement;

import com.game.plane.asset.frame.Frame;
import com.engine.core.assets.loader.AssetLoader;
import com.game.plane.screen.BaseScreen;
import com.game.animation.Highlighter;
import com.talvodor.engine.game.layout.ScreenLayout;
import com.talvodor.engine.game.sprite.enemy.EnemySpawner;
import com.framework.game.core.screen.base.AbstractScreen;
import com.game.plane.client.config.PlaneConfigs;
import com.game.plane.client.screen.MainScreen;
import com.game.plane.client.screen.SplashScreen;
import com.game.plane.client.screen.mask.MaskLayer;
import com.game.plane.client.assistant.ui.AssistantPanel;
import com.game.plane.client.assistant.ui.DurabilityDialog;
import com.game.plane.client.assistant.ui.RepairDialog;
import com.game.plane.client.assistant.ui.SelectDurabilityPanel;
import com.game.plane.client.assistant.ui.ShopItemDialog;
import com.game.plane.client.assistant.ui.SkillOptionCell;
import com.game.plane.client.assistant.ui.SkillSelectPanel;
import com.game.plane.client.assistant.ui.SkillUpgradePanel;
import com.game.plane.client.assistant.ui.UpgradeDialog;
import com.game.plane.client.store.GameState;

public class PlaneSelectScreen extends AbstractScreen{

	
	
	
	/**
	 * Indexed by plane like planeImages; entry 0 stays null because the first plane has no skill
	 * image, so every read of this array needs a null check.
	 */
	com.badlogic.gdx.e.a.b.a[] skillImages;
	
	private EnemySpawner backdrop;
	/**
	 * Stays in the range 0 to planeCount - 1; the two step methods change it by exactly one and
	 * clear the matching arrow's flag at either end.
	 */
	int selected;								// Index of the selected plane
	/**
	 * Sizes every per-plane array in createUi, whose id lists hold exactly five entries, so it
	 * must not exceed five when createUi runs; createUi also touches index 1, so it must be at
	 * least two.
	 */
	public static int planeCount = 5;
	public MaskLayer effectLayer;
	public ShopItemDialog infoPanel;
	public SkillSelectPanel actionPanel;
	public DurabilityDialog coinPanel;
	public RepairDialog statPanel;
	public UpgradeDialog optionList;
	public SelectDurabilityPanel costLabel;
	public AssistantPanel listView;

	
	
	public SkillUpgradePanel attackFrame;
	public SkillUpgradePanel hpFrame;
	public SkillUpgradePanel powerFrame;
	
	private SkillOptionCell assistSlotOne;
	private SkillOptionCell assistSlotTwo;
	private SkillOptionCell assistSlotThree;
	
	com.badlogic.gdx.e.a.b.a okButton;
	
	com.badlogic.gdx.e.a.b.a backButton;
	com.badlogic.gdx.e.a.b.a activeButton;
	com.badlogic.gdx.e.a.b.a arrowLeft;
	com.badlogic.gdx.e.a.b.a arrowRight;
	com.badlogic.gdx.e.a.b.a[] planeImages;
	private com.badlogic.gdx.e.a.b.a bgImage;

	private com.badlogic.gdx.e.a.b.a lockImage;
	
	com.badlogic.gdx.e.a.b.a[] nameImages;
	PlaneConfigs gameAssets;
	/**
	 * Replaced by GameState.configBytes in createUi and again on every load; a 0 entry marks a
	 * plane that refreshPlane treats as locked.
	 */
	byte[] unlockFlags = new byte[5];
	/**
	 * Aliases GameState.levelRates after createUi; indexed by selected to feed costLabel.
	 */
	public int[] unlockCosts;
	
	public com.badlogic.gdx.e.a.b.a[] newPlanes;
	public com.badlogic.gdx.e.a.b.a newPlaneArrow;
	public int[] planePrices = new int[] { 100, 150, 250, 500, 800, 1500, 2000};
	public int[] levelRates = new int[] { 85, 70, 55, 40, 25, 10, 0};
	/**
	 * Set in the constructor, so each new screen overwrites the reference held by the previous
	 * one.
	 */
	public static PlaneSelectScreen instance;
	/**
	 * The order matters: createUi must build the arrows and buttons before addListeners attaches
	 * to them. unload has an empty body here.
	 */
	public PlaneSelectScreen(BaseScreen game) {
		super(game);
		unlockFlags[0] = 1;
		this.selected = 0;
		instance = this;
		createUi();
		addListeners();
		unload();
		System.gc();
	}
	
	/**
	 * Moves the cursor one plane to the right and re-points every per-plane widget at the new
	 * index.
	 */
	final  void showNextPlane()
	{
		// Acts only while arrowRight.i() is true.
		if(arrowRight.i())
		{
			// Returns while the current plane image's c().b is above zero, so further input is
			// ignored until that value is back to zero.
			if(planeImages[selected].c().b > 0) {
				return;
			}
			Highlighter.instance.highlight(MainScreen.flingSound,1);
			// Handles the plane that ends up two steps behind the new selection; when selected is
			// 0 there is none.
			if(selected - 1 >= 0)
				planeImages[selected-1].a(com.badlogic.gdx.e.a.a.a.d(0,0.2f));
			
			// The outgoing plane is reset with d() and given the neighbour setup (0.5f plus the
			// repeated 0.8f/1.2f pair) that createUi gives the plane beside the selection, with a
			// -halfWidth argument.
			planeImages[selected].d();
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.d(0.5f, 0.2f));
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.b(-ScreenLayout.halfWidth,0,0.2f));
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.8f,0.8f,1),com.badlogic.gdx.e.a.a.a.c(1.2f,1.2f,1))));
			arrowLeft.a_(true);
			// Example with planeCount 5: stepping from 3 to 4 makes selected equal planeCount - 1,
			// so arrowRight's flag is set false.
			selected++;
			if(selected == planeCount - 1) arrowRight.a_(false);
			// The incoming plane gets the same 1 values that createUi gives the starting
			// selection.
			planeImages[selected].d();
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.b(1,1));
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.d(1,0.2f));
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.b(-ScreenLayout.halfWidth,0,0.2f));

			
			// Only a plane that exists past the new selection receives the neighbour setup.
			if(selected + 1 < planeCount){
				planeImages[selected + 1].d();
				planeImages[selected + 1].a(com.badlogic.gdx.e.a.a.a.d(0.5f, 0.2f));
				planeImages[selected + 1].a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.8f,0.8f,1),com.badlogic.gdx.e.a.a.a.c(1.2f,1.2f,1))));
			} 
			
			// After the increment selected is at least 1, so selected - 1 is always a valid index
			// here.
			nameImages[selected - 1].a(com.badlogic.gdx.e.a.a.a.d(0,0.2f));
			nameImages[selected].a(com.badlogic.gdx.e.a.a.a.d(1,0.2f));
			// skillImages[0] is null, hence the checks on both the old and the new entry.
			if(skillImages[selected-1] != null)
				skillImages[selected-1].a(com.badlogic.gdx.e.a.a.a.d(0,0.2f));
			
			if(skillImages[selected] != null)
				skillImages[selected].a(com.badlogic.gdx.e.a.a.a.d(1,0.2f));
			
			// The frames, the lock and slot state from refreshPlane, and the cost label all switch
			// to the new index together.
			attackFrame.setPlane(selected);
			hpFrame.setPlane(selected);
			powerFrame.setPlane(selected);
			refreshPlane(selected);
			
			
			if(costLabel != null)
				costLabel.setNumber(unlockCosts[selected]);
		}
	}
	
	/**
	 * Mirror of showNextPlane: the same guards and image updates, but with a +halfWidth argument
	 * and the neighbour on the other side. Stepping down to 0 clears arrowLeft's flag, and after
	 * the decrement selected + 1 is always valid.
	 */
	final  void showPreviousPlane()
	{
		if(arrowLeft.i())
		{
			if(planeImages[selected].c().b > 0) {
				return;
			}
			Highlighter.instance.highlight(MainScreen.flingSound,1);

			if(selected + 1 < planeCount)
				planeImages[selected + 1].a(com.badlogic.gdx.e.a.a.a.d(0,0.2f));
			
			planeImages[selected].d();
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.d(0.5f, 0.2f));
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.b(ScreenLayout.halfWidth,0,0.2f));
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.8f,0.8f,1),com.badlogic.gdx.e.a.a.a.c(1.2f,1.2f,1))));
			arrowRight.a_(true);
			selected--;
			if(selected == 0) arrowLeft.a_(false);
			planeImages[selected].d();
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.b(1,1));
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.d(1,0.2f));
			planeImages[selected].a(com.badlogic.gdx.e.a.a.a.b(ScreenLayout.halfWidth,0,0.2f));
			if(selected - 1 >= 0){
				planeImages[selected - 1].d();
				planeImages[selected - 1].a(com.badlogic.gdx.e.a.a.a.d(0.5f, 0.2f));
				planeImages[selected - 1].a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.8f,0.8f,1),com.badlogic.gdx.e.a.a.a.c(1.2f,1.2f,1))));
			}
			
			nameImages[selected+1].a(com.badlogic.gdx.e.a.a.a.d(0,0.2f));
			nameImages[selected].a(com.badlogic.gdx.e.a.a.a.d(1,0.2f));
			if(skillImages[selected+1] != null)
				skillImages[selected+1].a(com.badlogic.gdx.e.a.a.a.d(0,0.2f));
			
			if(skillImages[selected] != null)
				skillImages[selected].a(com.badlogic.gdx.e.a.a.a.d(1,0.2f));
			
			attackFrame.setPlane(selected);
			hpFrame.setPlane(selected);
			powerFrame.setPlane(selected);
			refreshPlane(selected);
			
			
			if(costLabel != null)
				costLabel.setNumber(unlockCosts[selected]);
			
		}
	}
	
	/**
	 * Builds the whole screen once; the inherited initialized flag, set at the end, makes later
	 * calls do nothing.
	 */
	public void createUi()
	{
		if (!  (initialized))
		{
			com.badlogic.gdx.e.a.j root = getStage();
			bgImage = new com.badlogic.gdx.e.a.b.a(((Frame)AssetLoader.getAsset("selectBg")).getRegion());
			root.a(bgImage);
			
			backdrop = new EnemySpawner();
			root.a(backdrop);
			gameAssets = PlaneConfigs.getInstance();
			nameImages = new com.badlogic.gdx.e.a.b.a[planeCount];
			planeImages = new com.badlogic.gdx.e.a.b.a[planeCount];
			skillImages = new com.badlogic.gdx.e.a.b.a[planeCount];
			// These three id lists are parallel, one entry per plane index.
			String[] nameImageIds = new String[] {"selectWhiteName", "selectGreenName", "selectBlueName", "selectRedName","selectPinkName"};
			String[] planeImageIds = new String[] {"selectWhitePlane", "selectGreenPlane", "selectBluePlane", "selectRedPlane","selectPinkPlane"};
			// The first plane has no skill image
			String btnImages[] = new String[] { null, "selectGreenSkill", "selectBlueSkill", "selectRedSkill","selectPinkSkill" };
			
			// Plane names, images and skill images
			for(int i = 0; i < planeCount; i++)
			{
				nameImages[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion(nameImageIds[i]));
				planeImages[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion(planeImageIds[i]));
				if(btnImages[i] != null)
				{
					skillImages[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion(btnImages[i]));
					com.badlogic.gdx.e.a.b.a btnImage = skillImages[i];
					// Every skill image gets the same arguments (80, 420), next to the assist
					// slots at 170, 250 and 330, which are 80 apart.
					btnImage.c(80,420);
					btnImage.f(btnImage.l() * 0.5f,btnImage.m() *0.5f);
					btnImage.a(com.badlogic.gdx.e.a.a.a.b(0));
					root.a(btnImage);
				}
				
				planeImages[i].c(ScreenLayout.screenWidth - planeImages[i].l() * 0.5f, 610 - planeImages[i].m() * 0.5f);
				planeImages[i].a(com.badlogic.gdx.e.a.a.a.b(0));
				planeImages[i].f(planeImages[i].l() * 0.5f,planeImages[i].m() *0.5f);
				root.a(planeImages[i]);
				

				nameImages[i].c(ScreenLayout.halfWidth - nameImages[i].l() * 0.5f, ScreenLayout.screenHeight - nameImages[i].m()- 15);
				nameImages[i].f(nameImages[i].l() * 0.5f,nameImages[i].m() *0.5f);
				nameImages[i].a(com.badlogic.gdx.e.a.a.a.b(0));
				root.a(nameImages[i]);

			}
			// Only the starting selection (index 0) and its neighbour (index 1) get non-zero start
			// values; every other image keeps the 0 given in the loop.
			this.nameImages[selected].a(com.badlogic.gdx.e.a.a.a.b(1));
			this.planeImages[selected].a(com.badlogic.gdx.e.a.a.a.b(1));
			this.planeImages[selected].b(ScreenLayout.halfWidth - this.planeImages[selected].l() * 0.5f);
			this.planeImages[selected+1].a(com.badlogic.gdx.e.a.a.a.b(0.5f));
			this.planeImages[selected+1].a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.c(0.8f,0.8f,1),com.badlogic.gdx.e.a.a.a.c(1.2f,1.2f,1))));
			
			// One shared lock image serves every plane; refreshPlane sets its flag from
			// unlockFlags.
			lockImage = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("selectLock"));
			lockImage.c((ScreenLayout.screenWidth - lockImage.l()) * 0.5f, 560 - lockImage.m() * 0.5f);
			root.a(lockImage);
			
			
			
			PlaneSelectScreen that = this;

			
			// Touch area over the plane name
			com.badlogic.gdx.e.a.b_2 planeNameButton = new com.badlogic.gdx.e.a.b_2();
			// The name touch area copies nameImages[0]'s j(), k(), l() and m(), so these images
			// must already be set up by the loop above.
			planeNameButton.b(nameImages[0].j(), nameImages[0].k(), nameImages[0].l(), nameImages[0].m());
			root.a(planeNameButton);
			planeNameButton.b(new PlaneNameListener(that));

			
			// Plane dragging
			com.badlogic.gdx.e.a.b_2 planeDraggingButton = new com.badlogic.gdx.e.a.b_2();
			// Spans from 0 to screenWidth and takes its other bounds from planeImages[0], so one
			// area covers the whole row of planes.
			planeDraggingButton.b(0, planeImages[0].k(), ScreenLayout.screenWidth, planeImages[0].m());
			root.a(planeDraggingButton);
			planeDraggingButton.b(new PlaneDragListener(that));
			
			
			
			com.badlogic.gdx.e.a.b_2 skillButton = new com.badlogic.gdx.e.a.b_2();
			// Bounds come from skillImages[1] because entry 0 is null; every skill image got the
			// same arguments in the loop.
			skillButton.b(skillImages[1].j(), skillImages[1].k(), skillImages[1].l(), skillImages[1].m());
			root.a(skillButton);
			skillButton.b(new SkillImageListener(that));
			
			
			this.listView = new AssistantPanel(that);
			
			// Thirteen icons, assIcon0 to assIcon12, built once and handed to all three slot cells
			// rather than one set per slot.
			com.badlogic.gdx.e.a.b.a[] assistantImages = new com.badlogic.gdx.e.a.b.a[13];
			String imagePrefix = "assIcon"; // e.g.: "assIcon0"; "assIcon1" etc.
			int length = assistantImages.length;
			for(int i = 0; i < length; i++)
			{
				assistantImages[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion(imagePrefix + i));
				assistantImages[i].a_(false);
			}
			
			assistSlotOne = new SkillOptionCell(that, 0, listView,assistantImages);
			assistSlotTwo = new SkillOptionCell(that, 1, listView,assistantImages);
			assistSlotThree = new SkillOptionCell(that, 2, listView,assistantImages);
			assistSlotOne.c(170,420);
			assistSlotTwo.c(250,420);
			assistSlotThree.c(330,420);
			root.a(assistSlotOne);
			root.a(assistSlotTwo);
			root.a(assistSlotThree);
			// Slots start from the selected plane's row of GameState.gridTable, columns 0 to 2;
			// setAssist writes the same cells.
			assistSlotOne.select(GameState.gridTable[this.selected][0]);
			assistSlotTwo.select(GameState.gridTable[this.selected][1]);
			assistSlotThree.select(GameState.gridTable[this.selected][2]);
			

			// Arrows
			arrowLeft = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("selectArrowLeft"));
			arrowLeft.c(0, ScreenLayout.screenHeight - arrowLeft.m() - 5);
			arrowLeft.f(0,arrowLeft.m() * 0.5f);
			root.a(arrowLeft);
			// The left arrow starts with a false flag because selected starts at 0.
			arrowLeft.a_(false);
			
			arrowRight = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("selectArrowRight"));
			arrowRight.c(ScreenLayout.screenWidth - arrowRight.l(), ScreenLayout.screenHeight - arrowRight.m() - 5);
			arrowRight.f(arrowRight.l(),arrowRight.m() * 0.5f);
			root.a(arrowRight);

			// Buttons
			okButton = new com.badlogic.gdx.e.a.b.a(((Frame) AssetLoader.getAsset("btnOK")).getRegion());
			backButton = new com.badlogic.gdx.e.a.b.a(((Frame) AssetLoader.getAsset("btnBack")).getRegion());
			activeButton = new com.badlogic.gdx.e.a.b.a(((Frame) AssetLoader.getAsset("btnActive")).getRegion());
			backButton.b(5);
			backButton.c(5);
			backButton.f(backButton.l() * 0.5f,backButton.m()*0.5f);
			
			float buttonXPos = ScreenLayout.screenWidth - okButton.l() - 5;
			okButton.b(buttonXPos);
			okButton.c(5);
			okButton.f(okButton.l() * 0.5f,okButton.m()*0.5f);
			
			activeButton.b(buttonXPos);
			activeButton.c(5);
			activeButton.a_(false);
			activeButton.f(activeButton.l() * 0.5f,activeButton.m()*0.5f);
			root.a(backButton);
			root.a(okButton);
			root.a(activeButton);
			// From here unlockFlags and unlockCosts alias the GameState arrays, so writes through
			// either side are seen by both.
			unlockFlags = GameState.configBytes;
			unlockCosts = GameState.levelRates;
			
			this.optionList = new UpgradeDialog(this);
			// All three frames share one UpgradeDialog; the argument after the frame id is 0 for
			// each, and the last is 0, 1 or 2.
			this.attackFrame = new SkillUpgradePanel(that,"selectAttackFrame",0,0, optionList);
			
			this.hpFrame = new SkillUpgradePanel(that,"selectHpFrame",0,1, optionList);
			
			this.powerFrame = new SkillUpgradePanel(that,"selectPowerFrame",0,2, optionList);
			
			root.a(attackFrame);
			root.a(hpFrame);
			root.a(powerFrame);
			this.attackFrame.c(ScreenLayout.halfWidth -this.attackFrame.l() *0.5f,350.0f);
			hpFrame.c(ScreenLayout.halfWidth - hpFrame.l() *0.5f,270.0f);
			powerFrame.c(ScreenLayout.halfWidth - powerFrame.l() *0.5f,190.0f);
			costLabel =	new SelectDurabilityPanel(that);
			costLabel.c(ScreenLayout.halfWidth - this.costLabel.l() *0.5f,20.0f);
			// getSelected() is still 0 here, so the label starts at unlockCosts[0].
			costLabel.setNumber(unlockCosts[this.getSelected()]);
			root.a(costLabel);
			root.a(optionList);
			root.a(listView);

			this.statPanel = new RepairDialog(this);
			root.a(this.statPanel);
			
			this.infoPanel = new ShopItemDialog(this);
			root.a(infoPanel);
			this.actionPanel = new SkillSelectPanel(that);
			root.a(this.actionPanel);
			coinPanel = new DurabilityDialog(this);
			root.a(coinPanel);
			
			// Tutorial objects exist only when pendingB is 1, yet update uses them whenever
			// pendingB is not 2, so those two conditions must stay in step.
			boolean newPlayer = GameState.pendingB == 1;
			if(newPlayer)
			{
				this.effectLayer = new MaskLayer();
				this.effectLayer.addTo(root);
				this.effectLayer.layout(0, 0, 0, 0, 0);
				
				// Nine tip images, newPlane0 to newPlane8, one for each tutorial step that update
				// shows.
				this.newPlanes = new com.badlogic.gdx.e.a.b.a[9];
				int length2 = newPlanes.length;
				for(int i = 0; i < length2; i++)
				{
					newPlanes[i] = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("newPlane" + i));
					newPlanes[i].c(ScreenLayout.threeQuarterHeight);
					newPlanes[i].a_(false);
					root.a(newPlanes[i]);
				}
				newPlaneArrow = new com.badlogic.gdx.e.a.b.a(AssetLoader.getRegion("newPlaneArrow"));
				newPlaneArrow.f(newPlaneArrow.l() * 0.5f, newPlaneArrow.m() * 0.5f);
				newPlaneArrow.k(270);
				newPlaneArrow.a_(false);
				newPlaneArrow.a(com.badlogic.gdx.e.a.a.a.a(Integer.MAX_VALUE, com.badlogic.gdx.e.a.a.a.a(com.badlogic.gdx.e.a.a.a.b(0,10,0.5f),com.badlogic.gdx.e.a.a.a.b(0,-10,0.5f))));
				root.a(newPlaneArrow);
			}
			
			this.initialized = true;
		}
		
	}
	/**
	 * Both branches give okButton and activeButton the same flags and reload the slots from
	 * gridTable[index]. Only the lock flag, dim versus brighten and setInactive versus setActive
	 * depend on whether unlockFlags[index] is 0. index must be valid for both unlockFlags and
	 * gridTable.
	 */
	public void refreshPlane(int index) {
		if(unlockFlags[index] == 0) {
			lockImage.a_(true);
			activeButton.a_(false);
			okButton.a_(true);
			this.attackFrame.dim();
			this.hpFrame.dim();
			this.powerFrame.dim();
			this.assistSlotOne.setInactive();
			this.assistSlotTwo.setInactive();
			this.assistSlotThree.setInactive();
			assistSlotOne.select(GameState.gridTable[index][0]);
			assistSlotTwo.select(GameState.gridTable[index][1]);
			assistSlotThree.select(GameState.gridTable[index][2]);
		}
		else {
			lockImage.a_(false);
			activeButton.a_(false);
			okButton.a_(true);
			this.attackFrame.brighten();
			this.hpFrame.brighten();
			this.powerFrame.brighten();
			this.assistSlotOne.setActive();
			this.assistSlotTwo.setActive();
			this.assistSlotThree.setActive();
			assistSlotOne.select(GameState.gridTable[index][0]);
			assistSlotTwo.select(GameState.gridTable[index][1]);
			assistSlotThree.select(GameState.gridTable[index][2]);
		}
	}
	

	/**
	 * Column 0 of weightTable is not written here, because index 0 maps to column 1. Example:
	 * setStat(2, 40) stores 40 in weightTable[selected][3].
	 */
	public void setStat(int index, int value) {
		GameState.weightTable[selected][index + 1] = value;
	}
	

	/**
	 * Reads the frame value from com.badlogic.gdx.g.b.e(), passes it to root.a(delta) and then
	 * calls root.a().
	 */
	@Override
	public void render(com.badlogic.gdx.graphics.g2d.z batch) {
		// Update and draw UI stage
        float delta = com.badlogic.gdx.g.b.e();        
        com.badlogic.gdx.e.a.j root = getStage();
        root.a(delta);
        root.a();
        
	}
	/**
	 * Must run after createUi, since every field used here is created there. Both arrows share
	 * PlaneArrowListener and differ only in the flag: false for left, true for right.
	 */
	public void addListeners()
	{
		arrowLeft.b(new PlaneArrowListener(this, false));
		arrowRight.b(new PlaneArrowListener(this, true));
		backButton.b(new PlaneBackListener(this));
		// Add action listener to okButton
		okButton.b(new OkButtonListener(this));
		activeButton.b(new ActiveButtonListener(this));
	}
	/**
	 * Writes into the selected plane's gridTable row; slot 0 to 2 matches the three slot cells,
	 * and refreshPlane reads the same row back.
	 */
	public void setAssist(int slot, int i) {
		GameState.gridTable[selected][slot] = i;
	}
	/**
	 * An assistant counts as chosen if any of the three slot cells reports its index.
	 */
	public boolean isAssistSelected(int index) {
		
		return index == assistSlotOne.getIndex() || index == assistSlotTwo.getIndex() || index == assistSlotThree.getIndex();
	}
	
	/**
	 * The backdrop is advanced every frame before any tutorial step.
	 */
	@Override
	public void update() {
		if(backdrop != null) {
			backdrop.updateEnemies();
		}
		// Tutorial steps for new players
		if(GameState.pendingB != 2) {
			// Only the values 0, 2, 5, 8, 11, 14, 17, 19, 22 and 24 are handled. Each one moves
			// subCounter on by one (or to 6 or 23), so its step runs once, and any other value
			// leaves the screen waiting until subCounter changes.
			switch(GameState.subCounter) {
			case 0:
			{
				this.newPlanes[0].a_(true);
				newPlaneArrow.a_(true);
				newPlaneArrow.c(newPlanes[0].o() - newPlaneArrow.l(), newPlanes[0].k() + 10);
				// Steps 17 and 22 attach listeners to tips 6 and 8 in the same way.
				newPlanes[0].b(new FirstTipListener(this));
				GameState.subCounter = 1;
			}
				break;
			case 2:
				this.newPlanes[0].a_(false);
				this.newPlanes[1].a_(true);
				this.newPlanes[1].c(ScreenLayout.halfHeight);
				// This call and the later target steps pass effectLayer.layout the target's j() +
				// l()*0.5f, k() + m()*0.5f, l(), m() and 0.5f, then place the arrow at the
				// target's centred x and its n().
				this.effectLayer.layout(planeImages[0].j() + planeImages[0].l() * 0.5f, planeImages[0].k() + planeImages[0].m() * 0.5f, planeImages[0].l(), planeImages[0].m(), 0.5f);
				this.newPlaneArrow.a_(true);
				this.newPlaneArrow.c(planeImages[0].j() + (planeImages[0].l() - newPlaneArrow.l()) *0.5f, planeImages[0].n());
				GameState.subCounter = 3;
				break;
			case 5:
				this.newPlanes[2].a_(true);
				this.newPlanes[2].c(ScreenLayout.threeQuarterHeight);
				this.effectLayer.layout(assistSlotOne.j() + assistSlotOne.l() * 0.5f, assistSlotOne.k() + assistSlotOne.m() * 0.5f, assistSlotOne.l(), assistSlotOne.m(), 0.5f);
				this.newPlaneArrow.c(assistSlotOne.j() + (assistSlotOne.l() - newPlaneArrow.l()) *0.5f, assistSlotOne.n());
				GameState.subCounter = 6;
				break;
			case 8:
				this.newPlanes[2].a_(false);
				this.newPlanes[3].a_(true);
				this.effectLayer.layout(attackFrame.j() + attackFrame.l() * 0.5f, attackFrame.k() + attackFrame.m() * 0.5f, attackFrame.l(), attackFrame.m(), 0.5f);
				this.newPlaneArrow.c(attackFrame.j() + (attackFrame.l() - newPlaneArrow.l()) *0.5f, attackFrame.n());
				GameState.subCounter = 9;
				break;
			case 11:
				this.newPlanes[3].a_(false);
				this.newPlanes[4].a_(true);
				this.effectLayer.layout(hpFrame.j() + hpFrame.l() * 0.5f, hpFrame.k() + hpFrame.m() * 0.5f, hpFrame.l(), hpFrame.m(), 0.5f);
				this.newPlaneArrow.c(hpFrame.j() + (hpFrame.l() - newPlaneArrow.l()) *0.5f, hpFrame.n());
				GameState.subCounter = 12;
				break;
			case 14:
				this.newPlanes[4].a_(false);
				this.newPlanes[5].a_(true);
				this.effectLayer.layout(powerFrame.j() + powerFrame.l() * 0.5f, powerFrame.k() + powerFrame.m() * 0.5f, powerFrame.l(), powerFrame.m(), 0.5f);
				this.newPlaneArrow.c(powerFrame.j() + (powerFrame.l() - newPlaneArrow.l()) *0.5f, powerFrame.n());
				GameState.subCounter = 15;
				break;
			case 17:
				this.newPlanes[5].a_(false);
				this.newPlanes[6].a_(true);
				this.effectLayer.layout(newPlanes[6].j() + newPlanes[6].l() * 0.5f, newPlanes[6].k() + newPlanes[6].m() * 0.5f, newPlanes[6].l(), newPlanes[6].m(), 0.5f);
				this.newPlaneArrow.c(newPlanes[6].o() - this.newPlaneArrow.l(), newPlanes[6].k());
				GameState.subCounter =18;
				newPlanes[6].b(new SeventhTipListener(this));
				break;
			case 19:
				this.newPlanes[6].a_(false);
				this.newPlanes[7].a_(true);
				this.effectLayer.layout(costLabel.j() + costLabel.l() * 0.5f, costLabel.k() + costLabel.m() * 0.5f,costLabel.l(), costLabel.m(), 0.5f);
				this.newPlaneArrow.c(costLabel.j() + (costLabel.l() - newPlaneArrow.l()) *0.5f, costLabel.n());
				GameState.subCounter = 20;
				break;
			case 22:
				this.newPlanes[7].a_(false);
				this.newPlanes[8].a_(true);
				this.newPlanes[8].c(ScreenLayout.halfHeight);
				this.newPlaneArrow.c(newPlanes[8].o() - this.newPlaneArrow.l(), newPlanes[8].k());
				// Uses the same all-zero arguments as createUi does before the first step.
				this.effectLayer.layout(0,0,0,0,0);
				GameState.subCounter = 23;
				newPlanes[8].b(new LastTipListener(this));
				break;
			case 24:
				this.newPlanes[8].a_(false);
				// The last handled step targets okButton; nothing in this switch moves subCounter
				// past 25.
				this.effectLayer.layout(okButton.j() + okButton.l() * 0.5f, okButton.k() + okButton.m() * 0.5f, okButton.l(), okButton.m(), 0.5f);
				this.newPlaneArrow.c(okButton.j() + (okButton.l() - newPlaneArrow.l()) *0.5f, okButton.n());
				GameState.subCounter = 25;
				break;
				
			
			}
		}
	}

	/**
	 * Releases widgets in this order, nulls each field, then calls super.dispose(); after this no
	 * other method here may run. Only the assist slots are null-checked, so every other panel must
	 * exist.
	 */
	@Override
	public void dispose() {
		bgImage = null;

		okButton.a();
		okButton = null;

		backButton.a();
		backButton = null;

		activeButton.a();
		activeButton = null;

		infoPanel.release(true);
		infoPanel = null;
		
		actionPanel.dispose(true);
		actionPanel = null;
		
		
		this.attackFrame.dispose(true);
		this.attackFrame = null;
		this.hpFrame.dispose(true);
		this.hpFrame = null;
		this.powerFrame.dispose(true);
		this.powerFrame = null;
		
		if(assistSlotOne != null){
			
		assistSlotOne.dispose(true);
		assistSlotOne = null;
		}
		if(assistSlotTwo != null){
			assistSlotTwo.dispose(true);
			assistSlotTwo = null;
		}
			if(assistSlotThree != null){
				assistSlotThree.dispose(true);
		assistSlotThree = null;
		}
		
		
		
		
		statPanel.dispose(true);
		statPanel = null;
		
		coinPanel.release(true);
		coinPanel = null;
		
		costLabel.dispose(true);
		costLabel = null;
		
		listView.dispose(true);
		listView = null;
		
		optionList.dispose(true);
		optionList = null;
		super.dispose();
	}

	/**
	 * Runs on each entry: it re-reads unlockFlags so unlocks made elsewhere take effect, then
	 * refreshes the current plane.
	 */
	@Override
	public void load() {
		unlockFlags = GameState.configBytes;
		refreshPlane(selected);	
		// A new com.badlogic.gdx.o holding the stage is built on every load and passed to
		// com.badlogic.gdx.g.d.a.
		com.badlogic.gdx.o multiplexer = new com.badlogic.gdx.o();
		multiplexer.a(getStage());
		com.badlogic.gdx.g.d.a(multiplexer);
		
		// An open assistant list gets its locks and buttons rebuilt from the new unlock state.
		if(this.listView.isOpen())
		{
			listView.removeUnlockedLocks();
			listView.refreshButtons();
		}
		// Calls c() on the splash music and clears the static field, so this runs only once after
		// that field is set.
		if(SplashScreen.backgroundMusic != null) {
			SplashScreen.backgroundMusic.c();
			SplashScreen.backgroundMusic = null;
		}
		// Menu music restarts on every load while getPreviousState() returns 0.
		if(getGame().getPreviousState()== 0) {
		MainScreen.audioManager.stop();
		MainScreen.audioManager.playTrack(MainScreen.menuMusic, 0.5f, 0.01f);
		}
		
		
	}

	@Override
	public void unload() {
		
		
	}

	@Override
	public void draw() {
        
	}

	@Override
	public void onShow() {
	}

	@Override
	public void onHide() {
		
	}


	/**
	 * The calls after the branch set the final flags: backButton and okButton end true and
	 * activeButton false, whatever unlockFlags[selected] holds.
	 */
	public void updateButtons()
	{
		if(unlockFlags[selected] == 0)
		{
			activeButton.a_(true);
		}
		else
		{
			okButton.a_(true);
		}
		backButton.a_(true);
		okButton.a_(true);

		activeButton.a_(false);

	}
	/**
	 * Counterpart of updateButtons: sets all three button flags false.
	 */
	public void hideButtons()
	{
		activeButton.a_(false);
		backButton.a_(false);
		okButton.a_(false);
	}

	public int getSelected() {
		return selected;
	}
}
