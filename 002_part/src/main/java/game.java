/*
 * A one-screen paddle game run through gameBase callbacks, with gameState picking the scene: 0
 * start, 1 play, 2 pause, 3 game over. Key 8 moves start to play and toggles play and pause.
 * updateGame moves the ball and racket only in state 1, and drawGame draws the scene for the
 * current state.
 */
import gameCanvasUtil.gameBase;

public class game extends gameBase
{
	int ball_x,ball_y;
	int ball_speed_x,ball_speed_y;
	int racket_x,racket_y;
	int racket_w,racket_h;
	int gameState;

	public void initGame()
	{
		ball_x = 0; ball_y = 100;
		ball_speed_x = 5; ball_speed_y = 5;
		racket_x = 270; racket_y = 450;
		racket_w = 50; racket_h = 10;
		gameState=0;
	}
	public void updateGame()
	{
		if(gameState==0){
			//スタートシーン
			if(gc.isKeyPushed(8)) {
				gameState=1;
				gc.playBgm(0);
			}
		}
		else if(gameState==1){
			//ゲームシーン
			if(gc.isKeyPushed(8)) {
				gameState=2;
				gc.stopBgm();
			}

			if(gc.isKeyPress(2)) {
				racket_x=racket_x-5;
			}
			if(gc.isKeyPress(3)) {
				racket_x=racket_x+5;
			}
	
			// The ball moves before the bounce checks, so it can pass an edge by one step. For
			// example, ball_y 2 with speed -5 becomes -3, and then the speed flips to 5.
			ball_y = ball_y + ball_speed_y;
			ball_x = ball_x + ball_speed_x;
	
			if(ball_y < 0) {ball_speed_y = -ball_speed_y;}
			if(ball_x > 616 || ball_x < 0 ){ball_speed_x = -ball_speed_x;}
			// No branch leaves state 3.
			if(ball_y > 480){gameState = 3; gc.stopBgm();} //ゲームオーバー
	
			if(gc.checkHitRect(racket_x,racket_y,racket_w,racket_h,ball_x,ball_y,24,24)){
				ball_speed_y = -ball_speed_y;
				gc.playSe(0);
			}
		}
		else if(gameState==2){
			//ポーズシーン
			if(gc.isKeyPushed(8)) {
				gameState=1;
				gc.playBgm(0);
			}
		}
		else if(gameState==3){
			//ゲームオーバーシーン
		}
	}

	public void drawGame()
	{
		// The screen is cleared every frame, so only the current scene is drawn.
		gc.clearScreen();

		//スタートシーン
		if(gameState==0){
			gc.setColor(0,0,0);
			gc.drawString("テニスゲーム",250,150);
			gc.drawString("Push Enter",260,250);
		}
		//ゲームシーン
		else if(gameState==1){
			gc.drawImage(0,ball_x,ball_y);
			gc.setColor(0,0,255);
			gc.fillRect(racket_x,racket_y,racket_w,racket_h);
		}
		//ポーズシーン
		else if(gameState==2){
			gc.setColor(0,0,0);
			gc.drawString("PAUSE",280,200);
		}
		//ゲームオーバーシーン
		else if(gameState==3){
			gc.setColor(0,0,0);
			gc.drawString("GAME OVER",230,200);
		}
	}

	public void finalGame()
	{
	}
}
