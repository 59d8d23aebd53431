/*
 * Runs the inside-the-house screen: it draws the room, bed, door, player sprite and menu overlays,
 * and turns touches into wardrobe costume swaps, seed pack and backpack choices, eating and
 * selling crops, sleeping, leaving through the door and walking. Most of its state lives in static
 * fields of Save and GameScreen (sprites, animations, robot, bg1, myGui, the menu images), so
 * changes made here carry over to the farm screen it hands back to. Each frame update picks a
 * handler by GameState, and updateRunning reads the open overlay from the Save.backpack,
 * Save.seedpack, change and locked flags. paint then draws the layers back to front in a matching
 * order. backpack_inv and seedpack_inv must run whenever a cursor moves, because they reload the
 * images and labels that paint and drawRunningUI show.
 */
package com.melteria.mypixelfarm;

import static com.melteria.mypixelfarm.GameScreen.anim_Down;
import static com.melteria.mypixelfarm.GameScreen.anim_L;
import static com.melteria.mypixelfarm.GameScreen.anim_R;
import static com.melteria.mypixelfarm.GameScreen.anim_Up;
import static com.melteria.mypixelfarm.GameScreen.bed_1;
import static com.melteria.mypixelfarm.GameScreen.bg1;
import static com.melteria.mypixelfarm.GameScreen.currentSprite;
import static com.melteria.mypixelfarm.GameScreen.door_1;
import static com.melteria.mypixelfarm.GameScreen.gui_backpack;
import static com.melteria.mypixelfarm.GameScreen.gui_seedpack;
import static com.melteria.mypixelfarm.GameScreen.inv_gui;
import static com.melteria.mypixelfarm.GameScreen.move_Down;
import static com.melteria.mypixelfarm.GameScreen.move_Left;
import static com.melteria.mypixelfarm.GameScreen.move_Right;
import static com.melteria.mypixelfarm.GameScreen.move_Up;
import static com.melteria.mypixelfarm.GameScreen.myGui;
import static com.melteria.mypixelfarm.GameScreen.player_down1;
import static com.melteria.mypixelfarm.GameScreen.player_down2;
import static com.melteria.mypixelfarm.GameScreen.player_down3;
import static com.melteria.mypixelfarm.GameScreen.player_fish;
import static com.melteria.mypixelfarm.GameScreen.player_left1;
import static com.melteria.mypixelfarm.GameScreen.player_left2;
import static com.melteria.mypixelfarm.GameScreen.player_right1;
import static com.melteria.mypixelfarm.GameScreen.player_right2;
import static com.melteria.mypixelfarm.GameScreen.player_up1;
import static com.melteria.mypixelfarm.GameScreen.player_up2;
import static com.melteria.mypixelfarm.GameScreen.player_up3;
import static com.melteria.mypixelfarm.GameScreen.robot;
import static com.melteria.mypixelfarm.GameScreen.select_gui;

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
 * A Screen whose update and paint are called by the framework. The flags change and locked,
 * together with Save.backpack, Save.seedpack and Save.item_handler_1, work as a stack of overlays,
 * and every touch handler checks them before acting.
 */
public class GameScreen_Home extends Screen {

	/**
	 * Starts in Running. pause() and resume() move it between Running and Paused, and no code in
	 * this class sets Ready or GameOver.
	 */
	GameState state = GameState.Running;
	/**
	 * Field initializers run after super(game) returns, so this relies on the inherited game being
	 * set by then. Every newImage call in this class goes through this object.
	 */
	Graphics g = game.getGraphics();
	/**
	 * Placed in the constructor at the same background offsets that paint uses to draw the bed and
	 * that updateRunning uses for the sleep hotspot. It is static, so each new screen overwrites
	 * it.
	 */
	public static Object_Handler mybed1;
	/**
	 * Same offsets as the door image and the exit hotspot, (+250, +450) from the background
	 * origin.
	 */
	public static Object_Handler mydoor1;
	public static Context context;
	/**
	 * Full-screen wardrobe overlay, drawn at (0, 0) while change is set and locked is not.
	 */
	public static Image change_img;
	/**
	 * Drawn at (20, 300) in place of change_img while both change and locked are set.
	 */
	public static Image locked_img;
	// Locked-costume notice is shown on top of the wardrobe
	public static boolean locked = false;
	// Wardrobe (costume change) screen is open
	public static boolean change = false;
	
	// Tile Map
	// *********************************************************************************************

	private ArrayList tilearray = new ArrayList();

	/**
	 * Bold black 30px text, centred on its x coordinate, used for the clock, energy, day, coins
	 * and the chosen sell amount.
	 */
	Paint paint;
	/**
	 * Same style at 25px, for the smaller labels such as seed details, item names and the ready
	 * prompt.
	 */
	Paint paint2;

	enum GameState {
		Ready, Running, Paused, GameOver
	}

