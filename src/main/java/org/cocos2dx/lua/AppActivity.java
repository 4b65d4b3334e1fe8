/*
 * Launcher activity. On create it stores itself for static access, then sets up the native bridge,
 * device info, constants, the signal monitor, the emulator check and location. It then serves
 * bridge tasks that need an activity. Payment and login call Billing directly and queue their
 * outcome through GameAPIData.ProcCallBackToCpp, so results reach native code later rather than as
 * return values. All notice pages go through one helper that starts NoticeActivity.
 */
package org.cocos2dx.lua;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.widget.Toast;

import billing.Billing;

import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIData;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.activity.NoticeActivity;
import com.zs108.device.DeviceInfo;
import com.zs108.location.LocationHelper;

import photomanager.PhotoUploader;
import utils.wifi.SignalStrengthMonitor;

/**
 * The game's launcher activity. It joins the bridge that native code calls (GameAPIForCPP) and
 * answers the ProcTask calls that need a screen.
 */
public class AppActivity extends Activity {

	/**
	 * Holds the activity most recently created; onCreate overwrites it.
	 */
	private static AppActivity instance = null;
	public static ClipboardManager clipboard = null;

	public static AppActivity getInstance() {
		return instance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		// Public and static so bridge code can read and set the clipboard without holding the
		// activity.
		clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
		new GameAPIForCPP().init(this);
		DeviceInfo.init(this);
		GameAPIConst.init();
		SignalStrengthMonitor.listen(this);
		GameAPIConst.isEmulator(this);
		LocationHelper.getInstance().start(this);
	}

	// 支付: 订单交给计费服务，结果排队回调
	public void pay(String goodsName, String orderNo, int ext) {
		// A result is queued on every path, RET_PAY_OK or RET_PAY_FAIL, echoing the order number
		// and ext. For example, a failed order A1 with ext 7 queues the fail code, 0, A1 and 7.
		boolean paid = Billing.pay(this, goodsName, orderNo);
		GameAPIData.getInstance().ProcCallBackToCpp(GameAPIConst.PROC_PAY_RESULT,
				paid ? GameAPIConst.RET_PAY_OK : GameAPIConst.RET_PAY_FAIL, 0, orderNo, ext);
	}

	// 购买商品 des
	public void buy(String des) {
		// Billing gets a null order number here, and des takes the order's place in the callback,
		// with ext 0.
		boolean paid = Billing.pay(this, des, null);
		GameAPIData.getInstance().ProcCallBackToCpp(GameAPIConst.PROC_PAY_RESULT,
				paid ? GameAPIConst.RET_PAY_OK : GameAPIConst.RET_PAY_FAIL, 0, des, 0);
	}

	// 登录
	public void login() {
		// A null id counts as failure, and the failure callback carries an empty string instead of
		// null.
		String userId = Billing.login(this);
		if (userId != null) {
			GameAPIData.getInstance().ProcCallBackToCpp(GameAPIConst.PROC_USERID_LOGIN_RESULT,
					GameAPIConst.RET_USERID_LOGIN_OK, 0, userId, 0);
		} else {
			GameAPIData.getInstance().ProcCallBackToCpp(GameAPIConst.PROC_USERID_LOGIN_RESULT,
					GameAPIConst.RET_USERID_LOGIN_FAIL, 0, "", 0);
		}
	}

	public void showToast(String des) {
		Toast.makeText(this, des, Toast.LENGTH_SHORT).show();
	}

	// 用系统浏览器打开
	public void openBrowser(String des) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(des)));
	}

	public void showAlbum(String des, int ext) {
		PhotoUploader.getInstance().showAlbum(this, des, ext);
	}

	public void startUpload(String des, int ext, int mode) {
		PhotoUploader.getInstance().startUpload(this, des, ext, mode);
	}

	public void showPortraitNotice(String des) {
		notice(des, null, 2);
	}

	public void showGameNotice() {
		notice(GameAPIConst.GAME_NOTICE_URL, null, 0);
	}

	// 带定位参数的网页
	public void showLocationNotice(String url, String title, String lat, String lng, String acc) {
		// With no latitude the url passes unchanged. Otherwise lat, long and acc are all appended,
		// so lat 39.9, lng 116.3 and acc 20 turn a url ending in /m into
		// /m?lat=39.9&long=116.3&acc=20.
		if (!TextUtils.isEmpty(lat)) {
			url = Uri.parse(url).buildUpon().appendQueryParameter("lat", lat)
					.appendQueryParameter("long", lng).appendQueryParameter("acc", acc).build().toString();
		}
		notice(url, title, 0);
	}

	/**
	 * ext 2 marks the portrait notice and 0 the other notices.
	 */
	private void notice(String url, String title, int ext) {
		Intent intent = new Intent(this, NoticeActivity.class);
		intent.putExtra("url", url);
		intent.putExtra("title", title);
		intent.putExtra("ext", ext);
		startActivity(intent);
	}

	// 震动
	public void vibrate(int ms) {
		((Vibrator) getSystemService(Context.VIBRATOR_SERVICE)).vibrate(ms);
	}

	// 方向
	public void setOrientation(int data) {
		// data is passed straight through as an ActivityInfo orientation constant, for example 1
		// for portrait.
		setRequestedOrientation(data);
	}

	// 分享
	public void share(String url, String params, String method) {
		// url becomes the shared text, params the subject, and method the chooser's title.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_TEXT, url);
		intent.putExtra(Intent.EXTRA_SUBJECT, params);
		startActivity(Intent.createChooser(intent, method));
	}
}
