package com.umeng.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an analytics SDK's account calls, which no registry serves: each call is logged and
 * kept in events.
 */
public class MobclickAgent {

	public static final List<String> events = new ArrayList<String>();

	public static void onProfileSignIn(String userId) {
		keep("signIn " + userId);
	}

	public static void onProfileSignOff() {
		keep("signOff");
	}

	public static void keep(String event) {
		Log.d("analytics", event);
		events.add(event);
	}
}
