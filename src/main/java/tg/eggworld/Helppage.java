/*
 * Draws the help screen: the level background, a centred title, then each newline-separated line
 * of infotext centred by its measured width at sh*0.3 + sw*0.08*i. The ad banner is drawn last, on
 * top of the text. A touch-down is passed to AddDisplay with the same 0, 1 arguments used for
 * drawing.
 */
package tg.eggworld;

import android.graphics.Canvas;
import android.view.MotionEvent;

import utility.AddDisplay;

public class Helppage {
	public float sw, sh;
	String infotext;

	public Helppage(float w, float h) {
		sw = w;
		sh = h;
		infotext=" In egg world slide the \n tray(left and right)with \n the  help of finger to \n collect eggs.Collect all\n the  desired  eggs shown \n on top of the Board to\n enter next level.";
	}

	public void draw(Canvas canvas) {
		canvas.drawBitmap(GameCanvas.levelbackground, 0, 0, null);

		canvas.drawText("Help ", (sw/2)-(GameCanvas.tkPaint.measureText("Help")/2), sh*0.2f, GameCanvas.tkPaint);
		String str[]=infotext.split("\n");
		for(int i=0;i<str.length;i++)
		{
		canvas.drawText(str[i], (sw/2)-(GameCanvas.taboutp.measureText(str[i])/2), sh*0.3f+sw*0.08f*i, GameCanvas.taboutp);
		}
		AddDisplay.Draw_Add(canvas, 0, 1, sw, sh);
	}

	public void onTouchEvent(MotionEvent e) {
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			AddDisplay.onTouchEvent(e, 0, 1, sw, sh);
			break;
		default:
		}
	}
}
