/*
 * Draws through one Canvas bound to the frame buffer bitmap, so each draw changes the buffer that
 * the render view later stretches onto the screen. newImage decodes an asset into a Bitmap in the
 * asked format and wraps it in an AndroidImage, which drawImage unwraps again.
 */
package com.melteria.framework.implementation;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.melteria.framework.Graphics;
import com.melteria.framework.Image;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws on a canvas over the frame buffer and loads images from the assets.
 */
public class AndroidGraphics implements Graphics {
	AssetManager assets;
	Bitmap frameBuffer;
	Canvas canvas;

	public AndroidGraphics(AssetManager assets, Bitmap frameBuffer) {
		this.assets = assets;
		this.frameBuffer = frameBuffer;
		this.canvas = new Canvas(frameBuffer);
	}

	@Override
	public Image newImage(String fileName, ImageFormat format) {
		Config config;
		// A null format and ARGB8888 both fall through to ARGB_8888.
		if (format == ImageFormat.RGB565)
			config = Config.RGB_565;
		else if (format == ImageFormat.ARGB4444)
			config = Config.ARGB_4444;
		else
			config = Config.ARGB_8888;

		Options options = new Options();
		options.inPreferredConfig = config;

		InputStream in = null;
		Bitmap bitmap;
		try {
			in = assets.open(fileName);
			bitmap = BitmapFactory.decodeStream(in, null, options);
			// decodeStream returns null instead of throwing for data it cannot decode, so that
			// case gets the same error as a failed open.
			if (bitmap == null)
				throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load bitmap from asset '" + fileName + "'");
		} finally {
			// Closes the stream whether decoding worked or not; an error while closing is ignored.
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}

		return new AndroidImage(bitmap);
	}

	@Override
	public void drawImage(Image image, int x, int y) {
		// Any Image not made by newImage fails this cast.
		canvas.drawBitmap(((AndroidImage) image).bitmap, x, y, null);
	}

	@Override
	public void drawString(String text, int x, int y, Paint paint) {
		canvas.drawText(text, x, y, paint);
	}

	@Override
	public void drawARGB(int a, int r, int g, int b) {
		canvas.drawARGB(a, r, g, b);
	}
}
