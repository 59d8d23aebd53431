package com.melteria.framework.implementation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on its own thread: the current screen's update and paint every frame, then the
 * frame buffer stretched onto the surface when the holder gives a canvas.
 */
public class AndroidFastRenderView extends SurfaceView implements Runnable {
	AndroidGame game;
	Bitmap framebuffer;
	Thread renderThread = null;
	SurfaceHolder holder;
	volatile boolean running = false;

	public AndroidFastRenderView(AndroidGame game, Bitmap framebuffer) {
		super(game);
		this.game = game;
		this.framebuffer = framebuffer;
		this.holder = getHolder();
	}

	public void resume() {
		running = true;
		renderThread = new Thread(this);
		renderThread.start();
	}

	@Override
	public void run() {
		Rect dstRect = new Rect();
		long startTime = System.nanoTime();
		while (running) {
			// Frame time in hundredths of a second
			float deltaTime = (System.nanoTime() - startTime) / 10000000.000f;
			startTime = System.nanoTime();

			if (deltaTime > 3.15) {
				deltaTime = 3.15f;
			}

			// The frame buffer is whole again once the frame has been shown
			synchronized (framebuffer) {
				game.getCurrentScreen().update(deltaTime);
				game.getCurrentScreen().paint(deltaTime);

				Canvas canvas = null;
				if (holder.getSurface() != null && holder.getSurface().isValid())
					canvas = holder.lockCanvas();
				if (canvas != null) {
					canvas.getClipBounds(dstRect);
					canvas.drawBitmap(framebuffer, null, dstRect, null);
					holder.unlockCanvasAndPost(canvas);
				}
			}

			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	public void pause() {
		running = false;
		if (renderThread == null)
			return;
		while (true) {
			try {
				renderThread.join();
				break;
			} catch (InterruptedException e) {
				// retry
			}
		}
	}
}
