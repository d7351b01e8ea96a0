package tg.eggworld;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The start (README): plays the host's part and no more. It starts MainActivity, gives GameCanvas
 * a surface whose canvas draws into a bitmap, lets the real GameThread run until the splash has
 * handed over, then writes the last frame to target/screen.png and prints the page it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartGame.Screen.class)
public class StartGame {
	static Bitmap screen;

	/** A SurfaceView whose holder hands out a canvas over the screen bitmap. */
	@Implements(SurfaceView.class)
	public static class Screen extends ShadowSurfaceView {
		final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
			@Override
			public Canvas lockCanvas() {
				return new Canvas(screen);
			}
		};

		@Override
		@Implementation
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		SurfaceView view = (SurfaceView) ((ViewGroup) activity.findViewById(R.id.webView1).getParent()).getChildAt(1);
		screen = Bitmap.createBitmap((int) GameCanvas.screenWidth, (int) GameCanvas.screenHeight, Bitmap.Config.ARGB_8888);
		SurfaceHolder holder = view.getHolder();
		for (SurfaceHolder.Callback callback : ((Screen.FakeSurfaceHolder) holder).getCallbacks())
			callback.surfaceCreated(holder);
		// time passes on the main looper as it does on a device
		while (GameCanvas.splashScreen) {
			Thread.sleep(100);
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
		}
		Thread.sleep(500);
		for (SurfaceHolder.Callback callback : ((Screen.FakeSurfaceHolder) holder).getCallbacks())
			callback.surfaceDestroyed(holder);
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Page shown: " + (GameCanvas.homepage ? "home" : "splash"));
	}
}
