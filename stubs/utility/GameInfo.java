/*
 * Stand-in for the game's ad kit (utility), which no registry serves: only the store addresses
 * that the game reads.
 */
package utility;

import android.content.Context;

public class GameInfo {
	// the publisher's store page, as named on the About page
	public static String defaultUrl = "market://search?q=pub:Example+Games";
	public static String RateUrl;

	public static void store(Context context) {
		RateUrl = "market://details?id=" + context.getPackageName();
	}
}
