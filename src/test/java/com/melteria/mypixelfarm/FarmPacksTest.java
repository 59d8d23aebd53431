/*
 * Drives the seed pack and the backpack by tapping screen points on a running farm, and reads the
 * results from Save's static fields. The seed pack's cursor moves over a grid of seeds and writes
 * the name, season and count under it to Save.seed_*. The backpack's first row holds the tools,
 * and its second row holds the crops, each of which opens an eat / sell page.
 */
package com.melteria.mypixelfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The seed pack and the backpack on the farm: moving their cursors, picking seeds and tools,
 * eating and selling crops.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmPacksTest {

	/**
	 * These are the x positions of the packs' left and right arrows and of the centre box, which
	 * picks whatever is under the cursor.
	 */
	private static final int LEFT = 75, RIGHT = 405, CENTRE = 240;

	@Test
	public void seedPackCursorShowsEachSeedAndTheCentrePicksIt() {
		GameDriver driver = Farming.playing();
		driver.tap(430, 600);
		assertTrue(Save.seedpack);
		// A new game holds five tomato seeds and none of the others.
		assertSeed("Tomato", "Spring", 5);
		driver.tap(RIGHT, 500);
		assertSeed("Cabbage", "Spring", 0);
		driver.tap(225, 700); // down
		assertSeed("Melon", "Summer", 0);
		driver.tap(225, 700);
		driver.tap(RIGHT, 500);
		// The second tap is at the last column, so seed_x stays at 3.
		driver.tap(RIGHT, 500); // already at the right edge
		assertEquals(3, Save.seed_x);
		assertSeed("Eggplant", "Fall", 0);
		// The two lefts undo the two rights that moved the cursor, and the two ups undo the two
		// downs, which brings the cursor back to Tomato.
		driver.tap(LEFT, 500);
		driver.tap(LEFT, 500);
		driver.tap(225, 320); // up
		driver.tap(225, 320);
		assertSeed("Tomato", "Spring", 5);
		driver.tap(CENTRE, 500);
		assertFalse(Save.seedpack);
		assertTrue(Save.tomato);
		driver.stop();
	}

	@Test
	public void backpackPicksEachToolAndEatsOrSellsCrops() {
		GameDriver driver = Farming.playing();
		driver.tap(430, 720);
		assertTrue(Save.backpack);
		// Each pass steps one slot right from where the last pick left the cursor, so slots 2, 3
		// and 4 give water, hoe and rod. The asserts show that each pick clears the tool picked
		// before it.
		for (int tool = 2; tool <= 4; tool++) {
			driver.tap(RIGHT, 475);
			driver.tap(CENTRE, 520);
			assertFalse(Save.backpack);
			assertEquals(tool == 2, Save.water);
			assertEquals(tool == 3, Save.hoe);
			assertEquals(tool == 4, Save.rod);
			driver.tap(430, 720);
		}
		// Three lefts bring the cursor from slot 4 back to slot 1, the hand.
		for (int i = 0; i < 3; i++)
			driver.tap(LEFT, 475);
		driver.tap(CENTRE, 520);
		assertTrue(Save.hand);
		assertFalse(Save.rod);

		// Row 2 lists the crops held; a crop opens its eat / sell page
		Save.item_cabbage = 1;
		// Setting the counts straight in Save makes the crops show in row 2, with cabbage in the
		// first slot and corn two slots to its right.
		Save.item_corn = 3;
		driver.tap(430, 720);
		driver.tap(225, 675); // down
		assertEquals(1, Save.item_handler_1_amount);
		driver.tap(CENTRE, 520);
		assertTrue(Save.item_handler_1);
		assertEquals("Cabbage", Save.seed_name);
		driver.tap(115, 650); // eat
		// Eating the cabbage adds 1 to the new game's 100 energy.
		assertEquals(101, Save.energy);
		assertEquals(0, Save.item_cabbage);
		assertFalse(Save.item_handler_1);

		driver.tap(225, 675);
		driver.tap(RIGHT, 475);
		driver.tap(RIGHT, 475);
		assertEquals(3, Save.item_handler_1_amount);
		driver.tap(CENTRE, 520);
		assertEquals("Corn", Save.seed_name);
		for (int i = 0; i < 3; i++)
			driver.tap(225, 225); // plus, up to the 3 held
		// The plus stops at the 3 corn held, so the minus after the three pluses leaves 2.
		driver.tap(225, 425); // minus
		assertEquals(2, Save.item_sell_amount);
		driver.tap(355, 650); // sell
		// Coins start at 20, and two corn at 22 each add 44.
		assertEquals(20 + 2 * 22, Save.c_coins);
		assertEquals(1, Save.item_corn);
		assertFalse(Save.item_handler_1);
		driver.stop();
	}

	private static void assertSeed(String name, String season, int count) {
		assertEquals(name, Save.seed_name);
		assertEquals(season, Save.seed_season);
		assertEquals(count, Save.seed_amount);
	}
}
