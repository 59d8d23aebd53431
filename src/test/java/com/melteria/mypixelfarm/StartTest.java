/*
 * Checks that starting the game reaches the title screen with its images loaded and the theme
 * music running.
 */
package com.melteria.mypixelfarm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startReachesTitleWithAssetsAndTheme() {
		GameDriver driver = Games.start();
		driver.waitFor(0.5);
		assertEquals("MainMenuScreen", driver.screenName());
		assertNotNull(Assets.homescreen);
		assertNotNull(Assets.farm_tomato);
		assertNotNull(Assets.coin);
		// isPlaying shows the theme was started, not only loaded.
		assertTrue(Assets.theme.isPlaying());
		driver.stop();
	}
}
