package com.brinetra;
import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer that draws three enemy kinds and then advances their state, once per frame per call.
 */
public class world_r implements GLSurfaceView.Renderer {

	// context from world activity
	world activity;

	o_e12 o_e12;
	o_e13 o_e13;
	o_e14 o_e14;

	boolean ishardgame;

	// Touch Input
	ctrl controller;

	// Player state
	float ppX,ppY;
	/**
	 * Horizontal margin where the view stops following the player; twice this value is the draw
	 * range.
	 */
	float ppXminmax;

	boolean ppDead,ppLevelEnd;

	// Enemy state
	float[][] cE12;	// 0:baseX, 1:baseY, 2:Xc, 3:Yc, 4:playerFLAG, 5:pattern, 6:wait, 7:draw, 8:waitLimit
	float[][] cE13;	// 0:Xc, 1:Yc, 2:pattern, 3:pattern2, 4:baseX, 5:baseY, 6:basePattern, 7:action
	float[][] cE14;	// 0: Xc, 1:Yc, 2:direction, 3:wait, 4:count, 5:action, 6:minX, 7:maxX

	// map state
	int ltype;

	// work values
	boolean Btemp0;
	float Ftemp0;

	Random rnd = new Random();

	private void DrawE12(GL10 gl){

		// E12 Modelobject のコントローラーが設定されている場合のみ動作
		if(cE12 != null){

			for ( int i = 0; i < cE12.length; i++ ) {

				// パターン4（ゾンビ動作中）かつ画面付近にいる場合に描写する
				if(Math.abs(ppX - cE12[i][2]) < ppXminmax*2 && cE12[i][5] == 4){

					gl.glPushMatrix();

					gl.glScalef(0.1f, 0.1f, 0.0f);

					// Only level type 1 gets the camera offset. The view X is clamped to
					// [ppXminmax, 280 - ppXminmax]. The view Y offset is 10 below ppY 7.25, 30
					// above ppY 27.25, else ppY + 2.75, which meets both fixed values (7.25 + 2.75
					// = 10), so there is no jump at the edges.
					if(ltype == 1){
						if(ppX <= ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(ppXminmax - cE12[i][2], cE12[i][3]-10.0f, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef(ppXminmax - cE12[i][2], cE12[i][3]-30.0f, 0.0f);
							}else{
								gl.glTranslatef(ppXminmax - cE12[i][2], cE12[i][3]-ppY-2.75f, 0.0f);
							}
						}else if(ppX >= 280.0f - ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(280.0f - ppXminmax - cE12[i][2], cE12[i][3]-10.0f, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef(280.0f - ppXminmax - cE12[i][2], cE12[i][3]-30.0f, 0.0f);
							}else{
								gl.glTranslatef(280.0f - ppXminmax - cE12[i][2], cE12[i][3]-ppY-2.75f, 0.0f);
							}
						}else{
							if(ppY <= 7.25f){
								gl.glTranslatef(ppX - cE12[i][2], cE12[i][3]-10.0f, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef(ppX - cE12[i][2], cE12[i][3]-30.0f, 0.0f);
							}else{
								gl.glTranslatef(ppX - cE12[i][2], cE12[i][3]-ppY-2.75f, 0.0f);
							}
						}
					}


					// Faces left or right by which side of its base the zombie has drifted to.
					if(cE12[i][2] < cE12[i][0]){
						o_e12.draw(gl, 14,0);
					}else{
						o_e12.draw(gl, 14,1);
					}

					gl.glPopMatrix();
				}

				// 本体を描写する
				if(Math.abs(ppX - cE12[i][0]) < ppXminmax*2){

					gl.glPushMatrix();

					// At scale 0.5 the offsets are divided by 5 (0.5 / 0.1) so they land where the
					// 0.1-scale zombie offsets would: dx 10 gives 2 * 0.5 = 1.0, the same as 10 *
					// 0.1.
					gl.glScalef(0.5f, 0.5f, 0.0f);

					if(ltype == 1){
						if(ppX <= ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef((ppXminmax - cE12[i][0])/5, (cE12[i][1]-10.0f)/5, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef((ppXminmax - cE12[i][0])/5, (cE12[i][1]-30.0f)/5, 0.0f);
							}else{
								gl.glTranslatef((ppXminmax - cE12[i][0])/5, (cE12[i][1]-ppY-2.75f)/5, 0.0f);
							}
						}else if(ppX >= 280.0f - ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef((280.0f - ppXminmax - cE12[i][0])/5, (cE12[i][1]-10.0f)/5, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef((280.0f - ppXminmax - cE12[i][0])/5, (cE12[i][1]-30.0f)/5, 0.0f);
							}else{
								gl.glTranslatef((280.0f - ppXminmax - cE12[i][0])/5, (cE12[i][1]-ppY-2.75f)/5, 0.0f);
							}
						}else{
							if(ppY <= 7.25f){
								gl.glTranslatef((ppX - cE12[i][0])/5, (cE12[i][1]-10.0f)/5, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef((ppX - cE12[i][0])/5, (cE12[i][1]-30.0f)/5, 0.0f);
							}else{
								gl.glTranslatef((ppX - cE12[i][0])/5, (cE12[i][1]-ppY-2.75f)/5, 0.0f);
							}
						}
					}

					o_e12.draw(gl, (int)(cE12[i][7]), 0);

					gl.glPopMatrix();
				}

			}

			// Drawing above still runs while dead, at level end or paused; only the state update
			// stops.
			if(ppDead || ppLevelEnd || controller.game_pause) return;

			// Pattern cycle 0 to 1 to 2 to 3 to 4 to 5 to 0. Patterns 0 to 3 each hold 4 frames
			// (wait > 3). Any nonzero playerFLAG freezes the entry.
			for ( int i = 0; i < cE12.length; i++ ) {

				// プレイヤーと接触フラグが偽の場合のみ動作する
				if(cE12[i][4] == 0){

					// 歩行パターンの場合はフレームを飛ばすだけ
					if((cE12[i][5] == 0) || (cE12[i][5] == 2)){

						// 待機カウントを加算する
						cE12[i][6] += 1;

						// 3フレーム待機後に動作を開始する
						if(cE12[i][6] > 3){
							// カウントを0に戻す
							cE12[i][6] = 0;

							// 次周行動パターンに移行する
							cE12[i][5] +=1;

							// スプライトフレームをちょい移動させる
							cE12[i][7] += 1;
						}
					}else if( (cE12[i][5] == 1) || (cE12[i][5] == 3) ){

						// 待機カウントを加算する
						cE12[i][6] += 1;

						// 得意技のフラッシュを繰り出す
						if(cE12[i][6] > 3){
							// カウントを0に戻す
							cE12[i][6] = 0;

							// 次周行動パターンに移行する
							cE12[i][5] +=1;

							// スプライトフレームをちょい移動させる
							cE12[i][7] -= 1;


							// Entering pattern 4 lifts the zombie 1.5 at once and picks its drift
							// side from the player. The flash sound plays only if the base is in
							// draw range.
							if(cE12[i][5] == 4){

								// ゾンビバージョンの動作
								cE12[i][3] -= 1.5f;

								if(ppX < cE12[i][2]){
									cE12[i][2] -= 0.1f;
								}else{
									cE12[i][2] += 0.1f;
								}

								if(Math.abs(ppX - cE12[i][0]) < ppXminmax*2){
									activity.gamesound.PlayE12flash();
								}

							}


						}
					}else if( cE12[i][5] == 4){

						// ゾンビ動作
						cE12[i][3] -= 0.5f;

						if(cE12[i][2] < cE12[i][0]){
							cE12[i][2] -= 0.1f;
						}else{
							cE12[i][2] += 0.1f;
						}

						// The zombie returns to its base once it is more than 25 below the player,
						// then waits in pattern 5.
						if(cE12[i][3] < ppY - 25.0f){
							cE12[i][2] = cE12[i][0];
							cE12[i][3] = cE12[i][1];
							cE12[i][5] +=1;
						}


					}else if( cE12[i][5] == 5){

						cE12[i][6] += 1;

						// Pattern 5 lasts waitLimit + 1 frames.
						if(cE12[i][6] > cE12[i][8]){
							// カウントを0に戻す
							cE12[i][6] = 0;

							cE12[i][5] = 0;
						}

					}

				}



			}

		}

	}

	/**
	 * Called with Top true and false. Each entry is drawn in the pass matching whether it sits
	 * above the player. While the player is dead, the false pass draws every nearby entry.
	 */
	private void DrawE13(GL10 gl,boolean Top){

		// E13 Modelobject のコントローラーが設定されている場合のみ動作
		if(cE13 != null){

			for ( int i = 0; i < cE13.length; i++ ) {

				// プレイヤーとのY距離が近い場合のみ描写する
				float yspan = 40.0f;

				if(Math.abs(ppY - cE13[i][1]) < yspan){

					if( (Top && cE13[i][1]-1.5f > ppY - 1.65f) || (!Top && cE13[i][1]-1.5f <= ppY - 1.65f)  || (!Top && ppDead) ){
						gl.glPushMatrix();

						gl.glScalef(0.1f, 0.1f, 0.0f);



						// Same camera clamp as E12 but over width 40 and Y edges 7.25 and 267.25
						// (267.25 + 2.75 = 270).
						if(ppX <= ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(ppXminmax - cE13[i][0], cE13[i][1]-0.35f-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(ppXminmax - cE13[i][0], cE13[i][1]-0.35f-270.0f, 0.0f);
							}else{
								gl.glTranslatef(ppXminmax - cE13[i][0], cE13[i][1]-0.35f-ppY-2.75f, 0.0f);
							}
						}else if(ppX >= 40.0f - ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(40.0f - cE13[i][0] - ppXminmax, cE13[i][1]-0.35f-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(40.0f - cE13[i][0] - ppXminmax, cE13[i][1]-0.35f-270.0f, 0.0f);
							}else{
								gl.glTranslatef(40.0f - cE13[i][0] - ppXminmax, cE13[i][1]-0.35f-ppY-2.75f, 0.0f);
							}
						}else{
							if(ppY <= 7.25f){
								gl.glTranslatef(ppX - cE13[i][0], cE13[i][1]-0.35f-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(ppX - cE13[i][0], cE13[i][1]-0.35f-270.0f, 0.0f);
							}else{
								gl.glTranslatef(ppX - cE13[i][0], cE13[i][1]-0.35f-ppY-2.75f, 0.0f);
							}
						}

						o_e13.draw(gl, (int)(cE13[i][2]), (int)(cE13[i][3]));

						gl.glPopMatrix();
					}


				}else{

					// In hard mode an entry out of Y range is reset to its base and to action 0,
					// so it can trigger again.
					if(ishardgame){
						// 出現位置を初期化する
						cE13[i][0] = cE13[i][4];
						cE13[i][1] = cE13[i][5];

						cE13[i][2] = cE13[i][6];

						cE13[i][7] = 0;
					}


				}
			}

			// Updates run only in the non-Top pass, so once per frame.
			if(ppDead || ppLevelEnd || controller.game_pause || Top) return;

			for ( int i = 0; i < cE13.length; i++ ) {

				// Action 0 waits until the player is within 1.5 in X, below it, and above its
				// ground.
				if(cE13[i][7] == 0){

					// 接近フラグを参照し、プレイヤーと接触可能な場所にあるか
					if( (Math.abs(ppX - cE13[i][0]) < 1.5f)	// X距離1.5未満で接近を感知
					&& (ppY < cE13[i][1] ) 					// プレイヤーの位置が自分より下にある場合
					&& (ppY > GetYcDown(cE13[i][0],cE13[i][1],true,true,false,false,false)) // 自分の足場より上にいる場合
					){
						cE13[i][7] += 1;
					}

				}else if(cE13[i][7] >= 24){

					// 基本パターンの時のみ落下処理を行う
					if(cE13[i][2] == cE13[i][6]){

						// 効果音再生
						if(cE13[i][7] == 24){
							activity.gamesound.PlayEfalling();

							// Moving past 24 makes the sound and the X snap happen once.
							cE13[i][7] += 1;

							cE13[i][0] = cE13[i][4];

						}

						// 飛び降りさせる
						// 切り立った崖に到達させたい為、一つ下のGroundYcを基準にする
						Ftemp0 = GetYcDown(cE13[i][0],cE13[i][1]-1.0f,true,true,false,false,false);
						cE13[i][1] -= 0.5f;

						// A changed ground value means it has fallen past a ground level. Raising
						// the pattern then ends the fall, since falling needs pattern ==
						// basePattern.
						if(Ftemp0 != GetYcDown(cE13[i][0],cE13[i][1]-1.0f,true,true,false,false,false)){
							// 地面についたとき
							cE13[i][1] = Ftemp0 + 0.7f;

							cE13[i][2] += 1;	// スプライトが変更され、着地音が発生する

							// 落下中の個体が他にいなければ落下音を停止
							for(int n=0;n<cE13.length;n++){
								if( (cE13[n][2] == cE13[n][6]) && (cE13[i][1] < cE13[i][5]) && !(n==i) ){
									break;
								}

								// The fall sound stops only if the loop reaches the last index
								// without a break.
								if(n == cE13.length - 1) activity.gamesound.StopEfalling();
							}

							// 着地音再生
							activity.gamesound.PlayE13splash();

						}


					}

				}else{

					if(cE13[i][2] == cE13[i][6]){	// 1行動フレームが終了したとき

						cE13[i][7] += 1;

						// Actions 1 to 23 count only frames where the sprite is back at its base
						// pattern. Every second one steps X 0.1 toward baseX, or 0.05 when already
						// there.
						if(cE13[i][7]%2 == 0){

							if(cE13[i][0] < cE13[i][4]){

								cE13[i][0] += 0.1f;

							}else if(cE13[i][0] > cE13[i][4]){

								cE13[i][0] -= 0.1f;

							}else{	// 移動座標になっている場合
								cE13[i][0] += 0.05f;	// 同じ位置で往復し続けるのを避ける
							}

						}



					}
				}
			}
		}
	}

	/**
	 * Only entries with action 1 are drawn. All entries move, whatever their action.
	 */
	private void DrawE14(GL10 gl){

		// E14 Modelobject のコントローラーが設定されている場合のみ動作
		if(cE14 != null){

			for ( int i = 0; i < cE14.length; i++ ) {

				// プレイヤーとのY距離が近い場合のみ描写する
				float yspan = 40.0f;

				if(Math.abs(ppY - cE14[i][1]) < yspan){

					if(cE14[i][5] == 1){
						gl.glPushMatrix();

						gl.glScalef(0.1f, 0.1f, 0.0f);


						if(ppX <= ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(ppXminmax - cE14[i][0], cE14[i][1]-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(ppXminmax - cE14[i][0], cE14[i][1]-270.0f, 0.0f);
							}else{
								gl.glTranslatef(ppXminmax - cE14[i][0], cE14[i][1]-ppY-2.75f, 0.0f);
							}
						}else if(ppX >= 40.0f - ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(40.0f - cE14[i][0] - ppXminmax, cE14[i][1]-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(40.0f - cE14[i][0] - ppXminmax, cE14[i][1]-270.0f, 0.0f);
							}else{
								gl.glTranslatef(40.0f - cE14[i][0] - ppXminmax, cE14[i][1]-ppY-2.75f, 0.0f);
							}
						}else{
							if(ppY <= 7.25f){
								gl.glTranslatef(ppX - cE14[i][0], cE14[i][1]-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(ppX - cE14[i][0], cE14[i][1]-270.0f, 0.0f);
							}else{
								gl.glTranslatef(ppX - cE14[i][0], cE14[i][1]-ppY-2.75f, 0.0f);
							}
						}

						o_e14.draw(gl, (int)(cE14[i][4]), (int)(cE14[i][2]));

						gl.glPopMatrix();

					}


				}else{

					// In hard mode an inactive entry out of range reactivates where it stands,
					// unless an active one is within 2 in both X and Y.
					if(ishardgame && cE14[i][5] == 0){
						// 出現位置の近くに他の個体がいないか確認する
						Btemp0 = true;

						for(int n=0;n<cE14.length;n++){
							if(!(n == i) && cE14[n][5] == 1){

								if(Math.abs(cE14[i][0] - cE14[n][0]) < 2.0f &&
										Math.abs(cE14[i][1] - cE14[n][1]) < 2.0f){
									Btemp0 = false;
									break;
								}
							}
						}

						if(Btemp0){
							// 出現位置を初期化する
							cE14[i][5] = 1;
							cE14[i][3] = 0;
							cE14[i][4] = 0;
						}

					}

				}
			}

			if(ppDead || ppLevelEnd || controller.game_pause) return;

			for ( int i = 0; i < cE14.length; i++ ) {

				cE14[i][3] += 1;

				// 2フレーム単位で動作する
				if(cE14[i][3] == 2){

					// Steps come every 2 frames at 0.075 each. At count 0 there is a 1 in 8 chance
					// to turn in place: abs(d - 1) maps 0 to 1 and 1 to 0. Otherwise it steps and
					// the count becomes 1.
					cE14[i][3] = 0;

					// 歩行カウントにより挙動を変化
					if(cE14[i][4] == 0){

						// 歩行開始時に一定確率で向きを変える
						if(rnd.nextInt(8) == 0){

							// 左右転換
							cE14[i][2] = Math.abs(cE14[i][2] - 1.0f);

						}else{

							// 徘徊を開始する
							if(cE14[i][2] == 0){	// 左向きの場合
								cE14[i][0] -= 0.075f;
							}else{	// 右向きの場合
								cE14[i][0] += 0.075f;
							}

							// 歩行カウント加算
							cE14[i][4] += 1;

							// 行動範囲外に出たかチェック
							if(cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]){

								// 移動を取り消す
								if(cE14[i][2] == 0){
									cE14[i][0] += 0.075f;
								}else{
									cE14[i][0] -= 0.075f;
								}

								// 移動を取り消したのでカウント-1
								cE14[i][4] -= 1;

							}else{

								// 移動予定の地点が他個体とバッティングしていないか
								for(int n=0;n<cE14.length;n++){
									if( !(n == i) && cE14[n][5] == 1){

										// 他個体と接近しているか
										if(Math.abs(cE14[i][0] - cE14[n][0]) < 2.0f &&
												Math.abs(cE14[i][1] - cE14[n][1]) < 2.0f){

											// 移動を取り消す
											if(cE14[i][2] == 0){
												cE14[i][0] += 0.075f;
											}else{
												cE14[i][0] -= 0.075f;
											}

											// 移動を取り消したのでカウント-1
											cE14[i][4] -= 1;

											// 本来の移動方向の逆方向は必ず空いている
											cE14[i][2] = Math.abs(cE14[i][2] - 1.0f);
										}

									}

								}

							}

							// 着地点座標Yを取得
							cE14[i][1] = GetYcDown(cE14[i][0],cE14[i][1],true,true,false,false,false) + 1.0f;

						}

					}else if(cE14[i][4] == 6){

						if(cE14[i][2] == 0){	// 左向きの場合
							cE14[i][0] -=  0.075f;
						}else{	// 右向きの場合
							cE14[i][0] +=  0.075f;
						}

						// At 6, a 7 in 8 chance sets the count to 1 so the walk goes on; otherwise
						// it drops to 0, where it may turn.
						if(rnd.nextInt(8) > 0){
							cE14[i][4] -= 5.0f;
						}else{
							// リアクションなしでリセット
							cE14[i][4] -= 6.0f;
						}


						// 行動範囲外に出たかチェック
						if(cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]){

							// 移動を取り消す
							if(cE14[i][2] == 0){
								cE14[i][0] += 0.075f;
							}else{
								cE14[i][0] -= 0.075f;
							}

							// 満杯直前リセットの場合は1カウント前に戻す
							if(cE14[i][4] == 1){
								cE14[i][4] -= 1.0f;
							}

						}else{

							// 移動予定の地点が他個体とバッティングしていないか
							for(int n=0;n<cE14.length;n++){
								if( !(n == i) && cE14[n][5] == 1){

									// 他個体と接近しているか
									if(Math.abs(cE14[i][0] - cE14[n][0]) < 2.0f &&
											Math.abs(cE14[i][1] - cE14[n][1]) < 2.0f){

										// 移動を取り消す
										if(cE14[i][2] == 0){
											cE14[i][0] += 0.075f;
										}else{
											cE14[i][0] -= 0.075f;
										}

										// 満杯直前リセットの場合は1カウント前に戻す
										if(cE14[i][4] == 1){
											cE14[i][4] -= 1.0f;
										}

										// 本来の移動方向の逆方向は必ず空いている
										cE14[i][2] = Math.abs(cE14[i][2] - 1.0f);
									}

								}

							}

						}

						// 着地点座標Yを取得
						cE14[i][1] = GetYcDown(cE14[i][0],cE14[i][1],true,true,false,false,false) + 1.0f;


					}else{

						if(cE14[i][2] == 0){	// 左向きの場合
							cE14[i][0] -=  0.075f;
						}else{	// 右向きの場合
							cE14[i][0] +=  0.075f;
						}

						// Counts 1 to 5 step and count up. Leaving minX to maxX or coming within 2
						// of another active entry undoes the step and resets to 0; the collision
						// case also turns around.
						cE14[i][4] += 1.0f;



						// 行動範囲外に出たかチェック
						if(cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]){

							// 移動を取り消す
							if(cE14[i][2] == 0){
								cE14[i][0] += 0.075f;
							}else{
								cE14[i][0] -= 0.075f;
							}

							// カウントリセット
							cE14[i][4] = 0;

						}else{

							// 移動予定の地点が他個体とバッティングしていないか
							for(int n=0;n<cE14.length;n++){
								if( !(n == i) && cE14[n][5] == 1){

									// 他個体と接近しているか
									if(Math.abs(cE14[i][0] - cE14[n][0]) < 2.0f &&
											Math.abs(cE14[i][1] - cE14[n][1]) < 2.0f){

										// 移動を取り消す
										if(cE14[i][2] == 0){
											cE14[i][0] += 0.075f;
										}else{
											cE14[i][0] -= 0.075f;
										}

										// カウントリセット
										cE14[i][4] = 0;

										// 本来の移動方向の逆方向は必ず空いている
										cE14[i][2] = Math.abs(cE14[i][2] - 1.0f);
									}

								}

							}

						}

						// 着地点座標Yを取得
						cE14[i][1] = GetYcDown(cE14[i][0],cE14[i][1],true,true,false,false,false) + 1.0f;

					}

					// 万が一、負の値に行ってもリセットする
					if(cE14[i][4] < 0) cE14[i][4] = 0.0f;

				}


			}
		}
	}

}
