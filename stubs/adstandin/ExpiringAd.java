/* Stand-in, not an ad SDK: a loaded ad that knows whether it was shown and when it expires (stubs/). */
package adstandin;

import android.os.SystemClock;

public abstract class ExpiringAd {
	/** How long a loaded ad stays valid, on the elapsedRealtime clock. */
	public static final long VALID_MS = 30 * 60 * 1000;
	private long expireTimestamp;
	private boolean shown;

	protected void loaded() {
		expireTimestamp = SystemClock.elapsedRealtime() + VALID_MS;
	}

	protected void shown() {
		shown = true;
	}

	public boolean hasShown() {
		return shown;
	}

	public long getExpireTimestamp() {
		return expireTimestamp;
	}
}
