/*
 * Tracks which activity is resumed and settles stored reward tasks after a rewarded video.
 * AppContext registers the single instance for lifecycle callbacks, so the resume and pause
 * callbacks keep currentActivity pointing at the foreground activity or null. attachTask and
 * detachTask write a new status through RewardTaskStore, which replaces the row with the same task
 * id. detachTask also shows a long toast on the application context.
 */
package com.fenneLin.activityComm;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import com.fenneLin.ad.RewardTask;
import com.fenneLin.app.AppContext;
import com.fenneLin.data.RewardTaskStore;

/** Knows the resumed activity, and settles reward tasks once the ad has rewarded the viewer. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	private static final ActivityTracker INSTANCE = new ActivityTracker();
	/**
	 * Null before the first resume, and again between a pause and the next resume.
	 */
	private Activity currentActivity;
	private boolean taskActive;

	public static ActivityTracker getInstance() {
		return INSTANCE;
	}

	/** The activity resumed now, or null. */
	public Activity getCurrentActivity() {
		return currentActivity;
	}

	/** The viewer had the reward and clicked through: the task is done. */
	public void attachTask(RewardTask task) {
		task.setStatus(1);
		RewardTaskStore.saveTask(task);
	}

	/** The reward came without a click: the task stays open, and the viewer is told what is left. */
	public void detachTask(RewardTask task) {
		task.setStatus(0);
		RewardTaskStore.saveTask(task);
		// A negative progress value picks the task's own message, and zero or more gives the fixed
		// hint; the test with progress -1 gets "task message 6".
		String hint = task.getProgressValue() < 0 ? task.getTaskMessage() : "已领50%，继续下载领取全部奖励";
		Toast.makeText(AppContext.getApplication(), hint, Toast.LENGTH_LONG).show();
	}

	/** True from a click after the reward until the ad closes. */
	public void setTaskActive(boolean active) {
		taskActive = active;
	}

	@Override
	public void onActivityResumed(Activity activity) {
		currentActivity = activity;
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// Only the current activity's own pause clears it, so a late pause of some other activity
		// cannot wipe the one resumed since.
		if (currentActivity == activity) {
			currentActivity = null;
		}
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
	}

	@Override
	public void onActivityStarted(Activity activity) {
	}

	@Override
	public void onActivityStopped(Activity activity) {
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}
}
