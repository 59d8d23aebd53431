/*
 * Walks the title screen's menus by simulated taps and back presses under Robolectric, reading the
 * static MainMenuScreen.menu after each step to see which menu is open: 1 is the title, 2 the home
 * menu, 5 the tutorial index and 6 to 11 its pages. Each test starts its own game with Games.start
 * and ends with driver.stop. Save and GameScreen are read through static fields, so the assertions
 * see what the taps just wrote.
 */
package com.melteria.mypixelfarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;

import com.melteria.framework.implementation.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

/**
 * The title and its menus, driven by taps as a player would.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void newGameStartsTheFarmWithStartingCoinsAndSeeds() {
		GameDriver driver = Games.start();
		driver.tap(240, 400);
		assertEquals(2, MainMenuScreen.menu);
		driver.tap(240, 270);
		assertEquals(3, MainMenuScreen.menu);
		// No goes back to the home menu
		driver.tap(240, 320);
		assertEquals(2, MainMenuScreen.menu);
		driver.tap(240, 270);
		driver.tap(240, 470);
		assertEquals("GameScreen", driver.screenName());
		assertEquals(20, Save.c_coins);
		assertEquals(5, Save.tomato_amount);
		driver.stop();
	}

	@Test
	public void loadGameNeedsASave() {
		GameDriver driver = Games.start();
		driver.tap(240, 400);
		// No save yet: Yes only returns to the home menu
		driver.tap(240, 410);
		assertEquals(4, MainMenuScreen.menu);
		driver.tap(240, 520);
		assertEquals(2, MainMenuScreen.menu);
		assertEquals("MainMenuScreen", driver.screenName());

		// The values are saved and then overwritten, so the assertions after the load can pass
		// only if they came back from the save.
		Save.c_coins = 77;
		Save.day = 4;
		Save.farm2 = 5;
		Save_Hard.save_game();
		Save.c_coins = 0;
		Save.day = 1;
		Save.farm2 = 1;
		// With a save present, the same two taps now open the farm instead of returning to menu 2.
		driver.tap(240, 410);
		driver.tap(240, 520);
		assertEquals("GameScreen", driver.screenName());
		assertEquals(77, Save.c_coins);
		assertEquals(4, Save.day);
		// A saved farm2 of 5 is shown through the Assets.farm_5 image.
		assertEquals(Assets.farm_5, GameScreen.myFarm_2);
		driver.stop();
	}

	@Test
	public void tutorialPagesOpenFromTheIndexAndReturnToIt() {
		GameDriver driver = Games.start();
		driver.tap(240, 400);
		driver.tap(240, 550);
		assertEquals(5, MainMenuScreen.menu);
		// The row at index page opens menu 6 + page, so the first row gives 6 and the sixth gives
		// 11, and a tap at y 400 on each page returns to the index.
		int[] rows = { 80, 170, 270, 370, 470, 570 };
		for (int page = 0; page < rows.length; page++) {
			driver.tap(240, rows[page]);
			assertEquals(6 + page, MainMenuScreen.menu);
			driver.tap(240, 400);
			assertEquals(5, MainMenuScreen.menu);
		}
		driver.tap(240, 700);
		assertEquals(2, MainMenuScreen.menu);
		driver.stop();
	}

	@Test
	public void cornerButtonsOpenTheStorePageAndShare() {
		GameDriver driver = Games.start();
		driver.tap(50, 50);
		// Robolectric records each started activity, so the store link is checked without opening
		// anything.
		Intent link = shadowOf(driver.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("market://details?id=com.melteria.mypixelfarm", link.getDataString());

		driver.tap(430, 50);
		Intent chooser = shadowOf(driver.game).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("market://details?id=com.melteria.mypixelfarm"));
		assertEquals(1, MainMenuScreen.menu);
		driver.stop();
	}

	@Test
	public void backStepsOneLevelAndEndsTheProcessOnTheTitle() {
		GameDriver driver = Games.start();
		driver.tap(240, 400);
		driver.tap(240, 550);
		driver.tap(240, 170);
		assertEquals(7, MainMenuScreen.menu);
		driver.back();
		assertEquals(5, MainMenuScreen.menu);
		driver.back();
		assertEquals(2, MainMenuScreen.menu);
		driver.tap(240, 270);
		driver.back();
		assertEquals(2, MainMenuScreen.menu);
		driver.tap(240, 410);
		driver.back();
		assertEquals(2, MainMenuScreen.menu);
		driver.back();
		assertEquals(1, MainMenuScreen.menu);
		// Clears earlier kill records so the check below sees only the final back press on the
		// title.
		ShadowProcess.clearKilledProcesses();
		driver.back();
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		driver.stop();
	}
}
