/*
 * Calls AdClientContext.init at most once per process. The synchronized flag makes later calls,
 * from any thread, do nothing.
 */
package com.fenneLin.ad;

import android.app.Application;

import com.analytics.sdk.client.AdClientContext;

/** The ydt SDK, initialised once for the app. */
public final class YdtAdInitializer {
	private static boolean initialized;

	public static synchronized void init(Application application) {
		if (!initialized) {
			AdClientContext.init(application);
			initialized = true;
		}
	}
}
