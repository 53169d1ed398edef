/* Stand-in for the GDT ad SDK (stubs/), which no registry serves: the members this project calls. */
package com.qq.e.comm.managers.status;

public final class SDKStatus {
	public static String getIntegrationSDKVersion() {
		return "4.290.1160";
	}
}
