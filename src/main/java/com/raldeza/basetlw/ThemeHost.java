/*
 * Services a theme gets from its host: preferences, a change listener, and named bitmaps.
 */
package com.raldeza.basetlw;

import android.content.SharedPreferences;
import android.graphics.Bitmap;

public interface ThemeHost {
	SharedPreferences getPreferences();
	void addPreferenceListener(PreferenceChangeListener listener);
	Bitmap getImage(String name);
}
