/*
 * Process-wide state shared by AsyncImageView, CacheMonitor and ImageWorker. It holds the disk
 * cache directory, the pending and loaded task queues, five worker slots, and a URL-to-bitmap
 * memory map. init creates the singleton once, and the constructor starts the CacheMonitor that
 * launches the workers.
 */
package m.framework.ui.widget.asyncview;

import java.io.File;
import java.util.Vector;
import java.util.WeakHashMap;

public final class ImageCache {

	private ImageCache(String path) {
		this.cacheDir = new File(path);
		if (!this.cacheDir.exists()) {
			this.cacheDir.mkdirs();
		}

		this.running = true;
		/* 线程监视 */
		new CacheMonitor(this);
	}

	/**
	 * 工作线程是否继续运行。
	 */
	boolean running;

	Vector pendingTasks = new Vector();
	Vector loadedTasks = new Vector();

	ImageWorker[] workers = new ImageWorker[5];
	/**
	 * Keys are URL strings. WeakHashMap drops an entry once its key is no longer strongly
	 * referenced elsewhere.
	 */
	WeakHashMap memory = new WeakHashMap();
	File cacheDir;
	static ImageCache ins;

	public static synchronized void init(String path) {
		if (ins == null) {
			ins = new ImageCache(path);
		}
	}
}
