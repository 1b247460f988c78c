/*
 * Paints a solid colour and, if present, an image stretched to the canvas, both at the same alpha.
 * The stretched copy is made on the first draw and kept until reset.
 */
package com.raldeza.textlwp.background;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public final class Background {

	private final int color;
	private final Bitmap image;
	private final Paint paint = new Paint();
	private Bitmap scaled;

	Background(int color, Bitmap image) {
		this.color = color;
		this.image = image;
	}

	public void draw(Canvas canvas, int alpha) {
		// Swaps the colour's alpha byte for the given one: alpha 128 with 0xff0000ff draws
		// 0x800000ff.
		canvas.drawColor(alpha << 24 | color & 0xffffff);
		if (image != null) {
			// Scaled to the canvas size at first draw; after a size change, reset is needed or the
			// old size is drawn.
			if (scaled == null) scaled = Bitmap.createScaledBitmap(image, canvas.getWidth(), canvas.getHeight(), true);
			paint.setAlpha(alpha);
			canvas.drawBitmap(scaled, 0, 0, paint);
		}
	}

	/**
	 * Only an image has a scaled copy that reset can discard.
	 */
	public boolean canReset() {
		return image != null;
	}

	public void reset() {
		scaled = null;
	}
}
