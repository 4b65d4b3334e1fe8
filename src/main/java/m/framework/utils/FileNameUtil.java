package m.framework.utils;

import utils.Md5Utils;

/**
 * 把 url 变成缓存文件名：url 的 MD5，所以每个 url 有自己的文件；后面接上 url 的扩展名，
 * StreamCallback 按它把图片存成 PNG 或 JPEG。
 */
public final class FileNameUtil {

	public static String toFileName(String url) {
		String name = url.replaceAll("[^A-Za-z0-9.]", "_");
		int dot = name.lastIndexOf('.');
		return Md5Utils.md5Hex(url) + (dot < 0 ? "" : name.substring(dot));
	}
}
