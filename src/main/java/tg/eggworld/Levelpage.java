/*
 * Draws the level-select grid and turns a tap on it into the start of a level. Levels 1 to 24 sit
 * in 6 rows of 4. Any level whose number is at most MainActivity.user_level is shown unlocked with
 * its number, and the rest show a locked image. The touch handler rebuilds the same grid positions
 * to hit-test the tap, then fills Gameplay1's level targets and switches the GameCanvas flags to
 * gameplay.
 */
package tg.eggworld;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import utility.AddDisplay;

public class Levelpage {

	public Levelpage(float width, float height) {
		sw = width;
		sh = height;
	}

	public float sw, sh;

	static float touchx, touchy;
	static Paint paint = new Paint();
	static int i, j;
	private int count;

	public void draw(Canvas canvas) {

		canvas.drawBitmap(GameCanvas.levelbackground, 0, 0, null);

		paint.setTextSize(sw * (0.05f));
		int levelNumber = 1;
		// The first cell sits at 10% of the width and 20% of the height. Each column steps 20% of
		// the width and each row 12% of the height, so on a 480x800 screen the columns start at x
		// 48, 144, 240 and 336.
		float tempx = sw * 0.1f;
		float tempy = sh * 0.2f;

		float offsetX = 0;
		float offsetY = 0;

		for (int i = 0; i < 6; i++) {

			for (int j = 0; j < 4; j++) {

				// Unlocked levels form a prefix in row-major order, so levelNumber stays equal to
				// i*4+j+1 for every unlocked cell.
				if ((i * 4 + j + 1) <= MainActivity.user_level) {

					canvas.drawBitmap(GameCanvas.unlock, tempx + offsetX, tempy + offsetY,
							null);

					canvas.drawText(String.valueOf(levelNumber), tempx + offsetX
							+ (sw * (0.062f)), tempy + offsetY + (sh * (0.04f)),
							paint);
					levelNumber++;

				}

				else

					canvas.drawBitmap(GameCanvas.levelimage, tempx + offsetX, tempy
							+ offsetY, null);
				count++;
				offsetX = offsetX + (sw * (0.2f));

			}

			offsetX = 0;
			offsetY += sh * 0.12f;

		}
		count = 0;
		AddDisplay.Draw_Add(canvas, 1, 0, sw, sh);

	}

	/**
	 * Always returns true, so the event counts as consumed. Only an unmasked ACTION_DOWN reaches
	 * the hit test and the ad overlay.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

			touchx = event.getX();
			touchy = event.getY();

			touch(touchx, touchy);

			AddDisplay.onTouchEvent(event, 1, 0, sw, sh);
		default:
			break;
		}
		return true;
	}

	private void touch(float touchx, float touchy) {

		int count = 0;
		float tempx = sw * 0.1f;
		float tempy = sh * 0.2f;

		for (int i = 0; i < 6; i++) {

			for (j = 0; j < 4; j++) {

				if ((i * 4 + j + 1) <= MainActivity.user_level) {

					// The hit box is 15% of the width by 10% of the height, smaller than the 20%
					// by 12% step. The boxes therefore never overlap, and at most one cell matches
					// a tap.
					if (touchx >= tempx
							&& touchx <= tempx + (sw * 0.15f)
							&& touchy >= tempy
							&& touchy <= tempy + sh * 0.10f) {

						Gameplay1.movetray = 0;
						Gameplay1.level = i * 4 + j + 1;
						Gameplay1.p = (i * 4 + j + 1) * 5;
						Gameplay1.q = (i * 4 + j + 1) * 3;
						Gameplay1.q1 = (i * 4 + j + 1) * 2;
						Gameplay1.q2 = (i * 4 + j + 1) * 2;

						// q4 depends on the highest unlocked level, not the level tapped. For
						// user_level 8 it is 2, for 16 it is 4 and for 7 it is 3; at 5 or below it
						// keeps its previous value.
						if (MainActivity.user_level > 5) {
							if (MainActivity.user_level % 2 == 0) {

								if (MainActivity.user_level < 15)
									Gameplay1.q4 = 2;
								else
									Gameplay1.q4 = 4;
							}

							else if (MainActivity.user_level % 2 == 1)
								Gameplay1.q4 = 3;

						}
					

						// This is implied by the enclosing unlock check, so every hit on an
						// unlocked cell starts gameplay.
						if (MainActivity.user_level >= i * 4 + j) {
							GameCanvas.Gameplay1 = true;
							GameCanvas.levelpage = false;

							Gameplay1.movetray = -300;
							Gameplay1.istraymove = true;

							Gameplay1.touch = false;

							Gameplay1.totalegg1 = 0;
							Gameplay1.totalegg2 = 0;
							Gameplay1.totalegg3 = 0;
							Gameplay1.totalegg4 = 0;
						}

					}

					count++;
				}
				tempx = tempx + sw * 0.2f;

			}

			// Four column steps of 20% add up to 80% of the width, so subtracting that returns
			// tempx to the first column for the next row.
			tempx = tempx - (sw * 0.8f);
			tempy = tempy + sh * 0.12f;

		}

	}
}
