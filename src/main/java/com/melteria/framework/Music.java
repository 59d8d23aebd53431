package com.melteria.framework;

/**
 * A streamed track, such as the theme.
 */
public interface Music {

	/**
	 * Starts the track; does nothing while it is already playing.
	 */
	public void play();

	public void stop();

	public void pause();

	public void setLooping(boolean looping);

	public void setVolume(float volume);

	public boolean isPlaying();
}
