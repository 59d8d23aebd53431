/*
 * Runs the farm screen: the constructor places every map object at a fixed offset from the shared
 * background bg1 and, while Save.boot is set, loads sprites and picks each plot's picture from
 * Save. update dispatches on state: Ready plays a timed loading animation, and Running walks each
 * touch through trade panels keyed by Save.trade_screen, the seed pack and backpack, tools, doors,
 * the fifteen plots and the direction keys. A plot is edited through a holding slot (Save.farm0,
 * myFarm_0, farmX, farmY) that is then copied back into that plot's fields. Nearly all state is
 * static here or in Save, so it outlives one screen, and nullify resets it for a new game.
 */
package com.melteria.mypixelfarm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.melteria.framework.Game;
import com.melteria.framework.Graphics;
import com.melteria.framework.Image;
import com.melteria.framework.Input;
import com.melteria.framework.Input.TouchEvent;
import com.melteria.framework.Screen;
import com.melteria.framework.implementation.AndroidGame;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Extends the framework Screen, overriding update, paint, pause, resume, dispose and backButton.
 * Most fields are static, so a second GameScreen shares images, handlers and flags with the first,
 * and anything one screen object changes is seen by the next.
 */
public class GameScreen extends Screen {
	// ---------------------------
	// Main farm screen of the game.
	// ---------------------------
	public static Context context;
	/**
	 * Ready moves to Running in updateReady, and pause and resume switch between Running and
	 * Paused; no code in this class ever sets GameOver.
	 */
	enum GameState {
		Ready, Running, Paused, GameOver
	}
	/**
	 * Instance field initializers run after super(game) returns, so game is read here only once
	 * the Screen constructor has run. The image loads in the constructor, backpack_inv and
	 * seedpack_inv all go through this object.
	 */
	Graphics g = game.getGraphics();
	/**
	 * Starts at Ready on every construction, so each new GameScreen passes through updateReady
	 * before any play touch is handled.
	 */
	GameState state = GameState.Ready;

	/**
	 * Raw list of Tile objects filled by loadMap; updateTiles and paintTiles walk it in insertion
	 * order and cast each entry back to Tile.
	 */
	private ArrayList tilearray = new ArrayList();
	/**
	 * Scroll offset for the whole farm: every map object is drawn and hit-tested at bg1.getBgX()
	 * and getBgY() plus a fixed offset, so moving bg1 moves them all together. The door handlers
	 * reposition it before changing screens, and nullify sets it to null.
	 */
	public static Background bg1;
	/**
	 * Player object, rebuilt by each constructor and set to null by nullify. Its move and stop
	 * calls come from the direction keys, and robot.update runs after the touch loop.
	 */
	public static Robot robot;
	/**
	 * Clock object; its update is skipped while Save.trading is set, so time does not pass while a
	 * trade panel is open.
	 */
	public static Time myTime;
	
	/**
	 * One handler per plot, placed on the same 300-pixel grid that the touch code and paint use.
	 * In this class only myFarm1.update is called, and only when Save.nextday is 1.
	 */
	public static Farm_Handler myFarm1;
	public static Farm_Handler myFarm2;
	public static Farm_Handler myFarm3;
	public static Farm_Handler myFarm4;
	public static Farm_Handler myFarm5;
	public static Farm_Handler myFarm6;
	public static Farm_Handler myFarm7;
	public static Farm_Handler myFarm8;
	public static Farm_Handler myFarm9;
	public static Farm_Handler myFarm10;
	public static Farm_Handler myFarm11;
	public static Farm_Handler myFarm12;
	public static Farm_Handler myFarm13;
	public static Farm_Handler myFarm14;
	public static Farm_Handler myFarm15;
	
	/**
	 * Merchant and building handlers built at map offsets; of these only myHouse1.update is called
	 * in this class.
	 */
	public static Merchant_Handler myCarpet;
	public static Object_Handler myHouse1;
	public static Object_Handler myRiver1;
	public static Object_Handler myBarn1;
	public static Object_Handler myCoop1;
	public static Object_Handler myWell1;
	
	/**
	 * Two-frame walk cycles built once in the boot block. While a move flag is set, update copies
	 * the current frame into currentSprite.
	 */
	public static Animation anim_Up;
	public static Animation anim_Down;
	public static Animation anim_R;
	public static Animation anim_L;
	/**
	 * Player sprites. The up1, down1, right1 and left1 images are set when a move stops, the
	 * others feed the walk cycles, and player_fish is shown while fishing.
	 */
	public static Image player_down1, player_down2, player_down3, player_up1,
			player_up2, player_up3, player_right1, player_right2, player_left1,
			player_left2, player_fish;
	
	/**
	 * Current picture of each plot, drawn by paint at the matching grid position. myFarm_0 is the
	 * picture of the holding slot, and it is copied into the touched plot's field when a tool
	 * action finishes.
	 */
	public static Image myFarm_0, myFarm_1, myFarm_2, myFarm_3, myFarm_4, myFarm_5, myFarm_6, myFarm_7, myFarm_8, myFarm_9, myFarm_10, myFarm_11, myFarm_12, myFarm_13, myFarm_14, myFarm_15;
	/**
	 * Building and panel pictures taken from Assets in the boot block. gui_backpack is swapped to
	 * the item panel picture while an item is open and back to Assets.backpack when that panel
	 * closes.
	 */
	public static Image house_1, coop_1, carpet_1, well_1, barn_1, gui_backpack, gui_seedpack, pond_1, bed_1, door_1;
	public static Image myHouse, myRiver;
	/**
	 * gui is the base toolbar and myGui the tool label drawn over the map at 0,0. select_gui and
	 * inv_gui are the cursor frame and icon of the open pack, and gui_fish is the picture of the
	 * hooked fish.
	 */
	public static Image gui, myGui, select_gui, select_gui_seeds, inv_gui, gui_fish; // * Static objects in GameScreen
	/**
	 * Frame drawn at the player's position. The direction keys, fishing and doors set it, and the
	 * walk cycles overwrite it on each update while moving.
	 */
	public static Image currentSprite;
	/**
	 * random1 drives the bite, escape and size rolls for fishing after the touch loop.
	 */
	Random random1 = new Random();
	Random random2 = new Random();

	/**
	 * Set once when the class is initialized, not once per screen, and nothing in this class
	 * resets it; updateReady measures loading time against it.
	 */
	public static long start = System.currentTimeMillis(); //used for timer
	/**
	 * Counts up to 10 in updateReady, and nothing in this class resets it. Once it is 10, a later
	 * GameScreen leaves Ready on its first update, as long as 10 seconds have passed since start.
	 */
	public static int seconds = 0; // *Loading anim run time
	/**
	 * Cycles 1, 2, 3 in updateReady; paint picks load01 to load03 from it.
	 */
	public static int loadanim = 1; // * loading animation
	/**
	 * Cleared when updateReady switches to Running and set again by nullify; while it is true,
	 * paint draws the loading screen over everything else.
	 */
	public static boolean loading = true; // * load screen
	
	/**
	 * Map offset of the plot touched last, e.g. 900 and 1000 for plot 8. The tool actions hit-test
	 * that plot again with it, and unlock_farm reads it to know which plot was bought.
	 */
	public static int farmX; // * Used for updating the farm array
	public static int farmY; // * Used for updating the farm array
	/**
	 * Set by a hoe, seed, water or harvest action on the holding slot, and cleared when that slot
	 * is copied back into the touched plot later in the same event.
	 */
	public static boolean farming; // * For farms
	/**
	 * At most one of the four is true, since the direction keys are only accepted while all four
	 * are false. While any of them is set, the pack buttons, plot actions and other keys are
	 * ignored.
	 */
	public static boolean move_Up;
	public static boolean move_Down;
	public static boolean move_Left;
	public static boolean move_Right;
	
	/**
	 * Frame counter for the river, advanced once per Running update up to a cap of 300; the swap
	 * it drives is traced at the river code in update.
	 */
	public static int river_seconds = 0; // * river animation

	/**
	 * Three bold, black, centered, anti-aliased text paints of size 30, 25 and 20, built at the
	 * end of the constructor and used by drawRunningUI.
	 */
	Paint paint, paint2, paint3;

