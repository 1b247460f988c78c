/*
 * Animated text wallpaper theme that draws a background, an array of page sprites and optional top
 * and bottom line sprites each frame at one shared alpha. attach must run first, as it builds the
 * settings, page array, factories and background that the other methods use. draw creates missing
 * sprites lazily and drops finished ones. Preference changes are locked against draw and resize
 * the array, rebuild the background or discard sprites.
 */
package com.raldeza.textlwp;

import android.graphics.Canvas;

import com.raldeza.basetlw.theme.Theme;
import com.raldeza.basetlw.PreferenceChangeListener;
import com.raldeza.basetlw.ThemeHost;
import com.raldeza.textlwp.background.Background;
import com.raldeza.textlwp.background.BackgroundFactory;
import com.raldeza.textlwp.sprite.Sprite;
import com.raldeza.textlwp.sprite.SpriteFactory;

public final class TextWallpaper extends Theme implements PreferenceChangeListener {
	
	private BackgroundFactory backgroundFactory;
	private Background background;
	
	/**
	 * Static, so the size last read is shared by every instance of this class.
	 */
	private static int pageCount;
	
	private SpriteFactory spriteFactory;

	private Sprite[] pages;
	private Sprite currentPage;
	private int pageIndex;

	private Sprite topLine;
	private boolean showTopLine;
	private Sprite bottomLine;
	private boolean showBottomLine;
	
	private Settings settings;
	private int alpha;
	private final boolean debugMode = true;
	
	private synchronized void resizePages() {
		pageCount = settings.getPageCount();
		if (pages == null) {
			pages = new Sprite[pageCount];
		} else {
			// Shrinking keeps slots 0 to pageCount-1 and drops the rest, e.g. 5 slots to 3 keeps
			// 0, 1 and 2; growing copies every slot and leaves the new ones null for draw to fill.
			if (pages.length > pageCount) {
				Sprite[] n_pages = new Sprite[pageCount];
				for (int i=pageCount-1;i>=0;i--) n_pages[i] = pages[i];
				pages = n_pages;
			} else if (pages.length < pageCount) {
				Sprite[] n_pages = new Sprite[pageCount];
				System.arraycopy(pages, 0, n_pages, 0, pages.length);
				pages = n_pages;
			}			
		}		
	}

	@Override
	public final void reset() {
		spriteFactory.reset();
		backgroundFactory.reset();
		if (background.canReset()) background.reset();
		else background = backgroundFactory.createBackground();
		
		for (int i = pages.length - 1; i >= 0; i--) pages[i] = null;
		topLine = null;
		bottomLine = null;
	}
	
	@Override
	public final void setAlpha(int alpha) {
		this.alpha = alpha;
	}
	
	@Override
	public final synchronized void draw(Canvas canvas) {

		if (background != null) background.draw(canvas, alpha);
		
		if (pages != null) {
			// Walks from the last slot down, so lower-indexed pages are painted over higher ones.
			pageIndex = pages.length - 1;
			while (pageIndex >= 0) {
				currentPage = pages[pageIndex];
				// A newly created sprite is not drawn until the next frame; a finished one is
				// cleared here and replaced a frame later.
				if (currentPage == null) pages[pageIndex] = spriteFactory.createPage();
				else {
					if (currentPage.isFinished()) pages[pageIndex] = null;
					else currentPage.draw(canvas, alpha);
				}
				pageIndex--;
			}
		}
		
		if (showTopLine) {
			if (topLine == null) topLine = spriteFactory.createTopLine();
			else if (topLine.isFinished()) topLine = null;
			else topLine.draw(canvas, alpha);
		}
		
		if (showBottomLine) {
			if (bottomLine == null) bottomLine = spriteFactory.createBottomLine();
			else if (bottomLine.isFinished()) bottomLine = null;
			else bottomLine.draw(canvas, alpha);
		}
		
	}
	
	@Override
	public final void attach(ThemeHost wallpaper) {
		// Settings must exist before resizePages and the factories read them; the listener is
		// added last, once everything it touches is built.
		settings = Settings.create(wallpaper.getPreferences(), debugMode);

		resizePages();
		
		showTopLine = settings.isTopLineEnabled();
		showBottomLine = settings.isBottomLineEnabled();
		
		spriteFactory = new SpriteFactory(wallpaper, settings);
		backgroundFactory = new BackgroundFactory(wallpaper, settings);
		background = backgroundFactory.createBackground();

		wallpaper.addPreferenceListener(this);
	}
	
	@Override
	public final synchronized void onPreferenceChanged(String pref_name) {
		spriteFactory.onPreferenceChanged(pref_name);
		if (pref_name != null) {
			if (pref_name.equals("simAnim")) {
				resizePages();
			} else if (pref_name.startsWith("bg.")) {
				background = backgroundFactory.createBackground();
			} else if (pref_name.startsWith("t.")) {
				int type = Settings.getTypeIndex(pref_name);
				// Only sprites of the changed type are dropped, to be recreated by draw with the
				// new settings; negative indexes other than -1 and -2 change nothing.
				if (type >= 0) {
					for (int i=pages.length-1;i>=0;i--) {
						if (pages[i] != null) {
							if (pages[i].getType() == type) pages[i] = null;
						}
					}
				// -1 and -2 select the top and bottom lines
				} else if (type == -1) {
					topLine = null;
					showTopLine = settings.isTopLineEnabled();
				} else if (type == -2) {
					bottomLine = null;
					showBottomLine = settings.isBottomLineEnabled();
				}
			}
		}
	}
	

}
