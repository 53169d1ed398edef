/*
 * Makes HTTP GETs to the platform server: the path is appended to the platform_server_url string
 * resource. execute queues work on one background thread, so requests run one at a time in the
 * order they were queued.
 */
package com.fenneLin.utils;

import com.fenneLin.R;
import com.fenneLin.app.AppContext;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Requests to the ad platform's server at the platform_server_url setting, made in order on one background thread. */
public final class PlatformClient {
	private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

	public static void execute(Runnable request) {
		BACKGROUND.execute(request);
	}

	/** GETs the path under the server's address; the lines of a 200 answer. */
	public static List<String> get(String path) throws IOException {
		URL url = new URL(AppContext.getApplication().getString(R.string.platform_server_url) + path);
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		// Connecting and reading each give up after 3000 ms with an IOException.
		connection.setConnectTimeout(3000);
		connection.setReadTimeout(3000);
		try {
			// Any status other than 200 throws, so callers see such answers as failures. An empty
			// 200 body gives an empty list.
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + connection.getResponseCode());
			}
			List<String> lines = new ArrayList<String>();
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
			for (String line; (line = reader.readLine()) != null;) {
				lines.add(line);
			}
			return lines;
		} finally {
			// Runs on success and on failure alike, releasing the connection.
			connection.disconnect();
		}
	}
}
