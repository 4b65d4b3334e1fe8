/*
 * Static helpers for decoding bitmaps from files and streams, reading an image type from a path's
 * extension, and reading the display width in pixels.
 */
package m.framework.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

/**
 * 图片解码与屏幕宽度。解码失败时返回 null。
 */
public final class BitmapUtil {

	public static Bitmap decodeFile(File file) {
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}

	public static Bitmap decodeStream(InputStream in) {
		return BitmapFactory.decodeStream(in);
	}

	/**
	 * 由文件名的扩展名得到图片类型（小写），没有扩展名时返回 null。
	 */
	public static String getImageType(String path) {
		String name = new File(path).getName();
		int dot = name.lastIndexOf('.');
		// Only the file name is searched, so a dot in a directory name is ignored. "/a/b.PNG"
		// gives "png" and "/a/b." gives an empty string.
		return dot < 0 ? null : name.substring(dot + 1).toLowerCase();
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}
}
