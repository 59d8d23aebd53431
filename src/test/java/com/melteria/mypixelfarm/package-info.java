/**
 * The game draws with real Bitmap and Canvas drawing, as on a device.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
package com.melteria.mypixelfarm;

import org.robolectric.annotation.GraphicsMode;
