package com.brinetra;
import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer {

private void DrawLevelEnd(GL10 gl){
	
	//End sign
	if (ltype < 2){
		if ((Math.abs(ppX - endX) - 2) < ppXminmax && ppLevelEnd == false)
		{	
			gl.glPushMatrix();
			// Scaling by 0.2 and translating by half the offset moves the sign offset/10 units,
			// the same as DrawE02's 0.1 scale with the full offset. For example, an offset of 20
			// gives 0.2 * 10 = 2 either way.
			gl.glScalef(0.2f,0.2f,0);
			
			if (ltype == 0)
			{
				// Past 280 - ppXminmax the view stops scrolling, so the clamped edge replaces ppX
				// in the offset.
				if (ppX >= 280 - ppXminmax)
					gl.glTranslatef((280 - endX - ppXminmax) / 2, (endY - 10) / 2,0);	
				else
					gl.glTranslatef((ppX - endX) / 2, (endY - 10) / 2,0);
			}
			else if (ltype == 1)
			{
				// The view holds vertically between ppY 7.25 and 27.25. The constants 10 and 30
				// are those limits plus the 2.75 used in between (7.25 + 2.75 = 10).
				if (ppY <= 7.25f)
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - endX - ppXminmax) / 2, (endY - 10) / 2,0);	
					else
						gl.glTranslatef((ppX - endX) / 2, (endY - 10) / 2,0);
				}
				else if (ppY >= 27.25f)
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - endX - ppXminmax) / 2, (endY - 30) / 2,0);	
					else
						gl.glTranslatef((ppX - endX) / 2, (endY - 30) / 2,0);
				}	
				else
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - endX - ppXminmax) / 2, (endY - ppY - 2.75f) / 2,0);	
					else
						gl.glTranslatef((ppX - endX) / 2, (endY - ppY - 2.75f) / 2,0);
				}
			}
			w_o.draw(gl, 39);
			gl.glPopMatrix();
		}	
	}
	else
	{
		// For ltype 2 and up, x is clamped to ppXminmax and 40 - ppXminmax, and y stops at 267.25
		// (267.25 + 2.75 = 270).
		if ((Math.abs(ppY - endY) - 2) < 12.75f && ppLevelEnd == false)
		{
			gl.glPushMatrix();
			gl.glScalef(0.2f,0.2f,0);
			
			if (ppX <= ppXminmax)
			{
				if (ppY >= 267.25f)
					gl.glTranslatef(-(endX - ppXminmax) / 2, (endY - 270) / 2,0);
				else
					gl.glTranslatef(-(endX - ppXminmax) / 2, (endY - ppY - 2.75f) / 2,0);	
			}
			else
			{
				if (ppX >= 40 - ppXminmax)
				{
					if (ppY >= 267.25f)
						gl.glTranslatef((40 - ppXminmax - endX) / 2, (endY - 270) / 2,0);
					else
						gl.glTranslatef((40 - ppXminmax - endX) / 2, (endY - ppY - 2.75f) / 2,0);	
				}
				else
				{
					if (ppY >= 267.25f)
						gl.glTranslatef((ppX - endX) / 2, (endY - 270) / 2,0);
					else
						gl.glTranslatef((ppX - endX) / 2, (endY - ppY - 2.75f) / 2,0);
				}
			}
			w_o.draw(gl, 39);
			gl.glPopMatrix();
		}
	}
	
	//End sensor
	if (ppLevelEnd == false)
	{
		// ppLevelEnd is only ever set here, so the sign stops drawing and enemy updates stop for
		// good.
		if (Math.abs(ppX - endX) < 1.125f && (Math.abs(ppY - endY) < 1.25f))
			ppLevelEnd = true;		
	}
}

