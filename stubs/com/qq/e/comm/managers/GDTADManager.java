/* Stand-in for the GDT ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTADManager {
	private static final GDTADManager INSTANCE = new GDTADManager();
	private boolean initialized;

	public static GDTADManager getInstance() {
		return INSTANCE;
	}

	public boolean isInitialized() {
		return initialized;
	}

	/** Initialises the SDK for the app id; an empty one fails. */
	public boolean initWith(Context context, String appId) {
		initialized = appId != null && !appId.isEmpty();
		return initialized;
	}
}
