/*
 * Holds integer constants, passed to the base wallpaper as a class object. The values form one
 * consecutive run from 0x7f050000 to 0x7f050012 with no duplicates.
 */
package com.raldeza.textlwpfull;

public final class ThemeResources {
	/**
	 * The wave constants take the top of the run, above every example constant.
	 */
	public static final int wave_blue_fwvga = 0x7f05000e;
	public static final int wave_green_fwvga = 0x7f05000f;
	public static final int wave_red_fwvga = 0x7f050010;
	public static final int wave_white_fwvga = 0x7f050011;
	public static final int wave_yellow_fwvga = 0x7f050012;
	/**
	 * Each _thumb constant is its main constant plus one, e.g. example_mono_fisher 0x7f050008 and
	 * example_mono_fisher_thumb 0x7f050009.
	 */
	public static final int example_mono_fisher = 0x7f050008;
	public static final int example_mono_fisher_thumb = 0x7f050009;
	public static final int example_mono_peuropa = 0x7f05000a;
	public static final int example_mono_peuropa_thumb = 0x7f05000b;
	public static final int example_mono_shark = 0x7f05000c;
	public static final int example_mono_shark_thumb = 0x7f05000d;
	public static final int example_color_debod = 0x7f050000;
	public static final int example_color_debod_thumb = 0x7f050001;
	public static final int example_color_dolphins = 0x7f050002;
	public static final int example_color_dolphins_thumb = 0x7f050003;
	public static final int example_color_forest = 0x7f050004;
	public static final int example_color_forest_thumb = 0x7f050005;
	public static final int example_color_ship = 0x7f050006;
	public static final int example_color_ship_thumb = 0x7f050007;
}
