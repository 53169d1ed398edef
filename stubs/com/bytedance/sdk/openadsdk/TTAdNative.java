/* Stand-in for the ByteDance ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.bytedance.sdk.openadsdk;

import adstandin.StandInAd;

public final class TTAdNative {
	public interface RewardVideoAdListener {
		void onError(int code, String message);

		void onRewardVideoAdLoad(TTRewardVideoAd ad);

		void onRewardVideoCached();
	}

	public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
		StandInAd.load(slot.getCodeId(), () -> listener.onRewardVideoAdLoad(new TTRewardVideoAd()),
				listener::onRewardVideoCached, () -> listener.onError(20001, "no ad"));
	}
}
