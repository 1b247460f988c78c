/*
 * Live wallpaper entry point that hands the base class a new text theme, the string "config" and
 * the constants class.
 */
package com.raldeza.textlwpfull;

import com.raldeza.basetlw.AbstractThemeLiveWallpaper;
import com.raldeza.textlwp.TextWallpaper;

public class TextFullLiveWallpaper extends AbstractThemeLiveWallpaper {
	
	public TextFullLiveWallpaper() {
		super(
				new TextWallpaper(), 
				"config", 
				ThemeResources.class
			);
	}
	
}
