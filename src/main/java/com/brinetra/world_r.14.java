package com.brinetra;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer {	
	// Draw helper - Variables
	float ppXminmax;
	float ppX, ppY;
	boolean ppDead, ppLevelEnd, ppFungo;
	
	// Animations
	o_a10 o_a10;

	// Enemies
	o_e15 o_e15;
	float[][] cE15 = null; 
	o_e16 o_e16;
	float[][] cE16 = null; 
	o_e17 o_e17;
	float[][] cE17 = null;
	o_e18 o_e18;
	float[][] cE18 = null;

	// Objects from other classes
	ctrl controller = null; 
	world_u w_u;
	world activity;
	
  // ---------------------------
	// ENEMY 15
	// Drawn as two halves; follows the player when index 8 is set, else wobbles in place
	private void DrawE15(GL10 gl) {
		if (cE15 != null) {
			for (int i=0; i<cE15.length; i++) {
				if (Math.abs(ppX - cE15[i][0]) < ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.05f, 0.05f, 0);
					if (ppX <= ppXminmax) {
						// The 0.05 scale times the ×2 here gives 0.1 per world unit, the same
						// factor as every other scale and translate pair in this class. ppX is
						// clamped to [ppXminmax, 280-ppXminmax], so the view stops at the level
						// edges.
						gl.glTranslatef((ppXminmax-cE15[i][0]+cE15[i][2])*2, (cE15[i][1]+0.40f)*2-20, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE15[i][0]+cE15[i][2]-ppXminmax)*2, (cE15[i][1]+0.40f)*2-20, 0);
					}
					else {
						gl.glTranslatef((ppX-cE15[i][0]+cE15[i][2])*2, (cE15[i][1]+0.40f)*2-20, 0);
					}
					if (cE15[i][3] < 0) o_e15.draw(gl, (int)cE15[i][4], 1);
					else o_e15.draw(gl, (int)cE15[i][4], 0);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glScalef(0.05f, 0.05f, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax-cE15[i][0]+cE15[i][5])*2, (cE15[i][1]-0.40f)*2-20, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE15[i][0]+cE15[i][5]-ppXminmax)*2, (cE15[i][1]-0.40f)*2-20, 0);
					}
					else {
						gl.glTranslatef((ppX-cE15[i][0]+cE15[i][5])*2, (cE15[i][1]-0.40f)*2-20, 0);
					}
					if (cE15[i][6] < 0) o_e15.draw(gl, (int)cE15[i][7], 1);
					else o_e15.draw(gl, (int)cE15[i][7], 0);
					gl.glPopMatrix();
				}
			}
			// Movement runs only while the player is alive, the level is not over and the game is
			// not paused. Drawing happens either way, so enemies stay visible while frozen.
			// controller must be set before this point.
			if (!ppDead && !ppLevelEnd && !controller.game_pause) for (int i=0; i<cE15.length; i++) {
				// abs(f-1) flips the frame between 0 and 1 every tick.
				cE15[i][4] = Math.abs(cE15[i][4]-1);
				cE15[i][7] = Math.abs(cE15[i][7]-1);

				if (cE15[i][8] == 0) {
					cE15[i][2] += cE15[i][3];
					// The offset can overshoot ±1 by one step before its direction flips.
					if (cE15[i][2] < -1 || cE15[i][2] > 1) {
						cE15[i][3] = -cE15[i][3]; 
					}
					cE15[i][5] += cE15[i][6];
					if (cE15[i][5] < -1 || cE15[i][5] > 1) {
						cE15[i][6] = -cE15[i][6]; 
					}
				}
				else {
					// Moves toward the player
					if (ppX < cE15[i][0]) {
						// It steps only while the gap left after the step is larger than one step,
						// so it halts within two steps of the player instead of jittering across
						// it. With index 8 = 5 the step is 0.2 and it stops at 0.4 or closer.
						if (cE15[i][0]-cE15[i][8]*0.04f-ppX > cE15[i][8]*0.04f) {
							cE15[i][0] -= cE15[i][8]*0.04f;
						}
						// Index 3 and index 6 also pick the sprite: a negative value draws with
						// flag 1.
						cE15[i][3] = 1;
						cE15[i][6] = 1;
					}
					else {
						if (ppX-cE15[i][0]-cE15[i][8]*0.04f > cE15[i][8]*0.04f) {
							cE15[i][0] += cE15[i][8]*0.04f;
						}
						cE15[i][3] = -1;
						cE15[i][6] = -1;
					}
					if (ppY > cE15[i][1]) {
						if (ppY-cE15[i][1]-cE15[i][8]*0.04f/2 > cE15[i][8]*0.04f/2) {
							cE15[i][1] += cE15[i][8]*0.04f/2;
						}
					}
					else {
						if (cE15[i][1]-cE15[i][8]*0.04f/2-ppY > cE15[i][8]*0.04f/2) {
							cE15[i][1] -= cE15[i][8]*0.04f/2;
						}
					}
				}
			}			
		}
	}

  // ---------------------------
	// ENEMY 16
	// Launches seeds toward the player - animation state in index 3
	private void DrawE16(GL10 gl) {
		if (cE16 != null) {
			for (int i=0; i<cE16.length; i++) {
				// Culled by vertical distance rather than by x.
				if (Math.abs(ppY - cE16[i][1]) < 40) {
					gl.glPushMatrix();
					gl.glScalef(0.2f, 0.2f, 0);
					if (ppX <= ppXminmax) {
						if (ppY <= 7.25f) {
							// The view centre is ppY+2.75, clamped to 10 and 270. Since 7.25+2.75
							// = 10 and 267.25+2.75 = 270, the clamps join without a jump.
							// Horizontally the width is 40.
							gl.glTranslatef((ppXminmax-cE16[i][0])/2, (cE16[i][1]-10)/2, 0);
						}
						else if (ppY >= 267.25f) {
							gl.glTranslatef((ppXminmax-cE16[i][0])/2, (cE16[i][1]-270)/2, 0);
						}
						else {
							gl.glTranslatef((ppXminmax-cE16[i][0])/2, (cE16[i][1]-ppY-2.75f)/2, 0);
						}
					}
					else if (ppX >= 40-ppXminmax) {
						if (ppY <= 7.25f) {
							gl.glTranslatef((40-cE16[i][0]-ppXminmax)/2, (cE16[i][1]-10)/2, 0);
						}
						else if (ppY >= 267.25f) {
							gl.glTranslatef((40-cE16[i][0]-ppXminmax)/2, (cE16[i][1]-270)/2, 0);
						}
						else {
							gl.glTranslatef((40-cE16[i][0]-ppXminmax)/2, (cE16[i][1]-ppY-2.75f)/2, 0);
						}
					}
					else {
						if (ppY <= 7.25f) {
							gl.glTranslatef((ppX-cE16[i][0])/2, (cE16[i][1]-10)/2, 0);
						}
						else if (ppY >= 267.25f) {
							gl.glTranslatef((ppX-cE16[i][0])/2, (cE16[i][1]-270)/2, 0);
						}
						else {
							gl.glTranslatef((ppX-cE16[i][0])/2, (cE16[i][1]-ppY-2.75f)/2, 0);
						}
					}
					o_e16.draw(gl, (int)cE16[i][3], (int)cE16[i][2]);
					gl.glPopMatrix();
					
					if (cE16[i][7] == 1) {
						gl.glPushMatrix();
						gl.glScalef(0.05f, 0.05f, 0);
						if (ppX <= ppXminmax) {
							if (ppY <= 7.25f) {
								gl.glTranslatef((ppXminmax-cE16[i][8])*2, (cE16[i][9]-10)*2, 0);
							}
							else if (ppY >= 267.25f) {
								gl.glTranslatef((ppXminmax-cE16[i][8])*2, (cE16[i][9]-270)*2, 0);
							}
							else {
								gl.glTranslatef((ppXminmax-cE16[i][8])*2, (cE16[i][9]-ppY-2.75f)*2, 0);
							}
						}
						else if (ppX >= 40-ppXminmax) {
							if (ppY <= 7.25f) {
								gl.glTranslatef((40-cE16[i][8]-ppXminmax)*2, (cE16[i][9]-10)*2, 0);
							}
							else if (ppY >= 267.25f) {
								gl.glTranslatef((40-cE16[i][8]-ppXminmax)*2, (cE16[i][9]-270)*2, 0);
							}
							else {
								gl.glTranslatef((40-cE16[i][8]-ppXminmax)*2, (cE16[i][9]-ppY-2.75f)*2, 0);
							}
						}
						else {
							if (ppY <= 7.25f) {
								gl.glTranslatef((ppX-cE16[i][8])*2, (cE16[i][9]-10)*2, 0);
							}
							else if (ppY >= 267.25f) {
								gl.glTranslatef((ppX-cE16[i][8])*2, (cE16[i][9]-270)*2, 0);
							}
							else {
								gl.glTranslatef((ppX-cE16[i][8])*2, (cE16[i][9]-ppY-2.75f)*2, 0);
							}
						}
						o_e16.draw(gl, 9, (int)cE16[i][10]);
						gl.glPopMatrix();
					}
				}
			}
			if (!ppDead && !ppLevelEnd && !controller.game_pause) for (int i=0; i<cE16.length; i++) {
				// Index 3 is both frame and state: 0 idle, 1-2 opening (index 5 = 0) or closing
				// (index 5 = 1), 3 open, 4-5 firing, 6 hold, 7-8 closing back to 0. Index 4 counts
				// ticks, so most frames last 3 ticks.
				if (cE16[i][3] == 0) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						// It opens only when the player is within 7 vertically and this enemy has
						// no seed in flight, so there is at most one seed per enemy.
						if (Math.abs(ppY - cE16[i][1]) < 7 && cE16[i][7] == 0) {
							cE16[i][3] = 1;
							cE16[i][5] = 0;
						}
						else {
							if (ppX < cE16[i][0]) {
								cE16[i][2] = 0;
							}
							else {
								cE16[i][2] = 1;
							}
						}
					}
				}
				else if (cE16[i][3] < 3) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						if (cE16[i][5] == 0) {
							cE16[i][3]++;
						}
						else {
							cE16[i][3]--;
						}
					}
				}
				else if (cE16[i][3] == 3) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						if (Math.abs(ppY - cE16[i][1]) > 7) {
							cE16[i][3] = 2;
							cE16[i][5] = 1;
						}
						else if (Math.abs(ppY - cE16[i][1]) < 3 && ppFungo == false) {
							cE16[i][3] = 4;
						}
						else {
							if (ppX < cE16[i][0]) {
								cE16[i][2] = 0;
							}
							else {
								cE16[i][2] = 1;
							}
						}
					}
				}
				else if (cE16[i][3] < 6) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						cE16[i][3]++;
						if (cE16[i][3] == 6) {
							cE16[i][7] = 1; // Seed spawn
							cE16[i][10] = cE16[i][2]; // Direction
							cE16[i][8] = cE16[i][0]; // X
							if (cE16[i][10] == 0) { // Offset for direction
								cE16[i][8] -= 0.5f;
							}
							else {
								cE16[i][8] += 0.5f;
							}
							cE16[i][9] = cE16[i][1]-0.2f; // Y
							// State 6 reuses index 4 as a countdown and holds for 15 ticks.
							cE16[i][4] = 15; // Length of seeding animation
							activity.gamesound.PlayE16shot();
						}
					}
				}
				else if (cE16[i][3] == 6) {
					cE16[i][4]--;
					if (cE16[i][4] == 0) {
						cE16[i][3]++;
					}
				}
				else if (cE16[i][3] <= 8) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						cE16[i][3]++;
						if (cE16[i][3] == 9) {
							cE16[i][3] = 0;
						}
					}
				}
				
				if (cE16[i][7] == 1) {
					if (cE16[i][10] == 0) {
						cE16[i][8] -= 0.75f;
					}
					else {
						cE16[i][8] += 0.75f;
					}
					// The seed is dropped once it is 10 beyond either side of the 0 to 40 width.
					if (cE16[i][8] < -10 || cE16[i][8] > 50) {
						cE16[i][7] = 0; // Seed despawn
					}
				}
			}			
		}
	}

  // ---------------------------
	// ENEMY 17
	// Rises, then falls while drifting; resets to its start point once below the ground
	private void DrawE17(GL10 gl) {
		if (cE17 != null) {
			for (int i=0; i<cE17.length; i++) {
				// A negative index 10 hides both the enemy and its o_a10 effect. The effect is
				// drawn only up to frame 7.
				if (cE17[i][10] >= 0 && cE17[i][9] < 8 && Math.abs(ppX - cE17[i][7]) < ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.5f, 0.5f, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax-cE17[i][7])/5, (cE17[i][8]-10)/5, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE17[i][7]-ppXminmax)/5, (cE17[i][8]-10)/5, 0);
					}
					else {
						gl.glTranslatef((ppX-cE17[i][7])/5, (cE17[i][8]-10)/5, 0);
					}
					o_a10.draw(gl, (int)cE17[i][9]);
					gl.glPopMatrix();
				}
				if (cE17[i][10] >= 0 && Math.abs(ppX - cE17[i][0]) < ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.05f, 0.05f, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax-cE17[i][0])*2, (cE17[i][1]-10)*2, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE17[i][0]-ppXminmax)*2, (cE17[i][1]-10)*2, 0);
					}
					else {
						gl.glTranslatef((ppX-cE17[i][0])*2, (cE17[i][1]-10)*2, 0);
					}
					o_e17.draw(gl, (int)cE17[i][5]);
					gl.glPopMatrix();
				}
			}
			if (!ppDead && !ppLevelEnd && !controller.game_pause) for (int i=0; i<cE17.length; i++) {
				// Index 10 counts up from index 11 and nothing moves until it is above 0. For
				// example, 11 = -30 means it moves again on the 31st tick.
				cE17[i][10] += 1;
				if (cE17[i][10] > 0) {
					if (cE17[i][10]%3 == 0) cE17[i][9] += 1;
					if (cE17[i][4] == 0) {
						cE17[i][1] += 0.5f;
						// It rises 0.5 per tick until above 25, then falls 0.75 per tick with
						// frame 1.
						if (cE17[i][1] > 25) {
							cE17[i][4] = 1;
							cE17[i][5] = 1;
						}
					}
					else cE17[i][1] -= 0.75f;
					if (cE17[i][6] == 0) cE17[i][0] -= 0.07f;
					else if (cE17[i][6] == 2) cE17[i][0] += 0.07f;
					if (cE17[i][1] < -2) {
						cE17[i][0] = cE17[i][2];
						cE17[i][1] = cE17[i][3];
						cE17[i][4] = 0;
						cE17[i][5] = 0;
						// Each reset steps index 6 through 0→1→2→3→0: drift left, none, right,
						// none.
						if (cE17[i][6] == 0) cE17[i][6] = 1;
						else if (cE17[i][6] == 1) cE17[i][6] = 2;
						else if (cE17[i][6] == 2) cE17[i][6] = 3;
						else cE17[i][6] = 0;
						cE17[i][9] = 0;
						cE17[i][10] = cE17[i][11];
					}
				}
			}			
		}
	}
	
  // ---------------------------
	// ENEMY 18
	// Rises to its target height, then retracts and waits before rising again
	private void DrawE18(GL10 gl) {
		if (cE18 != null) {
			for (int i=0; i<cE18.length; i++) {
				if (Math.abs(ppX - cE18[i][0]) < ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.2f, 0.2f, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax-cE18[i][0])/2, (cE18[i][1]-10)/2, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE18[i][0]-ppXminmax)/2, (cE18[i][1]-10)/2, 0);
					}
					else {
						gl.glTranslatef((ppX-cE18[i][0])/2, (cE18[i][1]-10)/2, 0);
					}
					o_e18.draw(gl, (int)cE18[i][3], (int)cE18[i][2]);
					gl.glPopMatrix();
				}
			}
			if (!ppDead && !ppLevelEnd && !controller.game_pause) for (int i=0; i<cE18.length; i++) {
				// Index 4 is a wait timer. -3 at the top holds 3 ticks before retracting, and -60
				// at the bottom holds 60 ticks.
				cE18[i][4] += 1;
				if (cE18[i][4] > 0) {
					if (cE18[i][2] == 0) { // Rising
						// Speed eases as y nears the target in index 5: 0.6 while more than 3
						// below it, 0.3 within 3, 0.15 in the last unit. Index 3 shows the
						// matching frame.
						if (cE18[i][1] < cE18[i][5]-3) {
							cE18[i][1] += 0.6f;
							cE18[i][3] = 0;
						}
						else if (cE18[i][1] < cE18[i][5]-1) {
							cE18[i][1] += 0.3f;
							cE18[i][3] = 1;
						}
						else if (cE18[i][1] < cE18[i][5]) {
							cE18[i][1] += 0.15f;
							cE18[i][3] = 2;
						}
						else {
							cE18[i][3] = 3;
							cE18[i][2] = 1;
							cE18[i][4] = -3;
						}
						// Animation when crossing height 1
						if (cE18[i][1]-0.6f <= 1 && cE18[i][1] > 1) {
							w_u.Anim09Add(this, cE18[i][0], 2);
						}
					}
					else { // Retracting
						if (cE18[i][1] > cE18[i][5]-1) {
							cE18[i][1] -= 0.15f;
							cE18[i][3] = 2;
						}
						else if (cE18[i][1] > cE18[i][5]-3) {
							cE18[i][1] -= 0.3f;
							cE18[i][3] = 1;
						}
						else if (cE18[i][1] > -2) {
							cE18[i][1] -= 0.6f;
							cE18[i][3] = 0;
						}
						else {
							// Parked at -10, below where the retract stops at -2, until the wait
							// ends.
							cE18[i][1] = -10;
							cE18[i][3] = 0;
							cE18[i][2] = 0;
							cE18[i][4] = -60;
						}
						// Animation when crossing height 1
						if (cE18[i][1] < 1 && cE18[i][1]+0.6f >= 1) {
							w_u.Anim08Add(this, cE18[i][0], 2.75f);
						}
					}
				}
			}			
		}
	}
}
