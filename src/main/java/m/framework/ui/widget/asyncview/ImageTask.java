/*
 * Holds one load request: the url read once from the requester, the worker assigned to it, and the
 * requester to notify with the bitmap.
 */
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

/**
 * 一次图片加载请求。url 在创建时从请求方取得。
 */
final class ImageTask {

	String url;
	ImageWorker worker;
	private final ImageCallback callback;

	ImageTask(ImageCallback callback) {
		this.callback = callback;
		this.url = callback.getUrl();
	}

	void onLoadOk(Bitmap bitmap) {
		callback.onImageGot(url, bitmap);
	}
}
