package com.brinetra;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer {
	
	float ppXminmax;
	float ppX;
	float ppY;
	boolean ppDead;
	int ppDeadTouchCount;
	int coins;
	int lives;
	int score;
	int tempe;
	int gtime_max;
	int gtime;
	int frames;
	boolean ppLevelEnd;

	boolean ishardgame;
	boolean ppTurbo ;	
	int turbo_time;
	int turbo_frame_count;
	int autoturbo;
	
	int ltype;
	int nshot;
	
	int max_shots;
	ctrl controller;
	float[][] cA09;
	float[][] cA10;
	float[][] cShots;
	float[][] cGoDown;
	
	o_a09 o_a09;
	o_a10 o_a10;
	o_a11 o_a11;
	world_o w_o;
	world_u w_u;
	
	int fSoleLuna;
	float last_soleluna_x;
	
	private void DrawA09(GL10 gl10) {
		if (cA09 == null) {
			return;
		}
		
		// Counting down keeps the indices not yet visited valid if Anim09RemoveAt shortens cA09
		// while the loop runs.
		for (int i=cA09.length-1;i>=0;i--) {
			if (Math.abs(ppX - cA09[i][0]) < ppXminmax*2) {
				gl10.glPushMatrix();
				// Columns used here: 0 x, 1 y, 2 loop flag, 3 frame, 4 tick count. Scale 0.1 with
				// an undivided offset puts A09 in the same 0.1-unit space that A10 and A11 reach
				// through their divisors.
				gl10.glScalef(0.1f,0.1f,0.0f);
				
				// ppX is clamped to [ppXminmax, 280-ppXminmax], so the view stops scrolling at
				// both ends of the 280-unit level.
				if (ppX <= ppXminmax) {
					gl10.glTranslatef( ppXminmax - cA09[i][0],cA09[i][1] - 10.0f,0.0f);
				} else if (ppX >= (280-ppXminmax)) {
					gl10.glTranslatef((280 - cA09[i][0]) - ppXminmax, cA09[i][1] - 10.0f,0.0f);
				} else {
					gl10.glTranslatef(ppX - cA09[i][0], cA09[i][1] - 10.0f,0.0f);
				}
				o_a09.draw(gl10, (int)cA09[i][3]);
				gl10.glPopMatrix();				
			}
		}
		
		// Animation only advances while play is running, so dead, level-end and pause freeze
		// frames but still draw them.
		if (ppDead || ppLevelEnd || controller.game_pause)
			return;
		
		for (int i=cA09.length-1;i>=0;i--) {
			cA09[i][4]++;

			// The frame advances every 2nd tick, so a 7-frame cycle takes 14 ticks. Entries whose
			// flag is not 1 are handed to Anim09RemoveAt when the cycle ends.
			if (cA09[i][4] % 2 == 0) {
				cA09[i][3]++;
				if (cA09[i][3] == 7) {
					if (cA09[i][2] == 1) {
						cA09[i][3] = 0;
						cA09[i][4] = 0;
					} else {
						w_u.Anim09RemoveAt(this, i);
					}
				}
			}
		}
		
	}
	
	private void DrawA10(GL10 gl10) {
		if (cA10 == null) {
			return;
		}
		
		for (int i=0;i<cA10.length;i++) {
			// A negative timer in column 3 hides the entry.
			if (cA10[i][3] >= 0) {
				if (Math.abs(ppX - cA10[i][0]) < ppXminmax*2) {				
					gl10.glPushMatrix();
					gl10.glScalef(0.5f,0.5f,0.0f);
					
					if (ppX <= ppXminmax) {
						// Dividing by 5 under a 0.5 scale gives the same 0.1 world scale as A09.
						// For example, an offset of 20 becomes 4, drawn as 2.
						gl10.glTranslatef((ppXminmax - cA10[i][0] )/5 , (cA10[i][1] - 10.0f)/5, 0.0f);
					} else if (ppX >= (280-ppXminmax)) {
						gl10.glTranslatef((( 280 - cA10[i][0]) - ppXminmax) /5, (cA10[i][1] - 10.0f)/5, 0.0f);
					} else {
						gl10.glTranslatef((ppX - cA10[i][0])/5, (cA10[i][1] - 10.0f)/5 , 0.0f);
					}
					
					o_a10.draw(gl10, (int)cA10[i][2]);
					gl10.glPopMatrix();
				}
			}
		}
		
		if (ppDead || ppLevelEnd || controller.game_pause)
			return;
		
		for (int i=0;i<cA10.length;i++) {
			cA10[i][3]++;

			// Frames step every 3rd tick. After frame 7 the entry waits 150 ticks hidden, with the
			// timer running from -150 back to 0.
			if (cA10[i][3] % 3 == 0 && cA10[i][3]>0) {
				cA10[i][2]++;
				if (cA10[i][2] == 8) {
					cA10[i][2] = 0;
					cA10[i][3] = -150;
				}
			}
		}
		
	}
	
	private void DrawA11(GL10 gl10) {
		if (cGoDown == null) {
			return;
		}

		for (int i=0;i<cGoDown.length;i++) {
			if (ltype == 0) {
				// The midpoint of columns 0 and 1 is the horizontal position used for both culling
				// and drawing.
				if (Math.abs(ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2 )) < ppXminmax*2) {
					gl10.glPushMatrix();
					gl10.glScalef(0.25f,0.25f,0.0f);
					if (ppX <= ppXminmax) {				
						// Dividing by 2.5 under a 0.25 scale again gives the 0.1 world scale.
						gl10.glTranslatef((ppXminmax - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2) )/2.5f , (cGoDown[i][2]-10)/2.5f, 0.0f);
					} else if (ppX >= (280-ppXminmax)) {
						gl10.glTranslatef(((280 -ppXminmax)-(cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2)) /2.5f, (cGoDown[i][2]-10)/2.5f, 0.0f);
					} else {
						gl10.glTranslatef((ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2))/2.5f, (cGoDown[i][2]-10)/2.5f , 0.0f);
					}
					o_a11.draw(gl10, (int)cGoDown[i][5]);
					gl10.glPopMatrix();
				}
			} else if (ltype == 1) {
				if (Math.abs(ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2 )) < ppXminmax*2) {	
					gl10.glPushMatrix();
					gl10.glScalef(0.25f,0.25f,0.0f);
					if (ppX <= ppXminmax) {
						// For ltype 1 the vertical view follows ppY, clamped to [7.25, 27.25]. The
						// middle branch's offset ppY+2.75 gives 10 at 7.25 and 30 at 27.25, so the
						// three branches meet.
						if (ppY <= 7.25f) {
							gl10.glTranslatef((ppXminmax - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2) )/2.5f , (cGoDown[i][2]-0.3f-10)/2.5f, 0.0f);	
						} else if ( ppY >= 27.25f) { 
							gl10.glTranslatef((ppXminmax - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2) )/2.5f , (cGoDown[i][2]-0.3f-30)/2.5f, 0.0f);	
						} else {
							gl10.glTranslatef((ppXminmax - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2) )/2.5f , (cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f, 0.0f);	
						}
					} else if (ppX >= (280-ppXminmax)) {
						if (ppY <= 7.25f) {
							gl10.glTranslatef(((280 -ppXminmax)-(cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2)) /2.5f, (cGoDown[i][2]-0.3f-10)/2.5f, 0.0f);
						} else if ( ppY >= 27.25f) { 
							gl10.glTranslatef(((280 -ppXminmax)-(cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2)) /2.5f, (cGoDown[i][2]-0.3f-30)/2.5f, 0.0f);
						} else {
							gl10.glTranslatef(((280 -ppXminmax)-(cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2)) /2.5f, (cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f, 0.0f);
						}
					} else {
						if (ppY <= 7.25f) {
							gl10.glTranslatef((ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2))/2.5f, (cGoDown[i][2]-0.3f-10)/2.5f , 0.0f);
						} else if ( ppY >= 27.25f) { 
							gl10.glTranslatef((ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2))/2.5f, (cGoDown[i][2]-0.3f-30)/2.5f , 0.0f);
						} else {
							gl10.glTranslatef((ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2))/2.5f, (cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f , 0.0f);
						}
					}
					o_a11.draw(gl10, (int)cGoDown[i][5]);
					gl10.glPopMatrix();
				}
			}
		}
		
	}
	
	private void DrawSoleLuna(GL10 gl10) {
		if (fSoleLuna >= 2)
			return;
		
		if (!ppDead && !ppLevelEnd && !controller.game_pause) {
			// The x position moves linearly with gtime*30 + (30-frames) over gtime_max*30. At full
			// time it sits at -(ppXminmax-2), and at zero time at ppXminmax-2. When play is not
			// running, the last value is kept.
			last_soleluna_x =  (ppXminmax - 2) - ((((ppXminmax*2)-4)*((gtime*30) + (30-frames)))/(((gtime_max)*30))); 
			// Dividing by 1.25 under a 0.125 scale gives the 0.1 world scale.
			last_soleluna_x = last_soleluna_x/1.25f;
		}
		gl10.glPushMatrix();
		gl10.glScalef(0.125f,0.125f,0.0f);
		gl10.glTranslatef(last_soleluna_x,5.6f,0.0f);
		w_o.draw(gl10, fSoleLuna);
		gl10.glPopMatrix();
	}
	
	private void DrawTopGame(GL10 gl10) {
		int i = 0;
		float left_x = ppXminmax*2 - 2;
				
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x,18.9f,0.0f);

		// The life icon reflects ppDeadTouchCount against a limit of 2 touches in a hard game and
		// 3 otherwise.
		if (ishardgame) {
			if (ppDeadTouchCount == 2) {
				w_o.draw(gl10,2);
			} else if (ppDeadTouchCount == 1) {
				w_o.draw(gl10,60);
			} else {
				w_o.draw(gl10,63);
			}
		} else {
			if (ppDeadTouchCount == 3) {
				w_o.draw(gl10,2);
			} else if (ppDeadTouchCount == 2) {
				w_o.draw(gl10,61);
			} else if (ppDeadTouchCount == 1) {
				w_o.draw(gl10,62);
			} else {
				w_o.draw(gl10,63);
			}
		}
		gl10.glPopMatrix();
		
		for (i=0;i<Integer.toString(lives).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(left_x-2-(i*2),18.9f,0.0f);
			// Digit sprites are the digit plus 4, so sprites 4 to 13 hold digits 0 to 9.
			w_o.draw(gl10,Integer.parseInt(Integer.toString(lives).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}


		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x,16.9f,0.0f);
		w_o.draw(gl10,48);
		gl10.glPopMatrix();
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x-2,16.9f,0.0f);
		// Drawn as a single digit sprite, so max_shots-cShots.length must be from 0 to 9.
		w_o.draw(gl10,max_shots-cShots.length+4);
		gl10.glPopMatrix();	
		
		float left_x2 = left_x -2 - (Integer.toString(lives).length()*2) - 2;
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x2,18.9f,0.0f);
		w_o.draw(gl10,3);
		gl10.glPopMatrix();
		
		for (i=0;i<Integer.toString(tempe).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(left_x2-2-(i*2),18.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(tempe).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x2,16.9f,0.0f);
		w_o.draw(gl10,16);
		gl10.glPopMatrix();
		
		for (i=0;i<Integer.toString(nshot).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(left_x2-2-(i*2),16.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(nshot).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}
		
		for (i=0;i<Integer.toString(score).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			// Digits start at len-1 and step by 2, so 3 digits land at 2, 0 and -2, centred on 0.
			gl10.glTranslatef((Integer.toString(score).length()-1)-(i*2),18.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(score).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef((Integer.toString(coins).length()-1)+1,16.9f,0.0f);
		w_o.draw(gl10,38);
		gl10.glPopMatrix();
		
		for (i=0;i<Integer.toString(coins).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef((Integer.toString(coins).length()-1)-(i*2)-1,16.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(coins).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(-(ppXminmax*2)+8,18.9f,0.0f);
		w_o.draw(gl10,15);
		gl10.glPopMatrix();
		
		// This also writes the field, so a negative gtime stays at 0 afterwards.
		if (gtime < 0)
			gtime = 0;
		
		// three digits of the remaining time, taken from 1000+gtime to keep leading zeros
		for (i=0;i<3;i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(-(ppXminmax*2)+6-(i*2),18.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(1000+gtime).substring(i+1,i+2))+4);
			gl10.glPopMatrix();	
		}
		
		
	}
	
	private void DrawTurbo(GL10 gl10) {

		if (turbo_time == 300) {
			gl10.glPushMatrix();
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(6.0f,15.0f,0.0f);
			w_o.draw(gl10, 59);
			gl10.glPopMatrix();	
		} else {
			gl10.glPushMatrix();
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(6.0f,15.0f,0.0f);
			w_o.draw(gl10, 58);
			gl10.glPopMatrix();
		}

		if (!ppTurbo) {
			if (autoturbo > 0) {
				gl10.glPushMatrix();
				// The x scale is half the fill fraction, and the offset is divided by it. The
				// product is 0.25-0.25*fraction: 0 when full, 0.125 at half.
				gl10.glScalef((float)autoturbo/30.0f/2,0.5f,0.0f);
				gl10.glTranslatef((30.0f/(float)autoturbo * 0.5f)-0.5f,0.6f,0.0f);
				if (autoturbo == 30) {
					w_o.draw(gl10, 57);	
				} else {
					w_o.draw(gl10, 53);	
				}
				gl10.glPopMatrix();
			}
		} else {
			gl10.glPushMatrix();
			gl10.glScalef(((float)(turbo_time-turbo_frame_count)/(float)turbo_time)/2,0.5f,0.0f);
			gl10.glTranslatef(((float)turbo_time * 0.5f /(float)(turbo_time-turbo_frame_count))-0.5f,0.6f,0.0f);
			
			// Remaining turbo is split into 20% bands. With turbo_time 300, more than 240 picks
			// sprite 57 and more than 180 picks 56. At 0 nothing is drawn.
			if ((turbo_time-turbo_frame_count) > (int)((turbo_time/100.0f)*80)) {
				w_o.draw(gl10, 57);
			} else if ((turbo_time-turbo_frame_count) > (int)((turbo_time/100.0f)*60)) {
				w_o.draw(gl10, 56);
			} else if ((turbo_time-turbo_frame_count) > (int)((turbo_time/100.0f)*40)) {
				w_o.draw(gl10, 55);
			} else if ((turbo_time-turbo_frame_count) > (int)((turbo_time/100.0f)*20)) {
				w_o.draw(gl10, 54);
			} else if ((turbo_time-turbo_frame_count) > 0) {	
				w_o.draw(gl10, 53);
			}
			
			gl10.glPopMatrix();
		}
		
		
		gl10.glPushMatrix();
		gl10.glScalef(0.5f,0.5f,0.0f);
		gl10.glTranslatef(0.0f,0.6f,0.0f);
		w_o.draw(gl10, 52);
		gl10.glPopMatrix();
		
	}
	
	
}
