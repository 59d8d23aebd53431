/*
 * Runs the barn screen of the farm game. Each update reads the frame's touch events and changes
 * the shared player, background and inventory state held as statics in GameScreen and Save. Each
 * paint draws the barn, its five cow pens, the door and any open overlay from that same state.
 * Inside updateRunning, touches are tried in a fixed order: the seedpack and backpack buttons, the
 * open seedpack, the open backpack and its item view, cow actions when the hand is held, the door
 * back to the farm, and finally the walking pad. Each cow's state lives in its own group of Save
 * fields; a tapped cow is copied into the cow_0 group, changed there and copied back. backpack_inv
 * and seedpack_inv must run again after every cursor move, because drawing shows only the images
 * and counts they last stored.
 */
package com.melteria.mypixelfarm;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.melteria.framework.Game;
import com.melteria.framework.Graphics;
import com.melteria.framework.Graphics.ImageFormat;
import com.melteria.framework.Image;
import com.melteria.framework.Input.TouchEvent;
import com.melteria.framework.Screen;
import com.melteria.framework.implementation.AndroidGame;

import java.util.ArrayList;
import java.util.List;

public class GameScreen_Barn extends Screen {
	/**
	 * state starts as Running, and this class moves it only between Running and Paused through
	 * pause and resume, apart from updateReady's switch to Running.
	 */
	enum GameState {
		Ready, Running, Paused, GameOver
	}
	/**
	 * Mood icons drawn above each occupied pen in paint; the constructor resets all five to
	 * Assets.normal each time a barn screen is built, and being public static they can be replaced
	 * from other classes between frames.
	 */
	public static Image cow1_mood, cow2_mood, cow3_mood, cow4_mood, cow5_mood;
	/**
	 * Built from the background offset read at construction time, at the same offsets that
	 * updateRunning uses for the cow and door hit boxes.
	 */
	public static Object_Handler mycow1, mycow2, mycow3, mycow4, mycow5, mydoor1;
	/**
	 * Pen offset, relative to the background, of the cow last copied into the cow_0 fields; the
	 * pet, feed and milk checks test the tap against the 150 by 150 box at this offset.
	 */
	public static int cowX, cowY;
	public static Context context;
	/**
	 * Field initializers run after super(game) returns, so this reads game only after the Screen
	 * constructor has finished; backpack_inv, seedpack_inv and the select branches load their
	 * images through it.
	 */
	Graphics g = game.getGraphics();
	GameState state = GameState.Running;
	/**
	 * Raw list of Tile objects that loadMap fills row by row, so the tile at column i and row j
	 * sits at index j * 10 + i; for example column 3, row 2 is index 23.
	 */
	private ArrayList tilearray = new ArrayList();
	/**
	 * paint (30 px) is used for the status numbers and the sell count, paint2 (25 px) for the
	 * smaller labels; both centre their text on the x given to drawString.
	 */
	Paint paint, paint2;

	public GameScreen_Barn(Game game) {
		super(game);

		AndroidGame.showAds2(false);

		// The pens sit on two rows, y 125 and y 400; the top row uses x 80, 260 and 440 and the
		// bottom row only x 80 and 440, and updateRunning and paint repeat these offsets.
		mycow1 = new Object_Handler(GameScreen.bg1.getBgX()+80, GameScreen.bg1.getBgY()+125);
		mycow2 = new Object_Handler(GameScreen.bg1.getBgX()+260, GameScreen.bg1.getBgY()+125);
		mycow3 = new Object_Handler(GameScreen.bg1.getBgX()+440, GameScreen.bg1.getBgY()+125);
		mycow4 = new Object_Handler(GameScreen.bg1.getBgX()+80, GameScreen.bg1.getBgY()+400);
		mycow5 = new Object_Handler(GameScreen.bg1.getBgX()+440, GameScreen.bg1.getBgY()+400);

		mydoor1 = new Object_Handler(GameScreen.bg1.getBgX()+250, GameScreen.bg1.getBgY()+450);

		cow1_mood = Assets.normal;
		cow2_mood = Assets.normal;
		cow3_mood = Assets.normal;
		cow4_mood = Assets.normal;
		cow5_mood = Assets.normal;

		loadMap(); //builds the 10x10 grid of tiles for the barn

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

	/**
	 * The states are checked with separate ifs, not else-if. A tap that moves Ready to Running is
	 * therefore also handled by updateRunning in the same frame. Paused is an else-if: leaving the
	 * barn pauses this screen, which must not then take the same touches.
	 */
	@Override
	public synchronized void update(float deltaTime) {
		// The same event list is passed to whichever state handlers run in this frame.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		if (state == GameState.Ready) {
			updateReady(touchEvents);
		}

		if (state == GameState.Running) {
			updateRunning(touchEvents, deltaTime);
		} else if (state == GameState.Paused) {
			updatePaused(touchEvents);
		}

		if (state == GameState.GameOver) {
			updateGameOver(touchEvents);
		}
	}

	/**
	 * Any touch at all, down or up, starts the round; the events are not otherwise inspected.
	 */
	private synchronized void updateReady(List<TouchEvent> touchEvents) {
		if (touchEvents.size() > 0) {
			state = GameState.Running;
		}
	}

	/**
	 * Every tile gets type 2, so paintTiles, which skips type 0, draws all 100 of them.
	 */
	private void loadMap() {

		for (int j = 0; j < 10; j++) {
			for (int i = 0; i < 10; i++) {
				Tile t = new Tile(i, j, 2);
				tilearray.add(t);
			}
		}

	}

