package com.brinetra;
import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renders and steps enemy types 22 and 23. Level x runs from 0 to 280, and the camera x is clamped
 * to [ppXminmax, 280-ppXminmax].
 */
public class world_r implements GLSurfaceView.Renderer {

	boolean Btemp0;

	o_e22 o_e22;
	o_e23 o_e23;

	float ppX;
	float ppXminmax;
	float ppY;

	Random rnd = new Random();

	boolean ppLevelEnd;
	boolean ppDead;

	float[][] cE22;
	float[][] cE23;

	boolean ishardgame;

	ctrl controller;

	/** draws enemy 22 and its bullet, then updates them */
	private void DrawE22(GL10 gl,boolean treasure) {

		if(cE22==null) return;
		for (int i = 0; i < cE22.length; i++) {

			if(Math.abs(ppX-cE22[i][0])<2*ppXminmax) {
				// The treasure flag splits drawing into two passes. Enemies whose y-2 lies above
				// ppY-1.65 are drawn only in the treasure pass, and all others only in the normal
				// pass.
				if((treasure==true && cE22[i][1]-2>ppY-1.65f)||(treasure==false && cE22[i][1]-2<=ppY-1.65f)){

					gl.glPushMatrix();
					// Scale 0.2 and translate dx/2 give 0.1 GL units per world unit. The bullet's
					// scale 0.05 and translate dx*2 give the same 0.1.
					gl.glScalef(400f / 2000, 400f / 2000, 0);
					if(ppX<=ppXminmax){
						gl.glTranslatef((ppXminmax-cE22[i][0])/2,(cE22[i][1]-10)/2,0);}
					else if(ppX>=280-ppXminmax){
						gl.glTranslatef(((280-cE22[i][0])-ppXminmax)/2,(cE22[i][1]-10)/2,0);
					}
					else gl.glTranslatef((ppX-cE22[i][0])/2,(cE22[i][1]-10)/2,0);

					o_e22.draw(gl, (int)cE22[i][4], (int)cE22[i][2]);
					gl.glPopMatrix();

				}
			}
			else{
				// Off-screen enemies are reactivated only in hard mode, and only when no active
				// enemy is within 2 units. This keeps respawned enemies from stacking.
				if(ishardgame) {
					if (cE22[i][3] == 0) {
						// activate only if no active enemy is close by
						Btemp0 = true;
						for (int j = 0; j < cE22.length; j++) {
							if (j != i && (cE22[j][3] == 1) && (Math.abs(cE22[i][0] - cE22[j][0]) < 2) && (Math.abs(cE22[i][1] - cE22[j][1]) < 2)) {
								Btemp0 = false;
								break;
							}
						}
						if (Btemp0) {
							cE22[i][3] = 1;
							cE22[i][4] = 1;
							cE22[i][7] = 0;
						}
					}
				}
			}

			//draw bullet
			if(cE22[i][8]==1&&treasure==false){

				gl.glPushMatrix();
				gl.glScalef(100f / 2000, 100f / 2000, 0);
				if(ppX<=ppXminmax){
					gl.glTranslatef((ppXminmax-cE22[i][9])*2,(cE22[i][10]-10)*2,0);}
				else if(ppX>=280-ppXminmax){
					gl.glTranslatef(((280-cE22[i][9])-ppXminmax)*2,(cE22[i][10]-10)*2,0);
				}
				else gl.glTranslatef((ppX-cE22[i][9])*2,(cE22[i][10]-10)*2,0);
				o_e22.draw(gl, 0,0);
				gl.glPopMatrix();
			}
		}

		// State advances only in the non-treasure pass, so it steps once per frame even though
		// drawing runs twice.
		if(ppDead||ppLevelEnd||controller.game_pause||treasure) return;

		for (int i = 0; i < cE22.length; i++) {

			//each state = 5 frame
			if(cE22[i][3]==1){
				cE22[i][7]++;

				// Counter [7] limits state changes to one per 5 frames.
				if (cE22[i][7] == 5) {
					cE22[i][7] = 0;

					//enemy 22 state = 1
					if(cE22[i][4]==1){
						//random turn
						if(rnd.nextInt(8)==0){
							// Math.abs(d-1) toggles the direction [2] between 0 (left) and 1
							// (right).
							cE22[i][2] = Math.abs(cE22[i][2]-1);
						}
						else if ((Math.abs(ppX - cE22[i][0]) < ppXminmax-3) && (Math.abs(ppY - cE22[i][1]) < 2) && cE22[i][8]==0 && (rnd.nextInt(8) < 3)) {
							//face the player and go to state=5
							if (ppX < cE22[i][0] && cE22[i][2] == 1) {
								cE22[i][2] = Math.abs(cE22[i][2]-1);
							} else if (ppX > cE22[i][0] && cE22[i][2] == 0) {
								cE22[i][2] = Math.abs(cE22[i][2]-1);
							}
							cE22[i][4] = 5;
						} else {
							if (cE22[i][2] == 0) {
								cE22[i][0] -= 0.05f;
							} else cE22[i][0] += 0.05f;
							cE22[i][4]++;
							//step back when leaving the walking range
							if (cE22[i][0] < cE22[i][5] || cE22[i][0] > cE22[i][6]) {
								if (cE22[i][2] == 0) {
									cE22[i][0] += 0.05f;
								} else cE22[i][0] -= 0.05f;
								cE22[i][4]--;
							}
							else for (int j = 0; j < cE22.length; j++) {
								// If the step overlaps another active enemy, it is undone and the
								// enemy turns around.
								if(j!=i && (cE22[j][3]==1) && (Math.abs(cE22[i][0]-cE22[j][0])<2) && (Math.abs(cE22[i][1]-cE22[j][1])<2)){
									if (cE22[i][2] == 0) {
										cE22[i][0] += 0.05f;
									} else cE22[i][0] -= 0.05f;
									cE22[i][4]--;
									cE22[i][2] = Math.abs(cE22[i][2]-1);
								}
							}
							// After moving, y is snapped back to the ground under the new x.
							cE22[i][1] = 1.8f+GetYcDown(cE22[i][0],cE22[i][1]-1.5f,true,true,false,false,false);
						}
					}
					//enemy 22 walking frames
					else if(cE22[i][4]<5){
						if (cE22[i][2] == 0) {
							cE22[i][0] -= 0.05f;
						} else cE22[i][0] += 0.05f;
						cE22[i][4]++;
						if(cE22[i][4]==5){
							cE22[i][4]=1;
						}
						//step back when leaving the walking range
						if (cE22[i][0] < cE22[i][5] || cE22[i][0] > cE22[i][6]) {
							if (cE22[i][2] == 0) {
								cE22[i][0] += 0.05f;
							} else cE22[i][0] -= 0.05f;
							cE22[i][4]=1;
						}
						else for (int j = 0; j < cE22.length; j++) {
							if(j!=i && (cE22[j][3]==1) && (Math.abs(cE22[i][0]-cE22[j][0])<2) && (Math.abs(cE22[i][1]-cE22[j][1])<2)){
								if (cE22[i][2] == 0) {
									cE22[i][0] += 0.05f;
								} else cE22[i][0] -= 0.05f;
								cE22[i][4]=1;
								cE22[i][2] = Math.abs(cE22[i][2]-1);
							}
						}
						cE22[i][1] = 1.8f+GetYcDown(cE22[i][0],cE22[i][1]-1.5f,true,true,false,false,false);

					}
					//enemy 22 attack state
					else{
						// Attack runs through frames 5..11. The bullet fires at 10, which is 5
						// steps × 5 frames = 25 frames after starting, and the enemy returns to
						// walking at 11.
						cE22[i][4]++;
						if(cE22[i][4]==10){
							//fire bullet
							cE22[i][8]=1;
							if (cE22[i][2] == 0) {
								cE22[i][9] = cE22[i][0]-0.75f;
							} else cE22[i][9] = cE22[i][0]+0.75f;
							cE22[i][10] = cE22[i][1];
							// The bullet direction is latched in [11], so it keeps flying straight
							// after the enemy turns.
							cE22[i][11]=cE22[i][2];
						}
						else if(cE22[i][4]==11){
							cE22[i][4]=1;
						}
					}
				}
			}

			//inactive enemy: advance frames until 15
			else if(cE22[i][4]!=15){
				cE22[i][7]++;
				if(cE22[i][7]%2==0) {
					cE22[i][4]++;
				}
			}

			//update bullet
			if(cE22[i][8]==1){
				if(cE22[i][11]==0){
					cE22[i][9] -= 0.75f;
				}
				else{
					cE22[i][9] += 0.75f;
				}
				//check if bullet moved out of screen
				if(Math.abs(ppX-cE22[i][9])>2*ppXminmax){
					cE22[i][8]=0;
				}
			}
		}

	}
	//draws enemy 23, then updates it
	private void DrawE23(GL10 gl) {
		if(cE23==null) return;

		for (int i = 0; i < cE23.length; i++) {

			if(Math.abs(ppX-cE23[i][0])<2*ppXminmax) {
				// [14] marks an enemy 23 as visible. Hard mode re-shows hidden ones when they are
				// off-screen.
				if(cE23[i][14]==1) {
					gl.glPushMatrix();
					gl.glScalef(400f / 2000, 400f / 2000, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax - cE23[i][0]) / 2, (cE23[i][1] - 10) / 2, 0);
					} else if (ppX >= 280 - ppXminmax) {
						gl.glTranslatef(((280 - cE23[i][0]) - ppXminmax) / 2, (cE23[i][1] - 10) / 2, 0);
					} else
						gl.glTranslatef((ppX - cE23[i][0]) / 2, (cE23[i][1] - 10) / 2, 0);

					if(cE23[i][3]==1&&cE23[i][11]<=0) {
						gl.glRotatef(180f,0,0, 1f);
					}
					//rotate while falling
					else if(cE23[i][3]==1&&cE23[i][11]<8) {
						// [11] from 1 to 7 adds 22.5° per tick, for example 4 gives 270°.
						gl.glRotatef(22.5f*(cE23[i][11])+180f,0,0, 1f);
					}
					o_e23.draw(gl, (int) cE23[i][10]);
					gl.glPopMatrix();
				}
			}
			else{
				if(ishardgame) {
					if (cE23[i][14] == 0) {
						cE23[i][14] = 1;
						cE23[i][11] = 0;
					}
				}
			}
		}

		if(ppDead||ppLevelEnd||controller.game_pause) return;

		for (int i = 0; i < cE23.length; i++) {

			if(cE23[i][3]==0){

				cE23[i][11]++;

				//flapping animation
				if(cE23[i][11]==1){
					cE23[i][10]=7;
				}
				else if(cE23[i][11]==2){
					cE23[i][10]=6;
				}
				else if(cE23[i][11]==3){
					cE23[i][10]=5;
				}
				else if(cE23[i][11]==4){
					cE23[i][10]=4;
				}
				else if(cE23[i][11]==5){
					cE23[i][10]=3;
				}
				else{
					cE23[i][10]++;
					if(cE23[i][10]==8) {
						cE23[i][11] = 0;
					}
				}

				//move along the path selected by [2]
				cE23[i][9]+=cE23[i][12];

				if(cE23[i][2]==1){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9]));
				}
				else if(cE23[i][2]==2){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9]));
				}
				else if(cE23[i][2]==3){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]));
				}
				else if(cE23[i][2]==4){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]));
				}
				else if(cE23[i][2]==5){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]));
				}
				else if(cE23[i][2]==6){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9]));
				}
				else if(cE23[i][2]==7){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]));
				}
			}
			else if(cE23[i][11]>-1){
				if(cE23[i][11]<100){
					cE23[i][10]++;
					cE23[i][11]++;

					//sink until the origin height is reached
					if(cE23[i][1]-0.5f>cE23[i][5]) {
						float down = cE23[i][1] - 0.5f;
						if(cE23[i][10]>8){
							cE23[i][10]=8;
						}

						cE23[i][1] = down;
					}
					else {
						cE23[i][1] = cE23[i][5];
						if(cE23[i][10]>8){
							cE23[i][10]=8;
						}
						cE23[i][11]=100;
					}

				}
				else{

					cE23[i][11]++;

					if(cE23[i][11]==101){
						cE23[i][10]=7;
					}
					else if(cE23[i][11]==102){
						cE23[i][10]=6;
					}
					else if(cE23[i][11]==103){
						cE23[i][10]=5;
					}
					else if(cE23[i][11]==104){
						cE23[i][10]=4;
					}
					else if(cE23[i][11]==105){
						cE23[i][10]=3;
					}
					else{
						cE23[i][10]++;
						if(cE23[i][10]==8) {
							cE23[i][11] = 100;
						}
					}

					cE23[i][9]+=cE23[i][12];

					if(cE23[i][2]==2){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9]));
					}
					else if(cE23[i][2]==4){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]));
					}
					else if(cE23[i][2]==5){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]));
					}
					else if(cE23[i][2]==6){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9]));
					}
					else if(cE23[i][2]==7){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]));
					}
				}

			}
			else{
				//start once the player is within trigger range
				if(Math.abs(ppX-cE23[i][0])<cE23[i][13]){
					cE23[i][10]++;
					cE23[i][11]++;
				}
			}
		}
	}

}
