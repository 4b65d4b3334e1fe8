package photomanager.config;

/**
 * Screen size as the album screen measures it. scale is the width scale against a 640 px wide
 * layout, which the adapters size their cells by.
 */
public final class ScreenMetrics {
	public static int width;
	public static int height;
	public static float density;
	public static float scale = 1f;
	public static float heightScale = 1f;
	public static int statusBarHeight;
}
