/* Stand-in for the GDT ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;

import com.qq.e.comm.util.AdError;

import adstandin.ExpiringAd;
import adstandin.StandInAd;

public final class ExpressRewardVideoAD extends ExpiringAd {
	private final String posId;
	private final ExpressRewardVideoAdListener listener;

	public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public void loadAD() {
		StandInAd.load(posId, () -> {
			loaded();
			listener.onAdLoaded();
		}, listener::onVideoCached, () -> listener.onError(new AdError(5004, "no ad")));
	}

	public void showAD(Activity activity) {
		shown();
		StandInAd.play(() -> {
			listener.onShow();
			listener.onExpose();
		}, listener::onClick, () -> {
			listener.onVideoComplete();
			listener.onReward();
		}, listener::onClose);
	}

	/** Frees the ad; the stand-in holds nothing to free. */
	public void destroy() {
	}
}
