package com.melteria.mypixelfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Random;

/**
 * Fishing in the river with the rod: the bite, the catch, and eating or selling the fish.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmFishingTest {

	@Test
	public void aBiteCaughtInTimeOpensTheFishPageAndATapWithNothingHookedStops() {
		GameDriver driver = rod();
		Save.energy = 50;
		long end = System.currentTimeMillis() + 150000;
		while (Save.trade_screen != 777 && System.currentTimeMillis() < end) {
			Save.time = 6; // so the day does not end (energy 0 at 20) while waiting
			driver.tap(240, 720); // cast
			assertTrue(Save.fishing);
			// A tap catches the fish if it is still hooked when the tap lands, else it stops
			Farming.until(driver, 45, () -> Save.catch_fish);
			driver.tap(240, 720);
		}
		assertEquals(777, Save.trade_screen);
		assertFalse(Save.fishing);
		driver.tap(115, 600); // eat
		assertEquals(70, Save.energy);
		assertFalse(Save.trading);

		driver.tap(240, 720);
		assertTrue(Save.fishing);
		driver.tap(240, 720);
		assertFalse(Save.fishing);
		assertFalse(Save.trading);
		driver.stop();
	}

	@Test
	public void fishSizesOneToFiftySellForOneThreeOrFiveCoins() {
		GameDriver driver = rod();
		GameScreen farm = (GameScreen) driver.screen();
		int coins = Save.c_coins;
		int[][] sizesAndPrices = { { 39, 1 }, { 40, 3 }, { 50, 5 } };
		for (int[] sizeAndPrice : sizesAndPrices) {
			int size = sizeAndPrice[0];
			// Every roll bites at once, the fish never gets away and its size roll is size
			synchronized (farm) {
				farm.random1 = new Random() {
					@Override
					public int nextInt(int bound) {
						return bound == 500 ? 9 : Math.min(size, bound) - 1;
					}
				};
			}
			driver.tap(240, 720);
			assertTrue(Farming.until(driver, 2, () -> Save.catch_fish));
			driver.tap(240, 720);
			assertEquals(777, Save.trade_screen);
			driver.tap(355, 650); // sell
			coins += sizeAndPrice[1];
			assertEquals("size " + size, coins, Save.c_coins);
		}
		driver.stop();
	}

	/**
	 * A running farm with the rod in hand and the river in view.
	 */
	private static GameDriver rod() {
		GameDriver driver = Farming.playing();
		driver.tap(430, 720);
		for (int i = 0; i < 3; i++)
			driver.tap(405, 475);
		driver.tap(240, 520);
		assertTrue(Save.rod);
		Farming.view(driver, -150, -1100);
		return driver;
	}
}
