package com.brinetra;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer{	

	float Ftemp0;
	int ltype;
	
	//Sprites
	o_e05 o_e05;
	o_e06 o_e06;
	
	//Player
	float ppX;
	float ppXminmax;
	float ppY;
	boolean ppLevelEnd;
	boolean ppDead;
	boolean ppDeadForEggs;
	
	//creature data
	float[][] cE05;
	float[][] cE06;
	
	boolean ishardgame;
	world activity;
	ctrl controller;
	world_u w_u;
	

private void DrawE05(GL10 gl, boolean showLast){
		
		if(cE05 != null){
			for(int loop=0; loop<cE05.length; loop++){
				if((ltype < 2 && Math.abs(ppX - cE05[loop][0]) < ppXminmax *2) || (ltype == 2 && Math.abs(ppY - cE05[loop][1]) < 40)){
					// Each active item is drawn in exactly one of the two passes: the showLast
					// pass takes only landed items (frame 7) above the player's feet while the
					// player lives, and the other pass takes the rest.
					if((showLast == true && cE05[loop][6] == 1 && cE05[loop][4] == 7 && ppDeadForEggs == false && cE05[loop][1]-0.5f > ppY-1.65f) || (showLast == false && cE05[loop][6] == 1 && (ppDeadForEggs || (ppDeadForEggs == false && !(cE05[loop][4] == 7 && cE05[loop][1]-0.5f > ppY-1.65f))))){
						//Draw
						
						//Scale and translate
						gl.glPushMatrix();
						gl.glScalef(0.15f, 0.15f, 0f);
						
						//First shift
						if(ltype == 0){
							// The view centre is clamped to [ppXminmax, 280 - ppXminmax]; e.g. ppX
							// 100 and item x 103 give a shift of (100-103)/1.5 = -2.
							if(ppX <= ppXminmax){
								gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
							}
							else if(ppX >= 280-ppXminmax) {
								gl.glTranslatef((280-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
							}
							else {
								gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
							}
						}
						else if(ltype == 1){
							if(ppX <= ppXminmax){
								// Vertical clamp: ppY + 2.75 gives 10 at 7.25 and 30 at 27.25, so
								// the view stops scrolling at those limits.
								if(ppY <= 7.25f){
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 27.25f) {
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-30)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
							else if(ppX >= 280-ppXminmax) {
								if(ppY <= 7.25f){
									gl.glTranslatef((280-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 27.25f) {
									gl.glTranslatef((280-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-30)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((280-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
							else {
								if(ppY <= 7.25f){
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 27.25f) {
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-30)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
						}
						else if(ltype == 2){
							if(ppX <= ppXminmax){
								if(ppY <= 7.25f){
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-270)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
							else if(ppX >= 40-ppXminmax) {
								if(ppY <= 7.25f){
									gl.glTranslatef((40-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((40-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-270)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((40-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
							else {
								if(ppY <= 7.25f){
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-270)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
						}						
						
						//Draw enemy
						o_e05.draw(gl, (int)cE05[loop][4]);
						gl.glPopMatrix();
					}
				}
				else if(ishardgame){
					//Out of view: reset in hard game
					if(cE05[loop][6] == 0 || cE05[loop][4] == 7){
						cE05[loop][4] = 0;
						cE05[loop][6] = 1;
						cE05[loop][1] = cE05[loop][5];
					}
				}
			}
			// Movement runs only in the non-showLast pass, so items advance once per frame pair
			// and freeze on death, level end or pause.
			if(ppDead || ppLevelEnd || controller.game_pause || showLast){
				return;
			}

			//Move items
			for(int loop=0; loop<cE05.length; loop++){
				if(cE05[loop][2] != 0){
					cE05[loop][2] -= 1;
				}
				else if(cE05[loop][6] == 1){
					if(cE05[loop][4] == 6){
						// A change in the ground height found below after the 0.5 step means the
						// item passed a surface, so it snaps to the earlier ground height and
						// lands.
						Ftemp0 = GetYcDown(cE05[loop][0],cE05[loop][1], true, true, false, false, false);
						cE05[loop][1] -= 0.5f;
						if(Ftemp0 != GetYcDown(cE05[loop][0],cE05[loop][1], true, true, false, false, false)){
							cE05[loop][1] = Ftemp0;
							cE05[loop][4] = 7;
							
							//Stop sound
							boolean except = false;
							// The falling sound stops only if no item is still in frame 6; the
							// scan breaks at the first one it finds.
							for(int loop2=0; loop2<cE05.length; loop2++){
								if(cE05[loop2][4] == 6){
									if(loop2 == loop){
										except = true;
									}
									break;
								}
								if(loop2 == cE05.length-1 && except == false){
									activity.gamesound.StopEfalling();
								}
							}
							activity.gamesound.PlayE05splash();
						}
					}
					cE05[loop][3] += 1;
					// The counter resets at 2, so the frame advances every second update.
					if(cE05[loop][3] % 2 == 0){
						cE05[loop][3] = 0;
						if(cE05[loop][4] != 7){
							// A fall starts when the player is within 3 units horizontally and
							// between the item and the ground below it.
							if(Math.abs(ppX - cE05[loop][0]) < 3 && cE05[loop][4] != 6 && ppY < cE05[loop][1] && ppY > GetYcDown(cE05[loop][0], cE05[loop][1], true, true, false, false, false)){
								cE05[loop][4] = 6;
								activity.gamesound.PlayEfalling();
							}
							// Frames 0 to 5 loop; 6 means falling and 7 means landed, and neither
							// advances here.
							if(cE05[loop][4] != 6){
								cE05[loop][4] += 1;
								if(cE05[loop][4] > 5){
									//reset
									cE05[loop][4] = 0;
								}
							}
						}
					}
				}
			}
		}
	}
	
	private void DrawE06(GL10 gl, boolean showLast){
		
		if(cE06 != null){
			for(int loop=0; loop<cE06.length; loop++){
				if((ltype < 2 && Math.abs(ppX - cE06[loop][0]) < ppXminmax *2) || (ltype == 2 && Math.abs(ppY - cE06[loop][1]) < 40)){
					// A bomb goes to the showLast pass when y - 4 is above ppY - 1.65, otherwise
					// to the other pass.
					if((showLast == true && (cE06[loop][1]-4f > ppY-1.65f)) || (showLast == false && (cE06[loop][1]-4f <= ppY-1.65f))){
												
						//Scale and translate
						gl.glPushMatrix();
						gl.glScalef(0.4f, 0.4f, 0f);
						
						//First shift
						if(ltype == 0){
							if(ppX <= ppXminmax){
								gl.glTranslatef((ppXminmax-cE06[loop][0])/4, (cE06[loop][1]-10)/4, 0f);
							}
							else if(ppX >= 280-ppXminmax) {
								gl.glTranslatef((280-cE06[loop][0]-ppXminmax)/4, (cE06[loop][1]-10)/4, 0f);
							}
							else {
								gl.glTranslatef((ppX-cE06[loop][0])/4, (cE06[loop][1]-10)/4, 0f);
							}
						}
						else if(ltype == 2){
							if(ppX <= ppXminmax){
								if(ppY <= 7.25f){
									gl.glTranslatef((ppXminmax-cE06[loop][0])/4, (cE06[loop][1]-10)/4, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((ppXminmax-cE06[loop][0])/4, (cE06[loop][1]-270)/4, 0f);
								}
								else {
									gl.glTranslatef((ppXminmax-cE06[loop][0])/4, (cE06[loop][1]-ppY-2.75f)/4, 0f);
								}
							}
							else if(ppX >= 40-ppXminmax) {
								if(ppY <= 7.25f){
									gl.glTranslatef((40-cE06[loop][0]-ppXminmax)/4, (cE06[loop][1]-10)/4, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((40-cE06[loop][0]-ppXminmax)/4, (cE06[loop][1]-270)/4, 0f);
								}
								else {
									gl.glTranslatef((40-cE06[loop][0]-ppXminmax)/4, (cE06[loop][1]-ppY-2.75f)/4, 0f);
								}
							}
							else {
								if(ppY <= 7.25f){
									gl.glTranslatef((ppX-cE06[loop][0])/4, (cE06[loop][1]-10)/4, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((ppX-cE06[loop][0])/4, (cE06[loop][1]-270)/4, 0f);
								}
								else {
									gl.glTranslatef((ppX-cE06[loop][0])/4, (cE06[loop][1]-ppY-2.75f)/4, 0f);
								}
							}
						}
						
						//Draw bomb
						o_e06.draw(gl, (int)cE06[loop][3]);
						gl.glPopMatrix();
					}
				}
				else if(ishardgame && cE06[loop][2] == 3){
					//Out of view: reset in hard game
					cE06[loop][2] = 0;
					cE06[loop][3] = 0;
					cE06[loop][4] = 0;
				}
			}
			if(ppDead || ppLevelEnd || controller.game_pause || showLast){
				return;
			}

			//Move items
			for(int loop=0; loop<cE06.length; loop++){
				if(cE06[loop][2] == 0){
					// States: 0 waits, 1 counts down, 2 explodes, 3 done.
					if(Math.abs(ppX - cE06[loop][0]) < 5 && Math.abs(ppY - cE06[loop][1] + 2.5f) < 1){
						cE06[loop][2] = 1;
						cE06[loop][5] = 10;
						activity.gamesound.PlayE06countdown();
					}
				}
				else if(cE06[loop][2] == 1){
					cE06[loop][4] += 1;
					//Make bomb blink and count times
					if(cE06[loop][4] == cE06[loop][5]){
						cE06[loop][4] = 0;
						cE06[loop][5] -= 1;
						if(cE06[loop][5] == 0){
							cE06[loop][2] = 2;
							activity.gamesound.PlayEexplosion();
						}
						// Toggles frame 3 between 0 and 1.
						cE06[loop][3] = Math.abs(cE06[loop][3] - 1);
					}
				}
				else if(cE06[loop][2] == 2){
					// At explosion frame 17 the bomb finishes and drops a fruit 3 units below it.
					if(cE06[loop][3] == 17){
						cE06[loop][2] = 3;
						w_u.FruitAdd(this, cE06[loop][0], cE06[loop][1] - 3);
						activity.gamesound.PlayEdied();
					}
					else{
						cE06[loop][3] += 1;
					}
				}
			}
		}
	}
}
