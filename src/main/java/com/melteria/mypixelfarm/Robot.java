package com.melteria.mypixelfarm;

/**
 * The player. It stands still in the middle of the direction keys; walking hands its speed to the
 * shared Background, so the farm or room scrolls under it the other way.
 */
public class Robot {

	final int MOVESPEED = 5;

	/**
	 * Top left corner of the player's sprite on the screen.
	 */
	private static int centerX = 200;
	private static int centerY = 380;

	private int speedX = 0;
	private int speedY = 0;

	private boolean movingLeft = false;
	private boolean movingRight = false;
	private boolean movingUp = false;
	private boolean movingDown = false;

	public void update() {
		// Walking right moves the world left: Background adds speedX to bgX and subtracts speedY
		// from bgY.
		Background bg = GameScreen.getBg1();
		bg.setSpeedX(speedX);
		bg.setSpeedY(speedY);
	}

	public void moveRight() {
		speedX = -MOVESPEED;
	}

	public void moveLeft() {
		speedX = MOVESPEED;
	}

	public void moveUp() {
		speedY = -MOVESPEED;
	}

	public void moveDown() {
		speedY = MOVESPEED;
	}

	public void stopRight() {
		setMovingRight(false);
		speedX = 0;
	}

	public void stopLeft() {
		setMovingLeft(false);
		speedX = 0;
	}

	public void stopUp() {
		setMovingUp(false);
		speedY = 0;
	}

	public void stopDown() {
		setMovingDown(false);
		speedY = 0;
	}

	public static int getCenterX() {
		return centerX;
	}

	public int getCenterY() {
		return centerY;
	}

	public void setMovingLeft(boolean movingLeft) {
		this.movingLeft = movingLeft;
	}

	public void setMovingRight(boolean movingRight) {
		this.movingRight = movingRight;
	}

	public void setMovingUp(boolean movingUp) {
		this.movingUp = movingUp;
	}

	public void setMovingDown(boolean movingDown) {
		this.movingDown = movingDown;
	}
}
