package com.melteria.framework;

/**
 * An image loaded by Graphics.newImage, drawn with Graphics.drawImage.
 */
public interface Image {
}
