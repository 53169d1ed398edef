/* Stand-in for the Sigmob ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.sigmob.windad.rewardedVideo;

public class WindRewardInfo {
	private final boolean complete;

	public WindRewardInfo(boolean complete) {
		this.complete = complete;
	}

	public boolean isComplete() {
		return complete;
	}
}
