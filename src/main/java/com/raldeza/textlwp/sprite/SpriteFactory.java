/*
 * Makes sprites for the page texts in turn and for the top and bottom lines, taking each text and
 * colour from the settings. Page types cycle from 0 to typeCount − 1 at random positions, and
 * reset starts the cycle again at 0.
 */
package com.raldeza.textlwp.sprite;

import java.util.Random;

import com.raldeza.basetlw.ThemeHost;
import com.raldeza.textlwp.Settings;

public final class SpriteFactory {

	private final Settings settings;
	private final Random random = new Random();
	private int typeCount;
	private int nextType;

	public SpriteFactory(ThemeHost wallpaper, Settings settings) {
		this.settings = settings;
		onPreferenceChanged(null);
	}

	public void onPreferenceChanged(String pref_name) {
		// Type 0 always counts, since it has a default text; with t.1.text and t.2.text set but
		// not t.3.text, typeCount is 3.
		typeCount = 1;
		while (settings.getText(typeCount) != null) typeCount++;
	}

	public Sprite createPage() {
		// The modulo keeps the type in range if typeCount has shrunk since the last call.
		int type = nextType % typeCount;
		nextType = type + 1;
		// x falls in [0, 0.5) and y in [0, 1), both as fractions of the free space.
		return create(type, random.nextFloat() / 2, random.nextFloat());
	}

	public Sprite createTopLine() {
		return create(-1, 0.5f, 0);
	}

	public Sprite createBottomLine() {
		return create(-2, 0.5f, 1);
	}

	public void reset() {
		nextType = 0;
	}

	private Sprite create(int type, float x, float y) {
		return new Sprite(type, settings.getText(type), settings.getColor(type), x, y);
	}
}
