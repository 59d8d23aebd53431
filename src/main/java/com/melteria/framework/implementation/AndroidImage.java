package com.melteria.framework.implementation;

import android.graphics.Bitmap;

import com.melteria.framework.Image;

/**
 * An image held as a Bitmap.
 */
public class AndroidImage implements Image {
	Bitmap bitmap;

	public AndroidImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}
}
