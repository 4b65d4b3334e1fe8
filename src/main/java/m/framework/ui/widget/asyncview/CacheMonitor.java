/*
 * Timer created by ImageCache that runs checkWorkers immediately and then every 200 ms. It keeps
 * each slot of the cache's worker array filled with a running ImageWorker.
 */
package m.framework.ui.widget.asyncview;

import java.util.Timer;

final class CacheMonitor extends Timer {
	ImageCache cache;

	public CacheMonitor(ImageCache cache) {
		this.cache = cache;

		this.schedule(new CacheTimerTask(this), 0L, 200L);
	}

	/**
	 * 启动缺少的工作线程，并替换超过 20 秒没有活动的线程。
	 */
	void checkWorkers() {
		// While running is false, no worker is started or replaced.
		if (this.cache.running) {
			long now = System.currentTimeMillis();
			for (int i = 0; i < this.cache.workers.length; i++) {
				if (this.cache.workers[i] == null) {
					this.cache.workers[i] = new ImageWorker(this.cache);
					this.cache.workers[i].setName("worker " + i);
					// Only the thread in slot 0 is primary and follows the primary branch of
					// ImageWorker.run.
					this.cache.workers[i].primary = i == 0;
					this.cache.workers[i].start();
				} else if (now - this.cache.workers[i].lastActive > 20000L) {
					this.cache.workers[i].interrupt();
					boolean primary = this.cache.workers[i].primary;
					this.cache.workers[i] = new ImageWorker(this.cache);
					this.cache.workers[i].setName("worker " + i);
					this.cache.workers[i].primary = primary;
					this.cache.workers[i].start();
				}
			}
		}
	}
}
