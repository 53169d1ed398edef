/*
 * Runs one rewarded-video flow under Robolectric as a host app would, steered by system
 * properties. It builds an AdConfig, can store a task and preload the ad, then starts
 * RewardAdProxyActivity from an activity or from the application and runs it to finish. It prints
 * the listener callbacks, the result code and extras, any toast, and the stored task status.
 * RewardAdProxyActivityTest reuses the config, idle and runToFinish helpers.
 */
package com.fenneLin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.fenneLin.activityComm.RewardAdProxyActivity;
import com.fenneLin.ad.AdCache;
import com.fenneLin.ad.AdConfig;
import com.fenneLin.ad.RewardTask;
import com.fenneLin.data.RewardTaskStore;
import com.fenneLin.views.NativeAdUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;

import adstandin.StandInAd;

/**
 * The host's part, run by the README: a caller starts RewardAdProxyActivity with a config from -Dad.* properties,
 * the proxy runs until it has finished, and its result is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdExample {
	/** A listener that prints each callback with its ad id. */
	static final NativeAdUtil.MVideoAdListener PRINTER = (NativeAdUtil.MVideoAdListener) Proxy.newProxyInstance(
			RewardAdExample.class.getClassLoader(), new Class<?>[] { NativeAdUtil.MVideoAdListener.class },
			(proxy, method, args) -> {
				System.out.println("listener " + method.getName() + " " + args[0]);
				return null;
			});

	/** The caller: a plain Activity that prints the result it gets back. */
	public static class Caller extends Activity {
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			System.out.println("caller got the result of request " + requestCode + ", code " + resultCode);
		}
	}

	/**
	 * Builds a config from the given source, code and sdkCode. App id, key and ad id come from
	 * ad.appId, ad.appKey and ad.id, or are app1, key1 and ad1 when those are unset.
	 */
	static AdConfig config(String source, String channelCode, String sdkCode) {
		AdConfig config = new AdConfig();
		config.setSource(source);
		config.setChannelCode(channelCode);
		config.setSdkCode(sdkCode);
		config.setAppId(System.getProperty("ad.appId", "app1"));
		config.setAppKey(System.getProperty("ad.appKey", "key1"));
		config.setAdId(System.getProperty("ad.id", "ad1"));
		return config;
	}

	/**
	 * Advances the main looper's clock by ms and runs whatever falls due; timed ad events happen
	 * this way in these runs.
	 */
	static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the proxy from the Intent that start() sent until it has finished, as the host does. */
	static Activity runProxy(Intent intent) throws InterruptedException {
		return runToFinish(Robolectric.buildActivity(RewardAdProxyActivity.class, intent).setup());
	}

	/** Lets the main looper's clock run until the proxy has finished, then destroys it. */
	static Activity runToFinish(ActivityController<RewardAdProxyActivity> proxy) throws InterruptedException {
		// A real-time cap of 30000 ms ends the loop if the proxy never finishes. Each turn moves
		// the looper 100 ms on.
		long deadline = System.currentTimeMillis() + 30000;
		while (!proxy.get().isFinishing() && System.currentTimeMillis() < deadline) {
			idle(100);
			// The platform's server answers on a background thread in real time.
			Thread.sleep(2);
		}
		// The full lifecycle runs through to destroy before the result is read.
		return proxy.pause().stop().destroy().get();
	}

	@Test
	public void run() throws Exception {
		AdConfig config = config(System.getProperty("ad.source", "snssdk"), System.getProperty("ad.code", "code1"),
				System.getProperty("ad.sdkCode", ""));
		long taskId = Long.getLong("ad.task", 0);
		String from = System.getProperty("ad.from", "activity");
		// With ad.tap set, the tap comes half way through the video; -1 means no tap.
		StandInAd.tapAt = Boolean.getBoolean("ad.tap") ? StandInAd.VIDEO_MS / 2 : -1;
		ShadowLog.stream = System.out;
		ActivityController<Caller> caller = Robolectric.buildActivity(Caller.class).setup();
		// A positive ad.task is stored first, as open or, with ad.taskDone, as done, so the proxy
		// finds it by id.
		if (taskId > 0) {
			RewardTask task = new RewardTask();
			task.setTaskId(taskId);
			task.setStatus(Boolean.getBoolean("ad.taskDone") ? 1 : 0);
			RewardTaskStore.saveTask(task);
		}
		if (Boolean.getBoolean("ad.preload")) {
			AdCache.getInstance().preload(caller.get(), config);
			// Gives the preload's callbacks time to arrive before the start.
			idle(1000);
		}
		if ("app-idle".equals(from)) {
			// Pausing the caller clears ActivityTracker's current activity, so a start from the
			// application finds none.
			caller.pause();
		}
		Context context = "activity".equals(from) ? caller.get() : caller.get().getApplication();
		RewardAdProxyActivity.start(context, config, taskId, PRINTER, true);
		Intent intent = shadowOf(caller.get().getApplication()).getNextStartedActivity();
		// start() launches in a new task only when no activity can start the proxy for its result.
		boolean forResult = (intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0;
		System.out.println("launched " + (forResult ? "from the caller for its result" : "from the application in a new task"));
		Activity proxy = runProxy(intent);
		Intent result = shadowOf(proxy).getResultIntent();
		if (forResult) {
			// Hands the proxy's result code and intent to Caller.onActivityResult, which prints
			// them.
			shadowOf(caller.get()).receiveResult(intent, shadowOf(proxy).getResultCode(), result);
		}
		System.out.println("result code " + shadowOf(proxy).getResultCode()
				+ (shadowOf(proxy).getResultCode() == Activity.RESULT_OK ? " (RESULT_OK)" : ""));
		// A missing result intent gives an empty bundle, so no extras are printed.
		Bundle extras = result == null ? new Bundle() : result.getExtras();
		for (String key : extras.keySet()) {
			System.out.println("result " + key + "=" + extras.get(key));
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			System.out.println("toast " + ShadowToast.getTextOfLatestToast());
		}
		if (taskId > 0) {
			System.out.println("stored task " + taskId + " status " + RewardTaskStore.getTask(taskId).getStatus());
		}
	}
}
