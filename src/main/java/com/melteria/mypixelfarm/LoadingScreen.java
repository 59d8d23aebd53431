/*
 * Loads the game's images and sounds in one update call, on the first frame, then hands over to
 * the main menu. Each asset is stored in a static field of Assets, where it stays after this
 * screen is replaced. Most images are decoded as RGB565, which has no alpha channel; gui, alert,
 * sleep and the faces use ARGB4444, which keeps alpha at half the memory of ARGB8888. The theme
 * step casts the game to SampleGame, so the game must be one.
 */
package com.melteria.mypixelfarm;

import com.melteria.framework.Audio;
import com.melteria.framework.Game;
import com.melteria.framework.Graphics;
import com.melteria.framework.Graphics.ImageFormat;
import com.melteria.framework.Screen;

/**
 * First screen: fills every image and sound slot of Assets, starts the theme, then opens the
 * main menu.
 */
public class LoadingScreen extends Screen {

	/**
	 * Nothing is loaded here; the work waits for the first update, after the activity has set up
	 * graphics and audio.
	 */
	public LoadingScreen(Game game) {
		super(game);
	}

	@Override
	public void update(float deltaTime) {
		// The game loop calls this while holding the frame buffer lock, so no frame is shown until
		// every load below is done. Loads run in the order written; the first missing or
		// unreadable file throws a RuntimeException, which leaves update before the menu is set.
		Graphics g = game.getGraphics();

		//Title, menus and dialogs
		Assets.homescreen = g.newImage("screens/homescreen.png", ImageFormat.RGB565);
		Assets.home_menu = g.newImage("screens/home_menu.png", ImageFormat.RGB565);
		Assets.yes_no = g.newImage("screens/yes_no.png", ImageFormat.RGB565);
		Assets.yes_no_newgame = g.newImage("screens/yes_no_newgame.png", ImageFormat.RGB565);
		Assets.optionscreen = g.newImage("screens/optionscreen.png", ImageFormat.RGB565);

		//Loading screen
		Assets.loadscreen = g.newImage("loading/loadscreen.png", ImageFormat.RGB565);
		Assets.load01 = g.newImage("loading/load01.png", ImageFormat.RGB565);
		Assets.load02 = g.newImage("loading/load02.png", ImageFormat.RGB565);
		Assets.load03 = g.newImage("loading/load03.png", ImageFormat.RGB565);
		Assets.load04 = g.newImage("loading/load04.png", ImageFormat.RGB565);

		//Game gui, packs and notices
		Assets.gui = g.newImage("hud/gui.png", ImageFormat.ARGB4444);
		// gui keeps its alpha as ARGB4444; seedpack and backpack are decoded without alpha.
		Assets.seedpack = g.newImage("hud/seedpack.png", ImageFormat.RGB565);
		Assets.backpack = g.newImage("hud/backpack.png", ImageFormat.RGB565);
		Assets.alert = g.newImage("hud/alert.png", ImageFormat.ARGB4444);
		Assets.sleep = g.newImage("hud/sleep.png", ImageFormat.ARGB4444);

		//Trade pages
		Assets.trade_menu = g.newImage("trade/trade_menu.png", ImageFormat.RGB565);
		Assets.trade_1 = g.newImage("trade/trade_1.png", ImageFormat.RGB565);
		Assets.trade_2 = g.newImage("trade/trade_2.png", ImageFormat.RGB565);
		Assets.trade_3 = g.newImage("trade/trade_3.png", ImageFormat.RGB565);
		Assets.trade_4 = g.newImage("trade/trade_4.png", ImageFormat.RGB565);
		Assets.trade_5 = g.newImage("trade/trade_5.png", ImageFormat.RGB565);
		Assets.buy_item = g.newImage("trade/buy_item.png", ImageFormat.RGB565);
		Assets.buy_gold = g.newImage("trade/buy_gold.png", ImageFormat.RGB565);
		Assets.buy_farm = g.newImage("trade/buy_farm.png", ImageFormat.RGB565);
		Assets.max = g.newImage("trade/max.png", ImageFormat.RGB565);

		//Ground, tiles and river
		Assets.blank = g.newImage("world/blank.png", ImageFormat.RGB565);
		Assets.spring_tile = g.newImage("world/spring_tile.png", ImageFormat.RGB565);
		Assets.summer_tile = g.newImage("world/summer_tile.png", ImageFormat.RGB565);
		Assets.fall_tile = g.newImage("world/fall_tile.png", ImageFormat.RGB565);
		Assets.winter_tile = g.newImage("world/winter_tile.png", ImageFormat.RGB565);
		Assets.blank_tile = g.newImage("world/blank_tile.png", ImageFormat.RGB565);
		Assets.river_1 = g.newImage("world/river_1.png", ImageFormat.RGB565);
		Assets.river_2 = g.newImage("world/river_2.png", ImageFormat.RGB565);
		Assets.pond = g.newImage("world/pond.png", ImageFormat.RGB565);

		//Buildings and interiors
		Assets.house_1 = g.newImage("buildings/house_1.png", ImageFormat.RGB565);
		Assets.barn_1 = g.newImage("buildings/barn_1.png", ImageFormat.RGB565);
		Assets.coop_1 = g.newImage("buildings/coop_1.png", ImageFormat.RGB565);
		Assets.carpet = g.newImage("buildings/carpet.png", ImageFormat.RGB565);
		Assets.well = g.newImage("buildings/well.png", ImageFormat.RGB565);
		Assets.house_screen = g.newImage("buildings/house_screen.png", ImageFormat.RGB565);
		Assets.barn_screen = g.newImage("buildings/barn_screen.png", ImageFormat.RGB565);
		Assets.bed = g.newImage("buildings/bed.png", ImageFormat.RGB565);
		Assets.door_img = g.newImage("buildings/door.png", ImageFormat.RGB565);

		//Plots: dry and watered stages, crops and the locked plot
		Assets.farm_1 = g.newImage("plots/farm_1.png", ImageFormat.RGB565);
		// The plain and w plot images are separate RGB565 bitmaps, ten in all, loaded before the
		// crop images.
		Assets.farm_2 = g.newImage("plots/farm_2.png", ImageFormat.RGB565);
		Assets.farm_3 = g.newImage("plots/farm_3.png", ImageFormat.RGB565);
		Assets.farm_4 = g.newImage("plots/farm_4.png", ImageFormat.RGB565);
		Assets.farm_5 = g.newImage("plots/farm_5.png", ImageFormat.RGB565);
		Assets.farm_1w = g.newImage("plots/farm_1w.png", ImageFormat.RGB565);
		Assets.farm_2w = g.newImage("plots/farm_2w.png", ImageFormat.RGB565);
		Assets.farm_3w = g.newImage("plots/farm_3w.png", ImageFormat.RGB565);
		Assets.farm_4w = g.newImage("plots/farm_4w.png", ImageFormat.RGB565);
		Assets.farm_5w = g.newImage("plots/farm_5w.png", ImageFormat.RGB565);
		Assets.farm_tomato = g.newImage("plots/farm_tomato.png", ImageFormat.RGB565);
		Assets.farm_cabbage = g.newImage("plots/farm_cabbage.png", ImageFormat.RGB565);
		Assets.farm_carrot = g.newImage("plots/farm_carrot.png", ImageFormat.RGB565);
		Assets.farm_turnip = g.newImage("plots/farm_turnip.png", ImageFormat.RGB565);
		Assets.farm_watermelon = g.newImage("plots/farm_watermelon.png", ImageFormat.RGB565);
		Assets.farm_potato = g.newImage("plots/farm_potato.png", ImageFormat.RGB565);
		Assets.farm_strawberry = g.newImage("plots/farm_strawberry.png", ImageFormat.RGB565);
		Assets.farm_corn = g.newImage("plots/farm_corn.png", ImageFormat.RGB565);
		Assets.farm_eggplant = g.newImage("plots/farm_eggplant.png", ImageFormat.RGB565);
		Assets.farm_lock = g.newImage("plots/farm_lock.png", ImageFormat.RGB565);

		//Animals
		Assets.babycow_1 = g.newImage("animals/babycow_1.png", ImageFormat.RGB565);
		Assets.cow_1 = g.newImage("animals/cow_1.png", ImageFormat.RGB565);
		Assets.babychicken_1 = g.newImage("animals/babychicken_1.png", ImageFormat.RGB565);
		Assets.chicken_1 = g.newImage("animals/chicken_1.png", ImageFormat.RGB565);

		//Mood faces
		Assets.happy = g.newImage("faces/happy.png", ImageFormat.ARGB4444);
		// The faces are ARGB4444 so their alpha survives decoding; as RGB565 the transparent parts
		// would be lost.
		Assets.sad = g.newImage("faces/sad.png", ImageFormat.ARGB4444);
		Assets.sick = g.newImage("faces/sick.png", ImageFormat.ARGB4444);
		Assets.love = g.newImage("faces/love.png", ImageFormat.ARGB4444);
		Assets.normal = g.newImage("faces/normal.png", ImageFormat.ARGB4444);

		//Sound fx
		Audio audio = game.getAudio();
		// Each sound is loaded into the SoundPool shared by AndroidAudio; SoundPool decodes in the
		// background, so a sound may not be ready the moment the menu opens.
		Assets.use = audio.createSound("sounds/use.ogg");
		Assets.hit = audio.createSound("sounds/hit.ogg");
		Assets.swoosh = audio.createSound("sounds/swoosh.ogg");
		Assets.water = audio.createSound("sounds/water.ogg");
		Assets.yum = audio.createSound("sounds/yum.ogg");
		Assets.door = audio.createSound("sounds/door.ogg");
		Assets.cow = audio.createSound("sounds/cow.ogg");
		Assets.chicken = audio.createSound("sounds/chicken.ogg");
		Assets.coin = audio.createSound("sounds/coin.ogg");

		//Theme
		Assets.load((SampleGame) game);

		// setScreen pauses and disposes this screen, resumes and updates the menu once with zero
		// time, and makes it current. The loop fetches the current screen again for paint, so this
		// frame is painted by the menu.
		game.setScreen(new MainMenuScreen(game));
	}

	/**
	 * Left empty: update replaces this screen before the loop's paint call in the same frame.
	 */
	@Override
	public void paint(float deltaTime) {
	}

	/**
	 * pause, resume and dispose do nothing; the loaded assets stay in Assets after this screen
	 * goes, so there is nothing to release when setScreen disposes it.
	 */
	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

	/**
	 * Back is ignored while loading, since AndroidGame.onBackPressed hands it to the current
	 * screen.
	 */
	@Override
	public void backButton() {
	}
}
