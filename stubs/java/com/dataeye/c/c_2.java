package com.dataeye.c;

/**
 * Stand-in for a second analytics SDK's helpers, which no registry serves.
 */
public class c_2 {

	/** The event id as it is recorded: trimmed. */
	public static String b(String eventId) {
		return eventId.trim();
	}

	/** The current time in seconds. */
	public static long b() {
		return System.currentTimeMillis() / 1000;
	}
}
