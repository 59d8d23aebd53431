/*
 * Opens the farm's pause menu with Back, then drives Continue, Quit without saving, and Menu with
 * saving. Results are checked through GameScreen.state, the screen name and the saved slot
 * reported by Save_Hard.getMySave.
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
 * The farm's pause menu (Back): continue, save and go to the menu, or quit without saving.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmPauseTest {

	@Test
	public void pauseContinuesQuitsWithoutSavingOrSavesToTheMenu() {
		GameDriver driver = Farming.playing();
		GameScreen farm = (GameScreen) driver.screen();
		driver.back();
		driver.waitFor(0.2);
		assertEquals(GameScreen.GameState.Paused, farm.state);
		driver.tap(240, 270); // Continue
		assertEquals(GameScreen.GameState.Running, farm.state);

		driver.back();
		driver.tap(240, 550); // Quit
		// Quit first opens a confirm page (trade_screen 999), and the Back on that page returns to
		// the farm.
		assertEquals(999, Save.trade_screen);
		driver.tap(240, 375); // Back
		assertFalse(Save.trading);
		assertEquals("GameScreen", driver.screenName());
		driver.back();
		driver.tap(240, 550);
		// Coins are changed before the confirming Quit, so a later read can show they were not
		// saved; getMySave stays 0 on a fresh game.
		Save.c_coins = 77;
		driver.tap(240, 525); // Quit
		assertEquals("MainMenuScreen", driver.screenName());
		assertEquals(0, Save_Hard.getMySave(driver.game));

		driver.tap(240, 400);
		driver.tap(240, 270);
		driver.tap(240, 470); // a new game
		Farming.endLoading(driver);
		// The new game starts back at 20 coins, so the 77 set before quitting was not kept.
		assertEquals(20, Save.c_coins);
		Save.c_coins = 77;
		driver.back();
		driver.tap(240, 410); // Menu
		assertTrue(Farming.until(driver, 5, () -> driver.screen() instanceof MainMenuScreen));
		assertTrue(Save_Hard.getMySave(driver.game) > 0);
		// Coins are zeroed before load_game, so the 77 that comes back can only come from the save
		// that Menu wrote.
		Save.c_coins = 0;
		Save_Hard.load_game();
		assertEquals(77, Save.c_coins);
		driver.stop();
	}
}
