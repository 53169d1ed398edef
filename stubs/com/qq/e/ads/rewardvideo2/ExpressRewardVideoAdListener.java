/* Stand-in for the GDT ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.qq.e.ads.rewardvideo2;

import com.qq.e.comm.util.AdError;

public interface ExpressRewardVideoAdListener {
	void onAdLoaded();

	void onVideoCached();

	void onShow();

	void onExpose();

	void onClick();

	void onVideoComplete();

	void onReward();

	void onClose();

	void onError(AdError error);
}
