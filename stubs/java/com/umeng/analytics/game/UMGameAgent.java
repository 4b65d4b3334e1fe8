package com.umeng.analytics.game;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for an analytics SDK's game events, which no registry serves: each event is printed and
 * kept, with its key=value pairs in key order, in MobclickAgent.events.
 */
public class UMGameAgent {

	public static void onEvent(Context context, String eventId) {
		MobclickAgent.keep("event " + eventId);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> map) {
		MobclickAgent.keep("event " + eventId + " " + new TreeMap<String, String>(map));
	}
}
