package tg.eggworld;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * The drawing loop that GameCanvas starts and stops: while running it draws the current page on
 * the holder's canvas and posts it. Without a surface there is no canvas, and nothing is drawn.
 */
public class GameThread extends Thread {
	private SurfaceHolder surfaceHolder;
	private GameCanvas gameCanvas;
	private volatile boolean running;

	public GameThread(SurfaceHolder surfaceHolder, GameCanvas gameCanvas) {
		this.surfaceHolder = surfaceHolder;
		this.gameCanvas = gameCanvas;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			Canvas canvas = surfaceHolder.lockCanvas();
			if (canvas != null) {
				gameCanvas.onDraw(canvas);
				surfaceHolder.unlockCanvasAndPost(canvas);
			}
		}
	}
}
