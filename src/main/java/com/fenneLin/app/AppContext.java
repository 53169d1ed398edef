/*
 * Publishes the running Application as a static and registers ActivityTracker. getApplication
 * returns null until onCreate has run.
 */
package com.fenneLin.app;

import android.app.Application;

import com.fenneLin.activityComm.ActivityTracker;

public class AppContext extends Application {
	private static AppContext application;

	public static AppContext getApplication() {
		return application;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		application = this;
		registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
	}
}
