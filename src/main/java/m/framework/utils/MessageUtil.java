/*
 * Posts delayed callbacks onto the main thread through one shared Handler, which init creates on
 * its first call.
 */
package m.framework.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 把消息延时交给主线程上的回调处理，任何线程都可以调用 send。
 */
public final class MessageUtil {

	private static Handler handler;

	public static synchronized void init() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
	}

	/**
	 * init() must have run first, since the handler is only created there.
	 */
	public static void send(final Message msg, long delay, final Handler.Callback callback) {
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				callback.handleMessage(msg);
			}
		}, delay);
	}
}
