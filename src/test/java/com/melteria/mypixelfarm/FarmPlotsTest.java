/*
 * Plays the plot cycle on a running farm by tapping screen points, and checks Save's plot fields.
 * A plot's stage farmN goes from 1 bare to 2 hoed to 3 planted, rises by one each watered night,
 * and drops back to 1 on harvest. Nights are slept in the house's bed, and plot images are read
 * from GameScreen.myFarm_N. The tool helper picks from the backpack by stepping its cursor from
 * Save.inv_x.
 */
package com.melteria.mypixelfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Farming the plots: hoe, plant, water, grow over the nights, harvest, refill at the well, and
 * buying the locked plots.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmPlotsTest {

	@Test
	public void aTomatoIsHoedPlantedWateredGrownOverThreeNightsAndHarvested() {
		GameDriver driver = Farming.playing();
		tool(driver, 3); // hoe
		driver.tap(250, 700); // plot 1
		assertEquals(2, Save.farm1);
		// The hoe costs 10 of the new game's 100 energy.
		assertEquals(90, Save.energy);

		driver.tap(430, 600);
		driver.tap(240, 500); // tomato seed
		driver.tap(250, 700);
		assertEquals(3, Save.farm1);
		assertEquals(1, Save.farm1_plant);
		// Planting uses one of the five starting tomato seeds.
		assertEquals(4, Save.tomato_amount);

		for (int night = 1; night <= 3; night++) {
			tool(driver, 2); // water
			driver.tap(250, 700);
			assertTrue(Save.farm1w);
			// The can starts with 6 water and each watering uses one, so night n leaves 6 - n.
			assertEquals(6 - night, Save.water_amount);
			driver.tap(250, 200); // house
			assertEquals("GameScreen_Home", driver.screenName());
			driver.tap(80, 125); // bed
			// The wait needs both the farm screen and nextday back at 0, which shows the night
			// rules have run before the stage is checked.
			assertTrue(Farming.until(driver, 5, () -> Save.nextday == 0 && driver.screen() instanceof GameScreen));
			assertEquals(3 + night, Save.farm1);
			assertFalse(Save.farm1w);
		}
		// After three watered nights the plot is at stage 6 and shows the ripe tomato image.
		assertSame(Assets.farm_tomato, GameScreen.myFarm_1);

		tool(driver, 1); // hand
		driver.tap(250, 700);
		assertEquals(1, Save.item_tomato);
		assertEquals(1, Save.farm1);

		Farming.view(driver, -700, -100);
		driver.tap(300, 200); // well
		// The well refills the can to 6.
		assertEquals(6, Save.water_amount);
		driver.stop();
	}

	@Test
	public void aLockedPlotIsBoughtForFiftyGoldOnly() {
		GameDriver driver = Farming.playing();
		Farming.view(driver, -150, -500);
		driver.tap(320, 560); // plot 6
		// Plot 6 starts locked, and tapping it opens the buy page (trade_screen 4).
		assertEquals(4, Save.trade_screen);
		driver.tap(240, 325); // Buy
		driver.tap(240, 525); // Yes, with no gold
		// With no gold, Yes leads to the not-enough page (5) and the plot stays locked.
		assertEquals(5, Save.trade_screen);
		assertEquals(1, Save.farm6_locked);
		driver.tap(240, 375); // Cancel
		assertFalse(Save.trading);

		Save.g_coins = 60;
		driver.tap(320, 560);
		driver.tap(240, 325);
		driver.tap(240, 525);
		assertEquals(0, Save.farm6_locked);
		// 60 gold less the price of 50 leaves 10, and the bought plot shows the bare-plot image.
		assertEquals(10, Save.g_coins);
		assertSame(Assets.farm_1, GameScreen.myFarm_6);
		assertFalse(Save.trading);
		driver.stop();
	}

	@Test
	public void aLoadedGameShowsGrownSummerAndFallCropsOnTheOnceLockedPlots() {
		// The test stays on the title without a new game, so Load game reads the save written
		// below.
		GameDriver driver = Games.start();
		driver.waitFor(0.5);
		Save.farm6_locked = 0;
		Save.farm6 = 6;
		Save.farm6_plant = 4;
		Save.farm15_locked = 0;
		Save.farm15 = 6;
		Save.farm15_plant = 9;
		Save_Hard.save_game();
		// Overwriting the stages after the save means the images checked later can only come from
		// the loaded save.
		Save.farm6 = Save.farm15 = 1;
		driver.tap(240, 400);
		driver.tap(240, 410); // Load game
		driver.tap(240, 520); // Yes
		assertTrue(Farming.until(driver, 5, () -> driver.screen() instanceof GameScreen));
		// Stage 6 with plant 4 on plot 6 and plant 9 on plot 15 gives the turnip and eggplant
		// images.
		assertSame(Assets.farm_turnip, GameScreen.myFarm_6);
		assertSame(Assets.farm_eggplant, GameScreen.myFarm_15);
		driver.stop();
	}

	/**
	 * Picks the tool in the given slot of the backpack's first row.
	 */
	static void tool(GameDriver driver, int slot) {
		driver.tap(430, 720);
		// Each loop reads inv_x once at its start and counts its own taps. The second loop reads
		// inv_x after the first has moved the cursor, so at most one of the two loops taps.
		for (int x = Save.inv_x; x > slot; x--)
			driver.tap(75, 475);
		for (int x = Save.inv_x; x < slot; x++)
			driver.tap(405, 475);
		driver.tap(240, 520);
	}
}
