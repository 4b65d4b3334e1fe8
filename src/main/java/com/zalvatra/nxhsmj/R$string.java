/*
 * Maps string resource names to int IDs with package byte 0x7f and type byte 0x07. Together the
 * constants take every entry from 0x00 to 0x93 once, in an order that often differs from the order
 * they are declared. Each is a compile-time constant copied into the classes that read it, so
 * changing a value means recompiling those classes. A string lookup with an ID absent from the
 * packaged table throws Resources.NotFoundException.
 */
package com.zalvatra.nxhsmj;

public final class R$string {
	/**
	 * cancel at 0x00 and Cancel at 0x14 differ only by case. Java treats them as two separate
	 * names with separate IDs, so choosing one by mistake yields the other string.
	 */
	public static final int cancel							= 0x7f070000;
	public static final int finish							= 0x7f070001;
	public static final int sharing							= 0x7f070002;
	public static final int share_to							= 0x7f070003;
	public static final int share							= 0x7f070004;
	public static final int multi_share							= 0x7f070005;
	public static final int share_completed							= 0x7f070006;
	public static final int share_canceled							= 0x7f070007;
	public static final int select_one_plat_at_least							= 0x7f070008;
	public static final int list_friends							= 0x7f070009;
	/**
	 * pull_to_refresh holds 0x0b and share_failed, declared after it, holds 0x0a. The swap changes
	 * nothing, because each constant is bound by value alone.
	 */
	public static final int pull_to_refresh							= 0x7f07000b;
	public static final int share_failed							= 0x7f07000a;
	public static final int release_to_refresh		   						= 0x7f07000c;
	public static final int refreshing								   	= 0x7f07000d;
	public static final int shake2share							= 0x7f07000e;
	public static final int remote_call_failed							= 0x7f07000f;
	public static final int check_sign_failed							= 0x7f070010;
	/**
	 * confirm_install is 0x12 and its hint is 0x11, the reverse of their declared order. The next
	 * entries, 0x13 and 0x14, go to Ensure and Cancel far below.
	 */
	public static final int confirm_install							= 0x7f070012;
	public static final int confirm_install_hint							= 0x7f070011;

	/**
	 * This lone entry, 0x15, sits between Cancel at 0x14 and ssdk_oks_share at 0x16. It keeps the
	 * spelling instapager, unlike the instapaper constants below, and references must match it
	 * exactly.
	 */
	public static final int ssdk_instapager_login_html		   					= 0x7f070015;

	public static final int ssdk_oks_share				   					= 0x7f070016;
	public static final int ssdk_oks_sharing				   				= 0x7f070017;
	public static final int ssdk_oks_share_failed			   				= 0x7f070018;
	public static final int ssdk_oks_share_completed		   				= 0x7f070019;
	public static final int ssdk_oks_share_canceled			   				= 0x7f07001a;
	/**
	 * multi_share holds 0x1c and cancel holds 0x1b, so the ssdk_oks_ group is not numbered in
	 * declared order either.
	 */
	public static final int ssdk_oks_multi_share			   				= 0x7f07001c;
	public static final int ssdk_oks_cancel				   					= 0x7f07001b;
	public static final int ssdk_oks_confirm				   				= 0x7f07001d;
	public static final int ssdk_oks_contacts				   				= 0x7f07001e;
	public static final int ssdk_oks_pull_to_refresh		   				= 0x7f07001f;
	public static final int ssdk_oks_release_to_refresh		   				= 0x7f070020;
	public static final int ssdk_oks_refreshing				   				= 0x7f070021;
	public static final int ssdk_weibo_oauth_regiseter		   				= 0x7f070022;
	public static final int ssdk_website					   				= 0x7f070023;
	/**
	 * The client_inavailable strings and weibo_upload_content share 0x24 to 0x31 in a shuffled
	 * order; for example, pinterest at 0x28 is declared after instagram at 0x29. The spelling
	 * inavailable must be kept in every reference.
	 */
	public static final int ssdk_wechat_client_inavailable	   				= 0x7f070025;
	public static final int ssdk_weibo_upload_content		   				= 0x7f070024;
	public static final int ssdk_google_plus_client_inavailable  			= 0x7f070026;
	public static final int ssdk_qq_client_inavailable		   				= 0x7f070027;
	public static final int ssdk_instagram_client_inavailable    			= 0x7f070029;
	public static final int ssdk_yixin_client_inavailable		   			= 0x7f07002a;
	public static final int ssdk_pinterest_client_inavailable    			= 0x7f070028;

