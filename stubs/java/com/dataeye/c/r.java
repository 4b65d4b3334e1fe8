package com.dataeye.c;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a second analytics SDK's trace of API calls, which no registry serves: each name is
 * logged and kept.
 */
public class r {

	public static final List<String> calls = new ArrayList<String>();

	public static void a(String api) {
		Log.d("analytics", "api " + api);
		calls.add(api);
	}
}
