/*
 * Stand-in for the game's ad kit (utility), which no registry serves: it shows the house banner
 * GameCanvas.topadd at the top or bottom edge, and a press on it opens GameInfo.defaultUrl.
 */
package utility;

import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.MotionEvent;

import tg.eggworld.GameCanvas;

public class AddDisplay {

	public static void Draw_Add(Canvas canvas, int top, int bottom, float sw, float sh) {
		float left = (sw - GameCanvas.topadd.getWidth()) / 2;
		if (top == 1)
			canvas.drawBitmap(GameCanvas.topadd, left, 0, null);
		if (bottom == 1)
			canvas.drawBitmap(GameCanvas.topadd, left, sh - GameCanvas.topadd.getHeight(), null);
	}

	public static void onTouchEvent(MotionEvent e, int top, int bottom, float sw, float sh) {
		float left = (sw - GameCanvas.topadd.getWidth()) / 2, h = GameCanvas.topadd.getHeight();
		if (e.getX() < left || e.getX() > left + GameCanvas.topadd.getWidth())
			return;
		if ((top == 1 && e.getY() <= h) || (bottom == 1 && e.getY() >= sh - h))
			GameCanvas.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(GameInfo.defaultUrl)));
	}
}
