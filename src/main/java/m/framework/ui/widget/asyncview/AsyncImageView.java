/*
 * ImageView that loads an image from a URL in the background. Each constructor sets the shared
 * cache directory once, ensures the ImageCache singleton and its workers exist, and installs a
 * default listener. execute shows the placeholder and queues an ImageTask. A worker later calls
 * onImageGot, which runs the listener and posts the result through MessageUtil, so handleMessage
 * sets either the bitmap or, for a stale URL or null bitmap, the placeholder.
 */
package m.framework.ui.widget.asyncview;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.util.Random;

import m.framework.utils.AppIdentity;
import m.framework.utils.MessageUtil;

/**
 * 
 * 异步图片加载控件
 * 
 */
public class AsyncImageView extends ImageView implements Handler.Callback,
		ImageCallback, ContextIdProvider {

	/**
	 * 图片缓存目录，首次创建控件时初始化。
	 */
	private static String cacheDirectory;

	/**
	 * Shared by all views to pick a posting delay of 0 to 299 ms in onImageGot.
	 */
	private static final Random random = new Random();

	private String url;
	private int placeholderRes;
	private ImageGotListener listener;

	public AsyncImageView(Context context) {
		super(context);
		this.initCache();
	}

	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initCache();
	}

	public AsyncImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initCache();
	}

	private void initCache() {
		MessageUtil.init();

		// cacheDirectory is static, so only the first view computes it. Later views reuse that
		// path even if the storage state has changed since.
		if (TextUtils.isEmpty(cacheDirectory)) {
			Context context = this.getContext();

			String imageCacheDir = context.getFilesDir().getAbsolutePath()
					+ "/mFramework/cache/";

			// 尝试取得id 和缓存目录。
			AppIdentity id = new AppIdentity(context);

			// 如果有 sdcard，则把文件存在 sdcard 中
			if (Environment.MEDIA_MOUNTED.equals(Environment
					.getExternalStorageState())) {
				imageCacheDir = Environment.getExternalStorageDirectory()
						.getAbsolutePath()
						+ "/mFramework/"
						+ id.getAppId()
						+ "/cache/";
			}

			// path is a non-empty constant, so "images/" is always appended. For example, the
			// internal path becomes the files directory plus "/mFramework/cache/images/".
			String path = "images";

			// 二级分类
			if (!TextUtils.isEmpty(path)) {
				imageCacheDir += path + "/";
			}

			File cacheDirectoryFile = new File(imageCacheDir);
			if (!cacheDirectoryFile.exists()) {
				// mkdir creates only the last level, and its result is ignored. ImageCache's
				// constructor runs mkdirs on the same path when it creates the singleton.
				cacheDirectoryFile.mkdir();
			}

			cacheDirectory = imageCacheDir;
		}

		// Only the first call creates the cache. The path passed on later calls is ignored.
		ImageCache.init(cacheDirectory);
		// Every construction resets the listener to the default, so a custom listener must be set
		// after the view is built.
		this.setOnImageGotListener(DefaultImageListener.instance);
	}

	@Override
	public final String getUrl() {
		return this.url;
	}

	/**
	 * 工作线程取得图片之后的回调函数
	 */
	@Override
	public final void onImageGot(String url, Bitmap bitmap) {
		if (listener != null) {
			bitmap = listener.process(this, bitmap, url);
		}

		// 异步计划任务 回调到 handler 中
		Message msg = new Message();
		// The value 1 is the only case handleMessage acts on.
		msg.what = 1;
		msg.obj = new Object[] { url, bitmap };

		MessageUtil.send(msg, random.nextInt(300), this);
	}

	/*
	 * 图片异步回调。
	 */
	@Override
	public boolean handleMessage(Message message) {
		switch (message.what) {
		case 1:
			// 取得 message 中的所有参数：
			Object[] objs = (Object[]) message.obj;
			Object url = objs[0];
			Object bitmap = objs[1];

			// 判断这个 View 的 url 和 bitmap 回调来的路径是否对应得起来。
			if (bitmap != null && url != null && url.equals(this.url)) {
				this.setImageBitmap((Bitmap) bitmap);
			} else {
				// 加载占位符图片。
				this.setImageResource(this.placeholderRes);
			}
			break;
		}
		return false;
	}

	/**
	 * 先显示占位图，url 不为空时排入加载队列。
	 */
	public void execute(String url, int placeholderRes) {
		this.url = url;
		this.placeholderRes = placeholderRes;
		this.setImageResource(placeholderRes);
		if (!TextUtils.isEmpty(url)) {
			// Tasks are appended at the end, and workers take pending tasks from the end, so the
			// most recent request is served first.
			ImageCache.ins.pendingTasks.add(new ImageTask(this));
		}
	}

	public void setOnImageGotListener(ImageGotListener listener) {
		this.listener = listener;
	}
}
