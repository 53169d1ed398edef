/* Stand-in for the Sogou ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.sogou.feedads.api;

import com.sogou.feedads.api.opensdk.SGAdError;

public interface RewardVideoAdViewListener {
	void onAdLoad();

	void onVideoCached();

	void onAdError(SGAdError error);

	void onAdShow();

	void onAdClick();

	void onAdClickDownLoad();

	void onVideoComplete();

	void onReward();

	void onAdClose();
}
