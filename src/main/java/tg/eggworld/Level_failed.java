/*
 * Renders the level-failed screen and handles its two buttons. The constructor stores the screen
 * size in the static fields sw and sh. The static draw method reads those fields, so an instance
 * must be built before the first frame or every scaled position collapses to zero. Each draw call
 * paints the background, a bottom-right image, a pulsing banner and an ad, and advances a shared
 * frame counter. A touch-down either returns to the home page or restarts the current level; both
 * reset Gameplay1's shared round state and switch the GameCanvas page flags.
 */
package tg.eggworld;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import utility.AddDisplay;

public class Level_failed {

	 /**
	  * loseFrameCounter counts draw calls, and only its remainder modulo 10 is read.
	  */
	 static int frame_egg = 1, loseFrameCounter;

	public static boolean is_sprit = true;

	/**
	 * x1 and y1 are computed once, when the class is first initialized, from GameCanvas's screen
	 * size at that moment. draw does not read pulseOffsetY; it uses pulseOffsetX on both axes.
	 */
	static float pulseOffsetX = 0, pulseOffsetY = 0, sw, sh, x1 = ((GameCanvas.screenWidth) * 0.220f), y1 = ((GameCanvas.screenHeight) * (0.3f));

	float touchx, touchy;

	/**
	 * The int casts truncate the sizes to whole pixels before they are widened back to float, and
	 * they overwrite the shared static fields that draw reads.
	 */
	public Level_failed(float width, float height) {

		sw = (int) width;
		sh = (int) height;

	}

	/**
	 * Called once per frame. The order of the calls matters because each later bitmap paints over
	 * the full-screen background.
	 */
	public static void draw(Canvas canvas) {
		try {

			canvas.drawBitmap(GameCanvas.levelwinpage, 0, 0, null);

			canvas.drawBitmap(GameCanvas.not_next, sw * (0.725f), sh * (0.770f), null);

			// The banner rectangle is inflated by pulseOffsetX on every side, so it grows around its
			// anchor at (x1, y1).
			Rect src = new Rect(0, 0, GameCanvas.youlose.getWidth(),
					GameCanvas.youlose.getHeight());
			// first two parameter are imp for image position
			RectF dst = new RectF(x1 - pulseOffsetX, y1 - pulseOffsetX, x1 + (sw * 0.5f) + pulseOffsetX, y1 + (sh * (0.20f)) + pulseOffsetX);
			canvas.drawBitmap(GameCanvas.youlose, src, dst, null);

			++loseFrameCounter;

			// the banner grows by one pixel every 10 frames and snaps back at 3% of the width
			if (loseFrameCounter % 10 == 0)
				pulseOffsetX += 1;

			// Example: with sw = 480 the limit is 14.4, so pulseOffsetX resets after reaching 15,
			// roughly every 150 frames.
			if (pulseOffsetX >= sw * 0.030f) {
				pulseOffsetX = 0;
			}
			// The ad is drawn last, so it sits on top of the banner.
			AddDisplay.Draw_Add(canvas, 0, 1, sw, sh);

		} catch (Exception e) {

		}
	}

	/**
	 * getAction() is compared unmasked, so only the primary pointer's ACTION_DOWN is handled. That
	 * case falls through to the default break, so the buttons and the ad overlay both see the same
	 * press.
	 */
	public void onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			touchx = event.getX();
			touchy = event.getY();

			touch(touchx, touchy);

			AddDisplay.onTouchEvent(event, 0, 1, sw, sh);
		default:
			break;
		}

	}

	/**
	 * Hit regions come from a 480x800 reference layout scaled to the real screen. On a 480x800
	 * screen the home button spans x 43 to 126 and y 615 to 685, and the retry button spans x 197
	 * to 280 at the same height. The x ranges do not overlap, so at most one branch runs per
	 * press.
	 */
	private void touch(float touchx, float touchy) {

		if (touchx >= sw * 43f / 480f && touchx <= sw * 126f / 480

				&& touchy >= sh * 615 / 800 && touchy <= sh * 685 / 800) {

			// Home clears every per-round list, counter and the tray offset, but leaves the level
			// targets p, q, q1 and q2 as they are.
			GameCanvas.homepage = true;
			GameCanvas.Levelfailepage = false;
			GameCanvas.levelpage = false;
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
			Gameplay1.totalegg2 = 0;
			Gameplay1.totalegg3 = 0;
			Gameplay1.totalegg4 = 0;

		}
		if (touchx >= sw * 197f / 480f && touchx <= sw * 280f / 480

				&& touchy >= sh * 615 / 800 && touchy <= sh * 685 / 800) {

			GameCanvas.Levelfailepage = false;
			GameCanvas.levelpage = false;
			GameCanvas.Gameplay1 = true;
			Gameplay1.k = 0;
			Gameplay1.xpos.removeAll(Gameplay1.xpos);
			Gameplay1.ypos.removeAll(Gameplay1.ypos);
			Gameplay1.xrpos.removeAll(Gameplay1.xrpos);
			Gameplay1.yrpos.removeAll(Gameplay1.yrpos);
			Gameplay1.xspos.removeAll(Gameplay1.xspos);
			Gameplay1.yspos.removeAll(Gameplay1.yspos);
			Gameplay1.xmpos.removeAll(Gameplay1.xmpos);
			Gameplay1.ympos.removeAll(Gameplay1.ympos);
			Gameplay1.al_tray.clear();
			Gameplay1.xbpos.removeAll(Gameplay1.xbpos);
			Gameplay1.ybpos.removeAll(Gameplay1.ybpos);
			Gameplay1.alb.clear();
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
			Gameplay1.alb.clear();
			Gameplay1.xbpos.clear();
			Gameplay1.ybpos.clear();
			Gameplay1.noofeggs = 0;
			// Retry recomputes the targets from the current level with the same multipliers
			// Levelpage uses; for level 4 this gives p = 20, q = 12 and q1 = q2 = 8.
			Gameplay1.p = Gameplay1.level * 5;
			Gameplay1.q = Gameplay1.level * 3;
			Gameplay1.q1 = Gameplay1.level * 2;
			Gameplay1.q2 = Gameplay1.level * 2;

			// The tray offset starts at -300 with istraymove set, the same values Levelpage uses
			// when a level begins.
			Gameplay1.movetray = -300;
			Gameplay1.istraymove = true;

			Gameplay1.touch = false;

			Gameplay1.totalegg1 = 0;
			Gameplay1.totalegg2 =0;
			Gameplay1.totalegg3 = 0;
			Gameplay1.totalegg4 = 0;

		}
	}
}
