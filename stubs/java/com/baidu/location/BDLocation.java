package com.baidu.location;

/**
 * Stand-in for a location SDK's fix, which no registry serves. Double.MIN_VALUE marks a coordinate
 * that is not known.
 */
public class BDLocation {
	private final double latitude;
	private final double longitude;

	public BDLocation(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
