/*
 * Runs the chicken coop screen of the farm game. Each frame, update reads the touch events; while
 * Running, each TOUCH_DOWN is routed through the seed pack and backpack overlays, the chicken
 * slots, the exit door and the movement pads, and then the player, chickens, tiles, background and
 * animations are advanced. paint draws the coop at GameScreen.bg1's offset, the five chickens by
 * their saved stage, the player sprite and whichever overlays the Save flags open. Nearly all
 * state is static and shared: the player, background, movement flags and GUI images live on
 * GameScreen, while inventory, cursors, chicken data, energy and coins live on Save. A chicken tap
 * copies that chicken's fields into the chicken_0 set, edits them and copies them back, so those
 * three steps must stay in that order. GameScreen.bg1 must be set before this screen is built,
 * because the constructor reads its position.
 */
package com.melteria.mypixelfarm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.melteria.framework.Game;
import com.melteria.framework.Graphics;
import com.melteria.framework.Image;
import com.melteria.framework.Input.TouchEvent;
import com.melteria.framework.Screen;
import com.melteria.framework.implementation.AndroidGame;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen subclass that overrides update, paint, pause, resume, dispose and backButton. Within this
 * class, state changes only through the Ready tap, pause and resume.
 */
public class GameScreen_Coop extends Screen {
	/**
	 * Phases that update and paint branch on; each phase has its own touch handler and its own UI
	 * overlay.
	 */
	enum GameState {
		Ready, Running, Paused, GameOver                          
	}	

	/**
	 * Field initializers run after super(game) returns, so this reads the game field as the
	 * superclass constructor left it. The field is used to load images in the selection code,
	 * backpack_inv and seedpack_inv. paint and the draw helpers fetch their own Graphics.
	 */
	Graphics g = game.getGraphics();
	/**
	 * Starting in Running means the first frame already takes taps, with no Ready prompt.
	 */
	GameState state = GameState.Running;
	public static Context context;
	/**
	 * Handlers placed in the constructor at offsets from the background origin. Each construction
	 * of this screen replaces them, because they are static.
	 */
	public static Object_Handler mychicken1;
	public static Object_Handler mychicken2;
	public static Object_Handler mychicken3;
	public static Object_Handler mychicken4;
	public static Object_Handler mychicken5;
	public static Object_Handler mydoor1;
	/**
	 * Mood icons drawn above each chicken by paint. The constructor resets all five to
	 * Assets.normal each time the coop is entered.
	 */
	public static Image chicken1_mood;
	public static Image chicken2_mood;
	public static Image chicken3_mood;
	public static Image chicken4_mood;
	public static Image chicken5_mood;
	
	/**
	 * Raw list of Tile objects that loadMap fills. Elements are cast back to Tile in updateTiles
	 * and paintTiles.
	 */
	private ArrayList tilearray = new ArrayList();
	/**
	 * Background-relative offset of the chicken slot last tapped with the hand tool. The feed and
	 * collect checks test a 150x150 box at this offset. Being static, it keeps its value across
	 * frames and screens.
	 */
	public static int chickenX;
	public static int chickenY;

	/**
	 * paint is a 30-pixel bold font for status numbers and paint2 a 25-pixel one for labels. Both
	 * are centre-aligned, so the x given to drawString is the middle of the text.
	 */
	Paint paint, paint2;

	/**
	 * Builds the coop around the current GameScreen.bg1 position, which must not be null. It also
	 * creates the chicken and door handlers, resets the mood icons, builds the tile grid and
	 * prepares the two text paints.
	 */
	public GameScreen_Coop(Game game) {
		super(game);
		
		AndroidGame.showAds2(false);
		
		// Top-row chickens sit 75 to 125 pixels below the background origin and bottom-row
		// chickens 400 below. The chicken tap boxes and drawn sprites use x offsets 80, 260 and
		// 440.
		mychicken1 = new Object_Handler(GameScreen.bg1.getBgX() + 100, GameScreen.bg1.getBgY() + 75);
		mychicken2 = new Object_Handler(GameScreen.bg1.getBgX() + 260, GameScreen.bg1.getBgY() + 125);
		mychicken3 = new Object_Handler(GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 125);
		mychicken4 = new Object_Handler(GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 400);
		mychicken5 = new Object_Handler(GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 400);


		chicken1_mood = Assets.normal;
		chicken2_mood = Assets.normal;
		chicken3_mood = Assets.normal;
		chicken4_mood = Assets.normal;
		chicken5_mood = Assets.normal;

		// Same offset (250, 450) as the door tap box in updateRunning and the door image in paint.
		mydoor1 = new Object_Handler(GameScreen.bg1.getBgX() + 250, GameScreen.bg1.getBgY() + 450);
		
		// Tile grid is built here, once per screen instance, before the first update or paint can
		// use it.
		loadMap();

		paint = new Paint();
		paint.setTextSize(30);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setAntiAlias(true);
		paint.setColor(Color.BLACK);
		paint.setTypeface(Typeface.DEFAULT_BOLD);

		paint2 = new Paint();
		paint2.setTextSize(25);
		paint2.setTextAlign(Paint.Align.CENTER);
		paint2.setAntiAlias(true);
		paint2.setColor(Color.BLACK);
		paint2.setTypeface(Typeface.DEFAULT_BOLD);


	}

	@Override
	public synchronized void update(float deltaTime) {
		// Fetched once per frame and passed to every state handler that runs in this frame.
		// Because the list is raw, each handler casts its elements to TouchEvent.
		List touchEvents = game.getInput().getTouchEvents();

		// The state checks are separate ifs, not else-ifs. The tap that moves Ready to Running is
		// therefore handled again by updateRunning in the same frame. Paused is an else-if:
		// leaving the coop pauses this screen, which must not then take the same touches.
		if (state == GameState.Ready)
			updateReady(touchEvents);
		if (state == GameState.Running)
			updateRunning(touchEvents, deltaTime);
		else if (state == GameState.Paused)
			updatePaused(touchEvents);
		if (state == GameState.GameOver)
			updateGameOver(touchEvents);
	}

	/**
	 * Any event type in the list (down, up or drag) starts play. An empty list leaves the state at
	 * Ready.
	 */
	private synchronized void updateReady(List touchEvents) {
		if (touchEvents.size() > 0)
			state = GameState.Running;
	}
	
	/**
	 * Builds a 10x10 grid of type-2 tiles row by row, with y outer and x inner. List index i
	 * therefore holds tile (i % 10, i / 10); for example, index 23 is x=3, y=2.
	 */
	private void loadMap() {

		for (int y = 0; y < 10; y++) {
			for (int x = 0; x < 10; x++) {
				Tile t = new Tile(x, y, 2);
				tilearray.add(t);
			}
		}

	}

