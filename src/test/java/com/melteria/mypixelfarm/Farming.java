package com.melteria.mypixelfarm;

import static org.junit.Assert.assertTrue;

import com.melteria.framework.implementation.GameDriver;

import java.util.function.BooleanSupplier;

/**
 * Brings a fresh game onto the farm as a player does (title, home menu, New game, Yes).
 */
class Farming {

	/**
	 * New game from the title; the farm's GameScreen is left on its loading screen.
	 */
	static GameDriver newGame() {
		GameDriver driver = Games.start();
		driver.tap(240, 400); // title -> home menu
		driver.tap(240, 270); // New game
		driver.tap(240, 470); // Yes
		assertTrue(until(driver, 5, () -> driver.screen() instanceof GameScreen));
		return driver;
	}

	/**
	 * New game with the loading screen cut short, so the farm is running.
	 */
	static GameDriver playing() {
		GameDriver driver = Games.start();
		Games.newGame(driver);
		return driver;
	}

	static void endLoading(GameDriver driver) {
		GameScreen.start = System.currentTimeMillis() - 20000;
		GameScreen.seconds = 10;
		GameScreen farm = (GameScreen) driver.screen();
		assertTrue(until(driver, 5, () -> farm.state == GameScreen.GameState.Running));
	}

	/**
	 * Puts the view at the given background offset between two frames of the game loop.
	 */
	static void view(GameDriver driver, int x, int y) {
		synchronized (driver.screen()) {
			GameScreen.bg1.setBgX(x);
			GameScreen.bg1.setBgY(y);
		}
	}

	/**
	 * Lets the game run until the condition holds or the time runs out; tells whether it held.
	 */
	static boolean until(GameDriver driver, double seconds, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + (long) (seconds * 1000);
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				return false;
			driver.waitFor(0.02);
		}
		return true;
	}
}
