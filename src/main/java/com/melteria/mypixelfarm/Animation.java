/*
 * Each frame stores the time at which it ends within the loop; update moves a clock through the
 * loop and steps to the first frame whose end lies past it.
 */
package com.melteria.mypixelfarm;

import com.melteria.framework.Image;

import java.util.ArrayList;

/**
 * Frames shown in turn, each for its duration, looping.
 */
public class Animation {

	private ArrayList<AnimFrame> frames = new ArrayList<AnimFrame>();
	private int currentFrame = 0;
	private long animTime = 0;
	private long totalDuration = 0;

	public synchronized void addFrame(Image image, long duration) {
		// End times add up: frames of 100 and 50 end at 100 and 150.
		totalDuration += duration;
		frames.add(new AnimFrame(image, totalDuration));
	}

	public synchronized void update(long elapsedTime) {
		if (frames.size() > 1) {
			animTime += elapsedTime;
			// With 150 in all and the clock at 170, it wraps to 20 and the search starts again at
			// frame 0.
			if (animTime >= totalDuration) {
				animTime = animTime % totalDuration;
				currentFrame = 0;
			}

			while (animTime >= frames.get(currentFrame).endTime) {
				currentFrame++;
			}
		}
	}

	public synchronized Image getImage() {
		if (frames.size() == 0)
			return null;
		return frames.get(currentFrame).image;
	}

	/**
	 * A frame and the time within the loop at which it ends.
	 */
	private class AnimFrame {
		Image image;
		long endTime;

		public AnimFrame(Image image, long endTime) {
			this.image = image;
			this.endTime = endTime;
		}
	}
}
