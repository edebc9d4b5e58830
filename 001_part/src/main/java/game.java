import gameCanvasUtil.gameBase;

public class game extends gameBase{
	int ball_x; //x position[pixel]
	int ball_y; //y position[pixel]
	int ball_speed_x; //speed x[pixel/frame]
	int ball_speed_y; //speed y[pixel/frame]
	int racket_x; //racket x position[pixel]
	int racket_y; //racket y position[pixel]
	int racket_w; //racket width
	int racket_h; //racket height
	int gameState;
	int ball_dead_num;
	int ball_hit_num;
	//initGame is called once at first
	public void initGame() {
		//initialize
		this.ball_x = 0;
		this.ball_y = 100;
		this.ball_speed_x = 5;
		this.ball_speed_y = 5;
		this.racket_x = 270;
		this.racket_y = 450;
		this.racket_w = 50;
		this.racket_h = 10;
		gameState = 0;
		this.ball_dead_num=0;
		this.ball_hit_num=0;
	}
	
	//updateGame is called every frame
	public void updateGame() {
		if(gameState == 0) {//title
			// Key 8 is the only key that leaves the title; the same key toggles pause below.
			if(this.gc.isKeyPushed(8)) {
				gameState = 1;
				this.gc.playBgm(0);
			}
		}else if(gameState == 1) {//in game
			if(this.gc.isKeyPushed(8)) {
				gameState = 2;
				this.gc.stopBgm();
			}
			if(this.gc.isKeyPress(2)) {
				this.racket_x -= 5;
			}
			if(this.gc.isKeyPress(3)) {
				this.racket_x +=5;
			}
			this.ball_y += this.ball_speed_y;
			this.ball_x += this.ball_speed_x;
			if(this.ball_y < 0) this.ball_speed_y = -(this.ball_speed_y); //ceiling
			// Reflects the ball off the side walls; the right bound of 616 allows for the 24-pixel
			// ball image (a 640-pixel width less 24). The speed flips but the position is not
			// clamped, so the ball may sit a few pixels past the edge for one frame.
			if(this.ball_x > 616 || this.ball_x < 0) this.ball_speed_x = -(this.ball_speed_x);
			//告示した画像の幅が24➡

			//dead
			if(this.ball_y > 480) {
				this.ball_dead_num++;
				// Three misses end the game; below that the ball and racket are reset but the ball
				// keeps its current speed direction.
				if(this.ball_dead_num >= 3 ) {
					gameState = 3; //GAME OVER
					this.gc.stopBgm();
				}else {
					this.ball_x = 0; //x position[pixel]
					this.ball_y = 100; //y position[pixel]
					this.racket_x = 270; //racket x position[pixel]
					this.racket_y = 450;
					gameState = 1;
					// A miss clears the hit count, so the 5 hits needed for CLEAR must come
					// without a miss between them.
					this.ball_hit_num = 0;
				}
			}

			// The 24 by 24 box matches the ball image size. Only the y speed is flipped, so a ball
			// moving fast enough can overlap the racket on the next frame too and flip back.
			if(this.gc.checkHitRect(this.racket_x,this.racket_y,
					this.racket_w, this.racket_h,
					this.ball_x,this.ball_y,24,24)) {
				this.ball_speed_y = -(this.ball_speed_y);//戻ってくる
				this.gc.playSe(0);		
				this.ball_hit_num++;
				if(this.ball_hit_num >= 5) {
					gameState = 4; //CLEAR
					this.gc.stopBgm();
				}
			}
		}else if(gameState ==2) {//pause
			if(this.gc.isKeyPushed(8)) {
				gameState = 1;
				this.gc.playBgm(0);
			}
		}else if(gameState ==3 || gameState ==4) {//gameover or clear
			
		}
	}
	
	//drawGame is called every frame
	public void drawGame() {
		//draw game screen
		gc.clearScreen();// in order to erase other images 
		if(gameState == 0) { // title
			gc.setColor(0, 0, 0);
			gc.drawString("テニスゲーム", 250, 150);
			gc.drawString("Push Enter",260,250);
		}else if(gameState == 1) { //in game
			gc.drawImage(0,this.ball_x,this.ball_y);
			gc.setColor(0, 0, 255);
			gc.fillRect(this.racket_x, this.racket_y, this.racket_w, this.racket_h);
		}else if(gameState ==2) { //pause
			gc.setColor(0, 0, 0);
			gc.drawString("PAUSE", 280, 200);
		}else if(gameState ==3) { //gameover
			gc.setColor(0, 0, 0);
			gc.drawString("GAME OVER", 230, 200);
		}else if(gameState ==4) {//clear
			gc.setColor(0, 0, 0);
			gc.drawString("CLEAR", 280, 200);
		}
	}
	
	//finalGame is called once at the end
	public void finalGame() {
		
	}

}