//Enemies

	private void DrawE01(GL10 gl){		
		if (cE01 != null)
		{
			for ( int i = 0; i < cE01.length; i++)
			{
				// The effect at [11],[12] is drawn while [8] is 1, apart from where the enemy now
				// stands.
				if (Math.abs(ppX - cE01[i][11]) < ppXminmax * 2)
				{
				if (cE01[i][8] == 1)
				{
				gl.glPushMatrix();
				gl.glScalef(0.2f,0.2f,0);
				
				if (ppX <= ppXminmax)
					gl.glTranslatef((ppXminmax - cE01[i][11]) / 2, (cE01[i][12] - 10) / 2,0);
				else
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - cE01[i][11] - ppXminmax) / 2, (cE01[i][12] - 10) / 2,0);	
					else
						gl.glTranslatef((ppX - cE01[i][11]) / 2, (cE01[i][12] - 10) / 2,0);
				}
				
				o_e01.draw(gl, (int) cE01[i][10], 0);
				gl.glPopMatrix();
				}
				}
				
				if (Math.abs(ppX - cE01[i][0]) < ppXminmax * 2)
				{
				gl.glPushMatrix();
				gl.glScalef(0.2f,0.2f,0);
				
				if (ppX <= ppXminmax)
					gl.glTranslatef((ppXminmax - cE01[i][0]) / 2, (cE01[i][1] - 10) / 2,0);
				else
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - cE01[i][0] - ppXminmax) / 2, (cE01[i][1] - 10) / 2,0);	
					else
						gl.glTranslatef((ppX - cE01[i][0]) / 2, (cE01[i][1] - 10) / 2,0);
				}
				
				o_e01.draw(gl, (int) cE01[i][5], (int) cE01[i][2]);
				gl.glPopMatrix();
				}
				
			}
			
			// Drawing runs before this return, so frozen enemies stay visible.
			if (ppDead == true || ppLevelEnd == true || controller.game_pause == true)
				return;
			
			for ( int i = 0; i < cE01.length; i++)
			{
				// [4] halves the rate, so the state below advances on every second call.
				cE01[i][4]++;
					if (cE01[i][4] == 2)
					{
						cE01[i][4] = 0;
						// Frame 0 decides: 1 in 8 turns around; otherwise a 1 in 2 chance starts
						// the sequence at 9 if no effect is active; otherwise it steps.
						if (cE01[i][5] == 0)
						{
							if (rnd.nextInt(8) == 0)
							{
								cE01[i][2] = Math.abs(cE01[i][2] - 1);
							}
							else
							{
								if (rnd.nextInt(2) == 0 && cE01[i][8] == 0)
									cE01[i][5] = 9;
								else	
								{
							if (cE01[i][2] == 0)
								cE01[i][0] -= 0.2f;
							else
								cE01[i][0] += 0.2f;
							
							cE01[i][5]++;
							
							// A step outside [6]..[7] is undone along with its frame, keeping the
							// enemy in its range.
							if (cE01[i][0] < cE01[i][6] || cE01[i][0] > cE01[i][7])
							{
								if (cE01[i][2] == 0)
									cE01[i][0] += 0.2f;
								else
									cE01[i][0] -= 0.2f;
								
								cE01[i][5]--;
							}
							else
							{
							    // Coming within 2 units of another enemy undoes the step and
							    // reverses direction.
							    for (int j = 0; j < cE01.length; j++)	
							    	if (j != i && Math.abs(cE01[i][0] - cE01[j][0]) < 2 && Math.abs(cE01[i][1] - cE01[j][1]) < 2)
							    	{
							    		if (cE01[i][2] == 0)
											cE01[i][0] += 0.2f;
										else
											cE01[i][0] -= 0.2f;
										
										cE01[i][5]--;
										cE01[i][2] = Math.abs(cE01[i][2] - 1);
							    	}
							}
							// Snaps y to the ground under the new x, 1.5 above it.
							cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false) + 1.5f;	
								}
							}
						}
						else if (cE01[i][5] == 8)
						{
							if (cE01[i][2] == 0)
								cE01[i][0] -= 0.2f;
							else
								cE01[i][0] += 0.2f;
							
							// Frame 8 ends a walk cycle: 7 times in 8 it loops to 1, otherwise it
							// returns to the decision at 0.
							if (rnd.nextInt(8) > 0)
								cE01[i][5] = 1;
							else	
								cE01[i][5] = 0;

							if (cE01[i][0] < cE01[i][6] || cE01[i][0] > cE01[i][7])
							{
								if (cE01[i][2] == 0)
									cE01[i][0] += 0.2f;
								else
									cE01[i][0] -= 0.2f;
								
								cE01[i][5] = 0;
							}
							else
							{
								for (int j = 0; j < cE01.length; j++)	
							    	if (j != i && Math.abs(cE01[i][0] - cE01[j][0]) < 2 && Math.abs(cE01[i][1] - cE01[j][1]) < 2)
							    	{
							    		if (cE01[i][2] == 0)
											cE01[i][0] += 0.2f;
										else
											cE01[i][0] -= 0.2f;
										
										cE01[i][5] = 0;
										cE01[i][2] = Math.abs(cE01[i][2] - 1);
							    	}
							}
							cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false) + 1.5f;	
						}
						else if (cE01[i][5] > 8)
						{
							cE01[i][3]++;
							if (cE01[i][3] % 2 == 0)
							{
								cE01[i][5]++;
								// Frames 9..14 repeat while [3] is at most 30. After that,
								// reaching 15 sets [8] and copies the enemy position, so the
								// effect appears where it stood.
								if (cE01[i][3] <= 30 && cE01[i][5] == 15)
									cE01[i][5] = 9;
								
								if (cE01[i][5] == 15)
								{
									cE01[i][3] = 0;
									cE01[i][5] = 0;
									cE01[i][8] = 1;
									cE01[i][11] = cE01[i][0];
									cE01[i][12] = cE01[i][1];
								}
							}
						}
						else
						{
							if (cE01[i][2] == 0)
								cE01[i][0] -= 0.2f;
							else
								cE01[i][0] += 0.2f;
							
							cE01[i][5]++;
							
							if (cE01[i][0] < cE01[i][6] || cE01[i][0] > cE01[i][7])
							{
								if (cE01[i][2] == 0)
									cE01[i][0] += 0.2f;
								else
									cE01[i][0] -= 0.2f;
								
								cE01[i][5] = 0;
							}
							else
							{
							    for (int j = 0; j < cE01.length; j++)	
							    	if (j != i && Math.abs(cE01[i][0] - cE01[j][0]) < 2 && Math.abs(cE01[i][1] - cE01[j][1]) < 2)
							    	{
							    		if (cE01[i][2] == 0)
											cE01[i][0] += 0.2f;
										else
											cE01[i][0] -= 0.2f;
										
										cE01[i][5] = 0;
										cE01[i][2] = Math.abs(cE01[i][2] - 1);
							    	}
							}
							cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false) + 1.5f;	
						}
					}
					
				if (cE01[i][8] == 1)	
				{
					// [9] counts every call, not every second one.
					cE01[i][9]++;
					if (cE01[i][9] % 2 == 0)
					{
						cE01[i][10]++;
						// Frames 15..20 repeat until [9] passes 240. Then 21..25 play once, and at
						// 26 everything resets with [10] back at 15.
						if (cE01[i][9] <= 240 && cE01[i][10] == 21)
							cE01[i][10] = 15;
						
						if (cE01[i][10] == 26)
						{
							cE01[i][3] = 0;
							cE01[i][8] = 0;
							cE01[i][9] = 0;
							cE01[i][10] = 15;
						}
					}
				}
			}
		}
	}
	
	private void DrawE02(GL10 gl){		
		if (cE02 != null)
		{
			for ( int i = 0; i < cE02.length; i++)
			{
				if (Math.abs(ppX - cE02[i][0]) < ppXminmax * 2)
				{
				gl.glPushMatrix();
				gl.glScalef(0.1f,0.1f,0);
				
				if (ppX <= ppXminmax)
					gl.glTranslatef((ppXminmax - cE02[i][0]), (cE02[i][1] - 10),0);
				else
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - cE02[i][0] - ppXminmax), (cE02[i][1] - 10),0);	
					else
						gl.glTranslatef((ppX - cE02[i][0]), (cE02[i][1] - 10),0);
				}
				
				o_e02.draw(gl, (int) cE02[i][4]);
				gl.glPopMatrix();
				}
			}
			
			if (ppDead == true || ppLevelEnd == true || controller.game_pause == true)
				return;
			
			for ( int i = 0; i < cE02.length; i++)
			{
				// While [2] counts down, nothing else changes.
				if (cE02[i][2] != 0)
					cE02[i][2]--;
				else
				{
					// Within 3 units, frames 3..8 cycle one per two calls. Within 10, frame 2
					// holds. Farther away, frame 0 shows for 60 calls, then frame 1 for 8.
					if (Math.abs(ppX - cE02[i][0]) < 3)
					{
						cE02[i][3]++;
						if (cE02[i][3] == 2)
						{
							cE02[i][3] = 0;
							cE02[i][4]++;
							if (cE02[i][4] > 8)
								cE02[i][4] = 3;
						}
					}
					else if (Math.abs(ppX - cE02[i][0]) < 10)
					{
						cE02[i][3] = 0;
						cE02[i][4] = 2;
					}
					else
					{
						cE02[i][3]++;
						if (cE02[i][4] == 0)
						{
							if (cE02[i][3] == 60)
							{
								cE02[i][3] = 0;
								cE02[i][4] = 1;
							}
						}
						else 
						{
							if (cE02[i][3] == 8)
							{
								cE02[i][3] = 0;
								cE02[i][4] = 0;
							}
						}
					}
				}
			}
		}
	}

	Random rnd = new Random();
	float ppX, ppY;
	float ppXminmax;
	int ltype;
	float endX, endY;
	boolean ppLevelEnd, ppDead;
	float[][] cE01, cE02;
	ctrl controller;
	world_o w_o;
	o_e01 o_e01;
	o_e02 o_e02;
}
