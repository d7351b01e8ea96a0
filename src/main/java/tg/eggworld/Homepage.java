/*
 * Draws the home background with an ad banner and turns touch-down positions into screen changes.
 * All state is static so that GameCanvas can call onTouchEvent by class name. That handler reads
 * the sw and sh set by the constructor, so a Homepage must exist before any touch arrives.
 */
package tg.eggworld;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;

import utility.AddDisplay;
import utility.GameInfo;

public class Homepage {
	public static float sw, sh;
	static float x = 0, y = 0;int al_counter;
	static float touchx, touchy;
	static boolean touch = false;

	public Homepage(float w, float h) {
		sw = w;
		sh = h;
	
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(GameCanvas.homepageb, 0, 0, null);
		AddDisplay.Draw_Add(canvas, 1, 0, sw, sh);

	}

	public static boolean onTouchEvent(MotionEvent e) {

		switch (e.getAction()) {

		case MotionEvent.ACTION_DOWN:
			touchx = e.getX();
			touchy = e.getY();
			touch(touchx, touchy);

			AddDisplay.onTouchEvent(e, 1, 0, sw, sh);

			break;

		default:
		}
		return true;
	}

	// button areas are laid out for a 480x800 reference screen and scaled
	private static void touch(float x, float y) {
		// Each box scales reference pixels by sw/480 and sh/800. On a 960x1600 screen the first
		// box spans x 340 to 618 and y 686 to 914, and a tap there swaps the home flag for the
		// level page.
		if (touchx >= sw * 170 / 480 && x <= sw * 309 / 480
				&& y >= sh * 343 / 800 && y <= sh * 457 / 800) {

			GameCanvas.homepage = false;
			GameCanvas.levelpage = true;
		}

		if (touchx >= sw * 237 / 480 && x <= sw * 302 / 480
				&& y >= sh * 725 / 800 && y <= sh * 788 / 800) {
			GameCanvas.aboutuspage = true;
			GameCanvas.homepage = false;
		}

		if (touchx >= sw * 317 / 480 && x <= sw * 392 / 480
				&& y >= sh * 725 / 800 && y <= sh * 788 / 800) {
			GameCanvas.helppage = true;
			GameCanvas.homepage = false;
		}

		if (touchx >= sw * 397 / 480 && x <= sw * 3472 / 480
				&& y >= sh * 725 / 800 && y <= sh * 788 / 800) {
			// Opens GameInfo.defaultUrl in a viewing activity, started through the context stored
			// by GameCanvas.
			Intent viewIntent = new Intent("android.intent.action.VIEW",
					Uri.parse(GameInfo.defaultUrl));

			GameCanvas.context.startActivity(viewIntent);

		}

	}

}
