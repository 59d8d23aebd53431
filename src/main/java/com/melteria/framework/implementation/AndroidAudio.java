/*
 * Creates music and sound effects from asset files. Each Music gets its own MediaPlayer over the
 * asset's file descriptor, while every Sound is loaded into the one SoundPool made here, which the
 * Sound then plays through.
 */
package com.melteria.framework.implementation;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;

import com.melteria.framework.Audio;
import com.melteria.framework.Music;
import com.melteria.framework.Sound;

import java.io.IOException;

/**
 * Music through MediaPlayer and sound effects through a SoundPool, both from the assets.
 */
public class AndroidAudio implements Audio {
	AssetManager assets;
	SoundPool soundPool;

	public AndroidAudio(Activity activity) {
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
		this.assets = activity.getAssets();
		// At most 20 effects from this pool can sound at once.
		this.soundPool = new SoundPool.Builder().setMaxStreams(20).build();
	}

	@Override
	public Music createMusic(String filename) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(filename);
			return new AndroidMusic(assetDescriptor);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music '" + filename + "'");
		}
	}

	@Override
	public Sound createSound(String filename) {
		try {
			AssetFileDescriptor assetDescriptor = assets.openFd(filename);
			int soundId = soundPool.load(assetDescriptor, 0);
			// The descriptor is closed right after load; for music, AndroidMusic closes it once it
			// is the player's data source.
			assetDescriptor.close();
			return new AndroidSound(soundPool, soundId);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load sound '" + filename + "'");
		}
	}
}
