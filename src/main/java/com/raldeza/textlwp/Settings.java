/*
 * Reads the text wallpaper's options, with defaults, from shared preferences. Per-text options use
 * keys of the form "t.<type>.<name>", where type N ≥ 0 is a page text, -1 the top line and -2 the
 * bottom line. getTypeIndex maps a key back to that number.
 */
package com.raldeza.textlwp;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;

public final class Settings {

	private final SharedPreferences prefs;

	private Settings(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	public static Settings create(SharedPreferences prefs, boolean debug) {
		// In debug mode, logs every stored preference.
		if (debug) Log.d("Settings", String.valueOf(prefs.getAll()));
		return new Settings(prefs);
	}

	/** N for "t.N.", -1 for "t.top.", -2 for "t.bottom.", -3 for any other name. */
	public static int getTypeIndex(String pref_name) {
		// Up to nine digits can never overflow int in parseInt; "t.12.color" gives 12.
		if (pref_name.matches("t\\.\\d{1,9}\\..*")) return Integer.parseInt(pref_name.split("\\.")[1]);
		if (pref_name.startsWith("t.top.")) return -1;
		return pref_name.startsWith("t.bottom.") ? -2 : -3;
	}

	private static String key(int type, String name) {
		// key(-1, "text") gives "t.top.text" and key(3, "color") gives "t.3.color".
		return "t." + (type == -1 ? "top" : type == -2 ? "bottom" : type) + "." + name;
	}

	public int getPageCount() {
		return prefs.getInt("simAnim", 3);
	}

	public boolean isTopLineEnabled() {
		return prefs.getBoolean("t.top.show", true);
	}

	public boolean isBottomLineEnabled() {
		return prefs.getBoolean("t.bottom.show", true);
	}

	public String getText(int type) {
		// Type 0 and both lines default to a text, but positive types default to null;
		// SpriteFactory counts page texts up to the first null.
		return prefs.getString(key(type, "text"), type > 0 ? null : "Text Live Wallpaper");
	}

	public int getColor(int type) {
		return prefs.getInt(key(type, "color"), Color.WHITE);
	}

	public int getBackgroundColor() {
		return prefs.getInt("bg.color", Color.BLACK);
	}

	public String getBackgroundImage() {
		return prefs.getString("bg.image", null);
	}
}
