/*
 * Checks RewardAdProxyActivity through its start method and its result extras under Robolectric.
 * Each test starts the proxy from a plain resumed Activity and records every MVideoAdListener
 * callback as the method name and ad id. It plays to finish through RewardAdExample's helpers, and
 * StandInAd.tapAt decides whether and when the viewer taps. Stored tasks, toasts and the reports a
 * PlatformServer receives show the side effects.
 */
package com.fenneLin;

import static com.fenneLin.RewardAdExample.config;
import static com.fenneLin.RewardAdExample.idle;
import static com.fenneLin.RewardAdExample.runToFinish;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.fenneLin.activityComm.RewardAdProxyActivity;
import com.fenneLin.ad.AdCache;
import com.fenneLin.ad.AdConfig;
import com.fenneLin.ad.RewardTask;
import com.fenneLin.data.RewardTaskStore;
import com.fenneLin.utils.PlatformClient;
import com.fenneLin.views.NativeAdUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import adstandin.ExpiringAd;
import adstandin.PlatformServer;
import adstandin.StandInAd;

@RunWith(RobolectricTestRunner.class)
public class RewardAdProxyActivityTest {
	/**
	 * The expected callbacks for a video watched to its end without a tap; TAPPED adds onAdClick
	 * after onAdShow.
	 */
	private static final List<String> WATCHED = Arrays.asList("onAdShow ad1", "onVideoComplete ad1", "onReward ad1",
			"onAdClose ad1");
	private static final List<String> TAPPED = Arrays.asList("onAdShow ad1", "onAdClick ad1", "onVideoComplete ad1",
			"onReward ad1", "onAdClose ad1");
	private final List<String> events = new ArrayList<String>();
	private final NativeAdUtil.MVideoAdListener recorder = (NativeAdUtil.MVideoAdListener) Proxy.newProxyInstance(
			getClass().getClassLoader(), new Class<?>[] { NativeAdUtil.MVideoAdListener.class }, (proxy, method, args) -> {
				events.add(method.getName() + " " + args[0]);
				return null;
			});
	private ActivityController<Activity> caller;

	@Before
	public void setUp() {
		// tapAt is static and carries over between tests, so it is reset before every test.
		StandInAd.tapAt = -1;
		caller = Robolectric.buildActivity(Activity.class).setup();
	}

	/**
	 * Clears earlier events, calls start with the recorder, and builds the proxy from the intent
	 * that start sent.
	 */
	private ActivityController<RewardAdProxyActivity> start(Context from, AdConfig config, long taskId) {
		events.clear();
		RewardAdProxyActivity.start(from, config, taskId, recorder, true);
		Intent intent = shadowOf(caller.get().getApplication()).getNextStartedActivity();
		return Robolectric.buildActivity(RewardAdProxyActivity.class, intent).setup();
	}

	/**
	 * Every played run must end with RESULT_OK, even when the ad failed to load. The extras are
	 * returned for checks.
	 */
	private Bundle play(AdConfig config, long taskId) throws Exception {
		Activity proxy = runToFinish(start(caller.get(), config, taskId));
		assertEquals(Activity.RESULT_OK, shadowOf(proxy).getResultCode());
		return shadowOf(proxy).getResultIntent().getExtras();
	}

	/**
	 * Stores a task row with the given status and progress value, and with "task message" plus its
	 * id as the message.
	 */
	private static void storeTask(long id, int status, int progressValue) {
		RewardTask task = new RewardTask();
		task.setTaskId(id);
		task.setStatus(status);
		task.setProgressValue(progressValue);
		task.setTaskMessage("task message " + id);
		RewardTaskStore.saveTask(task);
	}

	/**
	 * An empty source gives no callbacks and finishes with complete and taskMode false, echoing ad
	 * id ad1 and the empty source.
	 */
	@Test
	public void anEmptySourceFinishesAtOnceWithTheAdIdAndSource() throws Exception {
		Bundle result = play(config("", "code", ""), 0);
		assertEquals(new ArrayList<String>(), events);
		assertFalse(result.getBoolean("complete"));
		assertFalse(result.getBoolean("taskMode"));
		assertEquals("ad1", result.getString("adId"));
		assertEquals("", result.getString("source"));
	}

