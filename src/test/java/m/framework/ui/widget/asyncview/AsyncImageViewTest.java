/*
 * Tests AsyncImageView against a local JDK HttpServer or HttpsServer. serve installs a handler
 * that counts hits and returns small PNGs, show starts a load with a placeholder, and await pumps
 * the main looper until a bitmap 7 pixels wide appears or time runs out. The first test covers the
 * fetch, the file cache in ImageCache.ins.cacheDir, a 404 and reading from disk after the server
 * stops. The second checks that HTTPS to a self-signed key is refused until the JVM trust store
 * names that key.
 */
package m.framework.ui.widget.asyncview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import m.framework.utils.FileNameUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AsyncImageViewTest {
	/**
	 * A failed load is recognised by the shown drawable having been created from this resource id.
	 */
	static final int HOLDER = android.R.drawable.ic_delete;
	/**
	 * Counts every request the handler answers; the handler and the tests share it across threads,
	 * hence the atomic.
	 */
	final AtomicInteger hits = new AtomicInteger();

	/**
	 * Encodes an all-black RGB image 7 pixels wide; the width marks it as a fetched image, and the
	 * height tells the two response bodies apart.
	 */
	static byte[] png(int height) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(7, height, BufferedImage.TYPE_INT_RGB), "png", out);
		return out.toByteArray();
	}

	<S extends HttpServer> S serve(S s) throws Exception {
		byte[] png = png(5), other = png(3);
		s.createContext("/", ex -> {
			hits.incrementAndGet();
			String path = ex.getRequestURI().getPath();
			// Paths ending in none.png get a 404 with length -1, which means no body; paths ending
			// in a_b.png get the 3-pixel-high image and all others the 5-pixel-high one.
			boolean ok = !path.endsWith("none.png");
			byte[] body = path.endsWith("a_b.png") ? other : png;
			ex.sendResponseHeaders(ok ? 200 : 404, ok ? body.length : -1);
			if (ok) ex.getResponseBody().write(body);
			ex.close();
		});
		s.start();
		return s;
	}

	/** Shows the image, or returns the drawable left once the deadline passes. */
	static Drawable await(AsyncImageView v, long ms) throws Exception {
		// Each round sleeps 50 ms of real time so the background download can progress, then
		// advances the main looper by 300 ms so posted callbacks run. Whatever drawable is shown
		// at the deadline is returned, which is how failure cases yield the placeholder.
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end && !(isImage(v.getDrawable()))) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		}
		return v.getDrawable();
	}

	static boolean isImage(Drawable d) {
		// The ic_delete placeholder is never accepted, because it is not a BitmapDrawable 7 pixels
		// wide.
		return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == 7;
	}

	static AsyncImageView show(String url) {
		AsyncImageView v = new AsyncImageView(RuntimeEnvironment.getApplication());
		v.execute(url, HOLDER);
		return v;
	}

	static int resId(Drawable d) {
		return shadowOf(d).getCreatedFromResId();
	}

	@Test
	public void showsFetchedImageThenCachedFileAndPlaceholderOnFailure() throws Exception {
		HttpServer s = serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0));
		String base = "http://127.0.0.1:" + s.getAddress().getPort() + "/";
		assertTrue(isImage(await(show(base + "a.png"), 10000)));
		// The cache file is named by FileNameUtil.toFileName of the full URL; bytes 1 to 3 of a
		// PNG are the ASCII signature "PNG", showing the raw download was written.
		File cached = new File(ImageCache.ins.cacheDir, FileNameUtil.toFileName(base + "a.png"));
		assertEquals("PNG", new String(Files.readAllBytes(cached.toPath()), 1, 3, "ISO-8859-1"));

		// The loop below waits until the 404 request has actually been served, so the placeholder
		// check cannot pass before the load was tried.
		AsyncImageView missing = show(base + "none.png");
		while (hits.get() < 2) Thread.sleep(20);
		assertEquals(HOLDER, resId(await(missing, 1000)));

		// urls that differ only in a character a file name can't hold get files of their own
		assertEquals(5, ((BitmapDrawable) await(show(base + "img/a-b.png"), 10000)).getBitmap().getHeight());
		// a-b and a_b must map to different files: if they shared one, this second load would show
		// the 5-high image instead of the 3-high one.
		assertEquals(3, ((BitmapDrawable) await(show(base + "img/a_b.png"), 10000)).getBitmap().getHeight());

		// With the server stopped and the memory cache cleared, the image can only come from the
		// file on disk.
		s.stop(0);
		ImageCache.ins.memory.clear();
		assertTrue(isImage(await(show(base + "a.png"), 10000)));
	}

	@Test
	public void httpsTrustsOnlyThePlatformsCertificates() throws Exception {
		File ks = new File(RuntimeEnvironment.getApplication().getCacheDir(), "k.p12");
		new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
				"-keystore", ks.getPath(), "-storepass", "secret", "-keyalg", "RSA",
				"-dname", "CN=127.0.0.1", "-alias", "s").inheritIO().start().waitFor();
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(new FileInputStream(ks), "secret".toCharArray());
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, "secret".toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		// Only the server's own key is supplied; null trust managers and random source select the
		// defaults.
		ctx.init(kmf.getKeyManagers(), null, null);
		HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.setHttpsConfigurator(new HttpsConfigurator(ctx));
		String url = "https://127.0.0.1:" + serve(s).getAddress().getPort() + "/a.png";
		try {
			// unknown certificate: refused, the placeholder stays
			assertEquals(HOLDER, resId(await(show(url), 3000)));
			// The TLS handshake fails before any HTTP exchange, so the handler was never reached.
			assertEquals(0, hits.get());

			// Once the JVM's default trust store names the generated keystore, the same URL loads.
			System.setProperty("javax.net.ssl.trustStore", ks.getPath());
			System.setProperty("javax.net.ssl.trustStorePassword", "secret");
			assertTrue(isImage(await(show(url), 10000)));
		} finally {
			// Clearing the properties and stopping the server in finally keeps the extra trust
			// store from reaching later tests in the same JVM.
			System.clearProperty("javax.net.ssl.trustStore");
			System.clearProperty("javax.net.ssl.trustStorePassword");
			s.stop(0);
		}
	}
}
