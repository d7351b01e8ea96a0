/*
 * Hosts the game on a SurfaceView. The constructor reads the display size, then decodes and scales
 * every bitmap, builds each page object and sets up the text paints, all held in static fields
 * that the page classes read directly. Static boolean flags choose the active page. onDraw and
 * onTouchEvent test them in the same fixed order and hand the work to the first flag that is true,
 * so a page changes screens by clearing its own flag and setting another. surfaceCreated starts a
 * GameThread with this view's holder, and surfaceDestroyed stops that thread and waits for it to
 * end.
 */
package tg.eggworld;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameCanvas extends SurfaceView implements SurfaceHolder.Callback {

	public static Helppage help;
	public static Aboutuspage aboutp;
	public static Levelpage levp;
	public static Homepage homp;
	public static Level_Complete levelcomp;
	/**
	 * The pages are static so that page classes can reach one another through GameCanvas without
	 * holding a reference to the view.
	 */
	public static Gameplay1 gp;

	float x = 0, y = 0;

	/**
	 * Kept static so Homepage can start an activity from its static touch handler.
	 */
	public static Context context;
	/**
	 * Full display size in pixels from the display metrics. surfaceChanged ignores the real
	 * surface size, so every layout fraction is taken from these two values.
	 */
	static float screenWidth;
	static float screenHeight;
	GameThread thread;
	// flags selecting which page is drawn and receives touches
	static boolean Gameplay1 = false;
	static boolean levelpage = false;
	static boolean helppage = false;
	static boolean aboutuspage = false;
	static boolean homepage = false;
	/**
	 * Starts true and is checked last in onDraw, so the splash shows only until any other page
	 * flag is set.
	 */
	static boolean splashScreen = true;
	static boolean levelcompletepage = false;
	static boolean Levelfailepage = false;
	/**
	 * Decoded at its original size, unlike most bitmaps here.
	 */
	public static Bitmap topadd;

	static Bitmap ci;
	/**
	 * Holds the scaled egg1 to egg4 in that order at indexes 0 to 3. It is filled at the end of
	 * the constructor.
	 */
	public static Bitmap[] BitmapArray = new Bitmap[4];
	static Bitmap gameplay,levelimage,levelbackground,playbutton,pausebutton,stone,stage,levelwinpage,not_next,bomb,tray,egg1,egg2,egg3,egg4,friedegg,hen1,hen2,hen3,hen4,hen5,hen6,hen7,hen8,youwin,homepageb,about,ranking,setting,icons,points,unlock,blast,explosion,dungexp,dung,youlose,closedtray;

	private Level_failed level_failedpage;

	static Paint tfPaint, tkPaint, trPaint, taboutp,paint5,paint,paint_ne,paint_new,paint_neww;
	static Typeface tf, tk, tr,tabout;
	
	// Constructor which is used to create background,characters etc
	public GameCanvas(Context context, AttributeSet attrs) {
		super(context, attrs);
		GameCanvas.context = context;
		getHolder().addCallback(this);
		setFocusable(true);
		// The display metrics must be read before any scaling below, because every target size is
		// a fraction of these values.
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		screenHeight = dm.heightPixels;
		screenWidth = dm.widthPixels;
		 tf = Typeface.createFromAsset(context.getAssets(),"font/2Dumb.ttf");
		tk = Typeface.createFromAsset(context.getAssets(), "font/romance.ttf");

		pausebutton = BitmapFactory.decodeResource(getResources(),
				R.drawable.pausebutton);
		playbutton = BitmapFactory.decodeResource(getResources(),
				R.drawable.playbutton);
		bomb = BitmapFactory.decodeResource(getResources(),
				R.drawable.bomb);
		levelimage = BitmapFactory.decodeResource(getResources(),
				R.drawable.levelimage);
		levelbackground = BitmapFactory.decodeResource(getResources(),
				R.drawable.levelbackground);
		unlock = BitmapFactory.decodeResource(getResources(),
				R.drawable.unlock);		
		
		
		
		levelwinpage = BitmapFactory.decodeResource(getResources(),
				R.drawable.levelwinpage);
		not_next = BitmapFactory.decodeResource(getResources(),
				R.drawable.not_next);
		youwin = BitmapFactory.decodeResource(getResources(),
				R.drawable.youwin);
		egg1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.egg1);
		egg2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.egg2);
		egg3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.egg3);
		egg4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.egg4);
		
		hen1 = BitmapFactory.decodeResource(getResources(),
				R.drawable.hen1);
		hen2 = BitmapFactory.decodeResource(getResources(),
				R.drawable.hen2);
		
	
		hen4 = BitmapFactory.decodeResource(getResources(),
				R.drawable.hen4);
		hen5 = BitmapFactory.decodeResource(getResources(),
				R.drawable.hen5);

		
		
		
		gameplay  = BitmapFactory.decodeResource(getResources(),
				R.drawable.gameplay );
		tray = BitmapFactory.decodeResource(getResources(),
				R.drawable.tray);
		hen7 = BitmapFactory.decodeResource(getResources(),
				R.drawable.hen7);
		hen6 = BitmapFactory.decodeResource(getResources(),
				R.drawable.hen6);
		hen3 = BitmapFactory.decodeResource(getResources(),
				R.drawable.hen3);
		hen8 = BitmapFactory.decodeResource(getResources(),
				R.drawable.hen8);
		
		friedegg = BitmapFactory.decodeResource(getResources(),
				R.drawable.friedegg);
			
			homepageb= BitmapFactory.decodeResource(getResources(),
					R.drawable.homepageb );
			
			blast=BitmapFactory.decodeResource(getResources(), R.drawable.blast);
			youlose=BitmapFactory.decodeResource(getResources(), R.drawable.youlose);
			closedtray=BitmapFactory.decodeResource(getResources(), R.drawable.closedtray);
			

		
		// The closed and open trays get the same size, 40% of the width by 7% of the height, so
		// either can be drawn in the same place.
		closedtray = Bitmap.createScaledBitmap(closedtray,
				(int) (screenWidth * 0.4f),
				(int) (screenHeight * 0.07f), true);
		
		gameplay  = Bitmap.createScaledBitmap(gameplay ,
				(int) screenWidth,
				(int) screenHeight, true);
		
		tray=Bitmap.createScaledBitmap(tray,
				(int)(screenWidth*0.4f),
				(int) (screenHeight*0.07f),true);
		
		// The width is cast to int before multiplying by 13, so it is an exact multiple of 13. For
		// example, with sw=480 the width is 96*13=1248 pixels. The same sizing is used for each
		// hen bitmap, and the height is 10% of the screen height.
		hen1 = Bitmap.createScaledBitmap(hen1,
				(int)(screenWidth*0.2f)*13,
				(int) (screenHeight*0.1f),true);
		
		hen2 = Bitmap.createScaledBitmap(hen2,
				(int)(screenWidth*0.2f)*13,
				(int) (screenHeight*0.1f),true);
		
		
		hen4 = Bitmap.createScaledBitmap(hen4,
				(int)(screenWidth*0.2f)*13,
				(int) (screenHeight*0.1f),true);
		hen5 = Bitmap.createScaledBitmap(hen5,
				(int)(screenWidth*0.2f)*13,
				(int) (screenHeight*0.1f),true);
		
		hen3 = Bitmap.createScaledBitmap(hen3,
				(int)(screenWidth*0.2f)*13,
				(int) (screenHeight*0.1f),true);
		hen6= Bitmap.createScaledBitmap(hen6,
				(int)(screenWidth*0.2f)*13,
				(int) (screenHeight*0.1f),true);
		
		hen7 = Bitmap.createScaledBitmap(hen7,
				(int)(screenWidth*0.2f)*13,
				(int) (screenHeight*0.1f),true);
		
		hen8= Bitmap.createScaledBitmap(hen8,
				(int)(screenWidth*0.2f)*13,
				(int) (screenHeight*0.1f),true);

		
		// The egg height is truncated before doubling, so it is always even. For example, sh=800
		// gives 20*2=40 pixels, and the width is 10% of the screen width.
		egg1 = Bitmap.createScaledBitmap(egg1,
				(int)(screenWidth*0.1f),
				(int) (screenHeight*0.025f)*2,true);
				
		egg2 =Bitmap.createScaledBitmap(egg2,
				(int)(screenWidth*0.1f),
				(int) (screenHeight*0.025f)*2,true);
		
		egg3 = Bitmap.createScaledBitmap(egg3,
				(int)(screenWidth*0.1f),
				(int) (screenHeight*0.025f)*2,true);
		
		egg4 = Bitmap.createScaledBitmap(egg4,
				(int)(screenWidth*0.1f),
				(int) (screenHeight*0.025f)*2,true);
		bomb = Bitmap.createScaledBitmap(bomb,
				(int)(screenWidth*0.06f),
				(int) (screenHeight*0.06f),true);
		
		friedegg=  Bitmap.createScaledBitmap(friedegg,
				(int)(screenWidth*0.1f),
				(int) (screenHeight*0.05f),true);
		
		// Full-screen backgrounds are scaled to the exact display size so that drawing them at 0,0
		// covers the whole screen.
		homepageb = Bitmap.createScaledBitmap(homepageb,
				(int) screenWidth,
				(int) screenHeight, true);
		// levelimage and unlock share one size, 17% of the width by 9% of the height.
		levelimage = Bitmap.createScaledBitmap(levelimage,
				(int) (screenWidth*0.17f),
				(int) (screenHeight*0.09f), true);
		unlock = Bitmap.createScaledBitmap(unlock,
				(int) (screenWidth*0.17f),
				(int) (screenHeight*0.09f), true);
		
		levelbackground = Bitmap.createScaledBitmap(levelbackground,
				(int) screenWidth,
				(int) screenHeight, true);
		
	
		// The play and pause buttons are scaled to the same size.
		playbutton=Bitmap.createScaledBitmap(playbutton,
				(int) (screenWidth*0.12f),
				(int) (screenHeight*0.07), true);
		
		pausebutton=Bitmap.createScaledBitmap(pausebutton,
				(int) (screenWidth*0.12f),
				(int) (screenHeight*0.07), true);
		// As with the hens, the width is a whole-pixel cell times a count, here 11. For example,
		// sw=480 gives 192*11=2112 pixels.
		blast=Bitmap.createScaledBitmap(blast,
				(int) (screenWidth*0.4f)*11,
				(int) (screenHeight*0.6f), true);
		
		levelwinpage=Bitmap.createScaledBitmap(levelwinpage,
				(int) (screenWidth),
				(int) (screenHeight), true);
		not_next = Bitmap.createScaledBitmap(not_next,
				(int) (screenWidth*0.2),
				(int) (screenHeight*0.11), true);

		// topadd and ci are left unscaled.
		topadd = BitmapFactory.decodeResource((getResources()),
				// NOTE: you can add or update the bitmap from drawable folder
				R.drawable.topadd);
		ci = BitmapFactory.decodeResource((getResources()), R.drawable.tg);

		// giving access to all the activity and put sw and sh parameter for
		// calculation in all activity
		gp = new Gameplay1(screenWidth, screenHeight);
		// Unlike the other pages, the failed page is an instance field, so it can only be reached
		// through this view.
		level_failedpage = new Level_failed(screenWidth, screenHeight);
		levp = new Levelpage(screenWidth, screenHeight);
		help = new Helppage(screenWidth, screenHeight);
		aboutp = new Aboutuspage(screenWidth, screenHeight);
		homp = new Homepage(screenWidth, screenHeight);
		levelcomp = new Level_Complete(screenWidth, screenHeight);
		
		

		
		
		//paint use for used to draw something on the screen
		paint = new Paint();
		// General small text, sized at 2% of the screen height.
		paint.setColor(Color.GREEN);
		paint.setTextSize(screenHeight*0.02f);
		
		tfPaint = new Paint();
		tfPaint.setColor(Color.YELLOW);
		// Text sizes follow the screen height: tfPaint 2.8%, taboutp 4% and tkPaint 9%. At sh=800
		// these give 22.4, 32 and 72.
		tfPaint.setTextSize(screenHeight*0.028f);
		tfPaint.setTypeface(tf);
		taboutp = new Paint();
		taboutp.setColor(Color.RED);
		taboutp.setTextSize(screenHeight*0.04f);
		taboutp.setTypeface(tabout);

		tkPaint = new Paint();
		tkPaint.setColor(Color.YELLOW);
		tkPaint.setTextSize(screenHeight*0.09f);
		tkPaint.setTypeface(tk);
		// This must run after the scaling above so that the array refers to the scaled eggs.
		BitmapArray[0]=egg1;
		BitmapArray[1]=egg2;
		BitmapArray[2]=egg3;
		BitmapArray[3]=egg4;
		
		
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// A new thread is made on each surface creation because a Java Thread that has ended
		// cannot be started again.
		thread = new GameThread(getHolder(), this);
		thread.setRunning(true);
		thread.start();

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// retry until the thread has finished
		boolean retry = true;
		// stop the thread
		thread.setRunning(false);
		// join is retried after an interrupt, so this method does not return while the thread is
		// still running.
		while (retry) {
			try {
				// wait for the thread to finish
				thread.join();
				retry = false;
			} catch (InterruptedException e) {

			}
		}

	}

	// for drawing screen
	@Override
	public void onDraw(Canvas canvas) {
		// Any exception from a page's draw is caught and dropped, leaving that frame as far as it
		// got.
		try{
			
		// If more than one flag is true, the earliest in this chain wins. Gameplay comes first and
		// the splash comes last.
		if(Gameplay1){
			gp.draw(canvas);
		}
		else if(levelpage)
		{
			levp.draw(canvas);
		}
		else if(helppage)
		{
			help.draw(canvas);
		}
		else if(aboutuspage)
		{
			aboutp.draw(canvas);
		}
		else if(homepage)
		{
			homp.draw(canvas);
		}
		else if(levelcompletepage)
		{
			levelcomp.draw(canvas);
		}
		else if(Levelfailepage)
		{
			level_failedpage.draw(canvas);
		}
		else if(splashScreen)
		{
			SplashScreen.SplashCanvas(canvas, screenWidth, screenHeight);
		}
		}catch(Exception e){
		}
	}

	// this method use for touchevent handling
	@Override
	public boolean onTouchEvent(MotionEvent e) {
				// Touches are dispatched in the same order as drawing, but the splash screen gets
				// none. Returning true keeps the rest of the gesture coming to this view.
				if(Gameplay1){
					gp.onTouchEvent(e);
				}
				else if(levelpage)
				{
					levp.onTouchEvent(e);
				}
				else if(helppage)
				{
					help.onTouchEvent(e);
				}
				else if(aboutuspage)
				{
					aboutp.onTouchEvent(e);
				}
				else if(homepage)
				{
					// Homepage's handler is static, so it is called on the class rather than
					// through homp.
					Homepage.onTouchEvent(e);
				}
				else if (levelcompletepage) {
					levelcomp.onTouchEvent(e);
				}
				else if (Levelfailepage) {
					level_failedpage.onTouchEvent(e);
				}
				return true;
	}
	

}
