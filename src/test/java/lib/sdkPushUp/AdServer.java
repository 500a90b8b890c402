package lib.sdkPushUp;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The ad server in tests, on 127.0.0.1: records each post as "path body" and answers /ad with
 * answer (404 while it is null). Config's addresses point at it.
 */
public class AdServer {
	private final HttpServer server;
	private final BlockingQueue<String> posts = new LinkedBlockingQueue<String>();
	public volatile String answer;

	public AdServer() throws IOException {
		// Port 0 takes a free port, so the server never clashes with a fixed one.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			// Each post is recorded before the reply, so next() also sees posts answered with 404.
			posts.add(path + " " + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			// Paths other than /ad, such as /upd, get an empty 200.
			String text = path.equals("/ad") ? answer : "";
			if(text == null) {
				// -1 tells the server there is no body.
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			byte[] body = text.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		// These are static fields, so each new AdServer redirects every later post to itself.
		Config.adService = base + "/ad";
		Config.updService = base + "/upd";
	}

	/** The next post received, waiting up to the given seconds; null when none came. */
	public String next(int seconds) throws InterruptedException {
		// A timeout of 0 returns at once.
		return posts.poll(seconds, TimeUnit.SECONDS);
	}

	public void stop() {
		server.stop(0);
	}
}
