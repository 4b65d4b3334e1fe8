/*
 * Contract between a party asking for an image and the loader.
 */
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

/**
 * 图片请求方：给出要加载的 url，并在工作线程上收到加载好的图片。
 */
public interface ImageCallback {

	String getUrl();

	void onImageGot(String url, Bitmap bitmap);
}