	/**
	 * Reads bg1 from GameScreen, so that background must already exist when this screen is built.
	 * The constructor loads the two wardrobe images on every construction and fills the tile list
	 * before the first update.
	 */
	public GameScreen_Home(Game game) {
		super(game);
		AndroidGame.showAds2(false);

		// The offsets are relative to the background origin, so the handlers move with bg1.
		// GameScreen sets bg1 to (-500, -400) before switching, which puts the bed at screen
		// (-400, -375) if bg1 is unchanged.
		mybed1 = new Object_Handler(bg1.getBgX() + 100, bg1.getBgY() +  25);
		mydoor1 = new Object_Handler(bg1.getBgX() + 250, bg1.getBgY() + 450);

		change_img = g.newImage("change.png", Graphics.ImageFormat.RGB565);
		locked_img = g.newImage("costume_locked.png", Graphics.ImageFormat.RGB565);

		// Builds the 100 tiles before any update or paint walks tilearray.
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
		// Fetched once per frame, and the same list is passed to whichever handlers run, so one
		// handler's return does not hand the remaining events to another.
		List<TouchEvent> touchEvents = game.getInput().getTouchEvents();

		// The state checks are separate ifs, not else-ifs. When updateReady switches to Running,
		// updateRunning runs in the same call with the same touch list. Paused is an else-if:
		// leaving the house pauses this screen, which must not then take the same touches.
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
	 * Any event type counts, including a TOUCH_UP, so lifting a finger is enough to start.
	 */
	private synchronized void updateReady(List<TouchEvent> touchEvents) {
		if (touchEvents.size() > 0) {

			state = GameState.Running;
		}
	}

	/**
	 * Fills a 10 by 10 grid row by row: j is the row and i the column, so the tile at column 3,
	 * row 1 sits at list index 1 * 10 + 3 = 13. Every tile gets type 2, which paintTiles draws
	 * because it skips only type 0.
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
	 * Walks the events in order. Almost every handled tap returns out of the whole method, not
	 * just the loop, so the remaining events and the per-frame tail at the bottom (sprite choice,
	 * robot.update, updateTiles, bg1.update, animate) are skipped for that frame. Only TOUCH_UP
	 * releases and taps that hit nothing fall through.
	 */
	private synchronized void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {

		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			// While any of the four move flags is set, the wardrobe, seed pack and backpack
			// buttons below are ignored, so a second finger cannot open menus mid-walk. The
			// overlay navigation and release handling after this block still run.
			TouchEvent event = touchEvents.get(i);

			/** ---- CONTROLS ---- **/

			if (move_Up == true || move_Down == true || move_Left == true || move_Right == true) { }

			else {

			// A touch anywhere closes the locked-costume notice and does nothing else, so it
			// cannot reach the wardrobe buttons below.
			if (event.type == TouchEvent.TOUCH_DOWN && Save.backpack == false && Save.seedpack == false && locked == true && change == true) {
				if (inBounds(event, 0, 0, 480, 800)) {
					locked = false;
					Assets.use.play(.85f);
					return;
				} }

			// Wardrobe buttons are 100 by 100 boxes: default at (70, 190), ninja at (200, 190),
			// knight at (310, 190) and engineer at (70, 290). The top strip 0 to 190 closes the
			// wardrobe. For each costume, a locked value of 1 opens the notice, 0 applies it, and
			// any other value does nothing.
			if (event.type == TouchEvent.TOUCH_DOWN && Save.backpack == false && Save.seedpack == false && locked == false && change == true) {

				if (inBounds(event, 0, 0, 480, 190)) {
					change = false;
					Assets.use.play(.85f);
					return; }

				// Reloads all eleven player images from the base folder and rebuilds the four walk
				// cycles from them. Both are GameScreen statics, so the farm screen uses the new
				// look at once. currentSprite is reset so a stale standing image from the old
				// costume is not left on screen.
				if (inBounds(event, 70, 190, 100, 100)) {
					player_up1 = g.newImage("player/p_up1.png", Graphics.ImageFormat.RGB565);
					player_down1 = g.newImage("player/p_down1.png", Graphics.ImageFormat.RGB565);
					player_right1 = g.newImage("player/p_right1.png", Graphics.ImageFormat.RGB565);
					player_left1 = g.newImage("player/p_left1.png", Graphics.ImageFormat.RGB565);
					player_up2 = g.newImage("player/p_up2.png", Graphics.ImageFormat.RGB565);
					player_down2 = g.newImage("player/p_down2.png", Graphics.ImageFormat.RGB565);
					player_right2 = g.newImage("player/p_right2.png", Graphics.ImageFormat.RGB565);
					player_left2 = g.newImage("player/p_left2.png", Graphics.ImageFormat.RGB565);
					player_up3 = g.newImage("player/p_up3.png", Graphics.ImageFormat.RGB565);
					player_down3 = g.newImage("player/p_down3.png", Graphics.ImageFormat.RGB565);
					player_fish = g.newImage("player/p_fish1.png", Graphics.ImageFormat.RGB565);

					// Up and down cycle frames 2 and 3, while left and right cycle frames 1 and 2.
					// Each frame gets a duration of 80, and animate() passes 10 to every
					// animation's update each frame.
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

					currentSprite = player_down1;
					Assets.use.play(.85f);
					change = false;
					return; }

				// The locked test comes before the apply test for the same box. Both end in
				// return, so only one of the two can act on a tap.
				if (inBounds(event, 200, 190, 100, 100) && Save.ninja_locked == 1) {
					Assets.use.play(.85f);
					locked = true;
					return; }

				// Same reload as the default costume, reading from the ninja folder, so all eleven
				// images and four animations switch together.
				if (inBounds(event, 200, 190, 100, 100) && Save.ninja_locked == 0) {
					player_up1 = g.newImage("costumes/ninja/p_up1.png", Graphics.ImageFormat.RGB565);
					player_down1 = g.newImage("costumes/ninja/p_down1.png", Graphics.ImageFormat.RGB565);
					player_right1 = g.newImage("costumes/ninja/p_right1.png", Graphics.ImageFormat.RGB565);
					player_left1 = g.newImage("costumes/ninja/p_left1.png", Graphics.ImageFormat.RGB565);
					player_up2 = g.newImage("costumes/ninja/p_up2.png", Graphics.ImageFormat.RGB565);
					player_down2 = g.newImage("costumes/ninja/p_down2.png", Graphics.ImageFormat.RGB565);
					player_right2 = g.newImage("costumes/ninja/p_right2.png", Graphics.ImageFormat.RGB565);
					player_left2 = g.newImage("costumes/ninja/p_left2.png", Graphics.ImageFormat.RGB565);
					player_up3 = g.newImage("costumes/ninja/p_up3.png", Graphics.ImageFormat.RGB565);
					player_down3 = g.newImage("costumes/ninja/p_down3.png", Graphics.ImageFormat.RGB565);
					player_fish = g.newImage("costumes/ninja/p_fish1.png", Graphics.ImageFormat.RGB565);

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

					currentSprite = player_down1;
					Assets.use.play(.85f);
					change = false;
					return; }

				// The knight box spans x 310 to 409, next to the ninja box at 200 to 299, with a
				// gap between them that matches no button.
				if (inBounds(event, 310, 190, 100, 100) && Save.knight_locked == 1) {
					Assets.use.play(.85f);
					locked = true;
					return; }

				// Same reload sequence as the other costumes, reading from the knight folder.
				if (inBounds(event, 310, 190, 100, 100) && Save.knight_locked == 0) {
					player_up1 = g.newImage("costumes/knight/p_up1.png", Graphics.ImageFormat.RGB565);
					player_down1 = g.newImage("costumes/knight/p_down1.png", Graphics.ImageFormat.RGB565);
					player_right1 = g.newImage("costumes/knight/p_right1.png", Graphics.ImageFormat.RGB565);
					player_left1 = g.newImage("costumes/knight/p_left1.png", Graphics.ImageFormat.RGB565);
					player_up2 = g.newImage("costumes/knight/p_up2.png", Graphics.ImageFormat.RGB565);
					player_down2 = g.newImage("costumes/knight/p_down2.png", Graphics.ImageFormat.RGB565);
					player_right2 = g.newImage("costumes/knight/p_right2.png", Graphics.ImageFormat.RGB565);
					player_left2 = g.newImage("costumes/knight/p_left2.png", Graphics.ImageFormat.RGB565);
					player_up3 = g.newImage("costumes/knight/p_up3.png", Graphics.ImageFormat.RGB565);
					player_down3 = g.newImage("costumes/knight/p_down3.png", Graphics.ImageFormat.RGB565);
					player_fish = g.newImage("costumes/knight/p_fish1.png", Graphics.ImageFormat.RGB565);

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

					currentSprite = player_down1;
					Assets.use.play(.85f);
					change = false;
					return; }

				// The engineer box is the first one in the second row, directly under the default
				// costume box.
				if (inBounds(event, 70, 290, 100, 100) && Save.engineer_locked == 1) {
					Assets.use.play(.85f);
					locked = true;
					return; }

				// Same reload sequence as the other costumes, reading from the engineer folder.
				if (inBounds(event, 70, 290, 100, 100) && Save.engineer_locked == 0) {
					player_up1 = g.newImage("costumes/engineer/p_up1.png", Graphics.ImageFormat.RGB565);
					player_down1 = g.newImage("costumes/engineer/p_down1.png", Graphics.ImageFormat.RGB565);
					player_right1 = g.newImage("costumes/engineer/p_right1.png", Graphics.ImageFormat.RGB565);
					player_left1 = g.newImage("costumes/engineer/p_left1.png", Graphics.ImageFormat.RGB565);
					player_up2 = g.newImage("costumes/engineer/p_up2.png", Graphics.ImageFormat.RGB565);
					player_down2 = g.newImage("costumes/engineer/p_down2.png", Graphics.ImageFormat.RGB565);
					player_right2 = g.newImage("costumes/engineer/p_right2.png", Graphics.ImageFormat.RGB565);
					player_left2 = g.newImage("costumes/engineer/p_left2.png", Graphics.ImageFormat.RGB565);
					player_up3 = g.newImage("costumes/engineer/p_up3.png", Graphics.ImageFormat.RGB565);
					player_down3 = g.newImage("costumes/engineer/p_down3.png", Graphics.ImageFormat.RGB565);
					player_fish = g.newImage("costumes/engineer/p_fish1.png", Graphics.ImageFormat.RGB565);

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

					currentSprite = player_down1;
					Assets.use.play(.85f);
					change = false;
					return; }
			}

			// Runs only with every overlay closed. These two buttons in the lower-right corner
			// open the packs.
			if (event.type == TouchEvent.TOUCH_DOWN && Save.backpack == false && Save.seedpack == false && locked == false && change == false) {

				// *******************************
				// Seed Pack Controls
				// *******************************

				if (inBounds(event, 380, 550, 100, 100)) {
					// Called before the flag is set so that select_gui, inv_gui and the seed
					// labels already match the saved cursor (seed_x, seed_y) on the first frame
					// the pack is drawn.
					seedpack_inv();
					Save.seedpack = true;
					Assets.use.play(.85f);
					return; }

				// *******************************
				// Backpack Controls
				// *******************************

				if (inBounds(event, 380, 650, 100, 150)) {
					// Same preparation for the backpack. It also recomputes item_row_y_2, so the
					// second row's availability reflects the current crop counts.
					backpack_inv();
					Save.backpack = true;
					Assets.use.play(.85f);
					return; }

			}
			}

			// Everything below, including walking and release handling, is skipped while the
			// wardrobe or the locked notice is open, so those overlays only react to the taps
			// handled above.
			if (change == false && locked == false) {

			if (event.type == TouchEvent.TOUCH_DOWN) {
				// Seed pack cursor: seed_x and seed_y each stay between 1 and 3 because every
				// arrow checks its limit first. The first matching box wins, so order matters. For
				// example, a tap at (250, 220) falls inside both the close box and the up-arrow
				// box, and the pack closes because close is tested first.
				if (Save.backpack == false && Save.seedpack == true) {

					// Box layout: close at (200, 100), left arrow at (0, 400), right arrow at
					// (330, 400), down at (150, 600), up at (150, 200), and select in the centre
					// at (150, 400). A tap at (200, 620) hits both down and select, and it moves
					// the cursor down while seed_y is below 3.
					if (inBounds(event, 200, 100, 150, 150)) {
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 0, 400, 150, 200) && Save.seed_x > 1) {
						// Each cursor move calls seedpack_inv so that the highlight image, icon,
						// name, season and count follow the new slot.
						Save.seed_x--;
						seedpack_inv();
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 330, 400, 150, 200) && Save.seed_x < 3) {
						Save.seed_x++;
						seedpack_inv();
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 600, 150, 200) && Save.seed_y < 3) {
						Save.seed_y++;
						seedpack_inv();
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 200, 150, 200) && Save.seed_y > 1) {
						Save.seed_y--;
						seedpack_inv();
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1 && Save.seed_y == 1) {
						// Every tool and seed flag is cleared before the chosen one is set, so
						// exactly one is left on. This branch and the eight that follow use the
						// same slot-to-crop mapping as seedpack_inv: row 1 tomato, cabbage,
						// carrot; row 2 turnip, watermelon, potato; row 3 strawberry, corn,
						// eggplant.
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.tomato = true;
						// myGui is the label image painted at (0, 0) on every frame, both here and
						// on the farm screen.
						myGui = g.newImage("gui/gui_tomato.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2 && Save.seed_y == 1) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.cabbage = true;
						myGui = g.newImage("gui/gui_cabbage.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3 && Save.seed_y == 1) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.carrot = true;
						myGui = g.newImage("gui/gui_carrot.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1 && Save.seed_y == 2) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.turnip = true;
						myGui = g.newImage("gui/gui_turnip.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2 && Save.seed_y == 2) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.watermelon = true;
						myGui = g.newImage("gui/gui_watermelon.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3 && Save.seed_y == 2) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.potato = true;
						myGui = g.newImage("gui/gui_potato.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 1 && Save.seed_y == 3) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.strawberry = true;
						myGui = g.newImage("gui/gui_strawberry.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 2 && Save.seed_y == 3) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.corn = true;
						myGui = g.newImage("gui/gui_corn.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; }

					else if (inBounds(event, 150, 400, 180, 250) && Save.seed_x == 3 && Save.seed_y == 3) {
						Save.hoe = false;
						Save.rod = false;
						Save.water = false;
						Save.tomato = false;
						Save.cabbage = false;
						Save.carrot = false;
						Save.eggplant = false;
						Save.corn = false;
						Save.strawberry = false;
						Save.potato = false;
						Save.watermelon = false;
						Save.turnip = false;
						Save.fishing = false;
						Save.hand = false;
						Save.eggplant = true;
						myGui = g.newImage("gui/gui_eggplant.png", Graphics.ImageFormat.RGB565);
						Save.seedpack = false;
						Assets.use.play(.85f);
						return; } }

				// Backpack grid: row 1 holds four tools (inv_x 1 to 4) and row 2 holds nine crops
				// (inv_x 1 to 9). The right arrow's limit depends on the row for that reason. Row
				// 2 can be reached only while item_row_y_2 is true, which backpack_inv sets when
				// at least one crop count is above zero.
				if (Save.backpack == true && Save.seedpack == false) {

					// ***********************************************
					// Backpack Controls
					// ***********************************************

					if (Save.item_handler_1 == false) {
						// Box layout: close across the top 150px, left at (0, 400), right at (330,
						// 400), down at (150, 600), up at (150, 300), and select at (150, 450).
						// Down is tested before select, so a tap at (200, 620) with row 2
						// available moves down.
						if (inBounds(event, 0, 0, 480, 150)) {
							Save.backpack = false;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 0, 400, 150, 150) && Save.inv_x > 1
								&& Save.inv_y == 1) {
							// Left and right are split by row only because of their limits. In
							// both rows the left arrow stops at slot 1.
							Save.inv_x--;
							backpack_inv();
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 330, 400, 150, 150) && Save.inv_x < 4
								&& Save.inv_y == 1) {
							Save.inv_x++;
							backpack_inv();
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 0, 400, 150, 150) && Save.inv_x > 1
								&& Save.inv_y == 2) {
							Save.inv_x--;
							backpack_inv();
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 330, 400, 150, 150) && Save.inv_x < 9
								&& Save.inv_y == 2) {
							Save.inv_x++;
							backpack_inv();
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 600, 150, 150) && Save.inv_y < 2
								&& Save.item_row_y_2) {
							// Blocked when no crop is held, so the cursor never lands on an empty
							// second row.
							Save.inv_y++;
							backpack_inv();
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 300, 150, 150) && Save.inv_y > 1) {
							// Row 1 has only four slots, so moving up always resets the cursor to
							// the first slot. From (7, 2) the cursor goes to (1, 1), not to the
							// missing (7, 1).
							Save.inv_y--;
							Save.inv_x = 1;
							backpack_inv();
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 1
								&& Save.inv_y == 1) {
							// Tools in row 1: hand, water, hoe and rod for slots 1 to 4. Each
							// clears every equip flag, sets one, swaps the label image and closes
							// the backpack.
							Save.hoe = false;
							Save.rod = false;
							Save.water = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.fishing = false;
							Save.hand = false;
							Save.hand = true;
							myGui = g.newImage("gui/gui_hand.png", Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 2
								&& Save.inv_y == 1) {
							Save.hoe = false;
							Save.rod = false;
							Save.water = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.fishing = false;
							Save.hand = false;
							Save.water = true;
							myGui = g.newImage("gui/gui_water.png", Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 3
								&& Save.inv_y == 1) {
							Save.hoe = false;
							Save.rod = false;
							Save.water = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.fishing = false;
							Save.hand = false;
							Save.hoe = true;
							myGui = g.newImage("gui/gui_hoe.png", Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 4
								&& Save.inv_y == 1) {
							Save.hoe = false;
							Save.rod = false;
							Save.water = false;
							Save.tomato = false;
							Save.cabbage = false;
							Save.carrot = false;
							Save.eggplant = false;
							Save.corn = false;
							Save.strawberry = false;
							Save.potato = false;
							Save.watermelon = false;
							Save.turnip = false;
							Save.fishing = false;
							Save.hand = false;
							Save.rod = true;
							myGui = g.newImage("gui/gui_rod.png", Graphics.ImageFormat.RGB565);
							Save.backpack = false;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 1
								&& Save.inv_y == 2
								&& Save.item_cabbage > 0) {
							// Crop slots act only when that crop's count is above zero. Only the
							// nine crop flags are cleared, and tool flags are left as they are.
							// These are the same flags the seed pack uses for the equipped seed,
							// and eat_item and sell_item later pick the crop by them.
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
							// The owned count becomes the upper limit for the sell-amount
							// increment button in the item panel.
							Save.item_handler_1_amount = Save.item_cabbage;
							Save.seed_name = "Cabbage";
							// Swapping gui_backpack to the item panel image and setting
							// item_handler_1 makes paint draw the panel without the grid highlight
							// and icon.
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 2
								&& Save.inv_y == 2
								&& Save.item_carrot > 0) {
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
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 3
								&& Save.inv_y == 2
								&& Save.item_corn > 0) {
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
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 4
								&& Save.inv_y == 2
								&& Save.item_eggplant > 0) {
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
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 5
								&& Save.inv_y == 2
								&& Save.item_melon > 0) {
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
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 6
								&& Save.inv_y == 2
								&& Save.item_potato > 0) {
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
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 7
								&& Save.inv_y == 2
								&& Save.item_strawberry > 0) {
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
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 8
								&& Save.inv_y == 2
								&& Save.item_tomato > 0) {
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
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 450, 180, 200) && Save.inv_x == 9
								&& Save.inv_y == 2
								&& Save.item_turnip > 0) {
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
							gui_backpack = g.newImage("backpack_items.png", Graphics.ImageFormat.RGB565);
							Save.item_handler_1 = true;
							Assets.use.play(.85f);
							return; } }

					if (Save.item_handler_1 == true) {
						// Closing the item panel restores the sell amount to 1 and puts back the
						// grid image from Assets, matching what backButton does.
						if (inBounds(event, 0, 0, 480, 150)) {
							Save.item_handler_1 = false;
							Save.item_sell_amount = 1;
							Assets.use.play(.85f);
							gui_backpack = Assets.backpack;
							return; }

						else if (inBounds(event, 150, 350, 150, 150)
								&& Save.item_sell_amount > 1) {
							// The lower box at y 350 decreases the amount and stops at 1.
							Save.item_sell_amount--;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 150, 150, 150, 150)
								&& Save.item_sell_amount < Save.item_handler_1_amount) {
							// The upper box at y 150 increases it, capped at the count copied into
							// item_handler_1_amount when the panel opened. With 4 cabbages the
							// amount runs from 1 to 4.
							Save.item_sell_amount++;
							Assets.use.play(.85f);
							return; }

						else if (inBounds(event, 0, 500, 230, 300)) {
							// Eating uses up one crop whatever sell amount is shown.
							eat_item();
							// The cursor is reset to (1, 1) before backpack_inv, because after
							// eating or selling the last crop the second row can disappear. With
							// item_row_y_2 false, backpack_inv only has images for row 1.
							Save.inv_x = 1;
							Save.inv_y = 1;
							backpack_inv();
							Save.item_handler_1 = false;
							Save.item_sell_amount = 1;
							gui_backpack = Assets.backpack;
							return; }

						else if (inBounds(event, 240, 500, 230, 300)) {
							// Sells item_sell_amount of the flagged crop, then runs the same reset
							// as eating.
							sell_item();
							Assets.coin.play(.85f);
							Save.inv_x = 1;
							Save.inv_y = 1;
							backpack_inv();
							Save.item_handler_1 = false;
							Save.item_sell_amount = 1;
							gui_backpack = Assets.backpack;
							return; } } }

				// ***********************************************
				// Misc Controls
				// ***********************************************

				if (Save.backpack == false && Save.seedpack == false) {
				// The sleep hotspot is a 200 by 200 box at the bed's drawing position, so it moves
				// with bg1.
				if (inBounds(event, bg1.getBgX() + 100, bg1.getBgY() + 25, 200, 200)) {

					// save_game is called before any of the day, clock or energy fields below
					// change.
					Save_Hard.save_game();

					// Sleeping starts the next day at 6 AM with full energy (100) and unequips
					// tools and seeds, so the label shows none.
					Save.day++;
					// Sets nextday to 1 before handing back to GameScreen.
					Save.nextday = 1;
					Save.energy = 100;
					Save.time_gui = 6;
					Save.time = 6;
					Save.time_period = "AM";
					Save.hoe = false;
					Save.rod = false;
					Save.water = false;
					Save.tomato = false;
					Save.cabbage = false;
					Save.carrot = false;
					Save.eggplant = false;
					Save.corn = false;
					Save.strawberry = false;
					Save.potato = false;
					Save.watermelon = false;
					Save.turnip = false;
					Save.hand = false;
					// With every equip flag cleared, the label goes back to GameScreen's base gui
					// image.
					myGui = GameScreen.gui;

					Assets.use.play(.85f);
					// Both exits put the shared background back at (-500, -400) before building
					// the farm screen, which reads bg1 from the same static.
					bg1.setBgX(-500);
					bg1.setBgY(-400);
					AndroidGame.showAds2(true);
					AndroidGame.showAds2(false);
					// The return stops processing events on a screen that is no longer current.
					game.setScreen(new GameScreen(game));
					return;
				}
 				// Exit hotspot at the door's drawing position. It keeps the day, clock and
 				// equipped item as they are.
 				if (inBounds(event, bg1.getBgX() + 250, bg1.getBgY() + 450, 200, 200)) {

					Assets.door.play(.85f);

					bg1.setBgX(-500);
					bg1.setBgY(-400);
					game.setScreen(new GameScreen(game));
					return;
				}
				// The wardrobe hotspot sits to the right of the bed at (+350, +50) and only sets
				// change. The wardrobe taps are then read at the top of the loop from the next
				// frame on.
				if (inBounds(event, bg1.getBgX() + 350, bg1.getBgY() + 50, 200, 200)) {

					Assets.door.play(.85f);
					change = true;
					return;
				}
			}}

			// *******************************
			// DOWN TOUCH EVENTS
			// Character Controls
			// *******************************

			if (move_Up == true || move_Down == true || move_Left == true || move_Right == true) { }
			else {
			if (event.type == TouchEvent.TOUCH_DOWN && Save.backpack == false && Save.seedpack == false) {

				// Direction pads: right at (300, 300), left at (0, 300), up at (100, 200) and down
				// at (100, 500). The left and up boxes overlap around (120, 320), where left wins
				// because it is tested first. Each press stops fishing, starts the robot and sets
				// the move flag that blocks menu taps until release.
				if (inBounds(event, 300, 300, 150, 200)) {
					Save.fishing = false;
					// Both the move call and the moving flag are set. The robot's own update and
					// the stop calls on release use them.
					robot.moveRight();
					robot.setMovingRight(true);
					move_Right = true;
					return; }
				else if (inBounds(event, 0, 300, 150, 200)) {
					Save.fishing = false;
					robot.moveLeft();
					robot.setMovingLeft(true);
					move_Left = true;
					return; }

				else if (inBounds(event, 100, 200, 200, 150)) {
					Save.fishing = false;
					robot.moveUp();
					robot.setMovingUp(true);
					move_Up = true;
					return; }
				else if (inBounds(event, 100, 500, 200, 150)) {
					Save.fishing = false;
					robot.moveDown();
					robot.setMovingDown(true);
					move_Down = true;
					return; } } }

			if (event.type == TouchEvent.TOUCH_UP) {

				// Any release on the 480 by 800 area stops the walk. Right, left, up and down are
				// checked in that order and only one flag is cleared per release, which is enough
				// because a new press is ignored while one flag is set. The standing image is
				// frame 1 of the same direction.
				if (inBounds(event, 0, 0, 480, 800) && move_Right == true) {

					robot.stopRight();
					move_Right = false;
					currentSprite = player_right1;
				}

				else if (inBounds(event, 0, 0, 480, 800) && move_Left == true) {

					robot.stopLeft();
					move_Left = false;
					currentSprite = player_left1;
				}

				else if (inBounds(event, 0, 0, 480, 800) && move_Up == true) {

					robot.stopUp();
					move_Up = false;
					currentSprite = player_up1;
				}

				else if (inBounds(event, 0, 0, 480, 800) && move_Down == true) {

					robot.stopDown();
					move_Down = false;
					currentSprite = player_down1;
				} } } }

		// While a move flag is set, the animation's current image replaces currentSprite every
		// frame. Since these checks are separate ifs, a later direction would override an earlier
		// one.
		if (move_Up == true) {
			currentSprite = anim_Up.getImage();
		}

		if (move_Down == true) {
			currentSprite = anim_Down.getImage();
		}

		if (move_Right == true) {
			currentSprite = anim_R.getImage();
		}

		if (move_Left == true) {
			currentSprite = anim_L.getImage();
		}

		// Keeps the energy display from going negative. Only the lower bound is applied here.
		if (Save.energy < 0) {
			Save.energy = 0;
		}

		// Per-frame tail, reached only when no handled tap returned early. It moves the robot
		// first, then tiles and background, then advances the walk animations.
		robot.update();
		updateTiles();
		bg1.update();
		animate();
	}

