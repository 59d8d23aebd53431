package com.melteria.mypixelfarm;

/**
 * A building or other fixed thing on the farm, by its centre point. It follows the background's
 * scroll so the point stays on the thing.
 */
public class Object {

	private int centerX;
	private int centerY;

	// Background position at the last update
	private int bgX = Background.bgX;
	private int bgY = Background.bgY;

	public void update() {
		centerX += Background.bgX - bgX;
		centerY += Background.bgY - bgY;
		bgX = Background.bgX;
		bgY = Background.bgY;
	}

	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}

	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}
}
