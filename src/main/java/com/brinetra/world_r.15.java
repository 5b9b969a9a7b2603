package com.brinetra;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

/**
 * Draws and updates the E19, E20 and E21 enemies. Each draw method first draws whatever is within
 * two screen half-widths of the player, then changes enemy state only while the game is running.
 */
public class world_r implements GLSurfaceView.Renderer {
	
	world activity;
	
	ctrl controller;
	world_u w_u;

	
	float[][] cShots;


	
	
	
	boolean ishardgame;
	
	float ppX;
	float ppXminmax;
	float ppY;
	
	boolean ppLevelEnd;
	boolean ppDead;
	
	float Ftemp0;


	
	o_e19 o_e19;
	float[][] cE19; //x, y, landed (0 no, 1 yes), flip (0 not, 1 yes), home x, home y, alert ticker (0 not alert, >=1 alert tick count)
	private void DrawE19(GL10 gl)
	{
		if (cE19!=null)
		{
		
			for (int i=0;i<cE19.length;i++)
			{
				// Enemies farther than two half-widths are not drawn. In the hard game they are
				// also put back at home, so they start over when the player returns.
				if (Math.abs(ppX-cE19[i][0])<ppXminmax*2)
				{
					gl.glPushMatrix();
					
					gl.glScalef(0.1f,0.1f,0f);
					
					
					// The view follows ppX but stays inside the 280-unit level, so near either
					// edge the view centre is held at ppXminmax or at 280-ppXminmax.
					if (ppX<=ppXminmax)
					{
						gl.glTranslatef(ppXminmax-cE19[i][0], cE19[i][1]-10f, 0f);
					}
					else if (ppX>=280f-ppXminmax)
					{
						gl.glTranslatef(280f-cE19[i][0]-ppXminmax, cE19[i][1]-10f, 0f);
					}
					else
					{
						gl.glTranslatef(ppX-cE19[i][0], cE19[i][1]-10f, 0f);
					}
					o_e19.draw(gl, (int) cE19[i][2], (int) cE19[i][3]);
					gl.glPopMatrix();
					
					
				}
				else if (ishardgame)
				{
					cE19[i][2]=0;
					cE19[i][0]=cE19[i][4];
					cE19[i][1]=cE19[i][5];
					cE19[i][6]=0;
				}
				
			}
			
			
			
			
			// Drawing goes on while dead, at level end or paused, but no enemy state changes then.
			if (!ppDead&&!ppLevelEnd&&!controller.game_pause)
			{
		
				for (int i=0;i<cE19.length;i++)
				{
					if (cE19[i][6]==0)
					{
						
						// The alert starts only when the player is within 1.5 units in x, below
						// the enemy and above the ground beneath it.
						if (Math.abs(ppX-cE19[i][0])<1.5f)
						{
							if (ppY<cE19[i][1])
							{
								if (ppY>GetYcDown(cE19[i][0], cE19[i][1],true,true,false,false,false))
								{
									cE19[i][6]+=1;
								}
							}
						}
						
					}
					else if (cE19[i][6]>=24&&cE19[i][2]==0)
					{
						// The ticker reaches 24 after 23 shaking frames. On that frame the falling
						// sound starts once and x snaps back to home.
						if (cE19[i][6]==24)
						{
							
							activity.gamesound.PlayEfalling();
							cE19[i][6]+=1;
							cE19[i][0]=cE19[i][4];
						}
						
						
						//gravity
						Ftemp0 = GetYcDown(cE19[i][0], cE19[i][1]-1f,true,true,false,false,false);
						cE19[i][1]-=0.5f;
						// A different ground height one unit below means this 0.5 step passed a
						// surface. The enemy then rests 0.4 above it and counts as landed.
						if (Ftemp0 != GetYcDown(cE19[i][0], cE19[i][1]-1f,true,true,false,false,false))
						{
							cE19[i][1]=Ftemp0+0.4f;
							cE19[i][2]=1;
							
							//stop the falling sound once no other enemy is still falling
							for (int n =0;n<cE19.length;n++)
							{
								if (cE19[n][2]==0&&cE19[i][1]<cE19[i][5])
								{
									if (n!=i)
									{
										break;
									}
								}
								if (n==cE19.length-1)
								{
									activity.gamesound.StopEfalling();
								}
							}
							
							activity.gamesound.PlayE13splash();
						}
					}
					else if (cE19[i][2]==0)
					{
						cE19[i][6]+=1;
						// On every second alert frame x moves 0.1 toward home, or 0.05 off home
						// when exactly on it, so it shakes without drifting.
						if (cE19[i][6]%2==0)
						{
							if (cE19[i][0]<cE19[i][4])
							{
								cE19[i][0]+=0.1f;
							}
							else if (cE19[i][0]>cE19[i][4])
							{
								cE19[i][0]-=0.1f;
							}
							else
							{
								cE19[i][0]+=0.05f;
							}
						}
					}
					
				}
		
			}
		
		}
	}
	
	
	o_e20 o_e20;
	float[][] cE20; //x, y, fire frame (0 idle, 1-6 rising), flip (0 not, 1 yes), home x, home y, ticker, attack state (0 wander, 1 attack),
	//draw boolean (0 no draw, 1 draw), shot active, shot x, shot y, shot flip, attack height, attack radius, cooldown
	//0 ,    1 ,       2   ,            3,    4,5     6            7            8                    9            10    11   12    13    14    15
	private void DrawE20(GL10 gl)
	{
		if (cE20!=null)
		{
			
		
			for (int i=0;i<cE20.length;i++)
			{
				if (Math.abs(ppX-cE20[i][0])<ppXminmax*2)
				{
					if (cE20[i][8]==1)
					{
						gl.glPushMatrix();
						gl.glScalef(0.175f,0.175f,0f);
						
						
						
						if (ppX<=ppXminmax)
						{
							// Dividing by 1.75 cancels the 0.175 scale, leaving 0.1 per world unit
							// as for E19; 10 units apart draws 1.0 apart.
							gl.glTranslatef((ppXminmax-cE20[i][0])/1.75f, (cE20[i][1]-10f)/1.75f, 0f);
						}
						else if (ppX>=280f-ppXminmax)
						{
							gl.glTranslatef((280f-cE20[i][0]-ppXminmax)/1.75f, (cE20[i][1]-10f)/1.75f, 0f);
						}
						else
						{
							gl.glTranslatef((ppX-cE20[i][0])/1.75f, (cE20[i][1]-10f)/1.75f, 0f);
						}
						o_e20.draw(gl, (int) cE20[i][2], (int) cE20[i][3]);
						gl.glPopMatrix();	
					}

				}
				else if (ishardgame&&cE20[i][8]==0)
				{
					cE20[i][0]=cE20[i][4];
					cE20[i][1]=cE20[i][5];
					cE20[i][6]=0;
					cE20[i][2]=0;
					cE20[i][7]=0;
					cE20[i][8]=1;
				}
				
				
				// The shot is drawn on its own, so it stays visible after its owner leaves view.
				if (cE20[i][9]==1)
				{
					gl.glPushMatrix();
					gl.glScalef(0.05f,0.05f,0f);
					
					
					
					if (ppX<=ppXminmax)
					{
						// Times 2 against the 0.05 scale keeps 0.1 per world unit.
						gl.glTranslatef((ppXminmax-cE20[i][10])*2f, (cE20[i][11]-10f)*2f, 0f);
					}
					else if (ppX>=280f-ppXminmax)
					{
						gl.glTranslatef((280f-cE20[i][10]-ppXminmax)*2f, (cE20[i][11]-10f)*2f, 0f);
					}
					else
					{
						gl.glTranslatef((ppX-cE20[i][10])*2f, (cE20[i][11]-10f)*2f, 0f);
					}
					o_e20.draw(gl, 7, (int) cE20[i][12]);
					gl.glPopMatrix();	
				}
				
			}
			
			
			
			
			if (!ppDead&&!ppLevelEnd&&!controller.game_pause)
			{
		
				for (int i=0;i<cE20.length;i++)
				{
				
					if (cE20[i][8]==1)
					{
						if (cE20[i][7]==0)
						{
							//wandering movement and flip
							
							if (Math.abs(ppX-cE20[i][0])<cE20[i][14]&&cE20[i][15]==0)
							{
								//attack state
								
								cE20[i][7]=1;
								cE20[i][6]=0;
							}
							else
							{
								cE20[i][6]+=1;
								// After resurfacing the cooldown is -90 and rises by one per
								// wander frame. An attack needs it back at 0, so that takes 90
								// frames.
								if (cE20[i][15]<0)
								{
									cE20[i][15]+=1;
								}
								
								
								
								if (cE20[i][1]<cE20[i][5])
								
								{
									cE20[i][1]+=0.1f;
								}
								// Wander cycle: ticks 1-5 move left, 6-15 right, 16-20 left, then
								// the ticker goes back to 1.
								if (cE20[i][6]<= 5)
								{
									cE20[i][0]-=0.05f;
								}
								else if (cE20[i][6]<=15)
								{
									cE20[i][0]+=0.05f;
								}
								else if (cE20[i][6]<=20)
								{
									cE20[i][0]-=0.05f;
								}
								else
								{
									cE20[i][6]=1;
									cE20[i][0]-=0.05f;
								}
								
							}
							//face the player
							
							if (ppX<cE20[i][0])
							{
								cE20[i][3]=0;
							}
							else
							{
								cE20[i][3]=1;
							}
						}
						else
						{
							//attack state begins
							
							if (cE20[i][6]<5)
							{
								//charge up
								
								if (cE20[i][1]<=cE20[i][13]-2)
								{
									cE20[i][1]+=0.4f;
									if (cE20[i][1]-0.4f<=2&&cE20[i][1]+0.4f>2)
									{
										w_u.Anim02Add(this, cE20[i][0], 2f);
									}
								}
								else if (cE20[i][1]<=cE20[i][13]-0.9f)
								{
									cE20[i][1]+=0.3f;
									cE20[i][2]=1;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.6f)
								{
									cE20[i][1]+=0.2f;
									cE20[i][2]=2;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.3f)
								{
									cE20[i][1]+=0.1f;
									cE20[i][2]=3;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.15f)
								{
									cE20[i][1]+=0.05f;
									cE20[i][2]=4;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.09f)
								{
									cE20[i][1]+=0.03f;
									cE20[i][2]=5;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.06f)
								{
									cE20[i][1]+=0.02f;
									cE20[i][2]=6;
								}
								else
								{
									// The ticker only advances within 0.06 of the attack height,
									// so the enemy waits there five frames before firing.
									cE20[i][6]+=1;
								}
							
							}
							else if (cE20[i][6]==5)
							{
								// The shot starts 0.5 ahead on the facing side and keeps this
								// frame's flip, so later turns do not change its direction.
								cE20[i][9]=1;
								if (cE20[i][3]==0)
								{
									cE20[i][10] = cE20[i][0]-0.5f;
								}
								else
								{
									cE20[i][10] = cE20[i][0]+0.5f;
								}
								cE20[i][11] = cE20[i][1];
								cE20[i][12] = cE20[i][3];
								cE20[i][6]+=1;
							}
							else if (cE20[i][6]>10)
							{
								// The descent uses the same steps as the rise in reverse, fastest
								// far below the attack height.
								if (cE20[i][1]>= cE20[i][13]-0.06f)
								{
									cE20[i][1]-=0.02f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.09f)
								{
									cE20[i][1]-=0.03f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.15f)
								{
									cE20[i][1]-=0.05f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.3f)
								{
									cE20[i][1]-=0.1f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.6f)
								{
									cE20[i][1]-=0.2f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.9f)
								{
									cE20[i][1]-=0.3f;
								}
								else
								{
									cE20[i][1]-=0.4f;
									if (cE20[i][1]+0.4f>=1&&cE20[i][1]-0.4f<1)
									{
										w_u.Anim01Add(this, cE20[i][0], 2.75f);
									}
								}
								//underground
								
								if (cE20[i][1]< -20)
								{
									// Below -20 the enemy comes back one unit under home and
									// climbs 0.1 per wander frame.
									cE20[i][0]=cE20[i][4];
									cE20[i][1]=cE20[i][5]-1;
									cE20[i][15]=-90;
									cE20[i][2]=0;
									cE20[i][7]=0;

								}
							}
							else
							{
								cE20[i][6]+=1;
							}
						}
						
					}
					
					
					
					
					
					if (cE20[i][9]==1)
					{
						if (cE20[i][12]==0)
						{
							cE20[i][10]-=0.5f;
						}
						else
						{
							cE20[i][10]+=0.5f;
						}
						
						if (Math.abs(ppX-cE20[i][10])>ppXminmax*2)
						{
							cE20[i][9]=0;
							cE20[i][10]=0;
							cE20[i][11]=0;
							cE20[i][12]=0;
						}
					}
				
				}
		
			}
		
		}
	}
	
	
	

