package com.melteria.mypixelfarm;

/**
 * The merchant's carpet, by its centre point. The merchant trades from 8 AM to 5 PM.
 */
public class Merchant {

	private int centerX;
	private int centerY;

	/**
	 * Opens the trade while the clock reads 8 AM to 5 PM and closes it otherwise.
	 */
	public static void update() {
		Save.merchant = Save.time >= 8 && Save.time <= 17;
	}

	public void setCenterX(int centerX) {
		this.centerX = centerX;
	}

	public void setCenterY(int centerY) {
		this.centerY = centerY;
	}
}
