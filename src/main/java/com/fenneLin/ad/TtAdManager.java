/*
 * Keeps one TTAdManager for the whole app. Only the first init call creates it, so later app ids
 * are ignored, and getInstance returns null before any init.
 */
package com.fenneLin.ad;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

/** The ByteDance SDK, initialised once for the app. */
public final class TtAdManager {
	private static TTAdManager manager;

	public static synchronized void init(Context context, String appId) {
		if (manager == null) {
			manager = new TTAdManager(context, appId);
		}
	}

	public static TTAdManager getInstance() {
		return manager;
	}
}
