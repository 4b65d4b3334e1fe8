/*
 * Lazily created singleton that starts a location request. start builds a client with GPS on and
 * "bd09ll" coordinates and registers a LocationReceiver. The receiver stops the client after the
 * first non-null fix and clears instance, so the next getInstance call creates a fresh helper.
 */
package com.zs108.location;

import android.app.Activity;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public final class LocationHelper {
	public static LocationHelper instance = null;
	/**
	 * Package-private so LocationReceiver can stop it. It is null until start runs.
	 */
	LocationClient client = null;
	private LocationReceiver receiver = new LocationReceiver(this);

	public static synchronized LocationHelper getInstance() {
		if (instance == null)
			instance = new LocationHelper();
		return instance;
	}

	public final void start(Activity activity) {
		client = new LocationClient(activity);
		client.registerLocationListener(receiver);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		client.setLocOption(option);
		client.start();
	}
}
