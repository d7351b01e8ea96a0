/*
 * Hosts the game in a full-screen activity and keeps the player's unlocked level across sessions.
 * On creation it records ad-related device data in Ads' static fields, starts a background lookup
 * of the advertising ID, and loads the saved level into user_level, which the level-select grid
 * reads. Progress is written to the activity's private preferences under the key "Level" on pause
 * and reloaded on resume, and the ad timer is stopped and restarted alongside. The back button
 * walks the GameCanvas page flags back one screen, resetting Gameplay1's shared round state on the
 * way, and offers an exit dialog from the home page.
 */
package tg.eggworld;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import utility.Ads;
import utility.GameInfo;

public class MainActivity extends Activity {
	/**
	 * The WebView is read only for its user-agent string, which is handed to Ads.
	 */
	WebView mwebView;
	
	/**
	 * user_level is the highest unlocked level shown on the level grid. stored_level holds the
	 * value last read from preferences and stays 0 until a save exists.
	 */
	public static int  user_level = 1 , stored_level ;

	Ads objAds = Ads.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_main);

		
		GameInfo.store(this.getApplicationContext());
		mwebView = findViewById(R.id.webView1);
		Ads.AppUserAgent = mwebView.getSettings().getUserAgentString();

		TelephonyManager tManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		Ads.IMEI = tManager.getDeviceId();

		try {
			// The ID lookup finishes on its own thread, so Ads.gaid is filled in some time after
			// onCreate returns, not before getState runs.
			getIdThread();
 
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}

		getState();

	}

	/**
	 * The advertising-ID call blocks, so it runs on a new thread. If the lookup fails, adInfo
	 * stays null and getId throws; that exception is caught, leaving Ads.gaid untouched.
	 */
	public void getIdThread() {
		try {

			Thread t = new Thread(new Runnable() {
				@Override
				public void run() {

					synchronized (this)

					{
						AdvertisingIdClient.Info adInfo = null;
						try {

							try {
								adInfo = AdvertisingIdClient
										.getAdvertisingIdInfo(getBaseContext());

							} catch (IllegalStateException e) {

								e.printStackTrace();
							} catch (GooglePlayServicesRepairableException e) {

								e.printStackTrace();
							}
						} catch (IOException e) {

						}

						catch (GooglePlayServicesNotAvailableException e) {

						}

						try {
							Ads.gaid = adInfo.getId();

						} catch (Exception e) {
						}
					}
				}
			});
			t.start();

		} catch (Exception e1) {

		}
	}

	
	public void saveState() {

		SharedPreferences preferences = getPreferences(MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();

		// Writes the larger of the current and the last loaded level, so a lower user_level never
		// overwrites saved progress. With stored_level 7 and user_level 5, the key keeps "7".
		// commit() writes synchronously, so the value is stored before any System.exit that
		// follows.
		if (user_level >= stored_level) {

			editor.putString("Level", String.valueOf(user_level));

			editor.commit();
		}

		else {

			editor.putString("Level", String.valueOf(stored_level));

			editor.commit();

		}
	}

	public void getState() {

		SharedPreferences preferences = getPreferences(MODE_PRIVATE);

		// Without a saved key both fields keep their current values, so a first launch starts at
		// level 1 with stored_level 0.
		if (preferences.contains("Level")) {

			stored_level = Integer.parseInt(preferences.getString("Level",
					null));
			user_level = Integer.parseInt(preferences.getString("Level",
					null));

		}

	}

	@Override
	public void onBackPressed() {
		
		// This check stands apart from the else-if chain below. That chain tests only the other
		// page flags, so on the home page a press just shows this dialog.
		try { if (GameCanvas.homepage) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle("Want to exit ?").setIcon(R.drawable.icon21);
			alert.setCancelable(false).setPositiveButton("Yes",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							saveState();
							// Progress is saved first because System.exit ends the process at
							// once, without the usual pause callback.
							System.exit(0);
						}
					});

			alert.setNegativeButton("No", null);

			alert.setNeutralButton(R.string.RateIt,
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {

							saveState();
							// The rate link comes from GameInfo.RateUrl; the app saves and exits
							// right after launching it.
							Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri
									.parse(GameInfo.RateUrl));
							startActivity(rateIntent);

							System.exit(0);

						}
					});

			alert.create().show();

		}
		
		 // From gameplay, back returns to the home page and clears the round's lists, counters and
		 // tray offset. The level targets are left as they are.
		 if (GameCanvas.Gameplay1) {
			GameCanvas.Gameplay1 = false;
			GameCanvas.homepage = true;
			Gameplay1.k = 0;
			Gameplay1.xpos.removeAll(Gameplay1.xpos);
			Gameplay1.ypos.removeAll(Gameplay1.ypos);
			Gameplay1.xrpos.removeAll(Gameplay1.xrpos);
			Gameplay1.yrpos.removeAll(Gameplay1.yrpos);
			Gameplay1.xspos.removeAll(Gameplay1.xspos);
			Gameplay1.yspos.removeAll(Gameplay1.yspos);
			Gameplay1.xmpos.removeAll(Gameplay1.xmpos);
			Gameplay1.ympos.removeAll(Gameplay1.ympos);

			Gameplay1.xbpos.removeAll(Gameplay1.xbpos);
			Gameplay1.ybpos.removeAll(Gameplay1.ybpos);
			Gameplay1.alb.clear();
			Gameplay1.al_tray.clear();
			Gameplay1.is_pause = false;
			Gameplay1.bomb_collect = 0;
			Gameplay1.egg1_collect = 0;
			Gameplay1.egg2_collect = 0;
			Gameplay1.egg3_collect = 0;
			Gameplay1.egg4_collect = 0;
			Gameplay1.noofeggs = 0;
			

			Gameplay1.totalegg1 = 0;
			Gameplay1.totalegg2 = 0;
			Gameplay1.totalegg3 = 0;
			Gameplay1.totalegg4 = 0;
			
			Gameplay1.x1 = 0;
			Gameplay1.x2 = 0;
			Gameplay1.x3 = 0;
			Gameplay1.x4 = 0;

			Gameplay1.movetray = 0;

			Gameplay1.alb.clear();
			Gameplay1.xbpos.clear();
			Gameplay1.ybpos.clear();
		}

		else if (GameCanvas.levelpage) {

			// From the level grid, back goes home and resets the per-round positions, counters and
			// tray offset.
			GameCanvas.levelpage = false;
			GameCanvas.homepage = true;

			Gameplay1.k = 0;
			Gameplay1.xpos.removeAll(Gameplay1.xpos);
			Gameplay1.ypos.removeAll(Gameplay1.ypos);
			Gameplay1.xrpos.removeAll(Gameplay1.xrpos);
			Gameplay1.yrpos.removeAll(Gameplay1.yrpos);
			Gameplay1.xspos.removeAll(Gameplay1.xspos);
			Gameplay1.yspos.removeAll(Gameplay1.yspos);
			Gameplay1.xmpos.removeAll(Gameplay1.xmpos);
			Gameplay1.ympos.removeAll(Gameplay1.ympos);
			Gameplay1.xbpos.removeAll(Gameplay1.xbpos);
			Gameplay1.ybpos.removeAll(Gameplay1.ybpos);
			Gameplay1.is_pause = false;

			Gameplay1.x1 = 0;
			Gameplay1.x2 = 0;
			Gameplay1.x3 = 0;
			Gameplay1.x4 = 0;

			Gameplay1.bomb_collect = 0;

			Gameplay1.egg1_collect = 0;
			Gameplay1.egg2_collect = 0;
			Gameplay1.egg3_collect = 0;
			Gameplay1.egg4_collect = 0;

			Gameplay1.movetray = 0;
			Gameplay1.noofeggs = 0;

		}

		else if (GameCanvas.Levelfailepage) {
			// A failed level goes back to the level grid rather than home, so a level can be
			// picked again.
			GameCanvas.Levelfailepage = false;
			GameCanvas.levelpage = true;
			
			Gameplay1.k = 0;
			Gameplay1.xpos.removeAll(Gameplay1.xpos);
			Gameplay1.ypos.removeAll(Gameplay1.ypos);
			Gameplay1.xrpos.removeAll(Gameplay1.xrpos);
			Gameplay1.yrpos.removeAll(Gameplay1.yrpos);
			Gameplay1.xspos.removeAll(Gameplay1.xspos);
			Gameplay1.yspos.removeAll(Gameplay1.yspos);
			Gameplay1.xmpos.removeAll(Gameplay1.xmpos);
			Gameplay1.ympos.removeAll(Gameplay1.ympos);
			Gameplay1.xbpos.removeAll(Gameplay1.xbpos);
			Gameplay1.ybpos.removeAll(Gameplay1.ybpos);
			Gameplay1.is_pause = false;

			Gameplay1.x1 = 0;
			Gameplay1.x2 = 0;
			Gameplay1.x3 = 0;
			Gameplay1.x4 = 0;

			Gameplay1.bomb_collect = 0;

			Gameplay1.egg1_collect = 0;
			Gameplay1.egg2_collect = 0;
			Gameplay1.egg3_collect = 0;
			Gameplay1.egg4_collect = 0;

			Gameplay1.movetray = 0;

			Gameplay1.alb.clear();
			Gameplay1.xbpos.clear();
			Gameplay1.ybpos.clear();

			Gameplay1.noofeggs = 0;

			Gameplay1.totalegg1 = 0;
			Gameplay1.totalegg2 =0;
			Gameplay1.totalegg3 = 0;
			Gameplay1.totalegg4 = 0;
			

		}

		else if (GameCanvas.levelcompletepage) {
			// After a completed level, back goes home with the same round reset.
			GameCanvas.levelcompletepage = false;
			GameCanvas.homepage = true;
			
			Gameplay1.k = 0;
			Gameplay1.xpos.removeAll(Gameplay1.xpos);
			Gameplay1.ypos.removeAll(Gameplay1.ypos);
			Gameplay1.xrpos.removeAll(Gameplay1.xrpos);
			Gameplay1.yrpos.removeAll(Gameplay1.yrpos);
			Gameplay1.xspos.removeAll(Gameplay1.xspos);
			Gameplay1.yspos.removeAll(Gameplay1.yspos);
			Gameplay1.xmpos.removeAll(Gameplay1.xmpos);
			Gameplay1.ympos.removeAll(Gameplay1.ympos);
			Gameplay1.xbpos.removeAll(Gameplay1.xbpos);
			Gameplay1.ybpos.removeAll(Gameplay1.ybpos);
			Gameplay1.is_pause = false;

			Gameplay1.x1 = 0;
			Gameplay1.x2 = 0;
			Gameplay1.x3 = 0;
			Gameplay1.x4 = 0;

			Gameplay1.movetray = 0;

			Gameplay1.alb.clear();
			Gameplay1.xbpos.clear();
			Gameplay1.ybpos.clear();

			Gameplay1.noofeggs = 0;

			Gameplay1.totalegg1 = 0;
			Gameplay1.totalegg2 =0;
			Gameplay1.totalegg3 = 0;
			Gameplay1.totalegg4 = 0;
					}

		else if (GameCanvas.aboutuspage) 
		{
			GameCanvas.aboutuspage = false;
			GameCanvas.homepage = true;
			
			Gameplay1.k = 0;
			Gameplay1.xpos.removeAll(Gameplay1.xpos);
			Gameplay1.ypos.removeAll(Gameplay1.ypos);
			Gameplay1.xrpos.removeAll(Gameplay1.xrpos);
			Gameplay1.yrpos.removeAll(Gameplay1.yrpos);
			Gameplay1.xspos.removeAll(Gameplay1.xspos);
			Gameplay1.yspos.removeAll(Gameplay1.yspos);
			Gameplay1.xmpos.removeAll(Gameplay1.xmpos);
			Gameplay1.ympos.removeAll(Gameplay1.ympos);
			Gameplay1.xbpos.removeAll(Gameplay1.xbpos);
			Gameplay1.ybpos.removeAll(Gameplay1.ybpos);
			Gameplay1.al_tray.clear();
			Gameplay1.is_pause = false;

			Gameplay1.bomb_collect = 0;

			Gameplay1.egg1_collect = 0;
			Gameplay1.egg2_collect = 0;
			Gameplay1.egg3_collect = 0;
			Gameplay1.egg4_collect = 0;

			Gameplay1.movetray = 0;

			Gameplay1.x1 = 0;
			Gameplay1.x2 = 0;
			Gameplay1.x3 = 0;
			Gameplay1.x4 = 0;
			
			Gameplay1.noofeggs = 0;

			Gameplay1.totalegg1 = 0;
			Gameplay1.totalegg2 =0;
			Gameplay1.totalegg3 = 0;
			Gameplay1.totalegg4 = 0;


		} 
		else if (GameCanvas.helppage) 
		{
			// The help page holds no round state, so only the page flags change.
			GameCanvas.helppage = false;
			GameCanvas.homepage = true;
		} 
		 }  catch (Exception e1) {
			 
		}

	}

	
	@Override
	public void onPause() {

		super.onPause();

		// The ad timer is stopped, then progress is saved, so the highest level survives if the
		// process is killed while paused.
		objAds.stopTimer();

		saveState();

	}

	
	@Override
	public void onResume() {

		super.onResume();

		objAds.startTimer();

		// Reloading after a save sets user_level to the saved maximum. With stored_level 7 and
		// user_level 5, a pause followed by a resume leaves both at 7.
		getState();

	}

}
