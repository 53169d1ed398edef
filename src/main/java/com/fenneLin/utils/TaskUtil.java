/*
 * Fetches the platform's "task" answer on PlatformClient's background thread and delivers the
 * outcome to the callback on the main thread.
 */
package com.fenneLin.utils;

import java.util.List;

/** Asks the ad platform's server for a new reward task. */
public final class TaskUtil {
	public interface TaskCallback {
		/** reqcode 0 when the server answered; stateinfo TRUE with user id, task key and package name when it grants a task. */
		boolean onResult(int taskType, int reqcode, Object stateinfo, Object... params);
	}

	/** Fetches in the background; the callback runs on the main thread. */
	public static void fetchTaskInfo(final TaskCallback callback) {
		PlatformClient.execute(new Runnable() {
			@Override
			public void run() {
				int reqcode = 0;
				Object[] params = {};
				try {
					List<String> lines = PlatformClient.get("task");
					// Three lines are a granted task, and any other non-empty answer gives reqcode
					// 2. An empty answer leaves reqcode 0 with no params, and a failed request
					// gives reqcode 1.
					if (lines.size() == 3) {
						params = lines.toArray();
					} else if (!lines.isEmpty()) {
						reqcode = 2;
					}
				} catch (Exception e) {
					AppLog.d("TaskUtil", "task fetch failed: " + e);
					reqcode = 1;
				}
				final int code = reqcode;
				final Object[] task = params;
				MainThreadExecutor.getInstance().postDelayed(new Runnable() {
					@Override
					public void run() {
						// stateinfo is true only when three params came back, for example the
						// lines user7, a key and com.example.game. The callback's return value is
						// ignored.
						callback.onResult(0, code, task.length == 3, task);
					}
				}, 0);
			}
		});
	}
}
