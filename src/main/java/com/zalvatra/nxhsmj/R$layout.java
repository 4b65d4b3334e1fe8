/*
 * Maps layout names to resource IDs with package byte 0x7f and type byte 0x03, filling entries
 * 0x00 to 0x16 with no gaps or repeats.
 */
package com.zalvatra.nxhsmj;

/** 
 * @Description: 布局ID定义
 */
public final class R$layout {
	public static final int activity_main		= 0x7f030000;
	public static final int hfb_title			= 0x7f030009;
	public static final int hfb_billingcode		= 0x7f030002;
	public static final int hfb_billingcode_2	= 0x7f030003;
	public static final int hfb_billingcode_3	= 0x7f030004;
	public static final int hfb_success			= 0x7f030008;
	public static final int hfb_alert			= 0x7f030001;
	public static final int hfb_progress		= 0x7f030006;
	public static final int hfb_rdowap			= 0x7f030007;
	public static final int hfb_creditpay		= 0x7f030005;
	/**
	 * The four custom_confim_dialog layouts are not numbered in name order: one is 0x0c, two 0x0e,
	 * three 0x0d and four 0x0b. The suffix gives no hint of the ID.
	 */
	public static final int hpay_custom_confim_dialogone		= 0x7f03000c;
	public static final int hpay_custom_confim_dialogtwo		= 0x7f03000e;
	public static final int hpay_custom_confim_dialogthree		= 0x7f03000d;
	public static final int hpay_custom_confim_dialogfour		= 0x7f03000b;
	public static final int hpay_act_dialog			= 0x7f03000a;
	public static final int hpay_text_progress		= 0x7f03000f;
	public static final int main					= 0x7f030010;
	public static final int notice					= 0x7f030011;
	public static final int pm_camera				= 0x7f030012;
	public static final int pm_photoalbum			= 0x7f030013;
	public static final int pm_photoalbum_gridview	= 0x7f030014;
	public static final int pm_photoalbum_gridview_item	= 0x7f030015;
	public static final int pm_photoalbum_item		= 0x7f030016;
}
