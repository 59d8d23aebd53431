package com.melteria.mypixelfarm;

/**
 * The well, by its centre point.
 */
public class Well {

	private int centerX;
	private int centerY;

	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}

	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}
}
