// Stand-in for the game library's engine, not the real one: a 640 by 480 window, the keys
// Left (2), Right (3) and Enter (8), plain drawing, and no sound device (each sound call prints a line).
package gameCanvasUtil;

import java.awt.*;
import java.awt.event.*;
import java.awt.image.BufferedImage;
import java.util.HashMap;
import javax.swing.*;

public class GameCanvas extends KeyAdapter {
	public final BufferedImage screen = new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB);
	final Graphics2D g = screen.createGraphics();
	final HashMap<Integer, Image> images = new HashMap<>();
	final gameBase game;
	//by key number: held in the window, pressed since the last frame, read in this frame and the last
	final boolean[] held = new boolean[9], hit = new boolean[9], now = new boolean[9], last = new boolean[9];

	//joins the game to the engine and calls initGame
	public GameCanvas(gameBase game) {
		this.game = game;
		game.gc = this;
		g.setBackground(Color.WHITE);
		game.initGame();
	}

	//one frame: the keys are read, then updateGame and drawGame
	public void frame() {
		for(int k = 0; k < 9; k++) {
			last[k] = now[k];
			now[k] = held[k] || hit[k];
			hit[k] = false;
		}
		game.updateGame();
		game.drawGame();
	}

	public void keyPressed(KeyEvent e) { key(e.getKeyCode(), true); }
	public void keyReleased(KeyEvent e) { key(e.getKeyCode(), false); }

	//a key from the window, by its KeyEvent code
	public void key(int code, boolean down) {
		int k = code == KeyEvent.VK_LEFT ? 2 : code == KeyEvent.VK_RIGHT ? 3 : code == KeyEvent.VK_ENTER ? 8 : -1;
		if(k < 0) return;
		held[k] = down;
		hit[k] |= down;
	}

	//true in every frame while the key is held
	public boolean isKeyPress(int k) { return now[k]; }
	//true only in the frame where the key went down
	public boolean isKeyPushed(int k) { return now[k] && !last[k]; }

	//true when the two rectangles overlap
	public boolean checkHitRect(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		return x1 < x2 + w2 && x2 < x1 + w1 && y1 < y2 + h2 && y2 < y1 + h1;
	}

	//erases to white
	public void clearScreen() { g.clearRect(0, 0, 640, 480); }
	//the colour of the drawString and fillRect that follow
	public void setColor(int r, int gr, int b) { g.setColor(new Color(r, gr, b)); }
	public void drawString(String s, int x, int y) { g.drawString(s, x, y); }
	public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }

	//image id is the resource img<id>.png, drawn with its top left at (x,y)
	public void drawImage(int id, int x, int y) {
		g.drawImage(images.computeIfAbsent(id, i -> new ImageIcon(getClass().getResource("/img" + i + ".png")).getImage()), x, y, null);
	}

	//no sound device: each call prints one line
	public void playBgm(int id) { System.out.println("bgm " + id); }
	public void stopBgm() { System.out.println("bgm stop"); }
	public void playSe(int id) { System.out.println("se " + id); }

	//the start: creates the class game, opens the window and runs 30 frames a second
	public static void main(String[] args) throws Exception {
		GameCanvas gc = new GameCanvas((gameBase)Class.forName("game").getDeclaredConstructor().newInstance());
		JFrame f = new JFrame("game");
		JLabel view = new JLabel(new ImageIcon(gc.screen));
		f.add(view);
		f.addKeyListener(gc);
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) { gc.game.finalGame(); }
		});
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		f.pack();
		f.setVisible(true);
		new Timer(33, e -> {
			gc.frame();
			view.repaint();
		}).start();
	}
}
