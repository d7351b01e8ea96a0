/*
 * Runs the play screen of a falling-egg catching game on an Android Canvas. Each frame, draw
 * paints the background and calls a fixed chain of per-level routines picked by the static level
 * value; each routine moves, draws and checks its own falling objects. Hens walk back and forth
 * and drop eggs. A tray follows horizontal drags in the lower half of the screen and holds up to
 * twelve caught eggs; once full, it slides away and its catches are taken off the per-colour
 * remaining counts. More than 20 missed eggs, or a bomb catch that drops q4 to zero, switches
 * GameCanvas to the failure page. Clearing the counts the current level needs switches it to the
 * completion page. Most state is static and shared across routines, so the order of calls within a
 * frame matters. onTouchEvent moves the tray target and toggles is_pause, which stops motion while
 * drawing goes on.
 */
package tg.eggworld;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Random;

import utility.AddDisplay;

public class Gameplay1 {
	/**
	 * Bomb catches not yet taken off q4; level6 subtracts the value as soon as a bomb lands on the
	 * tray, then resets it to 0.
	 */
	static int bomb_collect;
	static int count;
	static int counter;
	static int current_level;
	/**
	 * Eggs of each colour caught into the current tray. They are added to the totals and
	 * subtracted from p, q, q1 and q2 when the tray fills, and zeroed when a bomb blast empties
	 * the tray.
	 */
	static int egg1_collect, egg2_collect, egg3_collect, egg4_collect;
	static int egg_print;
	static int frame_c;
	static int frame_c1;
	static int frame_c2;
	static int frame_c3;

	/*
	 * frame counters used to randomise the egg spawning
	 */
	static float inm;
	/**
	 * Each is incremented once per draw call and used as the dividend in a spawn test against a
	 * random divisor. The float remainder by a divisor of 0 is NaN, so that draw never spawns.
	 */
	static float inp;
	static float inr;
	static float ins;

	public static boolean is_pause;
	/**
	 * Set when a bomb blast finishes; level1 then slides an empty tray in from the left and clears
	 * it again once the tray is back in place.
	 */
	public static boolean istraymove;
	static int k;
	public static int level1 = 0;
	/**
	 * 0 means the tray is at rest and accepts eggs. Positive values slide a full tray to the
	 * right. Negative values (-300 or -400) start a tray off the left edge so it can slide back
	 * in.
	 */
	public static float movetray;
	/**
	 * Count of eggs that reached the ground; draw switches to the failure page once it passes 20.
	 */
	static int noofeggs;

	/*
	 * eggs still to collect per colour (p, q, q1, q2) and bombs the tray can
	 * still take (q4)
	 */
	static int p;
	static int q;
	static int q1;
	static int q2;
	static int q4;

	public static boolean set_pause;
	static long spendtime;
	static long spendtime2;
	static long time;
	static long time2;
	public static int totalegg1, totalegg2, totalegg3, totalegg4;
	/**
	 * Raised when a bomb lands on the tray and lowered when its blast animation ends.
	 */
	public static boolean touch_tray;
	/**
	 * Last touch point written by ACTION_UP and ACTION_MOVE; touched reads these rather than its
	 * own arguments.
	 */
	static float toux, touy;

	/*
	 * hen X positions
	 */
	static float x1;
	/**
	 * Each hen's x is also the spawn x for its colour's eggs. All four start at 0, which the edge
	 * checks treat as the left turnaround.
	 */
	static float x2;
	static float x3;
	static float x4;

	/**
	 * Gates drawing of the tray that follows the finger. A bomb catch lowers it, and the tray
	 * slide-in in level1 raises it again.
	 */
	public static boolean touch = true;
	static boolean sprit = true;
	static boolean sprit1 = true;
	static boolean sprit2 = true;
	public static boolean touch_start = true;

	/*
	 * Y positions of the two hen rows
	 */
	static float y1 = GameCanvas.screenHeight * 0.131f;
	/**
	 * Row used by the hen drawn in level5; the three hens in level1 use y1. Both are computed
	 * once, when the class loads, from whatever GameCanvas.screenHeight holds at that moment.
	 */
	static float y2 = GameCanvas.screenHeight * 0.14f;

	/*
	 * these are the ArrayLists to store positions of each egg (falling) and of
	 * the eggs that broke on the ground
	 */
	static ArrayList<Float> xpos = new ArrayList<Float>();
	static ArrayList<Float> ypos = new ArrayList<Float>();
	static ArrayList<Float> al = new ArrayList<Float>();

	static ArrayList<Float> xrpos = new ArrayList<Float>();
	static ArrayList<Float> yrpos = new ArrayList<Float>();
	static ArrayList<Float> alr = new ArrayList<Float>();

	static ArrayList<Float> xspos = new ArrayList<Float>();
	static ArrayList<Float> yspos = new ArrayList<Float>();
	static ArrayList<Float> als = new ArrayList<Float>();

	static ArrayList<Float> xbpos = new ArrayList<Float>();
	static ArrayList<Float> ybpos = new ArrayList<Float>();
	static ArrayList<Float> alb = new ArrayList<Float>();

	static ArrayList<Float> xmpos = new ArrayList<Float>();
	static ArrayList<Float> ympos = new ArrayList<Float>();
	static ArrayList<Float> alm = new ArrayList<Float>();

	/**
	 * One colour code (0 to 3) per caught egg, used as an index into GameCanvas.BitmapArray. A
	 * size of 12 marks the tray as full.
	 */
	static ArrayList<Integer> al_tray = new ArrayList<Integer>();
	static ArrayList<Integer> alegg = new ArrayList<Integer>();
	/*
	 * Level defining
	 */
	static int level = 1;

	int al_counter;
	int bomb_counter;
	int redEggTimer;
	int blueEggTimer;
	int dung_counter;
	int e;
	public float e1;
	public float e2;
	int egginc;
	int fram;
	int fram1;
	int fram2;
	int fram3;
	int frame10;
	int frame11;
	int frame8;
	int frame9;
	int frame_counter;
	int frame_counter1;
	int frame_counter2;
	int frame_counter3;
	int frame_counter4;
	int frame_counter5;
	int frame_counter_blast;
	int spawnTimer5;
	int spawnTimer6;
	int pause_counter;
	int pause_counter1;
	int stone_counter;
	public boolean touch1;
	float touchx1;
	public float touchxcopy;
	float touchy;
	float touchy1;
	int z;

	public boolean movingright = true;

	public boolean movingright1 = true;
	public boolean movingright2 = true;
	public boolean movingright3 = true;
	public boolean movingright4 = true;

	public boolean move_right = false;
	public boolean move_right1 = false;
	public boolean move_egg1 = false;
	public boolean touch2 = false;

	public boolean starttime = true;

	public boolean movingleft = true;

	public boolean movingleft1 = true;

	public boolean movingleft2 = true;
	public boolean movingleft3 = true;

	int frame = 1;
	int frame1 = 1;
	int frame2 = 1;
	int frame3 = 1;
	int frame4 = 1;
	int frame5 = 1;
	int frame6 = 1;
	int frame7 = 1;
	int frame_exp = 1;

