/*
 * Maps nine color names to resource IDs of type byte 0x05, one per entry from 0x00 to 0x08. A
 * color lookup with an ID that the packaged resource table lacks throws
 * Resources.NotFoundException.
 */
package com.zalvatra.nxhsmj;

/** 
 * @Description: 颜色ID定义
 */
public final class R$color {
	public static final int hfb_black 			= 0x7f050000;
	public static final int hfb_gray 			= 0x7f050001;
	public static final int hfb_gray1 			= 0x7f050002;
	public static final int hfb_black1 			= 0x7f050003;
	public static final int hfb_red 			= 0x7f050004;
	public static final int hfb_green 			= 0x7f050005;
	public static final int hfb_blue1 			= 0x7f050006;
	public static final int hfb_blue2 			= 0x7f050007;
	public static final int hfb_white			= 0x7f050008;
}
