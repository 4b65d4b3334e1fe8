/*
 * Maps style and theme names to resource IDs of type byte 0x06, entries 0x00 to 0x09. MyDialog
 * holds 0x03, between the title and text styles and the three hfb_theme_dialog entries at 0x04 to
 * 0x06.
 */
package com.zalvatra.nxhsmj;

public final class R$style {
	public static final int hfb_app_title_style	= 0x7f060000;
	public static final int hfb_app_land_title_style		= 0x7f060001;
	public static final int hfb_txt_style		= 0x7f060002;
	public static final int hpay_progress_dialog		= 0x7f060007;
	public static final int hpay_custom_confim_dialog	= 0x7f060008;
	public static final int hpay_dialog_style	= 0x7f060009;

	public static final int hfb_theme_dialog	= 0x7f060004;
	public static final int hfb_theme_dialog_2	= 0x7f060005;
	public static final int hfb_theme_dialog_3	= 0x7f060006;
	public static final int MyDialog		= 0x7f060003;
}
