/*
 * Starts loading one rewarded video per channel code ahead of time and keeps it in a per-network
 * map, where each entry fills in as the network's callbacks arrive. preload picks the network by
 * the suffix of the config's source, initialises that SDK if needed, stores a fresh entry and
 * starts the load. Callers read the maps and attach their own listener or event handler to an
 * entry, and the entry then forwards the network's callbacks to it. For gdtsdk, sogousdk and
 * ydtsdk the network's listener is a java.lang.reflect.Proxy, so every callback passes through one
 * invoke method.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdRequest;
import com.analytics.sdk.client.video.RewardVideoAdListener2;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fenneLin.app.AppContext;
import com.fenneLin.utils.AppLog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.managers.status.SDKStatus;
import com.sogou.feedads.api.AdClient;
import com.sogou.feedads.api.RewardVideoAd;
import com.sogou.feedads.api.RewardVideoAdViewListener;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Preloaded rewarded videos, by channel code, that RewardAdProxyActivity shows at once when they are ready. */
public final class AdCache {
	private static final AdCache INSTANCE = new AdCache();
	/**
	 * Each map is keyed by channel code. A later preload of the same code replaces the entry, and
	 * this class never removes entries.
	 */
	private final Map<String, SnsCachedAd> snsCache = new HashMap<String, SnsCachedAd>();
	private final Map<String, GdtCachedAd> gdtCache = new HashMap<String, GdtCachedAd>();
	private final Map<String, SogouCachedAd> sogouCache = new HashMap<String, SogouCachedAd>();
	private final Map<String, YdtCachedAd> ydtCache = new HashMap<String, YdtCachedAd>();

	/** Gets the events of a GDT ad's listener. */
	public interface GdtEventHandler {
		/**
		 * Receives each listener call as the method and its arguments; the returned value goes
		 * back to the SDK as the listener's answer.
		 */
		Object handle(Method method, Object[] args);
	}

	public static AdCache getInstance() {
		return INSTANCE;
	}

	public Map<String, SnsCachedAd> snsCache() {
		return snsCache;
	}

	public Map<String, GdtCachedAd> gdtCache() {
		return gdtCache;
	}

	public Map<String, SogouCachedAd> sogouCache() {
		return sogouCache;
	}

	public Map<String, YdtCachedAd> ydtCache() {
		return ydtCache;
	}

	/**
	 * Builds a dynamic proxy that implements the one listener interface, so every SDK callback
	 * reaches the handler's invoke. The unchecked cast holds because the proxy implements type.
	 */
	@SuppressWarnings("unchecked")
	private static <T> T listener(Class<T> type, InvocationHandler handler) {
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
	}

