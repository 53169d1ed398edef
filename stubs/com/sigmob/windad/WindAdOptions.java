/* Stand-in for the Sigmob ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.sigmob.windad;

public class WindAdOptions {
	/**
	 * Drops appId and appKey, which Sigmob's SDK start reads.
	 */
	public WindAdOptions(String appId, String appKey, boolean usePersonalizedAd) {
	}
}
