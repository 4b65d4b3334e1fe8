/*
 * Static methods that expose Android services as plain string and int results. These cover device
 * and manifest values, the clipboard, installed packages, voice recording and playback, paged
 * contacts, MD5 digests, analytics and a task dispatcher. Every method that uses m_Activity needs
 * init to have run first, because that static field is set only there and is shared by all calls.
 * ProcTask_Imp_Java routes a numeric task code and its data, description and ext arguments to an
 * activity action, an analytics event or the queued callback, with most string payloads split on
 * '|'.
 */
package com.zs108.Interface;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.Log;

import record.RecordManager;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zs108.device.DeviceInfo;
import utils.Md5Utils;
import utils.wifi.SignalStrengthMonitor;
import utils.wifi.SimInfoUtil;

@SuppressLint("NewApi")
public class GameAPIForCPP {

	public final static String MSGTAG = "GameAPIForCPP";
	
	/**
	 * Shared by every static method below and null until init runs. The ProcTask branches cast it
	 * to AppActivity, so it must hold that activity type.
	 */
	public static Activity m_Activity = null;

	/**
	 * An instance method that sets the static activity, so one call on any instance serves all
	 * later static calls.
	 */
	public void init(Activity activity) {
		m_Activity = activity;
	}

	public static int Test_GetIntVal_Imp_Java() {
		
		// Runs the PROC_NOTICE_REQUEST branch to deliver one queued item; that result is ignored
		// and 0 is returned.
		ProcTask_Imp_Java(GameAPIConst.PROC_NOTICE_REQUEST, 0, null, 0);
		return 0;
	}

	public static String Test_GetStringVal_Imp_Java() {
		return "abc\ufffd\u0439\ufffd\ufffd\ufffd";
	}

	public static void Test_ShowMessageWindow_Imp_Java(int nTag, String sMes) {
	}

	public static String GetAndroidID_Imp_Java() {
		return DeviceInfo.androidId;
	}

	public static String GetDevID_Imp_Java() {
		return DeviceInfo.deviceName;
	}

	public static String GetPhoneNum_Imp_Java() {
		return DeviceInfo.phoneNumber;
	}

	public static String GetMODEL_Imp_Java() {
		return DeviceInfo.model;
	}

	public static String GetSystemVersion_Imp_Java() {
		return DeviceInfo.sdkVersion;
	}

	public static String GetGameVersion_Imp_Java()
			throws NameNotFoundException {
		// Reads the versionName of the running app's own package; a NameNotFoundException is
		// passed on to the caller rather than caught.
		return m_Activity.getPackageManager().getPackageInfo(
				m_Activity.getPackageName(), 0).versionName;
	}

	public static String GetResourcePath_Imp_Java() {
		return DeviceInfo.storageDir;
	}

	public static String GetResID_Imp_Java() {
		return GameAPIConst.getDataFromMainfest(m_Activity, "RESID");
	}

	public static String GetGameCaption_Imp_Java() {
		return "eyonxhsmj";
	}

	public static int GetGameID_Imp_Java() {
		String strGameID = GameAPIConst.getDataFromMainfest(m_Activity, "GAMEID");
		// The GAMEID manifest value must be a decimal integer, or parseInt throws
		// NumberFormatException.
		return Integer.parseInt(strGameID);
	}

	public static String GetSPID_Imp_Java() {
		return GameAPIConst.getDataFromMainfest(m_Activity, "SPID");
	}

	public static String GetACID_Imp_Java() {
		return "0";
	}

	public static int GetNetConfig_Imp_Java() {
				int netConfig;
				// Maps SERVER_TYPE to a network config code: 0 gives 3, 1 gives 2, and any other
				// value gives 1.
				if(GameAPIConst.SERVER_TYPE==0){
					netConfig = 3;
				}else if(GameAPIConst.SERVER_TYPE==1){
					netConfig = 2;
				}else{
					netConfig = 1;
				}
		
		return netConfig;
	}

	public static int GetSDKType_Imp_Java() {
		String strSDKID = GameAPIConst.getDataFromMainfest(m_Activity, "SDKTYPE");
		// Same rule as the game id: SDKTYPE must parse as a decimal integer.
		return Integer.parseInt(strSDKID);
	}

	
	
	public static String GetClipboard_Imp_Java() {
		
		// Stays empty when the clipboard is null, holds no primary clip or the clip has no items.
		// Otherwise only the first item is read, coerced to text so non-text items still yield a
		// string.
		String sResult="";
		
		if(AppActivity.clipboard!=null)
		{
			if(AppActivity.clipboard.hasPrimaryClip())
			{
				ClipData cd = AppActivity.clipboard.getPrimaryClip();
				int nData = cd.getItemCount();
				if(nData>0)
				{
					sResult=cd.getItemAt(0).coerceToText(m_Activity).toString();
				}
			}
		}
		
		return sResult;
	}
	