	/** Loads the ad of the config into its cache, as RewardAdProxyActivity loads it; other sources are left alone. */
	public void preload(Activity activity, AdConfig config) {
		// String.valueOf turns a null source into the text "null", which matches no suffix, so
		// nothing is loaded.
		String source = String.valueOf(config.getSource());
		String code = config.getChannelCode();
		AppLog.d("AdCache", "preload " + source + " " + code);
		// Sources are matched by suffix, so any longer name that ends in snssdk also takes this
		// path.
		if (source.endsWith("snssdk")) {
			final SnsCachedAd cached = new SnsCachedAd();
			// The entry is stored before the load starts, so a lookup can find it while ad is
			// still null and ready is false.
			snsCache.put(code, cached);
			TtAdManager.init(AppContext.getApplication(), config.getAppId());
			TtAdManager.getInstance().createAdNative(activity.getApplicationContext()).loadRewardVideoAd(
					new AdSlot.Builder().setCodeId(code).build(), new TTAdNative.RewardVideoAdListener() {
						@Override
						public void onError(int errorCode, String message) {
							AppLog.d("AdCache", "sns preload error = " + message);
						}

						@Override
						public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
							// The ad object arrives first, and ready turns true only when the
							// video itself is cached. A load error leaves both unset.
							cached.ad = ad;
						}

						@Override
						public void onRewardVideoCached() {
							cached.ready = true;
						}
					});
		} else if (source.endsWith("gdtsdk")) {
			// If GDT is not initialised and initialisation fails, the method returns before any
			// entry is made, so no cached ad exists for the code.
			if (!GDTADManager.getInstance().isInitialized()
					&& !GDTADManager.getInstance().initWith(activity, config.getAppId())) {
				return;
			}
			final GdtCachedAd cached = new GdtCachedAd();
			gdtCache.put(code, cached);
			// One handler serves either ad type. Each callback goes to the GdtEventHandler set on
			// the entry at that moment; while none is set, the callback is dropped and null is
			// returned.
			InvocationHandler toHandler = new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) {
					GdtEventHandler handler = cached.handler;
					return handler == null ? null : handler.handle(method, args);
				}
			};
			// The express ad is chosen only when the integrated SDK version is at or above the
			// given string, compared case-insensitively as text, and the config's sdkCode is
			// "template". Every other case loads the classic ad.
			if (SDKStatus.getIntegrationSDKVersion().compareToIgnoreCase("4.290.1160") >= 0
					&& "template".equalsIgnoreCase(config.getSdkCode())) {
				cached.expressAd = new ExpressRewardVideoAD(activity, code,
						listener(ExpressRewardVideoAdListener.class, toHandler));
				cached.expressAd.loadAD();
			} else {
				cached.rewardVideoAd = new RewardVideoAD(activity, code, listener(RewardVideoADListener.class, toHandler));
				cached.rewardVideoAd.loadAD();
			}
		} else if (source.endsWith("sogousdk")) {
			final SogouCachedAd cached = new SogouCachedAd();
			sogouCache.put(code, cached);
			// The client is initialised only when it reports that it is not yet initialised.
			if (!AdClient.isInit())
				AdClient.init(activity.getApplicationContext());
			// The ad gets the app id, the code, the fixed list of numbers and the activity it
			// loads in.
			cached.ad = new RewardVideoAd(config.getAppId(), code, Arrays.asList(109, 110, 209, 210),
					activity, listener(RewardVideoAdViewListener.class, new InvocationHandler() {
						@Override
						public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
							// onAdLoad marks the entry ready before forwarding, so readiness is
							// recorded even while no listener is attached.
							if ("onAdLoad".equals(method.getName())) {
								cached.ready = true;
							}
							// Every call is forwarded by reflection to the listener set on the
							// entry. Before one is set, the call is dropped and null is returned.
							return cached.listener == null ? null : method.invoke(cached.listener, args);
						}
					}));
			cached.ad.loadAd();
		} else if (source.endsWith("ydtsdk")) {
			final YdtCachedAd cached = new YdtCachedAd();
			ydtCache.put(code, cached);
			// Initialised once for the app, against the application, before the request is built.
			YdtAdInitializer.init(AppContext.getApplication());
			cached.request = new AdRequest.Builder(AppContext.getApplication()).setCodeId(code).build();
			cached.request.loadRewardVideoAd(listener(RewardVideoAdListener2.class, new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
					String name = method.getName();
					// onAdLoaded hands over the controller used to show the ad, and onVideoCached
					// marks the entry ready. onAdError marks it invalid, and nothing here sets it
					// valid again.
					if ("onAdLoaded".equals(name)) {
						cached.ad = (AdController) args[0];
					} else if ("onVideoCached".equals(name)) {
						cached.ready = true;
					} else if ("onAdError".equals(name)) {
						cached.valid = false;
					}
					return cached.listener == null ? null : method.invoke(cached.listener, args);
				}
			}));
		}
	}

	/**
	 * Filled by the preload callbacks; ad stays null until the load answers.
	 */
	public static final class SnsCachedAd {
		private TTRewardVideoAd ad;
		private boolean ready;

		public TTRewardVideoAd getAd() {
			return ad;
		}

		/** True once the video is cached. */
		public boolean isReady() {
			return ready;
		}
	}

	/**
	 * Only one of expressAd and rewardVideoAd is set, following the choice made in preload.
	 */
	public static final class GdtCachedAd {
		private ExpressRewardVideoAD expressAd;
		private RewardVideoAD rewardVideoAd;
		private GdtEventHandler handler;

		public ExpressRewardVideoAD expressAd() {
			return expressAd;
		}

		public RewardVideoAD rewardVideoAd() {
			return rewardVideoAd;
		}

		/** The ad's events go to the handler set last, and are dropped while none is set. */
		public void setEventHandler(GdtEventHandler handler) {
			this.handler = handler;
		}
	}

	public static final class SogouCachedAd {
		private RewardVideoAd ad;
		private boolean ready;
		private RewardVideoAdViewListener listener;

		public RewardVideoAd sogouAd() {
			return ad;
		}

		/** True once loaded. */
		public boolean isReady() {
			return ready;
		}

		public void setListener(RewardVideoAdViewListener listener) {
			this.listener = listener;
		}
	}

	public static final class YdtCachedAd {
		private AdRequest request;
		private AdController ad;
		private boolean ready;
		/**
		 * Starts true, so an entry counts as valid until an onAdError arrives.
		 */
		private boolean valid = true;
		private RewardVideoAdListener2 listener;

		public AdRequest getRequest() {
			return request;
		}

		public AdController getAd() {
			return ad;
		}

		/** True once the video is cached. */
		public boolean isReady() {
			return ready;
		}

		/** True unless the load failed. */
		public boolean isValid() {
			return valid;
		}

		public void setListener(RewardVideoAdListener2 listener) {
			this.listener = listener;
		}
	}
}
