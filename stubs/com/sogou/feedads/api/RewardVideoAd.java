/* Stand-in for the Sogou ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.sogou.feedads.api;

import android.app.Activity;

import com.sogou.feedads.api.opensdk.SGAdError;

import java.util.List;

import adstandin.StandInAd;

public final class RewardVideoAd {
	private final String code;
	private final RewardVideoAdViewListener listener;

	public RewardVideoAd(String appId, String code, List<Integer> ratios, Activity activity,
			RewardVideoAdViewListener listener) {
		this.code = code;
		this.listener = listener;
	}

	public void loadAd() {
		StandInAd.load(code, listener::onAdLoad, listener::onVideoCached,
				() -> listener.onAdError(new SGAdError(1001, "no ad")));
	}

	public void showAd() {
		StandInAd.play(listener::onAdShow, listener::onAdClick, () -> {
			listener.onVideoComplete();
			listener.onReward();
		}, listener::onAdClose);
	}
}
