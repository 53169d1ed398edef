/* Stand-in for the ydt ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.analytics.sdk.client.video;

import android.app.Activity;
import android.view.View;

import com.analytics.sdk.client.AdController;
import com.analytics.sdk.client.AdError;

public interface RewardVideoAdListener2 {
	void onAdLoaded(AdController controller);

	void onVideoCached();

	void onAdError(AdError error);

	View getSkipView(Activity activity);

	void onAdShow();

	void onAdExposure();

	void onAdClicked();

	void onAdVideoCompleted();

	void onReward();

	void onAdDismissed();
}
