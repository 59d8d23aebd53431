/*
 * Starts a new game from the title and checks the farm's loading screen and clock through Save's
 * static fields, which the test also sets directly to jump the clock close to an hour change.
 * Hours are timed by the wall clock, so the bounds are wide.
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
 * The farm's loading screen and its clock, from New game on.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmClockTest {

	@Test
	public void loadingLastsTenSecondsThenTheClockRunsAnHourEveryFiveSeconds() {
		// Unlike Farming.playing, newGame does not cut loading short, so the farm is still on its
		// loading screen here.
		GameDriver driver = Farming.newGame();
		GameScreen farm = (GameScreen) driver.screen();
		driver.waitFor(7.5);
		assertEquals(GameScreen.GameState.Ready, farm.state);
		assertTrue(GameScreen.loading);
		assertTrue(Farming.until(driver, 5, () -> farm.state == GameScreen.GameState.Running));
		assertFalse(GameScreen.loading);

		// Setting time_gui along with time keeps the 12-hour display in step; after 12, time_gui
		// reads 1 when time reaches 13.
		Save.time = 11;
		Save.time_gui = 11;
		assertTrue(Farming.until(driver, 7, () -> Save.time == 12));
		// The hour is timed from the first poll that sees 12 to the first that sees 13, so 20 ms
		// polling adds little error, and 4 to 7 s brackets the five seconds.
		long hour = System.currentTimeMillis();
		assertEquals("PM", Save.time_period);
		assertTrue(Farming.until(driver, 8, () -> Save.time == 13));
		long took = System.currentTimeMillis() - hour;
		assertTrue("an hour took " + took + " ms", took > 4000 && took < 7000);
		assertEquals(1, Save.time_gui);

		Save.time = 19;
		assertTrue(Farming.until(driver, 7, () -> Save.time == 20));
		// The short wait lets the frame that applies the end of the day run before energy is read.
		driver.waitFor(0.2);
		assertEquals(0, Save.energy);
		driver.stop();
	}
}
