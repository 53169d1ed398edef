/*
 * Lets click and reward reports be made through an interface, each event named by its ad id.
 */
package com.fenneLin.ad;

/** Tells the ad platform of a viewer's click on an ad and of a reward it gave. */
public interface NativeAdReporter {
	void reportClick(String adId);

	void reportReward(String adId);
}