	public static final int ssdk_line_client_inavailable		   			= 0x7f07002b;
	public static final int ssdk_kakaotalk_client_inavailable	   			= 0x7f07002c;
	public static final int ssdk_kakaostory_client_inavailable   			= 0x7f07002d;
	public static final int ssdk_whatsapp_client_inavailable	   			= 0x7f07002e;
	public static final int ssdk_laiwang_client_inavailable		   			= 0x7f07002f;
	public static final int ssdk_facebookmessenger_client_inavailable       = 0x7f070031;
	public static final int ssdk_alipay_client_inavailable		   			= 0x7f070030;

	/**
	 * The platform-name strings start at 0x32 with sinaweibo and climb by one to googleplus at
	 * 0x45. foursquare, declared much later, fills the 0x46 slot between googleplus and qq at
	 * 0x47.
	 */
	public static final int ssdk_sinaweibo		   							= 0x7f070032;
	public static final int ssdk_tencentweibo		   						= 0x7f070033;
	public static final int ssdk_qzone				   						= 0x7f070034;
	public static final int ssdk_wechat			   							= 0x7f070035;
	public static final int ssdk_wechatmoments		   						= 0x7f070036;
	public static final int ssdk_wechatfavorite		   						= 0x7f070037;
	public static final int ssdk_facebook			   						= 0x7f070038;
	public static final int ssdk_twitter			   						= 0x7f070039;
	public static final int ssdk_renren			   							= 0x7f07003a;
	public static final int ssdk_kaixin			   							= 0x7f07003b;
	public static final int ssdk_email			   							= 0x7f07003c;
	public static final int ssdk_shortmessage		   						= 0x7f07003d;
	public static final int ssdk_sohumicroblog		   						= 0x7f07003e;
	public static final int ssdk_sohusuishenkan		   						= 0x7f07003f;
	public static final int ssdk_neteasemicroblog	   						= 0x7f070040;
	public static final int ssdk_douban			   							= 0x7f070041;
	public static final int ssdk_youdao			   							= 0x7f070042;
	public static final int ssdk_evernote			   						= 0x7f070043;
	public static final int ssdk_linkedin			   						= 0x7f070044;
	public static final int ssdk_googleplus		   							= 0x7f070045;
	public static final int ssdk_qq				   							= 0x7f070047;
	public static final int ssdk_pinterest			   						= 0x7f070048;
	public static final int ssdk_flickr			   							= 0x7f070049;
	public static final int ssdk_tumblr			   							= 0x7f07004a;
	public static final int ssdk_dropbox			   						= 0x7f07004b;
	public static final int ssdk_vkontakte		   							= 0x7f07004c;
	public static final int ssdk_instagram		   							= 0x7f07004d;
	public static final int ssdk_yixin			   							= 0x7f07004e;
	public static final int ssdk_yixinmoments		   						= 0x7f07004f;
	public static final int ssdk_mingdao			   						= 0x7f070050;
	/**
	 * line at 0x53 comes after kakaotalk at 0x51 and kakaostory at 0x52 in value, though it is
	 * declared first. The same goes for whatsapp at 0x55 and bluetooth at 0x54.
	 */
	public static final int ssdk_line				   						= 0x7f070053;
	public static final int ssdk_kakaotalk		   							= 0x7f070051;
	public static final int ssdk_kakaostory		   							= 0x7f070052;
	public static final int ssdk_whatsapp			   						= 0x7f070055;
	public static final int ssdk_bluetooth		   							= 0x7f070054;
	public static final int ssdk_pocket			   							= 0x7f070056;
	public static final int ssdk_instapaper		   							= 0x7f070057;
	public static final int ssdk_instapaper_email	   						= 0x7f070058;
	public static final int ssdk_instapaper_pwd	                            = 0x7f070059;
	public static final int ssdk_instapaper_login  	                        = 0x7f07005a;
	public static final int ssdk_instapaper_logining                        = 0x7f07005b;
	public static final int ssdk_instapager_email_or_password_incorrect     = 0x7f07005c;
	public static final int ssdk_facebookmessenger                          = 0x7f07005d;
	public static final int ssdk_alipay										= 0x7f070060;
	public static final int ssdk_plurk                                      = 0x7f070061;
	public static final int ssdk_share_to_qzone                             = 0x7f070062;
	public static final int ssdk_share_to_qq                                = 0x7f070063;
	public static final int ssdk_share_to_facebook                          = 0x7f070064;
	public static final int ssdk_share_to_mingdao                           = 0x7f070066;
	public static final int ssdk_share_to_googleplus                        = 0x7f070067;
	public static final int ssdk_share_to_qzone_default                     = 0x7f070068;
	public static final int ssdk_use_login_button                           = 0x7f070069;
	public static final int app_name                                        = 0x7f07006a;
	public static final int getnotice                                       = 0x7f07006b;
	/**
	 * These four late declarations fill gaps left above: foursquare takes 0x46, laiwang 0x5e and
	 * laiwangmoments 0x5f. mingdao_share_content takes 0x65, between share_to_facebook at 0x64 and
	 * share_to_mingdao at 0x66.
	 */
	public static final int ssdk_foursquare		   							= 0x7f070046;
	public static final int ssdk_laiwang                                    = 0x7f07005e;
	public static final int ssdk_laiwangmoments                             = 0x7f07005f;
	public static final int ssdk_mingdao_share_content                      = 0x7f070065;


