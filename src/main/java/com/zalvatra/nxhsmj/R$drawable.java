/*
 * Maps drawable resource names to the int IDs that the Android resource system looks images up by.
 * Each ID is read as package byte, type byte and entry index, so 0x7f020046 splits into package
 * 0x7f, type 0x02 and entry 0x46. Every value is a compile-time constant, so a class that reads
 * one gets the number copied in when it is compiled, and must be recompiled if a value here
 * changes. A lookup with an ID missing from the packaged table throws Resources.NotFoundException,
 * while an ID that belongs to another drawable loads that one without any error.
 */
package com.zalvatra.nxhsmj;

/** 
 * @Description: 图片ID定义
 */
public final class R$drawable {
	/** 按钮背景 */
	public static final int hfb_btn_normal2		= 0x7f020011;
	/** 按钮背景 */
	public static final int hfb_btn_pressed2	= 0x7f020013;
	/** 按钮背景 */
	public static final int hfb_btn_cancel_bg	= 0x7f020010;
	/** 按钮背景 */
	public static final int hfb_btn_ok_bg		= 0x7f020012;
	/** dialog背景 */
	public static final int hfb_dialog_bg		= 0x7f020014;
	/** dialog背景 */
	public static final int hfb_dialog_bg_2		= 0x7f020015;
	/** info背景 */
	public static final int hfb_info_bg			= 0x7f020019;
	/** info背景 */
	public static final int hfb_info_bg_2		= 0x7f02001a;
	/** 状态背景 */
	public static final int hfb_merdesc_info_bg	= 0x7f02001f;
	/** 状态背景 */
	public static final int hfb_merdesc_info_bg_2= 0x7f020020;
	/** 状态背景 */
	public static final int hfb_merdesc_info_bg_3= 0x7f020021;
	/** alert背景 */
	public static final int hfb_dialog_bg_3		= 0x7f020016;
	/** info背景 */
	public static final int hfb_info_bg_3		= 0x7f02001b;
	/** 输入框背景 */
	public static final int hfb_ipt_bg			= 0x7f02001c;
	/** 按钮背景 */
	public static final int hfb_btn2			= 0x7f02000f;
	/** 支付loading */
	public static final int hfb_loading			= 0x7f02001d;
	/** 支付logo */
	public static final int hfb_logo		= 0x7f02001e;
	/** 支付不带边框logo */
	public static final int hfb_nlogo		= 0x7f020022;
	/** 支付失败 */
	public static final int hfb_fail	= 0x7f020018;
	/** 支付成功 */
	public static final int hfb_succ	= 0x7f020024;
	/** 支付中 */
	public static final int hfb_application	= 0x7f02000d;
	/** dialog背景 */
	public static final int hfb_dlg_bg		= 0x7f020017;
	/** 红色提交按钮 */
	public static final int hfb_red_btn		= 0x7f020023;
	/** 蓝色提交按钮 */
	public static final int hfb_blue_btn	= 0x7f02000e;
	/** 日历 */
	public static final int data			= 0x7f020009;
	/** 身份证 */
	public static final int sx				= 0x7f020078;

