package com.melteria.framework;

import java.util.List;

/**
 * Touches on the game view, in frame buffer coordinates.
 */
public interface Input {

	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;

		public int type;
		public int x, y;
		public int pointer;
	}

	/**
	 * The touches since the last call, oldest first.
	 */
	public List<TouchEvent> getTouchEvents();
}
