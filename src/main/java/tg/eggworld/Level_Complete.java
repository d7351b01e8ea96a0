/*
 * Draws the level-complete screen and reacts to taps on it, reading and resetting game state held
 * in static fields of GameCanvas and Gameplay1. Each call to draw paints the background, a pulsing
 * banner, and one row per egg type that pairs the level's target with the collected total, then
 * draws the ad layer. The number of rows grows with Gameplay1.level. onTouchEvent takes only
 * finger-down events, stores the point, hit-tests three buttons laid out on a 480 by 800 reference
 * screen, and then passes the event to AddDisplay. Each button clears the round's positions,
 * counters and totals and switches GameCanvas page flags, and two of them start a level.
 */
package tg.eggworld;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import utility.AddDisplay;

public class Level_Complete {
	/**
	 * Current sprite frame per egg type, 0 or 1; each one selects the left or right half of that
	 * egg's bitmap.
	 */
	int eggFrame1, eggFrame2, eggFrame3, eggFrame4;
	/**
	 * Draw counts per egg type. A frame advances each time its count is a multiple of 50, so each
	 * frame holds for 50 draws of its row.
	 */
	int eggTimer1, eggTimer2, eggTimer3, eggTimer4;
	static float cornerX = (GameCanvas.screenWidth * 0.3f);
	static float cornerY = (GameCanvas.screenHeight * 0.1f);
	float screenW, screenH;
	Paint paint;
	int winFrame = 0;
	int youWinFrame = 1;
	public static boolean is_start = true;
	int frameCount;
	float pulseOffsetX = 0, pulseOffsetY = 0;
	/**
	 * Counts draws of the banner and sets the pace of the pulse.
	 */
	int winFrameCounter;
	/**
	 * The banner origin is read from GameCanvas when this object is built, while the banner's size
	 * uses the screenW and screenH given to the constructor.
	 */
	float winX = GameCanvas.screenWidth * 0.35f;
	float winY = GameCanvas.screenHeight * 0.15f;
	float touchx, touchy;

	/**
	 * Keeps the screen size that scales every position in draw and every button zone in touch.
	 */
	public Level_Complete(float screenW, float screenH) {
		paint = new Paint();
		this.screenW = screenW;
		this.screenH = screenH;

	}

