package com.melteria.mypixelfarm;

import com.melteria.framework.Screen;
import com.melteria.framework.implementation.AndroidGame;

/**
 * The activity that starts the game: hands the screens and the save store their context, opens the
 * loading screen and pauses the theme with the activity.
 */
public class SampleGame extends AndroidGame {

	@Override
	public Screen getInitScreen() {
		MainMenuScreen.context = this;
		GameScreen.context = this;
		Save_Hard.context = this;
		return new LoadingScreen(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		if (Assets.theme != null)
			Assets.theme.pause();
	}
}
