/*
 * Stand-in, not an ad SDK: the rules that the ad network stand-ins in stubs/ share. A load answers later on the
 * main looper; a show plays the video on the main looper's clock, then an end card until the viewer closes it.
 */
package adstandin;

import android.os.Handler;
import android.os.Looper;

public final class StandInAd {
	/** How long a video plays, on the main looper's clock. */
	public static final long VIDEO_MS = 3000;
	/** How long the end card stays before the viewer closes it. */
	public static final long END_CARD_MS = 1000;
	/** When the viewer taps the ad, in ms from the start of play; negative: never. Set by the example and tests. */
	public static long tapAt = -1;

	private static void post(Runnable event, long delay) {
		new Handler(Looper.getMainLooper()).postDelayed(event, delay);
	}

	/** A non-empty placement id is loaded, then its video cached; an empty one gets the load error. */
	public static void load(String placementId, Runnable loaded, Runnable cached, Runnable error) {
		if (placementId == null || placementId.isEmpty()) {
			post(error, 0);
			return;
		}
		post(loaded, 0);
		post(cached, 500);
	}

	/** shown at once; clicked at tapAt; ended (completion and reward) after the video; closed after the end card. */
	public static void play(Runnable shown, Runnable clicked, Runnable ended, Runnable closed) {
		shown.run();
		if (tapAt >= 0) {
			post(clicked, tapAt);
		}
		post(ended, VIDEO_MS);
		post(closed, VIDEO_MS + END_CARD_MS);
	}
}
