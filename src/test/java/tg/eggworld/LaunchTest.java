/*
 * Checks launch: the screen size, the restored level, the draw loop's start and stop, and the
 * splash giving way to home.
 */
package tg.eggworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.robolectric.Robolectric;

import utility.Ads;

public class LaunchTest extends GameTest {

	@Test
	public void launchBuildsTheCanvasAtScreenSizeAndRestoresTheLevel() {
		// The test display gives 320 by 470, and tap scales the 480x800 layout to these sizes.
		assertEquals(320f, GameCanvas.screenWidth, 0);
		assertEquals(470f, GameCanvas.screenHeight, 0);
		assertNotNull(Ads.AppUserAgent);
		activity.getPreferences(Context.MODE_PRIVATE).edit().putString("Level", "4").commit();
		// A new launch reads the saved "Level" back, so "4" becomes user_level 4.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(4, MainActivity.user_level);
	}

	@Test
	public void surfaceCreatedStartsTheLoopAndSurfaceDestroyedEndsIt() {
		SurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
		for (SurfaceHolder.Callback callback : shadowOf(view).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(holder);
		assertTrue(view.thread.isAlive());
		view.surfaceDestroyed(holder);
		// The thread has ended by the time surfaceDestroyed returns.
		assertFalse(view.thread.isAlive());
	}

	@Test
	public void splashHandsOverToTheHomePage() {
		// One frame starts the splash clock, and the splash still shows.
		frames(1);
		assertTrue(GameCanvas.splashScreen);
		reachHome();
		assertFalse(GameCanvas.splashScreen);
		assertTrue(GameCanvas.homepage);
	}
}