	/**
	 * bg1 has to exist before anything else here, since every handler below takes its position
	 * from it. The boot-only block runs next, and the sprite, tiles and paints are set up on every
	 * construction.
	 */
	public GameScreen(Game game) {
		super(game);
		AndroidGame.showAds2(false);
		
		// ---------------------------
		// Checking for saved spawn to show player's last location.
		// ---------------------------
		if (Save.spawn == 0){bg1 = new Background(-150, -100);}
		// Each spawn puts its building 150 pixels from the left edge. Spawn 0 gives bgX -150, so
		// the house at map x 300 lands on screen x 150; spawn 1 puts -1050 against the barn at
		// 1200, and spawn 2 puts -1350 against the coop at 1500. Any other value leaves bg1 as it
		// was, which is null after nullify.
		if (Save.spawn == 1){bg1 = new Background(-1050, -100);}
		if (Save.spawn == 2){bg1 = new Background(-1350, -100);}
		// The door handlers set this to 2 before leaving for an inside screen; 1 is written here
		// on every return to the farm.
		Background.screen = 1;
		// A new Robot and a new Time are made for every construction, while the sprites they are
		// drawn with stay static.
		robot = new Robot();
		myTime = new Time();
		
		// ---------------------------
		// Public Objects
		// ---------------------------
		myRiver1 = new Object_Handler(bg1.getBgX() + 0, bg1.getBgY() + 1600);
		// Buildings
		myHouse1 = new Object_Handler(bg1.getBgX() + 300, bg1.getBgY() + 200);
		// The carpet handler sits at x 600, where paint draws carpet_1 and where the merchant
		// touch area is.
		myCarpet = new Merchant_Handler(bg1.getBgX()+600, bg1.getBgY()+200);
		myWell1 = new Object_Handler(bg1.getBgX()+600, bg1.getBgY()+200);
		myBarn1 = new Object_Handler(bg1.getBgX()+900, bg1.getBgY()+200);
		myCoop1 = new Object_Handler(bg1.getBgX()+1200, bg1.getBgY()+200);

		// ---------------------------
		// Farms
		// ---------------------------
		myFarm1 = new Farm_Handler(bg1.getBgX()+300, bg1.getBgY()+700);
		// The plot handlers, starting with myFarm1 above, form three rows at map y 700, 1000 and
		// 1300 and five columns at x 300 to 1500 in steps of 300. They are numbered left to right
		// and then top to bottom, and updateRunning and paint use the same offsets with a 200 by
		// 200 box.
		myFarm2 = new Farm_Handler(bg1.getBgX()+600, bg1.getBgY()+700);
		myFarm3 = new Farm_Handler(bg1.getBgX()+900, bg1.getBgY()+700);
		myFarm4 = new Farm_Handler(bg1.getBgX()+1200, bg1.getBgY()+700);
		myFarm5 = new Farm_Handler(bg1.getBgX()+1500, bg1.getBgY()+700);
		myFarm6 = new Farm_Handler(bg1.getBgX()+300, bg1.getBgY()+1000);
		myFarm7 = new Farm_Handler(bg1.getBgX()+600, bg1.getBgY()+1000);
		myFarm8 = new Farm_Handler(bg1.getBgX()+900, bg1.getBgY()+1000);
		myFarm9 = new Farm_Handler(bg1.getBgX()+1200, bg1.getBgY()+1000);
		myFarm10 = new Farm_Handler(bg1.getBgX()+1500, bg1.getBgY()+1000);
		myFarm11 = new Farm_Handler(bg1.getBgX()+300, bg1.getBgY()+1300);
		myFarm12 = new Farm_Handler(bg1.getBgX()+600, bg1.getBgY()+1300);
		myFarm13 = new Farm_Handler(bg1.getBgX()+900, bg1.getBgY()+1300);
		myFarm14 = new Farm_Handler(bg1.getBgX()+1200, bg1.getBgY()+1300);
		myFarm15 = new Farm_Handler(bg1.getBgX()+1500, bg1.getBgY()+1300);
		
		
		
		
		// * Load images only on the first boot
		if (Save.boot) {
			// ---------------------------
			// Reset tools
			// ---------------------------
			Save.inv_x = 1;
			// Puts both pack cursors on their first slot, the hand in the backpack and tomato in
			// the seed pack, before the pack images are loaded.
			Save.inv_y = 1;
			Save.seed_x = 1;
			Save.seed_y = 1;
			
			// ---------------------------
			// Backpack Images
			// ---------------------------
			select_gui = g.newImage("select/select_1.png", Graphics.ImageFormat.RGB565);
			// Starting cursor frame and icon for the hand slot, the same pair that backpack_inv
			// loads for slot 1,1 when row 2 is empty.
			inv_gui = g.newImage("select/tools/hand.png", Graphics.ImageFormat.RGB565);
			select_gui_seeds = g.newImage("select/select_1.png", Graphics.ImageFormat.RGB565);

			
			// ---------------------------
			// Robot Images
			// ---------------------------
			player_up1 = g.newImage("player/p_up1.png",
					Graphics.ImageFormat.RGB565);
			player_down1 = g.newImage("player/p_down1.png",
					Graphics.ImageFormat.RGB565);
			player_right1 = g.newImage("player/p_right1.png",
					Graphics.ImageFormat.RGB565);
			player_left1 = g.newImage("player/p_left1.png",
					Graphics.ImageFormat.RGB565);
			player_up2 = g.newImage("player/p_up2.png",
					Graphics.ImageFormat.RGB565);
			player_down2 = g.newImage("player/p_down2.png",
					Graphics.ImageFormat.RGB565);
			player_right2 = g.newImage("player/p_right2.png",
					Graphics.ImageFormat.RGB565);
			player_left2 = g.newImage("player/p_left2.png",
					Graphics.ImageFormat.RGB565);
			player_up3 = g.newImage("player/p_up3.png",
					Graphics.ImageFormat.RGB565);
			player_down3 = g.newImage("player/p_down3.png",
					Graphics.ImageFormat.RGB565);
			player_fish = g.newImage("player/p_fish1.png",
					Graphics.ImageFormat.RGB565);

			// Two frames of 80 each per direction. Up and down leave out their 1 image, which is
			// kept for the standing pose, while right and left start with it.
			anim_Up = new Animation();
			anim_Up.addFrame(player_up2, 80);
			anim_Up.addFrame(player_up3, 80);

			anim_Down = new Animation();
			anim_Down.addFrame(player_down2, 80);
			anim_Down.addFrame(player_down3, 80);

			anim_R = new Animation();
			anim_R.addFrame(player_right1, 80);
			anim_R.addFrame(player_right2, 80);

			anim_L = new Animation();
			anim_L.addFrame(player_left1, 80);
			anim_L.addFrame(player_left2, 80);

			// ---------------------------
			// GUI
			// ---------------------------
			gui = Assets.gui;
			// These come from Assets, which must already be loaded, instead of being loaded again
			// here.
			gui_seedpack = Assets.seedpack;
			gui_backpack = Assets.backpack;
			
			// ---------------------------
			// Buildings
			// ---------------------------
			house_1 = Assets.house_1;
			barn_1 = Assets.barn_1;
			coop_1 = Assets.coop_1;
			carpet_1 = Assets.carpet;
			bed_1 = Assets.bed;
			well_1 = Assets.well;
			pond_1 = Assets.pond;
			door_1 = Assets.door_img;
			// paint draws myHouse, so this is the house picture shown on the map.
			myHouse = house_1;
			
			// Starting river frame; update alternates it with Assets.river_2.
			myRiver = Assets.river_1;
			
			// ---------------------------
			// Move stored gold into the player's gold and clear the store.
			// ---------------------------
			Save.temp_coins = Save_Hard.getMyGold(context);
			// The gold is read, added and then zeroed, in that order, through the static context
			// field, which this class never assigns. Zeroing before the add would lose the amount.
			Save.g_coins = Save.g_coins + Save.temp_coins;
			Save_Hard.setMyGold(context, 0);

			// ---------------------------
			// Farms
			// ---------------------------
			if (Save.farm1 == 1 && !Save.farm1w){
				myFarm_1 = Assets.farm_1;
			}
			if (Save.farm1 == 1 && Save.farm1w){
				myFarm_1 = Assets.farm_1w;
			}
			if (Save.farm1 == 2 && !Save.farm1w){
				myFarm_1 = Assets.farm_2;
			}
			if (Save.farm1 == 2 && Save.farm1w){
				myFarm_1 = Assets.farm_2w;
			}
			if (Save.farm1 == 3 && !Save.farm1w){
				myFarm_1 = Assets.farm_3;
			}
			if (Save.farm1 == 3 && Save.farm1w){
				myFarm_1 = Assets.farm_3w;
			}
			if (Save.farm1 == 4 && !Save.farm1w){
				myFarm_1 = Assets.farm_4;
			}
			if (Save.farm1 == 4 && Save.farm1w){
				myFarm_1 = Assets.farm_4w;
			}
			
			if (Save.farm1 == 5 && !Save.farm1w){
				myFarm_1 = Assets.farm_5;
			}
			
			if (Save.farm1 == 5 && Save.farm1w){
				myFarm_1 = Assets.farm_5w;
			}
			// At stage 6 the wet flag is not read, and the plant code picks the crop: 1 tomato, 2
			// cabbage, 3 carrot, 4 turnip, 5 watermelon, 6 potato, 7 strawberry, 8 corn, 9
			// eggplant. These are the same codes the seeding and harvest code uses.
			if (Save.farm1 == 6 && Save.farm1_plant == 1){
				myFarm_1 = Assets.farm_tomato;
			}
			if (Save.farm1 == 6 && Save.farm1_plant == 2){
				myFarm_1 = Assets.farm_cabbage;
			}
			if (Save.farm1 == 6 && Save.farm1_plant == 3){
				myFarm_1 = Assets.farm_carrot;
			}
			if (Save.farm1 == 6 && Save.farm1_plant == 4){
				myFarm_1 = Assets.farm_turnip;
			}
			if (Save.farm1 == 6 && Save.farm1_plant == 5){
				myFarm_1 = Assets.farm_watermelon;
			}
			if (Save.farm1 == 6 && Save.farm1_plant == 6){
				myFarm_1 = Assets.farm_potato;
			}
			if (Save.farm1 == 6 && Save.farm1_plant == 7){
				myFarm_1 = Assets.farm_strawberry;
			}
			if (Save.farm1 == 6 && Save.farm1_plant == 8){
				myFarm_1 = Assets.farm_corn;
			}
			if (Save.farm1 == 6 && Save.farm1_plant == 9){
				myFarm_1 = Assets.farm_eggplant;
			}
			
			// Plots 2 to 5 repeat the table with their own stage, wet and plant fields; none of
			// the first five plots has a lock check.
			if (Save.farm2 == 1 && !Save.farm2w){
				myFarm_2 = Assets.farm_1;
			}
			if (Save.farm2 == 1 && Save.farm2w){
				myFarm_2 = Assets.farm_1w;
			}
			if (Save.farm2 == 2 && !Save.farm2w){
				myFarm_2 = Assets.farm_2;
			}
			if (Save.farm2 == 2 && Save.farm2w){
				myFarm_2 = Assets.farm_2w;
			}
			if (Save.farm2 == 3 && !Save.farm2w){
				myFarm_2 = Assets.farm_3;
			}
			if (Save.farm2 == 3 && Save.farm2w){
				myFarm_2 = Assets.farm_3w;
			}
			if (Save.farm2 == 4 && !Save.farm2w){
				myFarm_2 = Assets.farm_4;
			}
			if (Save.farm2 == 4 && Save.farm2w){
				myFarm_2 = Assets.farm_4w;
			}
			
			if (Save.farm2 == 5 && !Save.farm2w){
				myFarm_2 = Assets.farm_5;
			}
			
			if (Save.farm2 == 5 && Save.farm2w){
				myFarm_2 = Assets.farm_5w;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 1){
				myFarm_2 = Assets.farm_tomato;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 2){
				myFarm_2 = Assets.farm_cabbage;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 3){
				myFarm_2 = Assets.farm_carrot;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 4){
				myFarm_2 = Assets.farm_turnip;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 5){
				myFarm_2 = Assets.farm_watermelon;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 6){
				myFarm_2 = Assets.farm_potato;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 7){
				myFarm_2 = Assets.farm_strawberry;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 8){
				myFarm_2 = Assets.farm_corn;
			}
			if (Save.farm2 == 6 && Save.farm2_plant == 9){
				myFarm_2 = Assets.farm_eggplant;
			}
			
			if (Save.farm3 == 1 && !Save.farm3w){
				myFarm_3 = Assets.farm_1;
			}
			if (Save.farm3 == 1 && Save.farm3w){
				myFarm_3 = Assets.farm_1w;
			}
			if (Save.farm3 == 2 && !Save.farm3w){
				myFarm_3 = Assets.farm_2;
			}
			if (Save.farm3 == 2 && Save.farm3w){
				myFarm_3 = Assets.farm_2w;
			}
			if (Save.farm3 == 3 && !Save.farm3w){
				myFarm_3 = Assets.farm_3;
			}
			if (Save.farm3 == 3 && Save.farm3w){
				myFarm_3 = Assets.farm_3w;
			}
			if (Save.farm3 == 4 && !Save.farm3w){
				myFarm_3 = Assets.farm_4;
			}
			if (Save.farm3 == 4 && Save.farm3w){
				myFarm_3 = Assets.farm_4w;
			}
			
			if (Save.farm3 == 5 && !Save.farm3w){
				myFarm_3 = Assets.farm_5;
			}
			
			if (Save.farm3 == 5 && Save.farm3w){
				myFarm_3 = Assets.farm_5w;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 1){
				myFarm_3 = Assets.farm_tomato;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 2){
				myFarm_3 = Assets.farm_cabbage;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 3){
				myFarm_3 = Assets.farm_carrot;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 4){
				myFarm_3 = Assets.farm_turnip;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 5){
				myFarm_3 = Assets.farm_watermelon;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 6){
				myFarm_3 = Assets.farm_potato;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 7){
				myFarm_3 = Assets.farm_strawberry;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 8){
				myFarm_3 = Assets.farm_corn;
			}
			if (Save.farm3 == 6 && Save.farm3_plant == 9){
				myFarm_3 = Assets.farm_eggplant;
			}
			
			if (Save.farm4 == 1 && !Save.farm4w){
				myFarm_4 = Assets.farm_1;
			}
			if (Save.farm4 == 1 && Save.farm4w){
				myFarm_4 = Assets.farm_1w;
			}
			if (Save.farm4 == 2 && !Save.farm4w){
				myFarm_4 = Assets.farm_2;
			}
			if (Save.farm4 == 2 && Save.farm4w){
				myFarm_4 = Assets.farm_2w;
			}
			if (Save.farm4 == 3 && !Save.farm4w){
				myFarm_4 = Assets.farm_3;
			}
			if (Save.farm4 == 3 && Save.farm4w){
				myFarm_4 = Assets.farm_3w;
			}
			if (Save.farm4 == 4 && !Save.farm4w){
				myFarm_4 = Assets.farm_4;
			}
			if (Save.farm4 == 4 && Save.farm4w){
				myFarm_4 = Assets.farm_4w;
			}
			
			if (Save.farm4 == 5 && !Save.farm4w){
				myFarm_4 = Assets.farm_5;
			}
			
			if (Save.farm4 == 5 && Save.farm4w){
				myFarm_4 = Assets.farm_5w;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 1){
				myFarm_4 = Assets.farm_tomato;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 2){
				myFarm_4 = Assets.farm_cabbage;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 3){
				myFarm_4 = Assets.farm_carrot;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 4){
				myFarm_4 = Assets.farm_turnip;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 5){
				myFarm_4 = Assets.farm_watermelon;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 6){
				myFarm_4 = Assets.farm_potato;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 7){
				myFarm_4 = Assets.farm_strawberry;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 8){
				myFarm_4 = Assets.farm_corn;
			}
			if (Save.farm4 == 6 && Save.farm4_plant == 9){
				myFarm_4 = Assets.farm_eggplant;
			}
			
			if (Save.farm5 == 1 && !Save.farm5w){
				myFarm_5 = Assets.farm_1;
			}
			if (Save.farm5 == 1 && Save.farm5w){
				myFarm_5 = Assets.farm_1w;
			}
			if (Save.farm5 == 2 && !Save.farm5w){
				myFarm_5 = Assets.farm_2;
			}
			if (Save.farm5 == 2 && Save.farm5w){
				myFarm_5 = Assets.farm_2w;
			}
			if (Save.farm5 == 3 && !Save.farm5w){
				myFarm_5 = Assets.farm_3;
			}
			if (Save.farm5 == 3 && Save.farm5w){
				myFarm_5 = Assets.farm_3w;
			}
			if (Save.farm5 == 4 && !Save.farm5w){
				myFarm_5 = Assets.farm_4;
			}
			if (Save.farm5 == 4 && Save.farm5w){
				myFarm_5 = Assets.farm_4w;
			}
			
			if (Save.farm5 == 5 && !Save.farm5w){
				myFarm_5 = Assets.farm_5;
			}
			
			if (Save.farm5 == 5 && Save.farm5w){
				myFarm_5 = Assets.farm_5w;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 1){
				myFarm_5 = Assets.farm_tomato;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 2){
				myFarm_5 = Assets.farm_cabbage;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 3){
				myFarm_5 = Assets.farm_carrot;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 4){
				myFarm_5 = Assets.farm_turnip;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 5){
				myFarm_5 = Assets.farm_watermelon;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 6){
				myFarm_5 = Assets.farm_potato;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 7){
				myFarm_5 = Assets.farm_strawberry;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 8){
				myFarm_5 = Assets.farm_corn;
			}
			if (Save.farm5 == 6 && Save.farm5_plant == 9){
				myFarm_5 = Assets.farm_eggplant;
			}
			
			// From plot 6 on, a lock value of 1 shows farm_lock and skips the table, while 0 uses
			// the table. nullify starts plots 6 to 15 at 1, and unlock_farm sets a plot to 0 after
			// a purchase.
			if (Save.farm6_locked == 1){
				myFarm_6 = Assets.farm_lock;
			}
			if (Save.farm6_locked == 0){
				if (Save.farm6 == 1 && !Save.farm6w){
					myFarm_6 = Assets.farm_1;
				}
				if (Save.farm6 == 1 && Save.farm6w){
					myFarm_6 = Assets.farm_1w;
				}
				if (Save.farm6 == 2 && !Save.farm6w){
					myFarm_6 = Assets.farm_2;
				}
				if (Save.farm6 == 2 && Save.farm6w){
					myFarm_6 = Assets.farm_2w;
				}
				if (Save.farm6 == 3 && !Save.farm6w){
					myFarm_6 = Assets.farm_3;
				}
				if (Save.farm6 == 3 && Save.farm6w){
					myFarm_6 = Assets.farm_3w;
				}
				if (Save.farm6 == 4 && !Save.farm6w){
					myFarm_6 = Assets.farm_4;
				}
				if (Save.farm6 == 4 && Save.farm6w){
					myFarm_6 = Assets.farm_4w;
				}
				
				if (Save.farm6 == 5 && !Save.farm6w){
					myFarm_6 = Assets.farm_5;
				}
				
				if (Save.farm6 == 5 && Save.farm6w){
					myFarm_6 = Assets.farm_5w;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 1){
					myFarm_6 = Assets.farm_tomato;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 2){
					myFarm_6 = Assets.farm_cabbage;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 3){
					myFarm_6 = Assets.farm_carrot;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 4){
					myFarm_6 = Assets.farm_turnip;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 5){
					myFarm_6 = Assets.farm_watermelon;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 6){
					myFarm_6 = Assets.farm_potato;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 7){
					myFarm_6 = Assets.farm_strawberry;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 8){
					myFarm_6 = Assets.farm_corn;
				}
				if (Save.farm6 == 6 && Save.farm6_plant == 9){
					myFarm_6 = Assets.farm_eggplant;
				}
			}
			// Plot 7, like plots 8 to 15 after it, uses the same lock check and table as plot 6,
			// reading its own numbered fields.
			if (Save.farm7_locked == 1){
				myFarm_7 = Assets.farm_lock;
			}
			if (Save.farm7_locked == 0){
			if (Save.farm7 == 1 && !Save.farm7w){
				myFarm_7 = Assets.farm_1;
			}
			if (Save.farm7 == 1 && Save.farm7w){
				myFarm_7 = Assets.farm_1w;
			}
			if (Save.farm7 == 2 && !Save.farm7w){
				myFarm_7 = Assets.farm_2;
			}
			if (Save.farm7 == 2 && Save.farm7w){
				myFarm_7 = Assets.farm_2w;
			}
			if (Save.farm7 == 3 && !Save.farm7w){
				myFarm_7 = Assets.farm_3;
			}
			if (Save.farm7 == 3 && Save.farm7w){
				myFarm_7 = Assets.farm_3w;
			}
			if (Save.farm7 == 4 && !Save.farm7w){
				myFarm_7 = Assets.farm_4;
			}
			if (Save.farm7 == 4 && Save.farm7w){
				myFarm_7 = Assets.farm_4w;
			}
			
			if (Save.farm7 == 5 && !Save.farm7w){
				myFarm_7 = Assets.farm_5;
			}
			
			if (Save.farm7 == 5 && Save.farm7w){
				myFarm_7 = Assets.farm_5w;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 1){
				myFarm_7 = Assets.farm_tomato;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 2){
				myFarm_7 = Assets.farm_cabbage;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 3){
				myFarm_7 = Assets.farm_carrot;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 4){
				myFarm_7 = Assets.farm_turnip;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 5){
				myFarm_7 = Assets.farm_watermelon;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 6){
				myFarm_7 = Assets.farm_potato;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 7){
				myFarm_7 = Assets.farm_strawberry;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 8){
				myFarm_7 = Assets.farm_corn;
			}
			if (Save.farm7 == 6 && Save.farm7_plant == 9){
				myFarm_7 = Assets.farm_eggplant;
			}
			}
			if (Save.farm8_locked == 1){
				myFarm_8 = Assets.farm_lock;
			}
			if (Save.farm8_locked == 0){
			if (Save.farm8 == 1 && !Save.farm8w){
				myFarm_8 = Assets.farm_1;
			}
			if (Save.farm8 == 1 && Save.farm8w){
				myFarm_8 = Assets.farm_1w;
			}
			if (Save.farm8 == 2 && !Save.farm8w){
				myFarm_8 = Assets.farm_2;
			}
			if (Save.farm8 == 2 && Save.farm8w){
				myFarm_8 = Assets.farm_2w;
			}
			if (Save.farm8 == 3 && !Save.farm8w){
				myFarm_8 = Assets.farm_3;
			}
			if (Save.farm8 == 3 && Save.farm8w){
				myFarm_8 = Assets.farm_3w;
			}
			if (Save.farm8 == 4 && !Save.farm8w){
				myFarm_8 = Assets.farm_4;
			}
			if (Save.farm8 == 4 && Save.farm8w){
				myFarm_8 = Assets.farm_4w;
			}
			
			if (Save.farm8 == 5 && !Save.farm8w){
				myFarm_8 = Assets.farm_5;
			}
			
			if (Save.farm8 == 5 && Save.farm8w){
				myFarm_8 = Assets.farm_5w;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 1){
				myFarm_8 = Assets.farm_tomato;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 2){
				myFarm_8 = Assets.farm_cabbage;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 3){
				myFarm_8 = Assets.farm_carrot;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 4){
				myFarm_8 = Assets.farm_turnip;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 5){
				myFarm_8 = Assets.farm_watermelon;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 6){
				myFarm_8 = Assets.farm_potato;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 7){
				myFarm_8 = Assets.farm_strawberry;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 8){
				myFarm_8 = Assets.farm_corn;
			}
			if (Save.farm8 == 6 && Save.farm8_plant == 9){
				myFarm_8 = Assets.farm_eggplant;
			}
			}
			if (Save.farm9_locked == 1){
				myFarm_9 = Assets.farm_lock;
			}
			if (Save.farm9_locked == 0){
			if (Save.farm9 == 1 && !Save.farm9w){
				myFarm_9 = Assets.farm_1;
			}
			if (Save.farm9 == 1 && Save.farm9w){
				myFarm_9 = Assets.farm_1w;
			}
			if (Save.farm9 == 2 && !Save.farm9w){
				myFarm_9 = Assets.farm_2;
			}
			if (Save.farm9 == 2 && Save.farm9w){
				myFarm_9 = Assets.farm_2w;
			}
			if (Save.farm9 == 3 && !Save.farm9w){
				myFarm_9 = Assets.farm_3;
			}
			if (Save.farm9 == 3 && Save.farm9w){
				myFarm_9 = Assets.farm_3w;
			}
			if (Save.farm9 == 4 && !Save.farm9w){
				myFarm_9 = Assets.farm_4;
			}
			if (Save.farm9 == 4 && Save.farm9w){
				myFarm_9 = Assets.farm_4w;
			}
			
			if (Save.farm9 == 5 && !Save.farm9w){
				myFarm_9 = Assets.farm_5;
			}
			
			if (Save.farm9 == 5 && Save.farm9w){
				myFarm_9 = Assets.farm_5w;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 1){
				myFarm_9 = Assets.farm_tomato;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 2){
				myFarm_9 = Assets.farm_cabbage;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 3){
				myFarm_9 = Assets.farm_carrot;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 4){
				myFarm_9 = Assets.farm_turnip;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 5){
				myFarm_9 = Assets.farm_watermelon;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 6){
				myFarm_9 = Assets.farm_potato;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 7){
				myFarm_9 = Assets.farm_strawberry;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 8){
				myFarm_9 = Assets.farm_corn;
			}
			if (Save.farm9 == 6 && Save.farm9_plant == 9){
				myFarm_9 = Assets.farm_eggplant;
			}
			}
			
			if (Save.farm10_locked == 1){
				myFarm_10 = Assets.farm_lock;
			}
			if (Save.farm10_locked == 0){
			if (Save.farm10 == 1 && !Save.farm10w){
				myFarm_10 = Assets.farm_1;
			}
			if (Save.farm10 == 1 && Save.farm10w){
				myFarm_10 = Assets.farm_1w;
			}
			if (Save.farm10 == 2 && !Save.farm10w){
				myFarm_10 = Assets.farm_2;
			}
			if (Save.farm10 == 2 && Save.farm10w){
				myFarm_10 = Assets.farm_2w;
			}
			if (Save.farm10 == 3 && !Save.farm10w){
				myFarm_10 = Assets.farm_3;
			}
			if (Save.farm10 == 3 && Save.farm10w){
				myFarm_10 = Assets.farm_3w;
			}
			if (Save.farm10 == 4 && !Save.farm10w){
				myFarm_10 = Assets.farm_4;
			}
			if (Save.farm10 == 4 && Save.farm10w){
				myFarm_10 = Assets.farm_4w;
			}
			
			if (Save.farm10 == 5 && !Save.farm10w){
				myFarm_10 = Assets.farm_5;
			}
			
			if (Save.farm10 == 5 && Save.farm10w){
				myFarm_10 = Assets.farm_5w;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 1){
				myFarm_10 = Assets.farm_tomato;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 2){
				myFarm_10 = Assets.farm_cabbage;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 3){
				myFarm_10 = Assets.farm_carrot;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 4){
				myFarm_10 = Assets.farm_turnip;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 5){
				myFarm_10 = Assets.farm_watermelon;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 6){
				myFarm_10 = Assets.farm_potato;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 7){
				myFarm_10 = Assets.farm_strawberry;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 8){
				myFarm_10 = Assets.farm_corn;
			}
			if (Save.farm10 == 6 && Save.farm10_plant == 9){
				myFarm_10 = Assets.farm_eggplant;
			}
			}
			// Plots 11 to 15 are the third row, at map y 1300; they are locked at the start just
			// like row 2.
			if (Save.farm11_locked == 1){
				myFarm_11 = Assets.farm_lock;
			}
			if (Save.farm11_locked == 0){
			if (Save.farm11 == 1 && !Save.farm11w){
				myFarm_11 = Assets.farm_1;
			}
			if (Save.farm11 == 1 && Save.farm11w){
				myFarm_11 = Assets.farm_1w;
			}
			if (Save.farm11 == 2 && !Save.farm11w){
				myFarm_11 = Assets.farm_2;
			}
			if (Save.farm11 == 2 && Save.farm11w){
				myFarm_11 = Assets.farm_2w;
			}
			if (Save.farm11 == 3 && !Save.farm11w){
				myFarm_11 = Assets.farm_3;
			}
			if (Save.farm11 == 3 && Save.farm11w){
				myFarm_11 = Assets.farm_3w;
			}
			if (Save.farm11 == 4 && !Save.farm11w){
				myFarm_11 = Assets.farm_4;
			}
			if (Save.farm11 == 4 && Save.farm11w){
				myFarm_11 = Assets.farm_4w;
			}
			
			if (Save.farm11 == 5 && !Save.farm11w){
				myFarm_11 = Assets.farm_5;
			}
			
			if (Save.farm11 == 5 && Save.farm11w){
				myFarm_11 = Assets.farm_5w;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 1){
				myFarm_11 = Assets.farm_tomato;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 2){
				myFarm_11 = Assets.farm_cabbage;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 3){
				myFarm_11 = Assets.farm_carrot;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 4){
				myFarm_11 = Assets.farm_turnip;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 5){
				myFarm_11 = Assets.farm_watermelon;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 6){
				myFarm_11 = Assets.farm_potato;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 7){
				myFarm_11 = Assets.farm_strawberry;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 8){
				myFarm_11 = Assets.farm_corn;
			}
			if (Save.farm11 == 6 && Save.farm11_plant == 9){
				myFarm_11 = Assets.farm_eggplant;
			}
			}
			if (Save.farm12_locked == 1){
				myFarm_12 = Assets.farm_lock;
			}
			if (Save.farm12_locked == 0){
			if (Save.farm12 == 1 && !Save.farm12w){
				myFarm_12 = Assets.farm_1;
			}
			if (Save.farm12 == 1 && Save.farm12w){
				myFarm_12 = Assets.farm_1w;
			}
			if (Save.farm12 == 2 && !Save.farm12w){
				myFarm_12 = Assets.farm_2;
			}
			if (Save.farm12 == 2 && Save.farm12w){
				myFarm_12 = Assets.farm_2w;
			}
			if (Save.farm12 == 3 && !Save.farm12w){
				myFarm_12 = Assets.farm_3;
			}
			if (Save.farm12 == 3 && Save.farm12w){
				myFarm_12 = Assets.farm_3w;
			}
			if (Save.farm12 == 4 && !Save.farm12w){
				myFarm_12 = Assets.farm_4;
			}
			if (Save.farm12 == 4 && Save.farm12w){
				myFarm_12 = Assets.farm_4w;
			}
			
			if (Save.farm12 == 5 && !Save.farm12w){
				myFarm_12 = Assets.farm_5;
			}
			
			if (Save.farm12 == 5 && Save.farm12w){
				myFarm_12 = Assets.farm_5w;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 1){
				myFarm_12 = Assets.farm_tomato;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 2){
				myFarm_12 = Assets.farm_cabbage;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 3){
				myFarm_12 = Assets.farm_carrot;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 4){
				myFarm_12 = Assets.farm_turnip;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 5){
				myFarm_12 = Assets.farm_watermelon;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 6){
				myFarm_12 = Assets.farm_potato;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 7){
				myFarm_12 = Assets.farm_strawberry;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 8){
				myFarm_12 = Assets.farm_corn;
			}
			if (Save.farm12 == 6 && Save.farm12_plant == 9){
				myFarm_12 = Assets.farm_eggplant;
			}
			}
			if (Save.farm13_locked == 1){
				myFarm_13 = Assets.farm_lock;
			}
			if (Save.farm13_locked == 0){
			if (Save.farm13 == 1 && !Save.farm13w){
				myFarm_13 = Assets.farm_1;
			}
			if (Save.farm13 == 1 && Save.farm13w){
				myFarm_13 = Assets.farm_1w;
			}
			if (Save.farm13 == 2 && !Save.farm13w){
				myFarm_13 = Assets.farm_2;
			}
			if (Save.farm13 == 2 && Save.farm13w){
				myFarm_13 = Assets.farm_2w;
			}
			if (Save.farm13 == 3 && !Save.farm13w){
				myFarm_13 = Assets.farm_3;
			}
			if (Save.farm13 == 3 && Save.farm13w){
				myFarm_13 = Assets.farm_3w;
			}
			if (Save.farm13 == 4 && !Save.farm13w){
				myFarm_13 = Assets.farm_4;
			}
			if (Save.farm13 == 4 && Save.farm13w){
				myFarm_13 = Assets.farm_4w;
			}
			
			if (Save.farm13 == 5 && !Save.farm13w){
				myFarm_13 = Assets.farm_5;
			}
			
			if (Save.farm13 == 5 && Save.farm13w){
				myFarm_13 = Assets.farm_5w;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 1){
				myFarm_13 = Assets.farm_tomato;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 2){
				myFarm_13 = Assets.farm_cabbage;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 3){
				myFarm_13 = Assets.farm_carrot;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 4){
				myFarm_13 = Assets.farm_turnip;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 5){
				myFarm_13 = Assets.farm_watermelon;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 6){
				myFarm_13 = Assets.farm_potato;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 7){
				myFarm_13 = Assets.farm_strawberry;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 8){
				myFarm_13 = Assets.farm_corn;
			}
			if (Save.farm13 == 6 && Save.farm13_plant == 9){
				myFarm_13 = Assets.farm_eggplant;
			}
			}
			if (Save.farm14_locked == 1){
				myFarm_14 = Assets.farm_lock;
			}
			if (Save.farm14_locked == 0){
			if (Save.farm14 == 1 && !Save.farm14w){
				myFarm_14 = Assets.farm_1;
			}
			if (Save.farm14 == 1 && Save.farm14w){
				myFarm_14 = Assets.farm_1w;
			}
			if (Save.farm14 == 2 && !Save.farm14w){
				myFarm_14 = Assets.farm_2;
			}
			if (Save.farm14 == 2 && Save.farm14w){
				myFarm_14 = Assets.farm_2w;
			}
			if (Save.farm14 == 3 && !Save.farm14w){
				myFarm_14 = Assets.farm_3;
			}
			if (Save.farm14 == 3 && Save.farm14w){
				myFarm_14 = Assets.farm_3w;
			}
			if (Save.farm14 == 4 && !Save.farm14w){
				myFarm_14 = Assets.farm_4;
			}
			if (Save.farm14 == 4 && Save.farm14w){
				myFarm_14 = Assets.farm_4w;
			}
			
			if (Save.farm14 == 5 && !Save.farm14w){
				myFarm_14 = Assets.farm_5;
			}
			
			if (Save.farm14 == 5 && Save.farm14w){
				myFarm_14 = Assets.farm_5w;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 1){
				myFarm_14 = Assets.farm_tomato;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 2){
				myFarm_14 = Assets.farm_cabbage;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 3){
				myFarm_14 = Assets.farm_carrot;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 4){
				myFarm_14 = Assets.farm_turnip;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 5){
				myFarm_14 = Assets.farm_watermelon;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 6){
				myFarm_14 = Assets.farm_potato;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 7){
				myFarm_14 = Assets.farm_strawberry;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 8){
				myFarm_14 = Assets.farm_corn;
			}
			if (Save.farm14 == 6 && Save.farm14_plant == 9){
				myFarm_14 = Assets.farm_eggplant;
			}
			}
			if (Save.farm15_locked == 1){
				myFarm_15 = Assets.farm_lock;
			}
			if (Save.farm15_locked == 0){
			if (Save.farm15 == 1 && !Save.farm15w){
				myFarm_15 = Assets.farm_1;
			}
			if (Save.farm15 == 1 && Save.farm15w){
				myFarm_15 = Assets.farm_1w;
			}
			if (Save.farm15 == 2 && !Save.farm15w){
				myFarm_15 = Assets.farm_2;
			}
			if (Save.farm15 == 2 && Save.farm15w){
				myFarm_15 = Assets.farm_2w;
			}
			if (Save.farm15 == 3 && !Save.farm15w){
				myFarm_15 = Assets.farm_3;
			}
			if (Save.farm15 == 3 && Save.farm15w){
				myFarm_15 = Assets.farm_3w;
			}
			if (Save.farm15 == 4 && !Save.farm15w){
				myFarm_15 = Assets.farm_4;
			}
			if (Save.farm15 == 4 && Save.farm15w){
				myFarm_15 = Assets.farm_4w;
			}
			
			if (Save.farm15 == 5 && !Save.farm15w){
				myFarm_15 = Assets.farm_5;
			}
			
			if (Save.farm15 == 5 && Save.farm15w){
				myFarm_15 = Assets.farm_5w;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 1){
				myFarm_15 = Assets.farm_tomato;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 2){
				myFarm_15 = Assets.farm_cabbage;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 3){
				myFarm_15 = Assets.farm_carrot;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 4){
				myFarm_15 = Assets.farm_turnip;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 5){
				myFarm_15 = Assets.farm_watermelon;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 6){
				myFarm_15 = Assets.farm_potato;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 7){
				myFarm_15 = Assets.farm_strawberry;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 8){
				myFarm_15 = Assets.farm_corn;
			}
			if (Save.farm15 == 6 && Save.farm15_plant == 9){
				myFarm_15 = Assets.farm_eggplant;
			}
			}
			
			// The tool label starts as the plain toolbar until a tool or seed is picked, which
			// loads a new label image in updateRunning.
			myGui = gui;
		}
		// ---------------------------
		// Setting player image
		// ---------------------------
		currentSprite = player_down1;
		// Save.boot is set true by nullify and cleared here, so the boot block runs on the first
		// construction after each reset and is skipped on returns from the house, barn or coop.
		// currentSprite above is set on every construction from the static sprite, so it relies on
		// an earlier boot block having loaded player_down1.
		Save.boot = false;
		
		
		// *loadMap()
		loadMap();

		// ---------------------------
		// Text paints
		// ---------------------------
		paint = new Paint();
		// paint is the 30-size text for the clock, energy, backpack stats and sell counter.
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setTypeface(Typeface.DEFAULT_BOLD);

		paint2 = new Paint();
		// paint2 is the 25-size text for the seed pack details and the item panel.
		paint2.setTextSize(25);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.BLACK);
		paint2.setTypeface(Typeface.DEFAULT_BOLD);

