package com.melteria.mypixelfarm;

import com.melteria.framework.implementation.AndroidGame;
import com.melteria.framework.implementation.GameDriver;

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
		GameScreen.start = System.currentTimeMillis() - 20000;
		GameScreen.seconds = 10;
		driver.waitFor(0.3);
	}
}
