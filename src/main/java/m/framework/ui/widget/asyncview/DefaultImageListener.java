/*
 * Pass-through ImageGotListener: the shared instance hands back the bitmap unchanged and ignores
 * the view and url.
 */
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

/**
 * 默认监听器：原样返回图片。
 */
final class DefaultImageListener implements ImageGotListener {

	static final DefaultImageListener instance = new DefaultImageListener();

	@Override
	public Bitmap process(AsyncImageView view, Bitmap bitmap, String url) {
		return bitmap;
	}
}
