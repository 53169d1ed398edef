/*
 * Launches a short-lived activity that loads and shows one rewarded video ad, choosing the ad SDK
 * from the suffix of the "source" extra, and relays the SDK's events to a listener held in a
 * static map keyed by ad id. start() packs an AdConfig into intent extras and registers the
 * listener; onCreate reads the extras, resolves an optional RewardTask and then calls
 * loadAdBySource, which hands off to exactly one per-SDK loader. Each loader either reuses a ready
 * ad from AdCache for the channel code or requests a fresh one, hiding the progress bar once the
 * ad is shown. SDK callbacks funnel into the shared handle* methods, which update the clicked,
 * rewarded and reported flags, drive ActivityTracker for the reward task and notify the listener.
 * finish() turns those flags into the result intent, and onDestroy drops the listener and releases
 * some SDK objects.
 */
package com.fenneLin.activityComm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.video.RewardVideoAdListener2;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fenneLin.R;
import com.fenneLin.ad.AdCache;
import com.fenneLin.ad.AdConfig;
import com.fenneLin.ad.AdErrorFormatter;
import com.fenneLin.ad.RewardTask;
import com.fenneLin.ad.TtAdManager;
import com.fenneLin.ad.YdtAdInitializer;
import com.fenneLin.app.AppContext;
import com.fenneLin.data.RewardTaskStore;
import com.fenneLin.utils.AppLog;
import com.fenneLin.utils.MainThreadExecutor;
import com.fenneLin.utils.ResourceUtil;
import com.fenneLin.utils.StringUtil;
import com.fenneLin.utils.TaskUtil;
import com.fenneLin.views.NativeAdUtil;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;
import com.sogou.feedads.api.AdClient;
import com.sogou.feedads.api.RewardVideoAd;
import com.sogou.feedads.api.RewardVideoAdViewListener;
import com.sogou.feedads.api.opensdk.SGAdError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RewardAdProxyActivity extends Activity {
	/**
	 * Static so the listener survives the hop from start() to the new activity instance, which
	 * looks it up by the adid extra. A second start with the same ad id replaces the earlier
	 * entry, and onDestroy removes it.
	 */
	private static Map<String, NativeAdUtil.MVideoAdListener> listenerMap = new HashMap<String, NativeAdUtil.MVideoAdListener>();
	private String appId;
	private String appKey;
	private String channelCode;
	private String sdkCode;
	private String source;
	private String adId;
	/**
	 * Set in onCreate and compared in onKeyDown; it stays 0 until then.
	 */
	private long startTime = 0;
	private TTRewardVideoAd ttAd;
	/**
	 * Null means the ad plays without task mode. It is set for a positive id whose stored task
	 * status is not 1, or for a negative id until fetchTaskInfo reports failure.
	 */
	private RewardTask rewardTask;
	/**
	 * Set by handleClick. It decides whether a later reward attaches the task (clicked) or
	 * detaches it (not clicked).
	 */
	private boolean clicked = false;
	/**
	 * Set by both handleVideoComplete and handleRewardGranted. The first of them to run does the
	 * task work, and finish() reads it as "complete".
	 */
	private boolean rewarded = false;
	/**
	 * Guards attachTask so it runs at most once per activity, whether it is triggered from the
	 * click path or the reward path.
	 */
	private boolean reported = false;
	private RewardVideoAD gdtRewardAd;
	private ExpressRewardVideoAD gdtExpressAd;
	private RewardVideoAd sogouRewardAd;
	private com.baidu.mobads.sdk.api.RewardVideoAd baiduRewardAd;
	private AdController ydtController;
	private AdRequest ydtAdRequest;
	private ProgressBar progressBar;
	/**
	 * One handler is shared by the cached-ad path, which installs it on the cached ad, and the
	 * fresh-load path, where the proxy listener forwards every call to it.
	 */
	private AdCache.GdtEventHandler gdtEventHandler;

	/**
	 * Prefers an Activity as launcher: the given context if it is one, otherwise the tracker's
	 * current activity. With isView, startActivityForResult with request code 20000 lets the
	 * caller receive the extras built in finish(). overridePendingTransition(0, 0) suppresses the
	 * open animation. With no activity at all, the plain context plus FLAG_ACTIVITY_NEW_TASK is
	 * used, and no result can come back. The listener is stored before the start call, so it is
	 * already in the map when the new instance runs.
	 */
	public static void start(Context context, AdConfig config, long taskId, NativeAdUtil.MVideoAdListener listener,
			boolean isView) {
		Activity activity;
		if (context instanceof Activity) {
			activity = (Activity) context;
		} else {
			activity = ActivityTracker.getInstance().getCurrentActivity();
		}
		Intent intent;
		if (activity != null) {
			intent = new Intent(activity, RewardAdProxyActivity.class);
			intent.putExtra("adchannalcode", config.getChannelCode());
			intent.putExtra("source", config.getSource());
			intent.putExtra("appid", config.getAppId());
			intent.putExtra("appkey", config.getAppKey());
			intent.putExtra("adid", config.getAdId());
			intent.putExtra("sdkCode", config.getSdkCode());
			intent.putExtra("taskId", taskId);
			// A null listener leaves any earlier entry for the same ad id in place.
			if (listener != null)
				listenerMap.put(config.getAdId(), listener);
			if (isView) {
				activity.startActivityForResult(intent, 20000);
			} else {
				activity.startActivity(intent);
			}
			activity.overridePendingTransition(0, 0);
		} else {
			intent = new Intent(context, RewardAdProxyActivity.class);
			intent.putExtra("adchannalcode", config.getChannelCode());
			intent.putExtra("source", config.getSource());
			intent.putExtra("appid", config.getAppId());
			intent.putExtra("appkey", config.getAppKey());
			intent.putExtra("adid", config.getAdId());
			intent.putExtra("sdkCode", config.getSdkCode());
			intent.putExtra("taskId", taskId);
			if (listener != null)
				listenerMap.put(config.getAdId(), listener);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A recreated instance finishes at once instead of loading a second ad, so the caller sees
		// complete=false.
		if (savedInstanceState != null) {
			finish();
			return;
		}
		setContentView(ResourceUtil.getResId(R.layout.ym_reward_layout, "ym_reward_layout", "layout"));
		progressBar = findViewById(ResourceUtil.getResId(R.id.ym_reward_progress, "ym_reward_progress", "id"));
		// This only survives if the activity ends without passing through the overridden finish(),
		// which always replaces it with RESULT_OK.
		setResult(Activity.RESULT_CANCELED);
		// A taskId of 0 matches neither branch below, so rewardTask stays null and the ad loads
		// without task mode.
		long taskId = getIntent().getLongExtra("taskId", 0);
		source = getIntent().getStringExtra("source");
		adId = getIntent().getStringExtra("adid");
		channelCode = getIntent().getStringExtra("adchannalcode");
		appId = getIntent().getStringExtra("appid");
		appKey = getIntent().getStringExtra("appkey");
		sdkCode = getIntent().getStringExtra("sdkCode");
		startTime = System.currentTimeMillis();
		if (taskId > 0) {
			rewardTask = RewardTaskStore.getTask(taskId);
			// A stored task with status 1 is discarded, and the ad then plays with rewardTask
			// null.
			if (rewardTask != null && rewardTask.getStatus() == 1) {
				rewardTask = null;
			}
		} else if (taskId < 0) {
			// A negative id builds a fresh task with status 0 and defers loading until
			// fetchTaskInfo answers. The return below keeps loadAdBySource from running a second
			// time.
			rewardTask = new RewardTask();
			rewardTask.setTaskId(taskId);
			rewardTask.setStatus(0);
			try {
				TaskUtil.fetchTaskInfo(new TaskUtil.TaskCallback() {
					@Override
					public boolean onResult(int taskType, int reqcode, Object stateinfo, Object... params) {
						try {
							// The load is started before the result is checked, so the ad plays
							// whether the fetch succeeds or fails; only task mode depends on the
							// outcome.
							loadAdBySource();
							// Success needs reqcode 0 and a true stateinfo. params then carry user
							// id, task key and package name in that order. Any other result, or a
							// cast or index exception, falls through and clears rewardTask.
							if (reqcode == 0 && (Boolean) stateinfo) {
								rewardTask.setUserId((String) params[0]);
								rewardTask.setTaskKey((String) params[1]);
								rewardTask.setPackageName((String) params[2]);
								return true;
							}
						} catch (Throwable e) {
						}
						rewardTask = null;
						return true;
					}
				});
			} catch (Throwable e) {
			}
			return;
		}
		loadAdBySource();
	}

	/**
	 * Matching is on the suffix, so any prefix before the SDK tag is accepted. An empty or unknown
	 * source finishes immediately with complete=false and no listener callback. An exception
	 * thrown synchronously by a loader, including ClassNotFoundException from the reflective
	 * listener lookups, is reported as a video error before finishing.
	 */
	private void loadAdBySource() {
		try {
			if (StringUtil.isNotEmpty(source) && source.endsWith("snssdk")) {
				loadSnsAd();
			} else if (StringUtil.isNotEmpty(source) && source.endsWith("gdtsdk")) {
				loadGdtAd();
			} else if (StringUtil.isNotEmpty(source) && source.endsWith("sigmobsdk")) {
				loadSigmobAd();
			} else if (StringUtil.isNotEmpty(source) && source.endsWith("baidusdk")) {
				loadBaiduAd();
			} else if (StringUtil.isNotEmpty(source) && source.endsWith("sogousdk")) {
				loadSogouAd();
			} else if (StringUtil.isNotEmpty(source) && source.endsWith("ydtsdk")) {
				loadYdtAd();
			} else {
				finish();
			}
		} catch (Throwable e) {
			handleVideoError();
			finish();
		}
	}

	// Keys are swallowed during the first 5 seconds after the activity starts
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (System.currentTimeMillis() - startTime < 5000)
			return true;
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The interaction listener is a dynamic proxy that dispatches on method name and returns null
	 * for every call. A ready cached ad is shown at once. Otherwise the cache entry is cleared,
	 * the SDK is initialised and a new ad is requested. That ad is shown only in
	 * onRewardVideoCached, which relies on onRewardVideoAdLoad having stored it in ttAd first.
	 */
	private void loadSnsAd() throws ClassNotFoundException {
		Class<?> interactionListenerClz = Class
				.forName("com.bytedance.sdk.openadsdk.TTRewardVideoAd$RewardAdInteractionListener");
		final TTRewardVideoAd.RewardAdInteractionListener interactionListener = (TTRewardVideoAd.RewardAdInteractionListener) Proxy
				.newProxyInstance(interactionListenerClz.getClassLoader(),
						new Class<?>[] { interactionListenerClz }, new InvocationHandler() {

							@Override
							public Object invoke(Object proxy, Method method, Object[] args) {
								// Error and close both evict this channel's cache entry before
								// finishing, so a played or failed ad is never offered again from
								// the cache.
								switch (method.getName()) {
								case "onAdVideoBarClick":
									System.out.println("ttttttttttttttttt, sns reward click");
									NativeAdUtil.getInstance().reportClick(adId);
									handleClick();
									break;
								case "onVideoComplete":
									System.out.println("ttttttttttttttttt, sns reward complete");
									handleVideoComplete();
									break;
								case "onVideoError":
									System.out.println("ttttttttttttttttt, sns reward play error");
									AdCache.getInstance().snsCache().remove(channelCode);
									handleVideoError();
									finish();
									break;
								case "onAdClose":
									System.out.println("ttttttttttttttttt, sns reward close");
									AdCache.getInstance().snsCache().remove(channelCode);
									handleClose();
									finish();
									break;
								case "onRewardVerify":
									// args[0] carries the verify flag. A false flag does nothing,
									// so neither the reward report nor the listener's onReward
									// fires.
									boolean rewardVerify = (Boolean) args[0];
									System.out.println("ttttttttttttttttt, sns reward verify=" + rewardVerify);
									if (rewardVerify) {
										handleRewardVerify();
									}
									break;
								case "onAdShow":
									System.out.println("ttttttttttttttttt, sns reward show");
									handleShow();
									break;
								// Skipping only logs and falls through to default; it does not
								// close or finish the activity.
								case "onSkippedVideo":
									System.out.println("ttttttttttttttttt, sns reward skip");
								default:
									break;
								}
								return null;
							}
						});

		AdCache.SnsCachedAd cached = AdCache.getInstance().snsCache().get(channelCode);
		if (cached != null && cached.isReady()) {
			System.out.println("ttttttttttttttttt, sns show cached");
			// Across all loaders, loadReport receives 0 when an ad becomes available (cached or
			// loaded) and 1 on a load or init failure.
			NativeAdUtil.getInstance().loadReport(adId, 0);
			progressBar.setVisibility(View.GONE);
			ttAd = cached.getAd();
			ttAd.setRewardAdInteractionListener(interactionListener);
			ttAd.setShowDownLoadBar(true);
			ttAd.showRewardVideoAd(this);
		} else {
			// AdSlot for 激励广告
			DisplayMetrics dm = AppContext.getApplication().getResources().getDisplayMetrics();
			// The express size is given in dp: pixel width and height are each divided by density.
			// For example, 1080x2340 px at density 3 gives 360 x 780.
			float width = dm.widthPixels;
			float density = dm.density;
			float height = dm.heightPixels / density;
			AdCache.getInstance().snsCache().remove(channelCode);
			TtAdManager.init(AppContext.getApplication(), appId);
			// 创建TTAdNative对象
			TTAdNative adNative = TtAdManager.getInstance().createAdNative(getApplicationContext());
			AdSlot adSlot = new AdSlot.Builder().setCodeId(channelCode).setSupportDeepLink(true)
					.setExpressViewAcceptedSize(width / density, height).setImageAcceptedSize(1080, 1920).setRewardName("金币")
					.setRewardAmount(3).setUserID("").setOrientation(1).build();
			// 请求广告，对请求回调的广告作渲染处理
			adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
				@Override
				public void onError(int code, String message) {
					System.out.println("ttttttttttttttttt, sns reward load error = " + message);
					NativeAdUtil.getInstance().loadReport(adId, 1);
					handleVideoError();
					finish();
				}

				@Override
				public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
					System.out.println("ttttttttttttttttt, sns reward loaded");
					ttAd = ad;
					NativeAdUtil.getInstance().loadReport(adId, 0);
				}

				@Override
				public void onRewardVideoCached() {
					System.out.println("ttttttttttttttttt, sns reward cached");
					// The interaction listener is attached before showing, so the first show event
					// already reaches handleShow.
					ttAd.setRewardAdInteractionListener(interactionListener);
					ttAd.setShowDownLoadBar(true);
					ttAd.showRewardVideoAd(RewardAdProxyActivity.this);
					progressBar.setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * Two paths are chosen by the integration SDK version and an sdkCode of "template": an express
	 * ad or a classic RewardVideoAD. compareToIgnoreCase compares the version strings
	 * lexicographically, not numerically. Each path builds a gdtEventHandler, reuses a cached ad
	 * that is unshown and not about to expire, and otherwise evicts the entry and loads a new ad.
	 */
	private void loadGdtAd() throws ClassNotFoundException {
		if (SDKStatus.getIntegrationSDKVersion().compareToIgnoreCase("4.290.1160") >= 0
				&& "template".equalsIgnoreCase(sdkCode)) {
			// The event names here (onAdLoaded, onClose, onExpose, onClick) differ from the
			// classic listener's onADLoad, onADClose, onADExpose and onADClick, so the two
			// handlers are not interchangeable.
			gdtEventHandler = new AdCache.GdtEventHandler() {
				@Override
				public Object handle(Method method, Object[] args) {
					switch (method.getName()) {
					case "onAdLoaded":
						System.out.println("ttttttttttttttttt--2, gdt reward loaded");
						NativeAdUtil.getInstance().loadReport(adId, 0);
						break;
					case "onVideoCached":
						System.out.println("ttttttttttttttttt--2, gdt reward cached");
						// The show step waits for onVideoCached and acts only once gdtExpressAd
						// has been assigned, either from the cache or just before loadAD.
						if (gdtExpressAd != null) {
							gdtExpressAd.showAD(RewardAdProxyActivity.this);
							progressBar.setVisibility(View.GONE);
						}
						break;
					case "onVideoComplete":
						System.out.println("ttttttttttttttttt--2, gdt reward complete");
						handleVideoComplete();
						break;
					case "onReward":
						System.out.println("ttttttttttttttttt--2, gdt reward reward");
						handleRewardVerify();
						break;
					case "onError":
						AdError adError = (AdError) args[0];
						System.out.println("ttttttttttttttttt--2, gdt reward err = " + adError.getErrorMsg());
						NativeAdUtil.getInstance().loadReport(adId, 1);
						handleVideoError();
						finish();
						break;
					case "onClose":
						System.out.println("ttttttttttttttttt--2, gdt reward close");
						handleClose();
						finish();
						break;
					case "onExpose":
						System.out.println("ttttttttttttttttt--2, gdt reward expose");
						handleShow();
						break;
					case "onClick":
						System.out.println("ttttttttttttttttt--2, gdt reward click");
						NativeAdUtil.getInstance().reportClick(adId);
						handleClick();
						break;
					case "onShow":
						System.out.println("ttttttttttttttttt--2, gdt reward show");
					default:
						break;
					}
					return null;
				}
			};
			AdCache.GdtCachedAd cached = AdCache.getInstance().gdtCache().get(channelCode);
			boolean needload = cached == null;
			if (cached != null) {
				// Reuse needs an unshown ad and at least 1000 ms of margin before its expiry. For
				// example, with expiry at 600000 and now at 599500, 599500 < 599000 is false, so
				// the ad is reloaded.
				if (cached.expressAd() != null && !cached.expressAd().hasShown()
						&& SystemClock.elapsedRealtime() < cached.expressAd().getExpireTimestamp() - 1000) {
					System.out.println("ttttttttttttttttt--2, gdt show cached");
					progressBar.setVisibility(View.GONE);
					NativeAdUtil.getInstance().loadReport(adId, 0);
					// Installing this activity's handler on the cached entry redirects the cached
					// ad's events here instead of to whatever handled them before.
					cached.setEventHandler(gdtEventHandler);
					gdtExpressAd = cached.expressAd();
					gdtExpressAd.showAD(this);
				} else {
					needload = true;
				}
			}
			if (needload) {
				System.out.println("ttttttttttttttttt--2, gdt clear cached and reset loadad");
				AdCache.getInstance().gdtCache().remove(channelCode);
				// Initialisation is attempted only if the manager is not already initialised. A
				// failed init is reported the same way as a load failure.
				if (GDTADManager.getInstance().isInitialized() || GDTADManager.getInstance().initWith(this, appId)) {
					Class<?> gdtRewardListenerClz = Class
							.forName("com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener");
					ExpressRewardVideoAdListener gdtRewardListener = (ExpressRewardVideoAdListener) Proxy
							.newProxyInstance(gdtRewardListenerClz.getClassLoader(),
									new Class<?>[] { gdtRewardListenerClz }, new InvocationHandler() {
										@Override
										public Object invoke(Object proxy, Method method, Object[] args) {
											// Each listener call is forwarded to whatever
											// gdtEventHandler holds at call time.
											return gdtEventHandler.handle(method, args);
										}
									});
					gdtExpressAd = new ExpressRewardVideoAD(this, channelCode, gdtRewardListener);
					gdtExpressAd.loadAD();
				} else {
					System.out.println("ttttttttttttttttt--2, gdt init fail");
					NativeAdUtil.getInstance().loadReport(adId, 1);
					handleVideoError();
					finish();
				}
			}
		} else {
			gdtEventHandler = new AdCache.GdtEventHandler() {
				@Override
				public Object handle(Method method, Object[] args) {
					switch (method.getName()) {
					case "onADLoad":
						System.out.println("ttttttttttttttttt--1, gdt reward loaded");
						NativeAdUtil.getInstance().loadReport(adId, 0);
						break;
					case "onVideoCached":
						System.out.println("ttttttttttttttttt--1, gdt reward cached");
						if (gdtRewardAd != null) {
							gdtRewardAd.showAD();
							progressBar.setVisibility(View.GONE);
						}
						break;
					case "onVideoComplete":
						System.out.println("ttttttttttttttttt--1, gdt reward complete");
						handleVideoComplete();
						break;
					case "onReward":
						System.out.println("ttttttttttttttttt--1, gdt reward reward");
						handleRewardVerify();
						break;
					case "onError":
						AdError adError = (AdError) args[0];
						System.out.println("ttttttttttttttttt--1, gdt reward err = " + adError.getErrorMsg());
						NativeAdUtil.getInstance().loadReport(adId, 1);
						handleVideoError();
						finish();
						break;
					case "onADClose":
						System.out.println("ttttttttttttttttt--1, gdt reward close");
						handleClose();
						finish();
						break;
					case "onADExpose":
						System.out.println("ttttttttttttttttt--1, gdt reward expose");
						handleShow();
						break;
					case "onADClick":
						System.out.println("ttttttttttttttttt--1, gdt reward click");
						NativeAdUtil.getInstance().reportClick(adId);
						handleClick();
						break;
					case "onADShow":
						System.out.println("ttttttttttttttttt--1, gdt reward show");
					default:
						break;
					}
					return null;
				}
			};
			// Same reuse rule as the express path: the ad must be unshown, with more than one
			// second left before it expires.
			AdCache.GdtCachedAd cached = AdCache.getInstance().gdtCache().get(channelCode);
			boolean needload = cached == null;
			if (cached != null) {
				if (cached.rewardVideoAd() != null && !cached.rewardVideoAd().hasShown()
						&& SystemClock.elapsedRealtime() < cached.rewardVideoAd().getExpireTimestamp() - 1000) {
					System.out.println("ttttttttttttttttt--1, gdt show cached");
					progressBar.setVisibility(View.GONE);
					NativeAdUtil.getInstance().loadReport(adId, 0);
					cached.setEventHandler(gdtEventHandler);
					cached.rewardVideoAd().showAD();
				} else {
					needload = true;
				}
			}
			if (needload) {
				System.out.println("ttttttttttttttttt--1, gdt clear cached and reset loadad");
				AdCache.getInstance().gdtCache().remove(channelCode);
				// Integration versions below this constant skip the init check entirely. Newer
				// versions must initialise, or else fail as in the express path.
				if (SDKStatus.getIntegrationSDKVersion().compareToIgnoreCase("4.250.1120") < 0
						|| (GDTADManager.getInstance().isInitialized()
								|| GDTADManager.getInstance().initWith(this, appId))) {
					Class<?> gdtRewardListenerClz = Class.forName("com.qq.e.ads.rewardvideo.RewardVideoADListener");
					RewardVideoADListener gdtRewardListener = (RewardVideoADListener) Proxy.newProxyInstance(
							gdtRewardListenerClz.getClassLoader(), new Class<?>[] { gdtRewardListenerClz },
							new InvocationHandler() {
								@Override
								public Object invoke(Object proxy, Method method, Object[] args) {
									return gdtEventHandler.handle(method, args);
								}
							});
					// Newer versions take the three-argument constructor, while older ones also
					// need appId.
					if (SDKStatus.getIntegrationSDKVersion().compareToIgnoreCase("4.250.1120") >= 0) {
						gdtRewardAd = new RewardVideoAD(this, channelCode, gdtRewardListener);
					} else {
						gdtRewardAd = new RewardVideoAD(this, appId, channelCode, gdtRewardListener);
					}
					gdtRewardAd.loadAD();
				} else {
					System.out.println("ttttttttttttttttt--1, gdt init fail");
					NativeAdUtil.getInstance().loadReport(adId, 1);
					handleVideoError();
					finish();
				}
			}
		}
	}

	/**
	 * The SDK is started with appId and appKey on every call. Because the rewarded ad is a shared
	 * singleton, the listener set here replaces any earlier one, and onDestroy clears it. An ad
	 * already ready for the channel is shown at once; otherwise loadAd is called, and showing
	 * happens in onVideoAdLoadSuccess.
	 */
	private void loadSigmobAd() {
		WindAds ads = WindAds.sharedAds();
		WindAdOptions options = new WindAdOptions(appId, appKey, false);
		ads.startWithOptions(this, options);
		final WindRewardedVideoAd sigmobAd = WindRewardedVideoAd.sharedInstance();
		final WindRewardAdRequest adRequest = new WindRewardAdRequest(channelCode, null, null);
		sigmobAd.setWindRewardedVideoAdListener(new WindRewardedVideoAdListener() {
			@Override
			public void onVideoAdLoadSuccess(String placementId) {
				// Progress bar visibility acts as a show-once guard. Once an ad has been shown the
				// bar is gone, so a later load-success callback, for example after the
				// immediate-show path, is ignored.
				if (progressBar.getVisibility() == View.VISIBLE) {
					System.out.println("ttttttttttttttttt, sigmob onVideoAdLoadSuccess=" + placementId);
					progressBar.setVisibility(View.GONE);
					NativeAdUtil.getInstance().loadReport(adId, 0);
					try {
						// An IllegalArgumentException from show is treated as a play error. Other
						// exceptions are not caught here.
						sigmobAd.show(RewardAdProxyActivity.this, adRequest);
					} catch (IllegalArgumentException e) {
						handleVideoError();
						finish();
					}
				}
			}

			@Override
			public void onVideoAdLoadError(WindAdError error, String placementId) {
				System.out.println(
						"ttttttttttttttttt, sigmob onVideoAdLoadError=" + placementId + "; err=" + error.toString());
				NativeAdUtil.getInstance().loadReport(adId, 1);
				handleVideoError();
				finish();
			}

			@Override
			public void onVideoAdPlayStart(String placementId) {
				System.out.println("ttttttttttttttttt, sigmob onVideoAdPlayStart=" + placementId);
				handleShow();
			}

			@Override
			public void onVideoAdPlayError(WindAdError error, String placementId) {
				System.out.println(
						"ttttttttttttttttt, sigmob onVideoAdPlayError=" + placementId + "; err=" + error.toString());
				handleVideoError();
				finish();
			}

			@Override
			public void onVideoAdClicked(String placementId) {
				System.out.println("ttttttttttttttttt, sigmob onVideoAdClicked=" + placementId);
				NativeAdUtil.getInstance().reportClick(adId);
				handleClick();
			}

			@Override
			public void onVideoAdPlayEnd(String placementId) {
				System.out.println("ttttttttttttttttt, sigmob onVideoAdPlayEnd=" + placementId);
				// Play end is counted as both completion and reward. Since handleVideoComplete
				// sets rewarded first, the task branch in handleRewardGranted is skipped, and only
				// the reward report and onReward follow.
				handleVideoComplete();
				handleRewardVerify();
			}

			@Override
			public void onVideoAdClosed(WindRewardInfo info, String placementId) {
				System.out.println(
						"ttttttttttttttttt, sigmob onVideoAdClosed=" + placementId + "; reward=" + info.isComplete());
				// info.isComplete() is only logged; closing never decides the reward.
				handleClose();
				finish();
			}

			@Override
			public void onVideoAdPreLoadSuccess(String placementId) {
				System.out.println("ttttttttttttttttt, sigmob onVideoAdPreLoadSuccess=" + placementId);
			}

			@Override
			public void onVideoAdPreLoadFail(String placementId) {
				System.out.println("ttttttttttttttttt, sigmob onVideoAdPreLoadFail=" + placementId);
				// A preload failure is handled exactly like a load error.
				NativeAdUtil.getInstance().loadReport(adId, 1);
				handleVideoError();
				finish();
			}

		});
		if (sigmobAd.isReady(channelCode)) {
			System.out.println("ttttttttttttttttt, sigmob has loaded, play now!!!");
			try {
				progressBar.setVisibility(View.GONE);
				NativeAdUtil.getInstance().loadReport(adId, 0);
				sigmobAd.show(this, adRequest);
			} catch (Throwable e) {
				handleVideoError();
				finish();
			}
		} else {
			sigmobAd.loadAd(adRequest);
		}
	}

	private void loadBaiduAd() {
		// The SDK is initialised on every call and no cache is consulted. The ad is shown only
		// after its video has downloaded, not on onAdLoaded.
		new BDAdConfig.Builder().setAppsid(appId).build(this).init();
		baiduRewardAd = new com.baidu.mobads.sdk.api.RewardVideoAd(this, channelCode,
				new com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener() {
					@Override
					public void onAdLoaded() {
						System.out.println("ttttttttttttttttt, baidu onAdLoaded");
						NativeAdUtil.getInstance().loadReport(adId, 0);
					}

					@Override
					public void onVideoDownloadSuccess() {
						System.out.println("ttttttttttttttttt, baidu onVideoDownloadSuccess");
						progressBar.setVisibility(View.GONE);
						baiduRewardAd.show();
					}

					@Override
					public void onAdFailed(String reason) {
						System.out.println("ttttttttttttttttt, baidu onAdFailed=" + reason);
						NativeAdUtil.getInstance().loadReport(adId, 1);
						handleVideoError();
						finish();
					}

					@Override
					public void onAdShow() {
						System.out.println("ttttttttttttttttt, baidu onAdShow");
						handleShow();
					}

					@Override
					public void onAdClick() {
						System.out.println("ttttttttttttttttt, baidu onAdClick");
						NativeAdUtil.getInstance().reportClick(adId);
						handleClick();
					}

					@Override
					public void playCompletion() {
						System.out.println("ttttttttttttttttt, baidu playCompletion");
						// Baidu has no separate verify event here either, so the end of playback counts
						// as both completion and reward.
						handleVideoComplete();
						handleRewardVerify();
					}

					@Override
					public void onAdClose(float playScale) {
						System.out.println("ttttttttttttttttt, baidu onAdClose=" + playScale);
						handleClose();
						finish();
					}
				});
		baiduRewardAd.load();
	}

	/**
	 * Most callbacks hop to the UI thread with runOnUiThread before calling the handle* methods or
	 * finish. onAdLoad, onAdError's report and onAdClick's report run on the calling thread. A
	 * ready cached ad gets this listener and is shown directly; otherwise the cache entry is
	 * cleared and a new ad is built and loaded.
	 */
	private void loadSogouAd() {
		RewardVideoAdViewListener rewardListener = new RewardVideoAdViewListener() {

			@Override
			public void onReward() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, sogou onReward");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleRewardVerify();
					}
				});
			}

			@Override
			public void onAdShow() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, sogou onAdShow");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleShow();
					}
				});
			}

			// Showing here depends on sogouRewardAd, which is set only on the fresh-load path, so
			// load callbacks for a cached ad do not show it again.
			public void onAdLoad() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, sogou onAdLoad");
				NativeAdUtil.getInstance().loadReport(adId, 0);
				if (sogouRewardAd != null) {
					progressBar.setVisibility(View.GONE);
					sogouRewardAd.showAd();
				}
			}

			@Override
			public void onAdError(SGAdError error) {
				AppLog.d("RewardAdProxyActivity",
						"ttttttttttttttttt, sogou onAdError code=" + error.getErrorCode() + "; msg="
								+ error.getErrorMessage());
				NativeAdUtil.getInstance().loadReport(adId, 1);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleVideoError();
						finish();
					}
				});
			}

			@Override
			public void onAdClose() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, sogou onAdClose");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleClose();
						finish();
					}
				});
			}

			@Override
			public void onAdClick() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, sogou onAdClick");
				NativeAdUtil.getInstance().reportClick(adId);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleClick();
					}
				});
			}

			@Override
			public void onAdClickDownLoad() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, sogou onAdClickDownLoad");
			}

			@Override
			public void onVideoComplete() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, sogou onVideoComplete");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleVideoComplete();
					}
				});
			}

			public void onVideoCached() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, sogou onVideoCached");
			}

		};
		try {
			AdCache.SogouCachedAd cached = AdCache.getInstance().sogouCache().get(channelCode);
			// On the cached path, sogouRewardAd stays null, and events reach this activity through
			// the listener installed on the cached entry.
			if (cached != null && cached.isReady()) {
				progressBar.setVisibility(View.GONE);
				NativeAdUtil.getInstance().loadReport(adId, 0);
				cached.setListener(rewardListener);
				cached.sogouAd().showAd();
			} else {
				AdCache.getInstance().sogouCache().remove(channelCode);
				// The client is initialised only once per process.
				if (!AdClient.isInit())
					AdClient.init(getApplicationContext());
				List<Integer> ratios = new ArrayList<Integer>();
				ratios.add(109);
				ratios.add(110);
				ratios.add(209);
				ratios.add(210);
				sogouRewardAd = new RewardVideoAd(appId, channelCode, ratios, this, rewardListener);
				sogouRewardAd.loadAd();
			}
		} catch (Throwable e) {
			handleVideoError();
			finish();
		}
	}

	/**
	 * The controller arrives in onAdLoaded and is used in onVideoCached. If no controller has
	 * arrived by then, the cached event is turned into an error. A valid cached ad skips the
	 * request and goes through tryShowYdtAd, which polls until the ad is ready.
	 */
	private void loadYdtAd() {
		final RewardVideoAdListener2 ydtListener = new RewardVideoAdListener2() {
			@Override
			public View getSkipView(Activity activity) {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt getSkipView");
				return null;
			}

			@Override
			public void onReward() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onReward");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleRewardVerify();
					}
				});
			}

			@Override
			public void onAdShow() {
				// Unlike the other SDKs, show is not reported here; onAdExposure drives handleShow
				// instead.
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onAdShow");
			}

			@Override
			public void onAdVideoCompleted() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onAdVideoCompleted");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleVideoComplete();
					}
				});
			}

			@Override
			public void onAdExposure() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onAdExposure");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleShow();
					}
				});
			}

			@Override
			public void onAdError(com.analytics.sdk.client.AdError error) {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onAdError" + AdErrorFormatter.format(error));
				NativeAdUtil.getInstance().loadReport(adId, 1);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleVideoError();
						finish();
					}
				});
			}

			@Override
			public void onAdDismissed() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onAdDismissed");
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleClose();
						finish();
					}
				});
			}

			@Override
			public void onAdClicked() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onAdClicked");
				NativeAdUtil.getInstance().reportClick(adId);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						handleClick();
					}
				});
			}

			@Override
			public void onAdLoaded(AdController adController) {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onAdLoaded");
				ydtController = adController;
			}

			@Override
			public void onVideoCached() {
				AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt onVideoCached");
				if (ydtController != null) {
					NativeAdUtil.getInstance().loadReport(adId, 0);
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							progressBar.setVisibility(View.GONE);
							ydtController.show(RewardAdProxyActivity.this);
						}
					});
				} else {
					// Calling onAdError directly reuses its failure report, listener notification
					// and finish on the UI thread.
					onAdError(com.analytics.sdk.client.AdError.EMPTY);
				}
			}
		};
		final AdCache.YdtCachedAd cached = AdCache.getInstance().ydtCache().get(channelCode);
		// isValid selects the cached entry, while readiness to show is checked separately by
		// tryShowYdtAd.
		if (cached != null && cached.isValid()) {
			tryShowYdtAd(cached, ydtListener, 0);
		} else {
			AdCache.getInstance().ydtCache().remove(channelCode);
			YdtAdInitializer.init(AppContext.getApplication());
			ydtAdRequest = new AdRequest.Builder(AppContext.getApplication()).setCodeId(channelCode).build();
			ydtAdRequest.loadRewardVideoAd(ydtListener);
		}
	}

	// Retries every 300 ms until the cached ad is ready, giving up after 10 attempts
	private void tryShowYdtAd(final AdCache.YdtCachedAd cached, final RewardVideoAdListener2 listener,
			final int tryCount) {
		AppLog.d("RewardAdProxyActivity", "ttttttttttttttttt, ydt tryShowYdtAd tryCount=" + tryCount);
		// tryCount runs from 0 to 9 with a 300 ms delay after each failed check. That gives ten
		// readiness checks over about 2.7 s, and the error is raised on the call where tryCount
		// reaches 10.
		if (tryCount >= 10) {
			handleVideoError();
			finish();
		} else {
			if (cached.isReady()) {
				NativeAdUtil.getInstance().loadReport(adId, 0);
				progressBar.setVisibility(View.GONE);
				cached.setListener(listener);
				// Taking over the cached request means onDestroy recycles it, just like a request
				// created here.
				ydtAdRequest = cached.getRequest();
				cached.getAd().show(this);
			} else {
				MainThreadExecutor.getInstance().postDelayed(new Runnable() {
					@Override
					public void run() {
						tryShowYdtAd(cached, listener, tryCount + 1);
					}
				}, 300);
			}
		}
	}

	/**
	 * In task mode, a click after the reward marks the tracker task active and attaches the task
	 * once. A click before the reward only sets clicked, so the later reward takes the attach path
	 * instead of detach. The listener is told about every click, in or out of task mode.
	 */
	private void handleClick() {
		try {
			// VERSION_CODES.ICE_CREAM_SANDWICH is API 14. On older devices the tracker is not used
			// at all.
			if (rewardTask != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				if (rewarded) {
					ActivityTracker.getInstance().setTaskActive(true);
					if (!reported) {
						reported = true;
						ActivityTracker.getInstance().attachTask(rewardTask);
					}
				}
			}
		} catch (Throwable e) {
		}
		try {
			clicked = true;
			NativeAdUtil.MVideoAdListener listener = listenerMap.get(adId);
			if (listener != null)
				listener.onAdClick(adId);
		} catch (Exception e) {
		}
	}

	private void handleClose() {
		try {
			if (rewardTask != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				// Closing only marks the tracker task inactive. Attach and detach happen in the
				// click and reward paths.
				ActivityTracker.getInstance().setTaskActive(false);
			}
		} catch (Exception e) {
		}
		try {
			NativeAdUtil.MVideoAdListener listener = listenerMap.get(adId);
			if (listener != null)
				listener.onAdClose(adId);
		} catch (Exception e) {
		}
	}

	private void handleShow() {
		try {
			NativeAdUtil.MVideoAdListener listener = listenerMap.get(adId);
			if (listener != null)
				listener.onAdShow(adId);
		} catch (Exception e) {
		}
	}

	/**
	 * The task work runs only on the first reward or completion. Without a prior click, API 14+
	 * detaches the task, and older devices get a toast: the task message if the progress value is
	 * negative, otherwise a fixed text. With a prior click, the task is attached once. rewarded is
	 * set and onReward fires on every call, so duplicate reward events repeat the listener
	 * callback.
	 */
	private void handleRewardGranted() {
		if (!rewarded) {
			try {
				if (rewardTask != null) {
					if (!clicked) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
							ActivityTracker.getInstance().detachTask(rewardTask);
						} else if (rewardTask.getProgressValue() < 0) {
							Toast.makeText(AppContext.getApplication(), rewardTask.getTaskMessage(), Toast.LENGTH_LONG)
									.show();
						} else {
							Toast.makeText(AppContext.getApplication(), "已领50%，继续下载领取全部奖励", Toast.LENGTH_LONG).show();
						}
					} else if (!reported) {
						reported = true;
						ActivityTracker.getInstance().attachTask(rewardTask);
					}
				}
			} catch (Throwable e) {
			}
		}
		try {
			rewarded = true;
			NativeAdUtil.MVideoAdListener listener = listenerMap.get(adId);
			if (listener != null)
				listener.onReward(adId);
		} catch (Exception e) {
		}
	}

	private void handleRewardVerify() {
		// The reward is reported before the grant logic runs, even when rewarded is already true.
		NativeAdUtil.getInstance().reportReward(adId);
		handleRewardGranted();
	}

	/**
	 * This is the same task logic as handleRewardGranted; whichever of the two runs first does the
	 * task work. Completion alone sets rewarded, so finish() reports complete=true even if no
	 * verify event ever arrives. The listener gets onVideoComplete rather than onReward.
	 */
	private void handleVideoComplete() {
		if (!rewarded) {
			try {
				if (rewardTask != null) {
					if (!clicked) {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
							ActivityTracker.getInstance().detachTask(rewardTask);
						} else if (rewardTask.getProgressValue() < 0) {
							Toast.makeText(AppContext.getApplication(), rewardTask.getTaskMessage(), Toast.LENGTH_LONG)
									.show();
						} else {
							Toast.makeText(AppContext.getApplication(), "已领50%，继续下载领取全部奖励", Toast.LENGTH_LONG).show();
						}
					} else if (!reported) {
						reported = true;
						ActivityTracker.getInstance().attachTask(rewardTask);
					}
				}
			} catch (Throwable e) {
			}
		}
		try {
			rewarded = true;
			NativeAdUtil.MVideoAdListener listener = listenerMap.get(adId);
			if (listener != null)
				listener.onVideoComplete(adId);
		} catch (Exception e) {
		}
	}

	private void handleVideoError() {
		try {
			NativeAdUtil.MVideoAdListener listener = listenerMap.get(adId);
			// Errors are only passed to the listener; each caller decides whether to finish.
			if (listener != null)
				listener.onVideoError(adId);
		} catch (Exception e) {
		}
	}

	@Override
	public void finish() {
		Intent intent = new Intent();
		intent.putExtra("complete", rewarded);
		if (rewarded) {
			intent.putExtra("click", clicked);
			intent.putExtra("report", reported);
			intent.putExtra("taskMode", rewardTask != null);
		} else {
			intent.putExtra("adId", adId);
			intent.putExtra("source", source);
			intent.putExtra("taskMode", rewardTask != null);
		}
		setResult(Activity.RESULT_OK, intent);
		super.finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The entry is removed by this instance's adId, so any listener registered under the same
		// id is dropped as well.
		listenerMap.remove(adId);
		try {
			// The sigmob ad is a process-wide shared instance, so its listener is cleared here to
			// stop later events from reaching this finished activity.
			if (StringUtil.isNotEmpty(source) && source.endsWith("sigmobsdk")) {
				WindRewardedVideoAd sigmobAd = WindRewardedVideoAd.sharedInstance();
				sigmobAd.setWindRewardedVideoAdListener(null);
			}
		} catch (Throwable e) {
		}
		try {
			if (gdtExpressAd != null) {
				gdtExpressAd.destroy();
			}
		} catch (Throwable e) {
		}
		try {
			// Recycles either the request this activity created or the one taken from the cache,
			// then nulls the field so it is recycled only once.
			if (null != ydtAdRequest) {
				ydtAdRequest.recycle();
				ydtAdRequest = null;
			}
		} catch (Throwable e) {
		}
	}
}
