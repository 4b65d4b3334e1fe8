/*
 * Worker thread that serves ImageTasks from ImageCache. The primary worker takes the newest
 * pending task and answers it from memory or the disk file; otherwise it moves the task to
 * loadedTasks. Other workers take the oldest loaded task first, then the newest pending one, and
 * fill it from memory, disk or the network. Downloads go through StreamCallback, which decodes,
 * saves and delivers the bitmap, while disk hits are decoded here.
 */
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

import m.framework.net.StreamConsumer;
import m.framework.net.TrustInitializer;
import m.framework.net.TrustingSocketFactory;
import m.framework.utils.BitmapUtil;
import m.framework.utils.FileNameUtil;

final class ImageWorker extends Thread {

	ImageCache cache;
	boolean primary;
	ImageTask current;
	/**
	 * Stamped on every loop pass, so CacheMonitor can detect a worker silent for more than 20
	 * seconds.
	 */
	long lastActive;

	public ImageWorker(ImageCache cache) {
		this.cache = cache;
		this.lastActive = System.currentTimeMillis();
	}

	private void load(final ImageTask task) throws Throwable {
		this.current = task;
		this.current.worker = this;

		// FileNameUtil maps each URL to a file name, so the same URL always reads and writes the
		// same cache file.
		File file = new File(
				this.cache.cacheDir,
				FileNameUtil.toFileName(task.url)
		);

		Bitmap bitmap = null;

		// 只有本地文件未存在时才进行加载。
		if (!file.exists()) {
			new TrustInitializer();

			String url = task.url;
			StreamConsumer sc = new StreamCallback(this, file, task);

			HttpGet request = new HttpGet(url);
			HttpClient httpclient;

			// An https URL gets a client whose https scheme on port 443 uses
			// TrustingSocketFactory, with plain http on port 80. Any other URL uses a default
			// client.
			if (url.startsWith("https://")) {
				KeyStore ksTrust = KeyStore.getInstance(KeyStore.getDefaultType());
				// load(null, null) creates an empty key store, which is handed only to the
				// SSLSocketFactory superclass.
				ksTrust.load(null, null);
				SSLSocketFactory sf = new TrustingSocketFactory(ksTrust);
				sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

				HttpParams params = new BasicHttpParams();
				HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
				HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

				SchemeRegistry schemeRegistry = new SchemeRegistry();
				schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
				schemeRegistry.register(new Scheme("https", sf, 443));
				ClientConnectionManager ccm = new ThreadSafeClientConnManager(params, schemeRegistry);

				httpclient = new DefaultHttpClient(ccm, params);
			} else {
				httpclient = new DefaultHttpClient();
			}

			try {
				HttpResponse response = httpclient.execute(request);

				int code = response.getStatusLine().getStatusCode();
				// A status other than 200 turns the response body into a Throwable. run catches
				// and prints it, and the task is dropped.
				if (code != HttpStatus.SC_OK) {
					String msg = EntityUtils.toString(response.getEntity(), "utf-8");
					throw new Throwable(msg);
				}

				InputStream in = response.getEntity().getContent();
				// In this branch bitmap stays null, because StreamCallback stores and delivers the
				// downloaded image itself. The block below therefore handles only disk hits.
				sc.onStream(in);
				in.close();
			} finally {
				// 关闭连接管理器，失败时也关闭。
				httpclient.getConnectionManager().shutdown();
			}
		}
		else {
			bitmap = BitmapUtil.decodeFile(file);
		}

		if (bitmap != null) {
			this.cache.memory.put(task.url, bitmap);
			task.onLoadOk(bitmap);
		}
		this.current = null;
	}

	@Override
	public final void interrupt() {
		try {
			super.interrupt();
		} catch (Throwable e) {
		}
	}

	@Override
	public final void run() {
		while (true) {
			if (!this.cache.running)
				break;
			try {
				ImageTask task = null;

				if (this.primary) {
					// load last
					int size = this.cache.pendingTasks.size();
					// The pending queue is taken from the end, newest first.
					if (size > 0) {
						task = (ImageTask) this.cache.pendingTasks.remove(size - 1);
					}

					if (task != null) {
						Bitmap bitmap = (Bitmap) this.cache.memory.get(task.url);

						if (bitmap != null) {
							this.current = task;
							this.current.worker = this;
							task.onLoadOk(bitmap);
						}
						else {
							File file = new File(this.cache.cacheDir, FileNameUtil.toFileName(task.url));
							// The primary worker decodes disk hits itself. Tasks that need a
							// network download are handed to the other workers through
							// loadedTasks.
							if (file.exists()) {
								this.load(task);
							}
							else {
								// Caps loadedTasks. With 41 queued, all pending tasks are
								// discarded and the oldest loaded one is dropped before adding, so
								// the queue stays at 41.
								if (this.cache.loadedTasks.size() > 40) {
									while (this.cache.pendingTasks.size() > 0) {
										this.cache.pendingTasks.remove(0);
									}
									this.cache.loadedTasks.remove(0);
								}
								this.cache.loadedTasks.add(task);
							}
						}
						this.lastActive = System.currentTimeMillis();
					} else {

						this.lastActive = System.currentTimeMillis();
						// An idle worker sleeps 30 ms but still stamps lastActive, so CacheMonitor
						// does not replace it.
						Thread.sleep(30L);
					}
				}
				else {
					// pick the oldest last url
					if (this.cache.loadedTasks.size() > 0) {
						// loadedTasks is served oldest first, ahead of any pending task.
						task = (ImageTask) this.cache.loadedTasks.remove(0);
					}

					// load new
					if (task == null) {
						int size = this.cache.pendingTasks.size();

						if (size > 0)
							task = (ImageTask) this.cache.pendingTasks.remove(size - 1);
					}

					if (task != null) {
						Bitmap bitmap = (Bitmap) this.cache.memory.get(task.url);

						if (bitmap != null) {
							this.current = task;
							this.current.worker = this;
							task.onLoadOk(bitmap);
						} else {
							this.load(task);
						}
						this.lastActive = System.currentTimeMillis();
					} else {
						this.lastActive = System.currentTimeMillis();
						Thread.sleep(30L);
					}
				}
			} catch (Throwable e) {
				// Every failure, including download errors and interruption during sleep, is
				// printed, and the loop continues while running is true.
				e.printStackTrace();
			}
		}
	}
}
