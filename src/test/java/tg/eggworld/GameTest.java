package tg.eggworld;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Starts MainActivity as the player finds it and reaches its GameCanvas: frames go through
 * onDraw on a bitmap, taps through onTouchEvent at places given in the 480x800 layout.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	MainActivity activity;
	GameCanvas view;
	Canvas canvas;

	@Before
	public void startGame() {
		// The game keeps its state in statics, which outlive a test: its own Back from a level
		// clears the board, and the page flags go back to the splash.
		GameCanvas.homepage = GameCanvas.levelpage = GameCanvas.helppage = GameCanvas.aboutuspage = false;
		GameCanvas.levelcompletepage = GameCanvas.Levelfailepage = false;
		GameCanvas.Gameplay1 = true;
		new MainActivity().onBackPressed();
		GameCanvas.homepage = false;
		GameCanvas.splashScreen = true;
		SplashScreen.start = 0;
		MainActivity.user_level = 1;
		MainActivity.stored_level = 0;
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		view = (GameCanvas) ((ViewGroup) activity.findViewById(R.id.webView1).getParent()).getChildAt(1);
		canvas = new Canvas(Bitmap.createBitmap((int) GameCanvas.screenWidth,
				(int) GameCanvas.screenHeight, Bitmap.Config.ARGB_8888));
	}

	void frames(int n) {
		for (int i = 0; i < n; i++)
			view.onDraw(canvas);
	}

	void touch(int action, float x, float y) {
		view.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A press and release at (x, y) of the 480x800 layout. */
	void tap(float x, float y) {
		x = x * GameCanvas.screenWidth / 480;
		y = y * GameCanvas.screenHeight / 800;
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(1);
	}

	/** Whether a frame so far drew a text holding these words. */
	boolean drewText(String words) {
		for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++)
			if (shadowOf(canvas).getDrawnTextEvent(i).text.contains(words))
				return true;
		return false;
	}

	/** Waits out the splash, as the player does. */
	void reachHome() {
		frames(1);
		ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
		frames(1);
	}

	/** From home: Play, then the level's cell on the level page. */
	void startLevel(int level) {
		tap(240, 400);
		tap(78 + 96 * ((level - 1) % 4), 200 + 96 * ((level - 1) / 4));
	}

	/** Reaches the level as the player does and waits until the tray has slid in. */
	void play(int level) {
		MainActivity.user_level = level;
		reachHome();
		startLevel(level);
		frames(80);
	}
}
