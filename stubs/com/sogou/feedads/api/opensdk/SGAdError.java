/* Stand-in for the Sogou ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.sogou.feedads.api.opensdk;

public class SGAdError {
	private final int errorCode;
	private final String errorMessage;

	public SGAdError(int errorCode, String errorMessage) {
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
