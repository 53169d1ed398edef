/* Stand-in for the ydt ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.analytics.sdk.client;

public class AdError {
	/** No ad to show. */
	public static final AdError EMPTY = new AdError(-1, "empty ad");
	private final int errorCode;
	private final String errorMessage;

	public AdError(int errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}
}
