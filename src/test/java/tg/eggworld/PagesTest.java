/*
 * Walks the pages by taps in the 480x800 layout and by the Back key, checking GameCanvas's page
 * flags and the level fields each button sets. It covers the menu buttons, the end-of-level pages
 * and their buttons, the exit dialog, and how pausing saves the level that a new launch reads
 * back.
 */
package tg.eggworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import utility.GameInfo;

// real pixels: the legacy canvas cannot draw the tray while it is partly off screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PagesTest extends GameTest {

	@Test
	public void homeButtonsLeadToTheirPages() {
		reachHome();
		tap(240, 400);
		assertTrue(GameCanvas.levelpage);
		activity.onBackPressed();
		// The bottom row at x 270, 355 and 440 holds About, Help and the store search; the search
		// stays on home and opens the publisher's store address.
		tap(270, 756);
		assertTrue(GameCanvas.aboutuspage);
		activity.onBackPressed();
		tap(355, 756);
		assertTrue(GameCanvas.helppage);
		activity.onBackPressed();
		tap(440, 756);
		assertTrue(GameCanvas.homepage);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(GameInfo.defaultUrl, more.getDataString());
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY) // which keeps the drawn text
	public void aboutAndHelpDrawTheirTextAndBackReturnsHome() {
		reachHome();
		tap(270, 756);
		assertTrue(drewText("Powered By Example Games"));
		activity.onBackPressed();
		assertTrue(GameCanvas.homepage);
		tap(355, 756);
		assertTrue(drewText("collect eggs"));
		activity.onBackPressed();
		assertTrue(GameCanvas.homepage);
	}

	@Test
	public void unlockedCellStartsItsLevelAndLockedCellDoesNothing() {
		MainActivity.user_level = 3;
		reachHome();
		tap(240, 400);
		// With user_level 3 the cell at (78, 296), which is level 5, is locked and the level page
		// stays; (174, 200) is level 2, which opens with p 10, q 6, q1 4 and q2 4.
		tap(78, 296);
		assertTrue(GameCanvas.levelpage);
		tap(174, 200);
		assertTrue(GameCanvas.Gameplay1);
		assertEquals(2, Gameplay1.level);
		assertEquals(10, Gameplay1.p);
		assertEquals(6, Gameplay1.q);
		assertEquals(4, Gameplay1.q1);
		assertEquals(4, Gameplay1.q2);
	}

	@Test
	public void levelCompleteNextReplayAndHome() {
		reachHome();
		startLevel(1);
		// p at 0 completes level 1 on the next frame.
		Gameplay1.p = 0;
		frames(1);
		assertTrue(GameCanvas.levelcompletepage);
		// Next, at x 392, raises user_level to 2 and starts level 2.
		tap(392, 650);
		assertEquals(2, MainActivity.user_level);
		assertEquals(2, Gameplay1.level);
		assertEquals(10, Gameplay1.p);
		assertTrue(GameCanvas.Gameplay1);
		Gameplay1.p = 0;
		Gameplay1.noofeggs = 15;
		frames(1);
		// Replay, at x 238, restarts level 2 and clears the 15 misses.
		tap(238, 650);
		assertEquals(2, Gameplay1.level);
		assertEquals(10, Gameplay1.p);
		assertEquals(0, Gameplay1.noofeggs);
		assertTrue(GameCanvas.Gameplay1);
		Gameplay1.p = 0;
		frames(1);
		// Home, at x 84, still raises user_level, from 2 to 3.
		tap(84, 650);
		assertEquals(3, MainActivity.user_level);
		assertTrue(GameCanvas.homepage);
		// a level lost after Home shows the failed page, not the complete page
		startLevel(1);
		Gameplay1.noofeggs = 21;
		frames(1);
		assertTrue(GameCanvas.Levelfailepage);
		assertFalse(GameCanvas.levelcompletepage);
	}

	@Test
	public void levelFailedRetryAndHome() {
		MainActivity.user_level = 2;
		reachHome();
		startLevel(2);
		Gameplay1.p = 3;
		// 21 misses fail the level even with p at 3.
		Gameplay1.noofeggs = 21;
		frames(1);
		assertTrue(GameCanvas.Levelfailepage);
		tap(238, 650);
		assertTrue(GameCanvas.Gameplay1);
		assertEquals(2, Gameplay1.level);
		assertEquals(10, Gameplay1.p);
		assertEquals(0, Gameplay1.noofeggs);
		Gameplay1.noofeggs = 21;
		frames(1);
		// Home, at x 84, shows home and clears the failed page.
		tap(84, 650);
		assertTrue(GameCanvas.homepage);
		assertFalse(GameCanvas.Levelfailepage);
	}

	@Test
	public void backKeyPerPage() {
		reachHome();
		startLevel(1);
		// Back from a level or from the level page goes home.
		activity.onBackPressed();
		assertTrue(GameCanvas.homepage);
		tap(240, 400);
		activity.onBackPressed();
		assertTrue(GameCanvas.homepage);
		startLevel(1);
		Gameplay1.noofeggs = 21;
		frames(1);
		// Back from the failed page goes to the level page.
		activity.onBackPressed();
		assertTrue(GameCanvas.levelpage);
		tap(78, 200);
		Gameplay1.p = 0;
		frames(1);
		activity.onBackPressed();
		assertTrue(GameCanvas.homepage);
		assertFalse(GameCanvas.levelcompletepage);
		// Back on home opens an exit dialog; its negative button closes it once the main looper
		// runs, leaving home shown.
		activity.onBackPressed();
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(exit.isShowing());
		assertEquals("Yes", exit.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		assertEquals("Rate It", exit.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
		exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(exit.isShowing());
		assertTrue(GameCanvas.homepage);
	}

	@Test
	public void pauseSavesTheLargerLevelAndLaunchReadsItBack() {
		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
		// stored_level 7 beats user_level 3, so pause saves "7"; after user_level rises to 9 a
		// pause saves "9", which a new launch restores over 1.
		MainActivity.user_level = 3;
		MainActivity.stored_level = 7;
		game.pause();
		assertEquals("7", game.get().getPreferences(Context.MODE_PRIVATE).getString("Level", null));
		game.resume();
		MainActivity.user_level = 9;
		game.pause();
		MainActivity.user_level = 1;
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(9, MainActivity.user_level);
	}
}
