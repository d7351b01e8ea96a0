package tg.eggworld;

import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;

/**
 * The company logo on a plain background; after about three seconds the home page takes over.
 */
public class SplashScreen {
	static long start;

	public static void SplashCanvas(Canvas canvas, float sw, float sh) {
		if (start == 0)
			start = SystemClock.uptimeMillis();
		canvas.drawColor(Color.WHITE);
		canvas.drawBitmap(GameCanvas.ci, (sw - GameCanvas.ci.getWidth()) / 2,
				(sh - GameCanvas.ci.getHeight()) / 2, null);
		if (SystemClock.uptimeMillis() - start >= 3000) {
			GameCanvas.splashScreen = false;
			GameCanvas.homepage = true;
		}
	}
}
