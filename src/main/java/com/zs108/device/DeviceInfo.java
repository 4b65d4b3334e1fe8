/*
 * Holds static device details and external-storage helpers. init must run with a Context before
 * model, androidId, deviceName and sdkVersion are read; until then they are null, and phoneNumber
 * is "". getStorageState classifies external storage and tries to create storageDir, and
 * deleteRecursively removes a file or a whole directory tree.
 */
package com.zs108.device;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.zs108.Interface.GameAPIConst;

import java.io.File;

public final class DeviceInfo {
	
	/**
	 * Returns 10 when storage is mounted and storageDir exists or can be created, 20 when it is
	 * mounted but creation fails, 2 when storage is shared, and 3 otherwise. The interim code 1 is
	 * always overwritten, so it is never returned.
	 */
	public static int getStorageState(){
		int stateCode = 3;
		boolean externalStorageAvailable = false;
		String state = Environment.getExternalStorageState();
 
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			externalStorageAvailable = true;
			stateCode = 1;
		} else if (state.equals(Environment.MEDIA_SHARED)) {
			stateCode = 2;
		} else {
			stateCode = 3;
			externalStorageAvailable = false;
		}
		
		if(true == externalStorageAvailable){
			File file = new File(storageDir);
			if(file.exists() || file.mkdirs()){
				stateCode = 10;
			} else {
				stateCode = 20;
			}
		}
		
		return stateCode;
	}

	/**
	 * Deletes depth-first, children before their directory, because File.delete does not remove a
	 * non-empty directory. Delete results are ignored, so failures go unreported.
	 */
	public static void deleteRecursively(String filePath){  
         File file = new File(filePath);  
         if(file.exists()){  
            if(file.isFile()){  
                 file.delete();  
            } else if(file.isDirectory()){  
                 File files[] = file.listFiles();  
                 // listFiles returns null on an I/O error. Both null and an empty listing fall
                 // back to deleting the directory itself.
                 if (files == null || files.length == 0) {
					file.delete();
					return;
				}
                 int len = files.length;  
                 for(int j=0;j<len;j++){  
                     deleteRecursively(files[j].getAbsolutePath());  
                 }  
                 file.delete();  
            }  
         }  
    }

	public static void init(Context context) {
		androidId = Settings.Secure.getString(context.getContentResolver(),
				Settings.Secure.ANDROID_ID);
		// A null ANDROID_ID is replaced by a fixed placeholder string.
		if (androidId == null)
			androidId = "Emuator";
		 deviceName = Build.DEVICE;
		//获得sdk
		try {
			sdkVersion = Build.VERSION.SDK;
			if (sdkVersion == null)
				sdkVersion = "";
		} catch (Exception e) {
			sdkVersion = "";
		}
		//获得电话号码
		try {
			// getLine1Number can throw without the phone-state permission. Any exception, or a
			// null result, leaves phoneNumber as "".
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			 phoneNumber = tm.getLine1Number();
			if (phoneNumber == null)
				phoneNumber = "";
		} catch (Exception e) {
			phoneNumber = "";
		}

		//获得手机型号		
		model = Build.MODEL;
		// A null or empty model is replaced by a fixed placeholder string.
		if (model == null || model.compareTo("")==0)
			model = "游客";

	}

	public static String model;
	public static String androidId;
	public static String deviceName;
	public static String sdkVersion;
	public static String phoneNumber = "";
	/**
	 * Computed once at class load. It is the external storage root plus RES_PATH, and it ends with
	 * a separator.
	 */
	public static String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
		GameAPIConst.RES_PATH + File.separator;

}
