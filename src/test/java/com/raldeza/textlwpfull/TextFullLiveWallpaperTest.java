/*
 * Robolectric tests that drive the full wallpaper's engine against a fake surface whose canvas
 * draws into a bitmap. They idle the main looper for two seconds so the 40 ms draw loop runs, then
 * count pixels close to a colour. The checks are that the default frame is mostly black with white
 * text, that preference changes show without restarting, and that with pages and lines turned off
 * only the background remains.
 */
package com.raldeza.textlwpfull;

import static org.junit.Assert.assertTrue;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService.Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

@RunWith(RobolectricTestRunner.class)
public class TextFullLiveWallpaperTest {

	private final TextFullLiveWallpaper wallpaper = Robolectric.setupService(TextFullLiveWallpaper.class);
	private final Engine engine = wallpaper.onCreateEngine();
	private Bitmap frame;

	private void show(int width, int height) {
		frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		engine.onSurfaceChanged(new ShadowSurfaceView.FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				// Every lock returns a new Canvas over the same bitmap, so successive frames paint
				// into frame.
				return new Canvas(frame);
			}
		}, 0, width, height);
		engine.onVisibilityChanged(true);
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
	}

	/** Pixels whose channels match the colour's in their top two bits. */
	private int count(int color) {
		int n = 0;
		for (int x = 0; x < frame.getWidth(); x++)
			for (int y = 0; y < frame.getHeight(); y++) if (((frame.getPixel(x, y) ^ color) & 0xc0c0c0) == 0) n++;
		return n;
	}

	@Test
	public void showsTextOverBackground() throws Exception {
		show(480, 854);
		frame.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/frame.png"));
		// 350000 is about 85% of the 480 × 854 = 409920 pixels.
		assertTrue(count(Color.BLACK) > 350000 && count(Color.WHITE) > 1000);
	}

	@Test
	public void preferenceChangesApplyAtOnce() {
		show(480, 854);
		wallpaper.getPreferences().edit().putString("bg.image", "wave_blue_fwvga").putInt("t.0.color", Color.RED).commit();
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		assertTrue(count(Color.BLUE) > 350000 && count(Color.RED) > 100);

		wallpaper.getPreferences().edit().putInt("simAnim", 0).putBoolean("t.top.show", false)
				.putBoolean("t.bottom.show", false).commit();
		// Showing again at a new size resets the theme so the image is rescaled; every one of the
		// 600 × 300 pixels must then be blue.
		show(600, 300);
		assertTrue(count(Color.BLUE) == 600 * 300);
	}
}
