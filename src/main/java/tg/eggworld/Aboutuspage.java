/*
 * Draws the about screen over the shared level background and passes touch-downs to the ad banner.
 * The text is split on newlines, and each line is centred by its measured width and stepped down
 * by a fraction of the screen width.
 */
package tg.eggworld;

import android.graphics.Canvas;
import android.view.MotionEvent;

import utility.AddDisplay;

public class Aboutuspage {
	public float sw, sh;
	
	String infotext;

	public Aboutuspage(float w, float h) {
		sw = w;
		sh = h;
		

		infotext=" Egg world\n Copyright©2014-15 \nPowered By Example Games\nEmail:\ninfo@eggstudio.example";
		
	}

	public void draw(Canvas canvas) {
		try{
		canvas.drawBitmap(GameCanvas.levelbackground, 0, 0, null);
                AddDisplay.Draw_Add(canvas, 0, 1, sw, sh);
		canvas.drawText("About ", (sw/2)-(GameCanvas.tkPaint.measureText("About")/2), sh*0.2f, GameCanvas.tkPaint);
		String str[]=infotext.split("\n");
		for(int i=0;i<str.length;i++)
		{
		// Line i sits at sh*0.3 + sw*0.08*i, so on a 480-wide screen each line is 38.4 pixels
		// below the one before.
		canvas.drawText(str[i], (sw/2)-(GameCanvas.taboutp.measureText(str[i])/2), sh*0.3f+sw*0.08f*i, GameCanvas.taboutp);
		}
		}catch(Exception e){
			
		}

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
