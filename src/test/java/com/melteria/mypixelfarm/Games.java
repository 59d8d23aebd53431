package com.melteria.mypixelfarm;

import com.melteria.framework.implementation.AndroidGame;
import com.melteria.framework.implementation.GameDriver;

/**
 * Starts SampleGame afresh, with the game's static state as a new process has it.
 */
public class Games {

	public static GameDriver start() {
		return new GameDriver(SampleGame.class, Save.class, MainMenuScreen.class, GameScreen.class,
				GameScreen_Home.class, GameScreen_Barn.class, GameScreen_Coop.class, Background.class,
				Time.class, Assets.class, AndroidGame.class);
	}
}
