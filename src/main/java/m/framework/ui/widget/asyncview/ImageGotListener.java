/*
 * Hook that runs between loading a bitmap and showing it.
 */
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

/**
 * 在工作线程上处理取得的图片，返回值就是要显示的图片。
 */
public interface ImageGotListener {

	Bitmap process(AsyncImageView view, Bitmap bitmap, String url);
}
