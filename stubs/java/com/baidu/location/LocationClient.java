package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for a location SDK's client, which no registry serves. start() asks the platform's
 * LocationManager for its last known fix (GPS first when the option opens it, then the network)
 * and hands it to the listener on the main thread, with Double.MIN_VALUE coordinates when there is
 * none. stop() drops fixes not yet handed on.
 */
public class LocationClient {
	private final Context context;
	private BDLocationListener listener;
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		this.listener = listener;
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		started = true;
		Location fix = null;
		try {
			LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			if (option.openGps) {
				fix = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
			}
			if (fix == null) {
				fix = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		} catch (SecurityException e) {
			fix = null;
		}
		final BDLocation location = fix == null ? new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE)
				: new BDLocation(fix.getLatitude(), fix.getLongitude());
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (started && listener != null) {
					listener.onReceiveLocation(location);
				}
			}
		});
	}

	public void stop() {
		started = false;
	}
}