	/**
	 * Each network and sdkCode pair gets three runs: watched without a tap, tapped at 1000 ms, and
	 * an empty channel code. The empty code gives only onVideoError and echoes the source.
	 */
	@Test
	public void eachNetworkPlaysTheAdOrTellsTheLoadError() throws Exception {
		String[][] networks = { { "snssdk", "" }, { "gdtsdk", "template" }, { "gdtsdk", "classic" },
				{ "sigmobsdk", "" }, { "sogousdk", "" }, { "ydtsdk", "" }, { "baidusdk", "" } };
		for (String[] network : networks) {
			String name = network[0] + " " + network[1];
			StandInAd.tapAt = -1;
			Bundle result = play(config(network[0], "play", network[1]), 0);
			assertEquals(name, WATCHED, events);
			assertTrue(name, result.getBoolean("complete"));
			assertFalse(name, result.getBoolean("click"));

			StandInAd.tapAt = 1000;
			result = play(config(network[0], "play", network[1]), 0);
			assertEquals(name, TAPPED, events);
			assertTrue(name, result.getBoolean("click"));

			result = play(config(network[0], "", network[1]), 0);
			assertEquals(name, Arrays.asList("onVideoError ad1"), events);
			assertFalse(name, result.getBoolean("complete"));
			assertEquals(name, network[0], result.getString("source"));
		}
	}

