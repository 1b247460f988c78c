/*
 * Callback through which a theme hears the key of each changed preference.
 */
package com.raldeza.basetlw;

public interface PreferenceChangeListener {
	void onPreferenceChanged(String pref_name);
}
