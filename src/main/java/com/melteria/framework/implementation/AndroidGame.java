package com.melteria.framework.implementation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melteria.framework.Audio;
import com.melteria.framework.Game;
import com.melteria.framework.Graphics;
import com.melteria.framework.Input;
import com.melteria.framework.Screen;
import com.melteria.mypixelfarm.Save_Hard;

import standin.AdBanner;
import standin.BillingStore;

/**
 * The activity behind the game: a 480x800 frame buffer drawn by a render view, touch input scaled
 * to it, music and sounds from the assets, and two ad slots over the game.
 */
public abstract class AndroidGame extends Activity implements Game {

	public static final int FRAME_WIDTH = 480;
	public static final int FRAME_HEIGHT = 800;

	/**
	 * Written by the menu; nothing reads it yet.
	 */
	public static boolean updatez = false;

	// Ad slots, shown and hidden by the screens
	static AdBanner adView2, adView3;
	static Handler uiHandler;

	AndroidFastRenderView renderView;
	Graphics graphics;
	Audio audio;
	Input input;
	Screen screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		uiHandler = new Handler(Looper.getMainLooper());
		Bitmap frameBuffer = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Config.RGB_565);

		renderView = new AndroidFastRenderView(this, frameBuffer);
		graphics = new AndroidGraphics(getAssets(), frameBuffer);
		audio = new AndroidAudio(this);
		input = new AndroidInput(renderView, FRAME_WIDTH, FRAME_HEIGHT);
		screen = getInitScreen();

		// The ad slots lie over the top and the bottom of the game
		FrameLayout layout = new FrameLayout(this);
		layout.addView(renderView);
		adView2 = new AdBanner(this);
		adView3 = new AdBanner(this);
		layout.addView(adView2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
		layout.addView(adView3, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setContentView(layout);
	}

	@Override
	public void onResume() {
		super.onResume();
		screen.resume();
		renderView.resume();
	}

	@Override
	public void onPause() {
		super.onPause();
		renderView.pause();
		screen.pause();

		if (isFinishing())
			screen.dispose();
	}

	@Override
	public void onBackPressed() {
		getCurrentScreen().backButton();
	}

	@Override
	public Input getInput() {
		return input;
	}

	@Override
	public Graphics getGraphics() {
		return graphics;
	}

	@Override
	public Audio getAudio() {
		return audio;
	}

	@Override
	public void setScreen(Screen screen) {
		if (screen == null)
			throw new IllegalArgumentException("Screen must not be null");

		this.screen.pause();
		this.screen.dispose();
		screen.resume();
		screen.update(0);
		this.screen = screen;
	}

	@Override
	public Screen getCurrentScreen() {
		return screen;
	}

	// ---------------------------
	// Ads
	// ---------------------------
	public static void showAds2(boolean show) {
		showAd(adView2, show);
	}

	public static void showAds3(boolean show) {
		showAd(adView3, show);
	}

	/**
	 * The screens ask from the game loop; the view changes on the UI thread.
	 */
	private static void showAd(final AdBanner ad, final boolean show) {
		if (ad == null)
			return;
		uiHandler.post(new Runnable() {
			@Override
			public void run() {
				ad.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}

	// ---------------------------
	// Store page, share and gold store
	// ---------------------------
	private static String storeLink(Context context) {
		return "market://details?id=" + context.getPackageName();
	}

	public static void nextLink(Context context) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink(context)));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void nextShare(Context context) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, "Come and grow your own pixel farm with me! " + storeLink(context));
		Intent chooser = Intent.createChooser(share, "Share");
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}

	/**
	 * Buys a pack of 100 gold; a paid pack goes to the stored gold, which the farm takes in when
	 * it opens.
	 */
	public static void inAppStore(Context context) {
		if (BillingStore.purchase(context, "gold_100"))
			Save_Hard.setMyGold(context, Save_Hard.getMyGold(context) + 100);
	}
}
