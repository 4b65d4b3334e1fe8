/*
 * Holds the ID of one animation resource: package byte 0x7f, type byte 0x04, entry 0x00.
 */
package com.zalvatra.nxhsmj;

public final class R$anim {
	public static final int hfb_loading_animation		= 0x7f040000;
}
