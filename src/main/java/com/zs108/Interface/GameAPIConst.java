/*
 * Holds the game's fixed settings and three static helpers: one reads a trimmed string from the
 * app's manifest meta-data, init() copies one row of the SERVERLIST URL table into the static URL
 * fields, and isEmulator guesses from /proc/cpuinfo whether the device is an emulator. The URL
 * fields stay null until init() runs, and init() reads SERVER_TYPE at that moment. SERVER_TYPE
 * must therefore be set first, and changing it later has no effect until init() is called again.
 * isEmulator also reports the CPU vendor it found as an "isEmulator" event to UMGameAgent and to
 * the com.dataeye classes, using GameAPIForCPP.m_Activity as the context for both.
 */
package com.zs108.Interface;

import logging.ConsoleLog;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.dataeye.a.h;
import com.dataeye.c.c_2;
import com.dataeye.c.e;
import com.dataeye.c.r;
import com.umeng.analytics.game.UMGameAgent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class GameAPIConst {
	public static final String ACTID = "0" ;
	public static final String SITEID = "0";

	public static final String CAPTION = "eyonxhsmj";
	public static final String APP_ID = "YOUR_WECHAT_APP_ID";
	

	public static final String msgPay_key = "YOUR_MSGPAY_KEY";
	public static final String alipay_key = "YOUR_ALIPAY_KEY";
	public static boolean EmulatorStrTest = false;

	
	public static String RES_PATH = ".eyonxhsmj";
	public static String SHARE_PIC_PATH = "res/login/";
	public static String SHARE_PIC_NAME = "login_gameLogo1.png";
	
	public static String SP_WEB_PATH = "360/";
	/**
	 * Concatenated once at class initialization, so reassigning SP_WEB_PATH afterwards does not
	 * change this URL.
	 */
	public static final String GAME_NOTICE_URL ="http://v.noticehost.example:81/info/"+SP_WEB_PATH+"notice.html";

	public static String LONGITUDE = "116";
	public static String LATITUDE = "39";
	public static boolean LogFlag = false;
	
	/**
	 * Returns "" on any failure: a missing package, a manifest without meta-data (metaData is
	 * null), or a key that is absent or not a string (getString gives null and trim() throws) all
	 * end in the catch, which resets tData. A present value comes back trimmed, e.g. " abc " gives
	 * "abc".
	 */
	public static String getDataFromMainfest(Context context, String key) {
		String tData = "";
		PackageManager pm = null;
		ApplicationInfo appInfo = null;
		try {
			Log.d("getDataFromMainfest", "key = " + key);
			pm = context.getPackageManager();
			appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			tData = appInfo.metaData.getString(key);
			tData = tData.trim();
			Log.d("getDataFromMainfest", "tData = " + tData);
			
		} catch (Exception e) {
			e.printStackTrace();
			tData = "";
		}
		
		return tData;
	}
	
	/**
	 * Each request family has a base 0xN000 and its specific codes count up from base plus 1, e.g.
	 * PROC_PAY 0x2000 and PROC_PAY_RESULT 0x2002.
	 */
	public static final int PROC_ACTION       = 0x5000;
	public static final int PROC_ACTION_QUIT      = 0x5001;
	public static final int PROC_ACTION_BUY      = 0x5002;
	
	public static final int PROC_USERID       = 0x1000;
	public static final int PROC_USERID_LOGIN_REQUEST      = 0x1001; //请求登录
	public static final int PROC_USERID_LOGIN_RESULT      = 0x1002; //登录结果
	public static final int PROC_USERID_MANAGE      = 0x1003;
	public static final int PROC_USERID_EXIT_REQUEST      = 0x1004; //请求退出
	
	public static final int PROC_PAY       = 0x2000;
	public static final int PROC_PAY_REQUEST      = 0x2001;     //请求支付
	public static final int PROC_PAY_RESULT      = 0x2002;     //支付结果
	public static final int PROC_PAY_MANAGE      = 0x2003;       //支付管理

	public static final int PROC_NOTICE       = 0x4000;
	public static final int PROC_NOTICE_REQUEST      = 0x4001;     //请求通知
	public static final int PROC_NOTICE_CLOSED      = 0x4002;       //关闭通知

	public static final int PROC_EXT       = 0x3000;

	public static final int PROC_DRECTION       = 0x8000;

	public static final int PROC_MSG       = 0x6000;

	public static final int PROC_SHARE       = 0x7000;

	public static final int PROC_YOUMENG       = 0x9000;
	public static final int PROC_YOUMENG_BUTTON       = 0x9001;
	public static final int PROC_YOUMENG_EVENT       = 0x9002;
	
	/**
	 * Result codes sit at their family base plus 0x11 upward, e.g. RET_PAY_FAIL 0x2012 belongs to
	 * PROC_PAY 0x2000.
	 */
	public static final int RET_USERID_LOGIN_OK         = 0x1011;         //登陆成功
	public static final int RET_USERID_LOGIN_FAIL              = 0x1012;   //登陆失败
	public static final int RET_USERID_LOGIN_FAIL_1              = 0x1013;
	
	public static final int RET_PAY_OK           = 0x2011;    //充值成功
	public static final int RET_PAY_FAIL             = 0x2012;    //充值异常
	public static final int RET_PAY_FAIL_1           = 0x2013;    //充值异常1
	
	/**
	 * Rows are picked by SERVER_TYPE and columns by position in init(): 0-1 are the ALI order and
	 * callback URLs, 2-3 the UNION order and callback, 4 PAY_LIST_URL, 5 the UMPAY order, and 6-7
	 * the WEIXIN order and callback. Every row needs all eight slots in this order. Row 2 holds
	 * null in slots 5 to 7, so those three fields stay null when SERVER_TYPE is 2.
	 */
	public static final String[][] SERVERLIST={
		{
			"http://func.gamehost.example/mobilegame/alipay_yb/getorder.php",
			"http://func.gamehost.example/mobilegame/alipay_yb/recvorder.php",
			"http://func.gamehost.example/mobilegame/hallunicom_yuanbao/getorder.php",
			"http://func.gamehost.example/mobilegame/hallunicom_yuanbao/back.php",
			"http://func.gamehost.example/mobilegame/conn/chongzhi.xml",
			"http://func.gamehost.example/mobilegame/umpay_yuanbao/getorder.php",
			"http://func.gamehost.example/mobilegame/weixin_yb/getorder.php",       //微信预支付
			"http://func.gamehost.example/mobilegame/weixin_yb/notify_url.php",     //微信支付回调
		},
		{
			"http://test.gamehost.example/mobilegame/alipay_yb/getorder.php",
			"http://test.gamehost.example/mobilegame/alipay_yb/recvorder.php",
			"http://func.gamehost.example/mobilegame/hallunicom_yuanbao/getorder.php",
			"http://func.gamehost.example/mobilegame/hallunicom_yuanbao/back.php",
			"http://test.gamehost.example/mobilegame/conn/chongzhi.xml",
			"http://test.gamehost.example/mobilegame/umpay_yuanbao/getorder.php",
			"http://test.gamehost.example/mobilegame/weixin_yb/getorder.php",       //微信预支付
			"http://test.gamehost.example/mobilegame/weixin_yb/notify_url.php",     //微信支付回调
		},
		{
			"http://dev.gamehost.example/mobilegame/alipay_yuanbao/getorder.php",//0
			"http://dev.gamehost.example/mobilegame/alipay_yuanbao/recvorder.php",//1
			"http://func.gamehost.example/mobilegame/hallunicom_yuanbao/getorder.php",//2
			"http://func.gamehost.example/mobilegame/hallunicom_yuanbao/back.php",//3
			"http://192.168.1.235:81/laizi/dev/game_pay.xml",//4
			null, null, null,//5-7: the dev server has none of these
		},
	};
	

	
	public static String PAY_LIST_URL = null;
	public static String ALI_ORDERURL_VCOIN = null;
	public static String ALI_CALLBACKURL_VCOIN = null;
	public static String UNION_ORDERURL_VCOIN = null;
	public static String UNION_CALLBACKURL_VCOIN = null;
	public static String UMPAY_ORDERURL_VCOIN = null;
	public static String WEIXIN_GET_ORDERID_URI = null;
	public static String WEIXIN_PAY_CALLBACK = null;
	
	/**
	 * init() uses this as a row index, so only 0, 1 and 2 are valid; any other value makes init()
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public static int SERVER_TYPE = 0;
	//0:正式上线  1:测试服务器

	public static void init(){
		ALI_ORDERURL_VCOIN = SERVERLIST[SERVER_TYPE][0];
		ALI_CALLBACKURL_VCOIN = SERVERLIST[SERVER_TYPE][1];
		UNION_ORDERURL_VCOIN = SERVERLIST[SERVER_TYPE][2];
		UNION_CALLBACKURL_VCOIN = SERVERLIST[SERVER_TYPE][3];
		PAY_LIST_URL = SERVERLIST[SERVER_TYPE][4];
		UMPAY_ORDERURL_VCOIN = SERVERLIST[SERVER_TYPE][5];
		WEIXIN_GET_ORDERID_URI = SERVERLIST[SERVER_TYPE][6];
		WEIXIN_PAY_CALLBACK = SERVERLIST[SERVER_TYPE][7];
	}
	
	public static boolean isEmulator(Context context){
		String processor_info = "";
		try {
			String command[] = {"/system/bin/cat","/proc/cpuinfo"}; 
			ProcessBuilder process = new ProcessBuilder(command);
			java.lang.Process jProcess = process.start();
			StringBuffer str = new StringBuffer();
			BufferedReader reader = new BufferedReader(new InputStreamReader (jProcess.getInputStream(),"utf-8"));
			String line;
            while ((line = reader.readLine()) != null){
            	str.append(line);
            }
            reader.close();

            // Lowercased so the keyword tests below ignore case; the lines were joined without any
            // separator.
            processor_info = str.toString().toLowerCase();
	    } catch (IOException ex) {
	    	//读取失败时按空信息处理
	    }
		// Worked results of the final test: text with "arm" and no "intel" or "amd" gives false.
		// Text with "intel" or "amd", or text without "arm", gives true, so an empty string after
		// a failed read counts as an emulator.
		ConsoleLog.log("是否模拟器  result "+processor_info);
			
		if(EmulatorStrTest){
			// Toast.makeText needs a thread with a Looper, so with EmulatorStrTest on, this method
			// must be called from such a thread.
			Toast.makeText(GameAPIForCPP.m_Activity, processor_info, Toast.LENGTH_LONG).show();
		}
			
		HashMap<String, String> params = new HashMap<String, String>();
		// params gets at most one cpuinfo entry: "atom" overwrites "intel", and intel is checked
		// before amd. With neither, params stays empty and is still sent.
		if (processor_info.contains("intel")) {
			params.put("cpuinfo", "intel");
			if (processor_info.contains("atom")) {
				
				params.put("cpuinfo", "atom");
			}
			
		}else if (processor_info.contains("amd")) {
			params.put("cpuinfo", "amd");
			
		}
		
		UMGameAgent.onEvent(GameAPIForCPP.m_Activity, "isEmulator", params);
		
		// Builds the event record for the com.dataeye classes around the same params map sent to
		// UMGameAgent.
		h dataEvent = new h();
		dataEvent.a = c_2.b("isEmulator");
		dataEvent.c = params;
		dataEvent.e = c_2.b();
		dataEvent.f = c_2.b();
		
		e.a(dataEvent);
		if(e.c){
			r.a("DCEvent_onEvent");
		}

		//不含arm关键字，或含intel、amd关键字时视为模拟器
		return (processor_info.contains("arm") == false || processor_info.contains("intel") == true) || processor_info.contains("amd") == true;
	}

}
