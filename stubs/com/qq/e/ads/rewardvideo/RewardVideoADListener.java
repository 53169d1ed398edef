/* Stand-in for the GDT ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
	void onADLoad();

	void onVideoCached();

	void onADShow();

	void onADExpose();

	void onADClick();

	void onVideoComplete();

	void onReward();

	void onADClose();

	void onError(AdError error);
}