	/**
	 * IDs resume here after app_name at 0x6a and getnotice at 0x6b, with btn_name at 0x6c. The
	 * last constant of this group holds 0x72, one below app_tip at 0x73.
	 */
	public static final int btn_name												= 0x7f07006c;
	public static final int bn_upmp_pay_name										= 0x7f07006d;
	public static final int bn_alipay_pay_name										= 0x7f07006e;
	public static final int bn_dotpay_name										= 0x7f07006f;
	public static final int bn_rechargpay_name									= 0x7f070070;
	public static final int bn_wechat_name											= 0x7f070071;
	/**
	 * The four action_ strings take 0x8a to 0x8d, well above their neighbours, because entries
	 * 0x75 to 0x89 go to the token and order strings declared after them.
	 */
	public static final int action_pay											= 0x7f07008a;
	public static final int action_stream										= 0x7f07008b;
	public static final int action_count										= 0x7f07008c;
	public static final int action_share										= 0x7f07008d;
	public static final int app_tip												= 0x7f070073;
	public static final int app_send											= 0x7f070074;
	public static final int us													= 0x7f070072;

	public static final int getting_access_token								= 0x7f070075;
	public static final int get_access_token_succ								= 0x7f070076;
	public static final int get_access_token_fail								= 0x7f070077;
	public static final int get_prepayid_succ									= 0x7f070078;
	public static final int get_prepayid_fail									= 0x7f070079;
	public static final int getting_prepayid									= 0x7f07007a;
	public static final int paying												= 0x7f07007b;
	public static final int et_input_money										= 0x7f07007c;
	public static final int et_input_order_des									= 0x7f07007d;
	public static final int submit_pay											= 0x7f07007e;
	public static final int versions_check_ok											= 0x7f07007f;
	public static final int versions_check_no											= 0x7f070080;
	public static final int select_pay_type												= 0x7f070081;
	public static final int click_bt_submit												= 0x7f070082;
	public static final int greater_one													= 0x7f070083;
	public static final int no_token_id													= 0x7f070084;
	public static final int new_token													= 0x7f070085;
	public static final int buy															= 0x7f070086;
	public static final int loading														= 0x7f070087;
	public static final int order_query											= 0x7f070088;
	public static final int order_id										= 0x7f070089;
	/**
	 * Ensure and Cancel break the rising run with the low values 0x13 and 0x14. action_cancel at
	 * 0x91 follows getting_all_access at 0x8e, pay_result_callback_msg at 0x8f and order_success
	 * at 0x90.
	 */
	public static final int Ensure											= 0x7f070013;
	public static final int Cancel											= 0x7f070014;
	public static final int action_cancel											= 0x7f070091;
	public static final int getting_all_access										= 0x7f07008e;
	public static final int pay_result_callback_msg										= 0x7f07008f;
	public static final int order_success										= 0x7f070090;
	public static final int action_sourch_null										= 0x7f070092;

	/**
	 * scan_text at 0x93 is the highest string ID. A new string constant must take a value not
	 * already used here that matches the packaged table.
	 */
	public static final int scan_text										= 0x7f070093;
}
