/* Stand-in for the ydt ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.analytics.sdk.client;

import android.content.Context;

import com.analytics.sdk.client.video.RewardVideoAdListener2;

import adstandin.StandInAd;

public final class AdRequest {
	private String codeId;

	public void loadRewardVideoAd(RewardVideoAdListener2 listener) {
		StandInAd.load(codeId, () -> listener.onAdLoaded(new AdController(listener)), listener::onVideoCached,
				() -> listener.onAdError(new AdError(40001, "no ad")));
	}

	/** Frees the request; the stand-in holds nothing to free. */
	public void recycle() {
	}

	public static final class Builder {
		private final AdRequest request = new AdRequest();

		public Builder(Context context) {
		}

		public Builder setCodeId(String codeId) {
			request.codeId = codeId;
			return this;
		}

		public AdRequest build() {
			return request;
		}
	}
}
