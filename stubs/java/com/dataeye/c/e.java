package com.dataeye.c;

import com.dataeye.a.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a second analytics SDK's event queue, which no registry serves: events are printed
 * and kept. c tells whether API calls are traced through r.
 */
public class e {

	public static boolean c = true;
	public static final List<h> events = new ArrayList<h>();

	public static void a(h event) {
		System.out.println("analytics event " + event.a + " " + event.c);
		events.add(event);
	}
}
