/*
 * Stand-in for the ad platform's server (stubs/), which can't be had here, on the JDK's own HTTP server. It prints
 * a line for each report it gets, and grants a task, with a fresh task key, to each task request when it was
 * started with a user id and a package name; started without them, it has no task to grant.
 */
package adstandin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlatformServer {
	/** The port of the platform_server_url setting. */
	public static final int PORT = 18620;
	/** Each report line, as printed. */
	public final List<String> reports = new CopyOnWriteArrayList<>();
	private final HttpServer server;

	public PlatformServer(String userId, String packageName) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
		server.createContext("/report", exchange -> {
			String line = "report " + URLDecoder.decode(exchange.getRequestURI().getRawQuery(), StandardCharsets.UTF_8)
					.replace('&', ' ');
			System.out.println(line);
			reports.add(line);
			answer(exchange, "");
		});
		server.createContext("/task", exchange -> answer(exchange,
				userId == null ? "" : userId + "\n" + UUID.randomUUID() + "\n" + packageName + "\n"));
		server.start();
	}

	private static void answer(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public void stop() {
		server.stop(0);
	}

	/** Arguments: [userId packageName], to grant tasks. */
	public static void main(String[] args) throws IOException {
		new PlatformServer(args.length > 1 ? args[0] : null, args.length > 1 ? args[1] : null);
		System.out.println("platform stand-in on port " + PORT + (args.length > 1 ? ", granting tasks" : ", no tasks"));
	}
}
