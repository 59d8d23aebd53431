package com.melteria.mypixelfarm;

import static org.junit.Assert.assertTrue;

import com.melteria.framework.implementation.AndroidGame;
import com.melteria.framework.implementation.GameDriver;

import java.util.function.BooleanSupplier;

/**
 * Starts SampleGame afresh, with the game's static state as a new process has it, and leads it to
 * a new game.
 */
public class Games {

	public static GameDriver start() {
		return new GameDriver(SampleGame.class, Save.class, MainMenuScreen.class, GameScreen.class,
				GameScreen_Home.class, GameScreen_Barn.class, GameScreen_Coop.class, Background.class,
				Time.class, Assets.class, AndroidGame.class);
	}

	/**
	 * Taps through the title to a new game and ends the farm's loading screen at once.
	 */
	public static void newGame(GameDriver driver) {
		driver.tap(240, 400);
		driver.tap(240, 270);
		driver.tap(240, 470);
		until(driver, () -> driver.screen() instanceof GameScreen);
		GameScreen.start = System.currentTimeMillis() - 20000;
		GameScreen.seconds = 10;
		until(driver, () -> !GameScreen.loading);
	}

	/**
	 * Lets the game run until the condition holds, failing after 30 s.
	 */
	static void until(GameDriver driver, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 30000;
		while (!condition.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			driver.waitFor(0.02);
		}
		driver.waitFor(0.1);
	}
}
