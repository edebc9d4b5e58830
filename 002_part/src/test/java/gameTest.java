/*
 * Drives the game through GameCanvas frame by frame, pressing keys and checking the game's fields,
 * the screen image and the printed sound lines. Each test builds a new game and engine. hold keeps
 * a key down for n frames before releasing it.
 */
import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import gameCanvasUtil.GameCanvas;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class gameTest {
	ByteArrayOutputStream out = new ByteArrayOutputStream(); //the sound lines
	game g = new game();
	GameCanvas gc = new GameCanvas(g);
	{ System.setOut(new PrintStream(out)); }

	void frames(int n) {
		for(int i = 0; i < n; i++) gc.frame();
	}

	void hold(int code, int n) {
		gc.key(code, true);
		frames(n);
		gc.key(code, false);
	}

	//black pixels in the 30 by 12 box above (x,y)
	boolean ink(int x, int y) {
		// 0xff000000 is opaque black on the TYPE_INT_RGB screen; the box covers text whose
		// baseline is at y.
		for(int i = x; i < x + 30; i++) for(int j = y - 12; j < y; j++) if(gc.screen.getRGB(i, j) == 0xff000000) return true;
		return false;
	}

	@Test
	public void title() {
		hold(VK_LEFT, 1);
		hold(VK_RIGHT, 1);
		assertEquals(0, g.gameState);
		hold(VK_ENTER, 1);
		assertEquals("1 bgm 0\n", g.gameState + " " + out);
	}

	@Test
	public void racket() {
		hold(VK_ENTER, 1);
		hold(VK_LEFT, 3);
		assertEquals(255, g.racket_x);
		hold(VK_RIGHT, 2);
		assertEquals(265, g.racket_x);
	}

	@Test
	public void ball() {
		hold(VK_ENTER, 1);
		frames(2);
		assertEquals("10 110", g.ball_x + " " + g.ball_y);
		g.ball_x = 614;
		g.ball_y = 2;
		g.ball_speed_y = -5;
		frames(1); //right wall and ceiling
		g.ball_x = 2;
		// One frame at x 614 and y 2 turns speed x to -5 and speed y from -5 to 5.
		assertEquals("-5 5", g.ball_speed_x + " " + g.ball_speed_y);
		frames(1);
		assertEquals(5, g.ball_speed_x); //left wall
	}

	@Test
	public void hit() {
		hold(VK_ENTER, 1);
		g.ball_x = 280;
		g.ball_y = 430;
		frames(1);
		// The ball at (280,430) overlaps the racket near x 270, so one frame turns it upward and
		// plays se 0.
		assertEquals("-5 bgm 0\nse 0\n", g.ball_speed_y + " " + out);
	}

	@Test
	public void miss() {
		hold(VK_ENTER, 1);
		g.ball_y = 478;
		frames(1);
		// A single miss from y 478 gives state 3 and stops the bgm.
		assertEquals("3 bgm 0\nbgm stop\n", g.gameState + " " + out);
	}

	@Test
	public void pause() {
		hold(VK_ENTER, 1);
		// Lets Enter read as up for a frame, so the next press counts as pushed.
		frames(1);
		hold(VK_ENTER, 1);
		String ball = g.ball_x + " " + g.ball_y;
		frames(2);
		// In state 2 the ball keeps its position over two frames.
		assertEquals("2 " + ball, g.gameState + " " + g.ball_x + " " + g.ball_y);
		hold(VK_ENTER, 1);
		assertEquals("1 bgm 0\nbgm stop\nbgm 0\n", g.gameState + " " + out);
	}

	@Test
	public void drawing() {
		frames(1);
		assertTrue(ink(250, 150) && ink(260, 250)); //title
		hold(VK_ENTER, 1);
		assertFalse(ink(250, 150));
		assertEquals(0xff0000ff, gc.screen.getRGB(295, 455)); //racket
		assertNotEquals(-1, gc.screen.getRGB(12, 112)); //ball
		frames(1);
		hold(VK_ENTER, 1);
		assertTrue(ink(280, 200)); //pause
		g.gameState = 3;
		frames(1);
		assertTrue(ink(230, 200)); //game over
	}
}