	/**
	 * Right after start, onKeyDown returns true for the back key, so the key is consumed.
	 */
	@Test
	public void theBackKeyIsSwallowedAtFirst() {
		RewardAdProxyActivity proxy = start(caller.get(), config("snssdk", "back", ""), 0).get();
		assertTrue(proxy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
	}

	@Test
	public void loadsClicksAndRewardsAreReportedToThePlatform() throws Exception {
		// Reports that earlier tests left on the background thread go first.
		CountDownLatch drained = new CountDownLatch(1);
		// The countDown is queued behind those reports on the single background thread, so await
		// returns only after they have run.
		PlatformClient.execute(drained::countDown);
		drained.await();
		PlatformServer server = new PlatformServer(null, null);
		try {
			StandInAd.tapAt = 1000;
			play(config("sigmobsdk", "report", ""), 0);
			play(config("sigmobsdk", "", ""), 0);
			// Polls up to 100 times every 50 ms, 5 s in all, for four reports: load with status 0,
			// click, reward, then the failed load with status 1.
			for (int i = 0; i < 100 && server.reports.size() < 4; i++) {
				Thread.sleep(50);
			}
			assertEquals(Arrays.asList("report adId=ad1 event=load status=0", "report adId=ad1 event=click status=0",
					"report adId=ad1 event=reward status=0", "report adId=ad1 event=load status=1"), server.reports);
		} finally {
			server.stop();
		}
	}

	/**
	 * Task id -1 makes the proxy ask the platform. A granted task turns taskMode on and is stored
	 * under -1 with its user and package. A server granting nothing and no server at all both
	 * leave taskMode off, and without a server the video still completes.
	 */
	@Test
	public void aNewTaskIsTakenFromThePlatformWhenItGrantsOne() throws Exception {
		PlatformServer server = new PlatformServer("user7", "com.example.game");
		try {
			assertTrue(play(config("ydtsdk", "task", ""), -1).getBoolean("taskMode"));
			RewardTask stored = RewardTaskStore.getTask(-1);
			assertEquals("user7", stored.getUserId());
			assertEquals("com.example.game", stored.getPackageName());
		} finally {
			server.stop();
		}
		server = new PlatformServer(null, null);
		try {
			assertFalse(play(config("ydtsdk", "task", ""), -1).getBoolean("taskMode"));
		} finally {
			server.stop();
		}
		Bundle unreachable = play(config("ydtsdk", "task", ""), -1);
		assertFalse(unreachable.getBoolean("taskMode"));
		assertTrue(unreachable.getBoolean("complete"));
	}

	/**
	 * Tasks 3 and 4 are tapped during and after the video and end done, with report set and no
	 * toast. Task 5 is not tapped, so it stays open with the fixed hint. Task 6's negative
	 * progress shows its own message, and task 7, already done, gives no taskMode.
	 */
	@Test
	public void aStoredTaskIsDoneOnlyWhenTheViewerClicksThrough() throws Exception {
		storeTask(3, 0, 0);
		StandInAd.tapAt = 1000;
		Bundle result = play(config("snssdk", "task", ""), 3);
		assertTrue(result.getBoolean("report"));
		assertEquals(1, RewardTaskStore.getTask(3).getStatus());
		assertNull(ShadowToast.getTextOfLatestToast());

		storeTask(4, 0, 0);
		// A tap 500 ms after the video's end still counts as a click-through.
		StandInAd.tapAt = StandInAd.VIDEO_MS + 500;
		result = play(config("snssdk", "task", ""), 4);
		assertTrue(result.getBoolean("report"));
		assertEquals(1, RewardTaskStore.getTask(4).getStatus());

		storeTask(5, 0, 0);
		StandInAd.tapAt = -1;
		result = play(config("snssdk", "task", ""), 5);
		assertTrue(result.getBoolean("taskMode"));
		assertFalse(result.getBoolean("report"));
		assertEquals(0, RewardTaskStore.getTask(5).getStatus());
		assertEquals("已领50%，继续下载领取全部奖励", ShadowToast.getTextOfLatestToast());

		storeTask(6, 0, -1);
		play(config("snssdk", "task", ""), 6);
		assertEquals("task message 6", ShadowToast.getTextOfLatestToast());

		storeTask(7, 1, 0);
		assertFalse(play(config("snssdk", "task", ""), 7).getBoolean("taskMode"));
	}

	/**
	 * With the caller resumed, a start from the application goes through that activity for a
	 * result, with request code 20000 and no FLAG_ACTIVITY_NEW_TASK. Once the caller is paused,
	 * the start uses FLAG_ACTIVITY_NEW_TASK.
	 */
	@Test
	public void fromTheApplicationItStartsFromTheResumedActivityElseInANewTask() {
		Context app = caller.get().getApplication();
		RewardAdProxyActivity.start(app, config("snssdk", "app", ""), 0, recorder, true);
		ShadowActivity.IntentForResult launched = shadowOf(caller.get()).getNextStartedActivityForResult();
		assertEquals(20000, launched.requestCode);
		assertEquals(0, launched.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);

		caller.pause();
		RewardAdProxyActivity.start(app, config("snssdk", "app", ""), 0, recorder, true);
		Intent intent = shadowOf(caller.get().getApplication()).getNextStartedActivity();
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	/**
	 * For each network that can be preloaded, after the preload and one second of looper time,
	 * onAdShow is already recorded when start's setup returns. The rest then follows as in
	 * WATCHED.
	 */
	@Test
	public void aPreloadedAdIsShownAtOnce() throws Exception {
		String[][] networks = { { "snssdk", "" }, { "gdtsdk", "template" }, { "gdtsdk", "classic" },
				{ "sogousdk", "" }, { "ydtsdk", "" } };
		for (String[] network : networks) {
			AdConfig config = config(network[0], "cached", network[1]);
			AdCache.getInstance().preload(caller.get(), config);
			idle(1000);
			ActivityController<RewardAdProxyActivity> proxy = start(caller.get(), config, 0);
			assertEquals(network[0] + " " + network[1], Arrays.asList("onAdShow ad1"), events);
			runToFinish(proxy);
			assertEquals(network[0] + " " + network[1], WATCHED, events);
		}
	}

	/**
	 * A cached template ad that has already been played, and a classic one 500 ms short of
	 * ExpiringAd.VALID_MS, are not shown at once: start records no event.
	 */
	@Test
	public void aShownOrExpiringGdtAdIsLoadedAnew() throws Exception {
		AdConfig template = config("gdtsdk", "shown", "template");
		AdCache.getInstance().preload(caller.get(), template);
		idle(1000);
		play(template, 0);
		start(caller.get(), template, 0);
		assertEquals(new ArrayList<String>(), events);

		AdConfig classic = config("gdtsdk", "expiring", "classic");
		AdCache.getInstance().preload(caller.get(), classic);
		idle(ExpiringAd.VALID_MS - 500);
		start(caller.get(), classic, 0);
		assertEquals(new ArrayList<String>(), events);
	}
}
