package photomanager.config;

import java.io.File;

import com.zs108.device.DeviceInfo;

/**
 * Where photos are written: head images under the game's resource folder, camera shots in
 * cameraDir (set by the album screen).
 */
public final class PathConfig {
	public static String headDir = DeviceInfo.storageDir + "head";
	public static String headFileName = null;
	public static String cameraDir = DeviceInfo.storageDir + "Camera";
	public static String cameraFileName = "camera.jpg";
}
