package com.dataeye.a;

import java.util.Map;

/**
 * Stand-in for a second analytics SDK's event record, which no registry serves: event id, its
 * parameters and two times.
 */
public class h {
	public String a;
	public Map c;
	public long e;
	public long f;
}
