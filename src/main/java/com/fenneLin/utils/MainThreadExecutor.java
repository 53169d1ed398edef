/*
 * Posts tasks to the main looper. Each call makes a new Handler, and a delay of 0 still runs the
 * task later, after the message now being handled.
 */
package com.fenneLin.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
	private static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

	public static MainThreadExecutor getInstance() {
		return INSTANCE;
	}

	/** Runs the task on the main looper after the delay. */
	public void postDelayed(Runnable task, long ms) {
		new Handler(Looper.getMainLooper()).postDelayed(task, ms);
	}
}
