package com.brinetra;
import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

// Renderer
public class world_r implements GLSurfaceView.Renderer {

	float[][] cE03;
	float[][] cE04;
	float ppX, ppY, ppXminmax;
	o_e03 o_e03;
	o_e04 o_e04;
	Random rnd = new Random();
	boolean ppLevelEnd, ppDead;
	ctrl controller;
	private void DrawE03(GL10 gl) {
		
		if (cE03!=null) {
			for (int i=0;i<cE03.length;i++) {
		    	// Off-screen enemies are skipped, but the update below still moves them. The
		    	// branches below keep the camera at its edge position once the player is within
		    	// ppXminmax of either end of the 280-wide level.
		    	if (Math.abs(ppX-cE03[i][0])<ppXminmax*2) {
					gl.glPushMatrix();
					
					gl.glScalef(0.15f, 0.15f, 0.0f);
		    	
					if (ppX<=ppXminmax)
						gl.glTranslatef((ppXminmax-cE03[i][0])
							/1.5f,(cE03[i][1]-10)
							/1.5f, 0.0f);
					else if (ppX>=280f-ppXminmax)
						gl.glTranslatef((280f-cE03[i][0]-ppXminmax)
								/1.5f,(cE03[i][1]-10)
								/1.5f, 0.0f);
					else
						gl.glTranslatef((ppX-cE03[i][0])
							/1.5f,(cE03[i][1]-10)
							/1.5f, 0.0f);
					
					o_e03.draw(gl,  (int) cE03[i][9]);
					
					gl.glPopMatrix();
		    	}
			}
			
			// if dead, paused or complete, skip enemy updates
			if (ppDead||ppLevelEnd||controller.game_pause) return;
			
			for (int i=0;i<cE03.length;i++) {

				cE03[i][11] += 1.0f;
				// The counter restarts at zero, so the frame advances every 5 calls and the 4
				// frames cycle every 20 calls.
				if (cE03[i][11] % 5==0) {
					cE03[i][11] = 0.0f;
					cE03[i][9] += 1.0f;
					if (cE03[i][9]==4.0f) cE03[i][9]=0;
				}
				
				// Speed 0 follows a fixed path around the centre at (2,3). Any other speed chases
				// the player instead. An unknown path mode leaves the position unchanged.
				if (cE03[i][10]==0.0f) {
					
					cE03[i][7] += cE03[i][12];
					
					if (cE03[i][8]==1) {
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.cos(cE03[i][7]/(cE03[i][6])));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.sin(cE03[i][7]));
					} else if (cE03[i][8]==2) {
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.sin(cE03[i][7]/(cE03[i][6])));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.cos(cE03[i][7]));
					} else if (cE03[i][8]==3){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.cos(cE03[i][7]/(cE03[i][6]))*Math.sin(cE03[i][7]));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.cos(cE03[i][7])*Math.cos(cE03[i][7]/(cE03[i][6])));
					} else if (cE03[i][8]==4){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.cos(cE03[i][7]/(cE03[i][6]))*Math.sin(cE03[i][7]));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.sin(cE03[i][7])*Math.sin(cE03[i][7]/(cE03[i][6])));
					} else if (cE03[i][8]==5){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.sin(cE03[i][7]/(cE03[i][6]))*Math.sin(cE03[i][7]));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.sin(cE03[i][7])*Math.cos(cE03[i][7]/(cE03[i][6])));
					} else if (cE03[i][8]==6){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.sin(cE03[i][7]/(cE03[i][6])));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.cos(cE03[i][7]));
					} else if (cE03[i][8]==7){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.cos(cE03[i][7]/(cE03[i][6]))*Math.sin(cE03[i][7]));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.sin(cE03[i][7])*Math.sin(cE03[i][7]/(cE03[i][6])));
					}
				} else {					
					if (ppX<cE03[i][0]) {
						// The chase moves only while the gap is larger than one step, so the enemy
						// stops within one step of the player and does not jitter across it. The Y
						// step is half the X step; for example, speed 10 gives 0.4 in X and 0.2 in
						// Y.
						if (cE03[i][0]-(cE03[i][10]*0.04f)-ppX>(cE03[i][10]*0.04f)) cE03[i][0] -= (cE03[i][10]*0.04f);
					} else {
						if (ppX-cE03[i][0]-(cE03[i][10]*0.04f)>(cE03[i][10]*0.04f)) cE03[i][0] += (cE03[i][10]*0.04f);
					}
					if (ppY>cE03[i][1]) {
						if (ppY-cE03[i][1]-(cE03[i][10]*0.04f/2.0f)>(cE03[i][10]*0.04f/2.0f)) cE03[i][1] += (cE03[i][10]*0.04f/2.0f);
					} else {
						if (cE03[i][1]-(cE03[i][10]*0.04f/2.0f)-ppY>(cE03[i][10]*0.04f/2.0f)) cE03[i][1] -= (cE03[i][10]*0.04f/2.0f);
					}
					
				}
			}
		}
		
	}
	

	private void DrawE04(GL10 gl) {
		
		if (cE04!=null) {
		for (int i=0;i<cE04.length;i++) {
	    	if (Math.abs(ppX-cE04[i][0])<ppXminmax*2) {
				gl.glPushMatrix();
				
				gl.glScalef(0.15f, 0.15f, 0.0f);
				
				if (ppX<=ppXminmax) gl.glTranslatef((ppXminmax-cE04[i][0])/1.5f,(cE04[i][1]-10)/1.5f, 0.0f);
				else if (ppX>=280f-ppXminmax) gl.glTranslatef((280f-cE04[i][0]-ppXminmax)/1.5f,(cE04[i][1]-10)/1.5f, 0.0f);
				else gl.glTranslatef((ppX-cE04[i][0])/1.5f,(cE04[i][1]-10)/1.5f, 0.0f);
				
				o_e04.draw(gl, (int)cE04[i][4], (int)cE04[i][2]);
				
				gl.glPopMatrix();
	    	}
		}
		
		// if dead, paused or complete, skip enemy updates
		if (ppDead||ppLevelEnd||controller.game_pause) return;

		for (int i=0;i<cE04.length;i++) {
			if (cE04[i][5]==1) {
				cE04[i][3] += 1.0f;
				// Walking logic runs only once every 3 calls, moving 0.075 in the facing direction
				// each time.
				if (cE04[i][3] == 3f) {
					cE04[i][3] = 0.0f;
					
					if (cE04[i][4]==0.0f) {
						
						// random chance to flip
						if (rnd.nextInt(8)==0) {
							// Toggles the direction between 0 and 1.
							cE04[i][2] = Math.abs(cE04[i][2]-1);
						}
						else {
						
							if (cE04[i][2]==0) cE04[i][0]-=0.075f;
							else cE04[i][0]+=0.075f;
	
							cE04[i][4] += 1.0f;
							
							// out of range? back up
							if (cE04[i][0]<cE04[i][7] || cE04[i][0]>cE04[i][8]) {
							
								if (cE04[i][2]==0) cE04[i][0]+=0.075f;
								else cE04[i][0]-=0.075f;
								// Stepping back also undoes the frame advance, so the enemy stays
								// at frame 0.
								cE04[i][4] -= 1;
								
							} else {
							
								for (int i1=0;i1<cE04.length;i1++) {
									// Another enemy within 2 units on both axes makes this one
									// step back and turn. Several overlaps can repeat this in one
									// pass.
									if (i1!=i && Math.abs(cE04[i][0]-cE04[i1][0])<2 && Math.abs(cE04[i][1]-cE04[i1][1])<2) {
										
										// back up
										if (cE04[i][2]==0) cE04[i][0]+=0.075f;
										else cE04[i][0]-=0.075f;
										
										cE04[i][4] -= 1;
										
										// flip
										cE04[i][2] = Math.abs(cE04[i][2]-1);
									}
								}
							}

							// Snaps the enemy to the ground under its new X.
							cE04[i][1] = GetYcDown(cE04[i][0],cE04[i][1],true,true,false,false,false)+1.5f;
						
						}
						
					} else if (cE04[i][4]==6.0f) {
						
						if (cE04[i][2]==0) cE04[i][0]-=0.075f;
						else cE04[i][0]+=0.075f; //0.075 = 1.2/16

						// one in eight chance to stop
						if (rnd.nextInt(8)>0) cE04[i][4] = 1.0f;
						else cE04[i][4] = 0.0f;
						
						// out of range? back up
						if (cE04[i][0]<cE04[i][7] || cE04[i][0]>cE04[i][8]) {
							
							if (cE04[i][2]==0) cE04[i][0]+=0.075f;
							else cE04[i][0]-=0.075f;
							cE04[i][4] = 0;
							
						} else {
							
							for (int i1=0;i1<cE04.length;i1++) {
								if (i1!=i && Math.abs(cE04[i][0]-cE04[i1][0])<2 && Math.abs(cE04[i][1]-cE04[i1][1])<2) {
									
									// back up
									if (cE04[i][2]==0) cE04[i][0]+=0.075f;
									else cE04[i][0]-=0.075f;
									
									cE04[i][4] = 0;
									
									// flip
									cE04[i][2] = Math.abs(cE04[i][2]-1);
								}
							}
						}
						
						cE04[i][1] = GetYcDown(cE04[i][0],cE04[i][1],true,true,false,false,false)+1.5f;
						
					} else {
						
						if (cE04[i][2]==0) cE04[i][0]-=0.075f;
						else cE04[i][0]+=0.075f; //0.075 = 1.2/16
						cE04[i][4] += 1.0f;

						// out of range? back up
						if (cE04[i][0]<cE04[i][7] || cE04[i][0]>cE04[i][8]) {
							
							if (cE04[i][2]==0) cE04[i][0]+=0.075f;
							else cE04[i][0]-=0.075f;
							cE04[i][4] = 0;
							
						} else {
							
							for (int i1=0;i1<cE04.length;i1++) {
								if (i1!=i && Math.abs(cE04[i][0]-cE04[i1][0])<2 && Math.abs(cE04[i][1]-cE04[i1][1])<2) {
									
									// back up
									if (cE04[i][2]==0) cE04[i][0]+=0.075f;
									else cE04[i][0]-=0.075f;
									
									cE04[i][4] = 0;
									
									// flip
									cE04[i][2] = Math.abs(cE04[i][2]-1);
								}
							}
						}
						
						cE04[i][1] = GetYcDown(cE04[i][0],cE04[i][1],true,true,false,false,false)+1.5f;
					}
				}
			} else { //MOVEMENT
				cE04[i][3] += 1.0f;
				// The jump timer counts every call, while frames change only every third call.
				cE04[i][6] += 1.0f;
				
				if (cE04[i][3] == 3f) {
					cE04[i][3]=0.0f;
					
					if (cE04[i][4] < 7.0f) { //START
						cE04[i][4]=7.0f;
					} else if (cE04[i][6] > 180.0f) { //END JUMP
						// Once the timer passes 180, the frames count down to 6 and then return to
						// walking.
						if (cE04[i][4]>12.0f) cE04[i][4]=12.0f;
						else cE04[i][4] -= 1.0f;
						
						if (cE04[i][4]==6.0f) {
							cE04[i][5] = 1.0f;
							cE04[i][6] = 0.0f;
						}
					} else { //JUMP UP/DOWN
						cE04[i][4] += 1.0f;
						// Frame 13 is held until the timer reaches 120. After that, frames 13 to
						// 17 loop.
						if (cE04[i][4]==14.0f && cE04[i][6] < 120.0f) cE04[i][4] -= 1.0f;
						else if (cE04[i][4]==18.0f) cE04[i][4] = 13.0f;
					}
				}
				
			}
		}
		
		}
	}

}
