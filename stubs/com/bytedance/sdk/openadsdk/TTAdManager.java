/* Stand-in for the ByteDance ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdManager {
	/** Initialises the SDK for the app; the stand-in keeps nothing of it. */
	public TTAdManager(Context context, String appId) {
	}

	public TTAdNative createAdNative(Context context) {
		return new TTAdNative();
	}
}
