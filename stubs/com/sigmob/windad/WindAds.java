/* Stand-in for the Sigmob ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.sigmob.windad;

import android.content.Context;

public final class WindAds {
	private static final WindAds INSTANCE = new WindAds();

	public static WindAds sharedAds() {
		return INSTANCE;
	}

	/** Starts the SDK with the app's options; the stand-in keeps nothing of them. */
	public boolean startWithOptions(Context context, WindAdOptions options) {
		return true;
	}
}
