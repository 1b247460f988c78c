/*
 * A single text drawn at a fixed relative position for 100 frames, fading in and then out. Each
 * draw advances the frame counter.
 */
package com.raldeza.textlwp.sprite;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Sprite {

	private static final int FRAMES = 100;

	private final int type;
	private final String text;
	private final float x;
	private final float y;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int frame;

	Sprite(int type, String text, int color, float x, float y) {
		this.type = type;
		this.text = text;
		this.x = x;
		this.y = y;
		paint.setColor(color);
		paint.setTextSize(32);
	}

	public void draw(Canvas canvas, int alpha) {
		// Triangle fade scaled by alpha/255: frame 0 gives 0, frame 25 gives 127, frame 50 gives
		// 255, and frame 100 gives 0.
		paint.setAlpha(alpha * (255 - Math.abs(255 - 510 * frame++ / FRAMES)) / 255);
		// Baseline from 32, the text size, to 8 px above the bottom.
		canvas.drawText(text, x * (canvas.getWidth() - paint.measureText(text)), 32 + y * (canvas.getHeight() - 40), paint);
	}

	/**
	 * True after 100 draws.
	 */
	public boolean isFinished() {
		return frame >= FRAMES;
	}

	public int getType() {
		return type;
	}
}