	/**
	 * Declaration order has no effect, because only the value ties a constant to an image. The
	 * entries from 0x00 upward start here. The commented hfb_ constants above fill 0x0d to 0x24
	 * and data takes 0x09, which is why this run jumps from close at 0x08 to dx at 0x0a.
	 */
	public static final int auth_follow_cb_chd		= 0x7f020000;
	public static final int auth_follow_cb_unc		= 0x7f020001;
	public static final int auth_title_back			= 0x7f020002;
	/**
	 * banner shares its name with a constant in the id class, but the type byte keeps the two
	 * apart: 0x7f020003 here against 0x7f08001e there. One cannot stand in for the other.
	 */
	public static final int banner					= 0x7f020003;
	public static final int btn_back_nor			= 0x7f020004;
	public static final int btn_cancel_back			= 0x7f020005;
	public static final int btn_close_h				= 0x7f020006;
	public static final int btn_close_n				= 0x7f020007;
	public static final int close					= 0x7f020008;
	public static final int dx						= 0x7f02000a;
	public static final int edittext_back			= 0x7f02000b;
	public static final int gray_point				= 0x7f02000c;
	/**
	 * The hpay_ constants take the eight entries 0x25 through 0x2c. If the packaged table assigns
	 * different numbers, each affected constant here must be changed to match, since the value
	 * alone links a name to an image.
	 */
	public static final int hpay_bg					= 0x7f020025;
	public static final int hpay_cancel				= 0x7f020026;
	public static final int hpay_cancel_p			= 0x7f020027;
	public static final int hpay_cancel_selector	= 0x7f020028;
	public static final int hpay_cancel_up			= 0x7f020029;
	public static final int hpay_ok					= 0x7f02002a;
	public static final int hpay_ok_p				= 0x7f02002b;
	public static final int hpay_ok_selector		= 0x7f02002c;
	public static final int ic_launcher				= 0x7f02002d;
	public static final int icon					= 0x7f02002e;
	public static final int img_cancel				= 0x7f02002f;
	public static final int info					= 0x7f020030;
	public static final int infoicon				= 0x7f020031;
	/**
	 * The six logo_ constants run 0x32 to 0x37 in steps of one. Renaming a constant here does not
	 * rename the drawable it points to.
	 */
	public static final int logo_qq					= 0x7f020032;
	public static final int logo_qzone				= 0x7f020033;
	public static final int logo_sinaweibo			= 0x7f020034;
	public static final int logo_tencentweibo		= 0x7f020035;
	public static final int logo_wechat				= 0x7f020036;
	public static final int logo_wechatmoments		= 0x7f020037;
	public static final int lt						= 0x7f020038;
	public static final int notice_bg				= 0x7f020039;
	public static final int notice_close_button		= 0x7f02003a;
	public static final int pin						= 0x7f02003b;
	/**
	 * pm_photo_confirm through pm_photo_confirm3 are the four IDs 0x7f020041 to 0x7f020044. The
	 * plain name is 0x41, suffix 1 is 0x42, 2 is 0x43 and 3 is 0x44. That match holds only through
	 * these values; nothing in the class enforces it.
	 */
	public static final int pm_actionbar_camera_icon	= 0x7f02003c;
	public static final int pm_bg2					= 0x7f02003d;
	public static final int pm_bg3					= 0x7f02003e;
	public static final int pm_find_more_friend_star_icon	= 0x7f02003f;
	public static final int pm_ic_empty				= 0x7f020040;
	public static final int pm_photo_confirm		= 0x7f020041;
	public static final int pm_photo_confirm1		= 0x7f020042;
	public static final int pm_photo_confirm2		= 0x7f020043;
	public static final int pm_photo_confirm3		= 0x7f020044;
	public static final int pm_submenu_normal		= 0x7f020045;
	public static final int shape					= 0x7f020046;
	public static final int share_vp_back			= 0x7f020047;
	public static final int ssdk_auth_title_back	= 0x7f020048;
	public static final int ssdk_back_arr			= 0x7f020049;
	public static final int ssdk_logo				= 0x7f02004a;
	/**
	 * The ssdk_oks_classic_ run starts at 0x4b with alipay and rises by one per line, with
	 * check_checked at 0x4d and check_default at 0x4e between bluetooth and douban.
	 */
	public static final int ssdk_oks_classic_alipay			= 0x7f02004b;
	public static final int ssdk_oks_classic_bluetooth		= 0x7f02004c;
	public static final int ssdk_oks_classic_check_checked	= 0x7f02004d;
	public static final int ssdk_oks_classic_check_default	= 0x7f02004e;
	public static final int ssdk_oks_classic_douban			= 0x7f02004f;
	public static final int ssdk_oks_classic_dropbox		= 0x7f020050;
	public static final int ssdk_oks_classic_email			= 0x7f020051;
	public static final int ssdk_oks_classic_evernote		= 0x7f020052;
	public static final int ssdk_oks_classic_facebook		= 0x7f020053;
	public static final int ssdk_oks_classic_facebookmessenger	= 0x7f020054;
	public static final int ssdk_oks_classic_flickr			= 0x7f020055;
	public static final int ssdk_oks_classic_foursquare		= 0x7f020056;
	public static final int ssdk_oks_classic_googleplus		= 0x7f020057;
	public static final int ssdk_oks_classic_instagram		= 0x7f020058;
	public static final int ssdk_oks_classic_instapaper		= 0x7f020059;
	public static final int ssdk_oks_classic_kaixin			= 0x7f02005a;
	public static final int ssdk_oks_classic_kakaostory		= 0x7f02005b;
	public static final int ssdk_oks_classic_kakaotalk		= 0x7f02005c;
	public static final int ssdk_oks_classic_laiwang		= 0x7f02005d;
	public static final int ssdk_oks_classic_laiwangmoments	= 0x7f02005e;
	public static final int ssdk_oks_classic_line			= 0x7f02005f;
	public static final int ssdk_oks_classic_linkedin		= 0x7f020060;
	public static final int ssdk_oks_classic_mingdao		= 0x7f020061;
	public static final int ssdk_oks_classic_pinterest		= 0x7f020062;
	/**
	 * These two platfrom_cell entries sit between pinterest at 0x62 and pocket at 0x63 in the
	 * source, yet hold 0x7e and 0x7f, the highest entries of the type. Name order does not predict
	 * their IDs. Code that uses them must spell platfrom exactly as written.
	 */
	public static final int ssdk_oks_classic_platfrom_cell_back_nor	= 0x7f02007e;
	public static final int ssdk_oks_classic_platfrom_cell_back_sel	= 0x7f02007f;
	public static final int ssdk_oks_classic_pocket			= 0x7f020063;
	public static final int ssdk_oks_classic_qq				= 0x7f020064;
	public static final int ssdk_oks_classic_qzone			= 0x7f020065;
	public static final int ssdk_oks_classic_renren			= 0x7f020066;
	public static final int ssdk_oks_classic_shortmessage	= 0x7f020067;
	public static final int ssdk_oks_classic_sinaweibo		= 0x7f020068;
	public static final int ssdk_oks_classic_tencentweibo	= 0x7f020069;
	public static final int ssdk_oks_classic_tumblr			= 0x7f02006a;
	public static final int ssdk_oks_classic_twitter		= 0x7f02006b;
	public static final int ssdk_oks_classic_vkontakte		= 0x7f02006c;
	public static final int ssdk_oks_classic_wechat			= 0x7f02006d;
	public static final int ssdk_oks_classic_wechatfavorite	= 0x7f02006e;
	public static final int ssdk_oks_classic_wechatmoments	= 0x7f02006f;
	public static final int ssdk_oks_classic_whatsapp		= 0x7f020070;
	public static final int ssdk_oks_classic_yixin			= 0x7f020071;
	public static final int ssdk_oks_classic_yixinmoments	= 0x7f020072;
	public static final int ssdk_oks_classic_youdao			= 0x7f020073;
	/**
	 * ptr at 0x74, shake_to_share_back at 0x75 and yaoyiyao at 0x76 go on directly from youdao at
	 * 0x73. title_div then closes this block at 0x77, just below the 0x78 already taken by sx.
	 */
	public static final int ssdk_oks_ptr_ptr				= 0x7f020074;
	public static final int ssdk_oks_shake_to_share_back	= 0x7f020075;
	public static final int ssdk_oks_yaoyiyao				= 0x7f020076;
	public static final int ssdk_title_div					= 0x7f020077;
	public static final int title_back				= 0x7f020079;
	public static final int title_shadow			= 0x7f02007a;
	public static final int up_to_top				= 0x7f02007b;
	public static final int white_point				= 0x7f02007c;
	/**
	 * This is the last one declared but not the highest value. With it, the constants cover every
	 * entry from 0x00 to 0x7f once, so a new drawable constant needs a value none of these already
	 * holds.
	 */
	public static final int yd						= 0x7f02007d;
}
