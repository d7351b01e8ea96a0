/*
 * Stand-in for the game's ad kit (utility), which no registry serves: it keeps what MainActivity
 * hands over and records whether the ad refresh runs; no ads are fetched.
 */
package utility;

public class Ads {
	private static final Ads instance = new Ads();
	public static String AppUserAgent, IMEI, gaid;
	boolean timerRunning;

	public static Ads getInstance() {
		return instance;
	}

	public void startTimer() {
		timerRunning = true;
	}

	public void stopTimer() {
		timerRunning = false;
	}
}
