/*
 * Holds one rewarded video's settings as plain fields, filled by the caller before AdCache.preload
 * or RewardAdProxyActivity.start. AdCache picks the network by the suffix of source and loads the
 * placement named by channelCode with appId. It also reads sdkCode to choose GDT's express ad.
 */
package com.fenneLin.ad;

/** What the caller fills for one rewarded video: the network's placement and app, and the platform's ad id. */
public class AdConfig {
	private String channelCode;
	private String source;
	private String appId;
	private String appKey;
	private String adId;
	private String sdkCode;

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getAdId() {
		return adId;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public String getSdkCode() {
		return sdkCode;
	}

	public void setSdkCode(String sdkCode) {
		this.sdkCode = sdkCode;
	}
}
