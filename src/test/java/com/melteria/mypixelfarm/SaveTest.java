package com.melteria.mypixelfarm;

import static com.melteria.mypixelfarm.HouseTest.prefs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melteria.framework.Image;
import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Saving and loading, a new game or a load after the menu, the stored gold and the gold store.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveTest {

	@Test
	public void saveThenLoadRestoresEveryKeyedField() throws Exception {
		GameDriver driver = Games.start();
		List<Field> kept = kept();
		for (int i = 0; i < kept.size(); i++)
			kept.get(i).setInt(null, 100 + i);
		Save_Hard.save_game();
		for (Field field : kept)
			field.setInt(null, 0);
		Save_Hard.load_game();
		for (int i = 0; i < kept.size(); i++)
			assertEquals(kept.get(i).getName(), 100 + i, kept.get(i).getInt(null));
		assertEquals(1, Save_Hard.getMySave(driver.game));
		driver.stop();
	}

	@Test
	public void aNewGameAfterTheMenuIsFreshAndALoadAfterItShowsTheSavedPlots() throws Exception {
		GameDriver driver = Farming.newGame();
		List<Field> kept = kept();
		int[] fresh = values(kept);
		Image[] freshPlots = plots();
		Farming.endLoading(driver);
		FarmPlotsTest.tool(driver, 3); // hoe
		driver.tap(250, 700); // plot 1
		// Every kept field moves off its new-game value: plot 1 holds a tomato seed
		for (Field field : kept)
			field.setInt(null, field.getInt(null) + 1);
		assertEquals(3, Save.farm1);
		assertEquals(1, Save.farm1_plant);
		driver.back();
		driver.tap(240, 410); // Save + Menu
		assertTrue(Farming.until(driver, 5, () -> driver.screen() instanceof MainMenuScreen));

		driver.tap(240, 400);
		driver.tap(240, 270);
		driver.tap(240, 470); // a new game
		assertTrue(Farming.until(driver, 5, () -> driver.screen() instanceof GameScreen));
		assertArrayEquals(fresh, values(kept));
		assertArrayEquals(freshPlots, plots());
		assertSame(GameScreen.gui, GameScreen.myGui);
		assertFalse(Save.hoe);

		Farming.endLoading(driver);
		FarmPlotsTest.tool(driver, 3);
		driver.tap(250, 700);
		assertSame(Assets.farm_2, GameScreen.myFarm_1);
		quit(driver);
		load(driver);
		assertEquals(3, Save.farm1);
		assertSame(Assets.farm_3, GameScreen.myFarm_1);
		driver.stop();
	}

	@Test
	public void storedGoldMovesIntoThePlayersGoldWhenTheFarmOpens() {
		GameDriver driver = Games.start();
		Save_Hard.setMyGold(driver.game, 40);
		Games.newGame(driver);
		assertEquals(40, Save.g_coins);
		assertEquals(0, Save_Hard.getMyGold(driver.game));
		driver.stop();
	}

	@Test
	public void buyGoldSavesAndOpensTheStoreWhichAnswersUnpaid() throws Exception {
		GameDriver driver = buyGold(false);
		assertEquals(0, Save_Hard.getMyGold(driver.game));
		driver.stop();
	}

	@Test
	public void aPaidGoldPackReachesThePlayerOnceBesideTheSavedGold() throws Exception {
		buyGold(true).stop();
		// The next start of the game loads the saved 7 gold and takes in the 100 bought
		GameDriver driver = Games.start();
		load(driver);
		assertEquals(107, Save.g_coins);
		assertEquals(0, Save_Hard.getMyGold(driver.game));
		// Left without saving, the save still holds its own gold
		Farming.endLoading(driver);
		quit(driver);
		load(driver);
		assertEquals(7, Save.g_coins);
		driver.stop();
	}

	/**
	 * Pauses the farm and quits without saving (Quit, Yes).
	 */
	private static void quit(GameDriver driver) {
		driver.back();
		driver.tap(240, 550);
		driver.tap(240, 525);
	}

	/**
	 * From the title: Load game, Yes, until the farm is built.
	 */
	private static void load(GameDriver driver) {
		driver.tap(240, 400);
		driver.tap(240, 410);
		driver.tap(240, 520);
		assertTrue(Farming.until(driver, 5, () -> driver.screen() instanceof GameScreen));
	}

	/**
	 * The Save fields that save_game keeps: each key of Save_Hard but the save flag and the stored
	 * gold names the field it keeps.
	 */
	private static List<Field> kept() throws Exception {
		List<Field> kept = new ArrayList<>();
		for (Field key : Save_Hard.class.getFields()) {
			if (Modifier.isStatic(key.getModifiers()) && key.getType() == String.class
					&& !key.getName().equals("SAVE_GAME") && !key.getName().equals("MY_GOLD")
					&& !key.getName().equals("COMMIT"))
				kept.add(Save.class.getField(key.getName()));
		}
		return kept;
	}

	private static int[] values(List<Field> fields) throws Exception {
		int[] values = new int[fields.size()];
		for (int i = 0; i < values.length; i++)
			values[i] = fields.get(i).getInt(null);
		return values;
	}

	private static Image[] plots() throws Exception {
		Image[] plots = new Image[15];
		for (int n = 1; n <= 15; n++)
			plots[n - 1] = (Image) GameScreen.class.getField("myFarm_" + n).get(null);
		return plots;
	}

	/**
	 * Starts a new game holding 7 gold and buys a gold pack at the merchant; the game is left
	 * running.
	 */
	private GameDriver buyGold(boolean paid) throws Exception {
		Field answer = standin.BillingStore.class.getDeclaredField("paid");
		answer.setAccessible(true);
		answer.setBoolean(null, paid);
		try {
			GameDriver driver = Games.start();
			Games.newGame(driver);
			Save.time = 9;
			Save.g_coins = 7;
			driver.waitFor(0.2);
			// The carpet, then Buy Gold, then the store
			driver.tap(465, 200);
			assertEquals(1, Save.trade_screen);
			driver.tap(240, 600);
			assertEquals(3, Save.trade_screen);
			driver.tap(240, 400);
			assertEquals(1, Save_Hard.getMySave(driver.game));
			assertEquals(7, prefs(driver).getInt("g_coins", -1));
			return driver;
		} finally {
			answer.setBoolean(null, false);
		}
	}
}
