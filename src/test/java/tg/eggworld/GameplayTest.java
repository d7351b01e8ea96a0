/*
 * Plays levels frame by frame through Gameplay1's static state: eggs and bombs are put straight
 * into its position lists, and frames let the level catch, count or miss them. Each test calls
 * play first, so the tray has slid in before anything is placed.
 */
package tg.eggworld;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

// real pixels: the legacy canvas cannot draw the tray while it is partly off screen
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameplayTest extends GameTest {

	/** Places eggs (or bombs) at x, y in a pair of Gameplay1's position lists. */
	static void place(ArrayList<Float> xs, ArrayList<Float> ys, int n, float x, float y) {
		for (int i = 0; i < n; i++) {
			xs.add(x);
			ys.add(y);
		}
	}

	@Test
	public void fullTrayShipsAndLowersTargetsAndPAtZeroCompletes() {
		play(2);
		float x = GameCanvas.gp.touchx, y = GameCanvas.screenHeight * 0.79f;
		place(Gameplay1.xpos, Gameplay1.ypos, 8, x, y);
		place(Gameplay1.xrpos, Gameplay1.yrpos, 4, x, y);
		// Level 2 starts with p 10 and q 6, so the 8 eggs lower p to 2 and the 4 in the second
		// lists lower q to 2; these twelve fill the tray, which starts shipping.
		frames(8);
		assertEquals(2, Gameplay1.p);
		assertEquals(2, Gameplay1.q);
		assertEquals(8, Gameplay1.totalegg1);
		assertEquals(4, Gameplay1.totalegg2);
		assertTrue(Gameplay1.movetray > 0);
		// an egg caught while the full tray ships away is not counted
		place(Gameplay1.xpos, Gameplay1.ypos, 1, x, y);
		frames(100);
		assertEquals(0, Gameplay1.al_tray.size());
		assertEquals(0f, Gameplay1.movetray, 0);
		// p goes from 2 to 0 and totalegg1 from 8 to 20, leaving out the egg dropped during
		// shipping.
		place(Gameplay1.xpos, Gameplay1.ypos, 12, x, y);
		frames(8);
		assertTrue(GameCanvas.levelcompletepage);
		assertEquals(20, Gameplay1.totalegg1);
	}

	@Test
	public void laterLevelsCompleteOnlyWhenEveryColourIsDone() {
		play(6);
		Gameplay1.p = Gameplay1.q = Gameplay1.q1 = 0;
		// With q2 still open the level runs on, so completion waits for every counter.
		frames(1);
		assertTrue(GameCanvas.Gameplay1);
		Gameplay1.q2 = 0;
		frames(1);
		assertTrue(GameCanvas.levelcompletepage);
	}

	@Test
	public void missedEggsFryAndVanishAndMoreThanTwentyFailTheLevel() throws InterruptedException {
		play(1);
		// At x 0 and 0.86 of the height none is caught, so all 20 count as missed.
		place(Gameplay1.xpos, Gameplay1.ypos, 20, 0, GameCanvas.screenHeight * 0.86f);
		frames(6);
		assertEquals(20, Gameplay1.noofeggs);
		assertFalse(GameCanvas.gp.al.isEmpty());
		// Real time must pass for the fried eggs to vanish; six frames alone did not clear them.
		Thread.sleep(600);
		frames(6);
		assertTrue(GameCanvas.gp.al.isEmpty());
		assertTrue(GameCanvas.Gameplay1);
		// The twenty-first miss fails the level.
		place(Gameplay1.xpos, Gameplay1.ypos, 1, 0, GameCanvas.screenHeight * 0.86f);
		frames(2);
		assertTrue(GameCanvas.Levelfailepage);
		assertFalse(GameCanvas.Gameplay1);
	}

	@Test
	public void releaseOnPauseButtonPausesAndResumes() {
		play(1);
		float w = GameCanvas.screenWidth, h = GameCanvas.screenHeight;
		// A release alone on the pause button toggles pause.
		touch(MotionEvent.ACTION_UP, w * 0.9f, h * 0.35f);
		assertTrue(Gameplay1.is_pause);
		Gameplay1.xpos.clear();
		Gameplay1.ypos.clear();
		place(Gameplay1.xpos, Gameplay1.ypos, 1, 10, h * 0.3f);
		float hen = Gameplay1.x1, tray = GameCanvas.gp.touchx;
		frames(5);
		// While paused, frames and drags change nothing.
		touch(MotionEvent.ACTION_MOVE, 20, h * 0.9f);
		assertEquals(hen, Gameplay1.x1, 0);
		assertEquals(h * 0.3f, Gameplay1.ypos.get(0), 0);
		assertEquals(tray, GameCanvas.gp.touchx, 0);
		touch(MotionEvent.ACTION_UP, w * 0.9f, h * 0.35f);
		assertFalse(Gameplay1.is_pause);
		frames(1);
		assertTrue(Gameplay1.x1 != hen);
		// Once resumed, a low drag moves the tray to the finger's x; a drag at 0.3 of the height
		// leaves it at 20.
		touch(MotionEvent.ACTION_MOVE, 20, h * 0.9f);
		assertEquals(20f, GameCanvas.gp.touchx, 0);
		touch(MotionEvent.ACTION_MOVE, 200, h * 0.3f);
		assertEquals(20f, GameCanvas.gp.touchx, 0);
	}

	@Test
	public void caughtBombBlastsTheTrayAndTheLastAllowedBombFails() {
		play(6);
		assertEquals(2, Gameplay1.q4);
		float y = GameCanvas.screenHeight * 0.79f;
		// One caught bomb lowers q4 from 2 to 1 and turns touch off.
		place(Gameplay1.xpos, Gameplay1.ypos, 3, GameCanvas.gp.touchx, y);
		place(Gameplay1.xbpos, Gameplay1.ybpos, 1, GameCanvas.gp.touchx, y);
		frames(1);
		assertEquals(1, Gameplay1.q4);
		assertFalse(Gameplay1.touch);
		// the eggs blown up with the tray are not counted when a later tray ships
		frames(60);
		assertTrue(Gameplay1.istraymove);
		assertEquals(0, Gameplay1.egg1_collect);
		frames(140);
		assertTrue(Gameplay1.touch);
		assertFalse(Gameplay1.istraymove);
		// With touch back on, a second bomb takes q4 to 0 and fails the level.
		place(Gameplay1.xbpos, Gameplay1.ybpos, 1, GameCanvas.gp.touchx, y);
		frames(1);
		assertEquals(0, Gameplay1.q4);
		assertTrue(GameCanvas.Levelfailepage);
	}
}
