package logging;

import android.util.Log;

import com.zs108.Interface.GameAPIConst;

/**
 * Debug log that writes only while GameAPIConst.LogFlag is set.
 */
public final class ConsoleLog {

	public static void log(String msg) {
		if (GameAPIConst.LogFlag) {
			Log.d("ConsoleLog", msg);
		}
	}
}
