package com.melteria.framework;

/**
 * The running game: hands out input, graphics and audio, and holds the screen that is shown.
 */
public interface Game {

	public Input getInput();

	public Graphics getGraphics();

	public Audio getAudio();

	/**
	 * Pauses and disposes the current screen, then resumes and updates the new one.
	 */
	public void setScreen(Screen screen);

	public Screen getCurrentScreen();

	/**
	 * The first screen shown when the game starts.
	 */
	public Screen getInitScreen();
}
