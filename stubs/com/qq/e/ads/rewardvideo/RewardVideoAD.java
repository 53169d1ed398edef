/* Stand-in for the GDT ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import adstandin.ExpiringAd;
import adstandin.StandInAd;

public final class RewardVideoAD extends ExpiringAd {
	private final String posId;
	private final RewardVideoADListener listener;

	public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
		this.posId = posId;
		this.listener = listener;
	}

	public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
		this(context, posId, listener);
	}

	public void loadAD() {
		StandInAd.load(posId, () -> {
			loaded();
			listener.onADLoad();
		}, listener::onVideoCached, () -> listener.onError(new AdError(5004, "no ad")));
	}

	public void showAD() {
		shown();
		StandInAd.play(() -> {
			listener.onADShow();
			listener.onADExpose();
		}, listener::onADClick, () -> {
			listener.onVideoComplete();
			listener.onReward();
		}, listener::onADClose);
	}
}
