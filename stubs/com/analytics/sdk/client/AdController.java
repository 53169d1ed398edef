/* Stand-in for the ydt ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.analytics.sdk.client;

import android.app.Activity;

import com.analytics.sdk.client.video.RewardVideoAdListener2;

import adstandin.StandInAd;

public final class AdController {
	private final RewardVideoAdListener2 listener;

	AdController(RewardVideoAdListener2 listener) {
		this.listener = listener;
	}

	public void show(Activity activity) {
		StandInAd.play(() -> {
			listener.onAdShow();
			listener.onAdExposure();
		}, listener::onAdClicked, () -> {
			listener.onAdVideoCompleted();
			listener.onReward();
		}, listener::onAdDismissed);
	}
}