	/**
	 * Called once per frame. The sprite frames and the pulse advance only when it is called, so
	 * their speed follows the frame rate. Any exception stops the rest of this frame's drawing,
	 * including the ad layer, and is discarded.
	 */
	public void draw(Canvas canvas) {
		try {
			canvas.drawBitmap(GameCanvas.levelwinpage, 0, 0, null);
			Rect srcBanner = new Rect(0, 0, GameCanvas.youwin.getWidth(),
					GameCanvas.youwin.getHeight());
			// The banner's destination grows by pulseOffsetX on every side, which gives a pulse
			// around its base box of 30% by 20% of the screen.
			RectF dstBanner = new RectF(winX - pulseOffsetX, winY - pulseOffsetX,
					winX + (screenW * 0.30f) + pulseOffsetX, winY
							+ (screenH * 0.20f) + pulseOffsetX);
			canvas.drawBitmap(GameCanvas.youwin, srcBanner,
					dstBanner, null);
			winFrameCounter++;
			// The pulse grows one pixel every 10 draws and snaps back at 3% of the screen width.
			// On a 480-wide screen the limit is 14.4, so it resets when pulseOffsetX reaches 15,
			// after 150 draws.
			if (winFrameCounter % 10 == 0) {
				pulseOffsetX++;
			}
			if (pulseOffsetX >= screenW * 0.03f) {
				pulseOffsetX = 0;
			}
			// Text size is 4% of the screen height, and the same paint is used for both headings
			// and for every number in the rows.
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * .04f);
			float txtWidth = GameCanvas.tfPaint.measureText("Target");
			// The heading's x is an eighth of the screen width less an eighth of the text width.
			// On a 480-wide screen with an 80-pixel word it starts at 60 - 10 = 50.
			canvas.drawText("Target", screenW / 8 - txtWidth / 8,
					this.screenH * .41f, GameCanvas.tfPaint);

			txtWidth = GameCanvas.tfPaint.measureText("Achieved");
			// Same rule with 1.4 as the divisor: a 480-wide screen and a 120-pixel word give 342.9
			// - 85.7, about 257.
			canvas.drawText("Achieved", screenW / 1.4f - txtWidth / 1.4f,
					this.screenH * .41f, GameCanvas.tfPaint);
			// /////////////////////////////EGG1/////////////////////////////
			if (Gameplay1.level <= 2) {
				// The level ranges don't overlap. Up to 2 shows egg1 only, 3 adds egg2, 4 to 9 add
				// egg3, 10 to 24 add egg4, and above 24 no row is drawn. The source rect picks
				// half the sheet: frame 0 spans x 0 to w/2 and frame 1 spans w/2 to w.
				Rect srcEgg1 = new Rect(eggFrame1
						* GameCanvas.egg1.getWidth() / 2, 0, (eggFrame1 * GameCanvas.egg1
						.getWidth() / 2)
						+ GameCanvas.egg1.getWidth() / 2, GameCanvas.egg1
						.getHeight());
				// The destination is 80% of the whole bitmap's width and its full height, placed
				// 15% across and 44% down, so the half frame is stretched wider.
				RectF destEgg1 = new RectF(
						(screenW * .15f),
						(screenH * .44f),
						(screenW * .15f) + GameCanvas.egg1.getWidth()
								- GameCanvas.egg1.getWidth() * 0.2f,
						(screenH * .44f) + GameCanvas.egg1.getHeight());
				canvas.drawBitmap(GameCanvas.egg1, srcEgg1, destEgg1, null);
				// The targets shown are the level times 5, 3, 2 and 2 for egg1 to egg4, the same
				// values touch stores in p, q, q1 and q2. At level 10 they read 50, 30, 20 and 20.
				canvas.drawText(String.valueOf(Gameplay1.level * 5),
						screenW * .3f, screenH * .48f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg1), screenW
						* .65f, screenH * .48f, GameCanvas.tfPaint);
				// Starting from 0, the count reaches 50 and the frame becomes 1, then reaches 100
				// and the frame becomes 2, which the next check turns back to 0.
				eggTimer1++;
				if (eggTimer1 % 50 == 0) {
					eggFrame1++;
				}
				if (eggFrame1 == 2) {
					eggFrame1 = 0;
				}
			}
			// Level 3 repeats the egg1 row and adds egg2 one row lower, at 51% of the height with
			// its numbers at 54%.
			if (Gameplay1.level == 3) {
				Rect srcEgg1 = new Rect(eggFrame1
						* GameCanvas.egg1.getWidth() / 2, 0, (eggFrame1 * GameCanvas.egg1
						.getWidth() / 2)
						+ GameCanvas.egg1.getWidth() / 2, GameCanvas.egg1
						.getHeight());
				RectF destEgg1 = new RectF(
						(screenW * .15f),
						(screenH * .44f),
						(screenW * .15f) + GameCanvas.egg1.getWidth()
								- GameCanvas.egg1.getWidth() * 0.2f,
						(screenH * .44f) + GameCanvas.egg1.getHeight());
				canvas.drawBitmap(GameCanvas.egg1, srcEgg1, destEgg1, null);
				canvas.drawText(String.valueOf(Gameplay1.level * 5),
						screenW * .3f, screenH * .48f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg1), screenW
						* .65f, screenH * .48f, GameCanvas.tfPaint);
				eggTimer1++;
				if (eggTimer1 % 50 == 0) {
					eggFrame1++;
				}
				if (eggFrame1 == 2) {
					eggFrame1 = 0;
				}
				// //////////////////////////EGG2/////////////////////////
				Rect srcEgg2 = new Rect(eggFrame2
						* GameCanvas.egg2.getWidth() / 2, 0, (eggFrame2 * GameCanvas.egg2
						.getWidth() / 2)
						+ GameCanvas.egg2.getWidth() / 2, GameCanvas.egg2
						.getHeight());
				RectF destEgg2 = new RectF(
						(screenW * .15f),
						(screenH * .51f),
						(screenW * .15f) + GameCanvas.egg2.getWidth()
								- GameCanvas.egg2.getWidth() * 0.2f,
						(screenH * .51f) + GameCanvas.egg2.getHeight());
				canvas.drawBitmap(GameCanvas.egg2, srcEgg2, destEgg2, null);
				canvas.drawText(String.valueOf(Gameplay1.level * 3),
						screenW * .3f, screenH * .54f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg2), screenW
						* .65f, screenH * .54f, GameCanvas.tfPaint);
				eggTimer2++;
				if (eggTimer2 % 50 == 0) {
					eggFrame2++;
				}
				if (eggFrame2 == 2) {
					eggFrame2 = 0;
				}
			}
			// Rows step down by about 6% of the height: sprites sit at 44, 51, 57 and 63%, and
			// their numbers at 48, 54, 60 and 66%.
			if (Gameplay1.level <= 9 && Gameplay1.level > 3) {
				// ///////////////////EGG1////////////////////////

				Rect srcEgg1 = new Rect(eggFrame1
						* GameCanvas.egg1.getWidth() / 2, 0, (eggFrame1 * GameCanvas.egg1
						.getWidth() / 2)
						+ GameCanvas.egg1.getWidth() / 2, GameCanvas.egg1
						.getHeight());
				RectF destEgg1 = new RectF(
						(screenW * .15f),
						(screenH * .44f),
						(screenW * .15f) + GameCanvas.egg1.getWidth()
								- GameCanvas.egg1.getWidth() * 0.2f,
						(screenH * .44f) + GameCanvas.egg1.getHeight());
				canvas.drawBitmap(GameCanvas.egg1, srcEgg1, destEgg1, null);
				canvas.drawText(String.valueOf(Gameplay1.level * 5),
						screenW * .3f, screenH * .48f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg1), screenW
						* .65f, screenH * .48f, GameCanvas.tfPaint);
				eggTimer1++;
				if (eggTimer1 % 50 == 0) {
					eggFrame1++;
				}
				if (eggFrame1 == 2) {
					eggFrame1 = 0;
				}
				// //////////////////////////EGG2/////////////////////////
				Rect srcEgg2 = new Rect(eggFrame2
						* GameCanvas.egg2.getWidth() / 2, 0, (eggFrame2 * GameCanvas.egg2
						.getWidth() / 2)
						+ GameCanvas.egg2.getWidth() / 2, GameCanvas.egg2
						.getHeight());
				RectF destEgg2 = new RectF(
						(screenW * .15f),
						(screenH * .51f),
						(screenW * .15f) + GameCanvas.egg2.getWidth()
								- GameCanvas.egg2.getWidth() * 0.2f,
						(screenH * .51f) + GameCanvas.egg2.getHeight());
				canvas.drawBitmap(GameCanvas.egg2, srcEgg2, destEgg2, null);
				canvas.drawText(String.valueOf(Gameplay1.level * 3),
						screenW * .3f, screenH * .54f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg2), screenW
						* .65f, screenH * .54f, GameCanvas.tfPaint);
				eggTimer2++;
				if (eggTimer2 % 50 == 0) {
					eggFrame2++;
				}
				if (eggFrame2 == 2) {
					eggFrame2 = 0;
				}
				// /////////////////////////EGG3///////////////////////
				Rect srcEgg3 = new Rect(eggFrame3
						* GameCanvas.egg3.getWidth() / 2, 0, (eggFrame3 * GameCanvas.egg3
						.getWidth() / 2)
						+ GameCanvas.egg3.getWidth() / 2, GameCanvas.egg3
						.getHeight());
				RectF destEgg3 = new RectF(
						(screenW * .15f),
						(screenH * .57f),
						(screenW * .15f) + GameCanvas.egg3.getWidth()
								- GameCanvas.egg3.getWidth() * 0.2f,
						(screenH * .57f) + GameCanvas.egg3.getHeight());
				canvas.drawBitmap(GameCanvas.egg3, srcEgg3, destEgg3, null);
				canvas.drawText(String.valueOf(Gameplay1.level * 2),
						screenW * .3f, screenH * .6f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg3), screenW
						* .65f, screenH * .6f, GameCanvas.tfPaint);
				eggTimer3++;
				if (eggTimer3 % 50 == 0) {
					eggFrame3++;
				}
				if (eggFrame3 == 2) {
					eggFrame3 = 0;
				}
			}
			// Only this range reaches egg4, so its timer and frame stay still at every other
			// level.
			if (Gameplay1.level <= 24 && Gameplay1.level > 9) {
				// ///////////////////EGG1////////////////////////

				Rect srcEgg1 = new Rect(eggFrame1
						* GameCanvas.egg1.getWidth() / 2, 0, (eggFrame1 * GameCanvas.egg1
						.getWidth() / 2)
						+ GameCanvas.egg1.getWidth() / 2, GameCanvas.egg1
						.getHeight());
				RectF destEgg1 = new RectF(
						(screenW * .15f),
						(screenH * .44f),
						(screenW * .15f) + GameCanvas.egg1.getWidth()
								- GameCanvas.egg1.getWidth() * 0.2f,
						(screenH * .44f) + GameCanvas.egg1.getHeight());
				canvas.drawBitmap(GameCanvas.egg1, srcEgg1, destEgg1, null);
				canvas.drawText(String.valueOf(Gameplay1.level * 5),
						screenW * .3f, screenH * .48f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg1), screenW
						* .65f, screenH * .48f, GameCanvas.tfPaint);
				eggTimer1++;
				if (eggTimer1 % 50 == 0) {
					eggFrame1++;
				}
				if (eggFrame1 == 2) {
					eggFrame1 = 0;
				}
				// //////////////////////////EGG2/////////////////////////
				Rect srcEgg2 = new Rect(eggFrame2
						* GameCanvas.egg2.getWidth() / 2, 0, (eggFrame2 * GameCanvas.egg2
						.getWidth() / 2)
						+ GameCanvas.egg2.getWidth() / 2, GameCanvas.egg2
						.getHeight());
				RectF destEgg2 = new RectF(
						(screenW * .15f),
						(screenH * .51f),
						(screenW * .15f) + GameCanvas.egg2.getWidth()
								- GameCanvas.egg2.getWidth() * 0.2f,
						(screenH * .51f) + GameCanvas.egg2.getHeight());
				canvas.drawBitmap(GameCanvas.egg2, srcEgg2, destEgg2, null);
				canvas.drawText(String.valueOf(Gameplay1.level * 3),
						screenW * .3f, screenH * .54f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg2), screenW
						* .65f, screenH * .54f, GameCanvas.tfPaint);
				eggTimer2++;
				if (eggTimer2 % 50 == 0) {
					eggFrame2++;
				}
				if (eggFrame2 == 2) {
					eggFrame2 = 0;
				}
				// /////////////////////////EGG3///////////////////////
				Rect srcEgg3 = new Rect(eggFrame3
						* GameCanvas.egg3.getWidth() / 2, 0, (eggFrame3 * GameCanvas.egg3
						.getWidth() / 2)
						+ GameCanvas.egg3.getWidth() / 2, GameCanvas.egg3
						.getHeight());
				RectF destEgg3 = new RectF(
						(screenW * .15f),
						(screenH * .57f),
						(screenW * .15f) + GameCanvas.egg3.getWidth()
								- GameCanvas.egg3.getWidth() * 0.2f,
						(screenH * .57f) + GameCanvas.egg3.getHeight());
				canvas.drawBitmap(GameCanvas.egg3, srcEgg3, destEgg3, null);
				canvas.drawText(String.valueOf(Gameplay1.level * 2),
						screenW * .3f, screenH * .6f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg3), screenW
						* .65f, screenH * .6f, GameCanvas.tfPaint);
				eggTimer3++;
				if (eggTimer3 % 50 == 0) {
					eggFrame3++;
				}
				if (eggFrame3 == 2) {
					eggFrame3 = 0;
				}
				// /////////////////////////EGG4///////////////////////
				Rect srcEgg4 = new Rect(eggFrame4
						* GameCanvas.egg4.getWidth() / 2, 0, (eggFrame4 * GameCanvas.egg4
						.getWidth() / 2)
						+ GameCanvas.egg4.getWidth() / 2, GameCanvas.egg4
						.getHeight());
				RectF destEgg4 = new RectF(
						(screenW * .15f),
						(screenH * .63f),
						(screenW * .15f) + GameCanvas.egg4.getWidth()
								- GameCanvas.egg4.getWidth() * 0.2f,
						(screenH * .63f) + GameCanvas.egg4.getHeight());
				canvas.drawBitmap(GameCanvas.egg4, srcEgg4, destEgg4, null);
				// egg4 shares egg3's target of the level times 2.
				canvas.drawText(String.valueOf(Gameplay1.level * 2),
						screenW * .3f, screenH * .66f, GameCanvas.tfPaint);
				canvas.drawText(String.valueOf(Gameplay1.totalegg4), screenW
						* .65f, screenH * .66f, GameCanvas.tfPaint);
				eggTimer4++;
				if (eggTimer4 % 50 == 0) {
					eggFrame4++;
				}
				if (eggFrame4 == 2) {
					eggFrame4 = 0;
				}
			}

			// Drawn last so the ad layer sits above the rest of the page.
			AddDisplay.Draw_Add(canvas, 0, 1, screenW, screenH);
		} catch (Exception e) {
		}

	}

	/**
	 * Only ACTION_DOWN is handled, so moves and releases do nothing here.
	 */
	public void onTouchEvent(MotionEvent e) {
				switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			touchx = e.getX();
			touchy = e.getY();
			// The point goes into touchx and touchy before touch runs. The home zone check needs
			// this, because it reads those fields rather than its parameters. The page flags
			// change before AddDisplay sees the event.
			touch(touchx, touchy);
			AddDisplay.onTouchEvent(e,0,1,screenW,screenH);
			break;
		default:
			break;
		}
	}

	/**
	 * The three zones share one band from 615 to 685 of 800 in height and have separate x spans
	 * (43-126, 197-280 and 350-434 of 480), so a tap matches at most one. On a 720 by 1280 screen
	 * the home zone covers x 64.5 to 189 and y 984 to 1096.
	 */
	private void touch(float touchX, float touchY) {
		try{
		// An exception part way through a branch leaves the remaining resets undone and is
		// discarded.
		if (touchx >= screenW * 43f / 480
				&& touchx <= screenW * 126 / 480
				&& touchy >= screenH * 615 / 800
				&& touchy <= screenH * 685 / 800) {
			GameCanvas.homepage = true;
			GameCanvas.Levelfailepage = false;
			GameCanvas.levelcompletepage = false;
			GameCanvas.levelpage = false;
			// Home raises the level by one; user_level follows only when the new level passes it.
			Gameplay1.level++;

			if (Gameplay1.level > MainActivity.user_level) {
				MainActivity.user_level++;
			}			
			Gameplay1.k = 0;
			// Calling removeAll with the list itself empties it.
			Gameplay1.xpos.removeAll(Gameplay1.xpos);
			Gameplay1.ypos.removeAll(Gameplay1.ypos);
			Gameplay1.xrpos.removeAll(Gameplay1.xrpos);
			Gameplay1.yrpos.removeAll(Gameplay1.yrpos);
			Gameplay1.xspos.removeAll(Gameplay1.xspos);
			Gameplay1.yspos.removeAll(Gameplay1.yspos);
			Gameplay1.xmpos.removeAll(Gameplay1.xmpos);
			Gameplay1.ympos.removeAll(Gameplay1.ympos);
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
			Gameplay1.movetray = 0;
			Gameplay1.noofeggs = 0;
			Gameplay1.totalegg1=0;
			Gameplay1.totalegg2=0;
			Gameplay1.totalegg3=0;
			Gameplay1.totalegg4=0;
		}

		if (touchX >= (screenW * 197f / 480)
				&& touchX <= screenW * 280 / 480
				&& touchY >= screenH * 615 / 800
				&& touchY <= screenH * 685 / 800) {

			// call gameplay levels
			GameCanvas.homepage = false;
			GameCanvas.Levelfailepage = false;
			GameCanvas.levelcompletepage = false;
			// Replay keeps Gameplay1.level and starts that level again; user_level is raised to
			// the level if it lags behind.
			GameCanvas.Gameplay1 = true;

			if (Gameplay1.level > MainActivity.user_level) {
				MainActivity.user_level = Gameplay1.level;
			}			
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
			// The tray starts at -300 with istraymove set and touch cleared, as in the next-level
			// branch.
			Gameplay1.movetray = -300;
			Gameplay1.istraymove = true;
			Gameplay1.touch = false;

			// Targets are reset from the level with the same factors that draw shows.
			Gameplay1.p = (Gameplay1.level) * 5;
			Gameplay1.q = (Gameplay1.level) * 3;
			Gameplay1.q1 = (Gameplay1.level) * 2;
			Gameplay1.q2 = (Gameplay1.level) * 2;
			Gameplay1.totalegg1=0;
			Gameplay1.totalegg2=0;
			Gameplay1.totalegg3=0;
			Gameplay1.totalegg4=0;
		
		}
		// next level
		if (touchX >= screenW * 350f / 480
				&& touchX <= screenW * 434 / 480
				&& touchY >= screenH * 615 / 800
				&& touchY <= screenH * 685 / 800) {
			// call next level
			Gameplay1.level++;
			// Next level raises the level by one; user_level gains one only if the new level
			// passes it.
			if (Gameplay1.level > MainActivity.user_level) {
				MainActivity.user_level++;
			}
			Gameplay1.p = (Gameplay1.level) * 5;
			Gameplay1.q = (Gameplay1.level) * 3;
			Gameplay1.q1 = (Gameplay1.level) * 2;
			Gameplay1.q2 = (Gameplay1.level) * 2;

			// q4 depends on user_level, not on the level just chosen, and only above 5. Even
			// values under 15 give 2, even values from 15 up give 4, and odd values give 3, so 8
			// gives 2, 16 gives 4 and 7 gives 3. At 5 or below, q4 keeps its earlier value.
			if (MainActivity.user_level > 5) {
				int rem = MainActivity.user_level % 2;
				if (rem == 0) {
					if (MainActivity.user_level < 15) {
						Gameplay1.q4 = 2;
					} else {
						Gameplay1.q4 = 4;
					}
				} else if (rem == 1) {
					Gameplay1.q4 = 3;
				}
			}
			// Only levelcompletepage and the Gameplay1 flag change here; homepage and the other
			// page flags stay as they are.
			GameCanvas.levelcompletepage = false;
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
			Gameplay1.alb.clear();

			Gameplay1.xbpos.clear();
			Gameplay1.ybpos.clear();
			Gameplay1.al_tray.clear();
			Gameplay1.noofeggs = 0;

			Gameplay1.movetray = -300;
			Gameplay1.istraymove = true;
			Gameplay1.touch = false;
			Gameplay1.totalegg1=0;
			Gameplay1.totalegg2=0;
			Gameplay1.totalegg3=0;
			Gameplay1.totalegg4=0;
		}
	}catch (Exception e) {
	}
	}
}
