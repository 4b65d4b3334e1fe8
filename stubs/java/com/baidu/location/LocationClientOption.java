package com.baidu.location;

/**
 * Stand-in for a location SDK's options, which no registry serves. The coordinate type is kept but
 * not applied: fixes come as the platform gives them.
 */
public class LocationClientOption {
	boolean openGps;
	String coorType;

	public void setOpenGps(boolean openGps) {
		this.openGps = openGps;
	}

	public void setCoorType(String coorType) {
		this.coorType = coorType;
	}
}