	/**
	 * Shared by the play-button pulse (reset at 3% of width) and the fried-egg pulse (reset at 1%
	 * of width), so each effect also moves the other.
	 */
	float pulseOffsetX = 0; // pulse effect of the play button and the fried eggs
	float pulseOffsetY = 0;

	/**
	 * Landing times in milliseconds, kept index-aligned with the fried-egg x lists: al_timepos
	 * with al, al_timepos1 with alm, al_timepos2 with alr, al_timepos4 with als.
	 */
	ArrayList<Long> al_timepos = new ArrayList<Long>();
	ArrayList<Long> al_timepos1 = new ArrayList<Long>();
	ArrayList<Long> al_timepos2 = new ArrayList<Long>();
	ArrayList<Long> al_timepos3 = new ArrayList<Long>();

	ArrayList<Long> al_timepos4 = new ArrayList<Long>();
	ArrayList<Long> al_timepos5 = new ArrayList<Long>();
	ArrayList<Long> al_timepos6 = new ArrayList<Long>();

	/**
	 * Times at which bombs hit the tray; the oldest entry is removed when a blast animation ends.
	 */
	ArrayList<Long> al_timepos_bomb = new ArrayList<Long>();
	ArrayList<Long> al_timepos1_bomb = new ArrayList<Long>();
	Random rnd = new Random();

	Paint paint = new Paint();
	/**
	 * Centre x of the tray. It starts at mid-screen and is moved only by drags in the lower half
	 * while not paused, by the tray slide-in, or by a bomb failure.
	 */
	float touchx = GameCanvas.screenWidth / 2.0f;

	int screenW, screenH;

	/**
	 * Keeps the screen size as ints for layout; fractional pixels are truncated.
	 */
	public Gameplay1(float screenWidth, float screenHeight) {

		screenW = (int) screenWidth;
		screenH = (int) screenHeight;

	}

