package com.umeng.analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for an analytics SDK's account calls, which no registry serves: each call is printed and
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
		System.out.println("analytics " + event);
		events.add(event);
	}
}