	o_e21 o_e21;
	float[][] cE21; //x, y, active (0 nodraw, 1 active aggressive), base x, base y, attack radius, draw frame, lowest y cord
	//0,    1     2                                                   3        4        5              6           7           
	private void DrawE21(GL10 gl)
	{
		if (cE21!=null)
		{
			
		
			for (int i=0;i<cE21.length;i++)
			{
				if (Math.abs(ppX-cE21[i][0])<ppXminmax*2)
				{
					gl.glPushMatrix();
					gl.glScalef(0.4f,0.4f,0f);
					
					
					
					if (ppX<=ppXminmax)
					{
						// The body is drawn at the base; dividing by 4 against the 0.4 scale again
						// gives 0.1 per unit.
						gl.glTranslatef((ppXminmax-cE21[i][3])/4f, (cE21[i][4]-10f)/4f, 0f);
					}
					else if (ppX>=280f-ppXminmax)
					{
						gl.glTranslatef((280f-cE21[i][3]-ppXminmax)/4f, (cE21[i][4]-10f)/4f, 0f);
					}
					else
					{
						gl.glTranslatef((ppX-cE21[i][3])/4f, (cE21[i][4]-10f)/4f, 0f);
					}
					o_e21.draw(gl, 0);
					gl.glPopMatrix();
					
					if (cE21[i][2]==1)
					{
						gl.glPushMatrix();
						// The head has no scale, so dividing by 10 gives 0.1 per unit; +8.5 lifts
						// it above the base.
						if (ppX<=ppXminmax)
						{
							gl.glTranslatef((ppXminmax-cE21[i][0])/10f, (cE21[i][1]-10f+8.5f)/10f, 0f);
						}
						else if (ppX>=280f-ppXminmax)
						{
							gl.glTranslatef((280f-cE21[i][0]-ppXminmax)/10f, (cE21[i][1]-10f+8.5f)/10f, 0f);
						}
						else
						{
							gl.glTranslatef((ppX-cE21[i][0])/10f, (cE21[i][1]-10f+8.5f)/10f, 0f);
						}
						o_e21.draw(gl, (int)cE21[i][6]);
						gl.glPopMatrix();
					}
				}
				else if (ishardgame&&cE21[i][2]==0)
				{
					// Activation puts it at its resting height, 1.5 below base y.
					cE21[i][2]=1;
					cE21[i][1]=cE21[i][4]-1.5f;
					cE21[i][6]=1;
				}
				
			}
			
			
			
			
			if (!ppDead&&!ppLevelEnd&&!controller.game_pause)
			{
		
				for (int i=0;i<cE21.length;i++)
				{
				
					if (cE21[i][2]==1)
					{
						if (Math.abs(ppX-cE21[i][0])<cE21[i][5])
						{
							//attack
							cE21[i][6]=2;
							
							// Inside radius minus 2 it sinks 0.3 per frame to the lowest y.
							// Between that and the radius it only moves back up.
							if (Math.abs(ppX-cE21[i][0])<cE21[i][5]-2)
							{
								cE21[i][1]-=0.3f;
								if (cE21[i][1] < cE21[i][7])
								{
									cE21[i][1] = cE21[i][7];
								}
								//dodge incoming shots
								for (int n=0;n<cShots.length;n++)
								{
									// A shot within 6 units on one side with the matching flag,
									// and within 1.5 in y, makes it rise. It rises 0.33 from the
									// floor, otherwise 0.6, and takes 0.3 back if that already
									// clears the shot.
									if (cShots[n][0]<cE21[i][0]&&cShots[n][2]==1&&cE21[i][0]-cShots[n][0]<6&&Math.abs(cShots[n][1]-cE21[i][1])<1.5f)
									{
										if (cE21[i][1]==cE21[i][7])
										{
											cE21[i][1]+=0.33f;
										}
										else
										{
											cE21[i][1]+=0.6f;
											if (Math.abs(cShots[n][1]-cE21[i][1]+0.3f)>=1.5f)
											{
												cE21[i][1]-=0.3f;
											}
										}
										// It never goes above its resting height, 1.5 below base
										// y.
										if (cE21[i][1] > cE21[i][4] - 1.5f)
										{
											cE21[i][1] = cE21[i][4] - 1.5f;
										}
										
										
									}
									else if (cShots[n][0]>cE21[i][0]&&cShots[n][2]==0&&cShots[n][0]-cE21[i][0]<6&&Math.abs(cShots[n][1]-cE21[i][1])<1.5f)
									{
										if (cE21[i][1]==cE21[i][7])
										{
											cE21[i][1]+=0.33f;
										}
										else
										{
											cE21[i][1]+=0.6f;
											if (Math.abs(cShots[n][1]-cE21[i][1]+0.3f)>=1.5f)
											{
												cE21[i][1]-=0.3f;
											}
										}
										if (cE21[i][1] > cE21[i][4] - 1.5f)
										{
											cE21[i][1] = cE21[i][4] - 1.5f;
										}
									}
								}
							}
							else
							{
								//returns to ground level
								cE21[i][1]+=0.15f;	
								if (cE21[i][1] > cE21[i][4] - 1.5f)
								{
									cE21[i][1] = cE21[i][4] - 1.5f;
								}
								
							}
						}
						else
						{
							//returns to ground level
							cE21[i][1]+=0.15f;	
							if (cE21[i][1] > cE21[i][4] - 1.5f)
							{
								cE21[i][1] = cE21[i][4] - 1.5f;
							}
							cE21[i][6]=1;
						}
					}
				
				}
		
			}
		
		}
	}
	
}