		paint3 = new Paint();
		// paint3 is the 20-size text for the coin and gold counts on the trade panels.
		paint3.setTextSize(20);
		paint3.setTextAlign(Paint.Align.CENTER);
		paint3.setAntiAlias(true);
		paint3.setColor(Color.BLACK);
		paint3.setTypeface(Typeface.DEFAULT_BOLD);

	}

	@Override
	public synchronized void update(float deltaTime) {
		List touchEvents = game.getInput().getTouchEvents();

		// These are separate ifs, not else-ifs. When updateReady switches the state to Running,
		// this same call goes on into updateRunning with the same touch list. Paused is an else-if:
		// a door leaves this screen paused (setScreen), and the rest of its touches are not for
		// the pause menu.
		if (state == GameState.Ready)
			updateReady(touchEvents);
		if (state == GameState.Running)
			updateRunning(touchEvents, deltaTime);
		else if (state == GameState.Paused)
			updatePaused(touchEvents);
		// Reached only when state is GameOver, which nothing in this class sets.
		if (state == GameState.GameOver)
			updateGameOver(touchEvents);
	}

	/**
	 * Advances the loading screen from wall-clock time since start rather than from deltaTime, so
	 * the frame rate does not change how long it lasts.
	 */
	private synchronized void updateReady(List touchEvents) {
		// Fake Loading Screen
		if (System.currentTimeMillis() - start >= seconds * 100
				&& seconds < 10) {
			// The 100 ms threshold is at or below the 1000 ms one used for seconds, so once
			// seconds has caught up this holds on nearly every call, and loadanim steps on each
			// update.
			loadanim++;
		}

		// Wraps after 3, so paint sees only 1, 2 or 3 once an update has run.
		if (loadanim == 4) {
			loadanim = 1;
		}

		if (System.currentTimeMillis() - start >= seconds * 1000
				&& seconds < 10) {
			// seconds rises by one each time another whole second has passed: 0 to 1 on the first
			// call, then at 1000, 2000 and so on, reaching 10 once 9000 ms have elapsed.
			seconds = seconds + 1;
		}

		// * Loading Screen time
		if (System.currentTimeMillis() - start >= seconds * 1000
				&& seconds >= 10) {
			// ---------------------------
			// Finished loading. Now game can begin.
			// ---------------------------
			loading = false;
			// This needs seconds at 10 and 10000 ms elapsed, so loading ends about ten seconds
			// after start. Clearing loading removes the loading picture from paint.
			state = GameState.Running;
		}

	}

	/**
	 * Builds 100 Tile objects in a 10 by 10 grid, with rows by j and columns by i and the same
	 * third argument 1 for all of them. Each construction builds its own list, since tilearray is
	 * an instance field.
	 */
	private void loadMap() {
		int i, j;

		// Creates the tile storing system.
		for (j = 0; j < 10; j++) {
			for (i = 0; i < 10; i++) {
				Tile t = new Tile(i, j, 1);
				tilearray.add(t);
			}
		}
	}

	/**
	 * Handles the touches in list order. Any branch that returns ends the whole call, so the
	 * remaining events and the per-update work after the loop (fishing rolls, river, robot, clock,
	 * tiles, background) are skipped for that update.
	 */
	private synchronized void updateRunning(List touchEvents, float deltaTime) {
		int len = touchEvents.size();

		// ---------------------------
		// \\ Game Running \\
		// ---------------------------
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = (Input.TouchEvent) touchEvents.get(i);

			// ---------------------------
			// \\ Trading Screen Open \\
			// ---------------------------
			if (Save.trading) {
				// ---------------------------
				// Disable Inventory & Seedpack
				// ---------------------------
				Save.backpack = false;
				// Both packs are forced shut while trading, so the backpack and seedpack checks on
				// every panel below pass here, and trade_screen alone decides which panel takes
				// the touch.
				Save.seedpack = false;

				// Quit Yes / No Menu
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 999) {
					// Back to the game
					if (inBounds(event, 0, 300, 480, 150)) {
						Save.trade_screen = 0;
						Save.trading = false;
						return;
					}
					// Quit to the main menu
					if (inBounds(event, 0, 450, 480, 150)) {
						// Quitting from the yes/no panel resets Save through nullify without a
						// save_game call; the main-menu button of the pause menu saves first and
						// then does the same.
						nullify();
						goToMenu();
						return;
					}
				}
				
				// Fish Caught Screen
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 777) {
					// Eat
					if (inBounds(event, 0, 450, 230, 300)) {
						// Eating the fish adds 20 energy. size_fish is left as it is until the
						// next hook overwrites it.
						Save.trade_screen = 0;
						Save.trading = false;
						Save.energy = Save.energy + 20;
						Assets.yum.play(0.85f);
						return;
					}
					// Sell Small Fish
					if (inBounds(event, 240, 500, 230, 300)
							&& Save.size_fish == 1) {
						// The sale price rises with size: 1 coin for a small fish, 3 for medium, 5
						// for big. size_fish then becomes 0, so with size 0 the sell area does
						// nothing.
						Save.c_coins++;
						Save.size_fish = 0; // Fish is sold.
						Save.trade_screen = 0;
						Save.trading = false;
						Assets.coin.play(0.85f);
						return;
					}
					// Sell Medium Fish
					if (inBounds(event, 240, 500, 230, 300)
							&& Save.size_fish == 2) {
						Save.c_coins++;
						Save.c_coins++;
						Save.c_coins++;
						Save.size_fish = 0; // Fish is sold.
						Save.trade_screen = 0;
						Save.trading = false;
						Assets.coin.play(0.85f);
						return;
					}
					// Sell Big Fish
					if (inBounds(event, 240, 500, 230, 300)
							&& Save.size_fish == 3) {
						Save.c_coins++;
						Save.c_coins++;
						Save.c_coins++;
						Save.c_coins++;
						Save.c_coins++;
						Save.size_fish = 0; // Fish is sold.
						Save.trade_screen = 0;
						Save.trading = false;
						Assets.coin.play(0.85f);
						return;
					}
				}

				// Merchant Main Menu
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 1) {
					// Back
					if (inBounds(event, 0, 0, 480, 190)) {
						Save.trade_screen = 0;
						Save.trading = false;
						Assets.use.play(0.85f);
						return;
					}
					// Vegetables
					if (inBounds(event, 70, 190, 100, 100)) {
						// previous_screen remembers the category, so the buy panel (2) and the
						// notice (6) come back here instead of going to the main menu.
						Save.previous_screen = 10;
						Save.trade_screen = 10;
						Assets.use.play(0.85f);
						return;
					}
					// Animals
					if (inBounds(event, 200, 190, 100, 100)) {
						Save.previous_screen = 11;
						Save.trade_screen = 11;
						Assets.use.play(0.85f);
						return;
					}
					// Water
					if (inBounds(event, 300, 190, 100, 100)) {
						Save.previous_screen = 12;
						Save.trade_screen = 12;
						Assets.use.play(0.85f);
						return;
					}
					// Revive
					if (inBounds(event, 70, 290, 100, 100)) {
						Save.previous_screen = 13;
						Save.trade_screen = 13;
						Assets.use.play(0.85f);
						return;
					}
					// Buy Gold
					if (inBounds(event, 0, 500, 480, 300)) {
						// Gold purchase panel, reached from the main menu and from every category
						// panel through the same lower area, y 501 to 798.
						Save.trade_screen = 3;
						Assets.use.play(0.85f);
						return;
					}
				}
				
				// Buy Item Screen
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 2) {
					// Buy with coins
					if (inBounds(event, 0, 200, 480, 140)
							&& Save.c_coins >= Save.c_cost) {
						// Screen 2 reads c_cost and g_cost set by the category tap and the item
						// code left in trade_1_item to trade_4_item. A tomato at 5 coins takes 20
						// coins down to 15, and gift adds one tomato seed; with too few coins or
						// gold the panel stays open.
						Save.trade_screen = Save.previous_screen;
						Save.c_coins = Save.c_coins - Save.c_cost;
						// ---------------------------
						// Merchant inventory. Sending to player's inventory.
						// ---------------------------
						gift();
						Assets.coin.play(0.85f);
						return;
					}
					// Buy with gold.
					if (inBounds(event, 0, 340, 480, 140)
							&& Save.g_coins >= Save.g_cost) {
						// The coin area, y 201 to 338, and the gold area, y 341 to 478, do not
						// overlap, so one touch pays only one way.
						Save.trade_screen = Save.previous_screen;
						Save.g_coins = Save.g_coins - Save.g_cost;
						Assets.coin.play(0.85f);
						gift();
						return;
					}
					// Back
					if (inBounds(event, 0, 480, 480, 140)) {
						Save.trade_screen = Save.previous_screen;
						// Leaving without buying drops the item code, as gift() does after a buy.
						Save.trade_1_item = 0;
						Save.trade_2_item = 0;
						Save.trade_3_item = 0;
						Save.trade_4_item = 0;
						Assets.use.play(0.85f);
						return;
					}
				}

				// Buy with gold screen.
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 3) {
					// Back
					if (inBounds(event, 0, 0, 480, 190)) {
						// Back from the gold panel goes to the merchant main menu, not to
						// previous_screen.
						Save.trade_screen = 1;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 0, 200, 480, 600)) {
						Assets.use.play(0.85f);
						// Writes the Save fields through Save_Hard before control passes to the
						// store; the panel stays on screen 3 afterwards.
						Save_Hard.save_game(); // Saves the game locally
						// Opens the in-app store
						AndroidGame.inAppStore(context);
						return;
					}
				}
				
				// Ownership of farm screen.
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 4) {
					// Buy
					if (inBounds(event, 0, 250, 480, 150)) {
						// Screen 4 is opened by touching a locked plot. Buy only moves to the
						// confirm panel, and no gold changes yet.
						Save.trade_screen = 5;
						Assets.use.play(0.85f);
						return;
					}
					// Leave
					if (inBounds(event, 0, 400, 480, 150)) {
						Save.trade_screen = 0;
						Save.trading = false;
						Assets.use.play(0.85f);
						return;
					}
				}
				
				// Buy Yes / No Menu For Farm Menu
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 5) {
					// Cancel
					if (inBounds(event, 0, 300, 480, 150)) {
						Save.trade_screen = 0;
						Save.trading = false;
						Assets.use.play(0.85f);
						return;
					}
					// Confirm purchase
					if (inBounds(event, 0, 450, 480, 150)) {
						// The 50-gold price is checked here. With less gold the touch does nothing
						// and the confirm panel stays open.
						if (Save.g_coins >= 50){
							// unlock_farm finds the plot from farmX and farmY, which still hold
							// the locked plot that opened screen 4.
							unlock_farm();
							Save.g_coins = Save.g_coins - 50; // Costs 50 gold
							Save.trade_screen = 0;
							Save.trading = false;
							Assets.coin.play(0.85f);
							return;
						}
					}
				}
				
				// * Click anywhere to return
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 6) {
					// Covers the whole 480 by 800 screen, so any touch returns to the category
					// that showed the notice.
					if (inBounds(event, 0, 0, 480, 800)) {
						Save.trade_screen = Save.previous_screen;
						Assets.use.play(0.85f);
						return;
					}
				}
				
				// -----------------------
				// VEGETABLES
				// -----------------------
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 10) {
					// Back
					if (inBounds(event, 0, 0, 480, 190)) {
						Save.trade_screen = 1;
						Assets.use.play(0.85f);
						return;
					}
					
					// Tomato
					if (inBounds(event, 70, 190, 100, 100) && Save.tomato_amount < 999) {
						// Seeds are capped at 999. Below the cap the tap sets the price and item
						// code and opens screen 2, and at 999 or more it opens notice screen 6.
						// Spring and summer seeds cost 5 coins or 1 gold.
						Save.c_cost = 5;
						Save.g_cost = 1;
						Save.trade_1_item = 1; // Tomato
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 70, 190, 100, 100) && Save.tomato_amount >= 999) {
						Save.trade_screen = 6; // Max reached
						Assets.use.play(0.85f);
						return;
					}
					
					// Cabbage
					if (inBounds(event, 200, 190, 100, 100) && Save.cabbage_amount < 999) {
						Save.c_cost = 5;
						Save.g_cost = 1;
						Save.trade_1_item = 2; // Cabbage
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 200, 190, 100, 100) && Save.cabbage_amount >= 999) {
						Save.trade_screen = 6; // Max Reached
						Assets.use.play(0.85f);
						return;
					}
					
					// Carrot
					if (inBounds(event, 300, 190, 100, 100) && Save.carrot_amount < 999) {
						Save.c_cost = 5;
						Save.g_cost = 1;
						Save.trade_1_item = 3; // Carrot
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 300, 190, 100, 100) && Save.carrot_amount >= 999) {
						Save.trade_screen = 6; // Max Reached
						Assets.use.play(0.85f);
						return;
					}
					
					// Turnip
					if (inBounds(event, 70, 290, 100, 100) && Save.turnip_amount < 999) {
						Save.c_cost = 5;
						Save.g_cost = 1;
						Save.trade_1_item = 4; // Turnip
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 70, 290, 100, 100) && Save.turnip_amount >= 999) {
						Save.trade_screen = 6;
						Assets.use.play(0.85f);
						return;
					}
					
					// Watermelon
					if (inBounds(event, 200, 290, 100, 100) && Save.watermelon_amount < 999) {
						Save.c_cost = 5;
						Save.g_cost = 1;
						Save.trade_1_item = 5; // Melon
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 200, 290, 100, 100) && Save.watermelon_amount >= 999) {
						Save.trade_screen = 6; //Max Reached
						Assets.use.play(0.85f);
						return;
					}
					
					// Potato
					if (inBounds(event, 300, 290, 100, 100) && Save.potato_amount < 999) {
						Save.c_cost = 5;
						Save.g_cost = 1;
						Save.trade_1_item = 6; // Potato
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 300, 290, 100, 100) && Save.potato_amount >= 999) {
						Save.trade_screen = 6; //Max Reached
						Assets.use.play(0.85f);
						return;
					}
					
					// Strawberry
					if (inBounds(event, 70, 390, 100, 100) && Save.strawberry_amount < 999) {
						// Fall seeds cost 10 coins, still 1 gold.
						Save.c_cost = 10;
						Save.g_cost = 1;
						Save.trade_1_item = 7; // Strawberry
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 70, 390, 100, 100) && Save.strawberry_amount >= 999) {
						Save.trade_screen = 6; // Max Reached
						Assets.use.play(0.85f);
						return;
					}
					
					// Corn
					if (inBounds(event, 200, 390, 100, 100) && Save.corn_amount < 999) {
						Save.c_cost = 10;
						Save.g_cost = 1;
						Save.trade_1_item = 8; // Corn
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 200, 390, 100, 100) && Save.corn_amount >= 999) {
						Save.trade_screen = 6; // Max Reached
						Assets.use.play(0.85f);
						return;
					}
					
					// Eggplant
					if (inBounds(event, 300, 390, 100, 100) && Save.eggplant_amount < 999) {
						Save.c_cost = 10;
						Save.g_cost = 1;
						Save.trade_1_item = 9; // Eggplant
						Save.trade_screen = 2; // Buy Seed
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 300, 390, 100, 100) && Save.eggplant_amount >= 999) {
						Save.trade_screen = 6; // Max Reached
						Assets.use.play(0.85f);
						return;
					}
					
					// Buy Gold
					if (inBounds(event, 0, 500, 480, 300)) {
						Save.trade_screen = 3;
						Assets.use.play(0.85f);
						return;
					}
				}
				
				// -----------------------
				// ANIMALS
				// -----------------------
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 11) {
					// Back
					if (inBounds(event, 0, 0, 480, 190)) {
						Save.trade_screen = 1;
						Assets.use.play(0.85f);
						return;
					}
					
					// Cow
					if (inBounds(event, 70, 190, 100, 100) && Save.cow_amount < 5) {
						// Cows and chickens are capped at 5, the number of animal slots gift
						// fills. A cow costs 2000 coins or 50 gold, and a chicken 500 coins or 25
						// gold.
						Save.c_cost = 2000;
						Save.g_cost = 50;
						Save.trade_2_item = 1; // Cow
						Save.trade_screen = 2; // Buy item
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 70, 190, 100, 100) && Save.cow_amount >= 5) {
						Save.trade_screen = 6;
						Assets.use.play(0.85f);
						return;
					}
					
					// Chicken
					if (inBounds(event, 200, 190, 100, 100) && Save.chicken_amount < 5) {
						Save.c_cost = 500;
						Save.g_cost = 25;
						Save.trade_2_item = 2; // Chicken
						Save.trade_screen = 2; // Buy item
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 200, 190, 100, 100) && Save.chicken_amount >= 5) {
						Save.trade_screen = 6;
						Assets.use.play(0.85f);
						return;
					}
					
					// Buy Gold
					if (inBounds(event, 0, 500, 480, 300)) {
						Save.trade_screen = 3;
						Assets.use.play(0.85f);
						return;
					}
				}
				
				// -----------------------
				// WATER
				// -----------------------
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 12) {
					// Back
					if (inBounds(event, 0, 0, 480, 190)) {
						Save.trade_screen = 1;
						Assets.use.play(0.85f);
						return;
					}
					
					// Water
					if (inBounds(event, 70, 190, 100, 100)) {
						// Water has no cap; buying it sets energy to 100 in gift, for 100 coins or
						// 1 gold.
						Save.c_cost = 100;
						Save.g_cost = 1;
						Save.trade_3_item = 1; // Energy refill
						Save.trade_screen = 2; // Buy item
						Assets.use.play(0.85f);
						return;
					}
					
					// Buy Gold
					if (inBounds(event, 0, 500, 480, 300)) {
						Save.trade_screen = 3;
						Assets.use.play(0.85f);
						return;
					}
				}
				
				// -----------------------
				// REVIVE
				// -----------------------
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.trade_screen == 13) {
					// Back
					if (inBounds(event, 0, 0, 480, 190)) {
						Save.trade_screen = 1;
						Assets.use.play(0.85f);
						return;
					}
					
					// Ninja
					if (inBounds(event, 70, 190, 100, 100) && Save.ninja_locked == 1) {
						// Each costume is bought once: a lock value of 1 opens the buy panel, and
						// 0 shows notice screen 6. Prices are 2500/50 for ninja, 1000/20 for
						// knight and 5000/100 for engineer.
						Save.c_cost = 2500;
						Save.g_cost = 50;
						Save.trade_4_item = 1; // Ninja
						Save.trade_screen = 2; // Buy item
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 70, 190, 100, 100) && Save.ninja_locked == 0) {
						Save.trade_screen = 6; // Already owned
						Assets.use.play(0.85f);
						return;
					}
					
					// Knight
					if (inBounds(event, 200, 190, 100, 100) && Save.knight_locked == 1) {
						Save.c_cost = 1000;
						Save.g_cost = 20;
						Save.trade_4_item = 2; // Knight
						Save.trade_screen = 2; // Buy item
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 200, 190, 100, 100) && Save.knight_locked == 0) {
						Save.trade_screen = 6; // already owned
						Assets.use.play(0.85f);
						return;
					}
					
					// Engineer
					if (inBounds(event, 310, 190, 100, 100) && Save.engineer_locked == 1) {
						Save.c_cost = 5000;
						Save.g_cost = 100;
						Save.trade_4_item = 3; // Engineer
						Save.trade_screen = 2; // Buy item
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 310, 190, 100, 100) && Save.engineer_locked == 0) {
						Save.trade_screen = 6; // already owned
						Assets.use.play(0.85f);
						return;
					}
					
					// Buy Gold
					if (inBounds(event, 0, 500, 480, 300)) {
						Save.trade_screen = 3;
						Assets.use.play(0.85f);
						return;
					}
				}
				
				
			}

			// Entered only when no trading panel was open for this event, because every panel path
			// that clears trading returns first.
			if (!Save.trading) {

				// The pack buttons work only while the player is standing still.
				if (!move_Up && !move_Down && !move_Left && !move_Right) {
					if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
							&& !Save.seedpack) {
						// Seedpack
						if (inBounds(event, 380, 550, 100, 100)) {
							// seedpack_inv runs before the flag is set, so the cursor frame, icon
							// and labels match seed_x and seed_y when the pack is first drawn.
							seedpack_inv();
							Save.seedpack = true;
							Assets.use.play(0.85f);
							return;
						}
						// Inventory
						if (inBounds(event, 380, 650, 100, 150)) {
							backpack_inv();
							Save.backpack = true;
							Assets.use.play(0.85f);
							return;
						}
					}
				}

				// ---------------------------
				// Seedpack
				// ---------------------------
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& Save.seedpack) {
					// x close seedpack
					if (inBounds(event, 200, 100, 150, 150)) {
						// The close area is x 201 to 348 and y 101 to 248, the top middle of the
						// pack.
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}

					// move selection left
					if (inBounds(event, 0, 400, 150, 200) && Save.seed_x > 1) {
						// The cursor stays inside the 3 by 3 seed grid, with x and y each from 1
						// to 3, and seedpack_inv reloads the images after every step.
						Save.seed_x--;
						seedpack_inv();
						Assets.use.play(0.85f);
						return;
					}
					// move selection right
					if (inBounds(event, 330, 400, 150, 200) && Save.seed_x < 3) {
						Save.seed_x++;
						seedpack_inv();
						Assets.use.play(0.85f);
						return;
					}
					// move selection down
					if (inBounds(event, 150, 600, 150, 200) && Save.seed_y < 3) {
						Save.seed_y++;
						seedpack_inv();
						Assets.use.play(0.85f);
						return;
					}
					// move selection up
					if (inBounds(event, 150, 200, 150, 200) && Save.seed_y > 1) {
						Save.seed_y--;
						seedpack_inv();
						Assets.use.play(0.85f);
						return;
					}

					// select seed tomato
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1
							&& Save.seed_y == 1) {
						// The center area picks whichever seed the cursor is on. Every tool, seed,
						// fishing and hand flag is cleared before the chosen one is set, so only
						// one stays active; the label image is then reloaded and the pack closes.
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.tomato = true;
						myGui = g.newImage("gui/gui_tomato.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}
					// select seed cabbage
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2
							&& Save.seed_y == 1) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.cabbage = true;
						myGui = g.newImage("gui/gui_cabbage.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}
					// select seed carrot
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3
							&& Save.seed_y == 1) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.carrot = true;
						myGui = g.newImage("gui/gui_carrot.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}

					// select seed turnip
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1
							&& Save.seed_y == 2) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.turnip = true;
						myGui = g.newImage("gui/gui_turnip.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}
					// select seed watermelon
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2
							&& Save.seed_y == 2) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.watermelon = true;
						myGui = g.newImage("gui/gui_watermelon.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}
					// select seed potato
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3
							&& Save.seed_y == 2) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.potato = true;
						myGui = g.newImage("gui/gui_potato.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}

					// select seed strawberry
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1
							&& Save.seed_y == 3) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.strawberry = true;
						myGui = g.newImage("gui/gui_strawberry.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}
					// select seed corn
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2
							&& Save.seed_y == 3) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.corn = true;
						myGui = g.newImage("gui/gui_corn.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}
					// select seed eggplant
					if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3
							&& Save.seed_y == 3) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.fishing = false;
						Save.hand = false;
						Save.eggplant = true;
						myGui = g.newImage("gui/gui_eggplant.png",
								Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(0.85f);
						return;
					}
				}

				// ---------------------------
				// Backpack
				// ---------------------------
				if (event.type == TouchEvent.TOUCH_DOWN && Save.backpack
						&& !Save.seedpack) {
					// List view. With item_handler_1 set, the eat and sell panel below takes the
					// touches instead.
					if (!Save.item_handler_1) {
						// x close backpack
						if (inBounds(event, 0, 0, 480, 150)) {
							Save.backpack = false;
							Assets.use.play(0.85f);
							return;
						}

						// FIRST ROW
						// move selection left
						if (inBounds(event, 0, 400, 150, 150) && Save.inv_x > 1
								&& Save.inv_y == 1) {
							// Row 1 holds four tools, so inv_x stays between 1 and 4 there; row 2
							// holds nine crops, from 1 to 9.
							Save.inv_x--;
							backpack_inv();
							Assets.use.play(0.85f);
							return;
						}
						// move selection right
						if (inBounds(event, 330, 400, 150, 150) && Save.inv_x < 4
								&& Save.inv_y == 1) {
							Save.inv_x++;
							backpack_inv();
							Assets.use.play(0.85f);
							return;
						}
						// SECOND ROW
						// move selection left
						if (inBounds(event, 0, 400, 150, 150) && Save.inv_x > 1
								&& Save.inv_y == 2) {
							Save.inv_x--;
							backpack_inv();
							Assets.use.play(0.85f);
							return;
						}
						// move selection right
						if (inBounds(event, 330, 400, 150, 150) && Save.inv_x < 9
								&& Save.inv_y == 2) {
							Save.inv_x++;
							backpack_inv();
							Assets.use.play(0.85f);
							return;
						}
						// move selection down
						if (inBounds(event, 150, 600, 150, 150) && Save.inv_y < 2
								&& Save.item_row_y_2) {
							// Row 2 is reachable only when backpack_inv found at least one
							// harvested crop.
							Save.inv_y++;
							backpack_inv();
							Assets.use.play(0.85f);
							return;
						}
						// move selection up
						if (inBounds(event, 150, 300, 150, 150) && Save.inv_y > 1) {
							// inv_x goes back to 1 on the way up because row 2 positions 5 to 9
							// have no tool above them.
							Save.inv_y--;
							Save.inv_x = 1;
							backpack_inv();
							Assets.use.play(0.85f);
							return;
						}

						// select hand
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 1
								&& Save.inv_y == 1) {
							// Tool picks work like seed picks: every tool, seed, fishing and hand
							// flag is cleared, one is set, and the label image is reloaded.
							Save.hoe = false;
							Save.rod = false;
							Save.water = false;
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.fishing = false;
							Save.hand = false;
							Save.hand = true;
							myGui = g.newImage("gui/gui_hand.png",
									Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(0.85f);
							return;
						}
						// select water
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 2
								&& Save.inv_y == 1) {
							Save.hoe = false;
							Save.rod = false;
							Save.water = false;
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.fishing = false;
							Save.hand = false;
							Save.water = true;
							myGui = g.newImage("gui/gui_water.png",
									Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(0.85f);
							return;
						}
						// select hoe
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 3
								&& Save.inv_y == 1) {
							Save.hoe = false;
							Save.rod = false;
							Save.water = false;
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.fishing = false;
							Save.hand = false;
							Save.hoe = true;
							myGui = g.newImage("gui/gui_hoe.png",
									Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(0.85f);
							return;
						}
						// select rod
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 4
								&& Save.inv_y == 1) {
							Save.hoe = false;
							Save.rod = false;
							Save.water = false;
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.fishing = false;
							Save.hand = false;
							Save.rod = true;
							myGui = g.newImage("gui/gui_rod.png",
									Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(0.85f);
							return;
						}

						// select cabbage
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 1
								&& Save.inv_y == 2 && Save.item_cabbage > 0) {
							// Crop picks need a count above 0 and clear only the nine crop flags,
							// leaving tool flags as they are. The chosen crop flag tells eat_item
							// and sell_item which count to change, and the panel picture replaces
							// the backpack while item_handler_1 switches to the eat and sell view.
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.cabbage = true;
							// item_handler_1_amount caps the sell counter, and seed_name is reused
							// as the panel title.
							Save.item_handler_1_amount = Save.item_cabbage;
							Save.seed_name = "Cabbage";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
						// select carrot
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 2
								&& Save.inv_y == 2 && Save.item_carrot > 0) {
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.carrot = true;
							Save.item_handler_1_amount = Save.item_carrot;
							Save.seed_name = "Carrot";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
						// select corn
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 3
								&& Save.inv_y == 2 && Save.item_corn > 0) {
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.corn = true;
							Save.item_handler_1_amount = Save.item_corn;
							Save.seed_name = "Corn";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
						// select eggplant
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 4
								&& Save.inv_y == 2 && Save.item_eggplant > 0) {
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.eggplant = true;
							Save.item_handler_1_amount = Save.item_eggplant;
							Save.seed_name = "Eggplant";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
						// select melon
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 5
								&& Save.inv_y == 2 && Save.item_melon > 0) {
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.watermelon = true;
							Save.item_handler_1_amount = Save.item_melon;
							Save.seed_name = "Melon";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
						// select potato
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 6
								&& Save.inv_y == 2 && Save.item_potato > 0) {
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.potato = true;
							Save.item_handler_1_amount = Save.item_potato;
							Save.seed_name = "Potato";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
						// select strawberry
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 7
								&& Save.inv_y == 2 && Save.item_strawberry > 0) {
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.strawberry = true;
							Save.item_handler_1_amount = Save.item_strawberry;
							Save.seed_name = "Strawberry";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
						// select tomato
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 8
								&& Save.inv_y == 2 && Save.item_tomato > 0) {
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.tomato = true;
							Save.item_handler_1_amount = Save.item_tomato;
							Save.seed_name = "Tomato";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
						// select turnip
						if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 9
								&& Save.inv_y == 2 && Save.item_turnip > 0) {
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.turnip = true;
							Save.item_handler_1_amount = Save.item_turnip;
							Save.seed_name = "Turnip";
							gui_backpack = g.newImage("backpack_items.png",
									Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(0.85f);
							return;
						}
					}

					// ------------------------------
					// Backpack Items (eat / sell)
					// ------------------------------
					if (Save.item_handler_1) {
						// Back
						if (inBounds(event, 0, 0, 480, 150)) {
							// Leaving the panel resets the sell counter and brings the backpack
							// picture back, so the list view draws again.
							Save.item_handler_1 = false;
							Save.item_sell_amount = 1; // Reset
							Assets.use.play(0.85f);
							gui_backpack = Assets.backpack;
							return;
						}
						// Minus
						if (inBounds(event, 150, 350, 150, 150)
								&& Save.item_sell_amount > 1) {
							// The counter stays between 1 and the amount held: with 4 cabbages,
							// Plus stops at 4 and Minus at 1.
							Save.item_sell_amount--;
							Assets.use.play(0.85f);
							return;
						}
						// Plus
						if (inBounds(event, 150, 150, 150, 150)
								&& Save.item_sell_amount < Save.item_handler_1_amount) {
							Save.item_sell_amount++;
							Assets.use.play(0.85f);
							return;
						}
						// Eat
						if (inBounds(event, 0, 500, 230, 300)) {
							// Eating uses one item whatever the sell counter shows. The cursor
							// then goes back to the hand slot, and backpack_inv recomputes whether
							// row 2 still has items.
							eat_item();
							Save.inv_x = 1;
							Save.inv_y = 1;
							backpack_inv();
							Save.item_handler_1 = false;
							Save.item_sell_amount = 1; // Reset
							gui_backpack = Assets.backpack;
							return;
						}
						// Sell
						if (inBounds(event, 240, 500, 230, 300)) {
							// Selling removes the counter amount and pays per item; the cursor
							// reset and the backpack_inv refresh follow as they do for eating.
							sell_item();
							Assets.coin.play(0.85f);
							Save.inv_x = 1;
							Save.inv_y = 1;
							backpack_inv();
							Save.item_handler_1 = false;
							Save.item_sell_amount = 1; // Reset
							gui_backpack = Assets.backpack;
							return;
						}
					}
				}

				// ---------------------------
				// Tools
				// ---------------------------
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && Save.rod && Save.energy > 0) {
					// Rod on the river: start fishing
					if (inBounds(event, bg1.getBgX() + 0,
							bg1.getBgY() + 1600, 2000, 300)
							&& Save.rod && !Save.fishing
							&& !Save.catch_fish) {
						// All three rod branches share the river area, 2000 by 300 from map
						// 0,1600, and split on fishing and catch_fish: when not fishing a touch
						// starts, when hooked it catches, and when fishing without a bite it
						// stops.
						Save.fishing = true;
						// Sets the scroll so the river's map y 1600 sits at screen y 20.
						bg1.setBgY(-1580);
						currentSprite = player_fish;
						return;
					}
					
					// Catching a fish!
					if (inBounds(event, bg1.getBgX() + 0,
							bg1.getBgY() + 1600, 2000, 300)
							&& Save.rod && Save.fishing
							&& Save.catch_fish) {
						Save.fishing = false;
						Save.catch_fish = false;
						
						// The catch opens the fish panel through the trading path, which reads
						// size_fish from the last size roll.
						Save.trading = true;
						Save.trade_screen = 777; //fish window
						currentSprite = player_down1;
						Assets.swoosh.play(0.85f);
						return;
					}
					
					// No fish caught. Enough fishing.
					if (inBounds(event, bg1.getBgX() + 0,
							bg1.getBgY() + 1600, 2000, 300)
							&& Save.rod && Save.fishing
							&& !Save.catch_fish) {
						Save.fishing = false;
						Save.catch_fish = false;
						currentSprite = player_down1;
						Assets.use.play(0.85f);
						return;
					}
				}

				// Enter house
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && inBounds(event, bg1.getBgX() + 300,
						bg1.getBgY() + 200, 200, 200)) {
					Save.spawn = 0; // Spawn Location
					Assets.door.play(0.85f);
					// Background.screen becomes 2 and bg1 moves to -140,0 before the new screen is
					// built. Spawn 0 makes the next GameScreen start with the house on screen.
					Background.screen = 2;
					bg1.setBgX(-140);
					bg1.setBgY(0);
					currentSprite = player_up1;
					game.setScreen(new GameScreen_Home(game));
					return;
				}
				// Buy
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && inBounds(event, bg1.getBgX() + 600,
						bg1.getBgY() + 200, 200, 200) && Save.merchant) {
					// No return follows, so the rest of this event's checks still run with trading
					// now set.
					Save.trade_screen = 1;
					Save.trading = true;
					Assets.use.play(0.85f);
				}
				// Refill water at the well
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && inBounds(event, bg1.getBgX() + 900,
						bg1.getBgY() + 200, 200, 200)) {
					// Refilling costs nothing and sets the water count to 6, the same value a new
					// game starts with.
					Save.water_amount = 6;
					Assets.water.play(0.85f);
				}
				// Enter barn
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && inBounds(event, bg1.getBgX() + 1200,
						bg1.getBgY() + 200, 200, 200)) {
					Save.spawn = 1; // Spawn Location
					Assets.door.play(0.85f);
					Background.screen = 2;
					bg1.setBgX(-140);
					bg1.setBgY(0);
					currentSprite = player_up1;
					game.setScreen(new GameScreen_Barn(game));
					return;
				}
				// Enter coop
				if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
						&& !Save.seedpack && inBounds(event, bg1.getBgX() + 1500,
						bg1.getBgY() + 200, 200, 200)) {
					Save.spawn = 2; // Spawn Location
					Assets.door.play(0.85f);
					Background.screen = 2;
					bg1.setBgX(-140);
					bg1.setBgY(0);
					currentSprite = player_up1;
					game.setScreen(new GameScreen_Coop(game));
					return;
				}

				// Plot work needs energy above 0. One action can take energy below 0, and it is
				// then clamped to 0 after the loop.
				if (Save.energy > 0) {
					if (!move_Up && !move_Down && !move_Left && !move_Right) {

						if (event.type == TouchEvent.TOUCH_DOWN
								&& !Save.backpack && !Save.seedpack) {
							// Row 1 farms
							if (inBounds(event, bg1.getBgX() + 300, bg1.getBgY()
									+ 700, 200, 200)) {
								// Touching an open plot copies its stage, wet flag and plant code
								// into the holding slot and records its offset, and the tool
								// checks below act on that copy.
								Save.farm0_locked = false;
								farmX = 300;
								farmY = 700;
								Save.farm0 = Save.farm1;
								Save.farm0w = Save.farm1w;
								Save.farm0_plant = Save.farm1_plant;
							}
							if (inBounds(event, bg1.getBgX() + 600,
									bg1.getBgY() + 700, 200, 200)) {
								Save.farm0_locked = false;
								farmX = 600;
								farmY = 700;
								Save.farm0 = Save.farm2;
								Save.farm0w = Save.farm2w;
								Save.farm0_plant = Save.farm2_plant;
							}
							if (inBounds(event, bg1.getBgX() + 900,
									bg1.getBgY() + 700, 200, 200)) {
								Save.farm0_locked = false;
								farmX = 900;
								farmY = 700;
								Save.farm0 = Save.farm3;
								Save.farm0w = Save.farm3w;
								Save.farm0_plant = Save.farm3_plant;
							}
							if (inBounds(event, bg1.getBgX() + 1200,
									bg1.getBgY() + 700, 200, 200)) {
								Save.farm0_locked = false;
								farmX = 1200;
								farmY = 700;
								Save.farm0 = Save.farm4;
								Save.farm0w = Save.farm4w;
								Save.farm0_plant = Save.farm4_plant;
							}
							if (inBounds(event, bg1.getBgX() + 1500,
									bg1.getBgY() + 700, 200, 200)) {
								Save.farm0_locked = false;
								farmX = 1500;
								farmY = 700;
								Save.farm0 = Save.farm5;
								Save.farm0w = Save.farm5w;
								Save.farm0_plant = Save.farm5_plant;
							}

							// Row 2 farms
							if (inBounds(event, bg1.getBgX() + 300,
									bg1.getBgY() + 1000, 200, 200) && Save.farm6_locked == 1) {
								// A locked plot opens the farm purchase panel instead.
								// farm0_locked blocks every tool action below for this touch, and
								// farmX and farmY keep the plot for unlock_farm.
								Save.farm0_locked = true;
								farmX = 300;
								farmY = 1000;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 300,
									bg1.getBgY() + 1000, 200, 200) && Save.farm6_locked == 0) {
								Save.farm0_locked = false;
								farmX = 300;
								farmY = 1000;
								Save.farm0 = Save.farm6;
								Save.farm0w = Save.farm6w;
								Save.farm0_plant = Save.farm6_plant;
							}
							if (inBounds(event, bg1.getBgX() + 600,
									bg1.getBgY() + 1000, 200, 200) && Save.farm7_locked == 1) {
								Save.farm0_locked = true;
								farmX = 600;
								farmY = 1000;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 600,
									bg1.getBgY() + 1000, 200, 200) && Save.farm7_locked == 0) {
								Save.farm0_locked = false;
								farmX = 600;
								farmY = 1000;
								Save.farm0 = Save.farm7;
								Save.farm0w = Save.farm7w;
								Save.farm0_plant = Save.farm7_plant;
							}
							if (inBounds(event, bg1.getBgX() + 900,
									bg1.getBgY() + 1000, 200, 200) && Save.farm8_locked == 1) {
								Save.farm0_locked = true;
								farmX = 900;
								farmY = 1000;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 900,
									bg1.getBgY() + 1000, 200, 200) && Save.farm8_locked == 0) {
								Save.farm0_locked = false;
								farmX = 900;
								farmY = 1000;
								Save.farm0 = Save.farm8;
								Save.farm0w = Save.farm8w;
								Save.farm0_plant = Save.farm8_plant;
							}
							if (inBounds(event, bg1.getBgX() + 1200,
									bg1.getBgY() + 1000, 200, 200) && Save.farm9_locked == 1) {
								Save.farm0_locked = true;
								farmX = 1200;
								farmY = 1000;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 1200,
									bg1.getBgY() + 1000, 200, 200) && Save.farm9_locked == 0) {
								Save.farm0_locked = false;
								farmX = 1200;
								farmY = 1000;
								Save.farm0 = Save.farm9;
								Save.farm0w = Save.farm9w;
								Save.farm0_plant = Save.farm9_plant;
							}
							if (inBounds(event, bg1.getBgX() + 1500,
									bg1.getBgY() + 1000, 200, 200) && Save.farm10_locked == 1) {
								Save.farm0_locked = true;
								farmX = 1500;
								farmY = 1000;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 1500,
									bg1.getBgY() + 1000, 200, 200) && Save.farm10_locked == 0) {
								Save.farm0_locked = false;
								farmX = 1500;
								farmY = 1000;
								Save.farm0 = Save.farm10;
								Save.farm0w = Save.farm10w;
								Save.farm0_plant = Save.farm10_plant;
							}
							
							// Row 3 farms
							if (inBounds(event, bg1.getBgX() + 300,
									bg1.getBgY() + 1300, 200, 200) && Save.farm11_locked == 1) {
								Save.farm0_locked = true;
								farmX = 300;
								farmY = 1300;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 300,
									bg1.getBgY() + 1300, 200, 200) && Save.farm11_locked == 0) {
								Save.farm0_locked = false;
								farmX = 300;
								farmY = 1300;
								Save.farm0 = Save.farm11;
								Save.farm0w = Save.farm11w;
								Save.farm0_plant = Save.farm11_plant;
							}
							if (inBounds(event, bg1.getBgX() + 600,
									bg1.getBgY() + 1300, 200, 200) && Save.farm12_locked == 1) {
								Save.farm0_locked = true;
								farmX = 600;
								farmY = 1300;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 600,
									bg1.getBgY() + 1300, 200, 200) && Save.farm12_locked == 0) {
								Save.farm0_locked = false;
								farmX = 600;
								farmY = 1300;
								Save.farm0 = Save.farm12;
								Save.farm0w = Save.farm12w;
								Save.farm0_plant = Save.farm12_plant;
							}
							if (inBounds(event, bg1.getBgX() + 900,
									bg1.getBgY() + 1300, 200, 200) && Save.farm13_locked == 1) {
								Save.farm0_locked = true;
								farmX = 900;
								farmY = 1300;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 900,
									bg1.getBgY() + 1300, 200, 200) && Save.farm13_locked == 0) {
								Save.farm0_locked = false;
								farmX = 900;
								farmY = 1300;
								Save.farm0 = Save.farm13;
								Save.farm0w = Save.farm13w;
								Save.farm0_plant = Save.farm13_plant;
							}
							if (inBounds(event, bg1.getBgX() + 1200,
									bg1.getBgY() + 1300, 200, 200) && Save.farm14_locked == 1) {
								Save.farm0_locked = true;
								farmX = 1200;
								farmY = 1300;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 1200,
									bg1.getBgY() + 1300, 200, 200) && Save.farm14_locked == 0) {
								Save.farm0_locked = false;
								farmX = 1200;
								farmY = 1300;
								Save.farm0 = Save.farm14;
								Save.farm0w = Save.farm14w;
								Save.farm0_plant = Save.farm14_plant;
							}
							if (inBounds(event, bg1.getBgX() + 1500,
									bg1.getBgY() + 1300, 200, 200) && Save.farm15_locked == 1) {
								Save.farm0_locked = true;
								farmX = 1500;
								farmY = 1300;
								Save.trade_screen = 4;
								Save.trading = true;
							}
							if (inBounds(event, bg1.getBgX() + 1500,
									bg1.getBgY() + 1300, 200, 200) && Save.farm15_locked == 0) {
								Save.farm0_locked = false;
								farmX = 1500;
								farmY = 1300;
								Save.farm0 = Save.farm15;
								Save.farm0w = Save.farm15w;
								Save.farm0_plant = Save.farm15_plant;
							}
							

							// Holding Field
							// Hoe
							if (inBounds(event, bg1.getBgX() + farmX, bg1.getBgY()
									+ farmY, 200, 200) && Save.hoe && !Save.farm0_locked) {
								// The hoe works on any unlocked plot at any stage. It resets the
								// plot to tilled (2), dry and unplanted for 10 energy, dropping
								// any crop that was there.
								farming = true;
								Save.farm0 = 2;
								Save.farm0_plant = 0;
								Save.farm0w = false;
								myFarm_0 = Assets.farm_2;
								Save.energy = Save.energy - 10;
								Assets.hit.play(0.85f);
							}
							// Seeds
							if (inBounds(event, bg1.getBgX() + farmX, bg1.getBgY()
									+ farmY, 200, 200)
									&& Save.farm0 == 2
									&& !Save.water && !Save.farm0_locked) {
								// Planting needs a tilled plot (2) and the water can not selected,
								// plus a seed and its season: 1 for tomato, cabbage and carrot, 2
								// for turnip, watermelon and potato, 3 for strawberry, corn and
								// eggplant. These match the Spring, Summer and Fall labels in
								// seedpack_inv, and a planted plot becomes stage 3, dry, with the
								// crop's plant code.
								if (Save.tomato
										&& Save.tomato_amount > 0
										&& Save.season == 1) {
									farming = true;
									Save.tomato_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 1;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}

								if (Save.cabbage
										&& Save.cabbage_amount > 0
										&& Save.season == 1) {
									farming = true;
									Save.cabbage_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 2;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}

								if (Save.carrot
										&& Save.carrot_amount > 0
										&& Save.season == 1) {
									farming = true;
									Save.carrot_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 3;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}

								if (Save.turnip
										&& Save.turnip_amount > 0
										&& Save.season == 2) {
									farming = true;
									Save.turnip_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 4;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}

								if (Save.watermelon
										&& Save.watermelon_amount > 0
										&& Save.season == 2) {
									farming = true;
									Save.watermelon_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 5;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}

								if (Save.potato
										&& Save.potato_amount > 0
										&& Save.season == 2) {
									farming = true;
									Save.potato_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 6;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}

								if (Save.strawberry
										&& Save.strawberry_amount > 0
										&& Save.season == 3) {
									farming = true;
									Save.strawberry_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 7;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}

								if (Save.corn
										&& Save.corn_amount > 0
										&& Save.season == 3) {
									farming = true;
									Save.corn_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 8;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}

								if (Save.eggplant
										&& Save.eggplant_amount > 0
										&& Save.season == 3) {
									farming = true;
									Save.eggplant_amount--;
									Save.farm0 = 3;
									myFarm_0 = Assets.farm_3;
									Save.farm0_plant = 9;
									Save.farm0w = false;
									Assets.use.play(0.85f);
								}
							}
							// Holding Field
							// Water
							if (inBounds(event, bg1.getBgX() + farmX, bg1.getBgY()
									+ farmY, 200, 200)
									&& Save.water
									&& Save.water_amount > 0
									&& Save.farm0 < 6 && !Save.farm0_locked) {
								// Watering applies to stages 1 to 5 and turns only a dry plot wet,
								// swapping in the wet picture for that stage.
								if (!Save.farm0w && Save.farm0 == 1) {
									farming = true;
									Save.farm0w = true;
									myFarm_0 = Assets.farm_1w;
								}
								if (!Save.farm0w && Save.farm0 == 2) {
									farming = true;
									Save.farm0w = true;
									myFarm_0 = Assets.farm_2w;
								}
								if (!Save.farm0w && Save.farm0 == 3) {
									farming = true;
									Save.farm0w = true;
									myFarm_0 = Assets.farm_3w;
								}
								if (!Save.farm0w && Save.farm0 == 4) {
									farming = true;
									Save.farm0w = true;
									myFarm_0 = Assets.farm_4w;
								}
								if (!Save.farm0w && Save.farm0 == 5) {
									farming = true;
									Save.farm0w = true;
									myFarm_0 = Assets.farm_5w;
								}
								// The 5 energy and one unit of water are taken whenever this block
								// runs, including on a plot that was already wet. In that case
								// farming stays false, so nothing is copied back.
								Save.energy = Save.energy - 5;
								Save.water_amount--;
								Assets.water.play(0.85f);
							}
							// Holding Field
							// Out of water
							if (inBounds(event, bg1.getBgX() + farmX, bg1.getBgY()
									+ farmY, 200, 200)
									&& Save.water
									&& Save.water_amount <= 0
									&& Save.farm0 < 6 && !Save.farm0_locked) {
								// With the water can empty, the touch only plays a sound.
								Assets.use.play(0.85f);
							}
							// Harvesting fully grown items
							if (inBounds(event, bg1.getBgX() + farmX, bg1.getBgY()
									+ farmY, 200, 200)
									&& Save.farm0 >= 6
									&& Save.hand && !Save.farm0_locked) {
								// Harvest needs stage 6 or more and the hand selected; the crop
								// matching the plant code adds one to its backpack count.
								if (Save.farm0_plant == 1) {
									farming = true;
									Save.item_tomato++;
								}
								if (Save.farm0_plant == 2) {
									farming = true;
									Save.item_cabbage++;
								}
								if (Save.farm0_plant == 3) {
									farming = true;
									Save.item_carrot++;
								}
								if (Save.farm0_plant == 4) {
									farming = true;
									Save.item_turnip++;
								}
								if (Save.farm0_plant == 5) {
									farming = true;
									Save.item_melon++;
								}
								if (Save.farm0_plant == 6) {
									farming = true;
									Save.item_potato++;
								}
								if (Save.farm0_plant == 7) {
									farming = true;
									Save.item_strawberry++;
								}
								if (Save.farm0_plant == 8) {
									farming = true;
									Save.item_corn++;
								}
								if (Save.farm0_plant == 9) {
									farming = true;
									Save.item_eggplant++;
								}
								Save.farm0 = 1; // Switches back to dirt after
												// item is collected
								Save.farm0_plant = 0;
								myFarm_0 = Assets.farm_1;
								Assets.use.play(0.85f);
							}
						}

						// Row 1 farms
						if (inBounds(event, bg1.getBgX() + 300, bg1.getBgY() + 700,
								200, 200)
								&& farming) {
							// The write-back uses the same event, so it hits the plot loaded into
							// the holding slot above, and clearing farming stops a second copy.
							// For example, a hoe on plot 8 sets farm8 to 2 and myFarm_8 to farm_2.
							farming = false;
							Save.farm1 = Save.farm0;
							Save.farm1_plant = Save.farm0_plant;
							Save.farm1w = Save.farm0w;
							myFarm_1 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 600, bg1.getBgY() + 700,
								200, 200)
								&& farming) {
							farming = false;
							Save.farm2 = Save.farm0;
							Save.farm2_plant = Save.farm0_plant;
							Save.farm2w = Save.farm0w;
							myFarm_2 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 900, bg1.getBgY() + 700,
								200, 200)
								&& farming) {
							farming = false;
							Save.farm3 = Save.farm0;
							Save.farm3_plant = Save.farm0_plant;
							Save.farm3w = Save.farm0w;
							myFarm_3 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 1200,
								bg1.getBgY() + 700, 200, 200)
								&& farming) {
							farming = false;
							Save.farm4 = Save.farm0;
							Save.farm4_plant = Save.farm0_plant;
							Save.farm4w = Save.farm0w;
							myFarm_4 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 1500,
								bg1.getBgY() + 700, 200, 200)
								&& farming) {
							farming = false;
							Save.farm5 = Save.farm0;
							Save.farm5_plant = Save.farm0_plant;
							Save.farm5w = Save.farm0w;
							myFarm_5 = myFarm_0;
						}

						// Row 2 farms
						if (inBounds(event, bg1.getBgX() + 300,
								bg1.getBgY() + 1000, 200, 200) && farming) {
							farming = false;
							Save.farm6 = Save.farm0;
							Save.farm6_plant = Save.farm0_plant;
							Save.farm6w = Save.farm0w;
							myFarm_6 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 600,
								bg1.getBgY() + 1000, 200, 200)
								&& farming) {
							farming = false;
							Save.farm7 = Save.farm0;
							Save.farm7_plant = Save.farm0_plant;
							Save.farm7w = Save.farm0w;
							myFarm_7 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 900,
								bg1.getBgY() + 1000, 200, 200)
								&& farming) {
							farming = false;
							Save.farm8 = Save.farm0;
							Save.farm8_plant = Save.farm0_plant;
							Save.farm8w = Save.farm0w;
							myFarm_8 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 1200,
								bg1.getBgY() + 1000, 200, 200)
								&& farming) {
							farming = false;
							Save.farm9 = Save.farm0;
							Save.farm9_plant = Save.farm0_plant;
							Save.farm9w = Save.farm0w;
							myFarm_9 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 1500,
								bg1.getBgY() + 1000, 200, 200)
								&& farming) {
							farming = false;
							Save.farm10 = Save.farm0;
							Save.farm10_plant = Save.farm0_plant;
							Save.farm10w = Save.farm0w;
							myFarm_10 = myFarm_0;
						}
						
						// Row 3 farms
						if (inBounds(event, bg1.getBgX() + 300,
								bg1.getBgY() + 1300, 200, 200)
								&& farming) {
							farming = false;
							Save.farm11 = Save.farm0;
							Save.farm11_plant = Save.farm0_plant;
							Save.farm11w = Save.farm0w;
							myFarm_11 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 600,
								bg1.getBgY() + 1300, 200, 200)
								&& farming) {
							farming = false;
							Save.farm12 = Save.farm0;
							Save.farm12_plant = Save.farm0_plant;
							Save.farm12w = Save.farm0w;
							myFarm_12 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 900,
								bg1.getBgY() + 1300, 200, 200)
								&& farming) {
							farming = false;
							Save.farm13 = Save.farm0;
							Save.farm13_plant = Save.farm0_plant;
							Save.farm13w = Save.farm0w;
							myFarm_13 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 1200,
								bg1.getBgY() + 1300, 200, 200)
								&& farming) {
							farming = false;
							Save.farm14 = Save.farm0;
							Save.farm14_plant = Save.farm0_plant;
							Save.farm14w = Save.farm0w;
							myFarm_14 = myFarm_0;
						}
						if (inBounds(event, bg1.getBgX() + 1500,
								bg1.getBgY() + 1300, 200, 200)
								&& farming) {
							farming = false;
							Save.farm15 = Save.farm0;
							Save.farm15_plant = Save.farm0_plant;
							Save.farm15w = Save.farm0w;
							myFarm_15 = myFarm_0;
						}

					}
				}

				if (!move_Up && !move_Down && !move_Left && !move_Right) {
					// Direction Keys
					if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack
							&& !Save.seedpack) {
						// Key areas: right is x 301 to 448, left x 1 to 148, both at y 301 to 498;
						// up is x 101 to 298 at y 201 to 348, and down the same x at y 501 to 648.
						// They are tested in that order, and each key stops fishing and returns.
						if (inBounds(event, 300, 300, 150, 200)) {
							Save.fishing = false;
							robot.moveRight();
							robot.setMovingRight(true);
							move_Right = true;
							return;
						}
						if (inBounds(event, 0, 300, 150, 200)) {
							Save.fishing = false;
							robot.moveLeft();
							robot.setMovingLeft(true);
							move_Left = true;
							return;
						}
						if (inBounds(event, 100, 200, 200, 150)) {
							Save.fishing = false;
							robot.moveUp();
							robot.setMovingUp(true);
							move_Up = true;
							return;
						}
						if (inBounds(event, 100, 500, 200, 150)) {
							Save.fishing = false;
							robot.moveDown();
							robot.setMovingDown(true);
							move_Down = true;
							return;
						}
					}
				}
			}

			if (event.type == TouchEvent.TOUCH_UP) {
				// Any release inside the screen stops whichever single direction is active and
				// sets its standing sprite; this also runs while trading.
				if (inBounds(event, 0, 0, 480, 800) && move_Right) {
					robot.stopRight();
					move_Right = false;
					currentSprite = player_right1;
				} else if (inBounds(event, 0, 0, 480, 800) && move_Left) {
					robot.stopLeft();
					move_Left = false;
					currentSprite = player_left1;
				} else if (inBounds(event, 0, 0, 480, 800) && move_Up) {
					robot.stopUp();
					move_Up = false;
					currentSprite = player_up1;
				} else if (inBounds(event, 0, 0, 480, 800) && move_Down) {
					robot.stopDown();
					move_Down = false;
					currentSprite = player_down1;
				}
			}
		}
		// \end of for loop
		
		// ---------------------------
		// Fishing
		// ---------------------------
		if (Save.fishing && !Save.catch_fish) {
			// While fishing with nothing hooked, each update rolls 1 to 500, and a 10 hooks a
			// fish, about 1 update in 500.
			Save.random_fish = random1.nextInt(500)+1;
		}
		if (Save.fishing && !Save.catch_fish && Save.random_fish == 10){
			Save.catch_fish = true;
		}
		if (Save.fishing && Save.catch_fish) {
			// Once a fish is hooked, each call rolls 1 to 50, and the fish escapes on a 2, about 1
			// call in 50. The size roll is 1 to 50.
			Save.random_fish = random1.nextInt(50)+1;
			Save.random_size_fish = random1.nextInt(50)+1;
		}
		// * Fish gets away.
		if (Save.fishing && Save.catch_fish && Save.random_fish == 2){
			Save.catch_fish = false;
		}
		// * Reset fish
		if (!Save.fishing){
			// Leaving fishing by any path drops a hooked fish.
			Save.catch_fish = false;
		}
		// * Small fish
		if (Save.fishing && Save.catch_fish && Save.random_size_fish < 40){
			// A roll of 1 to 39 gives a small fish, 39 in 50. The roll is repeated on each update
			// while a fish is hooked, so the size given on a catch is the last roll, and the
			// picture is loaded again on each of those updates.
			gui_fish = g.newImage("fish/fish_1.png", Graphics.ImageFormat.RGB565);
			Save.size_fish = 1;
		}
		// * Medium fish
		if (Save.fishing && Save.catch_fish && Save.random_size_fish >= 40
				&& Save.random_size_fish <= 49){
			// A roll of 40 to 49 gives a medium fish, 10 in 50.
			gui_fish = g.newImage("fish/fish_2.png", Graphics.ImageFormat.RGB565);
			Save.size_fish = 2;
		}
		// * Big fish
		if (Save.fishing && Save.catch_fish && Save.random_size_fish == 50){
			// Only a roll of 50 gives a big fish, 1 in 50.
			gui_fish = g.newImage("fish/fish_3.png", Graphics.ImageFormat.RGB565);
			Save.size_fish = 3;
		}
		

		// ---------------------------
		// ANIMATIONS
		// ---------------------------
		// * Animate river
		if (river_seconds < 300)
			river_seconds++;

		// The counter rises by 1 per update. At 20 it jumps to 21 and shows river_2, and at 40 it
		// returns to 0 with river_1, so each frame holds for about 20 updates.
		if (river_seconds == 20) {
			river_seconds++;
			myRiver = Assets.river_2;
		}
		
		if (river_seconds >= 40) {
			river_seconds = 0;
			myRiver = Assets.river_1;
		}

		if (Save.energy < 0)
			Save.energy = 0; // Prevents energy from going negative.
		// While moving, the walk frame replaces the sprite on each update; animate below advances
		// the cycles.
		if (move_Up)
			currentSprite = anim_Up.getImage();
		if (move_Down)
			currentSprite = anim_Down.getImage();
		if (move_Right)
			currentSprite = anim_R.getImage();
		if (move_Left)
			currentSprite = anim_L.getImage();

		// This calculates the robot's X and Y coordinates
		robot.update();
		Merchant.update();
		// Cows, chickens and myFarm1 update only while Save.nextday is 1, and this class never
		// sets nextday.
		if (Save.nextday == 1){
			Cow.update();
			Chicken.update();
			myFarm1.update();
		}
		myHouse1.update();
		// The clock is held while any trade panel is open.
		if (!Save.trading)
			myTime.update();

		// * updateTiles
		updateTiles();
		bg1.update();
		// The walk cycles freeze while fishing or trading. Otherwise they advance on each update,
		// even while standing, so a new move can start mid-cycle.
		if (!Save.fishing && !Save.trading)
			animate();

	}

	// --------------------------------------------------//
	private boolean inBounds(Input.TouchEvent event, int x, int y, int width,
			int height) {
		// Both edges are excluded and the far edges shrink by one: inBounds(e, 380, 550, 100, 100)
		// accepts x 381 to 478 and y 551 to 648. Coordinates are screen pixels, so map objects
		// pass bg1 offsets.
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	// --------------------------------------------------//

	private synchronized void updatePaused(List touchEvents) {
		// Handles releases, not presses. Resuming does not end the loop, so later events in the
		// same list are still read here as pause-menu touches.
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = (Input.TouchEvent) touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				// A release outside the 480 by 800 screen resumes play.
				if (!inBounds(event, 0, 0, 480, 800)) {
					resume();
				}
				// Continue
				if (inBounds(event, 0, 200, 480, 140)) {
					Assets.use.play(0.85f);
					resume();
				}
				// Return to main menu
				if (inBounds(event, 0, 340, 480, 140)) {
					Assets.use.play(0.85f);
					MainMenuScreen.menu = 1;
					// Saves before nullify resets the Save fields, then opens the main menu.
					Save_Hard.save_game();
					nullify();
					goToMenu();
					return;
				}

				// Quit Game
				if (inBounds(event, 0, 480, 480, 140)) {
					Assets.use.play(0.85f);
					MainMenuScreen.menu = 1;
					// Quit does not leave directly: it resumes with the quit yes/no panel (999)
					// open, and updateRunning handles that panel.
					Save.trading = true;
					Save.trade_screen = 999;
					resume();
				}

			}
		}

	}

	// --------------------------------------------------//

	private synchronized void updateGameOver(List touchEvents) {
		// Any press inside a box 800 wide and 480 tall calls nullify and opens the main menu,
		// handling no further events.
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = (Input.TouchEvent) touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_DOWN) {
				if (inBounds(event, 0, 0, 800, 480)) {
					nullify();
					game.setScreen(new MainMenuScreen(game));
					break;
				}
			}
		}
	}

	
	// --------------------------------------------------//
	private void updateTiles() {
		// Updates every tile once per Running update that reaches the end of updateRunning, in
		// list order.
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);
			t.update();
		}
	}

	// --------------------------------------------------//

	@Override
	public void paint(float deltaTime) {
		// Drawing goes back to front: background, tiles, river, buildings, plots, status icons,
		// player, tool label, packs, trade panels, then the loading screen over everything and
		// finally the state overlay.
		Graphics g = game.getGraphics();
		g.drawImage(Assets.blank, bg1.getBgX(), bg1.getBgY());
		paintTiles(g);
		// ---------------------------
		// Public Images
		// ---------------------------
		// River
		g.drawImage(myRiver, bg1.getBgX() + 0, bg1.getBgY() + 1600);
		// House + Buildings
		g.drawImage(myHouse, bg1.getBgX() + 300, bg1.getBgY() + 200);
		// Buildings and the plots below are drawn at the same map offsets the touch code tests, so
		// each picture lines up with its touch area.
		g.drawImage(carpet_1, bg1.getBgX() + 600, bg1.getBgY() + 200);
		g.drawImage(well_1, bg1.getBgX() + 900, bg1.getBgY() + 200);
		g.drawImage(barn_1, bg1.getBgX() + 1200, bg1.getBgY() + 200);
		g.drawImage(coop_1, bg1.getBgX() + 1500, bg1.getBgY() + 200);
		
		// Farm fields
		g.drawImage(myFarm_1, bg1.getBgX() + 300, bg1.getBgY() + 700);
		g.drawImage(myFarm_2, bg1.getBgX() + 600, bg1.getBgY() + 700);
		g.drawImage(myFarm_3, bg1.getBgX() + 900, bg1.getBgY() + 700);
		g.drawImage(myFarm_4, bg1.getBgX() + 1200, bg1.getBgY() + 700);
		g.drawImage(myFarm_5, bg1.getBgX() + 1500, bg1.getBgY() + 700);
		g.drawImage(myFarm_6, bg1.getBgX() + 300, bg1.getBgY() + 1000);
		g.drawImage(myFarm_7, bg1.getBgX() + 600, bg1.getBgY() + 1000);
		g.drawImage(myFarm_8, bg1.getBgX() + 900, bg1.getBgY() + 1000);
		g.drawImage(myFarm_9, bg1.getBgX() + 1200, bg1.getBgY() + 1000);
		g.drawImage(myFarm_10, bg1.getBgX() + 1500, bg1.getBgY() + 1000);
		g.drawImage(myFarm_11, bg1.getBgX() + 300, bg1.getBgY() + 1300);
		g.drawImage(myFarm_12, bg1.getBgX() + 600, bg1.getBgY() + 1300);
		g.drawImage(myFarm_13, bg1.getBgX() + 900, bg1.getBgY() + 1300);
		g.drawImage(myFarm_14, bg1.getBgX() + 1200, bg1.getBgY() + 1300);
		g.drawImage(myFarm_15, bg1.getBgX() + 1500, bg1.getBgY() + 1300);
		
		
		
		// Out of energy and no fish on the line: draw the sleep icon
		if (Save.energy <= 0 && !Save.catch_fish) {
			g.drawImage(Assets.sleep, Robot.getCenterX()-20,
					robot.getCenterY() - 100);
		}
		
		// If catch a fish, draw "!"
		if (Save.fishing && Save.catch_fish) {
			g.drawImage(Assets.alert, Robot.getCenterX()+20,
					robot.getCenterY() - 100);
		}

		// Robot
		g.drawImage(currentSprite, Robot.getCenterX(), robot.getCenterY());

		// ---------------------------
		// GUI AND MENU IMAGES
		// ---------------------------
		g.drawImage(myGui, 0, 0);

		// ---------------------------
		// SEED PACK
		// ---------------------------
		if (Save.seedpack) {
			// The seed pack draws its backdrop, cursor frame at 40,330 and icon at 150,450, the
			// same spots the backpack list uses.
			g.drawImage(gui_seedpack, 0, 0);
			g.drawImage(select_gui, 40, 330);
			g.drawImage(inv_gui, 150, 450);

		}

		// ---------------------------
		// BACKPACK
		// ---------------------------
		if (Save.backpack && !Save.item_handler_1) {
			g.drawImage(gui_backpack, 0, 0);
			g.drawImage(select_gui, 40, 330);
			g.drawImage(inv_gui, 150, 450);
		}
		
		// The item panel shows only its picture here; drawRunningUI adds the name and counts.
		if (Save.backpack && Save.item_handler_1) {
			g.drawImage(gui_backpack, 0, 0);
		}

		// ---------------------------
		// TRADE MENU
		// ---------------------------
		if (Save.trading) {
			// The trade backdrop goes first and the panel for the current trade_screen over it. A
			// code without a picture, such as 0, shows the backdrop alone.
			g.drawImage(Assets.trade_menu, 0, 0); // Main Backdrop
			if (Save.trade_screen == 999){
				g.drawImage(Assets.yes_no, 10, 200); // Quit Menu
			}
			if (Save.trade_screen == 1){
				g.drawImage(Assets.trade_1, 0, 0); // Trade Main Menu
			}
			if (Save.trade_screen == 2){ // Buy Item
				g.drawImage(Assets.buy_item, 10, 200);
			}
			if (Save.trade_screen == 3){ // Buy Gold Coins
				g.drawImage(Assets.buy_gold, 0, 0); // Main Gold Menu
			}
			if (Save.trade_screen == 4){ // Buy Farms
				g.drawImage(Assets.buy_farm, 10, 200);
			}
			if (Save.trade_screen == 5){ // Yes/No Farm Screen
				g.drawImage(Assets.yes_no, 10, 200);
			}
			if (Save.trade_screen == 6){
				g.drawImage(Assets.max, 20, 300); // Max Amount Screen
			}
			if (Save.trade_screen == 10){
				g.drawImage(Assets.trade_2, 0, 0); // Plant Menu
			}
			if (Save.trade_screen == 11){
				g.drawImage(Assets.trade_3, 0, 0); // Animals Menu
			}
			if (Save.trade_screen == 12){
				g.drawImage(Assets.trade_4, 0, 0); // Water Menu
			}
			if (Save.trade_screen == 13){
				g.drawImage(Assets.trade_5, 0, 0); // Revival Menu
			}
			if (Save.trade_screen == 777){
				g.drawImage(gui_fish, 0, 0); // Caught Fish
			}
		}

		
		// ---------------------------
		// LOADING SCREEN
		// ---------------------------
		if (loading) {

			// Drawn after the map and panels, so it hides them until loading is cleared.
			g.drawImage(Assets.loadscreen, 0, 0);
			if (loadanim == 1)
				g.drawImage(Assets.load01, 140, 260);

			if (loadanim == 2)
				g.drawImage(Assets.load02, 140, 260);

			if (loadanim == 3)
				g.drawImage(Assets.load03, 140, 260);

			if (loadanim == 4)
				g.drawImage(Assets.load04, 140, 260);
		}

		// ---------------------------
		// State Actions
		// ---------------------------
		if (state == GameState.Ready)
			drawReadyUI();
		if (state == GameState.Running)
			drawRunningUI();
		if (state == GameState.Paused)
			drawPausedUI();
		if (state == GameState.GameOver)
			drawGameOverUI();

	}

	// --------------------------------------------------//
	private void paintTiles(Graphics g) {
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);
			if (t.type != 0) // only non-empty tiles are drawn
				g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY());
		}
	}

	// --------------------------------------------------//
	public void animate() {
		// Each cycle is advanced by a fixed 10, whatever deltaTime was.
		anim_Up.update(10);
		anim_Down.update(10);
		anim_R.update(10);
		anim_L.update(10);
	}

	// --------------------------------------------------//
	static void nullify() {
		// Resets the shared statics and Save fields to new-game values: 20 coins, 5 tomato seeds,
		// energy 100, day 1, season 1, 6 AM, spawn at the house, and every other field that
		// Save_Hard.save_game keeps as a fresh start has it. bg1 and robot become null, so callers
		// leave this screen right after.
		bg1 = null;
		robot = null;
		currentSprite = null;
		Save.trade_screen = 0;
		Save.trading = false;
		Save.trade_1_item = 0;
		Save.trade_2_item = 0;
		Save.trade_3_item = 0;
		Save.trade_4_item = 0;
		Save.hand = false;
		Save.hoe = false;
		Save.rod = false;
		Save.water = false;

		Save.tomato = false;
		Save.cabbage = false;
		Save.carrot = false;
		Save.potato = false;
		Save.watermelon = false;
		Save.turnip = false;
		Save.eggplant = false;
		Save.corn = false;
		Save.strawberry = false;

		Save.fishing = false;

		// Makes the next screen show the loading picture again; start and seconds are not reset
		// here.
		loading = true;

		// ---------------------------
		// Default Game Settings
		// ---------------------------
		Save.day = 1;
		Save.season = 1;

		Save.c_coins = 20;
		Save.g_coins = 0;
		Save.tomato_amount = 5; // Starting Seeds
		Save.carrot_amount = 0; // Starting Seeds
		Save.cabbage_amount = 0; // Starting Seeds
		Save.potato_amount = 0; // Starting Seeds
		Save.watermelon_amount = 0; // Starting Seeds
		Save.turnip_amount = 0; // Starting Seeds
		Save.eggplant_amount = 0; // Starting Seeds
		Save.corn_amount = 0; // Starting Seeds
		Save.strawberry_amount = 0; // Starting Seeds

		Save.item_turnip = 0;
		Save.item_tomato = 0;
		Save.item_strawberry = 0;
		Save.item_potato = 0;
		Save.item_melon = 0;
		Save.item_eggplant = 0;
		Save.item_corn = 0;
		Save.item_carrot = 0;
		Save.item_cabbage = 0;

		Save.spawn = 0; // Spawn at house

		Save.energy = 100; // 100 = 100% energy
		Save.time = 6; // AM
		Save.time_gui = 6;
		Save.time_period = "AM";

		// ---------------------------
		// Farms
		// ---------------------------
		Save.farm1 = 1;
		Save.farm1_plant = 0;
		Save.farm1w = false;
		Save.farm2 = 1;
		Save.farm2_plant = 0;
		Save.farm2w = false;
		Save.farm3 = 1;
		Save.farm3_plant = 0;
		Save.farm3w = false;
		Save.farm4 = 1;
		Save.farm4_plant = 0;
		Save.farm4w = false;
		Save.farm5 = 1;
		Save.farm5_plant = 0;
		Save.farm5w = false;
		Save.farm6_locked = 1;
		Save.farm6 = 1;
		Save.farm6_plant = 0;
		Save.farm6w = false;
		Save.farm7_locked = 1;
		Save.farm7 = 1;
		Save.farm7_plant = 0;
		Save.farm7w = false;
		Save.farm8_locked = 1;
		Save.farm8 = 1;
		Save.farm8_plant = 0;
		Save.farm8w = false;
		Save.farm9_locked = 1;
		Save.farm9 = 1;
		Save.farm9_plant = 0;
		Save.farm9w = false;
		Save.farm10_locked = 1;
		Save.farm10 = 1;
		Save.farm10_plant = 0;
		Save.farm10w = false;
		Save.farm11_locked = 1;
		Save.farm11 = 1;
		Save.farm11_plant = 0;
		Save.farm11w = false;
		Save.farm12_locked = 1;
		Save.farm12 = 1;
		Save.farm12_plant = 0;
		Save.farm12w = false;
		Save.farm13_locked = 1;
		Save.farm13 = 1;
		Save.farm13_plant = 0;
		Save.farm13w = false;
		Save.farm14_locked = 1;
		Save.farm14 = 1;
		Save.farm14_plant = 0;
		Save.farm14w = false;
		Save.farm15_locked = 1;
		Save.farm15 = 1;
		Save.farm15_plant = 0;
		Save.farm15w = false;
		// A full water can, the same count the well refill gives.
		Save.water_amount = 6;

		// ---------------------------
		// Animals
		// ---------------------------
		Save.cow_amount = 0;
		Save.cow_1_stage = 0;
		Save.cow_1_grow = 0;
		Save.cow_1_mood = 2;
		Save.cow_1_hunger = 0;
		Save.cow_1_milk = 0;
		Save.cow_2_stage = 0;
		Save.cow_2_grow = 0;
		Save.cow_2_mood = 2;
		Save.cow_2_hunger = 0;
		Save.cow_2_milk = 0;
		Save.cow_3_stage = 0;
		Save.cow_3_grow = 0;
		Save.cow_3_mood = 2;
		Save.cow_3_hunger = 0;
		Save.cow_3_milk = 0;
		Save.cow_4_stage = 0;
		Save.cow_4_grow = 0;
		Save.cow_4_mood = 2;
		Save.cow_4_hunger = 0;
		Save.cow_4_milk = 0;
		Save.cow_5_stage = 0;
		Save.cow_5_grow = 0;
		Save.cow_5_mood = 2;
		Save.cow_5_hunger = 0;
		Save.cow_5_milk = 0;
		Save.chicken_amount = 0;
		Save.chicken_1_stage = 0;
		Save.chicken_1_grow = 0;
		Save.chicken_1_mood = 2;
		Save.chicken_1_hunger = 0;
		Save.chicken_1_milk = 0;
		Save.chicken_2_stage = 0;
		Save.chicken_2_grow = 0;
		Save.chicken_2_mood = 2;
		Save.chicken_2_hunger = 0;
		Save.chicken_2_milk = 0;
		Save.chicken_3_stage = 0;
		Save.chicken_3_grow = 0;
		Save.chicken_3_mood = 2;
		Save.chicken_3_hunger = 0;
		Save.chicken_3_milk = 0;
		Save.chicken_4_stage = 0;
		Save.chicken_4_grow = 0;
		Save.chicken_4_mood = 2;
		Save.chicken_4_hunger = 0;
		Save.chicken_4_milk = 0;
		Save.chicken_5_stage = 0;
		Save.chicken_5_grow = 0;
		Save.chicken_5_mood = 2;
		Save.chicken_5_hunger = 0;
		Save.chicken_5_milk = 0;

		// ---------------------------
		// Costumes
		// ---------------------------
		Save.ninja_locked = 1;
		Save.knight_locked = 1;
		Save.engineer_locked = 1;

		// The next GameScreen loads its pictures again, plots and tool label from these values,
		// and moves the stored gold in, as on the first farm of a process.
		Save.boot = true;

		
		System.gc(); //garbage collection
	}

	// --------------------------------------------------//
	private void drawReadyUI() {
	}

	// --------------------------------------------------//
	private void drawRunningUI() {
		// Text layer drawn over the Running screen. The clock and energy hide while the backpack
		// or a trade panel is open, and coin counts show on the trade panels.
		Graphics g = game.getGraphics();
		if (!Save.backpack) {
			// ---------------------------
			// Ingame UI
			// ---------------------------
			if (!Save.item_handler_1){
				if (!Save.trading) {
					// Hour at x 150, AM or PM at 190, and energy at 420, all on the toolbar line
					// at y 40.
					g.drawString(Integer.toString(Save.time_gui), 150, 40, paint);
					g.drawString(Save.time_period, 190, 40, paint);
					g.drawString(Integer.toString(Save.energy), 420, 40, paint);
				}
				if (Save.trading) {
					g.drawString(Integer.toString(Save.c_coins), 100, 50,
							paint3);
					g.drawString(Integer.toString(Save.g_coins), 360, 50,
							paint3);
				}
				// ---------------------------
				// Seedpack UI
				// ---------------------------
				if (Save.seedpack) {
					// The seed pack labels come from seedpack_inv, which sets the name, season and
					// count for the cursor slot.
					g.drawString(Save.seed_name, 300, 260, paint2);
					g.drawString(Save.seed_season, 300, 300, paint2);
					g.drawString(Integer.toString(Save.seed_amount), 300, 340, paint2);					
				}
			}
		}
		// ---------------------------
		// Backpack UI
		// ---------------------------
		// Day
		if (Save.backpack && !Save.item_handler_1) {
			// Backpack list header: day, season name, coins and gold.
			g.drawString(Integer.toString(Save.day), 120, 110, paint);
			// *Season
			g.drawString(Save.season_name, 220, 175, paint);
			// Coins
			g.drawString(Integer.toString(Save.c_coins), 300, 240, paint);
			// * Gold
			g.drawString(Integer.toString(Save.g_coins), 300, 305, paint);

		}

		// ---------------------------
		// Backpack Items (eat / sell)
		// ---------------------------
		if (Save.backpack && Save.inv_y == 2 && !Save.item_handler_1) {
			// On row 2, the count of the crop under the cursor, set by backpack_inv.
			g.drawString(Integer.toString(Save.item_handler_1_amount), 370,
					370, paint2);
		}
		
		if (Save.backpack && Save.item_handler_1) {
			// Eat and sell panel: crop name, amount held, and the sell counter in the larger
			// paint.
			g.drawString(Save.seed_name, 220,
					110, paint2);
			// * Amount in backpack
			g.drawString(Integer.toString(Save.item_handler_1_amount), 240,
					165, paint2);
			// * amount to sell
			g.drawString(Integer.toString(Save.item_sell_amount), 240,
					370, paint);
		}
	}

	// --------------------------------------------------//
	private void drawPausedUI() {
		Graphics g = game.getGraphics();
		
		// Dims the frame with a black layer at alpha 155 before drawing the options panel.
		g.drawARGB(155, 0, 0, 0);
		g.drawImage(Assets.optionscreen, 10, 200);

	}

	// --------------------------------------------------//
	private void drawGameOverUI() {
	}

	// --------------------------------------------------//

	@Override
	public void pause() {

		// Only pause if user is currently in the running state.
		if (state == GameState.Running)
			state = GameState.Paused;

	}

	// --------------------------------------------------//
	@Override
	public void resume() {
		// Only resume if user is currently in the paused state.
		if (state == GameState.Paused)
			state = GameState.Running;

	}

	// --------------------------------------------------//
	@Override
	public void dispose() {

	}

	// --------------------------------------------------//
	@Override
	public void backButton() {
		
		// A press with no pack open pauses. Otherwise it closes the top layer: the item panel goes
		// back to the list, the list closes, or the seed pack closes.
		if (!Save.backpack && !Save.item_handler_1 && !Save.seedpack)
			pause();
		if (Save.backpack && !Save.item_handler_1) {
			Save.backpack = false;
			Assets.use.play(0.85f);
		} else if (Save.backpack && Save.item_handler_1) {
			Save.item_handler_1 = false;
			Save.item_sell_amount = 1; // Reset
			Assets.use.play(0.85f);
			gui_backpack = Assets.backpack;
		} else if (Save.seedpack) {
			Save.seedpack = false;
			Assets.use.play(0.85f);
		}

	}

	// --------------------------------------------------//
	private void goToMenu() {
		game.setScreen(new MainMenuScreen(game));
	}

	// --------------------------------------------------//

	public static Background getBg1() {
		// Returns null after nullify until a new GameScreen is built.
		return bg1;
	}

	// --------------------------------------------------//
	public static Robot getRobot() {
		return robot;
	}

	/**
	 * Grants whatever item codes are set, one of each, then clears every code. It is called after
	 * a coin or gold purchase on screen 2.
	 */
	public void gift() {
		// ---------------------------
		// Seeds
		// ---------------------------
		if (Save.trade_1_item == 1){ // Tomato
			// Each purchase adds exactly one seed for its price.
			Save.tomato_amount++;
		}
		if (Save.trade_1_item == 2){ // Cabbage
			Save.cabbage_amount++;
		}
		if (Save.trade_1_item == 3){ // Carrot
			Save.carrot_amount++;
		}
		if (Save.trade_1_item == 4){ // Turnip
			Save.turnip_amount++;
		}
		if (Save.trade_1_item == 5){ // Watermelon
			Save.watermelon_amount++;
		}
		if (Save.trade_1_item == 6){ // Potato
			Save.potato_amount++;
		}
		if (Save.trade_1_item == 7){ // Strawberry
			Save.strawberry_amount++;
		}
		if (Save.trade_1_item == 8){ // Corn
			Save.corn_amount++;
		}
		if (Save.trade_1_item == 9){ // Eggplant
			Save.eggplant_amount++;
		}
		
		// ---------------------------
		// Animals
		// ---------------------------
		if (Save.trade_2_item == 1){ // Cow
			Save.cow_amount++;
			// The new cow takes the first slot whose stage is 0, and that slot starts at stage 1
			// with the new-animal values of Save, whatever a dead cow left there. With all five
			// slots used, only the count rises.
			if (Save.cow_1_stage == 0){
				Save.cow_1_stage = 1;
				Save.cow_1_grow = 0;
				Save.cow_1_mood = 2;
				Save.cow_1_hunger = 0;
				Save.cow_1_milk = 0;
			} else 
				if (Save.cow_2_stage == 0){
					Save.cow_2_stage = 1;
					Save.cow_2_grow = 0;
					Save.cow_2_mood = 2;
					Save.cow_2_hunger = 0;
					Save.cow_2_milk = 0;
				} else if (Save.cow_3_stage == 0){
					Save.cow_3_stage = 1;
					Save.cow_3_grow = 0;
					Save.cow_3_mood = 2;
					Save.cow_3_hunger = 0;
					Save.cow_3_milk = 0;
				} else if (Save.cow_4_stage == 0){
					Save.cow_4_stage = 1;
					Save.cow_4_grow = 0;
					Save.cow_4_mood = 2;
					Save.cow_4_hunger = 0;
					Save.cow_4_milk = 0;
				} else if (Save.cow_5_stage == 0){
					Save.cow_5_stage = 1;
					Save.cow_5_grow = 0;
					Save.cow_5_mood = 2;
					Save.cow_5_hunger = 0;
					Save.cow_5_milk = 0;
				}
		}
		if (Save.trade_2_item == 2){ // Chicken
			// Chickens fill their five slots the same way cows do.
			Save.chicken_amount++;
			if (Save.chicken_1_stage == 0){
				Save.chicken_1_stage = 1;
				Save.chicken_1_grow = 0;
				Save.chicken_1_mood = 2;
				Save.chicken_1_hunger = 0;
				Save.chicken_1_milk = 0;
			} else 
				if (Save.chicken_2_stage == 0){
					Save.chicken_2_stage = 1;
					Save.chicken_2_grow = 0;
					Save.chicken_2_mood = 2;
					Save.chicken_2_hunger = 0;
					Save.chicken_2_milk = 0;
				} else if (Save.chicken_3_stage == 0){
					Save.chicken_3_stage = 1;
					Save.chicken_3_grow = 0;
					Save.chicken_3_mood = 2;
					Save.chicken_3_hunger = 0;
					Save.chicken_3_milk = 0;
				} else if (Save.chicken_4_stage == 0){
					Save.chicken_4_stage = 1;
					Save.chicken_4_grow = 0;
					Save.chicken_4_mood = 2;
					Save.chicken_4_hunger = 0;
					Save.chicken_4_milk = 0;
				} else if (Save.chicken_5_stage == 0){
					Save.chicken_5_stage = 1;
					Save.chicken_5_grow = 0;
					Save.chicken_5_mood = 2;
					Save.chicken_5_hunger = 0;
					Save.chicken_5_milk = 0;
				}
		}
		
		// ---------------------------
		// Water
		// ---------------------------
		if (Save.trade_3_item == 1){ // Water
			// Sets energy to 100 rather than adding to it.
			Save.energy = 100;
		}
		
		// ---------------------------
		// Revive
		// ---------------------------
		if (Save.trade_4_item == 1){ // Ninja
			Save.ninja_locked = 0;
		}
		if (Save.trade_4_item == 2){ // Knight
			Save.knight_locked = 0;
		}
		if (Save.trade_4_item == 3){ // Engineer
			Save.engineer_locked = 0;
		}
		
		// ---------------------------
		// Clear the item codes, so the next purchase gives only its own item.
		// ---------------------------
		Save.trade_1_item = 0;
		Save.trade_2_item = 0;
		Save.trade_3_item = 0;
		Save.trade_4_item = 0;
	}
	
	
	/**
	 * Matches farmX and farmY against the ten lockable plots and opens the one that matches. For
	 * example, 1200 and 1000 opens plot 9 with the bare-soil picture, and any other pair changes
	 * nothing.
	 */
	public void unlock_farm() {
		if (farmX == 300 && farmY == 1000) {
			myFarm_6 = Assets.farm_1;
			Save.farm6_locked = 0; // unlocked
		}
		if (farmX == 600 && farmY == 1000) {
			myFarm_7 = Assets.farm_1;
			Save.farm7_locked = 0; // unlocked
		}
		if (farmX == 900 && farmY == 1000) {
			myFarm_8 = Assets.farm_1;
			Save.farm8_locked = 0; // unlocked
		}
		if (farmX == 1200 && farmY == 1000) {
			myFarm_9 = Assets.farm_1;
			Save.farm9_locked = 0; // unlocked
		}
		if (farmX == 1500 && farmY == 1000) {
			myFarm_10 = Assets.farm_1;
			Save.farm10_locked = 0; // unlocked
		}
		
		if (farmX == 300 && farmY == 1300) {
			myFarm_11 = Assets.farm_1;
			Save.farm11_locked = 0; // unlocked
		}
		if (farmX == 600 && farmY == 1300) {
			myFarm_12 = Assets.farm_1;
			Save.farm12_locked = 0; // unlocked
		}
		if (farmX == 900 && farmY == 1300) {
			myFarm_13 = Assets.farm_1;
			Save.farm13_locked = 0; // unlocked
		}
		if (farmX == 1200 && farmY == 1300) {
			myFarm_14 = Assets.farm_1;
			Save.farm14_locked = 0; // unlocked
		}
		if (farmX == 1500 && farmY == 1300) {
			myFarm_15 = Assets.farm_1;
			Save.farm15_locked = 0; // unlocked
		}
	}
	
	/**
	 * Recomputes whether row 2 has any crop, then loads the cursor frame and icon for inv_x and
	 * inv_y. On row 2 it also copies that crop's count into item_handler_1_amount, for display and
	 * as the sell cap.
	 */
	public void backpack_inv() {
		// ---------------------------
		// Find if an item is in the backpack. row_y_2 true if there is an item.
		// ---------------------------
		if (Save.item_cabbage > 0 || Save.item_carrot >0 ||
				Save.item_corn > 0 || Save.item_eggplant > 0 ||
				Save.item_melon > 0 || Save.item_potato > 0 ||
				Save.item_strawberry > 0 || Save.item_tomato > 0 ||
				Save.item_turnip > 0){
			Save.item_row_y_2 = true;
		} else {
			Save.item_row_y_2 = false;
		}
		
		// Standard inventory screen with no items on row 2.
		if (!Save.item_row_y_2){
			// With row 2 empty the single-row frames are used, and a row 1 position outside 1 to 4
			// loads nothing new.
			if (Save.inv_x == 1 && Save.inv_y == 1){ // hand
				select_gui = g.newImage("select/select_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/tools/hand.png", Graphics.ImageFormat.RGB565);
			}
			if (Save.inv_x == 2 && Save.inv_y == 1){ // water
				select_gui = g.newImage("select/select_2.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/tools/water.png", Graphics.ImageFormat.RGB565);
			}
			if (Save.inv_x == 3 && Save.inv_y == 1){ // hoe
				select_gui = g.newImage("select/select_2.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/tools/hoe.png", Graphics.ImageFormat.RGB565);
			}
			if (Save.inv_x == 4 && Save.inv_y == 1){ // rod
				select_gui = g.newImage("select/select_3.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/tools/rod.png", Graphics.ImageFormat.RGB565);
			}
		}
		
		
		// Inventory with items on row 2
		// This displays selectable images and item images.
		// This will display all item images and amount.
		if (Save.item_row_y_2){
			// With crops present, the frame files ending in _1 are used instead.
			if (Save.inv_x == 1 && Save.inv_y == 1){ // hand
				select_gui = g.newImage("select/select_1_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/tools/hand.png", Graphics.ImageFormat.RGB565);
			}
			if (Save.inv_x == 2 && Save.inv_y == 1){ // water
				select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/tools/water.png", Graphics.ImageFormat.RGB565);
			}
			if (Save.inv_x == 3 && Save.inv_y == 1){ // hoe
				select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/tools/hoe.png", Graphics.ImageFormat.RGB565);
			}
			if (Save.inv_x == 4 && Save.inv_y == 1){ // rod
				select_gui = g.newImage("select/select_3_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/tools/rod.png", Graphics.ImageFormat.RGB565);
			}
			
			// Row 2 follows the same order as the crop picks: cabbage, carrot, corn, eggplant,
			// melon, potato, strawberry, tomato, turnip.
			if (Save.inv_x == 1 && Save.inv_y == 2){ // cabbage
				select_gui = g.newImage("select/select_7_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/cabbage.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_cabbage;
			}
			if (Save.inv_x == 2 && Save.inv_y == 2){ // carrot
				select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/carrot.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_carrot;
			}
			if (Save.inv_x == 3 && Save.inv_y == 2){ // corn
				select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/corn.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_corn;
			}
			if (Save.inv_x == 4 && Save.inv_y == 2){ // eggplant
				select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/eggplant.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_eggplant;
			}
			if (Save.inv_x == 5 && Save.inv_y == 2){ // melon
				select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/melon.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_melon;
			}
			if (Save.inv_x == 6 && Save.inv_y == 2){ // potato
				select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/potato.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_potato;
			}
			if (Save.inv_x == 7 && Save.inv_y == 2){ // strawberry
				select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/strawberry.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_strawberry;
			}
			if (Save.inv_x == 8 && Save.inv_y == 2){ // tomato
				select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/tomato.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_tomato;
			}
			if (Save.inv_x == 9 && Save.inv_y == 2){ // turnip
				select_gui = g.newImage("select/select_9_1.png", Graphics.ImageFormat.RGB565);
				inv_gui = g.newImage("select/plants/turnip.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_turnip;
			}
		}
			
	}
	
	// Seed select inventory
	public void seedpack_inv() {
		// Loads the cursor frame and icon for seed_x and seed_y, and sets the name, season and
		// count that drawRunningUI prints. The grid runs tomato, cabbage, carrot, then turnip,
		// melon, potato, then strawberry, corn, eggplant.
		if (Save.seed_x == 1 && Save.seed_y == 1){ // tomato
			select_gui = g.newImage("select/select_1_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/tomato.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.tomato_amount;
			Save.seed_name = "Tomato";
			Save.seed_season = "Spring";
		}
		if (Save.seed_x == 2 && Save.seed_y == 1){ // cabbage
			select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/cabbage.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.cabbage_amount;
			Save.seed_name = "Cabbage";
			Save.seed_season = "Spring";
		}
		if (Save.seed_x == 3 && Save.seed_y == 1){ // carrot
			select_gui = g.newImage("select/select_3_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/carrot.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.carrot_amount;
			Save.seed_name = "Carrot";
			Save.seed_season = "Spring";
		}
		if (Save.seed_x == 1 && Save.seed_y == 2){ // turnip
			select_gui = g.newImage("select/select_4_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/turnip.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.turnip_amount;
			Save.seed_name = "Turnip";
			Save.seed_season = "Summer";
		}
		if (Save.seed_x == 2 && Save.seed_y == 2){ // melon
			select_gui = g.newImage("select/select_5_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/melon.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.watermelon_amount;
			Save.seed_name = "Melon";
			Save.seed_season = "Summer";
		}
		if (Save.seed_x == 3 && Save.seed_y == 2){ // potato
			select_gui = g.newImage("select/select_6_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/potato.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.potato_amount;
			Save.seed_name = "Potato";
			Save.seed_season = "Summer";
		}
		if (Save.seed_x == 1 && Save.seed_y == 3){ // strawberry
			select_gui = g.newImage("select/select_7_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/strawberry.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.strawberry_amount;
			Save.seed_name = "Strawberry";
			Save.seed_season = "Fall";
		}
		if (Save.seed_x == 2 && Save.seed_y == 3){ // corn
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/corn.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.corn_amount;
			Save.seed_name = "Corn";
			Save.seed_season = "Fall";
		}
		if (Save.seed_x == 3 && Save.seed_y == 3){ // eggplant
			select_gui = g.newImage("select/select_9_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/eggplant.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.eggplant_amount;
			Save.seed_name = "Eggplant";
			Save.seed_season = "Fall";
		}
	}
	
	
	// Inventory Loading. It checks if the user's items are above 0 and shifts over
	// anything that is 0, so empty items are not selected.
	public void load_inv_row_2() {
		// Moves inv_x forward past empty crops in one pass, because each test sees the value the
		// previous one left. With no cabbage or carrot but some corn, 1 becomes 3; empty from the
		// start through turnip sends the cursor to row 1, slot 1.
		if (Save.inv_x == 1 && Save.item_cabbage <= 0){
			Save.inv_x++;
		}
		if (Save.inv_x == 2 && Save.item_carrot <= 0){
			Save.inv_x++;
		}
		if (Save.inv_x == 3 && Save.item_corn <= 0){
			Save.inv_x++;
		}
		if (Save.inv_x == 4 && Save.item_eggplant <= 0){
			Save.inv_x++;
		}
		if (Save.inv_x == 5 && Save.item_melon <= 0){
			Save.inv_x++;
		}
		if (Save.inv_x == 6 && Save.item_potato <= 0){
			Save.inv_x++;
		}
		if (Save.inv_x == 7 && Save.item_strawberry <= 0){
			Save.inv_x++;
		}
		if (Save.inv_x == 8 && Save.item_tomato <= 0){
			Save.inv_x++;
		}
		if (Save.inv_x == 9 && Save.item_turnip <= 0){
			Save.inv_y = 1;
			Save.inv_x = 1;
		}
	}
	
/**
 * Recursive form of the forward skip: each step calls itself again, so it stops at the first crop
 * with a count above 0 at or after inv_x, or goes to row 1, slot 1 after an empty turnip.
 */
public void load_inv_row_2_PLUS() {
	
		
		if (Save.inv_x == 1 && Save.item_cabbage <= 0){
			Save.inv_x++;
			load_inv_row_2_PLUS();
		}
		if (Save.inv_x == 2 && Save.item_carrot <= 0){
			Save.inv_x++;
			load_inv_row_2_PLUS();
		}
		if (Save.inv_x == 3 && Save.item_corn <= 0){
			Save.inv_x++;
			load_inv_row_2_PLUS();
		}
		if (Save.inv_x == 4 && Save.item_eggplant <= 0){
			Save.inv_x++;
			load_inv_row_2_PLUS();
		}
		if (Save.inv_x == 5 && Save.item_melon <= 0){
			Save.inv_x++;
			load_inv_row_2_PLUS();
		}
		if (Save.inv_x == 6 && Save.item_potato <= 0){
			Save.inv_x++;
			load_inv_row_2_PLUS();
		}
		if (Save.inv_x == 7 && Save.item_strawberry <= 0){
			Save.inv_x++;
			load_inv_row_2_PLUS();
		}
		if (Save.inv_x == 8 && Save.item_tomato <= 0){
			Save.inv_x++;
			load_inv_row_2_PLUS();
		}
		if (Save.inv_x == 9 && Save.item_turnip <= 0){
			Save.inv_y = 1;
			Save.inv_x = 1;
		}
	
}
	

/**
 * Backward skip: moves inv_x down past empty crops by recursion, and an empty cabbage at slot 1
 * sends the cursor to row 1, slot 1.
 */
public void load_inv_row_2_MINUS() {
	
	
	if (Save.inv_x == 1 && Save.item_cabbage <= 0){
		Save.inv_y = 1;
		Save.inv_x = 1;
	}
	if (Save.inv_x == 2 && Save.item_carrot <= 0){
		Save.inv_x--;
		load_inv_row_2_MINUS();
	}
	if (Save.inv_x == 3 && Save.item_corn <= 0){
		Save.inv_x--;
		load_inv_row_2_MINUS();
	}
	if (Save.inv_x == 4 && Save.item_eggplant <= 0){
		Save.inv_x--;
		load_inv_row_2_MINUS();
	}
	if (Save.inv_x == 5 && Save.item_melon <= 0){
		Save.inv_x--;
		load_inv_row_2_MINUS();
	}
	if (Save.inv_x == 6 && Save.item_potato <= 0){
		Save.inv_x--;
		load_inv_row_2_MINUS();
	}
	if (Save.inv_x == 7 && Save.item_strawberry <= 0){
		Save.inv_x--;
		load_inv_row_2_MINUS();
	}
	if (Save.inv_x == 8 && Save.item_tomato <= 0){
		Save.inv_x--;
		load_inv_row_2_MINUS();
	}
	if (Save.inv_x == 9 && Save.item_turnip <= 0){
		Save.inv_x--;
		load_inv_row_2_MINUS();
	}

}

// Eat backpack item
public void eat_item(){
	// Adds 1 energy and takes one from each crop whose flag is set. Item selection sets one crop
	// flag and clears the other eight, so one count changes.
	Save.energy++;
		if (Save.cabbage){
			Save.item_cabbage--;
		}
		if (Save.carrot){
			Save.item_carrot--;
		}
		if (Save.corn){
			Save.item_corn--;
		}
		if (Save.eggplant){
			Save.item_eggplant--;
		}
		if (Save.watermelon){
			Save.item_melon--;
		}
		if (Save.potato){
			Save.item_potato--;
		}
		if (Save.strawberry){
			Save.item_strawberry--;
		}
		if (Save.tomato){
			Save.item_tomato--;
		}
		if (Save.turnip){
			Save.item_turnip--;
		}
		
		Assets.yum.play(0.85f);

}

// Sell backpack item
public void sell_item(){
	// ---------------------------
	// If player sells more than one item in amount,
	// Item Amount will multiply by the coin price.
	// ---------------------------
		if (Save.cabbage){
			// Pays item_sell_amount times the unit price and removes that many: 15 coins each for
			// cabbage, carrot, melon, potato, tomato and turnip, and 22 for corn, eggplant and
			// strawberry. Selling 3 corn gives 66 coins.
			Save.item_sell_coins = Save.item_sell_amount*15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_cabbage = Save.item_cabbage - Save.item_sell_amount;
		}
		if (Save.carrot){
			Save.item_sell_coins = Save.item_sell_amount*15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_carrot = Save.item_carrot - Save.item_sell_amount;
		}
		if (Save.corn){
			Save.item_sell_coins = Save.item_sell_amount*22;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_corn = Save.item_corn - Save.item_sell_amount;
		}
		if (Save.eggplant){
			Save.item_sell_coins = Save.item_sell_amount*22;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_eggplant = Save.item_eggplant - Save.item_sell_amount;
		}
		if (Save.watermelon){
			Save.item_sell_coins = Save.item_sell_amount*15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_melon = Save.item_melon - Save.item_sell_amount;
		}
		if (Save.potato){
			Save.item_sell_coins = Save.item_sell_amount*15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_potato = Save.item_potato - Save.item_sell_amount;
		}
		if (Save.strawberry){
			Save.item_sell_coins = Save.item_sell_amount*22;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_strawberry = Save.item_strawberry - Save.item_sell_amount;
		}
		if (Save.tomato){
			Save.item_sell_coins = Save.item_sell_amount*15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_tomato = Save.item_tomato - Save.item_sell_amount;
		}
		if (Save.turnip){
			Save.item_sell_coins = Save.item_sell_amount*15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_turnip = Save.item_turnip - Save.item_sell_amount;
		}
}



} // End of Class
