package com.melteria.mypixelfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The merchant on the carpet: opening hours, the trade pages and what each purchase gives.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmMerchantTest {

	// Tiles on the trade pages
	private static final int FIRST = 120, SECOND = 250, THIRD = 350, ROW_1 = 240, ROW_2 = 340;

	@Test
	public void theCarpetTradesSeedsAnimalsWaterAndCostumesEachGivingOnlyItself() {
		GameDriver driver = Farming.playing();
		driver.tap(465, 200); // carpet at 6 AM
		assertFalse(Save.trading);
		Save.time = 9;
		Save.g_coins = 71;
		Save.energy = 40;
		driver.waitFor(0.2); // the merchant comes with the next frame
		driver.tap(465, 200);
		assertEquals(1, Save.trade_screen);

		driver.tap(FIRST, ROW_1); // Vegetables
		driver.tap(FIRST, ROW_1); // Tomato
		driver.tap(240, 270); // with coins
		assertEquals(6, Save.tomato_amount);
		assertEquals(15, Save.c_coins);
		assertEquals(10, Save.trade_screen);
		driver.tap(FIRST, 440); // Strawberry
		driver.tap(240, 270);
		assertEquals(1, Save.strawberry_amount);
		assertEquals(5, Save.c_coins);
		driver.tap(FIRST, 440);
		driver.tap(240, 270); // 5 coins are not enough
		assertEquals(2, Save.trade_screen);
		assertEquals(1, Save.strawberry_amount);
		driver.tap(240, 550); // Back
		driver.tap(240, 100);

		driver.tap(SECOND, ROW_1); // Animals
		driver.tap(FIRST, ROW_1); // Cow
		driver.tap(240, 410); // with gold
		assertEquals(1, Save.cow_amount);
		assertEquals(1, Save.cow_1_stage);
		assertEquals(21, Save.g_coins);
		driver.tap(240, 100);
		driver.tap(THIRD, ROW_1); // Water
		driver.tap(FIRST, ROW_1);
		driver.tap(240, 410);
		assertEquals(100, Save.energy);
		driver.tap(240, 100);
		driver.tap(FIRST, ROW_2); // Costumes
		driver.tap(SECOND, ROW_1); // Knight
		driver.tap(240, 410);
		assertEquals(0, Save.knight_locked);
		assertEquals(0, Save.g_coins);
		driver.tap(SECOND, ROW_1); // owned: the notice page
		assertEquals(6, Save.trade_screen);
		driver.tap(240, 400);
		assertEquals(13, Save.trade_screen);

		// Each purchase gave its own item only
		assertEquals(6, Save.tomato_amount);
		assertEquals(1, Save.strawberry_amount);
		assertEquals(1, Save.cow_amount);
		assertEquals(0, Save.cow_2_stage);
		assertEquals(1, Save.ninja_locked);
		assertEquals(1, Save.engineer_locked);

		driver.tap(240, 100);
		driver.tap(240, 100); // leave
		assertFalse(Save.trading);
		driver.stop();
	}

	@Test
	public void aBuyPageLeftWithoutBuyingGivesNothingLaterAndLimitsShowTheNotice() {
		GameDriver driver = Farming.playing();
		Save.time = 9;
		Save.c_coins = 600;
		Save.cabbage_amount = 999;
		driver.waitFor(0.2);
		driver.tap(465, 200);
		driver.tap(FIRST, ROW_1);
		driver.tap(SECOND, ROW_1); // Cabbage, at its limit
		assertEquals(6, Save.trade_screen);
		driver.tap(240, 400);
		driver.tap(FIRST, ROW_1); // Tomato
		driver.tap(240, 550); // Back without buying
		driver.tap(240, 100);
		driver.tap(SECOND, ROW_1);
		driver.tap(SECOND, ROW_1); // Chicken
		driver.tap(240, 270);
		assertEquals(1, Save.chicken_amount);
		assertEquals(100, Save.c_coins);
		assertEquals(5, Save.tomato_amount);
		Save.cow_amount = 5;
		driver.tap(FIRST, ROW_1); // Cow, at its limit
		assertEquals(6, Save.trade_screen);
		driver.stop();
	}
}
