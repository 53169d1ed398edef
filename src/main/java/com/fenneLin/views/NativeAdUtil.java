/*
 * Reports load, click and reward events for an ad id as GETs on the report path. They are queued
 * on PlatformClient's single background thread, so they reach the server in the order reported.
 * The file also declares MVideoAdListener, the callbacks a caller gets for one rewarded video.
 */
package com.fenneLin.views;

import com.fenneLin.ad.NativeAdReporter;
import com.fenneLin.utils.AppLog;
import com.fenneLin.utils.PlatformClient;

import java.net.URLEncoder;

/** Reports ad events to the ad platform's server in the background; a failure is only logged. */
public final class NativeAdUtil implements NativeAdReporter {
	private static final NativeAdUtil INSTANCE = new NativeAdUtil();

	/** The caller's listener of one rewarded video; each callback carries the ad id. */
	public interface MVideoAdListener {
		void onAdShow(String adId);

		void onAdClick(String adId);

		void onVideoComplete(String adId);

		void onReward(String adId);

		void onAdClose(String adId);

		void onVideoError(String adId);
	}

	public static NativeAdUtil getInstance() {
		return INSTANCE;
	}

	/** Status 0: the ad loaded; 1: its load failed. */
	public void loadReport(String adId, int status) {
		report(adId, "load", status);
	}

	@Override
	public void reportClick(String adId) {
		report(adId, "click", 0);
	}

	@Override
	public void reportReward(String adId) {
		report(adId, "reward", 0);
	}

	private void report(final String adId, final String event, final int status) {
		PlatformClient.execute(new Runnable() {
			@Override
			public void run() {
				try {
					// adId is URL-encoded, and a null one is sent as the text null. For example, a
					// click on ad1 requests report?adId=ad1&event=click&status=0.
					PlatformClient.get("report?adId=" + URLEncoder.encode(String.valueOf(adId), "UTF-8") + "&event="
							+ event + "&status=" + status);
				} catch (Exception e) {
					AppLog.d("NativeAdUtil", "report " + event + " of " + adId + " failed: " + e);
				}
			}
		});
	}
}
