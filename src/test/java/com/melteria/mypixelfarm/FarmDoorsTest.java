package com.melteria.mypixelfarm;

import static org.junit.Assert.assertEquals;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The farm's doors: house, barn and coop, and the view on coming back out.
 */
@RunWith(RobolectricTestRunner.class)
public class FarmDoorsTest {

	@Test
	public void eachDoorOpensItsBuildingAndComingOutPutsTheViewThere() {
		GameDriver driver = Farming.playing();
		enterAndLeave(driver, -100, "GameScreen_Home", -150);
		enterAndLeave(driver, -1000, "GameScreen_Barn", -1050);
		enterAndLeave(driver, -1300, "GameScreen_Coop", -1350);
		driver.stop();
	}

	/**
	 * With the view at bgX, taps the building's door low on the screen, where the pause menu has
	 * its Menu button, then the way out inside, where it has Quit.
	 */
	private static void enterAndLeave(GameDriver driver, int bgX, String building, int outX) {
		Farming.view(driver, bgX, 40);
		driver.tap(300, 400);
		assertEquals(building, driver.screenName());
		driver.tap(210, 550);
		assertEquals("GameScreen", driver.screenName());
		assertEquals(outX, Background.bgX);
		assertEquals(-100, Background.bgY);
	}
}
