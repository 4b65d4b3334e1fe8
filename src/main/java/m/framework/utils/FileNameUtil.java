package m.framework.utils;

import utils.Md5Utils;

/**
 * 把 url 变成缓存文件名：url 的 MD5，所以每个 url 有自己的文件（图片类型由内容判断，不看文件名）。
 */
public final class FileNameUtil {

	public static String toFileName(String url) {
		return Md5Utils.md5Hex(url);
	}
}
