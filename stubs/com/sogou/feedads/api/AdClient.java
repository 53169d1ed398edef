/* Stand-in for the Sogou ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.sogou.feedads.api;

import android.content.Context;

public final class AdClient {
	private static boolean init;

	public static boolean isInit() {
		return init;
	}

	public static void init(Context context) {
		init = true;
	}
}
