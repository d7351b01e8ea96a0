package tg.eggworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
		GameCanvas.Gameplay1 = true;
		new MainActivity().onBackPressed();
		GameCanvas.homepage = GameCanvas.levelpage = GameCanvas.helppage = GameCanvas.aboutuspage = false;
		GameCanvas.levelcompletepage = GameCanvas.Levelfailepage = false;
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
}
