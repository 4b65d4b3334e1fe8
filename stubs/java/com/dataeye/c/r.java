package com.dataeye.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a second analytics SDK's trace of API calls, which no registry serves: each name is
 * printed and kept.
 */
public class r {

	public static final List<String> calls = new ArrayList<String>();

	public static void a(String api) {
		System.out.println("analytics api " + api);
		calls.add(api);
	}
}