	/**
	 * Both edges are excluded. For the box (70, 190, 100, 100), x must be 71 to 168 and y 191 to
	 * 288. A tap at x = 70 or x = 169 misses, so boxes that share an edge never both match.
	 */
	private boolean inBounds(TouchEvent event, int x, int y, int width, int height) {
		if (event.x > x && event.x < x + width - 1 && event.y > y
				&& event.y < y + height - 1)
			return true;
		else
			return false;
	}

	/**
	 * Only releases count. The three 140px rows start at y 200: resume, save and go to the menu,
	 * or go to the menu without saving. A release outside the 480 by 800 area also resumes.
	 */
	private synchronized void updatePaused(List<TouchEvent> touchEvents) {
		int len = touchEvents.size();
		for (int i = 0; i < len; i++) {
			TouchEvent event = touchEvents.get(i);
			if (event.type == TouchEvent.TOUCH_UP) {
				if (!inBounds(event, 0, 0, 480, 800)) {
					resume();
				}
				if (inBounds(event, 0, 200, 480, 140)) {
					Assets.use.play(.85f);
					resume();
				}
				if (inBounds(event, 0, 340, 480, 140)) {
					Assets.use.play(.85f);
					MainMenuScreen.menu = 1;
			 		// Saving comes before nullify, which resets day, season, coins and seed
			 		// counts.
			 		Save_Hard.save_game();
					nullify();
					goToMenu();
					return;
				}
				if (inBounds(event, 0, 480, 480, 140)) {
					Assets.use.play(.85f);
					MainMenuScreen.menu = 1;
					nullify();
					goToMenu();
					resume();
				}
			}
		}
	}

