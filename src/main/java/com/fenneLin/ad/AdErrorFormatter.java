/*
 * Renders an error as " code=3; msg=text", with a leading space so the text can be appended.
 */
package com.fenneLin.ad;

import com.analytics.sdk.client.AdError;

public final class AdErrorFormatter {
	public static String format(AdError error) {
		return " code=" + error.getErrorCode() + "; msg=" + error.getErrorMessage();
	}
}