	public static int SetClipboard_Imp_Java(String strText) {
		if(AppActivity.clipboard!=null)
		{
			Log.d("cccccccccccc","SetClipboard_Imp_Java 1");
			Log.d("cccccccccccc","SetClipboard_Imp_Java 2");
							
			// Before Honeycomb the older setText call is used; later versions set a plain-text
			// ClipData labelled "simple text". The method returns 0 whether or not a clipboard was
			// present.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				AppActivity.clipboard.setText(strText);
				Log.d("cccccccccccc","SetClipboard_Imp_Java 3");
			} else {
				Log.d("cccccccccccc","SetClipboard_Imp_Java 4");
				ClipData newClipData = ClipData.newPlainText("simple text",strText);
				Log.d("cccccccccccc","SetClipboard_Imp_Java 5");
				AppActivity.clipboard.setPrimaryClip(newClipData);
				Log.d("cccccccccccc","SetClipboard_Imp_Java 6");
			}	
			
			Log.d("cccccccccccc","SetClipboard_Imp_Java 7");
		}
		
		return 0;
	}
	
	public static String GetSIM_Imp_Java(){
		// Returns the SIM state code from SimInfoUtil as a decimal string.
		return String.valueOf(SimInfoUtil.getSimState(m_Activity));
	}
	public static int GetPackageIsInstall_Imp_Java(String PackageName) {
		
		PackageInfo packageInfo = null;			
		
		try {  
			// Returns 1 when the package manager finds the named package and 0 when it throws
			// NameNotFoundException.
			packageInfo = m_Activity.getPackageManager().getPackageInfo(PackageName, 0);  
		} catch (NameNotFoundException e) {  
			e.printStackTrace();  
		}  
		if (packageInfo ==null)  
		{  
			return 0;  
		}  
		else {  
			return 1;  
		}  
	}

	public static int RunPackage_Imp_Java(String packageName) {
	
		PackageInfo pi;
		try {
			pi = m_Activity.getPackageManager().getPackageInfo(packageName, 0);
			
		
		// Matches ACTION_MAIN activities limited to the target package and launches the first one
		// the query returns. If none match, nothing starts.
		Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
		resolveIntent.setPackage(pi.packageName);

		PackageManager pManager = m_Activity.getPackageManager();
		List<ResolveInfo> apps = pManager.queryIntentActivities(resolveIntent, 0);

		ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
		if (ri != null) {
			String activityPackage = ri.activityInfo.packageName;
			String className = ri.activityInfo.name;

			Intent intent = new Intent(Intent.ACTION_MAIN);
			ComponentName cn = new ComponentName(activityPackage, className);

			intent.setComponent(cn);
			m_Activity.startActivity(intent);
		}
		} catch (NameNotFoundException e) {
			// An uninstalled package lands here before any intent is built. The method returns 0
			// in every case, so callers cannot tell whether a launch happened.
			e.printStackTrace();
		}
		
			return 0;
	}
	
	public static int LoginIn_Imp_Java(String username) {
		
		// Signs the analytics profile in under username. LoginOut signs off whatever name is
		// passed.
		MobclickAgent.onProfileSignIn(username);	
			
		return 0;
	}
	
	public static int LoginOut_Imp_Java(String username) {
			
		MobclickAgent.onProfileSignOff();
			
		return 0;
	}

	//开始录音
	public static String StartRecord_Imp_Java(String name) {
		// On failure the returned name is empty, so callers test for "" rather than a status code.
		if (!RecordManager.getInstance().startRecord(name)) {
			name = "";
		}
		return name;//名字
		
	}
	
	//停止录音
	public static int StopRecord_Imp_Java() {
		RecordManager.getInstance().stopRecord();
		// Returns 1 in every case; the recorder reports no result here.
		return 1;
	}
	
	//取消录音
	public static int CancelRecord_Imp_Java() {
		RecordManager.getInstance().cancelRecord();
		return 1;
	}
	
	//播放录音
	public static int PlayRecord_Imp_Java(String name)
	{
	        // A new player on each call. It releases itself when playback completes, or at once
	        // when setup fails. Returns 1 even when setup failed.
	        MediaPlayer mediaPlayer = new MediaPlayer(); 
	        try { 
	                mediaPlayer.setDataSource(name);
	                mediaPlayer.prepare(); 
	                mediaPlayer.start();
	        } catch (IllegalArgumentException e) { 
	                e.printStackTrace(); 
	                mediaPlayer.release();
	        } catch (IllegalStateException e) { 
	                e.printStackTrace(); 
	                mediaPlayer.release();
	        } catch (IOException e) { 
	                e.printStackTrace(); 
	                mediaPlayer.release();
	        } 
	        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() { 
	        	
	        	   @Override
	        	   public void onCompletion(MediaPlayer mp) {
	        		
	        	    mp.release(); 
	        	    
	        	   }
		});
		
        return 1;
	}
	
	public static String GetLocation_Imp_Java(int mType)
	{		
		//1是经度 2是纬度
		String Ret="100";
		// Any type other than 1 or 2 yields the fixed "100". The coordinates are whatever
		// GameAPIConst holds at the time of the call.
		if(mType==1)
		{
			Ret=GameAPIConst.LONGITUDE;
		}
		else if(mType==2)
		{
			Ret=GameAPIConst.LATITUDE;			
		}
		
		return Ret;
	}
	
	public static String GetAddressList_Imp_Java(int pagenum)
	{
		String a="";
		// Each contact takes two list slots, name then phone, so a page of 20 slots holds 10
		// contacts. Page 2 reads slots 20 to 39, with i running 20, 22 … 38.
		int BEGIN=(pagenum-1)*20;     //每页的起始条目数
		int END=(20*pagenum);   //每页中末尾条目数
		// Pages outside 1 to the last computed page count yield "" rather than "[]".
		// GetAddressPageCount loads the list, so it has to run before this.
		if(pagenum<=0||pagenum>TongxunData.getpagesum())
		{
			a="";
		}
		else
		{
			JSONArray tArray = new JSONArray();
			for(int i=BEGIN;i<END;i=i+2) 
			{
				// A partial last page stops at the end of the list.
				if(i>=TongxunData.gettxinfo().size())
				{
					break;
				}
				JSONObject onejsonobject = new JSONObject();
                String TempName =(String) TongxunData.gettxinfo().get(i);
				try {
					onejsonobject.put("n",TempName);  //n表示姓名
				} catch (JSONException e) {
					e.printStackTrace();
				}
				String TempPhone=(String) TongxunData.gettxinfo().get(i+1);
				try {
					onejsonobject.put("p",TempPhone);  //p表示电话号码
				} catch (JSONException e) {
					e.printStackTrace();
				}		
				tArray.put(onejsonobject);					
			}
			// Produces a JSON array of objects such as {"n":name,"p":number}.
			a=tArray.toString();
		}
		return a;
	}
	
	public static int GetAddressPageCount_Imp_Java()
	{
		// Reloads the whole contact list from the provider on every call, then returns its page
		// count at 10 contacts per page.
		TongxunData.get_tongxuninfo(m_Activity);
        return TongxunData.getpagesum();
	}

	public static String GetFileMD5_Imp_Java(String str) {
		Log.d("ccccccc","GetFileMD5_Imp_Java"+str);		
		// Hex MD5 of the file at path str, computed by Md5Utils; the path is logged first.
		return Md5Utils.md5File(str);
	}
	
	public static String GetStringMD5_Imp_Java(String str) {
		Log.d("ccccccc","GetStringMD5_Imp_Java"+str);		
		// Hex MD5 of the string itself, not of a file; the input is logged first.
		return Md5Utils.md5Hex(str);
	}

	public static int ProcTask_Imp_Java(int proc, int data, String description,
			int ext) {
		// The return value defaults to ext. Only PROC_MSG with data 11 replaces it, with the
		// signal level.
		int nRet=ext;
		
		//按任务类型分发
		switch(proc)
		{
			case GameAPIConst.PROC_NOTICE_REQUEST:
			{
				//取出首条数据并回调
				DataServer tData = GameAPIData.getInstance().getFirstData();
				// Hands only the first queued item to GameAPIFromCPP.ProcCallBackImpCpp and then
				// removes it. Each request delivers at most one item, and an empty queue does
				// nothing.
				if(tData!=null)
				{
					GameAPIFromCPP.ProcCallBackImpCpp(tData.procType,tData.procResult, tData.procData, tData.procDes,tData.procExt);
					GameAPIData.getInstance().removeData(tData);					
				}			
				break;
			}
			case 16384:
			{
				// description is orderNo|goodsName and both fields must be present. For example,
				// "A1|gem" pays for gem under order A1, with ext as the third argument.
				String[] ss = description.split("\\|");
				String orderNo = ss[0];
				String goodsName = ss[1];

				((AppActivity) m_Activity).pay(goodsName, orderNo, ext);
				
				break;
			}
			case GameAPIConst.PROC_USERID_LOGIN_REQUEST:
			{
				((AppActivity) m_Activity).login();
				break;
			}
			
			case GameAPIConst.PROC_ACTION_BUY:
			{
				((AppActivity) m_Activity).buy(description);
				break;
			}

			case GameAPIConst.PROC_MSG:
			{
				Log.d(MSGTAG, "data = " + data + " des =" + description);

				// data selects the action: 1 toast, 2 browser, 10 album, 11 signal level, 12 SMS
				// composer prefilled with description, 13 and 16 uploads differing only in the
				// last flag 0 or 1, 14 portrait notice, 100 game notice, 101 location notice and
				// 102 vibration for ext. Other values do nothing.
				if (data == 1)
				{
					((AppActivity) m_Activity).showToast(description);
				}
				else if(data == 2)
				{
					((AppActivity) m_Activity).openBrowser(description);
				}
				else if(data == 10)
				{
					((AppActivity) m_Activity).showAlbum(description, ext);
				}
				else if (data == 11)
				{
					nRet = SignalStrengthMonitor.getSignalLevel(m_Activity);
				}
				else if (data == 12)
				{
					// Launch failures are caught and printed, so a missing SMS handler does not
					// throw to the caller.
					try {
						Intent it = new Intent();
						it.setAction(Intent.ACTION_VIEW);
						it.setType("vnd.android-dir/mms-sms");
						it.putExtra("sms_body", description);
						m_Activity.startActivity(it);
					} catch (Exception ex) {
						System.out.println("Exception err in showPhoneMsgWindow " + ex.toString());
					}
				}
				else if (data == 13)
				{
					((AppActivity) m_Activity).startUpload(description, ext, 0);
				}
				else if (data == 14)
				{
					((AppActivity) m_Activity).showPortraitNotice(description);
				}
				else if (data == 16)
				{
					((AppActivity) m_Activity).startUpload(description, ext, 1);
				}
				else if (data == 100)
				{
					((AppActivity) m_Activity).showGameNotice();
				}
				else if (data == 101)
				{
					String url="",title="",tLat="",tLong="",tAcc="";
					
					// Format is url|title|lat|long|acc. With two or fewer fields, only url is used
					// and the rest stay empty; missing trailing fields after lat stay empty too.
					String[] ss = description.split("\\|");
					url = ss[0];
					if(ss.length>2)
					{
						title = ss[1];
						tLat = ss[2];
						if(ss.length>3) tLong = ss[3];
						if(ss.length>4) tAcc = ss[4];
					}
					
					((AppActivity) m_Activity).showLocationNotice(url,title,tLat,tLong,tAcc);
					
				}
				else if(data == 102)
				{
					Log.d(MSGTAG, "PROC_MSG  zhendong");
					((AppActivity) m_Activity).vibrate(ext);	
				}
				
				break;
			}
			case GameAPIConst.PROC_YOUMENG_BUTTON:
			{
				Log.d("youmeng", "eventid = " + description);
				// description is used as the analytics event id unchanged.
				UMGameAgent.onEvent(m_Activity, description);
				break;
			}
			case GameAPIConst.PROC_YOUMENG_EVENT:
			{
				Map<String,String> tMap = new HashMap<String,String>();
				
				// description is eventid|key=value|...; segments that do not split into exactly
				// two parts on '=' are dropped. For "win|level=3|bad" the map is {level=3}, and
				// with no valid pairs the event is sent without attributes.
				String[] ss = description.split("\\|");
				String eventid = ss[0];
				Log.d("youmeng", "eventid = " +eventid);
				String tStrKey,tStrValue;
				for(int i=1;i<ss.length;i++)
				{
					String[] result = ss[i].split("=");
					if(result.length==2)
					{
						tStrKey = result[0];
						tStrValue = result[1];
						tMap.put(tStrKey, tStrValue);
						
						Log.d("youmeng", "tMapKey = " + tStrKey+" tMapValue = "+tStrValue);
						
					}					
				}
				if(tMap.size()>0)
				{
					UMGameAgent.onEvent(m_Activity, eventid, tMap);
				}
				else
				{
					UMGameAgent.onEvent(m_Activity, eventid);
				}
				
				break;
			}
			case GameAPIConst.PROC_DRECTION:
			{
				Log.d("GameAPIForCPP", "PROC_DRECTION  data = " + data + " des =" + description);

				//方向改变修改处
				AppActivity.getInstance().setOrientation(data);
				
				break;
			}
			
			case GameAPIConst.PROC_SHARE:
			{
				String url="",params="",method="";
				
				// description is url|params|method. "u|p" sets only params, "u" leaves both empty,
				// and fields past the third are ignored.
				String[] ss = description.split("\\|");
				url = ss[0];
				if(ss.length>2)
				{
					params = ss[1];
					method = ss[2];
				}
				else if(ss.length==2)
				{
					params = ss[1];
				}
				
				((AppActivity) m_Activity).share(url, params, method);
				
				break;
			}
			
			default:
				break;
		
		}
		
		
		return nRet;
	}
}
