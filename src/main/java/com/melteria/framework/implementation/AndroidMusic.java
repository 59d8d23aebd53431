/*
 * Plays one asset track through its own MediaPlayer, prepared in the constructor. isPrepared
 * tracks whether the player can start: stop clears it, so the next play prepares again, while
 * pause keeps it, so play resumes.
 */
package com.melteria.framework.implementation;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.melteria.framework.Music;

import java.io.IOException;

/**
 * A track from the assets played by a MediaPlayer.
 */
public class AndroidMusic implements Music {
	MediaPlayer mediaPlayer;
	boolean isPrepared = false;

	public AndroidMusic(AssetFileDescriptor assetDescriptor) {
		mediaPlayer = new MediaPlayer();
		try {
			mediaPlayer.setDataSource(assetDescriptor.getFileDescriptor(),
					assetDescriptor.getStartOffset(), assetDescriptor.getLength());
			// The player no longer needs the descriptor once setDataSource returns, so it is
			// closed before prepare.
			assetDescriptor.close();
			// prepare blocks until the track is ready, so creating a Music waits for it.
			mediaPlayer.prepare();
			isPrepared = true;
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load music");
		}
	}

	/**
	 * play, stop and pause are synchronized so their checks and changes of isPrepared do not
	 * interleave.
	 */
	@Override
	public synchronized void play() {
		if (mediaPlayer.isPlaying())
			return;

		try {
			if (!isPrepared) {
				mediaPlayer.prepare();
				isPrepared = true;
			}
			mediaPlayer.start();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't play music");
		}
	}

	@Override
	public synchronized void stop() {
		if (!isPrepared)
			return;
		mediaPlayer.stop();
		isPrepared = false;
	}

	@Override
	public synchronized void pause() {
		if (mediaPlayer.isPlaying())
			mediaPlayer.pause();
	}

	@Override
	public void setLooping(boolean isLooping) {
		mediaPlayer.setLooping(isLooping);
	}

	@Override
	public void setVolume(float volume) {
		mediaPlayer.setVolume(volume, volume);
	}

	@Override
	public boolean isPlaying() {
		return mediaPlayer.isPlaying();
	}
}