	/**
	 * Called once per frame. The spawn counters advance before any routine runs, so every spawn
	 * test in this frame sees the same values.
	 */
	public void draw(Canvas canvas) {

		inp++;

		inr++;
		ins++;
		inm++;

		canvas.drawBitmap(GameCanvas.gameplay, 0, 0, null);

		// Checked before drawing, so the frame that trips the failure page is still drawn in full.
		if (noofeggs > 20) {
			GameCanvas.Levelfailepage = true;
			GameCanvas.Gameplay1 = false;
		}

		// Levels 1 to 6 call every routine up to their own number. From level 7 on, level2 is
		// dropped and level5 runs after level6, so fourth-colour eggs are drawn over bombs.
		// level10 is added from level 10 on.
		if (level == 1) {
			level1(canvas);
		}

		else if (level == 2) {
			level1(canvas);
			level2(canvas);
		} else if (level == 3) {
			level1(canvas);
			level2(canvas);
			level3(canvas);

		} else if (level == 4) {
			level1(canvas);
			level2(canvas);
			level3(canvas);
			level4(canvas);

		} else if (level == 5) {

			level1(canvas);
			level2(canvas);
			level3(canvas);
			level4(canvas);
			level5(canvas);

		} else if (level == 6) {
			level1(canvas);
			level2(canvas);
			level3(canvas);
			level4(canvas);
			level5(canvas);
			level6(canvas);

		}

		else if (level == 7) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level7(canvas);
		} else if (level == 8) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level8(canvas);
		} else if (level == 9) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level9(canvas);
		} else if (level == 10) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);

		} else if (level == 11) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level11(canvas);

		} else if (level == 12) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level12(canvas);

		} else if (level == 13) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level13(canvas);

		} else if (level == 14) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level14(canvas);

		} else if (level == 15) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level15(canvas);
		} else if (level == 16) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level16(canvas);

		} else if (level == 17) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level17(canvas);

		} else if (level == 18) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level18(canvas);

		} else if (level == 19) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level19(canvas);
		} else if (level == 20) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level20(canvas);

		} else if (level == 21) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level21(canvas);

		} else if (level == 22) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level22(canvas);

		} else if (level == 23) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level23(canvas);

		} else if (level == 24) {
			level1(canvas);
			level3(canvas);
			level4(canvas);
			level6(canvas);
			level5(canvas);
			level10(canvas);
			level24(canvas);

		}
		// Drawn last so the overlay sits above all gameplay.
		AddDisplay.Draw_Add(canvas, 0, 1, screenW, screenH);
	}

	private void level24(Canvas canvas) {

	}

	private void level23(Canvas canvas) {

	}

	private void level22(Canvas canvas) {

	}

	private void level21(Canvas canvas) {

	}

	private void level20(Canvas canvas) {

	}

	private void level19(Canvas canvas) {

	}

	private void level18(Canvas canvas) {

	}

	private void level17(Canvas canvas) {

	}

	private void level16(Canvas canvas) {

	}

	private void level15(Canvas canvas) {

	}

	private void level14(Canvas canvas) {

	}

	private void level13(Canvas canvas) {

	}

	private void level12(Canvas canvas) {

	}

	private void level11(Canvas canvas) {

	}

	/**
	 * Draws the fourth-colour counter at the top of the screen: an icon from a two-frame sheet,
	 * followed by q2 in yellow.
	 */
	private void level10(Canvas canvas) {
		try {
			// Source cell: frame fram3 of two side-by-side frames. For a 100-px-wide bitmap, frame
			// 0 reads x 0 to 50 and frame 1 reads x 50 to 100.
			Rect egg = new Rect(fram3 * GameCanvas.egg4.getWidth() / 2, 0, fram3 * GameCanvas.egg4.getWidth() / 2
					+ GameCanvas.egg4.getWidth() / 2, GameCanvas.egg4.getHeight());
			// The icon is drawn at 70% of the bitmap's full width and 96% of its height.
			RectF egg_scr = new RectF(screenW * 0.51f, screenH * 0.005f,
					(screenW * 0.51f + GameCanvas.egg4.getWidth()) - GameCanvas.egg4.getWidth() * 0.30f,
					screenH * 0.005f + GameCanvas.egg4.getHeight() - GameCanvas.egg4.getHeight() * 0.04f);

			canvas.drawBitmap(GameCanvas.egg4, egg, egg_scr, null);
			frame_c3++;

			// The icon frame flips every 50 calls and wraps from 2 back to 0. The Rect was built
			// before this update, so the new frame shows on the next call.
			if (frame_c3 % 50 == 0) {
				fram3++;
			}
			if (fram3 == 2) {
				fram3 = 0;
			}
			canvas.drawBitmap(GameCanvas.egg4, egg, egg_scr, null);
			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText(String.valueOf(q2), screenW * 0.58f, screenH * 0.04f, GameCanvas.tfPaint);

			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText((String.valueOf(q2)), screenW * 0.58f, screenH * 0.04f, GameCanvas.tfPaint);
		} catch (Exception e) {

		}
	}

	private void level9(Canvas canvas) {

	}

	private void level8(Canvas canvas) {

	}

	private void level7(Canvas canvas) {

	}

	/**
	 * Draws the second-colour counter: the egg2 icon at 20% of screen width, with q beside it. Any
	 * exception only skips the rest of this routine for the frame.
	 */
	private void level3(Canvas canvas) {

		try {

			Rect egg = new Rect(fram1 * GameCanvas.egg2.getWidth() / 2, 0, fram1 * GameCanvas.egg2.getWidth() / 2
					+ GameCanvas.egg2.getWidth() / 2, GameCanvas.egg2.getHeight());
			RectF egg_scr = new RectF(screenW * 0.2f, screenH * 0.005f,
					(screenW * 0.2f + GameCanvas.egg2.getWidth()) - GameCanvas.egg2.getWidth() * 0.30f,
					screenH * 0.005f + GameCanvas.egg2.getHeight() - GameCanvas.egg2.getHeight() * 0.04f);

			canvas.drawBitmap(GameCanvas.egg2, egg, egg_scr, null);

			frame_c1++;

			// Same two-frame toggle as the other counters: advance every 50 calls, wrap at 2.
			if (frame_c1 % 50 == 0) {
				fram1++;
			}
			if (fram1 == 2) {
				fram1 = 0;
			}

			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText(String.valueOf(q), screenW * 0.27f, screenH * 0.04f, GameCanvas.tfPaint);

			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText((String.valueOf(q)), screenW * 0.27f, screenH * 0.04f, GameCanvas.tfPaint);

		} catch (Exception e) {

		}

	}

	private void level2(Canvas canvas) {

	}

	/**
	 * Always returns true so the view keeps receiving the rest of the gesture after ACTION_DOWN.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {

		// Presses are passed to AddDisplay; pause toggling waits for the finger to lift.
		case MotionEvent.ACTION_DOWN:
			AddDisplay.onTouchEvent(event, 0, 1, screenW, screenH);
			break;
		case MotionEvent.ACTION_UP:
			toux = event.getX();
			touy = event.getY();

			// Pause button area: 82% to 99% of width and 30% to 42% of height, the same area
			// level1 draws the pause and play buttons in.
			if (toux >= screenW * 0.82f && toux <= screenW * 0.99f) {
				if (touy >= screenH * 0.30f && touy <= screenH * 0.42f) {
					if (!is_pause) {
						is_pause = true;
						// Leaving the switch here stops the following check from undoing the pause
						// in the same event.
						break;
					}
					if (is_pause) {
						is_pause = false;
					}
				}
			}
			break;
		case MotionEvent.ACTION_MOVE:
			toux = event.getX();
			touy = event.getY();

			// Only drags in the lower half move the tray, so touches near the hens or the counters
			// leave it in place.
			if (touy >= screenH * 0.5f && touy <= GameCanvas.screenHeight) {
				if (!is_pause) {
					touchx = event.getX();
					touchy = event.getY();

				}
			}
			break;
		}
		return true;

	}

	/*
	 * toggles pause when the last stored touch lies on the pause button
	 */
	private void touched(float touchX, float touchY) {

		// The parameters are not read; the test uses toux and touy as last written by
		// onTouchEvent. Pausing here also raises set_pause, which the ACTION_UP path does not.
		if (toux >= screenW * 0.82f && toux <= screenW * 0.99f) {
			if (touy >= screenH * 0.30f && touy <= screenH * 0.42f) {
				if (!is_pause) {
					is_pause = true;
					set_pause = true;
				} else if (is_pause)
					is_pause = false;
			}

		}

	}

	/*
	 * Method for level 1
	 */
	public void level1(Canvas canvas) {
		try {

			// While paused, the play button grows by one pixel on each side every 10 frames and
			// snaps back at 3% of screen width.
			if (is_pause) {
				// Play button pulses in place of the pause button
				Rect srcPlay = new Rect(0, 0, GameCanvas.playbutton.getWidth(), GameCanvas.playbutton.getHeight());
				RectF dstPlay = new RectF(screenW * 0.85f - pulseOffsetX, screenH * 0.3f - pulseOffsetX,
						screenW * 0.85f + screenW * 0.12f + pulseOffsetX, screenH * 0.37f + pulseOffsetX);
				canvas.drawBitmap(GameCanvas.playbutton, srcPlay, dstPlay, null);

				pause_counter++;
				if (pause_counter % 10 == 0) {
					pulseOffsetX += 1;
				}
				if (pulseOffsetX >= screenW * 0.03f) {
					pulseOffsetX = 0;
				}
			} else {
				// Pause button while playing
				canvas.drawBitmap(GameCanvas.pausebutton, screenW * 0.85f, screenH * 0.3f, null);
			}

			// First-colour counter: the egg1 icon near the top-left, followed by p.
			Rect egg = new Rect(fram * GameCanvas.egg1.getWidth() / 2, 0, fram * GameCanvas.egg1.getWidth() / 2
					+ GameCanvas.egg1.getWidth() / 2, GameCanvas.egg1.getHeight());
			RectF egg_scr = new RectF(screenW * 0.03f, screenH * 0.004f,
					(screenW * 0.03f + GameCanvas.egg1.getWidth()) - GameCanvas.egg1.getWidth() * 0.30f,
					screenH * 0.004f + GameCanvas.egg1.getHeight() - GameCanvas.egg1.getHeight() * 0.04f);

			canvas.drawBitmap(GameCanvas.egg1, egg, egg_scr, null);

			frame_c++;

			if (frame_c % 50 == 0) {
				fram++;
			}
			if (fram == 2) {
				fram = 0;
			}

			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText(String.valueOf(p), screenW * 0.1f, screenH * 0.04f, GameCanvas.tfPaint);

			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText((String.valueOf(p)), screenW * 0.1f, screenH * 0.04f, GameCanvas.tfPaint);

			// Gap trimmed from each side of a tray slot, 1% of the tray width.
			float s1 = GameCanvas.tray.getWidth() * 0.01f;
			// The tray follows the finger only while it holds fewer than twelve eggs; a full tray
			// is drawn by the blocks further down.
			if (al_tray.size() < 12) {

				if (touch) {// draw the tray with the eggs collected so far
					frame_exp = 0;

					if (al_tray.size() >= 0) {
						canvas.drawBitmap(GameCanvas.tray, touchx - (GameCanvas.tray.getWidth() / 2), screenH * 0.8f,
								null);
					}
					for (int a = 0; a < al_tray.size(); a++) {
						// Uses the top-left cell, half the width and a third of the height, of the
						// bitmap for that egg's stored colour code.
						Rect src = new Rect(0, 0, GameCanvas.BitmapArray[al_tray.get(a)].getWidth() / 2,
								GameCanvas.BitmapArray[al_tray.get(a)].getHeight() / 3);
						RectF dst;
						// Slots are tray width / 6.2 wide. The first six sit at 80% height, the
						// next six at 81%. Example: a 310-px tray gives 50-px slots and a 3.1-px
						// gap, so slot 2 spans left+103.1 to left+146.9.
						if (a < 6) {

							dst = new RectF((touchx - GameCanvas.tray.getWidth() / 2) + GameCanvas.tray.getWidth() * a / 6.2f
									+ s1, screenH * 0.8f, (touchx - GameCanvas.tray.getWidth() / 2) + GameCanvas.tray.getWidth()
									* (a + 1) / 6.2f - s1, screenH * 0.8f + GameCanvas.tray.getHeight() / 3);
						} else {
							int b = a - 6;
							dst = new RectF((touchx - GameCanvas.tray.getWidth() / 2) + GameCanvas.tray.getWidth() * b / 6.2f
									+ s1, screenH * 0.81f, (touchx - GameCanvas.tray.getWidth() / 2) + GameCanvas.tray.getWidth()
									* (b + 1) / 6.2f - s1, screenH * 0.81f + GameCanvas.tray.getHeight() / 3);
						}
						canvas.drawBitmap(GameCanvas.BitmapArray[al_tray.get(a)], src, dst, null);

					}
				}

				// Records where the tray was while it still followed the finger; the full tray
				// slides out from this point.
				touchxcopy = touchx;
			}

			// k steps by 3 and is reset after passing 200, so it takes the values 3, 6, … 201.
			// Only 165 is a multiple of 55, giving one spawn attempt every 67 frames. The attempt
			// succeeds if inp is divisible by a random 0 to 8: a divisor of 1 always succeeds, and
			// 0 never does.
			k += 3;
			if (k % 55 == 0) {
				if (inp % rnd.nextInt(9) == 0) {
					// add eggs to arraylist at intervals
					if (!is_pause) {
						xpos.add(x1);
					}
					ypos.add(screenH * 0.15f);
				}
			}

			// adding positions to draw yellow egg - starting postion as hen1
			for (int i = 0; i < xpos.size(); i++) {
				// Yellow eggs share frame_counter3 with the red and blue eggs, so their animation
				// speeds up as more eggs are in the air.
				if (sprit) {
					Rect srcEgg = new Rect(frame10 * GameCanvas.egg1.getWidth() / 2, 0, frame10
							* GameCanvas.egg1.getWidth() / 2 + GameCanvas.egg1.getWidth() / 2, GameCanvas.egg1
							.getHeight());

					RectF dstEgg = new RectF(xpos.get(i), ypos.get(i), xpos.get(i) + GameCanvas.egg1.getWidth() / 2,
							ypos.get(i) + GameCanvas.egg1.getHeight());
					canvas.drawBitmap(GameCanvas.egg1, srcEgg, dstEgg, null);

					if (!is_pause) {
						frame_counter3++;
					}

					if (frame_counter3 % 50 == 0) {
						frame10++;
					}
					if (frame10 == 2) {
						frame10 = 0;
					}

				}

				// increase y value of index i by a value as gravity
				if (!is_pause) {
					// Adding at i and then removing i+1 replaces the value in place. Each egg
					// falls 1% of screen width per frame, which is 8 px on an 800-px-wide screen.
					ypos.add(i, (ypos.get(i) + screenW * .01f));
					ypos.remove(i + 1);
				}

			}

			/*
			 * detect which egg is landed on plate and at what postion (y)
			 */
			for (int i = 0; i < xpos.size(); i++) {
				// An egg's top passing 78% of height puts it at tray level. It is caught if its x
				// lies strictly inside the tray's span around touchx.
				if (ypos.get(i) > screenH * 0.78f) {
					if(xpos.get(i) > touchx - GameCanvas.tray.getWidth() / 2 && xpos.get(i) < touchx + GameCanvas.tray.getWidth() / 2)
					{
						// Only a tray at rest stores the egg. Eggs that land while the tray is
						// sliding are removed without being counted.
						if (movetray == 0) {
							egg1_collect++;
							al_tray.add(0);
				
						}
						xpos.remove(i);
						ypos.remove(i);
					} else if (ypos.get(i) > screenH * .85f) {
						al_timepos.add(System.currentTimeMillis());
						al.add(xpos.get(i));
						noofeggs++;
						ypos.remove(i);
						xpos.remove(i);
					}

				}
			}

			for (int i = 0; i < al.size(); i++) {
				Rect srcfriedegg = new Rect(0, 0, GameCanvas.friedegg.getWidth(), GameCanvas.friedegg.getHeight());
				// The fried egg grows by pulseOffsetX on every side. The pulse advances every 5
				// fried eggs drawn, counted across all colours.
				RectF dstfriedegg = new RectF(al.get(i) - GameCanvas.friedegg.getWidth() / 2-pulseOffsetX, screenH * 0.85f - pulseOffsetX,
						al.get(i) -GameCanvas.friedegg.getWidth() / 2 + GameCanvas.friedegg.getWidth()+pulseOffsetX, screenH * 0.85f + GameCanvas.friedegg.getHeight()+pulseOffsetX);
				canvas.drawBitmap(GameCanvas.friedegg, srcfriedegg, dstfriedegg, null);
				al_counter++;
				if (al_counter % 5 == 0) {
					pulseOffsetX += 1;
					}
					if (pulseOffsetX >= screenW * 0.01f) {
					pulseOffsetX = 0;
				}
			}

			for (int i = 0; i < al_timepos.size(); i++) {
				// Fried eggs stay on screen for 500 ms after landing; the time and x lists are
				// removed together so their indexes stay aligned.
				if (System.currentTimeMillis() > al_timepos.get(i) + 500) {
					al_timepos.remove(i);
					al.remove(i);
				}
			}

			// Levels 1 and 2 end as complete once p reaches 0; later levels check their own colours.
			if (level < 3 && p <= 0) {
				movetray = 0;
				GameCanvas.Gameplay1 = false;
				GameCanvas.levelcompletepage = true;
			}

			// Slide-in after a bomb blast: the empty tray moves right by screenW/50 until it
			// reaches 30% of width. Example: at 800 px wide it moves 16 px a frame, taking 40
			// frames from -400 to 240. Then the tray is re-centred there and follows the finger
			// again.
			if (istraymove) {
				canvas.drawBitmap(GameCanvas.tray, movetray, screenH * 0.8f, null);
				if (movetray < GameCanvas.screenWidth * 0.3f) {
					if (!is_pause) {
						movetray += screenW / 50;
					}
				} else {
					touchx = movetray + GameCanvas.tray.getWidth() / 2;
					al_tray.removeAll(al_tray);
					movetray = 0;
					istraymove = false;
					touch = true;
				}
			}

			// Runs on every frame while the tray is full. egg1_collect is zeroed after the first
			// pass, so p drops only once per tray, and it is clamped at 0.
			if (al_tray.size() >= 12) {
				totalegg1 = totalegg1 + egg1_collect;

				if (p > 0) {
					p = p - egg1_collect;
				}
				if (p < 0) {
					p = 0;
				}
				egg1_collect = 0;
				// The closed tray is shown once it has started moving right; at offset 0 the open
				// tray is drawn.
				if (movetray > 0) {
					canvas.drawBitmap(GameCanvas.closedtray, touchxcopy  - GameCanvas.tray.getWidth()/2 +movetray, screenH * 0.8f,
							null);
				} else {
					canvas.drawBitmap(GameCanvas.tray, touchxcopy - GameCanvas.tray.getWidth()/2 + movetray , screenH * 0.8f, null);
				}
				if (!is_pause) {
					// Only this block moves a full tray. It slides right by screenW/50 until it
					// reaches 90% of width, then jumps to -300 and keeps sliding. Once it lands
					// between -20% and +0.5% of width, the tray is emptied and parked at 0. At 800
					// px wide that happens at -156, after nine steps.
					if (movetray < GameCanvas.screenWidth * 0.9f) {
						movetray += screenW / 50;

						if ((movetray >= -GameCanvas.screenWidth * 0.2f && movetray <= GameCanvas.screenWidth * 0.005f)) {
							al_tray.removeAll(al_tray);
							movetray = 0;

						}
					} else {
						movetray = -300;

					}
				}
			}

			// Keeps k in a short cycle so the multiple-of-55 test recurs; see the spawn step
			// above.
			if (k >= 200) {
				k = 0;
			}

			// Red eggs use the same scheme as yellow but with their own timer: one spawn attempt
			// per 67 frames, when the timer reads 120.
			redEggTimer += 3;
			if (redEggTimer % 40 == 0) {
				if (inr % rnd.nextInt(9) == 0) {
					// add eggs to arraylist at intervals
					if (!is_pause) {
						xrpos.add(x2);
					}
					yrpos.add(screenH * 0.15f);
				}
			}
			for (int i = 0; i < xrpos.size(); i++) {
				if (sprit1) {

					Rect srcEgg = new Rect(frame11 * GameCanvas.egg2.getWidth() / 2, 0, frame11
							* GameCanvas.egg2.getWidth() / 2 + GameCanvas.egg2.getWidth() / 2, GameCanvas.egg2
							.getHeight());

					RectF dstEgg = new RectF(xrpos.get(i), yrpos.get(i), xrpos.get(i) + GameCanvas.egg2.getWidth() / 2, yrpos.get(i)
							+ GameCanvas.egg2.getHeight());
					canvas.drawBitmap(GameCanvas.egg2, srcEgg, dstEgg, null);

					frame_counter3++;

					if (frame_counter3 % 50 == 0) {
						frame11++;
					}
					if (frame11 == 2) {
						frame11 = 0;
					}

				}
				if (!is_pause) {
					yrpos.add(i, (yrpos.get(i) + screenW * .01f));
					yrpos.remove(i + 1);
				}
			}
			
			for (int i = 0; i < xrpos.size(); i++) {
				// Same catch rules as yellow: caught inside the tray span at 78% of height, and
				// only stored while the tray is at rest.
				if (yrpos.get(i) >= screenH * 0.78f) {
					if(xrpos.get(i) > touchx - GameCanvas.tray.getWidth() / 2 && xrpos.get(i) < touchx + GameCanvas.tray.getWidth() / 2)
					{
						if (movetray == 0) {
							egg2_collect++;
							al_tray.add(1);
				
						}
						yrpos.remove(i);
						xrpos.remove(i);
					} else if (yrpos.get(i) > screenH * .85f) {
					al_timepos2.add(System.currentTimeMillis());
					alr.add(xrpos.get(i));
					noofeggs++;
					yrpos.remove(i);
					xrpos.remove(i);
					}
				}

			}

			for (int i = 0; i < alr.size(); i++) {

				Rect srcfriedegg = new Rect(0, 0, GameCanvas.friedegg.getWidth(), GameCanvas.friedegg.getHeight());
				RectF dstfriedegg = new RectF(alr.get(i) - GameCanvas.friedegg.getWidth() / 2-pulseOffsetX, screenH * 0.85f - pulseOffsetX,
						alr.get(i) -GameCanvas.friedegg.getWidth() / 2 + GameCanvas.friedegg.getWidth()+pulseOffsetX, screenH * 0.85f + GameCanvas.friedegg.getHeight()+pulseOffsetX);
				canvas.drawBitmap(GameCanvas.friedegg, srcfriedegg, dstfriedegg, null);
				al_counter++;
				if (al_counter % 5 == 0) {
					pulseOffsetX += 1;
					}
					if (pulseOffsetX >= screenW * 0.01f) {
					pulseOffsetX = 0;
				}
			}

			for (int i = 0; i < al_timepos2.size(); i++) {
				if (System.currentTimeMillis() > al_timepos2.get(i) + 500) {
					al_timepos2.remove(i);
					alr.remove(i);
				}
			}

			// Level 3 completes only when both the yellow and red counts are cleared.
			if (level == 3 && q <= 0 && p <= 0) {
				movetray = 0;
				GameCanvas.Gameplay1 = false;
				GameCanvas.levelcompletepage = true;
			}
			// Takes this tray's red catches off q once, clamps q at 0, and draws the tray at the
			// position set by the yellow block.
			if (al_tray.size() >= 12) {
				totalegg2 = totalegg2 + egg2_collect;

				if (q > 0) {
					q = q - egg2_collect;
				}
				if (q < 0) {
					q = 0;
				}
				egg2_collect = 0;
				if (movetray > 0) {
					canvas.drawBitmap(GameCanvas.closedtray, touchxcopy  - GameCanvas.tray.getWidth()/2 +movetray, screenH * 0.8f,
							null);
				} else {
					canvas.drawBitmap(GameCanvas.tray, touchxcopy - GameCanvas.tray.getWidth()/2 + movetray , screenH * 0.8f, null);
				}
			}

			if (redEggTimer >= 200) {
				redEggTimer = 0;
			}

			// Blue eggs spawn when their timer reads 150, once per 67 frames, subject to the
			// random divisor on ins.
			blueEggTimer += 3;
			if (blueEggTimer % 50 == 0) {
				if (ins % rnd.nextInt(9) == 0) {
					// add eggs to arraylist at intervals
					if (!is_pause) {
						xspos.add(x3);
					}
					yspos.add(screenH * 0.15f);
				}
			}
			for (int i = 0; i < xspos.size(); i++) {
				if (sprit2) {
					Rect srcEgg = new Rect(frame8 * GameCanvas.egg3.getWidth() / 2, 0, frame8
							* GameCanvas.egg3.getWidth() / 2 + GameCanvas.egg3.getWidth() / 2, GameCanvas.egg3
							.getHeight());
					RectF dstEgg = new RectF(xspos.get(i), yspos.get(i), xspos.get(i) + GameCanvas.egg3.getWidth() / 2, yspos.get(i)
							+ GameCanvas.egg3.getHeight());
					canvas.drawBitmap(GameCanvas.egg3, srcEgg, dstEgg, null);
					frame_counter3++;

					if (frame_counter3 % 50 == 0) {
						frame8++;
					}
					if (frame8 == 2) {
						frame8 = 0;
					}

				}
				if (!is_pause) {
					yspos.add(i, (yspos.get(i) + screenW * .01f));
					yspos.remove(i + 1);
				}
			}

			for (int i = 0; i < xspos.size(); i++) {
				// Blue eggs use the same tray test and miss handling as the other colours.
				if (yspos.get(i) >= screenH * 0.78f) {
					if(xspos.get(i) > touchx - GameCanvas.tray.getWidth() / 2&& xspos.get(i) < touchx + GameCanvas.tray.getWidth() / 2)
					{
						if (movetray == 0) {
							egg3_collect++;
							al_tray.add(2);
				
						}
						yspos.remove(i);
						xspos.remove(i);
					} else if (yspos.get(i) > screenH * .85f) {
						al_timepos4.add(System.currentTimeMillis());
						als.add(xspos.get(i));
						noofeggs++;
						yspos.remove(i);
						xspos.remove(i);
					}
				}
			}

			for (int i = 0; i < als.size(); i++) {

				Rect srcfriedegg = new Rect(0, 0, GameCanvas.friedegg.getWidth(), GameCanvas.friedegg.getHeight());
				RectF dstfriedegg = new RectF(als.get(i) - GameCanvas.friedegg.getWidth() / 2-pulseOffsetX, screenH * 0.85f- pulseOffsetX,
						als.get(i) -GameCanvas.friedegg.getWidth() / 2 + GameCanvas.friedegg.getWidth()+pulseOffsetX, screenH * 0.85f + GameCanvas.friedegg.getHeight()+pulseOffsetX);
				canvas.drawBitmap(GameCanvas.friedegg, srcfriedegg, dstfriedegg, null);
				al_counter++;
				if (al_counter % 5 == 0) {
					pulseOffsetX += 1;
					}
					if (pulseOffsetX >= screenW * 0.01f) {
					pulseOffsetX = 0;
				}
			}

			for (int i = 0; i < al_timepos4.size(); i++) {
				if (System.currentTimeMillis() > al_timepos4.get(i) + 500) {
					al_timepos4.remove(i);
					als.remove(i);
				}
			}
			// Level 4 requires the yellow, red and blue counts all cleared.
			if (level == 4 && q1 <= 0 && q <= 0 && p <= 0) {
				movetray = 0;
				GameCanvas.Gameplay1 = false;
				GameCanvas.levelcompletepage = true;
			}

			// Takes this tray's blue catches off q1 once and clamps q1 at 0.
			if (al_tray.size() >= 12) {
				totalegg3 = totalegg3 + egg3_collect;

				if (q1 > 0) {
					q1 = q1 - egg3_collect;

				}
				if (q1 < 0) {
					q1 = 0;
				}
				egg3_collect = 0;
				if (movetray > 0) {
					canvas.drawBitmap(GameCanvas.closedtray, touchxcopy  - GameCanvas.tray.getWidth() / 2+ movetray, screenH * 0.8f,
							null);
				} else {
					canvas.drawBitmap(GameCanvas.tray, touchxcopy - GameCanvas.tray.getWidth() / 2 + movetray , screenH * 0.8f, null);
				}
			}

			if (blueEggTimer >= 200) {
				blueEggTimer = 0;
			}

			/***
			 * switching to right-left of hen based on X-axis pos
			 */

			if (x1 < 0) // touching on left pos
				movingright = true;
			// The hen turns at x below 0 and at the screen width minus one frame width of its
			// 13-frame sheet. It is drawn at 20% of screen width by 10% of screen height.
			if (x1 > screenW - GameCanvas.hen1.getWidth() / 13)
				movingright = false;
			if (movingright) {
				Rect srcHen = new Rect(frame * GameCanvas.hen1.getWidth() / 13, 0, (frame + 1) * GameCanvas.hen1.getWidth() / 13, GameCanvas.hen1
						.getHeight());
				RectF dstHen = new RectF(x1, y1, x1 + GameCanvas.screenWidth * 0.2f, y1 + GameCanvas.screenHeight * 0.1f);
				canvas.drawBitmap(GameCanvas.hen1, srcHen, dstHen, null);
				frame_counter++;
				if (!is_pause) {
					// Animation frames advance every 4 frames while not paused. The frame number
					// runs 1 to 12, so the first cell of the sheet is not shown.
					if ((frame_counter % 4) == 0) {
						frame++;
					}
				}
				if (!is_pause) {
					// Each hen moves at its own speed per frame: 0.8%, 0.7%, 0.5% and 0.4% of
					// screen width for the four hens.
					x1 = screenW * 0.008f + x1;
				}

				if (frame == 13)
					frame = 1;
			} else {
				if (!is_pause) {
					x1 = x1 - screenW * 0.008f;
				}

				Rect srcHen = new Rect(frame1 * GameCanvas.hen2.getWidth() / 13, 0, (frame1 + 1) * GameCanvas.hen2.getWidth() / 13, GameCanvas.hen2
						.getHeight());
				RectF dstHen = new RectF(x1, y1, x1 + GameCanvas.screenWidth * 0.2f, y1 + GameCanvas.screenHeight * 0.1f);
				canvas.drawBitmap(GameCanvas.hen2, srcHen, dstHen, null);
				frame_counter++;
				if (!is_pause) {
					if ((frame_counter % 4) == 0) {
						frame1++;
					}
				}

				if (frame1 == 13)
					frame1 = 1;

			}

			if (x2 < 0) // touching on left pos
				movingright1 = true;
			// Second hen: same edge turnaround, with separate sheets for walking right and walking
			// left.
			if (x2 > screenW - GameCanvas.hen3.getWidth() / 13)
				movingright1 = false;
			if (movingright1) {
				Rect srcHen = new Rect(frame2 * GameCanvas.hen3.getWidth() / 13, 0, (frame2 + 1) * GameCanvas.hen3.getWidth() / 13, GameCanvas.hen3
						.getHeight());
				RectF dstHen = new RectF(x2, y1, x2 + GameCanvas.screenWidth * 0.2f, y1 + GameCanvas.screenHeight * 0.1f);
				canvas.drawBitmap(GameCanvas.hen3, srcHen, dstHen, null);
				frame_counter1++;
				if (!is_pause) {
					if ((frame_counter1 % 4) == 0) {
						frame2++;
					}
				}
				if (!is_pause) {
					x2 = screenW * 0.007f + x2;
				}

				if (frame2 == 13)
					frame2 = 1;

			} else {
				if (!is_pause) {
					x2 = x2 - screenW * 0.007f;
				}
				Rect srcHen = new Rect(frame3 * GameCanvas.hen2.getWidth() / 13, 0, (frame3 + 1) * GameCanvas.hen3.getWidth() / 13, GameCanvas.hen3
						.getHeight());
				RectF dstHen = new RectF(x2, y1, x2 + GameCanvas.screenWidth * 0.2f, y1 + GameCanvas.screenHeight * 0.1f);

				canvas.drawBitmap(GameCanvas.hen4, srcHen, dstHen, null);
				frame_counter1++;
				if (!is_pause) {
					if ((frame_counter1 % 4) == 0) {
						frame3++;
					}
				}

				if (frame3 == 13)
					frame3 = 1;
			}

			if (x3 < 0) // touching on left pos
				movingright2 = true;
			// Third hen, the slowest of the three on row y1.
			if (x3 > screenW - GameCanvas.hen5.getWidth() / 13)
				movingright2 = false;
			if (movingright2) {
				Rect srcHen = new Rect(frame4 * GameCanvas.hen5.getWidth() / 13, 0, (frame4 + 1) * GameCanvas.hen5.getWidth() / 13, GameCanvas.hen5
						.getHeight());
				RectF dstHen = new RectF(x3, y1, x3 + GameCanvas.screenWidth * 0.2f, y1 + GameCanvas.screenHeight * 0.1f);
				canvas.drawBitmap(GameCanvas.hen5, srcHen, dstHen, null);
				frame_counter2++;
				if (!is_pause) {
					if ((frame_counter2 % 4) == 0) {
						frame4++;
					}
				}

				if (!is_pause) {
					x3 = screenW * 0.005f + x3;
				}

				if (frame4 == 13)
					frame4 = 1;
			} else {
				if (!is_pause) {
					x3 = x3 - screenW * 0.005f;
				}
				Rect srcHen = new Rect(frame5 * GameCanvas.hen6.getWidth() / 13, 0, (frame5 + 1) * GameCanvas.hen6.getWidth() / 13, GameCanvas.hen6
						.getHeight());
				RectF dstHen = new RectF(x3, y1, x3 + GameCanvas.screenWidth * 0.2f, y1 + GameCanvas.screenHeight * 0.1f);

				canvas.drawBitmap(GameCanvas.hen6, srcHen, dstHen, null);
				frame_counter2++;
				if (!is_pause) {
					if ((frame_counter2 % 4) == 0) {
						frame5++;
					}

				}
				
				if (frame5 == 13)
					frame5 = 1;
			}
		} catch (Exception e) {
					}
	}

	/**
	 * Handles bombs: draws the q4 counter, drops a bomb at a random x every 800 frames, treats a
	 * bomb on the tray as a hit, and plays the blast that empties the tray.
	 */
	public void level6(Canvas canvas) {

		try {

			canvas.drawBitmap(GameCanvas.bomb, screenW * 0.85f, screenH * 0.001f, null);
			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText(String.valueOf(q4), screenW * 0.91f, screenH * 0.05f, GameCanvas.tfPaint);
			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText((String.valueOf(q4)), screenW * 0.91f, screenH * 0.05f, GameCanvas.tfPaint);

			bomb_counter++;
			if (bomb_counter % 800 == 0) {
				if (!is_pause) {
					// add bombs to arraylist at intervals
					xbpos.add((float) rnd.nextInt(screenW));
					ybpos.add(0.00f);
				}
			}

			// adding positions to draw bombs
			for (int j = 0; j < xbpos.size(); j++) {
				canvas.drawBitmap(GameCanvas.bomb, xbpos.get(j), ybpos.get(j), null);
				if (!is_pause) {
					// Bombs fall at the same 1%-of-width rate as eggs.
					ybpos.add(j, ybpos.get(j) + screenW * .01f);
					// increase y value of index j by a value as gravity
					ybpos.remove(j + 1);
				}
			}

			// detect which bomb has landed on plate and at what postion (y)
			for (int j = 0; j < xbpos.size(); j++) {
				if (ybpos.get(j) > screenH * 0.78f) {
					if (xbpos.get(j) > touchx - GameCanvas.tray.getWidth() / 2 && xbpos.get(j) < touchx + GameCanvas.tray.getWidth() / 2) {
						// timepos is the time at which bomb reaches plate
						al_timepos_bomb.add(System.currentTimeMillis());
						// A hit hides the tray that follows the finger. It also stops level1 from
						// resetting frame_exp, so the blast animation can run.
						touch = false;
						touch_tray = true;
						bomb_collect++;

						alb.add(xbpos.get(j));
						xbpos.remove(j);
						ybpos.remove(j);
						// Each hit lowers q4 by one; reaching 0 ends the level as failed and puts
						// the tray back near the left.
						if (q4 > 0) {
							q4 = q4 - bomb_collect;
							bomb_collect = 0;
						}
						if (q4 < 0) {
							q4 = 0;
							bomb_collect = 0;
						}

						if (q4 <= 0) {
							GameCanvas.Gameplay1 = false;
							GameCanvas.Levelfailepage = true;
							touchx = 220;
							touch = true;
						}
						// Moves on to the next bomb; this one has already been removed.
						continue;
					}

				}
				// A bomb that misses the tray is dropped once it passes 88% of height, with no
				// penalty.
				if (ybpos.get(j) > screenH * 0.88f) {

					xbpos.remove(j);
					ybpos.remove(j);
				}
			}

			for (int j = 0; j < alb.size(); j++) {
				// The blast plays 11 cells of a horizontal sheet at 55% of height, spanning one
				// cell width on each side of the bomb's x, and advances one cell every 5 calls.
				if (frame_exp < 11) {
					Rect srcBlast = new Rect(frame_exp * GameCanvas.blast.getWidth() / 11, 0, (frame_exp + 1) * GameCanvas.blast.getWidth() / 11,
							GameCanvas.blast.getHeight());
					RectF dstBlast = new RectF(alb.get(j) - GameCanvas.blast.getWidth() / 11, screenH * .55f, alb.get(j)
							+ GameCanvas.blast.getWidth() / 11, screenH * .55f + GameCanvas.blast.getHeight());
					canvas.drawBitmap(GameCanvas.blast, srcBlast, dstBlast, null);
				}
				frame_counter_blast++;
				if (frame_counter_blast % 5 == 0) {
					frame_exp++;
				}
				// When the blast ends, the tray is sent to -400 for the slide-in. Its eggs and
				// pending catch counts are discarded, so those catches never reduce p, q, q1 or
				// q2. All falling bombs are cleared.
				if (frame_exp == 11) {
					if (al_timepos_bomb.get(0) < +System.currentTimeMillis() - 2000
							|| frame_exp >= 11) {
						movetray = -400;
						frame_counter_blast = 0;
						al_timepos_bomb.remove(0);
						istraymove = true;
						touch_tray = false;
						al_tray.clear();
						egg1_collect = 0;
						egg2_collect = 0;
						egg3_collect = 0;
						egg4_collect = 0;

						alb.remove(j);
						xbpos.clear();
						ybpos.clear();

					}
				}

			}

		} catch (Exception e) {

		}
	}

	/**
	 * Draws the third-colour counter: the egg3 icon at 35% of width, followed by q1.
	 */
	private void level4(Canvas canvas) {
		try {
			Rect egg = new Rect(fram2 * GameCanvas.egg3.getWidth() / 2, 0, fram2 * GameCanvas.egg3.getWidth() / 2
					+ GameCanvas.egg3.getWidth() / 2, GameCanvas.egg3.getHeight());
			RectF egg_scr = new RectF(screenW * 0.35f, screenH * 0.005f, screenW * 0.35f + GameCanvas.egg3.getWidth()
					- GameCanvas.egg3.getWidth() * 0.25f, screenH * 0.006f + GameCanvas.egg3.getHeight());

			canvas.drawBitmap(GameCanvas.egg3, egg, egg_scr, null);

			frame_c2++;

			// The icon frame flips every 50 calls and wraps at 2.
			if (frame_c2 % 50 == 0) {
				fram2++;
			}
			if (fram2 == 2) {
				fram2 = 0;
			}

			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText(String.valueOf(q1), screenW * 0.43f, screenH * 0.04f, GameCanvas.tfPaint);

			GameCanvas.tfPaint.setColor(Color.YELLOW);
			GameCanvas.tfPaint.setTextSize(GameCanvas.screenHeight * 0.028f);
			canvas.drawText((String.valueOf(q1)), screenW * 0.43f, screenH * 0.04f, GameCanvas.tfPaint);
		} catch (Exception e) {

		}
	}

	/**
	 * Spawns, drops, catches and draws fourth-colour eggs, and moves the hen on row y2 that drops
	 * them.
	 */
	private void level5(Canvas canvas) {
		try {

			spawnTimer6 = spawnTimer6++;

			// Nothing in this class writes spawnTimer5, so it stays 0 and this test passes on
			// every frame. The spawn rate then depends on inm being divisible by a random 0 to
			// 599, which rarely happens except for small divisors.
			if (spawnTimer5 % 1000 == 0) {
				if (inm % rnd.nextInt(600) == 0) {
					// add eggs to arraylist at intervals
					if (!is_pause) {
						xmpos.add(x4);
					}
					ympos.add(screenH * 0.15f);
				}
			}
			for (int i = 0; i < xmpos.size(); i++) {
				// Shares the sprit1 flag with the red eggs, so that flag controls both colours.
				if (sprit1) {

					Rect srcEgg = new Rect(frame9 * GameCanvas.egg4.getWidth() / 2, 0, frame9 * GameCanvas.egg4.getWidth() / 2
							+ GameCanvas.egg4.getWidth() / 2, GameCanvas.egg4.getHeight());
					RectF dstEgg = new RectF(xmpos.get(i), ympos.get(i), xmpos.get(i) + GameCanvas.egg4.getWidth() / 2, ympos.get(i)
							+ GameCanvas.egg4.getHeight());
					canvas.drawBitmap(GameCanvas.egg4, srcEgg, dstEgg, null);
					frame_counter4++;
					if (frame_counter4 % 50 == 0) {
						frame9++;
					}
					if (frame9 == 2) {
						frame9 = 0;
					}

				}
				if (!is_pause) {
					ympos.add(i, (ympos.get(i) + screenW * .01f));
					ympos.remove(i + 1);
				}
			}
			
			
			for (int i = 0; i < xmpos.size(); i++) {
				// Same tray test as the other colours; catches are stored as colour code 3.
				if (ympos.get(i) >= screenH * 0.78f) {
					if(xmpos.get(i) > touchx - GameCanvas.tray.getWidth() / 2&& xmpos.get(i) < touchx + GameCanvas.tray.getWidth() / 2)
					{
						if (movetray == 0) {
							egg4_collect++;
							al_tray.add(3);
				
						}
						ympos.remove(i);
						xmpos.remove(i);
					} else if (ympos.get(i) > screenH * .85f) {
					al_timepos1.add(System.currentTimeMillis());
					alm.add(xmpos.get(i));
					noofeggs++;
					ympos.remove(i);
					xmpos.remove(i);
					}
				}

			}

			for (int i = 0; i < alm.size(); i++) {

				Rect srcfriedegg = new Rect(0, 0, GameCanvas.friedegg.getWidth(), GameCanvas.friedegg.getHeight());
				RectF dstfriedegg = new RectF(alm.get(i) - GameCanvas.friedegg.getWidth() / 2-pulseOffsetX, screenH * 0.85f-pulseOffsetX,
						alm.get(i) -GameCanvas.friedegg.getWidth() / 2 + GameCanvas.friedegg.getWidth()+pulseOffsetX, screenH * 0.85f + GameCanvas.friedegg.getHeight()+pulseOffsetX);
				canvas.drawBitmap(GameCanvas.friedegg, srcfriedegg, dstfriedegg, null);
				al_counter++;
				if (al_counter % 5 == 0) {
					pulseOffsetX += 1;
					}
					if (pulseOffsetX >= screenW * 0.01f) {
					pulseOffsetX = 0;
				}
			}

			for (int i = 0; i < al_timepos1.size(); i++) {
				if (System.currentTimeMillis() > al_timepos1.get(i) + 500) {
					al_timepos1.remove(i);
					alm.remove(i);
				}
			}

			// Level 5 and every level after it need all four colours done.
			if (level >= 5 && q1 <= 0 && q <= 0 && p <= 0 && q2 <= 0) {
				movetray = 0;
				GameCanvas.Gameplay1 = false;
				GameCanvas.levelcompletepage = true;
			}
			// Takes this tray's fourth-colour catches off q2 once and clamps q2 at 0.
			if (al_tray.size() >= 12) {
				totalegg4 = totalegg4 + egg4_collect;

				if (q2 > 0) {
					q2 = q2 - egg4_collect;

				}
				if (q2 < 0) {
					q2 = 0;
				}
				egg4_collect = 0;
				if (movetray > 0) {
					canvas.drawBitmap(GameCanvas.closedtray, touchxcopy  - GameCanvas.tray.getWidth() / 2+ movetray, screenH * 0.8f,
							null);
				} else {
					canvas.drawBitmap(GameCanvas.tray, touchxcopy - GameCanvas.tray.getWidth() / 2 + movetray , screenH * 0.8f, null);
				}
			}
			if (spawnTimer6 >= 200) {
				spawnTimer6 = 0;
			}

			/***
			 * switching to right-left of hen based on X-axis pos
			 */

			if (x4 < 0) // touching on left pos
				movingright4 = true;
			// This hen turns at the edges like the others, moves 0.4% of width per frame, and is
			// drawn on row y2.
			if (x4 > screenW - GameCanvas.hen7.getWidth() / 13)
				movingright4 = false;
			if (movingright4) {
				Rect srcHen = new Rect(frame6 * GameCanvas.hen7.getWidth() / 13, 0, (frame6 + 1) * GameCanvas.hen7.getWidth() / 13, GameCanvas.hen7
						.getHeight());
				RectF dstHen = new RectF(x4, y2, x4 + GameCanvas.screenWidth * 0.2f, y2 + GameCanvas.screenHeight * 0.1f);
				canvas.drawBitmap(GameCanvas.hen7, srcHen, dstHen, null);
				frame_counter5++;
				if (!is_pause) {
					if ((frame_counter5 % 4) == 0) {
						frame6++;
					}
				}

				if (!is_pause)
					x4 = screenW * 0.004f + x4;

				if (frame6 == 13)
					frame6 = 1;
			} else {
				if (!is_pause)
					x4 = x4 - screenW * 0.004f;
				Rect srcHen = new Rect(frame7 * GameCanvas.hen8.getWidth() / 13, 0, (frame7 + 1)
						* GameCanvas.hen8.getWidth() / 13, GameCanvas.hen8.getHeight());
				RectF dstHen = new RectF(x4, y2, x4 + GameCanvas.screenWidth * 0.2f, y2 + GameCanvas.screenHeight * 0.1f);

				canvas.drawBitmap(GameCanvas.hen8, srcHen, dstHen, null);
				frame_counter5++;
				if (!is_pause) {
					if ((frame_counter5 % 4) == 0) {
						frame7++;
					}
				}

				if (frame7 == 13)
					frame7 = 1;
			}
		} catch (Exception e) {

		}

	}

}
