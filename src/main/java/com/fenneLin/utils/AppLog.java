/*
 * Sends debug messages to Android's log under the given tag.
 */
package com.fenneLin.utils;

import android.util.Log;

public final class AppLog {
	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}
}