	/**
	 * Every branch that returns leaves this method at once. The later events in the list are then
	 * skipped, and so are the robot, cow, tile, background and animation updates at the bottom,
	 * for that frame. The cow actions and the release of a direction have no return, so they fall
	 * through to the later checks and the next event.
	 */
	private synchronized void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			// The seedpack and backpack buttons react only while no direction flag is set, so
			// neither opens while the player is walking.
			if (!GameScreen.move_Up && !GameScreen.move_Down && !GameScreen.move_Left && !GameScreen.move_Right && event.type == TouchEvent.TOUCH_DOWN) {

				if (!Save.backpack && !Save.seedpack) {
					// The box starts at x 380 and is 100 wide; because inBounds uses strict
					// comparisons, taps at x 381 to 478 and y 551 to 648 count.
					if (inBounds(event, 380, 550, 100, 100)) {
						seedpack_inv(); //cycle through items and amounts to be displayed on seedpack
						Save.seedpack = true;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 380, 650, 100, 150)) {
						backpack_inv(); //cycle through items and amounts to be displayed on backpack
						Save.backpack = true;
						Assets.use.play(0.85f);
						return;
					}
				}
			}

			// seed_x and seed_y each stay within 1 to 3, because an arrow tap moves the cursor
			// only when the result remains in range; a left tap at seed_x 1 matches nothing here.
			if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack && Save.seedpack) {
				// Tapping the top box closes the seedpack without choosing a seed.
				if (inBounds(event, 200, 100, 150, 150)) {
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}

				if (inBounds(event, 0, 400, 150, 200) && Save.seed_x > 1) { //left
					Save.seed_x -= 1;
					seedpack_inv(); //cycle through items and amounts to be displayed on seedpack
					Assets.use.play(0.85f);
					return;
				}

				if (inBounds(event, 330, 400, 150, 200) && Save.seed_x < 3) { //right
					Save.seed_x += 1;
					seedpack_inv(); //cycle through items and amounts to be displayed on seedpack
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 600, 150, 200) && Save.seed_y < 3) { //down
					Save.seed_y += 1;
					seedpack_inv(); //cycle through items and amounts to be displayed on seedpack
					Assets.use.play(0.85f);
					return;
				}

				if (inBounds(event, 150, 200, 150, 200) && Save.seed_y > 1) { //up
					Save.seed_y -= 1;
					seedpack_inv(); //cycle through items and amounts to be displayed on seedpack
					Assets.use.play(0.85f);
					return;
				}

				// The centre box picks the seed under the cursor. Row 1 maps to tomato, cabbage
				// and carrot, row 2 to turnip, melon and potato, and row 3 to strawberry, corn and
				// eggplant, the same as seedpack_inv. All fourteen held-item flags are cleared
				// before one is set, so only the chosen flag is left true; then its GUI image
				// loads and the seedpack closes.
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1 && Save.seed_y == 1) { //plant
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
					// tomato is cleared in the list above and set again here, so this assignment
					// has to stay after the clears.
					Save.tomato = true;
					GameScreen.myGui = g.newImage("gui/gui_tomato.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2 && Save.seed_y == 1) { //plant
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
					GameScreen.myGui = g.newImage("gui/gui_cabbage.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3 && Save.seed_y == 1) { //plant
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
					GameScreen.myGui = g.newImage("gui/gui_carrot.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1 && Save.seed_y == 2) { //plant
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
					GameScreen.myGui = g.newImage("gui/gui_turnip.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2 && Save.seed_y == 2) { //plant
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
					GameScreen.myGui = g.newImage("gui/gui_watermelon.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3 && Save.seed_y == 2) { //plant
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
					GameScreen.myGui = g.newImage("gui/gui_potato.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1 && Save.seed_y == 3) { //plant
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
					GameScreen.myGui = g.newImage("gui/gui_strawberry.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2 && Save.seed_y == 3) { //plant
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
					GameScreen.myGui = g.newImage("gui/gui_corn.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
				if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3 && Save.seed_y == 3) { //plant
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
					GameScreen.myGui = g.newImage("gui/gui_eggplant.png", ImageFormat.RGB565);
					Save.seedpack = false;
					Assets.use.play(0.85f);
					return;
				}
			}

			// The backpack has two modes. While item_handler_1 is false, the list view moves the
			// cursor and selects. Once a crop is picked, item_handler_1 turns true and only the
			// item-view buttons further down react.
			if (event.type == TouchEvent.TOUCH_DOWN && Save.backpack && !Save.seedpack) {
				if (!Save.item_handler_1) {
					if (inBounds(event, 0, 0, 480, 150)) {
						Save.backpack = false;
						Assets.use.play(0.85f);
						return;
					}

					// Row 1 holds four tools (inv_x 1 to 4) and row 2 holds nine crops (inv_x 1 to
					// 9), hence the different right limits; both rows share the same left and
					// right boxes, and only the inv_y test tells them apart.
					if (inBounds(event, 0, 400, 150, 150) && Save.inv_x > 1 && Save.inv_y == 1) { //left
						Save.inv_x -= 1;
						backpack_inv();
						Assets.use.play(0.85f);
						return;
					}

					if (inBounds(event, 330, 400, 150, 150) && Save.inv_x < 4 && Save.inv_y == 1) { //right
						Save.inv_x += 1;
						backpack_inv();
						Assets.use.play(0.85f);
						return;
					}

					if (inBounds(event, 0, 400, 150, 150) && Save.inv_x > 1 && Save.inv_y == 2) { //left
						Save.inv_x -= 1;
						backpack_inv();
						Assets.use.play(0.85f);
						return;
					}

					if (inBounds(event, 330, 400, 150, 150) && Save.inv_x < 9 && Save.inv_y == 2) { //right
						Save.inv_x += 1;
						backpack_inv();
						Assets.use.play(0.85f);
						return;
					}

					// Moving down needs item_row_y_2, which backpack_inv sets while any crop count
					// is above zero; with no crops the second row cannot be entered.
					if (inBounds(event, 150, 600, 150, 150) && Save.inv_y < 2 && Save.item_row_y_2) { //down
						Save.inv_y += 1;
						backpack_inv();
						Assets.use.play(0.85f);
						return;
					}

					// inv_x goes back to 1 because row 2 is wider: from column 7 of row 2 the
					// cursor would otherwise land on column 7 of the four-cell tool row, which no
					// select or image branch matches.
					if (inBounds(event, 150, 300, 150, 150) && Save.inv_y > 1) { //up
						Save.inv_y -= 1;
						Save.inv_x = 1;

						backpack_inv();
						Assets.use.play(0.85f);
						return;
					}

					// Row 1 selects a tool: hand, water, hoe and rod for inv_x 1 to 4. As with
					// seeds, all held-item flags are cleared first and the backpack closes.
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 1 && Save.inv_y == 1) { //select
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
						GameScreen.myGui = g.newImage("gui/gui_hand.png", ImageFormat.RGB565);
						Save.backpack = false;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 2 && Save.inv_y == 1) { //select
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
						GameScreen.myGui = g.newImage("gui/gui_water.png", ImageFormat.RGB565);
						Save.backpack = false;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 3 && Save.inv_y == 1) { //select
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
						GameScreen.myGui = g.newImage("gui/gui_hoe.png", ImageFormat.RGB565);
						Save.backpack = false;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 4 && Save.inv_y == 1) { //select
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
						GameScreen.myGui = g.newImage("gui/gui_rod.png", ImageFormat.RGB565);
						Save.backpack = false;
						Assets.use.play(0.85f);
						return;
					}

					// A crop opens the item view only if its count is above zero, and the backpack
					// stays open. Only the nine crop flags are cleared here, so tool flags such as
					// hand keep their values. The crop flag set here tells eat_item and sell_item
					// which count to change. item_handler_1_amount caps how many can be sold.
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 1 && Save.inv_y == 2 && Save.item_cabbage > 0) {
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
						// The item view replaces gui_backpack with another image; the close, eat
						// and sell taps here and backButton each put Assets.backpack back.
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 2 && Save.inv_y == 2 && Save.item_carrot > 0) {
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
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 3 && Save.inv_y == 2 && Save.item_corn > 0) {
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
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 4 && Save.inv_y == 2 && Save.item_eggplant > 0) {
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
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
					// Melon is tracked by the watermelon flag but counted in item_melon.
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 5 && Save.inv_y == 2 && Save.item_melon > 0) {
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
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 6 && Save.inv_y == 2 && Save.item_potato > 0) {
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
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 7 && Save.inv_y == 2 && Save.item_strawberry > 0) {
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
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 8 && Save.inv_y == 2 && Save.item_tomato > 0) {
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
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
					if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 9 && Save.inv_y == 2 && Save.item_turnip > 0) {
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
						GameScreen.gui_backpack = g.newImage("backpack_items.png", ImageFormat.RGB565);
						Save.item_handler_1 = true;
						Assets.use.play(0.85f);
						return;
					}
				}

				// This is a plain if rather than else, and it relies on the list branches
				// returning right after they set item_handler_1; otherwise the tap that opened the
				// view would also hit these buttons. item_sell_amount stays between 1 and
				// item_handler_1_amount, so with 3 carrots, taps on the increase box step 1, 2, 3
				// and then stop.
				if (Save.item_handler_1) {

					// The top strip backs out to the list without eating or selling, and resets
					// the sell count to 1.
					if (inBounds(event, 0, 0, 480, 150)) {
						Save.item_handler_1 = false;
						Save.item_sell_amount = 1;
						Assets.use.play(0.85f);
						GameScreen.gui_backpack = Assets.backpack;
						return;
					}

					if (inBounds(event, 150, 350, 150, 150) && Save.item_sell_amount > 1) { //decrease amount
						Save.item_sell_amount -= 1;
						Assets.use.play(0.85f);
						return;
					}

					if (inBounds(event, 150, 150, 150, 150) && Save.item_sell_amount < Save.item_handler_1_amount) { //increase amount
						Save.item_sell_amount += 1;
						Assets.use.play(0.85f);
						return;
					}

					// Eating uses one unit whatever item_sell_amount shows. Afterwards the cursor
					// returns to cell (1,1) and backpack_inv runs again, so item_row_y_2 and the
					// images reflect the new counts; eating the only remaining crop turns row 2
					// off.
					if (inBounds(event, 0, 500, 230, 300)) { //eat
						eat_item();
						Save.inv_x = 1;
						Save.inv_y = 1;
						backpack_inv();
						Save.item_handler_1 = false;
						Save.item_sell_amount = 1;
						GameScreen.gui_backpack = Assets.backpack;
						return;
					}
					// Selling removes item_sell_amount units and pays through sell_item's price
					// table, then resets the view the same way as eating.
					if (inBounds(event, 240, 500, 230, 300)) { //sell
						sell_item();
						Assets.coin.play(0.85f);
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

			// Cow actions need energy above zero, no overlay open and the hand held. The five hit
			// tests below copy the tapped cow's fields into the cow_0 group and store its pen
			// offset in cowX and cowY. The five boxes do not overlap, so at most one cow is copied
			// per tap.
			if (Save.energy > 0 && event.type == TouchEvent.TOUCH_DOWN && !Save.backpack && !Save.seedpack && Save.hand) {

				if (inBounds(event, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 125, 150, 150)) {

					cowX = 80;
					cowY = 125;
					Save.cow_0_stage = Save.cow_1_stage;
					Save.cow_0_grow = Save.cow_1_grow;
					Save.cow_0_mood = Save.cow_1_mood;
					Save.cow_0_hunger = Save.cow_1_hunger;
					Save.cow_0_milk = Save.cow_1_milk;

				}

				if (inBounds(event, GameScreen.bg1.getBgX() + 260, GameScreen.bg1.getBgY() + 125, 150, 150)) {

					cowX = 260;
					cowY = 125;
					Save.cow_0_stage = Save.cow_2_stage;
					Save.cow_0_grow = Save.cow_2_grow;
					Save.cow_0_mood = Save.cow_2_mood;
					Save.cow_0_hunger = Save.cow_2_hunger;
					Save.cow_0_milk = Save.cow_2_milk;

				}

				if (inBounds(event, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 125, 150, 150)) {

					cowX = 440;
					cowY = 125;
					Save.cow_0_stage = Save.cow_3_stage;
					Save.cow_0_grow = Save.cow_3_grow;
					Save.cow_0_mood = Save.cow_3_mood;
					Save.cow_0_hunger = Save.cow_3_hunger;
					Save.cow_0_milk = Save.cow_3_milk;

				}

				if (inBounds(event, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 400, 150, 150)) {

					cowX = 80;
					cowY = 400;
					Save.cow_0_stage = Save.cow_4_stage;
					Save.cow_0_grow = Save.cow_4_grow;
					Save.cow_0_mood = Save.cow_4_mood;
					Save.cow_0_hunger = Save.cow_4_hunger;
					Save.cow_0_milk = Save.cow_4_milk;

				}

				if (inBounds(event, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 400, 150, 150)) {

					cowX = 440;
					cowY = 400;
					Save.cow_0_stage = Save.cow_5_stage;
					Save.cow_0_grow = Save.cow_5_grow;
					Save.cow_0_mood = Save.cow_5_mood;
					Save.cow_0_hunger = Save.cow_5_hunger;
					Save.cow_0_milk = Save.cow_5_milk;

				}
//***************************************************************************************************************************************************************************************   //pet, feed, milk
				if (Save.cow_0_stage == 1) {
					// A stage 1 cow, drawn with the baby sprite, reacts only while hunger is 0:
					// hunger becomes 1, mood rises by one and energy drops by 5, so energy 12
					// becomes 7.
					if (inBounds(event, (GameScreen.bg1.getBgX() + cowX), (GameScreen.bg1.getBgY() + cowY), 150, 150) && Save.cow_0_hunger == 0) { //hungry

						Save.cow_0_hunger = 1;
						Save.cow_0_mood++;
						Save.energy = Save.energy - 5;
						Assets.cow.play(0.85f);

					}
				}

				// For a stage 2 cow the pet branch runs before the milk branch and sets hunger to
				// 1. As a result, one tap that lifts mood to 4 on a cow with milk 1 both pets and
				// milks it.
				if (Save.cow_0_stage == 2) {
					if (inBounds(event, (GameScreen.bg1.getBgX() + cowX), (GameScreen.bg1.getBgY() + cowY), 150, 150) && Save.cow_0_hunger == 0 && Save.hand) { //pet

						Save.cow_0_mood++;
						Save.cow_0_hunger = 1;
						Save.energy = Save.energy - 5;
						Assets.cow.play(0.85f);

					}
					// Milking needs hunger 1, mood exactly 4 and milk 1; it sets milk to 0, pays 4
					// coins and takes 4 energy.
					if (inBounds(event, GameScreen.bg1.getBgX() + cowX, GameScreen.bg1.getBgY() + cowY, 150, 150) && Save.cow_0_hunger == 1 && Save.cow_0_mood == 4 && Save.cow_0_milk == 1 && Save.hand) { //milk

						Save.cow_0_milk = 0;
						Save.c_coins = Save.c_coins + 4;
						Save.energy = Save.energy - 4;
						Assets.cow.play(0.85f);
						Assets.coin.play(0.85f);

					}
				}

				// The cow_0 values, changed or not, are written back to the cow whose box holds
				// the tap, which is the same cow copied in above, so the change stays in that
				// cow's own fields.
				if (inBounds(event, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 125, 150, 150)) {

					Save.cow_1_stage = Save.cow_0_stage;
					Save.cow_1_grow = Save.cow_0_grow;
					Save.cow_1_mood = Save.cow_0_mood;
					Save.cow_1_hunger = Save.cow_0_hunger;
					Save.cow_1_milk = Save.cow_0_milk;

				}

				if (inBounds(event, GameScreen.bg1.getBgX() + 260, GameScreen.bg1.getBgY() + 125, 150, 150)) {

					Save.cow_2_stage = Save.cow_0_stage;
					Save.cow_2_grow = Save.cow_0_grow;
					Save.cow_2_mood = Save.cow_0_mood;
					Save.cow_2_hunger = Save.cow_0_hunger;
					Save.cow_2_milk = Save.cow_0_milk;

				}

				if (inBounds(event, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 125, 150, 150)) {

					Save.cow_3_stage = Save.cow_0_stage;
					Save.cow_3_grow = Save.cow_0_grow;
					Save.cow_3_mood = Save.cow_0_mood;
					Save.cow_3_hunger = Save.cow_0_hunger;
					Save.cow_3_milk = Save.cow_0_milk;

				}
				if (inBounds(event, GameScreen.bg1.getBgX() + 80, GameScreen.bg1.getBgY() + 400, 150, 150)) {

					Save.cow_4_stage = Save.cow_0_stage;
					Save.cow_4_grow = Save.cow_0_grow;
					Save.cow_4_mood = Save.cow_0_mood;
					Save.cow_4_hunger = Save.cow_0_hunger;
					Save.cow_4_milk = Save.cow_0_milk;

				}

				if (inBounds(event, GameScreen.bg1.getBgX() + 440, GameScreen.bg1.getBgY() + 400, 150, 150)) {

					Save.cow_5_stage = Save.cow_0_stage;
					Save.cow_5_grow = Save.cow_0_grow;
					Save.cow_5_mood = Save.cow_0_mood;
					Save.cow_5_hunger = Save.cow_0_hunger;
					Save.cow_5_milk = Save.cow_0_milk;

				}

			}

			// The door is checked whether or not the hand is held. The shared background moves to
			// (-1100, -400) before a new GameScreen is built, and the return stops any further
			// events from reaching this screen.
			if (event.type == TouchEvent.TOUCH_DOWN && !Save.backpack && !Save.seedpack && inBounds(event, GameScreen.bg1.getBgX() + 250, GameScreen.bg1.getBgY() + 450, 200, 200)) {
				Assets.door.play(0.85f);
				GameScreen.bg1.setBgX(-1100);
				GameScreen.bg1.setBgY(-400);
				game.setScreen(new GameScreen(game));
				return;

			}

			// Each walking-pad zone sets its move flag, and any set flag blocks the other zones
			// until a release clears it, so only one direction runs at a time.
			if (!GameScreen.move_Up && !GameScreen.move_Down && !GameScreen.move_Left && !GameScreen.move_Right && event.type == TouchEvent.TOUCH_DOWN && !Save.backpack && !Save.seedpack) {
				if (inBounds(event, 300, 300, 150, 200)) { //right
					Save.fishing = false;

					GameScreen.robot.moveRight();
					GameScreen.robot.setMovingRight(true);
					GameScreen.move_Right = true;

					return;
				}

				if (inBounds(event, 0, 300, 150, 200)) {//left
					Save.fishing = false;

					GameScreen.robot.moveLeft();
					GameScreen.robot.setMovingLeft(true);
					GameScreen.move_Left = true;

					return;
				}

				if (inBounds(event, 100, 200, 200, 150)) { //up
					Save.fishing = false;

					GameScreen.robot.moveUp();
					GameScreen.robot.setMovingUp(true);
					GameScreen.move_Up = true;

					return;
				}

				if (inBounds(event, 100, 500, 200, 150)) { //down
					Save.fishing = false;

					GameScreen.robot.moveDown();
					GameScreen.robot.setMovingDown(true);
					GameScreen.move_Down = true;

					return;
				}
			}
			// A release anywhere on the screen stops walking. The else-if chain clears only the
			// first set flag, and because of the one-direction rule above there is only one to
			// clear. The idle sprite set here lasts only while no move flag remains set.
			if (event.type == TouchEvent.TOUCH_UP) {
				if (inBounds(event, 0, 0, 480, 800) && GameScreen.move_Right) { //right
					GameScreen.robot.stopRight();
					GameScreen.move_Right = false;
					GameScreen.currentSprite = GameScreen.player_right1;
				} else if (inBounds(event, 0, 0, 480, 800) && GameScreen.move_Left) { //left
					GameScreen.robot.stopLeft();
					GameScreen.move_Left = false;
					GameScreen.currentSprite = GameScreen.player_left1;
				} else if (inBounds(event, 0, 0, 480, 800) && GameScreen.move_Up) { //up
					GameScreen.robot.stopUp();
					GameScreen.move_Up = false;
					GameScreen.currentSprite = GameScreen.player_up1;
				} else if (inBounds(event, 0, 0, 480, 800) && GameScreen.move_Down) { //down
					GameScreen.robot.stopDown();
					GameScreen.move_Down = false;
					GameScreen.currentSprite = GameScreen.player_down1;
				}

			}
		}
		/**********************End Action Code****************************/

		//This part is the animations for all moving object sprites
		//Set currentSprite to correct sprite animation frame
		if (GameScreen.move_Up) {
			GameScreen.currentSprite = GameScreen.anim_Up.getImage();
		}
		if (GameScreen.move_Down) {
			GameScreen.currentSprite = GameScreen.anim_Down.getImage();
		}
		if (GameScreen.move_Right) {
			GameScreen.currentSprite = GameScreen.anim_R.getImage();
		}
		if (GameScreen.move_Left) {
			GameScreen.currentSprite = GameScreen.anim_L.getImage();
		}

		// Energy is clamped only after the events are handled, since cow actions can push it below
		// zero; energy 3 minus 5 gives -2, which is stored as 0.
		if (Save.energy < 0) {
			Save.energy = 0;
		}
		// The shared robot, cows, tiles and background advance once per frame, but only when no
		// branch above returned early.
		GameScreen.robot.update();

		Cow.update();
		updateTiles();

		/*****************Update/Move Background*********************/
		GameScreen.bg1.update();

		/*****************Update Animations*****************/
		animate();

	}

	/**
	 * Both sides use strict tests and one pixel is trimmed off the far edge, so a box at x 0 and
	 * 150 wide accepts x 1 through 148; a touch exactly on an edge misses.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y && event.y < y + height - 1) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Reacts only to releases. The options image is read as three 140-pixel bands from y 200:
	 * resume, save and quit. Save writes the game through Save_Hard before nullify resets the
	 * fields, so the current play is saved rather than the reset values.
	 */
	private synchronized void updatePaused(List<TouchEvent> touchEvents) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);

			if (event.type == TouchEvent.TOUCH_UP) {

				// Any release that inBounds does not place inside the 480 by 800 area, including
				// one on an edge pixel, resumes play.
				if (!inBounds(event, 0, 0, 480, 800)) { // outside the options list
					resume();
				}

				if (inBounds(event, 0, 200, 480, 140)) { // back to game
					resume();
				}

				if (inBounds(event, 0, 340, 480, 140)) { // save
					MainMenuScreen.menu = 1;
					Save_Hard.save_game();
					nullify();
					goToMenu();
					return;
				}

				// Quit leaves without saving, but nullify still resets the shared fields before
				// the menu screen is set.
				if (inBounds(event, 0, 480, 480, 140)) { // quit
					MainMenuScreen.menu = 1;
					nullify();
					goToMenu();
					resume();
				}

			}
		}
	}

	/**
	 * Any touch down inside the box resets the shared state and returns to the main menu.
	 */
	private synchronized void updateGameOver(List<TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_DOWN) {
				if (inBounds(event, 0, 0, 800, 480)) {
					nullify();
					game.setScreen(new MainMenuScreen(game));
					return;
				}
			}
		}
	}

	/**
	 * Each of the 100 tiles is updated once per running frame, in list order.
	 */
	private void updateTiles() {

		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);
			t.update();

		}

	}

	/**
	 * The draw order sets the layering: background, tiles and barn first, then cows, door and
	 * player, then the held-item GUI and any overlay, and the state text last, so later images
	 * cover earlier ones. World images are placed relative to bg1's current offset, while GUI
	 * images use fixed screen positions.
	 */
	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawImage(Assets.blank, GameScreen.bg1.getBgX(), GameScreen.bg1.getBgY());

		paintTiles(g);

		g.drawImage(Assets.barn_screen, GameScreen.bg1.getBgX()+100, GameScreen.bg1.getBgY()+100);

		// A pen is drawn only for stage 1 (baby sprite) or stage 2 (grown sprite); any other stage
		// leaves it empty. The mood icon sits 20 px right of and 95 px above the cow sprite, so
		// cow 1 at (80,125) has its icon at (100,30).
		if (Save.cow_1_stage == 1) {
			g.drawImage(cow1_mood, GameScreen.bg1.getBgX()+100, GameScreen.bg1.getBgY()+30);
			g.drawImage(Assets.babycow_1, GameScreen.bg1.getBgX()+80, GameScreen.bg1.getBgY()+125);
		}

		if (Save.cow_1_stage == 2) {
			g.drawImage(cow1_mood, GameScreen.bg1.getBgX()+100, GameScreen.bg1.getBgY()+30);
			g.drawImage(Assets.cow_1, GameScreen.bg1.getBgX()+80, GameScreen.bg1.getBgY()+125);
		}

		if (Save.cow_2_stage == 1) {
			g.drawImage(cow2_mood, GameScreen.bg1.getBgX()+280, GameScreen.bg1.getBgY()+30);
			g.drawImage(Assets.babycow_1, GameScreen.bg1.getBgX()+260, GameScreen.bg1.getBgY()+125);
		}

		if (Save.cow_2_stage == 2) {
			g.drawImage(cow2_mood, GameScreen.bg1.getBgX()+280, GameScreen.bg1.getBgY()+30);
			g.drawImage(Assets.cow_1, GameScreen.bg1.getBgX()+260, GameScreen.bg1.getBgY()+125);
		}

		if (Save.cow_3_stage == 1) {
			g.drawImage(cow3_mood, GameScreen.bg1.getBgX()+460, GameScreen.bg1.getBgY()+30);
			g.drawImage(Assets.babycow_1, GameScreen.bg1.getBgX()+440, GameScreen.bg1.getBgY()+125);
		}

		if (Save.cow_3_stage == 2) {
			g.drawImage(cow3_mood, GameScreen.bg1.getBgX()+460, GameScreen.bg1.getBgY()+30);
			g.drawImage(Assets.cow_1, GameScreen.bg1.getBgX()+440, GameScreen.bg1.getBgY()+125);
		}

		if (Save.cow_4_stage == 1) {
			g.drawImage(cow4_mood, GameScreen.bg1.getBgX()+100, GameScreen.bg1.getBgY()+305);
			g.drawImage(Assets.babycow_1, GameScreen.bg1.getBgX()+80, GameScreen.bg1.getBgY()+400);
		}

		if (Save.cow_4_stage == 2) {
			g.drawImage(cow4_mood, GameScreen.bg1.getBgX()+100, GameScreen.bg1.getBgY()+305);
			g.drawImage(Assets.cow_1, GameScreen.bg1.getBgX()+80, GameScreen.bg1.getBgY()+400);
		}

		if (Save.cow_5_stage == 1) {
			g.drawImage(cow5_mood, GameScreen.bg1.getBgX()+460, GameScreen.bg1.getBgY()+305);
			g.drawImage(Assets.babycow_1, GameScreen.bg1.getBgX()+440, GameScreen.bg1.getBgY()+400);
		}

		if (Save.cow_5_stage == 2) {
			g.drawImage(cow5_mood, GameScreen.bg1.getBgX()+460, GameScreen.bg1.getBgY()+305);
			g.drawImage(Assets.cow_1, GameScreen.bg1.getBgX()+440, GameScreen.bg1.getBgY()+400);
		}
		
		// The door is drawn at the same offset as its hit box in updateRunning, and the player is
		// drawn after it so it stays on top.
		g.drawImage(GameScreen.door_1, GameScreen.bg1.getBgX()+250, GameScreen.bg1.getBgY()+450);

		g.drawImage(GameScreen.currentSprite, GameScreen.robot.getCenterX(), GameScreen.robot.getCenterY());

		g.drawImage(GameScreen.myGui, 0, 0);

		// The seedpack and backpack layers are drawn independently; the item view shows only
		// gui_backpack, without the cursor frame or item picture.
		if (Save.seedpack) {

			g.drawImage(GameScreen.gui_seedpack, 0, 0);
			g.drawImage(GameScreen.select_gui, 40, 330);
			g.drawImage(GameScreen.inv_gui, 150, 450);
		}
		if (Save.backpack && !Save.item_handler_1) {
			g.drawImage(GameScreen.gui_backpack, 0, 0);
			g.drawImage(GameScreen.select_gui, 40, 330);
			g.drawImage(GameScreen.inv_gui, 150, 450);
		}
		if (Save.backpack && Save.item_handler_1) {
			g.drawImage(GameScreen.gui_backpack, 0, 0);
		}
		if (state == GameState.Ready) {
			drawReadyUI();
		}
		if (state == GameState.Running) {
			drawRunningUI();
		}
		if (state == GameState.Paused) {
			drawPausedUI();
		}
		if (state == GameState.GameOver) {
			drawGameOverUI();
		}

	}

	private void paintTiles(Graphics g) {

		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);//get tile
			if (t.type != 0) { //if it's not empty
				g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY());//draw it
			}

		}

	} // end paintTiles

	/**
	 * Advances all four walk animations by a fixed 10 on every running update, whether or not the
	 * player is moving; which frame is shown is chosen in updateRunning.
	 */
	public void animate() {
		GameScreen.anim_Up.update(10);
		GameScreen.anim_Down.update(10);
		GameScreen.anim_R.update(10);
		GameScreen.anim_L.update(10);
	}

	@Override
	public void pause() {
		// Only a running screen can pause, so a second pause call leaves the state Paused.
		if (state == GameState.Running) {
			state = GameState.Paused;
		}

	}

	@Override
	public void resume() {
		if (state == GameState.Paused) {
			state = GameState.Running;
		}

	}

	@Override
	public void dispose() {

	}

	/**
	 * Handles the back key one layer at a time, innermost first.
	 */
	@Override
	public void backButton() {

		// Pauses only when nothing is open. Otherwise the chain below closes one layer per press:
		// the item view falls back to the list, the list closes the backpack, and the seedpack
		// closes on its own.
		if (!Save.backpack && !Save.item_handler_1 && !Save.seedpack) {
			pause();
		}
		if (Save.backpack && !Save.item_handler_1) {
			Save.backpack = false;
			Assets.use.play(0.85f);
		} else if (Save.backpack && Save.item_handler_1) {
			Save.item_handler_1 = false;
			Save.item_sell_amount = 1;
			Assets.use.play(0.85f);
			GameScreen.gui_backpack = Assets.backpack;
		} else if (Save.seedpack) {
			Save.seedpack = false;
			Assets.use.play(0.85f);
		}

	}

	/**
	 * Must run only right before switching screens, because update and paint here and in
	 * GameScreen read bg1, robot and currentSprite, which become null.
	 */
	private void nullify() {

		// Reset shared game state before leaving to the menu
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
		// Starting values: day and season 1, no coins, and five tomato seeds with no carrot or
		// cabbage seeds.
		Save.day = 1;
		Save.season = 1;
		Save.c_coins = 0;

		Save.tomato_amount = 5;
		Save.carrot_amount = 0;
		Save.cabbage_amount = 0;

		// Requests, but does not force, a garbage collection after the shared objects are dropped.
		System.gc();
	}

	private void goToMenu() {
		game.setScreen(new MainMenuScreen(game));
	}

	/**
	 * Dims the frame with black at alpha 155 before drawing the prompt.
	 */
	private void drawReadyUI() {
		Graphics g = game.getGraphics();
		g.drawARGB(155, 0, 0, 0);
		g.drawString("Tap When Ready", 200, 340, paint2);
	}

	/**
	 * The text is drawn over the images from paint. With the backpack closed, the top bar shows
	 * time, period and energy, and an open seedpack adds the name, season and count that
	 * seedpack_inv stored. The backpack list shows day, season name and both coin counts, plus the
	 * held count when the cursor is on the crop row. The item view shows the crop name, how many
	 * are owned and how many will be sold.
	 */
	private void drawRunningUI() {
		Graphics g = game.getGraphics();

		if (!Save.backpack && !Save.item_handler_1) {
			g.drawString(Integer.toString(Save.time_gui), 150, 40, paint);
			g.drawString(Save.time_period, 190, 40, paint);
			g.drawString(Integer.toString(Save.energy), 420, 40, paint);
			if (Save.seedpack) {
				g.drawString(Save.seed_name, 300, 260, paint2);
				g.drawString(Save.seed_season, 300, 300, paint2);
				g.drawString(Integer.toString(Save.seed_amount), 300, 340, paint2);
			}
		}
		if (Save.backpack && !Save.item_handler_1) {
			g.drawString(Integer.toString(Save.day), 120, 110, paint);
			g.drawString(Save.season_name, 220, 175, paint);
			g.drawString(Integer.toString(Save.c_coins), 300, 240, paint);
			g.drawString(Integer.toString(Save.g_coins), 300, 305, paint);
		}
		if (Save.backpack && Save.inv_y == 2 && !Save.item_handler_1) {
			g.drawString(Integer.toString(Save.item_handler_1_amount), 370, 370, paint2);
		}
		if (Save.backpack && Save.item_handler_1) {
			g.drawString(Save.seed_name, 220, 110, paint2);
			g.drawString(Integer.toString(Save.item_handler_1_amount), 240, 165, paint2);
			g.drawString(Integer.toString(Save.item_sell_amount), 240, 370, paint);

		}
	}

	/**
	 * Dims the frame and draws the options image whose three bands updatePaused tests.
	 */
	private void drawPausedUI() {
		Graphics g = game.getGraphics();
		g.drawARGB(155, 0, 0, 0);
		g.drawImage(Assets.optionscreen, 10, 200);
		if (MainMenuScreen.music) {
		} else {
		}

	}

	@SuppressWarnings("unused")
	private void drawGameOverUI() {
	}

	/**
	 * Static accessor for the robot shared through GameScreen; it returns null once nullify has
	 * run.
	 */
	public static Robot getRobot() {
		return GameScreen.robot;
	}

	/**
	 * Recomputes whether the crop row exists, then loads the cursor frame and item picture for the
	 * cell at (inv_x, inv_y).
	 */
	public void backpack_inv() { //backpack gui

		// item_row_y_2 becomes true as soon as any one of the nine crop counts is above zero, so
		// with nothing but 2 turnips it is true.
		if (Save.item_cabbage <= 0 && Save.item_carrot <= 0 && Save.item_corn <= 0 && Save.item_eggplant <= 0 && Save.item_melon <= 0 && Save.item_potato <= 0 && Save.item_strawberry <= 0 && Save.item_tomato <= 0 && Save.item_turnip <= 0) {
			Save.item_row_y_2 = false;
		} else {
			Save.item_row_y_2 = true;
		}

		// With no crop row the select images without the _1 suffix are used; the block below uses
		// the _1 variants for the same tool cells.
		if (!Save.item_row_y_2) {

			if (Save.inv_x == 1 && Save.inv_y == 1) {
				GameScreen.select_gui = g.newImage("select/select_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/hand.png", ImageFormat.RGB565);
			}
			if (Save.inv_x == 2 && Save.inv_y == 1) {
				GameScreen.select_gui = g.newImage("select/select_2.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/water.png", ImageFormat.RGB565);
			}
			if (Save.inv_x == 3 && Save.inv_y == 1) {
				GameScreen.select_gui = g.newImage("select/select_2.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/hoe.png", ImageFormat.RGB565);
			}
			if (Save.inv_x == 4 && Save.inv_y == 1) {
				GameScreen.select_gui = g.newImage("select/select_3.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/rod.png", ImageFormat.RGB565);
			}

		}

		if (Save.item_row_y_2) {

			if (Save.inv_x == 1 && Save.inv_y == 1) {
				GameScreen.select_gui = g.newImage("select/select_1_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/hand.png", ImageFormat.RGB565);
			}
			if (Save.inv_x == 2 && Save.inv_y == 1) {
				GameScreen.select_gui = g.newImage("select/select_2_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/water.png", ImageFormat.RGB565);
			}
			if (Save.inv_x == 3 && Save.inv_y == 1) {
				GameScreen.select_gui = g.newImage("select/select_2_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/hoe.png", ImageFormat.RGB565);
			}
			if (Save.inv_x == 4 && Save.inv_y == 1) {
				GameScreen.select_gui = g.newImage("select/select_3_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/tools/rod.png", ImageFormat.RGB565);
			}

			// Crop cells also copy their count into item_handler_1_amount, which drawRunningUI
			// shows while the cursor is on row 2.
			if (Save.inv_x == 1 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_7_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/cabbage.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_cabbage;
			}
			if (Save.inv_x == 2 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_8_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/carrot.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_carrot;
			}
			if (Save.inv_x == 3 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_8_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/corn.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_corn;
			}
			if (Save.inv_x == 4 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_8_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/eggplant.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_eggplant;
			}
			if (Save.inv_x == 5 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_8_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/melon.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_melon;
			}
			if (Save.inv_x == 6 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_8_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/potato.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_potato;
			}
			if (Save.inv_x == 7 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_8_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/strawberry.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_strawberry;
			}
			if (Save.inv_x == 8 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_8_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/tomato.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_tomato;
			}
			if (Save.inv_x == 9 && Save.inv_y == 2) {
				GameScreen.select_gui = g.newImage("select/select_9_1.png", ImageFormat.RGB565);
				GameScreen.inv_gui = g.newImage("select/plants/turnip.png", ImageFormat.RGB565);
				Save.item_handler_1_amount = Save.item_turnip;
			}

		}

	}

	/**
	 * Sets the cursor frame, item picture, count, name and season for the seed under the cursor; a
	 * cursor outside 1 to 3 on either axis matches no branch and leaves the previous values.
	 */
	public void seedpack_inv() { //what's shown in the item box as cursor is moved around plant seed gui when opened from barn

		if (Save.seed_x == 1 && Save.seed_y == 1) {
			GameScreen.select_gui = g.newImage("select/select_1_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/tomato.png", ImageFormat.RGB565);
			Save.seed_amount = Save.tomato_amount;
			Save.seed_name = "Tomato";
			Save.seed_season = "Spring";
		}
		if (Save.seed_x == 2 && Save.seed_y == 1) {
			GameScreen.select_gui = g.newImage("select/select_2_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/cabbage.png", ImageFormat.RGB565);
			Save.seed_amount = Save.cabbage_amount;
			Save.seed_name = "Cabbage";
			Save.seed_season = "Spring";

		}
		if (Save.seed_x == 3 && Save.seed_y == 1) {
			GameScreen.select_gui = g.newImage("select/select_3_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/carrot.png", ImageFormat.RGB565);
			Save.seed_amount = Save.carrot_amount;
			Save.seed_name = "Carrot";
			Save.seed_season = "Spring";
		}
		if (Save.seed_x == 1 && Save.seed_y == 2) {
			GameScreen.select_gui = g.newImage("select/select_4_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/turnip.png", ImageFormat.RGB565);
			Save.seed_amount = Save.turnip_amount;
			Save.seed_name = "Turnip";
			Save.seed_season = "Summer";
		}
		if (Save.seed_x == 2 && Save.seed_y == 2) {
			GameScreen.select_gui = g.newImage("select/select_5_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/melon.png", ImageFormat.RGB565);
			Save.seed_amount = Save.watermelon_amount;
			Save.seed_name = "Melon";
			Save.seed_season = "Summer";
		}
		if (Save.seed_x == 3 && Save.seed_y == 2) {
			GameScreen.select_gui = g.newImage("select/select_6_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/potato.png", ImageFormat.RGB565);
			Save.seed_amount = Save.potato_amount;
			Save.seed_name = "Potato";
			Save.seed_season = "Summer";
		}

		if (Save.seed_x == 1 && Save.seed_y == 3) {
			GameScreen.select_gui = g.newImage("select/select_7_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/strawberry.png", ImageFormat.RGB565);
			Save.seed_amount = Save.strawberry_amount;
			Save.seed_name = "Strawberry";
			Save.seed_season = "Fall";
		}
		if (Save.seed_x == 2 && Save.seed_y == 3) {
			GameScreen.select_gui = g.newImage("select/select_8_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/corn.png", ImageFormat.RGB565);
			Save.seed_amount = Save.corn_amount;
			Save.seed_name = "Corn";
			Save.seed_season = "Fall";
		}
		if (Save.seed_x == 3 && Save.seed_y == 3) {
			GameScreen.select_gui = g.newImage("select/select_9_1.png", ImageFormat.RGB565);
			GameScreen.inv_gui = g.newImage("select/plants/eggplant.png", ImageFormat.RGB565);
			Save.seed_amount = Save.eggplant_amount;
			Save.seed_name = "Eggplant";
			Save.seed_season = "Fall";
		}

	}

	/**
	 * Adds one energy and takes one unit from each crop whose flag is set. The crop-select
	 * branches leave only one crop flag on, so one count drops: 4 tomatoes become 3 and energy 20
	 * becomes 21.
	 */
	public void eat_item() {
		Save.energy = Save.energy + 1;
		if (Save.cabbage) {
			Save.item_cabbage = Save.item_cabbage - 1;
		}
		if (Save.carrot) {
			Save.item_carrot = Save.item_carrot - 1;
		}
		if (Save.corn) {
			Save.item_corn = Save.item_corn - 1;
		}
		if (Save.eggplant) {
			Save.item_eggplant = Save.item_eggplant - 1;
		}
		if (Save.watermelon) {
			Save.item_melon = Save.item_melon - 1;
		}
		if (Save.potato) {
			Save.item_potato = Save.item_potato - 1;
		}
		if (Save.strawberry) {
			Save.item_strawberry = Save.item_strawberry - 1;
		}
		if (Save.tomato) {
			Save.item_tomato = Save.item_tomato - 1;
		}
		if (Save.turnip) {
			Save.item_turnip = Save.item_turnip - 1;
		}
		Assets.yum.play(0.85f);

	}

	/**
	 * Price per unit is 15 for cabbage, carrot, melon, potato, tomato and turnip, and 22 for corn,
	 * eggplant and strawberry, as on the farm. Selling 3 corn gives 3 * 22 = 66 coins. The flag of
	 * the selected crop picks the branch.
	 */
	public void sell_item() {

		// item_sell_coins keeps the total of the last sale, so selling 2 cabbages stores 30 and
		// adds 30 to c_coins.
		if (Save.cabbage) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_cabbage = Save.item_cabbage - Save.item_sell_amount;
		}
		if (Save.carrot) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_carrot = Save.item_carrot - Save.item_sell_amount;
		}
		if (Save.corn) {
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_corn = Save.item_corn - Save.item_sell_amount;
		}
		if (Save.eggplant) {
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_eggplant = Save.item_eggplant - Save.item_sell_amount;
		}
		if (Save.watermelon) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_melon = Save.item_melon - Save.item_sell_amount;
		}
		if (Save.potato) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_potato = Save.item_potato - Save.item_sell_amount;
		}
		if (Save.strawberry) {
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_strawberry = Save.item_strawberry - Save.item_sell_amount;
		}
		if (Save.tomato) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_tomato = Save.item_tomato - Save.item_sell_amount;
		}
		if (Save.turnip) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins = Save.c_coins + Save.item_sell_coins;
			Save.item_turnip = Save.item_turnip - Save.item_sell_amount;
		}

	}
}
