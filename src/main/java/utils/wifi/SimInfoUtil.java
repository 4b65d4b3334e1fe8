package utils.wifi;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

public final class SimInfoUtil {

	/**
	 * The SIM state as TelephonyManager gives it, e.g. 1 absent and 5 ready.
	 */
	public static int getSimState(Activity act) {
		TelephonyManager tm = (TelephonyManager) act.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getSimState();
	}
}
