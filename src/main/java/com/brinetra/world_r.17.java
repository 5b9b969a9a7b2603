package com.brinetra;
import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer {
	int ltype;
	o_e24 o_e24;
	float ppX;
	float ppXminmax;
	float ppY;
	
	Random rnd = new Random();
	
	boolean ppLevelEnd,ppDead;
	float[][] cE24;
	boolean ishardgame;
	ctrl controller;
	
	
	
	
	private void DrawE24(GL10 gl){
		if(cE24 != null){
			for(int x = 0; x < cE24.length; x++){
				// Columns: 0,1 position; 2,3 centre; 4,5 amplitudes; 7 phase, stepped by 9; 8 path
				// type; 10 live; 11 facing; 12 shot timer; 13 shot frame; 14-16 hazard x, y and
				// direction.
				if(cE24[x][10]==1){ //live enemy
					if(ltype < 2){//view is along x-axis
						// Enemies are drawn only within twice the half-view width of the player.
						if(Math.abs(ppX-cE24[x][0]) < 2*ppXminmax){	//within render range
							
							
							//draw enemies
							gl.glPushMatrix();
							// Scaling by 0.225 and dividing offsets by 2.25 maps world units to
							// 0.1 GL units. For example, an offset of 22.5 becomes 2.25.
							gl.glScalef(0.225f, 0.225f, 0);
							if(ltype == 0){
								// The camera x is clamped to [ppXminmax, 280 - ppXminmax], so it
								// stops at both ends of a 280-wide level. Offsets are camera minus
								// object on x.
								if(ppX <= ppXminmax)
									gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
								else if(ppX >= 280f - ppXminmax){
									gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									
								}else
									gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
							}else{
								if(ppX <= ppXminmax){
									// The camera y is ppY + 2.75, clamped to [10, 30]. The limits
									// meet: 7.25 + 2.75 = 10 and 27.25 + 2.75 = 30.
									if(ppY <= 7.25f)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-30)/2.25f, 0);
									else
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
									
								}
								
								else if(ppX >= 280f - ppXminmax){
									
									if(ppY <= 7.25f)
										gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-30)/2.25f, 0);
									else
										gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								}
								
								else{
									if(ppY <= 7.25f)
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-30)/2.25f, 0);
									else
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								}
							}
							
							
							o_e24.draw(gl,0,(int)cE24[x][11]);
							gl.glPopMatrix();
							
							
							
							//hazard shooter
							if(cE24[x][13] > 0){
								
								gl.glPushMatrix();
								gl.glScalef(0.225f, 0.225f, 0);
								if(ltype == 0){
									if(ppX <= ppXminmax)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									else if(ppX >= 280f - ppXminmax){
										gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10f)/2.25f, 0);
										
									}else
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
								}else{
									if(ppX <= ppXminmax){
										if(ppY <= 7.25f)
											gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
										else if(ppY >= 27.25f)
											gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-30)/2.25f, 0);
										else
											gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
										
									}
									
									else if(ppX >= 280f - ppXminmax){
										
										if(ppY <= 7.25f)
											gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10f)/2.25f, 0);
										else if(ppY >= 27.25f)
											gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-30)/2.25f, 0);
										else
											gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
									}
									
									else{
										if(ppY <= 7.25f)
											gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
										else if(ppY >= 27.25f)
											gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-30)/2.25f, 0);
										else
											gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
									}
								}
								
								
								//draw shooting frame
								if(cE24[x][13] == 6){
									// Shot frame 6 is drawn as frame 5, so the last frame holds
									// while the hazard flies.
									o_e24.draw(gl,5,(int)cE24[x][11]);
								}else{
									o_e24.draw(gl,(int)cE24[x][13],(int)cE24[x][11]);
								}
								gl.glPopMatrix();
							}
							
						} //end within render
					} else {//view is along y-axis
						if(Math.abs(ppY-cE24[x][1]) < 40f)
						{	//within render range
							
							
							//draw enemies
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							// Along y the level is 40 wide on x and 10..270 on y. The same
							// clamping applies, with 267.25 + 2.75 = 270.
							if(ppX <= ppXminmax){
								if(ppY <= 7.25f)
									gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-270)/2.25f, 0);
								else
									gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								
							}
							
							else if(ppX >= 40f - ppXminmax){
								
								if(ppY <= 7.25f)
									gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-270)/2.25f, 0);
								else
									gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
							}
							
							else{
								if(ppY <= 7.25f)
									gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-270)/2.25f, 0);
								else
									gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
							}
							
							
							o_e24.draw(gl,0,(int)cE24[x][11]);
							gl.glPopMatrix();
							
							
							
							//hazard shooter
							if(cE24[x][13] > 0){
								
								gl.glPushMatrix();
								gl.glScalef(0.225f, 0.225f, 0);
								if(ppX <= ppXminmax){
									if(ppY <= 7.25f)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10)/2.25f, 0);
									else if(ppY >= 267.25f)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-270)/2.25f, 0);
									else
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
									
								}
								
								else if(ppX >= 40f - ppXminmax){
									
									if(ppY <= 7.25f)
										gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10)/2.25f, 0);
									else if(ppY >= 267.25f)
										gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-270)/2.25f, 0);
									else
										gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								}
								
								else{
									if(ppY <= 7.25f)
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10)/2.25f, 0);
									else if(ppY >= 267.25f)
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-270)/2.25f, 0);
									else
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								}
								
								
								
								//draw shooting frame
								if(cE24[x][13] == 6){
									o_e24.draw(gl,5,(int)cE24[x][11]);
								}else{
									o_e24.draw(gl,(int)cE24[x][13],(int)cE24[x][11]);
								}
								gl.glPopMatrix();
							}
							
						}//end within render
					}
				}else{
					
					
					if(ishardgame == true)
					{
						// In hard mode a dead enemy revives only once it is outside render range,
						// so it never reappears on screen.
						if( (ltype < 2 && Math.abs(ppX-cE24[x][0]) > 2*ppXminmax) || (ltype == 2 && Math.abs(ppY-cE24[x][1]) > 40f)){
							cE24[x][10] = 1;  //reset enemy 
							cE24[x][11] = 0;
							// Column 12 = -50 gives the revived enemy the same 50-tick cooldown
							// before it may shoot.
							cE24[x][12] = -50;
							cE24[x][13] = 0;
							cE24[x][14] = 0;
							cE24[x][15] = 0;
							cE24[x][16] = 0;
						}
					}
				}
				
				//hazard flying
				if(cE24[x][14] != 0){
					// A hazard is active only while column 14 is nonzero.
					if(ltype < 2){
						if(Math.abs(ppX-cE24[x][14]) < 2*ppXminmax){
							
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							if(ltype == 0){
								if(ppX <= ppXminmax)
									gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-10f)/2.25f, 0);
								else if(ppX >= 280f - ppXminmax){
									gl.glTranslatef((280f-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-10f)/2.25f, 0);
									
								}else
									gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-10f)/2.25f, 0);
							}else{
								if(ppX <= ppXminmax){
									if(ppY <= 7.25f)
										gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-30)/2.25f, 0);
									else
										gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
									
								}
								
								else if(ppX >= 280f - ppXminmax){
									
									if(ppY <= 7.25f)
										gl.glTranslatef((280f-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((280f-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-30)/2.25f, 0);
									else
										gl.glTranslatef((280f-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
								}
								
								else{
									if(ppY <= 7.25f)
										gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-30)/2.25f, 0);
									else
										gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
								}
							}
							
							
							//draw hazard
							o_e24.draw(gl,6,(int)cE24[x][16]);
							
							gl.glPopMatrix();
						}else{
							// A hazard out of render range is dropped, and column 12 = -50 gives a
							// 50-tick cooldown before the enemy may shoot again.
							cE24[x][12] = -50;
							cE24[x][13] = 0;
							cE24[x][14] = 0;
							cE24[x][15] = 0;
							cE24[x][16] = 0;
						}
					}
					else{
						if(Math.abs(ppY-cE24[x][15]) < 40f){
							
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							if(ppX <= ppXminmax){
								if(ppY <= 7.25f)
									gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-270)/2.25f, 0);
								else
									gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
								
							}
							
							else if(ppX >= 40f - ppXminmax){
								
								if(ppY <= 7.25f)
									gl.glTranslatef((40-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((40-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-270)/2.25f, 0);
								else
									gl.glTranslatef((40-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
							}
							
							else{
								if(ppY <= 7.25f)
									gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-270)/2.25f, 0);
								else
									gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
							}
							
							
							//draw hazard
							o_e24.draw(gl,6,(int)cE24[x][16]);
							
							gl.glPopMatrix();
						}else{
							cE24[x][12] = -50;
							cE24[x][13] = 0;
							cE24[x][14] = 0;
							cE24[x][15] = 0;
							cE24[x][16] = 0;
						}
					}
				}
			}
			
			
			
			//LOGIC	
			if(ppDead == false &&  ppLevelEnd == false && controller.game_pause == false){
				for(int y = 0; y < cE24.length; y++){
					//enemy logic
					if(cE24[y][10]==1){
						
						cE24[y][7] += cE24[y][9];
						if(cE24[y][8] == 1){
							// Column 6 divides the phase for x, so it must be nonzero. With 6 = 2,
							// x completes one swing for every two swings of y.
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.cos(cE24[y][7] / cE24[y][6]));
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.sin(cE24[y][7]) );
						}else if(cE24[y][8] == 2){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.sin(cE24[y][7] / cE24[y][6]));
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.cos(cE24[y][7]) );
						}else if(cE24[y][8] == 3){		
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.cos(cE24[y][7] / cE24[y][6]) *Math.sin(cE24[y][7]) );
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.cos(cE24[y][7]) * Math.cos(cE24[y][7] / cE24[y][6]) );
						}else if(cE24[y][8] == 4){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.cos(cE24[y][7] / cE24[y][6]) * Math.sin(cE24[y][7]) );
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.sin(cE24[y][7]) * Math.sin(cE24[y][7] / cE24[y][6]) );
						}else if(cE24[y][8] == 5){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.sin(cE24[y][7] / cE24[y][6]) * Math.sin(cE24[y][7]) );
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.sin(cE24[y][7]) * Math.cos(cE24[y][7] / cE24[y][6]) );
						}else if(cE24[y][8] == 6){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.sin(cE24[y][7] / cE24[y][6]));
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.cos(cE24[y][7]) );
						} else if(cE24[y][8] == 7){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.cos(cE24[y][7] / cE24[y][6]) * Math.sin(cE24[y][7]) );
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.sin(cE24[y][7]) * Math.sin(cE24[y][7] / cE24[y][6]) );
						}
						
						
						// Facing changes only while not shooting, with a 1-unit dead zone, so an
						// enemy directly above or below the player does not flip every tick.
						if(ppX < cE24[y][0]-1 && cE24[y][13] == 0f)
							cE24[y][11] = 0f;
						else if(ppX > cE24[y][0]+1 && cE24[y][13] == 0f)
							cE24[y][11] = 1f;
						//shoot logic
						if(cE24[y][12] == 0 ){// initial
							// Needs the player within ppXminmax-3 horizontally and 3 vertically,
							// then a 3 in 8 chance (nextInt(8) gives 0..7, and 0, 1 and 2 pass) on
							// each tick.
							if( 	(Math.abs(ppX-cE24[y][0]) < ppXminmax-3) && (Math.abs(ppY-cE24[y][1]) < 3)	//if player is within shooting range
									&& rnd.nextInt(8) < 3) { //shoot chance
								cE24[y][12]++;
								cE24[y][13] = 1;
							}
						}
						else if(cE24[y][12] > 0){
							if(cE24[y][13] > 0 && cE24[y][13] < 5){
								cE24[y][12]++;
								// Column 12 is 1 when the shot starts, so frame 13 steps up at 12
								// = 3, 6, 9 and 12; frame 5 is reached on the eleventh tick after
								// the trigger.
								if(cE24[y][12] % 3 == 0)
									cE24[y][13]++;
								// On frame 5 the hazard is launched from the enemy's current
								// position, heading the way the enemy faces.
								if(cE24[y][13] == 5){
									cE24[y][14] = cE24[y][0];
									cE24[y][15] = cE24[y][1];
									cE24[y][16] = cE24[y][11];
								}
							}
						}else{
							// Negative column 12 is the cooldown; it counts up to 0, where the
							// enemy may try to shoot again.
							cE24[y][12]++;
						}
					}
					
					// This runs for every row, live or not, so a launched hazard keeps flying
					// after its enemy dies. Frame 5 lasts one tick and becomes 6, which the draw
					// code shows as frame 5.
					if(cE24[y][13] == 5)
						cE24[y][13]++;
					else if(cE24[y][14] != 0){
						//hazard flying
						cE24[y][12]++;
						// Column 12 keeps counting after this, so the enemy cannot shoot again
						// until its hazard leaves render range and the reset puts 12 back at -50.
						if(cE24[y][12] > 40)
							cE24[y][13] = 0;
						// Column 16 holds the enemy's facing at launch. A value of 0 moves the
						// hazard left and 1 moves it right, by 0.5 units per tick.
						if(cE24[y][16] == 0) //left
							cE24[y][14] -= 0.5f;
						else //right
							cE24[y][14] += 0.5f;
					}
				}
				
			}
		}
	}


}
