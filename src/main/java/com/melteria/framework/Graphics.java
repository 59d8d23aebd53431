package com.melteria.framework;

import android.graphics.Paint;

/**
 * Draws into the game's frame buffer; all coordinates are frame buffer pixels.
 */
public interface Graphics {

	public static enum ImageFormat {
		ARGB8888, ARGB4444, RGB565
	}

	/**
	 * Loads an image from the assets folder.
	 */
	public Image newImage(String fileName, ImageFormat format);

	/**
	 * Draws the image with its top left corner at (x, y).
	 */
	public void drawImage(Image image, int x, int y);

	public void drawString(String text, int x, int y, Paint paint);

	/**
	 * Fills the whole frame buffer with the colour, blended by its alpha.
	 */
	public void drawARGB(int a, int r, int g, int b);
}
