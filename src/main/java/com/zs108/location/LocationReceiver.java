/*
 * Receives location fixes and writes latitude and longitude as strings into static GameAPIConst
 * fields. It then stops the helper's client and clears the LocationHelper singleton.
 */
package com.zs108.location;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.zs108.Interface.GameAPIConst;

public final class LocationReceiver implements BDLocationListener {

	final LocationHelper helper;

	public LocationReceiver(LocationHelper h) {
		helper = h;
	}

	@Override
	public final void onReceiveLocation(BDLocation l) {
		// A null fix is ignored, and the client keeps running.
		if (l != null) {
			GameAPIConst.LATITUDE = ""+l.getLatitude();
			GameAPIConst.LONGITUDE = ""+l.getLongitude();

			// A value whose lowercase text is "4.9e-324" is replaced with "100". Longitude gets
			// the same treatment below.
			if (GameAPIConst.LATITUDE == ""||GameAPIConst.LATITUDE.toLowerCase().compareTo("4.9e-324")==0) {
				GameAPIConst.LATITUDE = "100";//纬度;
			}
			if (GameAPIConst.LONGITUDE == ""||GameAPIConst.LONGITUDE.toLowerCase().compareTo("4.9e-324")==0) {
				GameAPIConst.LONGITUDE = "100";// 定位经度;
			}
			
			System.out.println("自己的定位="+GameAPIConst.LONGITUDE+"----"+GameAPIConst.LATITUDE);
			// Stopping here makes the request end after one fix. Nulling instance lets a later
			// getInstance create a new helper and client.
			helper.client.stop();
			LocationHelper.instance = null;
		}
	}
	
	
}
