/*
 * Plays its SoundPool sample at the given volume on both channels, at the lowest priority, once,
 * at normal rate.
 */
package com.melteria.framework.implementation;

import android.media.SoundPool;

import com.melteria.framework.Sound;

/**
 * A sound effect loaded into the SoundPool.
 */
public class AndroidSound implements Sound {
	int soundId;
	SoundPool soundPool;

	public AndroidSound(SoundPool soundPool, int soundId) {
		this.soundId = soundId;
		this.soundPool = soundPool;
	}

	@Override
	public void play(float volume) {
		soundPool.play(soundId, volume, volume, 0, 0, 1);
	}
}
