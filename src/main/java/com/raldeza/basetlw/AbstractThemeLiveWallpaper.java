/*
 * Runs a wallpaper service around a single Theme, which it attaches to itself as that theme's
 * ThemeHost when the service is created. As host it gives the theme a private preferences file
 * named by prefsName, bitmaps found by field name in the resources class, and one preference
 * listener. Each engine resets the theme when its surface changes. While the engine is visible, it
 * redraws through the theme every 40 ms on the main looper, fading alpha up from 0 each time it
 * becomes visible.
 */
package com.raldeza.basetlw;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.raldeza.basetlw.theme.Theme;

public abstract class AbstractThemeLiveWallpaper extends WallpaperService
		implements ThemeHost, SharedPreferences.OnSharedPreferenceChangeListener {

	private final Theme theme;
	private final String prefsName;
	private final Class<?> resources;
	/**
	 * Only one listener is kept, so a later addPreferenceListener call replaces the earlier one.
	 */
	private PreferenceChangeListener listener;

	public AbstractThemeLiveWallpaper(Theme theme, String prefsName, Class<?> resources) {
		this.theme = theme;
		this.prefsName = prefsName;
		this.resources = resources;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		theme.attach(this);
	}

	@Override
	public SharedPreferences getPreferences() {
		return getSharedPreferences(prefsName, MODE_PRIVATE);
	}

	/** Registers the service, since Android holds these listeners weakly. */
	@Override
	public void addPreferenceListener(PreferenceChangeListener listener) {
		this.listener = listener;
		getPreferences().registerOnSharedPreferenceChangeListener(this);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		listener.onPreferenceChanged(key);
	}

	@Override
	public Bitmap getImage(String name) {
		try {
			// Reads the static int field called name from the resources class and decodes that
			// resource id; a missing or inaccessible field yields null rather than an exception.
			return BitmapFactory.decodeResource(getResources(), resources.getField(name).getInt(null));
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	@Override
	public Engine onCreateEngine() {
		return new ThemeEngine();
	}

	private final class ThemeEngine extends Engine implements Runnable {

		/**
		 * Bound to the main looper, so run executes on the main thread.
		 */
		private final Handler handler = new Handler(getMainLooper());
		private SurfaceHolder holder;
		private int alpha;

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			this.holder = holder;
			theme.reset();
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			// Clearing pending callbacks first keeps a single draw loop alive; when hidden,
			// nothing is reposted, so drawing stops.
			handler.removeCallbacks(this);
			if (visible) {
				alpha = 0;
				run();
			}
		}

		@Override
		public void run() {
			Canvas canvas = holder.lockCanvas();
			// lockCanvas may return null; that frame is skipped, but the loop keeps going.
			if (canvas != null) {
				theme.setAlpha(alpha);
				theme.draw(canvas);
				holder.unlockCanvasAndPost(canvas);
			}
			// Alpha steps 0, 15, 30 … and reaches 255 after 17 frames, about 680 ms, then stays
			// there.
			alpha = Math.min(alpha + 15, 255);
			handler.postDelayed(this, 40);
		}
	}
}
