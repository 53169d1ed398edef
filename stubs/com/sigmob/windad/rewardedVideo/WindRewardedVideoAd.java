/* Stand-in for the Sigmob ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;

import com.sigmob.windad.WindAdError;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import adstandin.StandInAd;

/** One shared object: the events go to the listener set last, and none while it is null. */
public final class WindRewardedVideoAd {
	private static final WindRewardedVideoAd INSTANCE = new WindRewardedVideoAd();
	private final Set<String> ready = new HashSet<>();
	private WindRewardedVideoAdListener listener;

	public static WindRewardedVideoAd sharedInstance() {
		return INSTANCE;
	}

	public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
		this.listener = listener;
	}

	private Runnable event(Consumer<WindRewardedVideoAdListener> event) {
		return () -> {
			if (listener != null) {
				event.accept(listener);
			}
		};
	}

	/** True while a loaded ad of the placement is not yet shown. */
	public boolean isReady(String placementId) {
		return ready.contains(placementId);
	}

	public void loadAd(WindRewardAdRequest request) {
		String id = request.getPlacementId();
		StandInAd.load(id, event(l -> l.onVideoAdPreLoadSuccess(id)), () -> {
			ready.add(id);
			event(l -> l.onVideoAdLoadSuccess(id)).run();
		}, event(l -> l.onVideoAdLoadError(new WindAdError(500422, "no ad"), id)));
	}

	public void show(Activity activity, WindRewardAdRequest request) {
		String id = request.getPlacementId();
		if (!ready.remove(id)) {
			throw new IllegalArgumentException("no ready ad for placement " + id);
		}
		StandInAd.play(event(l -> l.onVideoAdPlayStart(id)), event(l -> l.onVideoAdClicked(id)),
				event(l -> l.onVideoAdPlayEnd(id)), event(l -> l.onVideoAdClosed(new WindRewardInfo(true), id)));
	}
}
