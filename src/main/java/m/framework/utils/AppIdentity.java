/*
 * Gives the application id as the package name of the Context it was built with.
 */
package m.framework.utils;

import android.content.Context;

/**
 * 应用标识：以包名作为应用 id。
 */
public class AppIdentity {

	private final Context context;

	public AppIdentity(Context context) {
		this.context = context;
	}

	public String getAppId() {
		return context.getPackageName();
	}
}
