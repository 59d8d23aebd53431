package com.melteria.framework;

/**
 * Makes music and sound effects from files in the assets folder.
 */
public interface Audio {

	public Music createMusic(String file);

	public Sound createSound(String file);
}
