/* Stand-in for the ydt ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.analytics.sdk.client;

import android.content.Context;

public final class AdClientContext {
	/** Initialises the SDK for the app; the stand-in keeps nothing of it. */
	public static void init(Context context) {
	}
}
