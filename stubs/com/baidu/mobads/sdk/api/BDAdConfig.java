/* Stand-in for the Baidu ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

public final class BDAdConfig {
	/** Initialises the SDK for the app; the stand-in keeps nothing of it. */
	public void init() {
	}

	public static final class Builder {
		/**
		 * Drops appsid; Baidu's init uses it.
		 */
		public Builder setAppsid(String appsid) {
			return this;
		}

		public BDAdConfig build(Context context) {
			return new BDAdConfig();
		}
	}
}
