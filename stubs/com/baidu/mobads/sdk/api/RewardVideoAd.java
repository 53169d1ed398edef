/* Stand-in for the Baidu ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import adstandin.StandInAd;

public final class RewardVideoAd {
	private final String adPlaceId;
	private final RewardVideoAdListener listener;

	public interface RewardVideoAdListener {
		void onAdLoaded();

		void onVideoDownloadSuccess();

		void onAdFailed(String reason);

		void onAdShow();

		void onAdClick();

		void playCompletion();

		void onAdClose(float playScale);
	}

	public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
		this.adPlaceId = adPlaceId;
		this.listener = listener;
	}

	public void load() {
		StandInAd.load(adPlaceId, listener::onAdLoaded, listener::onVideoDownloadSuccess,
				() -> listener.onAdFailed("no ad"));
	}

	public void show() {
		StandInAd.play(listener::onAdShow, listener::onAdClick, listener::playCompletion, () -> listener.onAdClose(1f));
	}
}
