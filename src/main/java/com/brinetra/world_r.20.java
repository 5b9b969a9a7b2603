package com.brinetra;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer {

	world activity;
	ctrl controller;
	world_o w_o;
	world_u w_u;
	o_fruit o_fruit;

	int ltype;
	float ppX;
	float ppY;
	float ppXminmax;
	int nshot;
	int tempe;
	int max_shots;
	boolean direction;
	boolean ppLevelEnd;
	boolean ppDead;
	boolean ppFungo;
	boolean ppIce;
	float[][] cE11; 
	float[][] cShots;
	float[][] cFruits;
	float[][] cGoDown;
	float[][] cDownMovHV;


	/**
	 * Handles the fire request and draws, culls and advances shots. A shot row holds x [0], y [1],
	 * direction [2] (1.0 = right) and animation frame [3].
	 */
	private void DrawShots(GL10 gl) {		

		if (controller.shot) {
			// The request is cleared even when firing is blocked, so a press while dead, frozen or
			// at level end is dropped, not queued.
			controller.shot = false;
			if(!ppDead && !ppFungo && !ppLevelEnd && !ppIce)
				if(nshot > 0 && cShots.length < max_shots) {
					activity.gamesound.PlayPPshot();
					nshot--;
					if(direction)
						w_u.ShotAdd(this, ppX + 0.75f + 0.5f, ppY - 0.6f, direction);
					else
						w_u.ShotAdd(this, ppX - 0.75f - 0.5f, ppY - 0.6f, direction);
				}
				else if(tempe > 0 && cShots.length < max_shots) {
					// When regular ammo is out, one reserve unit refills nshot to 9 and fires at
					// once.
					tempe--;
					activity.gamesound.PlayPPshot();
					nshot = 9;
					if(direction)
						w_u.ShotAdd(this, ppX + 0.75f + 0.5f, ppY - 0.6f, direction);				
					else
						w_u.ShotAdd(this, ppX - 0.75f - 0.5f, ppY - 0.6f, direction);

				}					
		}
		for(int i = 0; i<cShots.length; i++){                    	
			// Scale 0.05 with coordinates doubled gives the same 0.1 world scale as fruits.
			// Example: ppX 50, shot x 10 gives (50 - 10) * 2 * 0.05 = 4.0.
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0.0f);
			if(ltype == 0) {
				// The camera stops at the level edges: left when ppX <= ppXminmax, right at 280 -
				// ppXminmax. Otherwise it follows the player.
				if(ppX <= ppXminmax)
					gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
				else if(ppX >= 280 - ppXminmax)
					gl.glTranslatef((280 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 - 20, 0.0f);
				else
					gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
			}
			else if(ltype == 1){
				// Below ppY 7.25 and above 27.25 the camera is pinned vertically. Between them it
				// follows ppY + 2.75, which meets both ends (7.25 + 2.75 = 10, 27.25 + 2.75 = 30).
				if(ppY <= 7.25f)
					if(ppX <= ppXminmax)
						gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
					else if(ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 - 20, 0.0f);
					else
						gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
				else
					if(ppY >= 27.25f)
						if(ppX <= ppXminmax)
							gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 -60f, 0.0f);
						else if(ppX >= 280 - ppXminmax)
							gl.glTranslatef((280 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 -60f, 0.0f);
						else
							gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 -60f, 0.0f);
					else
						if(ppX <= ppXminmax)
							gl.glTranslatef((ppXminmax - cShots[i][0])*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
						else if(ppX >= 280 - ppXminmax)
							gl.glTranslatef((280 - cShots[i][0] - ppXminmax)*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
						else
							gl.glTranslatef((ppX - cShots[i][0])*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
			}
			else if(ltype == 2){
				// Level type 2 is 40 units wide, with the top pin at 267.25.
				if(ppY <= 7.25f)
					if(ppX <= ppXminmax)
						gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
					else if(ppX >= 40 - ppXminmax)
						gl.glTranslatef((40 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 - 20, 0.0f);
					else
						gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
				else
					if(ppY >= 267.25f)
						if(ppX <= ppXminmax)
							gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 -540f, 0.0f);
						else if(ppX >= 40 - ppXminmax)
							gl.glTranslatef((40 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 -540f, 0.0f);
						else
							gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 -540f, 0.0f);
					else
						if(ppX <= ppXminmax)
							gl.glTranslatef((ppXminmax - cShots[i][0])*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
						else if(ppX >= 40 - ppXminmax)
							gl.glTranslatef((40 - cShots[i][0] - ppXminmax)*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
						else
							gl.glTranslatef((ppX - cShots[i][0])*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
			}
			w_o.draw(gl, (int)cShots[i][3]);
			gl.glPopMatrix();
		}

		if(!ppDead && !ppLevelEnd && !controller.game_pause) {
			if(cE11 != null)
				for(int j = 0; j<cE11.length; j++) {
					for(int i = 0; i<cShots.length; i++) {
						// a hit pushes the enemy along the shot's direction and rolls it
						if(Math.abs(cShots[i][1] - cE11[j][1]) <= 1.0f && Math.abs(cShots[i][0] - cE11[j][0]) <= 1.5f) { 
							if(cShots[i][2] == 1.0f) {
								cE11[j][0] += 0.05;
								cE11[j][4] += 22.5f;
								if(cE11[j][4] > 360.0f)
									cE11[j][4] -= 360.0f;
							}
							else {
								cE11[j][0] -= 0.05;
								cE11[j][4] -= 22.5f;
								if(cE11[j][4] < 0.0f)
									cE11[j][4] += 360.0f;
							}
						}	 
						// The enemy falls 0.3 per step until within 0.3 of the ground, then snaps
						// to ground + 1.0.
						float x = GetYcDown(cE11[j][0], cE11[j][1], true, true, false, false, false);
						if(cE11[j][1] - 1.0f - x > 0.3f)
							cE11[j][1] -= 0.3f;
						else
							cE11[j][1] = x + 1.0f;
					}
				}			


			// Iterates backwards so removing index i does not skip the next shot. A shot is
			// removed once it is more than 1 unit outside the visible span, ppXminmax * 2 wide.
			for(int i = cShots.length - 1; i>=0; i--)	{		
				if(ppX <= ppXminmax)
					if(cShots[i][0] < -1.0f || cShots[i][0] > ppXminmax*2+1.0f)
						w_u.ShotRemoveAt(this, i);
					else {}
				else if(ppX >= 280 - ppXminmax && ltype != 2) 
					if(cShots[i][0] < 280 - ppXminmax*2 - 1.0f || cShots[i][0] > 281.0f)
						w_u.ShotRemoveAt(this, i);
					else{}
				else if(ppX >= 40 - ppXminmax && ltype == 2) 
					if(cShots[i][0] < 40 - ppXminmax*2 - 1.0f || cShots[i][0] > 41.0f)
						w_u.ShotRemoveAt(this, i);
					else{}
				else
					if(Math.abs(ppX - cShots[i][0]) > ppXminmax + 2.0f + 1.0f)
						w_u.ShotRemoveAt(this, i);
			}

			// move shots and cycle their animation frames (17..24)
			for(int y = 0; y<cShots.length; y++)
				if(cShots[y][2] == 1.0f) {
					cShots[y][0] += 0.6f;
					cShots[y][3] += 1;
					if(cShots[y][3] == 25)
						cShots[y][3] = 17;
				}
				else {
					cShots[y][0] -= 0.6f;
					cShots[y][3] -= 1;
					if(cShots[y][3] == 16)
						cShots[y][3] = 24;
				}
		}
	}   


	/**
	 * Fruit row: state [4], where 0 is appearing, 1 is waiting and 2 is rising away. [5], [2] and
	 * [6] are the frames drawn for each state.
	 */
	private void DrawFruits(GL10 gl) {

		for(int i = 0; i<cFruits.length; i++){                    	
			gl.glPushMatrix();
			gl.glScalef(0.1f, 0.1f, 0.0f);
			if(ltype == 0) {
				if(ppX <= ppXminmax)
					gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
				else if(ppX >= 280 - ppXminmax)
					gl.glTranslatef(280 - cFruits[i][0] - ppXminmax, cFruits[i][1] - 10, 0.0f);
				else
					gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
			}
			else if(ltype == 1){
				if(ppY <= 7.25f)
					if(ppX <= ppXminmax)
						gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
					else if(ppX >= 280 - ppXminmax)
						gl.glTranslatef(280 - cFruits[i][0] - ppXminmax, cFruits[i][1] - 10, 0.0f);
					else
						gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
				else
					if(ppY >= 27.25f)
						if(ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] -30f, 0.0f);
						else if(ppX >= 280 - ppXminmax)
							gl.glTranslatef(280 - cFruits[i][0] - ppXminmax, cFruits[i][1] -30f, 0.0f);
						else
							gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] -30f, 0.0f);
					else
						if(ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1]-ppY-2.75f, 0.0f);
						else if(ppX >= 280 - ppXminmax)
							gl.glTranslatef(280 - cFruits[i][0] - ppXminmax, cFruits[i][1]-ppY-2.75f, 0.0f);
						else
							gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] -ppY-2.75f, 0.0f);
			}
			else if(ltype == 2){
				if(ppY <= 7.25f)
					if(ppX <= ppXminmax)
						gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
					else if(ppX >= 40 - ppXminmax)
						gl.glTranslatef(40 - cFruits[i][0] - ppXminmax, cFruits[i][1] - 10, 0.0f);
					else
						gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
				else
					if(ppY >= 267.25f)
						if(ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] -540f, 0.0f);
						else if(ppX >= 40 - ppXminmax)
							gl.glTranslatef(40 - cFruits[i][0] - ppXminmax, cFruits[i][1] -540f, 0.0f);
						else
							gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] -540f, 0.0f);
					else
						if(ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1]-ppY-2.75f, 0.0f);
						else if(ppX >= 40 - ppXminmax)
							gl.glTranslatef(40 - cFruits[i][0] - ppXminmax, cFruits[i][1]-ppY-2.75f, 0.0f);
						else
							gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] -ppY-2.75f, 0.0f);
			}
			if(cFruits[i][4] == 0)
				o_fruit.draw(gl, (int)cFruits[i][5]);	
			else if(cFruits[i][4] == 1)
				o_fruit.draw(gl, (int)cFruits[i][2]);
			else
				o_fruit.draw(gl, (int)cFruits[i][6]);
			gl.glPopMatrix();
		}

		if(!ppDead && !ppLevelEnd && !controller.game_pause) {				
			if(!controller.game_pause)
				for(int i = cFruits.length - 1; i>=0; i--)	{
					if(cFruits[i][4] == 0) {
						cFruits[i][5] += 1;
						if(cFruits[i][5] == 23) 
							cFruits[i][4] = 1;
					}
					else if(cFruits[i][4] == 1) {
						// [8] must start above zero, or the fruit never reaches 0 and is never
						// removed.
						cFruits[i][8] -= 1;
						if(cFruits[i][8] == 0) 
							w_u.FruitRemoveAt(this, i);
					}
					else if(cFruits[i][4] == 2) {
						cFruits[i][7] += 1;
						// A rising fruit climbs 0.1 per frame and is removed after 31 frames.
						cFruits[i][1] += 0.1f;
						if(cFruits[i][7] > 30) 
							w_u.FruitRemoveAt(this, i);
					}
				}
		}
	}

	/**
	 * Moves platforms back and forth. [4] == 0 moves edges [0]/[2] horizontally, otherwise [1]/[3]
	 * vertically. [8] is the step and [5] the direction. An overshooting step past [6] or [7] is
	 * undone before reversing, so the platform never rests outside its bounds.
	 */
	private void SetcDownMov() {
		if(cDownMovHV != null) {
			if(!controller.game_pause && !ppLevelEnd && !ppDead) 
				for(int i = 0; i<cDownMovHV.length; i++) {
					if(cDownMovHV[i][4] == 0) {
						if(cDownMovHV[i][5] == 0) {
							cDownMovHV[i][0] -= cDownMovHV[i][8];
							cDownMovHV[i][2] -= cDownMovHV[i][8];
							if(cDownMovHV[i][0] < cDownMovHV[i][6]) {
								cDownMovHV[i][0] += cDownMovHV[i][8];
								cDownMovHV[i][2] += cDownMovHV[i][8];
								cDownMovHV[i][5] = 1;
							}
						}
						else {
							cDownMovHV[i][0] += cDownMovHV[i][8];
							cDownMovHV[i][2] += cDownMovHV[i][8];
							if(cDownMovHV[i][2] > cDownMovHV[i][7]) {
								cDownMovHV[i][0] -= cDownMovHV[i][8];
								cDownMovHV[i][2] -= cDownMovHV[i][8];
								cDownMovHV[i][5] = 0;
							}
						}
					}
					else {
						if(cDownMovHV[i][5] == 0) {
							cDownMovHV[i][1] -= cDownMovHV[i][8];
							cDownMovHV[i][3] -= cDownMovHV[i][8];
							if(cDownMovHV[i][1] < cDownMovHV[i][6]) {
								cDownMovHV[i][1] += cDownMovHV[i][8];
								cDownMovHV[i][3] += cDownMovHV[i][8];
								cDownMovHV[i][5] = 1;
							}
						}
						else {
							cDownMovHV[i][1] += cDownMovHV[i][8];
							cDownMovHV[i][3] += cDownMovHV[i][8];
							if(cDownMovHV[i][3] > cDownMovHV[i][7]) {
								cDownMovHV[i][1] -= cDownMovHV[i][8];
								cDownMovHV[i][3] -= cDownMovHV[i][8];
								cDownMovHV[i][5] = 0;
							}
						}
					}

				}	
		}
	}

	private void SetcGoDown(){
		if(cGoDown != null) {
			if(!controller.game_pause && !ppLevelEnd && !ppDead) 
				for(int i = 0; i<cGoDown.length; i++) {
					// The player stands on the platform when feet (ppY - 1.75) are within 0.005 of
					// its top [2]. The platform sinks by [6] with no lower limit, otherwise it
					// rises by [7] up to [3].
					if(ppX >= cGoDown[i][0] && ppX <= cGoDown[i][1] && Math.abs(ppY - 1.75f - cGoDown[i][2]) < 0.005f)
						cGoDown[i][2] -= cGoDown[i][6];
					else {
						cGoDown[i][2] += cGoDown[i][7];
						if(cGoDown[i][2] > cGoDown[i][3])
							cGoDown[i][2] = cGoDown[i][3];
					}
				}	
		}
	}
}
