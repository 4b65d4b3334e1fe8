/*
 * Tests HttpFetcher.fetchAsync against two loopback servers: one answers with a UTF-8 body, and
 * the other accepts and drops every connection. Each test passes in a Result and waits on its
 * latch with a time limit, then checks what the callback recorded. A call that never calls back
 * therefore fails at the await instead of hanging.
 */
package utils;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpFetcherTest {

	/**
	 * Either callback releases the single-count latch, so a true await shows only that some
	 * callback came. The body and failed fields tell which one it was.
	 */
	static class Result implements FetchCallback {
		final CountDownLatch done = new CountDownLatch(1);
		volatile String body;
		volatile boolean failed;

		public void onSuccess(String result) { body = result; done.countDown(); }

		public void onFailure() { failed = true; done.countDown(); }
	}

	@Test
	public void fetchAsyncGivesTheBodyInUtf8ByDefault() throws Exception {
		// Port 0 lets the system pick a free port, and the URL is built from
		// getAddress().getPort().
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", ex -> {
			byte[] b = "牌局 ok".getBytes("UTF-8");
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		s.start();
		Result r = new Result();
		// The charset is null here, unlike the other test, which is the default case in the test's
		// name. The handler answers every path under "/", so /n is never checked.
		new HttpFetcher().fetchAsync("http://127.0.0.1:" + s.getAddress().getPort() + "/n", null, r);
		assertTrue(r.done.await(20, TimeUnit.SECONDS));
		s.stop(0);
		assertEquals("牌局 ok", r.body);
	}

	@Test
	public void fetchAsyncFailsAfterSixAttemptsWhenNothingAnswers() throws Exception {
		// accepts each connection and closes it without an answer
		final ServerSocket ss = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
		final AtomicInteger attempts = new AtomicInteger();
		new Thread(() -> {
			try {
				// The loop ends only when ss.close() makes accept throw, which the empty catch
				// swallows.
				while (true) { ss.accept().close(); attempts.incrementAndGet(); }
			} catch (Exception closed) {
			}
		}).start();
		Result r = new Result();
		new HttpFetcher().fetchAsync("http://127.0.0.1:" + ss.getLocalPort() + "/n", "UTF-8", r);
		// The wait is longer than in the first test to leave room for every retry before
		// onFailure.
		assertTrue(r.done.await(60, TimeUnit.SECONDS));
		ss.close();
		assertTrue(r.failed);
		assertNull(r.body);
		// six fetches, each of which the client itself tries four times on a dropped connection
		assertEquals(6 * 4, attempts.get());

		Result malformed = new Result();
		// The space makes the URL malformed, and this must still end in onFailure rather than in
		// an exception from fetchAsync.
		new HttpFetcher().fetchAsync("http://127.0.0.1/a b", "UTF-8", malformed);
		assertTrue(malformed.done.await(20, TimeUnit.SECONDS));
		assertTrue(malformed.failed);
	}
}
