package com.melteria.framework.implementation;

import android.view.MotionEvent;
import android.view.View;

import com.melteria.framework.Input;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the view's touches on the UI thread, scaled from the view's size to the frame buffer, and
 * hands them to the game loop once per frame.
 */
public class AndroidInput implements Input, View.OnTouchListener {
	int frameWidth, frameHeight;
	List<TouchEvent> touchEventsBuffer = new ArrayList<TouchEvent>();

	public AndroidInput(View view, int frameWidth, int frameHeight) {
		this.frameWidth = frameWidth;
		this.frameHeight = frameHeight;
		view.setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		float scaleX = v.getWidth() > 0 ? (float) frameWidth / v.getWidth() : 1;
		float scaleY = v.getHeight() > 0 ? (float) frameHeight / v.getHeight() : 1;

		int type;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_CANCEL:
			type = TouchEvent.TOUCH_UP;
			break;
		case MotionEvent.ACTION_MOVE:
			type = TouchEvent.TOUCH_DRAGGED;
			break;
		default:
			return true;
		}

		synchronized (this) {
			// A move reports every pointer; a down or up only the one that changed
			int first = 0, last = event.getPointerCount() - 1;
			if (type != TouchEvent.TOUCH_DRAGGED)
				first = last = event.getActionIndex();
			for (int i = first; i <= last; i++) {
				TouchEvent touchEvent = new TouchEvent();
				touchEvent.type = type;
				touchEvent.pointer = event.getPointerId(i);
				touchEvent.x = (int) (event.getX(i) * scaleX);
				touchEvent.y = (int) (event.getY(i) * scaleY);
				touchEventsBuffer.add(touchEvent);
			}
		}
		return true;
	}

	@Override
	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> touchEvents = touchEventsBuffer;
		touchEventsBuffer = new ArrayList<TouchEvent>();
		return touchEvents;
	}
}
