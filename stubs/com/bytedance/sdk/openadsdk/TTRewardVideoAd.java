/* Stand-in for the ByteDance ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import adstandin.StandInAd;

public final class TTRewardVideoAd {
	private RewardAdInteractionListener listener;

	public interface RewardAdInteractionListener {
		void onAdShow();

		void onAdVideoBarClick();

		void onVideoComplete();

		void onRewardVerify(boolean rewardVerify);

		void onAdClose();
	}

	public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
		this.listener = listener;
	}

	/**
	 * Ignored here; in the ByteDance SDK it sets whether the video shows its download bar.
	 */
	public void setShowDownLoadBar(boolean show) {
	}

	public void showRewardVideoAd(Activity activity) {
		StandInAd.play(() -> listener.onAdShow(), () -> listener.onAdVideoBarClick(), () -> {
			listener.onVideoComplete();
			listener.onRewardVerify(true);
		}, () -> listener.onAdClose());
	}
}
