/*
 * Builds Background objects from the current settings. The image is decoded through the host only
 * when its name differs from the one used last time; otherwise the held bitmap is reused.
 */
package com.raldeza.textlwp.background;

import android.graphics.Bitmap;

import com.raldeza.basetlw.ThemeHost;
import com.raldeza.textlwp.Settings;

public final class BackgroundFactory {

	private final ThemeHost wallpaper;
	private final Settings settings;
	private String imageName;
	private Bitmap image;

	public BackgroundFactory(ThemeHost wallpaper, Settings settings) {
		this.wallpaper = wallpaper;
		this.settings = settings;
	}

	public Background createBackground() {
		String name = settings.getBackgroundImage();
		// No image name drops the held bitmap.
		if (name == null) image = null;
		else if (!name.equals(imageName)) image = wallpaper.getImage(name);
		imageName = name;
		return new Background(settings.getBackgroundColor(), image);
	}

	public void reset() {
		// Forgetting the name makes the next createBackground decode the image again.
		imageName = null;
	}
}
