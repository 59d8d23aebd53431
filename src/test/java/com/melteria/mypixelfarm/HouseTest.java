/*
 * Drives the game through GameDriver on the path farm, house, farm, and checks the results in
 * Save's static fields, in the SharedPreferences file myprefs and in the screens' static state.
 * The helpers wait with Games.until, which fails after 30 s, so each tap is followed by a wait on
 * the state it should produce rather than a fixed delay. field and set reach animal slot fields by
 * building their names and reflecting on Save. recordImages wraps the home screen's Graphics in a
 * proxy to learn which file each costume image was loaded from.
 */
package com.melteria.mypixelfarm;

import static com.melteria.mypixelfarm.Games.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.melteria.framework.Graphics;
import com.melteria.framework.Image;
import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The house: sleeping into the next day, the wardrobe, the door, the packs and the pause menu.
 * The helpers here are shared with BarnTest and CoopTest.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseTest {

	/**
	 * Starts the game and taps through New game (yes) to the farm, skipping its loading screen.
	 */
	static GameDriver toFarm() {
		// Games.newGame moves GameScreen.start back to end the loading screen, so the farm is
		// running when this returns.
		GameDriver driver = Games.start();
		Games.newGame(driver);
		return driver;
	}

	/**
	 * Taps and waits until the screen is of the given class.
	 */
	static void tapInto(GameDriver driver, int x, int y, Class<?> screen) {
		driver.tap(x, y);
		// Waiting on the screen's class covers screens that switch one or more frames after the
		// tap.
		until(driver, () -> screen.isInstance(driver.screen()));
	}

	/**
	 * Holds the right arrow on the farm until the view has scrolled to bgX, then lets go.
	 */
	static void walkRightTo(GameDriver driver, int bgX) {
		driver.hold(375, 400);
		// bgX falls while walking right, and the <= test stops at the first poll at or past the
		// target, which may be past it.
		until(driver, () -> GameScreen.bg1.getBgX() <= bgX);
		driver.release(375, 400);
		// This waits until the game has seen the release, so later taps do not land while the
		// player is still moving.
		until(driver, () -> !GameScreen.move_Right);
	}

	/**
	 * Opens the backpack and picks the hand, its first slot.
	 */
	static void pickHand(GameDriver driver) {
		driver.tap(430, 720);
		until(driver, () -> Save.backpack);
		driver.tap(240, 550);
		until(driver, () -> Save.hand && !Save.backpack);
	}

	static SharedPreferences prefs(GameDriver driver) {
		// Mode 0 is Context.MODE_PRIVATE. The tests read saved values such as day, farm1 and
		// c_coins from this file.
		return driver.game.getSharedPreferences("myprefs", 0);
	}

	/**
	 * Lets a night pass on the farm: the state a slept bed leaves, then the farm's next-day rules.
	 */
	static void night(GameDriver driver) {
		Save.nextday = 1;
		// The game sets nextday back to 0 when its next-day rules are done, which is what this
		// wait watches.
		until(driver, () -> Save.nextday == 0);
	}

	/**
	 * Reads or writes Save's field for animal slot n, such as cow_3_mood.
	 */
	static int field(String animal, int n, String name) {
		try {
			// This builds names such as chicken_2_hunger. A missing field becomes an
			// AssertionError, so the test fails at the bad name.
			return Save.class.getField(animal + "_" + n + "_" + name).getInt(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(String animal, int n, String name, int value) {
		try {
			// getField finds only public fields, and the null target works only because the fields
			// are static.
			Save.class.getField(animal + "_" + n + "_" + name).setInt(null, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void bedSavesThenStartsNextDayAndRunsNightRulesOnce() {
		GameDriver driver = toFarm();
		// These set a watered stage-3 plot and a fed young cow and chicken before the bed, to see
		// which values are saved and which the night rules change.
		Save.energy = 30;
		Save.farm1 = 3;
		Save.farm1w = true;
		Save.cow_amount = 1;
		Save.cow_1_stage = 1;
		Save.cow_1_hunger = 1;
		Save.chicken_amount = 1;
		Save.chicken_1_stage = 1;
		Save.chicken_1_hunger = 1;
		tapInto(driver, 250, 200, GameScreen_Home.class);

		// The bed returns to the farm with the save already holding day 1 and plot stage 3, which
		// shows the save is written before the night rules run.
		tapInto(driver, 60, 125, GameScreen.class);
		assertEquals(1, prefs(driver).getInt("day", -1));
		assertEquals(3, prefs(driver).getInt("farm1", -1));
		assertEquals(2, Save.day);
		assertEquals(6, Save.time);
		assertEquals("AM", Save.time_period);
		assertEquals(100, Save.energy);
		// The night rules then run on the farm, moving the watered plot from 3 to 4 and clearing
		// its water.
		until(driver, () -> Save.nextday == 0);
		driver.waitFor(0.5);
		assertEquals(2, Save.day);
		assertEquals(4, Save.farm1);
		assertFalse(Save.farm1w);
		assertEquals(Assets.farm_4, GameScreen.myFarm_1);
		// A fed calf and chick count the night; a second night would have made them sick
		assertEquals(1, Save.cow_1_grow);
		assertEquals(0, Save.cow_1_hunger);
		assertEquals(2, Save.cow_1_mood);
		assertEquals(1, Save.chicken_1_grow);
		assertEquals(2, Save.chicken_1_mood);
		driver.stop();
	}

	@Test
	public void wardrobeLoadsOwnedCostumesAndShowsLockedNotice() {
		GameDriver driver = toFarm();
		tapInto(driver, 250, 200, GameScreen_Home.class);
		// Recording starts before the wardrobe opens, so every image loaded for a costume is
		// captured.
		Map<Image, String> loaded = recordImages((GameScreen_Home) driver.screen());

		driver.tap(310, 150);
		// The wardrobe is open while change is true. Picking its first slot closes it and reloads
		// every player image from player/.
		until(driver, () -> GameScreen_Home.change);
		driver.tap(120, 240);
		until(driver, () -> !GameScreen_Home.change);
		assertCostume(loaded, "player/");
		assertEquals(GameScreen.player_down1, GameScreen.currentSprite);

		driver.tap(310, 150);
		until(driver, () -> GameScreen_Home.change);
		// The map is cleared so the taps on locked slots can be shown to load nothing.
		loaded.clear();
		// Slots two to four start locked. Each shows the notice, a tap at (450, 700) closes it,
		// and the wardrobe stays open.
		for (int[] slot : new int[][] { { 250, 240 }, { 360, 240 }, { 120, 340 } }) {
			driver.tap(slot[0], slot[1]);
			until(driver, () -> GameScreen_Home.locked);
			driver.tap(450, 700);
			until(driver, () -> !GameScreen_Home.locked);
		}
		assertTrue(loaded.isEmpty());
		assertTrue(GameScreen_Home.change);

		// Bought from the merchant
		Save.ninja_locked = 0;
		// With ninja_locked at 0, the same second slot now loads the ninja images and closes the
		// wardrobe.
		driver.tap(250, 240);
		until(driver, () -> !GameScreen_Home.change);
		assertCostume(loaded, "costumes/ninja/");
		driver.hold(375, 400);
		until(driver, () -> GameScreen.move_Right);
		// The sprite shown while walking right must be one of the images loaded from the ninja
		// folder.
		String frame = loaded.get(GameScreen.currentSprite);
		assertTrue(frame, frame.startsWith("costumes/ninja/p_right"));
		driver.release(375, 400);
		driver.stop();
	}

	@Test
	public void aTapThatClosesTheLockedNoticeDoesNothingElse() {
		GameDriver driver = toFarm();
		tapInto(driver, 250, 200, GameScreen_Home.class);
		driver.tap(310, 150);
		until(driver, () -> GameScreen_Home.change);
		driver.tap(120, 340); // Engineer, locked
		until(driver, () -> GameScreen_Home.locked);
		// Unlocking the engineer while the notice is up would turn the next tap into a real pick
		// if it went through, so the wardrobe staying open shows that the tap only closed the
		// notice.
		Save.engineer_locked = 0;
		driver.tap(120, 340);
		driver.waitFor(0.3);
		assertFalse(GameScreen_Home.locked);
		assertTrue(GameScreen_Home.change);
		driver.stop();
	}

	@Test
	public void theToolLabelNamesTheToolHeldAfterTheBedAndTheHouseDoor() {
		GameDriver driver = toFarm();
		tapInto(driver, 250, 200, GameScreen_Home.class);
		FarmPlotsTest.tool(driver, 3); // the hoe
		until(driver, () -> Save.hoe);
		tapInto(driver, 60, 125, GameScreen.class); // bed
		// Sleeping puts the hoe away, and the tool label goes back to the plain gui image.
		assertFalse(Save.hoe);
		assertSame(GameScreen.gui, GameScreen.myGui);

		FarmPlotsTest.tool(driver, 4); // the rod
		until(driver, () -> Save.rod);
		// The rod's label is kept so the test can check that the house door, unlike the bed, keeps
		// the rod and its label.
		Image rod = GameScreen.myGui;
		tapInto(driver, 250, 200, GameScreen_Home.class);
		tapInto(driver, 210, 550, GameScreen.class);
		assertTrue(Save.rod);
		assertSame(rod, GameScreen.myGui);
		driver.stop();
	}

	@Test
	public void packsWorkAndDoorLeadsToFarmAtHouse() {
		GameDriver driver = toFarm();
		Save.item_corn = 2;
		tapInto(driver, 250, 200, GameScreen_Home.class);

		driver.tap(430, 600);
		until(driver, () -> Save.seedpack);
		assertEquals("Tomato", Save.seed_name);
		assertEquals(5, Save.seed_amount);
		driver.tap(240, 500);
		until(driver, () -> !Save.seedpack);
		assertTrue(Save.tomato);

		// Eat one corn, then sell the other at the farm's price
		driver.tap(430, 720);
		until(driver, () -> Save.backpack);
		// Round 0 taps eat and round 1 taps sell. Each round walks the cursor to row 2, column 3,
		// waiting on inv_y and inv_x after every step before picking the corn.
		for (int round = 0; round < 2; round++) {
			driver.tap(225, 675);
			until(driver, () -> Save.inv_y == 2);
			driver.tap(405, 475);
			until(driver, () -> Save.inv_x == 2);
			driver.tap(405, 475);
			until(driver, () -> Save.inv_x == 3);
			driver.tap(240, 550);
			until(driver, () -> Save.item_handler_1);
			assertEquals("Corn", Save.seed_name);
			driver.tap(round == 0 ? 115 : 355, 650);
			until(driver, () -> !Save.item_handler_1);
		}
		// Eating one corn adds 1 to the 100 energy, and selling the other adds 22 to the 20
		// starting coins.
		assertEquals(101, Save.energy);
		assertEquals(20 + 22, Save.c_coins);
		assertEquals(0, Save.item_corn);
		driver.back();
		until(driver, () -> !Save.backpack);

		tapInto(driver, 210, 550, GameScreen.class);
		driver.waitFor(0.3);
		assertTrue(driver.screen() instanceof GameScreen);
		// Leaving the house puts the view back at -150.
		assertEquals(-150, GameScreen.bg1.getBgX());
		driver.stop();
	}

	@Test
	public void pauseMenuContinuesOrSavesAndGoesToMenu() {
		GameDriver driver = toFarm();
		tapInto(driver, 250, 200, GameScreen_Home.class);
		GameScreen_Home home = (GameScreen_Home) driver.screen();
		Save.c_coins = 77;

		driver.back();
		until(driver, () -> home.state == GameScreen_Home.GameState.Paused);
		driver.tap(240, 270);
		until(driver, () -> home.state == GameScreen_Home.GameState.Running);

		driver.back();
		until(driver, () -> home.state == GameScreen_Home.GameState.Paused);
		tapInto(driver, 240, 410, MainMenuScreen.class);
		// Menu saves before going to the main menu, so the 77 set earlier is in the prefs.
		assertEquals(77, prefs(driver).getInt("c_coins", -1));
		assertEquals(1, MainMenuScreen.menu);
		driver.stop();
	}

	/**
	 * Swaps the screen's Graphics for one that records which file each new image came from.
	 */
	private static Map<Image, String> recordImages(GameScreen_Home home) {
		// The map is concurrent because it is filled by whichever thread calls newImage, while the
		// test thread reads it.
		Map<Image, String> loaded = new ConcurrentHashMap<>();
		// The real Graphics is captured before home.g is replaced, so the proxy forwards each call
		// to it and not to itself.
		Graphics real = home.g;
		home.g = (Graphics) Proxy.newProxyInstance(Graphics.class.getClassLoader(),
				new Class<?>[] { Graphics.class }, (proxy, method, args) -> {
					java.lang.Object result;
					try {
						result = method.invoke(real, args);
					} catch (InvocationTargetException e) {
						// Unwrapping rethrows the game's own exception instead of the reflection
						// wrapper.
						throw e.getCause();
					}
					// Only newImage calls are recorded, keyed by the returned Image, with the file
					// path taken from the first argument.
					if (method.getName().equals("newImage"))
						loaded.put((Image) result, (String) args[0]);
					return result;
				});
		return loaded;
	}

	private static void assertCostume(Map<Image, String> loaded, String folder) {
		Image[] images = { GameScreen.player_up1, GameScreen.player_up2, GameScreen.player_up3,
				GameScreen.player_down1, GameScreen.player_down2, GameScreen.player_down3,
				GameScreen.player_left1, GameScreen.player_left2, GameScreen.player_right1,
				GameScreen.player_right2, GameScreen.player_fish };
		String[] names = { "p_up1", "p_up2", "p_up3", "p_down1", "p_down2", "p_down3", "p_left1",
				"p_left2", "p_right1", "p_right2", "p_fish1" };
		// Each sprite must be the exact Image loaded from folder + name + ".png", and the fishing
		// sprite comes from p_fish1.
		for (int i = 0; i < images.length; i++)
			assertEquals(folder + names[i] + ".png", loaded.get(images[i]));
	}
}
