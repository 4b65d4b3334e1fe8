package game;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Stand-in for the game's upload server, which can't be had here. On 127.0.0.1 only:
 * POST /upload?name=N stores the body as N and answers "0#<url of N>"; GET /files/N serves it back.
 */
public final class UploadServer implements HttpHandler {
	private final HttpServer server;
	private final Path dir;

	public UploadServer(int port) throws IOException {
		dir = Files.createTempDirectory("uploads");
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this);
		server.start();
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange ex) throws IOException {
		URI uri = ex.getRequestURI();
		String path = uri.getPath();
		byte[] body;
		int status = 200;
		if ("POST".equals(ex.getRequestMethod()) && path.equals("/upload") && uri.getQuery() != null
				&& uri.getQuery().startsWith("name=")) {
			String name = Path.of(uri.getQuery().substring(5)).getFileName().toString();
			try (InputStream in = ex.getRequestBody()) {
				Files.write(dir.resolve(name), in.readAllBytes());
			}
			body = ("0#http://127.0.0.1:" + server.getAddress().getPort() + "/files/" + name)
					.getBytes(StandardCharsets.UTF_8);
		} else if (path.startsWith("/files/") && Files.isRegularFile(dir.resolve(path.substring(7)))) {
			body = Files.readAllBytes(dir.resolve(path.substring(7)));
		} else {
			status = 404;
			body = "1#".getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(status, body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}
}
