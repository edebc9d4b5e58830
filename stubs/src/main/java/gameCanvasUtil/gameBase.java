// Stand-in for the game library's base class, not the real one: the engine (GameCanvas) calls these.
package gameCanvasUtil;

public abstract class gameBase {
	public GameCanvas gc; //the engine, set when the game is joined to it
	//initGame is called once at first
	public abstract void initGame();
	//updateGame is called every frame
	public abstract void updateGame();
	//drawGame is called every frame, after updateGame
	public abstract void drawGame();
	//finalGame is called once at the end
	public abstract void finalGame();
}
