package m.framework.utils;

/**
 * 把 url 变成缓存文件名：字母、数字和点以外的字符都换成下划线，所以扩展名保留下来。
 */
public final class FileNameUtil {

	public static String toFileName(String url) {
		return url.replaceAll("[^A-Za-z0-9.]", "_");
	}
}
