/*
 * Maps view names to ID numbers with package byte 0x7f and type byte 0x08, for finding views
 * inside inflated layouts. The values run from 0x00 to 0x4d, each used once, so no two constants
 * name the same view ID. An Android lookup such as findViewById returns null when no view in the
 * searched hierarchy carries the ID, so a wrong number here shows up as a null view rather than an
 * exception.
 */
package com.zalvatra.nxhsmj;

public final class R$id {
	/**
	 * Values in this first group do not follow declaration order: banner is 0x1e and btn_return is
	 * 0x1d, while btnPay01 further down holds 0x00. Only the number matters.
	 */
	public static final int banner			= 0x7f08001e;
	public static final int btn_return		= 0x7f08001d;
	public static final int rdowap			= 0x7f08001a;
	public static final int tv_res_title	= 0x7f08001b;
	public static final int tv_res_info		= 0x7f08001c;
	public static final int iv_loading		= 0x7f080019;
	public static final int btn_ok			= 0x7f080003;
	public static final int btn_cancel		= 0x7f080004;
	public static final int tv_title		= 0x7f080001;
	public static final int tv_content		= 0x7f080002;
	public static final int logo_channel	= 0x7f080005;
	public static final int btnPay01		= 0x7f080000;
	public static final int tv_goodsName	= 0x7f080006;
	public static final int tv_amount		= 0x7f080007;
	public static final int tv_cusphone		= 0x7f080008;
	public static final int ll_phone		= 0x7f080009;
	public static final int et_phone		= 0x7f08000a;
	public static final int ll_code			= 0x7f08000b;
	public static final int et_code			= 0x7f08000c;
	public static final int btn_code		= 0x7f08000d;
	public static final int tv_goodsInfo	= 0x7f08000e;
	public static final int btn_pay			= 0x7f08000f;
	public static final int tv_smsInfo		= 0x7f080010;
	public static final int logo_credit		= 0x7f080011;
	public static final int tv_credit_goodsName	= 0x7f080012;
	public static final int tv_credit_amount	= 0x7f080013;
	public static final int tv_credit_cusphone	= 0x7f080014;
	public static final int btn_credit_desc	= 0x7f080015;
	public static final int btn_credit_pay	= 0x7f080016;
	public static final int btn_credit_tip	= 0x7f080017;
	public static final int dialog_view		= 0x7f080018;
	
	/**
	 * The form IDs here take 0x24 to 0x32. _btn_pay at 0x32 is a separate constant from btn_pay at
	 * 0x0f, because the leading underscore makes a distinct Java name, so picking the wrong one
	 * targets a different view.
	 */
	public static final int GoodsNameEditText	= 0x7f080026;
	public static final int GoodsIdEditText		= 0x7f080025;
	public static final int MerIdEditText		= 0x7f080024;
	public static final int OrderIdEditText		= 0x7f080027;
	public static final int MerDateEditText		= 0x7f080028;
	public static final int AmountEditText		= 0x7f080029;
	public static final int MerPrivEditText		= 0x7f08002a;
	public static final int ExpandEditText		= 0x7f08002b;
	public static final int MerDescEditText		= 0x7f08002c;
	public static final int ChannelIdEditText	= 0x7f08002d;
	public static final int AppIdEditText		= 0x7f08002e;
	public static final int sdkSkinIdEditText	= 0x7f080030;
	public static final int networkTypeEditText	= 0x7f08002f;
	public static final int ChkNet				= 0x7f080031;
	public static final int _btn_pay			= 0x7f080032;
	public static final int alert_text_show_id	= 0x7f080023;
	
	/**
	 * The hpay_ view IDs fill 0x1f to 0x22. Together with alert_text_show_id at 0x23 they close
	 * the span between the first group, which ends at 0x1e, and the form group, which starts at
	 * 0x24.
	 */
	public static final int hpay_positiveButton	= 0x7f080022;
	public static final int hpay_negativeButton	= 0x7f080020;
	public static final int hpay_content		= 0x7f08001f;
	public static final int hpay_message		= 0x7f080021;

	/**
	 * This last group holds 0x33 to 0x4d, the highest IDs in the class. A new constant needs a
	 * value outside every range already taken here.
	 */
	public static final int album_gridview		= 0x7f080042;
	public static final int back				= 0x7f08003f;
	public static final int btn_sure			= 0x7f080046;
	public static final int cameraView			= 0x7f08003d;
	public static final int cameraViewRectangle	= 0x7f08003e;
	public static final int confirm				= 0x7f080040;
	public static final int dialog				= 0x7f080037;
	public static final int imageView			= 0x7f08003c;
	public static final int img_back			= 0x7f080041;
	public static final int img_close			= 0x7f08003a;
	public static final int layout_notice		= 0x7f080034;
	public static final int layout_wait			= 0x7f080036;
	public static final int ll_bottom			= 0x7f080045;
	public static final int photo_gridview		= 0x7f080044;
	public static final int photo_img_part		= 0x7f080047;
	public static final int photo_img_view		= 0x7f080048;
	public static final int photo_select		= 0x7f080049;
	public static final int photoalbum_item_image		= 0x7f08004b;
	public static final int photoalbum_item_name		= 0x7f08004d;
	public static final int photoalbum_item_namepart	= 0x7f08004c;
	public static final int photoalbum_item_part		= 0x7f08004a;
	public static final int relativeLayout1		= 0x7f080033;
	public static final int relativeLayout2		= 0x7f080039;
	public static final int rl_shuju			= 0x7f080043;
	public static final int textView2			= 0x7f080038;
	public static final int titleText			= 0x7f08003b;
	/**
	 * webNotice holds 0x35, between layout_notice at 0x34 and layout_wait at 0x36, even though it
	 * is declared last.
	 */
	public static final int webNotice			= 0x7f080035;
}
