/*
 * A TimerTask that, each time it fires, has its CacheMonitor check its workers.
 */
package m.framework.ui.widget.asyncview;

import java.util.TimerTask;

final class CacheTimerTask extends TimerTask {

	final CacheMonitor monitor;

	CacheTimerTask(CacheMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public void run() {
		monitor.checkWorkers();
	}
}