	/**
	 * Handles the frame's touches in list order. Every branch that acts ends with return, which
	 * also skips the rest of this frame's events and the per-frame updates at the bottom (player,
	 * chickens, tiles, background, animation, energy clamp). Those updates run only in frames
	 * where no branch returned. Chicken care and the touch-up handling do not return.
	 */
	private synchronized void updateRunning(List touchEvents, float deltaTime) {


		// Length is read once; the loop only reads the list and never adds to it.
		int len = touchEvents.size();
		for (int i= 0; i < len; i++){
			TouchEvent event = (TouchEvent) touchEvents.get(i);


			//INVENTORY (SEED PACK)
			if(event.type == TouchEvent.TOUCH_DOWN){
				// Pack icons respond only while the player is standing still, meaning all four
				// GameScreen move flags are false.
				if(!GameScreen.move_Up && !GameScreen.move_Down && !GameScreen.move_Left  && !GameScreen.move_Right) {

					// Opening a pack needs both packs closed, so this path never opens both at
					// once.
					if(!Save.backpack && !Save.seedpack){

						// inBounds is strict, so this icon takes x 381..478 and y 551..648.
						// seedpack_inv runs before the flag is set, so the cursor and item images
						// already match seed_x and seed_y when paint first draws the overlay.
						if(inBounds(event, 380, 550, 100, 100)){
							seedpack_inv();
							Save.seedpack = true;
							Assets.use.play(.85f);
							return;
						}


						// backpack_inv refreshes item_row_y_2 and the cursor images before the
						// overlay opens, in the same way as the seed pack above.
						if(inBounds(event, 380, 650, 100, 150)){
							backpack_inv();
							Save.backpack = true;
							Assets.use.play(.85f);
							return;
						}
					}


				}
			}

			//SEEDPACK INVENTORY
			if(event.type == TouchEvent.TOUCH_DOWN && !Save.backpack){

				// With the seed pack open, the arrow boxes move a 3x3 cursor (seed_x, seed_y, each
				// 1..3) and reload its images. An arrow at its limit does nothing and lets the tap
				// fall through to later boxes. The tap that opened the pack already returned, so
				// it cannot also hit these boxes.
				if(Save.seedpack){
					// Top box (200..350, 100..250) closes the pack without changing the chosen
					// seed or tool.
					if(inBounds(event, 200, 100, 150, 150)){
						Save.seedpack = false;
						Assets.use.play(.85f);
						return;
					}

					if(inBounds(event, 0, 400, 150, 200)){
						if(Save.seed_x > 1){
							Save.seed_x--;
							seedpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					if(inBounds(event, 330, 400, 150, 200)){
						if(Save.seed_x < 3){
							Save.seed_x++;
							seedpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					// Lower box raises seed_y, which moves the cursor one row down the grid. The
					// box at y 200 lowers it.
					if(inBounds(event, 150, 600, 150, 200)){
						if(Save.seed_y < 3){
							Save.seed_y++;
							seedpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					if(inBounds(event, 150, 200, 150, 200)){
						if(Save.seed_y > 1){
							Save.seed_y--;
							seedpack_inv();						
							Assets.use.play(.85f);
							return;
						}
					}

					// Selection box (150..330, 400..650) overlaps the lower arrow box, which is
					// tested first. For example, a tap at (200, 620) moves the cursor down when
					// seed_y < 3 and picks the seed only when seed_y is 3. Picking clears every
					// tool and seed flag, sets the one for the cell, loads that item's GUI image
					// into GameScreen.myGui and closes the pack. The cell order matches
					// seedpack_inv: tomato, cabbage, carrot; turnip, melon, potato; strawberry,
					// corn, eggplant.
					if(inBounds(event, 150, 400, 180, 250)){
						if(Save.seed_x == 1 && Save.seed_y == 1){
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
							// New image loaded from its asset path on every pick; it replaces
							// whatever GUI image was shown before.
							GameScreen.myGui = g.newImage("gui/gui_tomato.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}
						if(Save.seed_x == 2 && Save.seed_y == 1){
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
							GameScreen.myGui = g.newImage("gui/gui_cabbage.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.seed_x == 3 && Save.seed_y == 1){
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
							GameScreen.myGui = g.newImage("gui/gui_carrot.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.seed_x == 1 && Save.seed_y == 2){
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
							GameScreen.myGui = g.newImage("gui/gui_turnip.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.seed_x == 2 && Save.seed_y == 2){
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
							GameScreen.myGui = g.newImage("gui/gui_watermelon.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.seed_x == 3 && Save.seed_y == 2){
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
							GameScreen.myGui = g.newImage("gui/gui_potato.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.seed_x == 1 && Save.seed_y == 3){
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
							GameScreen.myGui = g.newImage("gui/gui_strawberry.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.seed_x == 2 && Save.seed_y == 3){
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
							GameScreen.myGui = g.newImage("gui/gui_corn.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.seed_x == 3 && Save.seed_y == 3){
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
							GameScreen.myGui = g.newImage("gui/gui_eggplant.png", Graphics.ImageFormat.RGB565);
							Save.seedpack = false;
							Assets.use.play(.85f);
							return;
						}

					}
				}
			}


			//BACKPACK INVENTORY
			if(event.type == TouchEvent.TOUCH_DOWN && Save.backpack && !Save.seedpack){

				// Cursor navigation applies only while the item handler is closed. Row 1 has four
				// tool slots (inv_x 1..4) and row 2 has nine produce slots (inv_x 1..9). The left
				// and right boxes are tested once per row because the right limit differs, 4 on
				// row 1 and 9 on row 2. Only the check matching inv_y can act.
				if(!Save.item_handler_1){
					//Close Backpack
					if(inBounds(event, 0, 0, 480, 150)){
						Save.backpack = false;
						Assets.use.play(.85f);
						return;
					}

					if(inBounds(event, 0, 400, 150, 150)){
						if(Save.inv_x > 1 && Save.inv_y == 1){
							Save.inv_x--;
							backpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					if(inBounds(event, 330, 400, 150, 150)){
						if(Save.inv_x < 4 && Save.inv_y == 1){
							Save.inv_x++;
							backpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					if(inBounds(event, 0, 400, 150, 150)){
						if(Save.inv_x > 1 && Save.inv_y == 2){
							Save.inv_x--;
							backpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					if(inBounds(event, 330, 400, 150, 150)){
						if(Save.inv_x < 9 && Save.inv_y == 2){
							Save.inv_x++;
							backpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					// Moving down is allowed only while item_row_y_2 is true, which backpack_inv
					// sets when any produce count is above zero. inv_x is kept, so moving down
					// from tool 3 lands on the corn slot.
					if(inBounds(event, 150, 600, 150, 150)){
						if(Save.inv_y < 2 && Save.item_row_y_2){
							Save.inv_y++;
							backpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					// Moving up also resets inv_x to 1, so a row-2 column such as 7 never carries
					// into row 1, which only has slots 1..4.
					if(inBounds(event, 150, 300, 150, 150)){
						if(Save.inv_y > 1){
							Save.inv_y--;
							Save.inv_x = 1;
							backpack_inv();
							Assets.use.play(.85f);
							return;
						}
					}

					//INVENTORY
					if(inBounds(event, 150, 450, 180, 200)){
						if(Save.inv_x == 1 && Save.inv_y == 1){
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
							GameScreen.myGui = g.newImage("gui/gui_hand.png", Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(.85f);
							return;
						}
						if(Save.inv_x == 2 && Save.inv_y == 1){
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
							GameScreen.myGui = g.newImage("gui/gui_water.png", Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.inv_x == 3 && Save.inv_y == 1){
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
							GameScreen.myGui = g.newImage("gui/gui_hoe.png", Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(.85f);
							return;
						}

						if(Save.inv_x == 4 && Save.inv_y == 1){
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
							GameScreen.myGui = g.newImage("gui/gui_rod.png", Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(.85f);
							return;
						}

						//Cabbage
						if(Save.inv_x == 1 && Save.inv_y == 2){
							// Row-2 picks clear only the nine produce flags, so the current tool
							// flag stays set. The one produce flag set here tells eat_item and
							// sell_item which count to change. With a count of 0, the tap does
							// nothing and falls through. Otherwise the count is copied into
							// item_handler_1_amount, the name is set for drawRunningUI, and
							// gui_backpack is swapped for the item page image.
							if(Save.item_cabbage > 0){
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
								Save.item_handler_1_amount = Save.item_cabbage;
								Save.seed_name = "Cabbage";
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}

						if(Save.inv_x == 2 && Save.inv_y == 2){
							if(Save.item_carrot > 0){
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
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}

						if(Save.inv_x == 3 && Save.inv_y == 2){
							if(Save.item_corn > 0){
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
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}

						if(Save.inv_x == 4 && Save.inv_y == 2){
							if(Save.item_eggplant > 0){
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
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}

						if(Save.inv_x == 5 && Save.inv_y == 2){
							if(Save.item_melon > 0){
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
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}

						if(Save.inv_x == 6 && Save.inv_y == 2){
							if(Save.item_potato > 0){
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
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}

						if(Save.inv_x == 7 && Save.inv_y == 2){
							if(Save.item_strawberry > 0){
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
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}

						if(Save.inv_x == 8 && Save.inv_y == 2){
							if(Save.item_tomato > 0){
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
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}

						if(Save.inv_x == 9 && Save.inv_y == 2){
							if(Save.item_turnip > 0){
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
								GameScreen.gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
								Save.item_handler_1 = true;
								Assets.use.play(.85f);
								return;
							}
						}
					}
				}

				//Item Handler
				if(Save.item_handler_1){
					//Close Item Handler
					if(inBounds(event, 0, 0, 480, 150)){
						// Closing resets the chosen amount to 1 and restores the normal backpack
						// image, but leaves the produce flag and cursor as they were.
						Save.item_handler_1 = false;
						Save.item_sell_amount = 1;
						Assets.use.play(.85f);
						GameScreen.gui_backpack = Assets.backpack;
						return;
					}
					if(inBounds(event, 150, 350, 150, 150)){
						// Chosen amount stays within 1..item_handler_1_amount: the box at y 350
						// lowers it and the box at y 150 raises it. For example, with 5 carrots it
						// can range from 1 to 5.
						if(Save.item_sell_amount > 1){
							Save.item_sell_amount--;
							Assets.use.play(.85f);
							return;
						}
					}
					if(inBounds(event, 150, 150, 150, 150)){
						if(Save.item_sell_amount < Save.item_handler_1_amount){
							Save.item_sell_amount++;
							Assets.use.play(.85f);
							return;
						}
					}

					// Left half of the bottom (0..230, 500..800) eats one item, whatever the
					// chosen amount. eat_item reads the produce flags, so it runs first. The
					// cursor is then reset to the hand slot, and backpack_inv recomputes
					// item_row_y_2, so the backpack reopens on row 1 even if the last produce is
					// gone.
					if(inBounds(event, 0, 500, 230, 300)){
						eat_item();
						Save.inv_x = 1;
						Save.inv_y = 1;
						backpack_inv();
						Save.item_handler_1 = false;
						Save.item_sell_amount = 1;
						GameScreen.gui_backpack = Assets.backpack;
						return;
					}
					// Right half sells the chosen amount, then plays the coin sound and resets the
					// cursor, images and handler in the same way as eating.
					if(inBounds(event, 240, 500, 230, 300)){
						sell_item();
						Assets.coin.play(.85f);
						Save.inv_x = 1;
						Save.inv_y = 1;
						backpack_inv();
						Save.item_handler_1 = false;
						Save.item_sell_amount = 1;
						GameScreen.gui_backpack = Assets.backpack;
						return;
					}
				}
			}

			// Chicken care only happens when energy is above zero. One tap can still take energy
			// below zero, for example 3 - 5 = -2. The clamp near the end of updateRunning then
			// sets it back to 0.
			if(Save.energy > 0){

				//CHICKEN
				if(event.type == TouchEvent.TOUCH_DOWN && !Save.backpack && !Save.seedpack){

					// Needs the hand tool. The five 150x150 slot boxes do not overlap, so at most
					// one slot matches a tap. That slot's stage, grow, mood, hunger and milk are
					// loaded into chicken_0, and its offset is stored in chickenX and chickenY. A
					// tap that misses every slot also misses the old slot's box, so the checks
					// below leave chicken_0 unchanged.
					if(Save.hand){
						if(inBounds(event, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 125, 150, 150)){
							chickenX = 80; chickenY = 125;
							Save.chicken_0_stage = Save.chicken_1_stage; //STAGE - 1 BABY 2 ADULT
							Save.chicken_0_grow = Save.chicken_1_grow;
							Save.chicken_0_mood = Save.chicken_1_mood; //Normal 0 - 4 Happy
							Save.chicken_0_hunger = Save.chicken_1_hunger; //FLAG 0 HUNGRY
							Save.chicken_0_milk = Save.chicken_1_milk; //FLAG 1 READY
						}

						if(inBounds(event, GameScreen.bg1.getBgX() + 260, GameScreen.bg1.getBgY() + 125, 150, 150)){
							chickenX = 260; chickenY = 125;
							Save.chicken_0_stage = Save.chicken_2_stage; //STAGE - 1 BABY 2 ADULT
							Save.chicken_0_grow = Save.chicken_2_grow;
							Save.chicken_0_mood = Save.chicken_2_mood; //Normal 0 - 4 Happy
							Save.chicken_0_hunger = Save.chicken_2_hunger; //FLAG 0 HUNGRY
							Save.chicken_0_milk = Save.chicken_2_milk; //FLAG 1 READY
						}

						if(inBounds(event, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 125, 150, 150)){
							chickenX = 440; chickenY = 125;
							Save.chicken_0_stage = Save.chicken_3_stage; //STAGE - 1 BABY 2 ADULT
							Save.chicken_0_grow = Save.chicken_3_grow;
							Save.chicken_0_mood = Save.chicken_3_mood; //Normal 0 - 4 Happy
							Save.chicken_0_hunger = Save.chicken_3_hunger; //FLAG 0 HUNGRY
							Save.chicken_0_milk = Save.chicken_3_milk; //FLAG 1 READY
						}

						if(inBounds(event, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 400, 150, 150)){
							chickenX = 80; chickenY = 400; 
							Save.chicken_0_stage = Save.chicken_4_stage; //STAGE - 1 BABY 2 ADULT
							Save.chicken_0_grow = Save.chicken_4_grow;
							Save.chicken_0_mood = Save.chicken_4_mood; //Normal 0 - 4 Happy
							Save.chicken_0_hunger = Save.chicken_4_hunger; //FLAG 0 HUNGRY
							Save.chicken_0_milk = Save.chicken_4_milk; //FLAG 1 READY
						}

						if(inBounds(event, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 400, 150, 150)){
							chickenX = 440; chickenY = 400; 
							Save.chicken_0_stage = Save.chicken_5_stage; //STAGE - 1 BABY 2 ADULT
							Save.chicken_0_grow = Save.chicken_5_grow;
							Save.chicken_0_mood = Save.chicken_5_mood; //Normal 0 - 4 Happy
							Save.chicken_0_hunger = Save.chicken_5_hunger; //FLAG 0 HUNGRY
							Save.chicken_0_milk = Save.chicken_5_milk; //FLAG 1 READY
						}



						//BABY Chicken Bounds FEED
						if(Save.chicken_0_stage == 1){

							if(inBounds(event, GameScreen.bg1.getBgX() + chickenX, GameScreen.bg1.getBgY() + chickenY, 150, 150)){
								if(Save.chicken_0_hunger == 0){
									Save.chicken_0_hunger = 1;
									Save.chicken_0_mood++;
									Save.energy-=5;
									Assets.chicken.play(.85f);
								}
							}
						}

						//ADULT Chicken Bounds FEED
						if(Save.chicken_0_stage == 2){

							//FEED
							if(inBounds(event, GameScreen.bg1.getBgX() + chickenX, GameScreen.bg1.getBgY() + chickenY, 150, 150)){
								if(Save.chicken_0_hunger == 0){
									if(Save.hand){
										Save.chicken_0_mood++;
										Save.chicken_0_hunger = 1;
										Save.energy-=5;
										Assets.chicken.play(.85f);
									}
								}
							}

							//ADULT Chicken Bounds MILK
							if(inBounds(event, GameScreen.bg1.getBgX() + chickenX, GameScreen.bg1.getBgY() + chickenY, 150, 150)){
								if(Save.chicken_0_hunger == 1){
									if(Save.chicken_0_mood == 4 && Save.chicken_0_milk == 1){
										if(Save.hand){
											Save.chicken_0_milk = 0;
											Save.c_coins+=4;
											Save.energy-=4;
											Assets.chicken.play(.85f);
											Assets.coin.play(.85f);
										}
									}
								}
							}
						}

						//Save Data

						if(inBounds(event, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 125, 150, 150)){
							Save.chicken_1_stage = Save.chicken_0_stage;
							Save.chicken_1_grow = Save.chicken_0_grow;
							Save.chicken_1_mood = Save.chicken_0_mood;
							Save.chicken_1_hunger = Save.chicken_0_hunger;
							Save.chicken_1_milk = Save.chicken_0_milk;
						}

						if(inBounds(event, GameScreen.bg1.getBgX() + 260, GameScreen.bg1.getBgY() + 125, 150, 150)){
							Save.chicken_2_stage = Save.chicken_0_stage;
							Save.chicken_2_grow = Save.chicken_0_grow;
							Save.chicken_2_mood = Save.chicken_0_mood;
							Save.chicken_2_hunger = Save.chicken_0_hunger;
							Save.chicken_2_milk = Save.chicken_0_milk;
						}

						if(inBounds(event, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 125, 150, 150)){
							Save.chicken_3_stage = Save.chicken_0_stage;
							Save.chicken_3_grow = Save.chicken_0_grow;
							Save.chicken_3_mood = Save.chicken_0_mood;
							Save.chicken_3_hunger = Save.chicken_0_hunger;
							Save.chicken_3_milk = Save.chicken_0_milk;
						}
						
						if(inBounds(event, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 400, 150, 150)){
							Save.chicken_4_stage = Save.chicken_0_stage;
							Save.chicken_4_grow = Save.chicken_0_grow;
							Save.chicken_4_mood = Save.chicken_0_mood;
							Save.chicken_4_hunger = Save.chicken_0_hunger;
							Save.chicken_4_milk = Save.chicken_0_milk;
						}
						
						if(inBounds(event, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 400, 150, 150)){
							Save.chicken_5_stage = Save.chicken_0_stage;
							Save.chicken_5_grow = Save.chicken_0_grow;
							Save.chicken_5_mood = Save.chicken_0_mood;
							Save.chicken_5_hunger = Save.chicken_0_hunger;
							Save.chicken_5_milk = Save.chicken_0_milk;
						}

					}
				}
			}

			// Door box, in background coordinates, leaves the coop. It sets the background to a
			// fixed offset and replaces the screen with a new GameScreen. The return stops this
			// replaced screen from handling more touches.
			if(event.type == TouchEvent.TOUCH_DOWN && !Save.backpack && !Save.seedpack){

				//Door Bounds
				if(inBounds(event, GameScreen.bg1.getBgX() + 250, GameScreen.bg1.getBgY() + 450, 200, 200)){
					Assets.door.play(.85f);
					//Background
					GameScreen.bg1.setBgX(-1100);
					GameScreen.bg1.setBgY(-400);
					game.setScreen(new GameScreen(game));
					return;
				}

			}


			// Movement pads use screen coordinates and are tested in the order right, left, up,
			// down; the first match wins. For example, (120, 320) lies in both the left and up
			// pads, and moves left. Each pad cancels fishing and sets one move flag. The outer
			// check requires all flags to be false, so only one direction is active at a time. The
			// chicken code does not return, so a tap on a slot that also lies in a pad both tends
			// the chicken and starts a move.
			if(!GameScreen.move_Up && !GameScreen.move_Down && !GameScreen.move_Left  && !GameScreen.move_Right) {
				if(event.type == TouchEvent.TOUCH_DOWN && !Save.backpack && !Save.seedpack){

					if(inBounds(event, 300, 300, 150, 200)){
						Save.fishing = false;
							GameScreen.robot.moveRight();
							GameScreen.robot.setMovingRight(true);
							GameScreen.move_Right = true;
							return;

						}
					if(inBounds(event, 0, 300, 150, 200)){
						Save.fishing = false;
							GameScreen.robot.moveLeft();
							GameScreen.robot.setMovingLeft(true);
							GameScreen.move_Left = true;
							return;

						}
					if(inBounds(event, 100, 200, 200, 150)){
						Save.fishing = false;
							GameScreen.robot.moveUp();
							GameScreen.robot.setMovingUp(true);
							GameScreen.move_Up = true;
							return;

						}
					if(inBounds(event, 100, 500, 200, 150)){
						Save.fishing = false;
							GameScreen.robot.moveDown();
							GameScreen.robot.setMovingDown(true);
							GameScreen.move_Down = true;
							return;

						}


				}
			}

			//UP TOUCH
			if(event.type == TouchEvent.TOUCH_UP){

				//RIGHT
				if(inBounds(event, 0, 0, 480, 800) && GameScreen.move_Right){
					// Any lift strictly inside the 480x800 screen stops the active direction and
					// shows that direction's standing sprite. Because inBounds is strict, a lift
					// exactly on the screen edge does not match.
					GameScreen.robot.stopRight();
					GameScreen.move_Right = false;
					GameScreen.currentSprite = GameScreen.player_right1;
					
				} //LEFT
				else if (inBounds(event, 0, 0, 480, 800) && GameScreen.move_Left){
					GameScreen.robot.stopLeft();
					GameScreen.move_Left = false;
					GameScreen.currentSprite = GameScreen.player_left1;
					
				} //UP
				else if(inBounds(event, 0, 0, 480, 800) && GameScreen.move_Up){
					GameScreen.robot.stopUp();
					GameScreen.move_Up = false;
					GameScreen.currentSprite = GameScreen.player_up1;
					
				} //Down
				else if(inBounds(event, 0, 0, 480, 800) && GameScreen.move_Down){
					GameScreen.robot.stopDown();
					GameScreen.move_Down = false;
					GameScreen.currentSprite = GameScreen.player_down1;

				}
			}
		}

		// While a move flag is set, the sprite is replaced each frame by the current frame of that
		// direction's animation.
		if(GameScreen.move_Up){
			GameScreen.currentSprite = GameScreen.anim_Up.getImage();
		}
		if(GameScreen.move_Down){
			GameScreen.currentSprite = GameScreen.anim_Down.getImage();
		}
		//RIGHT or LEFT
		if(GameScreen.move_Right){
			GameScreen.currentSprite = GameScreen.anim_R.getImage();
		}
		if(GameScreen.move_Left){
			GameScreen.currentSprite = GameScreen.anim_L.getImage();
		}

		// Chicken care can push energy below zero, so it is raised back to 0 here. This is skipped
		// in frames where a branch returned.
		if(Save.energy < 0){
			Save.energy = 0;
		}
		
		// World objects advance only in frames without an early return: the player first, then the
		// static Chicken state, the tiles, the background and the animations.
		GameScreen.robot.update();
		Chicken.update();
		updateTiles();
		GameScreen.bg1.update();
		animate();

	}

	/**
	 * Strict test on both axes: x < event.x < x + width - 1, and likewise for y. For example, the
	 * box (380, 550, 100, 100) accepts x 381..478 and y 551..648; a touch exactly on any edge is
	 * outside.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width,
			int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Reacts only to lifts. A lift outside the screen resumes, as does one in the band at y
	 * 200..340. The band at y 340..480 saves, resets and goes to the menu, and the band at y
	 * 480..620 does the same without saving. Because inBounds is strict, y = 340 lies in neither
	 * of the first two bands.
	 */
	private synchronized void updatePaused(List touchEvents) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = (TouchEvent) touchEvents.get(i);
			if (event.type != TouchEvent.TOUCH_UP) {
				continue;
			}
			if (!inBounds(event, 0, 0, 480, 800)) {
				resume();
			}
			if (inBounds(event, 0, 200, 480, 140)) {
				resume();

			}
			if (inBounds(event, 0, 340, 480, 140)) {
				// Saving must come before nullify, because nullify resets day, season, coins and
				// seed counts; saving afterwards would store the reset values.
				MainMenuScreen.menu = 1;
				Save_Hard.save_game();
				nullify();
				goToMenu();
				return;
				
			}
			// No save here, so the Save values changed since the last save are reset by nullify
			// before the menu opens. The later resume() only changes this screen's own state.
			if (inBounds(event, 0, 480, 480, 140)) {
				MainMenuScreen.menu = 1;
				nullify();
				goToMenu();
				resume();

			}
		}
	}

	/**
	 * Any touch-down inside the 800x480 box resets the shared state and opens the main menu. break
	 * stops handling the rest of the list.
	 */
	private synchronized void updateGameOver(List touchEvents) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = (TouchEvent) touchEvents.get(i);
			if (event.type != TouchEvent.TOUCH_DOWN) {
				continue;
			}

			if (inBounds(event, 0, 0, 800, 480)) {
				nullify();
				game.setScreen(new MainMenuScreen(game));
				break;
			}
		}
	}

	/**
	 * Calls update on each tile of the grid that loadMap built, in list order.
	 */
	private void updateTiles() {
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);
			t.update();
		}
	}

	/**
	 * Draw order is layer order: background, tiles, barn, chickens and mood icons, door, player,
	 * tool GUI, pack overlays, then the state's text UI on top. World images are offset by bg1 so
	 * they scroll with the background, while the player, GUI and overlays use screen coordinates.
	 */
	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawImage(Assets.blank, GameScreen.bg1.getBgX(), GameScreen.bg1.getBgY());
		paintTiles(g);
		
		g.drawImage(Assets.barn_screen, GameScreen.bg1.getBgX() + 100, GameScreen.bg1.getBgY() + 100);
	
		// Stage 1 draws the chick sprite and stage 2 the adult, each with its mood icon 20 pixels
		// right and higher up. Any other stage value, such as 0, draws neither, so the slot looks
		// empty.
		if(Save.chicken_1_stage == 1){
			g.drawImage(chicken1_mood, GameScreen.bg1.getBgX() + 100, GameScreen.bg1.getBgY() + 30);
			g.drawImage(Assets.babychicken_1, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 125);
		
		}
		if(Save.chicken_1_stage == 2){
			g.drawImage(chicken1_mood, GameScreen.bg1.getBgX() + 100, GameScreen.bg1.getBgY() + 30);
			g.drawImage(Assets.chicken_1, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 125);
		
		}
		
		if(Save.chicken_2_stage == 1){
			g.drawImage(chicken2_mood, GameScreen.bg1.getBgX() + 280, GameScreen.bg1.getBgY() + 30);
			g.drawImage(Assets.babychicken_1, GameScreen.bg1.getBgX() + 260, GameScreen.bg1.getBgY() + 125);
		
		}
		
		if(Save.chicken_2_stage == 2){
			g.drawImage(chicken2_mood, GameScreen.bg1.getBgX() + 280, GameScreen.bg1.getBgY() + 30);
			g.drawImage(Assets.chicken_1, GameScreen.bg1.getBgX() + 260, GameScreen.bg1.getBgY() + 125);
		
		}
		
		if(Save.chicken_3_stage == 1){
			g.drawImage(chicken3_mood, GameScreen.bg1.getBgX() + 460, GameScreen.bg1.getBgY() + 30);
			g.drawImage(Assets.babychicken_1, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 125);
		
		}
		
		if(Save.chicken_3_stage == 2){
			g.drawImage(chicken3_mood, GameScreen.bg1.getBgX() + 460, GameScreen.bg1.getBgY() + 30);
			g.drawImage(Assets.chicken_1, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 125);
		
		}
		
		if(Save.chicken_4_stage == 1){
			g.drawImage(chicken4_mood, GameScreen.bg1.getBgX() + 100, GameScreen.bg1.getBgY() + 305);
			g.drawImage(Assets.babychicken_1, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 400);
		
		}
		
		if(Save.chicken_4_stage == 2){
			g.drawImage(chicken4_mood, GameScreen.bg1.getBgX() + 100, GameScreen.bg1.getBgY() + 305);
			g.drawImage(Assets.chicken_1, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 400);
		
		}
		
		if(Save.chicken_5_stage == 1){
			g.drawImage(chicken5_mood, GameScreen.bg1.getBgX() + 460, GameScreen.bg1.getBgY() + 305);
			g.drawImage(Assets.babychicken_1, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 400);
		
		}
		
		if(Save.chicken_5_stage == 2){
			g.drawImage(chicken5_mood, GameScreen.bg1.getBgX() + 460, GameScreen.bg1.getBgY() + 305);
			g.drawImage(Assets.chicken_1, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 400);
		
		}
		
		
		
		
		g.drawImage(GameScreen.door_1, GameScreen.bg1.getBgX() + 250, GameScreen.bg1.getBgY() + 450);

		// Player sprite drawn at the player's centre coordinates, from the same shared sprite that
		// updateRunning animates.
		g.drawImage(GameScreen.currentSprite, Robot.getCenterX(), GameScreen.robot.getCenterY());

		g.drawImage(GameScreen.myGui, 0, 0);

		// Cursor image at (40, 330) and item image at (150, 450); the item image sits at the
		// selection box's corner.
		if(Save.seedpack){
			g.drawImage(GameScreen.gui_seedpack, 0, 0);
			g.drawImage(GameScreen.select_gui, 40, 330);
			g.drawImage(GameScreen.inv_gui, 150, 450);
		}

		//Backpack gui
		if(Save.backpack && !Save.item_handler_1){
			g.drawImage(GameScreen.gui_backpack, 0, 0); //PAINT BACKPACK
			g.drawImage(GameScreen.select_gui, 40, 330); //PAINT BACKPACK CURSOR
			g.drawImage(GameScreen.inv_gui, 150, 450); //PAINT BACKPACK INV
		}

		if(Save.backpack && Save.item_handler_1){
			g.drawImage(GameScreen.gui_backpack, 0, 0); //PAINT BACKPACK
		}
		


		if (state == GameState.Ready)
			drawReadyUI();
		if (state == GameState.Running)
			drawRunningUI();
		if (state == GameState.Paused)
			drawPausedUI();
		if (state == GameState.GameOver)
			drawGameOverUI();

	}

	/**
	 * Type-0 tiles are skipped. loadMap creates only type-2 tiles, so every tile in this grid is
	 * drawn.
	 */
	private void paintTiles(Graphics g) {
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);

			if (t.type != 0) {
				g.drawImage(t.getTileImage(), t.getTileX(),
						t.getTileY());
			}
		}
	}

	/**
	 * Each of the four player animations is advanced by 10 on every frame in which this runs,
	 * whether or not the player is moving.
	 */
	public void animate() {
		GameScreen.anim_Up.update(10);
		GameScreen.anim_Down.update(10);
		GameScreen.anim_R.update(10);
		GameScreen.anim_L.update(10);
	}

	/**
	 * Drops GameScreen's shared background, player and sprite, which getRobot then returns as
	 * null. It resets trading, seven of the tool and seed flags, and sets day 1, season 1, 0
	 * coins, 5 tomato seeds and 0 carrot and cabbage seeds. System.gc only asks the JVM to
	 * collect; it does not force it.
	 */
	private void nullify() {
		GameScreen.bg1 = null;
		GameScreen.robot = null;
		GameScreen.currentSprite = null;
		Save.trade_screen = 0;
		Save.trading = false;

		Save.hoe = false;
		Save.rod = false;
		Save.water = false;
		Save.tomato = false;
		Save.cabbage = false;
		Save.carrot = false;
		Save.fishing = false;

		Save.day = 1;
		Save.season = 1;
		Save.c_coins = 0;
		Save.tomato_amount = 5;
		Save.carrot_amount = 0;
		Save.cabbage_amount = 0;

		System.gc();

	}

	/**
	 * Dims the whole screen with a black fill at alpha 155 and prints the prompt centred at x 200.
	 */
	private void drawReadyUI() {
		Graphics g = game.getGraphics();

		g.drawARGB(155, 0, 0, 0);
		g.drawString("Tap When Ready", 200, 340, paint2);

	}

	/**
	 * Time, period and energy are hidden while the backpack or item handler is open. The seed
	 * name, season and count come from seedpack_inv. The backpack page shows day, season and the
	 * two coin counts.
	 */
	private void drawRunningUI() {
		Graphics g = game.getGraphics();



		if(!Save.backpack && !Save.item_handler_1){
			g.drawString(Integer.toString(Save.time_gui), 150, 40, paint);
			g.drawString(Save.time_period, 190, 40, paint);
			g.drawString(Integer.toString(Save.energy), 420, 40, paint);
			//Seedpack
			if(Save.seedpack){
				g.drawString(Save.seed_name, 300, 260, paint2);
				g.drawString(Save.seed_season, 300, 300, paint2);
				g.drawString(Integer.toString(Save.seed_amount), 300, 340, paint2);
			}
		} 
		//Backpack Data
		if(Save.backpack && !Save.item_handler_1){
			g.drawString(Integer.toString(Save.day), 120, 110, paint);
			g.drawString(Save.season_name, 220, 175, paint);
			g.drawString(Integer.toString(Save.c_coins), 300, 240, paint);
			g.drawString(Integer.toString(Save.g_coins), 300, 305, paint);
		}

		// Count is shown only on row 2, where backpack_inv has copied the slot's stock into
		// item_handler_1_amount.
		if(Save.backpack){
			if(Save.inv_y == 2 && !Save.item_handler_1){
				g.drawString(Integer.toString(Save.item_handler_1_amount), 370, 370, paint2);
			}

		}

		//Item Handler
		if(Save.backpack){
			// Item page shows the produce name, the owned count and the chosen amount that the
			// sell and eat boxes use.
			if(Save.item_handler_1){
				g.drawString(Save.seed_name, 220, 110, paint2);
				g.drawString(Integer.toString(Save.item_handler_1_amount), 240, 165, paint2);
				g.drawString(Integer.toString(Save.item_sell_amount), 240, 370, paint);
			}
		}
	}

	/**
	 * Dims the screen and draws the options image at (10, 200). updatePaused tests its bands,
	 * starting at y 200.
	 */
	private void drawPausedUI() {
		Graphics g = game.getGraphics();

		g.drawARGB(155, 0, 0, 0);
		g.drawImage(Assets.optionscreen, 10, 200);	

	}

	private void drawGameOverUI() {

	}

	/**
	 * Only a running screen can pause; the Ready and GameOver states are left unchanged.
	 */
	@Override
	public void pause() {
		if (state == GameState.Running)
			state = GameState.Paused;

	}

	/**
	 * Only a paused screen resumes; other states are left unchanged.
	 */
	@Override
	public void resume() {
		if (state == GameState.Paused)
			state = GameState.Running;

	}

	@Override
	public void dispose() {

	}

	/**
	 * One press does at most one thing. With no overlay open it pauses; otherwise it closes the
	 * innermost layer, the item handler before the backpack, or else the seed pack. The pause test
	 * and the close branches need opposite flag values, so they never both run.
	 */
	@Override
	public void backButton() {
		if(!Save.backpack && !Save.item_handler_1 && !Save.seedpack){
		pause();
		}

		if(Save.backpack && !Save.item_handler_1){
			Save.backpack = false;
			Assets.use.play(.85f);
		}else if(Save.backpack && Save.item_handler_1){
			Save.item_handler_1 = false;
			Save.item_sell_amount = 1;
			Assets.use.play(.85f);
			GameScreen.gui_backpack = Assets.backpack;
		}else if(Save.seedpack){
			Save.seedpack = false;
			Assets.use.play(.85f);

		}
	}

	private void goToMenu() {
		// Replaces this screen with a new main menu screen.
		game.setScreen(new MainMenuScreen(game));

	}

	public static Robot getRobot() {
		// Returns GameScreen's shared player; after nullify this is null.
		return GameScreen.robot;
	}

	//Paint Backpack Slots
	public void backpack_inv(){

		//If Row 2 Item
		if(Save.item_cabbage > 0 || Save.item_carrot > 0 || Save.item_corn > 0 || Save.item_eggplant > 0 || Save.item_melon > 0 || Save.item_potato > 0 ||
				Save.item_strawberry > 0 || Save.item_tomato > 0 || Save.item_turnip > 0){
			// Row 2 exists when any of the nine produce counts is above zero. The flag controls
			// whether the cursor may move down and which set of cursor image paths is loaded.
			Save.item_row_y_2 = true;
		}else
		{
			Save.item_row_y_2 = false;
		}

		//Row 1 Select/Inv
		if(!Save.item_row_y_2){
			// Without row 2, only the four tool cells load images. A row-2 cursor position then
			// leaves select_gui and inv_gui unchanged.
			if(Save.inv_x == 1 && Save.inv_y == 1){
				GameScreen.select_gui = g.newImage("select/select_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/hand.png", Graphics.ImageFormat.RGB565);
			}
			if(Save.inv_x == 2 && Save.inv_y == 1){
				GameScreen.select_gui = g.newImage("select/select_2.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/water.png", Graphics.ImageFormat.RGB565);
			}

			if(Save.inv_x == 3 && Save.inv_y == 1){
				GameScreen.select_gui = g.newImage("select/select_2.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/hoe.png", Graphics.ImageFormat.RGB565);
			}

			if(Save.inv_x == 4 && Save.inv_y == 1){
				GameScreen.select_gui = g.newImage("select/select_3.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/rod.png", Graphics.ImageFormat.RGB565);
			}

		}

		//Row 1_1 Select/Inv
		if(Save.item_row_y_2){

			// Row-1 cells load the same tools as above but with the cursor images used when row 2
			// exists.
			if(Save.inv_x == 1 && Save.inv_y == 1){
				GameScreen.select_gui = g.newImage("select/select_1_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/hand.png", Graphics.ImageFormat.RGB565);
			}
			if(Save.inv_x == 2 && Save.inv_y == 1){
				GameScreen.select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/water.png", Graphics.ImageFormat.RGB565);
			}

			if(Save.inv_x == 3 && Save.inv_y == 1){
				GameScreen.select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/hoe.png", Graphics.ImageFormat.RGB565);
			}

			if(Save.inv_x == 4 && Save.inv_y == 1){
				GameScreen.select_gui = g.newImage("select/select_3_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/rod.png", Graphics.ImageFormat.RGB565);
			}

			//Row 2 Select/Inv
			//Cabbage
			if(Save.inv_x == 1 && Save.inv_y == 2){
				// Row-2 cells also refresh item_handler_1_amount. drawRunningUI shows it under the
				// cursor, and the item handler uses it to cap the chosen amount. For example,
				// inv_x 2 with item_carrot 6 gives 6.
				GameScreen.select_gui = g.newImage("select/select_7_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/cabbage.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_cabbage;
			}
			//Carrot
			if(Save.inv_x == 2 && Save.inv_y == 2){
				GameScreen.select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/carrot.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_carrot;
			}

			//Corn
			if(Save.inv_x == 3 && Save.inv_y == 2){
				GameScreen.select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/corn.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_corn;
			}
			//Eggplant
			if(Save.inv_x == 4 && Save.inv_y == 2){
				GameScreen.select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/eggplant.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_eggplant;
			}
			//melon
			if(Save.inv_x == 5 && Save.inv_y == 2){
				GameScreen.select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/melon.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_melon;
			}
			//potato
			if(Save.inv_x == 6 && Save.inv_y == 2){
				GameScreen.select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/potato.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_potato;
			}
			//strawberry
			if(Save.inv_x == 7 && Save.inv_y == 2){
				GameScreen.select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/strawberry.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_strawberry;
			}
			//tomato
			if(Save.inv_x == 8 && Save.inv_y == 2){
				GameScreen.select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/tomato.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_tomato;
			}
			//turnip
			if(Save.inv_x == 9 && Save.inv_y == 2){
				GameScreen.select_gui = g.newImage("select/select_9_1.png", Graphics.ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/turnip.png", Graphics.ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_turnip;
			}

		}
	}

	//SEEDPACK ITEMS	
	public void seedpack_inv(){

		// Each of the nine cells loads the cursor and item images, copies that seed's count into
		// seed_amount, and sets the name and season text printed by drawRunningUI. Rows 1, 2 and 3
		// are the Spring, Summer and Fall seeds, in the same order the seed selection uses. A
		// seed_x or seed_y outside 1..3 matches no cell and changes nothing.
		if(Save.seed_x == 1 && Save.seed_y == 1){
			GameScreen.select_gui = g.newImage("select/select_1_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/tomato.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.tomato_amount;
			Save.seed_name = "Tomato";
			Save.seed_season = "Spring";

		}
		if(Save.seed_x == 2 && Save.seed_y == 1){
			GameScreen.select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/cabbage.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.cabbage_amount;
			Save.seed_name = "Cabbage";
			Save.seed_season = "Spring";
		}
		if(Save.seed_x == 3 && Save.seed_y == 1){
			GameScreen.select_gui = g.newImage("select/select_3_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/carrot.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.carrot_amount;
			Save.seed_name = "Carrot";
			Save.seed_season = "Spring";
		}

		if(Save.seed_x == 1 && Save.seed_y == 2){
			GameScreen.select_gui = g.newImage("select/select_4_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/turnip.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.turnip_amount;
			Save.seed_name = "Turnip";
			Save.seed_season = "Summer";
		}
		if(Save.seed_x == 2 && Save.seed_y == 2){
			GameScreen.select_gui = g.newImage("select/select_5_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/melon.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.watermelon_amount;
			Save.seed_name = "Melon";
			Save.seed_season = "Summer";
		}
		if(Save.seed_x == 3 && Save.seed_y == 2){
			GameScreen.select_gui = g.newImage("select/select_6_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/potato.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.potato_amount;
			Save.seed_name = "Potato";
			Save.seed_season = "Summer";
		}

		if(Save.seed_x == 1 && Save.seed_y == 3){
			GameScreen.select_gui = g.newImage("select/select_7_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/strawberry.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.strawberry_amount;
			Save.seed_name = "Strawberry";
			Save.seed_season = "Fall";
		}
		if(Save.seed_x == 2 && Save.seed_y == 3){
			GameScreen.select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/corn.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.corn_amount;
			Save.seed_name = "Corn";
			Save.seed_season = "Fall";
		}
		if(Save.seed_x == 3 && Save.seed_y == 3){
			GameScreen.select_gui = g.newImage("select/select_9_1.png", Graphics.ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/eggplant.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.eggplant_amount;
			Save.seed_name = "Eggplant";
			Save.seed_season = "Fall";
		}

	}

	//ITEM EATEN IN HANDLER
	public void eat_item(){
		// Always adds 1 energy, then lowers by one each produce count whose flag is set. The row-2
		// selection clears all nine produce flags and sets one before the handler opens, so
		// normally one count drops. It opens only when that count is above zero, so the count
		// stays at 0 or more.
		Save.energy++;
		if(Save.cabbage){
			Save.item_cabbage--;
		}

		if(Save.carrot){
			Save.item_carrot--;
		}

		if(Save.corn){
			Save.item_corn--;
		}

		if(Save.eggplant){
			Save.item_eggplant--;
		}

		if(Save.watermelon){
			Save.item_melon--;
		}

		if(Save.potato){
			Save.item_potato--;
		}

		if(Save.strawberry){
			Save.item_strawberry--;
		}

		if(Save.tomato){
			Save.item_tomato--;
		}

		if(Save.turnip){
			Save.item_turnip--;
		}

		// Sound plays on every eat, whichever counts changed.
		Assets.yum.play(.85f);

	}


	//ITEM SOLD IN HANDLER


	public void sell_item(){
		// Each set produce flag is charged item_sell_amount items and paid amount times its price.
		// item_sell_coins keeps the last payout computed. The handler caps the amount at the stock
		// copied when it opened, so a single sale cannot push the count below zero. The coin sound
		// is played by the caller.
		if(Save.cabbage){
			// Cabbage, carrot, melon, potato, tomato and turnip pay 15 each, as on the farm. For
			// example, selling 4 cabbages adds 60 c_coins and lowers item_cabbage by 4.
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_cabbage-= Save.item_sell_amount;
		}
		if(Save.carrot){
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_carrot-= Save.item_sell_amount;
		}
		if(Save.corn){
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins += Save.item_sell_coins;
			Save.item_corn-= Save.item_sell_amount;
		}

		if(Save.eggplant){
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins += Save.item_sell_coins;
			Save.item_eggplant-= Save.item_sell_amount;
		}

		if(Save.watermelon){
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_melon-= Save.item_sell_amount;
		}

		if(Save.potato){
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_potato-= Save.item_sell_amount;
		}

		if(Save.strawberry){
			// Corn, eggplant and strawberry pay 22 each. For example, selling 3 strawberries adds
			// 66 c_coins.
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins += Save.item_sell_coins;
			Save.item_strawberry-= Save.item_sell_amount;
		}

		if(Save.tomato){
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_tomato-= Save.item_sell_amount;
		}

		if(Save.turnip){
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_turnip-= Save.item_sell_amount;
		}
	}




}