	/**
	 * Any press inside the box clears shared state and opens the main menu.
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
	 * Walks the tiles in list order, the same order loadMap created them in.
	 */
	private void updateTiles() {
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);
			t.update();
		}

	}

	/**
	 * Draws back to front: blank backdrop, tiles, house, bed, door, player, the equipped-item
	 * label, then overlays and the state text. The local g shadows the field and comes from the
	 * same game.getGraphics() call.
	 */
	@Override
	public void paint(float deltaTime) {
		Graphics g = game.getGraphics();

		g.drawImage(Assets.blank, bg1.getBgX(), bg1.getBgY());

		paintTiles(g);

		g.drawImage(Assets.house_screen, bg1.getBgX() + 100, bg1.getBgY() + 100);

		g.drawImage(bed_1, bg1.getBgX() + 100, bg1.getBgY() + 25);

		g.drawImage(door_1, bg1.getBgX() + 250, bg1.getBgY() + 450);

		g.drawImage(currentSprite, Robot.getCenterX(), robot.getCenterY());

		g.drawImage(myGui, 0, 0);

		// The highlight and icon were prepared by seedpack_inv. select_gui is shared with the
		// backpack, and each open rebuilds it.
		if(Save.seedpack) {
			g.drawImage(gui_seedpack, 0, 0);
			g.drawImage(select_gui, 40, 330);
			g.drawImage(inv_gui, 150, 450);
		}

		// Grid view of the backpack, with the highlight and icon prepared by backpack_inv.
		if(Save.backpack && Save.item_handler_1 == false) {
			g.drawImage(gui_backpack, 0, 0);
			g.drawImage(select_gui, 40, 330);
			g.drawImage(inv_gui, 150, 450);
		}

		// In the item panel only the panel image is drawn, and drawRunningUI puts the name and
		// amounts on top of it.
		if(Save.backpack && Save.item_handler_1 == true) {
			g.drawImage(gui_backpack, 0, 0);
		}

		// When locked is set, change_img is not drawn and the smaller locked_img at (20, 300) is
		// painted instead.
		if(change == true && locked == false) {
			g.drawImage(change_img, 0, 0);
		}

		if(change == true && locked == true) {
			g.drawImage(locked_img, 20, 300);
		}

		// Drawn last, so the ready prompt and pause dimming cover everything above.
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
	 * Tiles of type 0 are skipped, and every tile made by loadMap has type 2.
	 */
	private void paintTiles(Graphics g) {
		for (int i = 0; i < tilearray.size(); i++) {
			Tile t = (Tile) tilearray.get(i);

			if (t.type != 0) {
				g.drawImage(t.getTileImage(), t.getTileX(), t.getTileY());
			}

		}

	}

	/**
	 * A fixed step of 10 is passed, not deltaTime, so the walk cycles advance once per frame. All
	 * four advance even when the player stands still.
	 */
	public void animate() {
		anim_Up.update(10);
		anim_Down.update(10);
		anim_R.update(10);
		anim_L.update(10);
	}

	/**
	 * Clears GameScreen's shared background, robot and sprite, and resets several Save fields to
	 * starting values: day 1, season 1, no coins, 5 tomato seeds. After this, getRobot returns
	 * null.
	 */
	private void nullify() {

		bg1 = null;
		robot = null;

		currentSprite = null;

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

	private void drawReadyUI() {
		Graphics g = game.getGraphics();

		// Alpha 155 of 255 darkens the scene behind the prompt while keeping it visible.
		g.drawARGB(155, 0, 0, 0);
		g.drawString("Tap When Ready", 200, 340, paint2);

	}

	/**
	 * Top bar shows the hour, AM or PM and energy whenever the backpack is closed. The seed pack
	 * adds name, season and count for the cursor slot. The backpack grid shows day, season, both
	 * coin totals and, on row 2, the count of the crop under the cursor. The item panel shows the
	 * name, owned count and chosen sell amount.
	 */
	private void drawRunningUI() {
		Graphics g = game.getGraphics();

		if(Save.backpack == false && Save.item_handler_1 == false) {
			g.drawString(Integer.toString(Save.time_gui), 150, 40, paint);
			g.drawString(Save.time_period, 190, 40, paint);
			g.drawString(Integer.toString(Save.energy), 420, 40, paint);

			if(Save.seedpack)  {
				g.drawString(Save.seed_name, 300, 260, paint2);
				g.drawString(Save.seed_season, 300, 300, paint2);
				g.drawString(Integer.toString(Save.seed_amount), 300, 340, paint2);
			}
		}


		if(Save.backpack && Save.item_handler_1 == false) {
			g.drawString(Integer.toString(Save.day), 120, 110, paint);
			g.drawString(Save.season_name, 220, 175, paint);
			g.drawString(Integer.toString(Save.c_coins), 300, 240, paint);
			g.drawString(Integer.toString(Save.g_coins), 300, 305, paint);
		}

		if(Save.backpack && Save.inv_y == 2 && Save.item_handler_1 == false) {
			// item_handler_1_amount is refreshed by backpack_inv on every cursor move in row 2, so
			// the number follows the highlighted crop.
			g.drawString(Integer.toString(Save.item_handler_1_amount), 370, 370, paint2);
		}

		if(Save.backpack && Save.item_handler_1 == true) {
			g.drawString(Save.seed_name, 220, 110, paint2);
			g.drawString(Integer.toString(Save.item_handler_1_amount), 240, 165, paint2);
			g.drawString(Integer.toString(Save.item_sell_amount), 240, 370, paint);
		}

	}

	private void drawPausedUI() {

		Graphics g = game.getGraphics();

		// Same dimming as the ready prompt. The option image is drawn at y 200, where the touch
		// rows in updatePaused begin.
		g.drawARGB(155, 0, 0, 0);

		g.drawImage(Assets.optionscreen, 10, 200);
		if (MainMenuScreen.music == false) {
		}

	}

	private void drawGameOverUI() {
	}

	@Override
	public void pause() {
		// Only a running screen can pause, so calling pause twice or while Ready has no effect.
		if (state == GameState.Running)
			state = GameState.Paused;

	}

	@Override
	public void resume() {

		// Only a paused screen resumes, which lets updatePaused call resume after other actions
		// without changing any other state.
		if (state == GameState.Paused)
			state = GameState.Running;

	}

	@Override
	public void dispose() {

	}

	/**
	 * Closes the innermost overlay first: item panel back to the grid, grid closed, or seed pack
	 * closed. It pauses only when none is open. The wardrobe flags are not checked, so with the
	 * wardrobe open the back button pauses.
	 */
	@Override
	public void backButton() {
		if (Save.backpack == false && Save.item_handler_1 == false && Save.seedpack == false) {
			pause();
		}

		if (Save.backpack == true && Save.item_handler_1 == false) {
			Save.backpack = false;
			Assets.use.play(.85f);
		}

		else if (Save.backpack == true && Save.item_handler_1 == true) {
			Save.item_handler_1 = false;
			Save.item_sell_amount = 1;
			Assets.use.play(.85f);
			gui_backpack = Assets.backpack;
		}
		
		else if (Save.seedpack == true) {
			Save.seedpack = false;
			Assets.use.play(.85f);
		}
	}

	private void goToMenu() {
		game.setScreen(new MainMenuScreen(game));

	}

	/**
	 * Returns GameScreen's static robot, which is null after nullify has run.
	 */
	public static Robot getRobot() {
		return robot;

	}

	/**
	 * First works out whether row 2 exists: it is hidden only when all nine crop counts are zero
	 * or below. Then it loads the highlight and icon for the cursor slot. Without row 2 it uses
	 * the plain select images, and with it the _1 variants. For row 2 it also copies that crop's
	 * count into item_handler_1_amount for display.
	 */
	public void backpack_inv () {

		if(Save.item_cabbage <= 0 && Save.item_carrot <= 0 && Save.item_corn <= 0 && Save.item_eggplant <= 0
				&& Save.item_melon <= 0 && Save.item_potato <= 0 && Save.item_strawberry <= 0 && Save.item_tomato <= 0 && Save.item_turnip <= 0) {
			Save.item_row_y_2 = false;
		}

		else {
			Save.item_row_y_2 = true;
		}

		if (Save.item_row_y_2 == false) {

		// If the cursor sits on row 2 while row 2 is hidden, none of these branches match and the
		// previous images stay. The eat and sell paths avoid this by resetting the cursor to (1,
		// 1) first.
		if (Save.inv_x == 1 && Save.inv_y == 1) {
			select_gui = g.newImage("select/select_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/tools/hand.png", Graphics.ImageFormat.RGB565);
		}

		if (Save.inv_x == 2 && Save.inv_y == 1) {
			select_gui = g.newImage("select/select_2.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/tools/water.png", Graphics.ImageFormat.RGB565);
		}

		if (Save.inv_x == 3 && Save.inv_y == 1) {
			select_gui = g.newImage("select/select_2.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/tools/hoe.png", Graphics.ImageFormat.RGB565);
		}

		if (Save.inv_x == 4 && Save.inv_y == 1) {
			select_gui = g.newImage("select/select_3.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/tools/rod.png", Graphics.ImageFormat.RGB565);
		} }

		if (Save.item_row_y_2 == true) {

		if (Save.inv_x == 1 && Save.inv_y == 1) {
			select_gui = g.newImage("select/select_1_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/tools/hand.png", Graphics.ImageFormat.RGB565);
		}

		if (Save.inv_x == 2 && Save.inv_y == 1) {
			select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/tools/water.png", Graphics.ImageFormat.RGB565);
		}

		if (Save.inv_x == 3 && Save.inv_y == 1) {
			select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/tools/hoe.png", Graphics.ImageFormat.RGB565);
		}

		if (Save.inv_x == 4 && Save.inv_y == 1) {
			select_gui = g.newImage("select/select_3_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/tools/rod.png", Graphics.ImageFormat.RGB565);
		}

		// Row 2 order is cabbage, carrot, corn, eggplant, melon, potato, strawberry, tomato,
		// turnip. It matches the inv_x checks and the crop counts tested in updateRunning.
		if (Save.inv_x == 1 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_7_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/cabbage.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_cabbage;
		}

		if (Save.inv_x == 2 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/carrot.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_carrot;
		}

		if (Save.inv_x == 3 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/corn.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_corn;
		}

		if (Save.inv_x == 4 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/eggplant.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_eggplant;
		}

		if (Save.inv_x == 5 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/melon.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_melon;
		}

		if (Save.inv_x == 6 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/potato.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_potato;
		}

		if (Save.inv_x == 7 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/strawberry.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_strawberry;
		}

		if (Save.inv_x == 8 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/tomato.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_tomato;
		}

		if (Save.inv_x == 9 && Save.inv_y == 2) {
			select_gui = g.newImage("select/select_9_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/turnip.png", Graphics.ImageFormat.RGB565);
			Save.item_handler_1_amount = Save.item_turnip;
		}

		}
	}

	/**
	 * The 3 by 3 grid is grouped by season: row 1 Spring (tomato, cabbage, carrot), row 2 Summer
	 * (turnip, melon, potato), row 3 Fall (strawberry, corn, eggplant). The highlight image number
	 * is (seed_y - 1) * 3 + seed_x, so slot (2, 3) uses select_8_1. The count, name and season go
	 * to Save for drawRunningUI.
	 */
	public void seedpack_inv() {

		if (Save.seed_x == 1 && Save.seed_y == 1) {
			select_gui = g.newImage("select/select_1_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/tomato.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.tomato_amount;
			// seed_name is also written when a backpack item panel opens, so the label always
			// shows whichever was set last.
			Save.seed_name = "Tomato";
			Save.seed_season = "Spring";
		}

		if (Save.seed_x == 2 && Save.seed_y == 1) {
			select_gui = g.newImage("select/select_2_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/cabbage.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.cabbage_amount;
			Save.seed_name = "Cabbage";
			Save.seed_season = "Spring";
		}

		if (Save.seed_x == 3 && Save.seed_y == 1) {
			select_gui = g.newImage("select/select_3_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/carrot.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.carrot_amount;
			Save.seed_name = "Carrot";
			Save.seed_season = "Spring";
		}

		if (Save.seed_x == 1 && Save.seed_y == 2) {
			select_gui = g.newImage("select/select_4_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/turnip.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.turnip_amount;
			Save.seed_name = "Turnip";
			Save.seed_season = "Summer";
		}

		if (Save.seed_x == 2 && Save.seed_y == 2) {
			select_gui = g.newImage("select/select_5_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/melon.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.watermelon_amount;
			Save.seed_name = "Melon";
			Save.seed_season = "Summer";
		}

		if (Save.seed_x == 3 && Save.seed_y == 2) {
			select_gui = g.newImage("select/select_6_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/potato.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.potato_amount;
			Save.seed_name = "Potato";
			Save.seed_season = "Summer";
		}

		if (Save.seed_x == 1 && Save.seed_y == 3) {
			select_gui = g.newImage("select/select_7_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/strawberry.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.strawberry_amount;
			Save.seed_name = "Strawberry";
			Save.seed_season = "Fall";
		}

		if (Save.seed_x == 2 && Save.seed_y == 3) {
			select_gui = g.newImage("select/select_8_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/corn.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.corn_amount;
			Save.seed_name = "Corn";
			Save.seed_season = "Fall";
		}

		if (Save.seed_x == 3 && Save.seed_y == 3) {
			select_gui = g.newImage("select/select_9_1.png", Graphics.ImageFormat.RGB565);
			inv_gui = g.newImage("select/plants/eggplant.png", Graphics.ImageFormat.RGB565);
			Save.seed_amount = Save.eggplant_amount;
			Save.seed_name = "Eggplant";
			Save.seed_season = "Fall";
		}
	}

	/**
	 * Adds one energy and takes one of the flagged crop. Opening an item panel clears the other
	 * crop flags first, so exactly one count drops.
	 */
	public void eat_item() {
		Save.energy++;
		if(Save.cabbage) Save.item_cabbage--;
		if(Save.carrot) Save.item_carrot--;
		if(Save.corn) Save.item_corn--;
		if(Save.eggplant) Save.item_eggplant--;
		if(Save.watermelon) Save.item_melon--;
		if(Save.potato) Save.item_potato--;
		if(Save.strawberry) Save.item_strawberry--;
		if(Save.tomato) Save.item_tomato--;
		if(Save.turnip) Save.item_turnip--;
		Assets.yum.play(.85f);
	}

	/**
	 * The crop is found by the flags set when its item panel opened. item_sell_amount comes from
	 * the panel's buttons, so it stays between 1 and the count held when the panel opened.
	 */
	public void sell_item() {
		if(Save.cabbage) {
			// Cabbage, carrot, melon, potato, tomato and turnip sell for 15 coins each; corn,
			// eggplant and strawberry sell for 22, as on the farm. For example, selling 3 corn
			// adds 3 x 22 = 66 coins and leaves item_sell_coins at 66.
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_cabbage -= Save.item_sell_amount;
		}

		if(Save.carrot) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_carrot -= Save.item_sell_amount;
		}

		if(Save.corn) {
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins += Save.item_sell_coins;
			Save.item_corn -= Save.item_sell_amount;
		}

		if(Save.eggplant) {
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins += Save.item_sell_coins;
			Save.item_eggplant -= Save.item_sell_amount;
		}

		if(Save.watermelon) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_melon -= Save.item_sell_amount;
		}

		if(Save.potato) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_potato -= Save.item_sell_amount;
		}

		if(Save.strawberry) {
			Save.item_sell_coins = Save.item_sell_amount * 22;
			Save.c_coins += Save.item_sell_coins;
			Save.item_strawberry -= Save.item_sell_amount;
		}

		if(Save.tomato) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_tomato -= Save.item_sell_amount;
		}

		if(Save.turnip) {
			Save.item_sell_coins = Save.item_sell_amount * 15;
			Save.c_coins += Save.item_sell_coins;
			Save.item_turnip -= Save.item_sell_amount;
		}

	}

}
