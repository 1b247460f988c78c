/*
 * Base for a theme: attached to its host, reset on surface changes, then repeatedly given an alpha
 * and drawn.
 */
package com.raldeza.basetlw.theme;

import android.graphics.Canvas;

import com.raldeza.basetlw.ThemeHost;

public abstract class Theme {
	public abstract void attach(ThemeHost wallpaper);
	public abstract void reset();
	public abstract void setAlpha(int alpha);
	public abstract void draw(Canvas canvas);
}
