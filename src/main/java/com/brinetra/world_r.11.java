package com.brinetra;
import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer whose DrawE07 draws and steps the rows of cE07. Columns as the code uses them: 0,1
 * position; 2 facing (0 moves left, 1 right); 5 tick counter; 6 body frame (0 and 7 are rest
 * frames); 7 active flag; 8,9 x limits; 12 to 16 secondary sprite flag, position and frames; 17
 * may attack; 18,19 projectile position; 20 projectile frame; 21 attack counter; 22 projectile
 * direction.
 */
public class world_r implements GLSurfaceView.Renderer
{
	int ltype;
	float ppX;
	float ppY;
	float ppXminmax;
	o_e07 o_e07;
	float[][] cE07;
	Random rnd = new Random();
	boolean ishardgame;
	boolean ppDead;
	boolean ppLevelEnd;
	boolean Btemp0;
	float[][] cWall;
	ctrl controller;
	
	/**
	 * Draws every row near the player, then advances movement and attacks one step unless the
	 * player is dead, the level has ended, the game is paused or bMagnetOn is set. A null cE07
	 * does nothing; controller is read only when cE07 is non-null.
	 */
	private void DrawE07(GL10 gl,boolean bMagnetOn)
	{
		if (cE07!=null)
		{
			for (int i=0;i<cE07.length;i++)
			{
				boolean bCtrue=false;
				// In ltype 0 and 1, only rows within twice ppXminmax horizontally are drawn; in
				// ltype 2, only rows within 40 vertically. A row whose secondary sprite ([12]==1)
				// is in range counts as visible too.
				if ((ltype<2 && Math.abs(ppX-cE07[i][0])<ppXminmax*2)
						|| (ltype==2 && Math.abs(ppY-cE07[i][1])<40F))
				{bCtrue=true;}
				else
				{
					if (cE07[i][12]==1F && ltype<2 && Math.abs(ppX-cE07[i][13])<ppXminmax*2)
					{bCtrue=true;}
					else
					{
						if (cE07[i][12]==1F && ltype==2 && Math.abs(ppY-cE07[i][14])<40F)
						{bCtrue=true;}
					}
				}
				if (bCtrue)
				{
					// Projectile frame [20] drawn at the row's own position while no attack runs.
					// It is drawn before the body, so the body covers it.
					if (cE07[i][7]==1F && cE07[i][17]==1F && cE07[i][21]==0F)
					{
						gl.glPushMatrix();
				        // Translations that follow are scaled as well, so one world unit becomes
				        // 0.1 on screen; z scale 0 flattens depth.
				        gl.glScalef(0.1f, 0.1f,0f);
				        // x follows ppX but is held between ppXminmax and 280-ppXminmax, so the
				        // view stops at the level edges. With ppXminmax 20, ppX 5 uses 20 and ppX
				        // 270 uses 260. In ltype 0 the y offset stays at 10.
				        if (ltype==0)
				        {
					        if (ppX<=ppXminmax)
					        {gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-10F,0);}
					        else
					        {
					        	if (ppX>=280F-ppXminmax)
					        	{gl.glTranslatef(280F-cE07[i][0]-ppXminmax,cE07[i][1]-10F,0);}
					        	else
					        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10F,0);}

					        }
				        }
				        else
				        {
				        	if (ltype==1)
				        	{
				        		if (ppX<=ppXminmax)
				        		{
							        // The y offset is ppY+2.75 clamped to 10..30. The thresholds
							        // 7.25 and 27.25 are those limits minus 2.75, so the offset
							        // has no jump at either edge.
							        if (ppY<=7.25F)
							        {gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-10F,0);}
							        else
							        {
							        	if (ppY>=27.25F)
							        	{gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-30F,0);}
							        	else
							        	{gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-ppY-2.75F,0);}
							        }
				        		}
				        		else
				        		{
				        			if (ppX>=280F-ppXminmax)
						        	{
				        				if (ppY<=7.25F)
								        {gl.glTranslatef(280F-cE07[i][0]-ppXminmax,cE07[i][1]-10F,0);}
								        else
								        {
								        	if (ppY>=27.25F)
								        	{gl.glTranslatef(280F-cE07[i][0]-ppXminmax,cE07[i][1]-30F,0);}
								        	else
								        	{gl.glTranslatef(280F-cE07[i][0]-ppXminmax,cE07[i][1]-ppY-2.75F,0);}
								        }
						        	}
						        	else
						        	{
						        		if (ppY<=7.25F)
								        {gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10F,0);}
								        else
								        {
								        	if (ppY>=27.25F)
								        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-30F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-ppY-2.75F,0);}
								        }
						        	}
				        		}
				        	}
				        	else if (ltype==2)
				        	{
				        		if (ppX<=ppXminmax)
				        		{
							        if (ppY<=7.25F)
							        {gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-10F,0);}
							        else
							        {
							        	// ltype 2 is 40 wide and clamps the y offset to 10..270
							        	// (267.25+2.75=270).
							        	if (ppY>=267.25F)
							        	{gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-270F,0);}
							        	else
							        	{gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-ppY-2.75F,0);}
							        }
				        		}
				        		else
				        		{
				        			if (ppX>=40F-ppXminmax)
						        	{
				        				if (ppY<=7.25F)
								        {gl.glTranslatef(40F-cE07[i][0]-ppXminmax,cE07[i][1]-10F,0);}
								        else
								        {
								        	if (ppY>=267.25F)
								        	{gl.glTranslatef(40F-cE07[i][0]-ppXminmax,cE07[i][1]-270F,0);}
								        	else
								        	{gl.glTranslatef(40F-cE07[i][0]-ppXminmax,cE07[i][1]-ppY-2.75F,0);}
								        }
						        	}
						        	else
						        	{
						        		if (ppY<=7.25F)
								        {gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10F,0);}
								        else
								        {
								        	if (ppY>=267.25F)
								        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-270F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-ppY-2.75F,0);}
								        }
						        	}
				        		}
				        	}
				        }
				        o_e07.draw(gl, (int)cE07[i][20], (int)cE07[i][2]);
				        gl.glPopMatrix();
					}
					// Body frame [6] with facing [2]. The same clamped translate is repeated in
					// every block of this method, so a change to the limits must be made in each
					// copy.
					if (cE07[i][7]==1F)
					{
						gl.glPushMatrix();
				        gl.glScalef(0.1f, 0.1f,0f);
				        if (ltype==0)
				        {
					        if (ppX<=ppXminmax)
					        {gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-10F,0);}
					        else
					        {
					        	if (ppX>=280F-ppXminmax)
					        	{gl.glTranslatef(280F-cE07[i][0]-ppXminmax,cE07[i][1]-10F,0);}
					        	else
					        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10F,0);}

					        }
				        }
				        else
				        {
				        	if (ltype==1)
				        	{
				        		if (ppX<=ppXminmax)
				        		{
							        if (ppY<=7.25F)
							        {gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-10F,0);}
							        else
							        {
							        	if (ppY>=27.25F)
							        	{gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-30F,0);}
							        	else
							        	{gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-ppY-2.75F,0);}
							        }
				        		}
				        		else
				        		{
				        			if (ppX>=280F-ppXminmax)
						        	{
				        				if (ppY<=7.25F)
								        {gl.glTranslatef(280F-cE07[i][0]-ppXminmax,cE07[i][1]-10F,0);}
								        else
								        {
								        	if (ppY>=27.25F)
								        	{gl.glTranslatef(280F-cE07[i][0]-ppXminmax,cE07[i][1]-30F,0);}
								        	else
								        	{gl.glTranslatef(280F-cE07[i][0]-ppXminmax,cE07[i][1]-ppY-2.75F,0);}
								        }
						        	}
						        	else
						        	{
						        		if (ppY<=7.25F)
								        {gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10F,0);}
								        else
								        {
								        	if (ppY>=27.25F)
								        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-30F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-ppY-2.75F,0);}
								        }
						        	}
				        		}
				        	}
				        	else if (ltype==2)
				        	{
				        		if (ppX<=ppXminmax)
				        		{
							        if (ppY<=7.25F)
							        {gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-10F,0);}
							        else
							        {
							        	if (ppY>=267.25F)
							        	{gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-270F,0);}
							        	else
							        	{gl.glTranslatef(ppXminmax-cE07[i][0],cE07[i][1]-ppY-2.75F,0);}
							        }
				        		}
				        		else
				        		{
				        			if (ppX>=40F-ppXminmax)
						        	{
				        				if (ppY<=7.25F)
								        {gl.glTranslatef(40F-cE07[i][0]-ppXminmax,cE07[i][1]-10F,0);}
								        else
								        {
								        	if (ppY>=267.25F)
								        	{gl.glTranslatef(40F-cE07[i][0]-ppXminmax,cE07[i][1]-270F,0);}
								        	else
								        	{gl.glTranslatef(40F-cE07[i][0]-ppXminmax,cE07[i][1]-ppY-2.75F,0);}
								        }
						        	}
						        	else
						        	{
						        		if (ppY<=7.25F)
								        {gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-10F,0);}
								        else
								        {
								        	if (ppY>=267.25F)
								        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-270F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][0],cE07[i][1]-ppY-2.75F,0);}
								        }
						        	}
				        		}
				        	}
				        }
				        o_e07.draw(gl, (int)cE07[i][6], (int)cE07[i][2]);
				        gl.glPopMatrix();
					}
					// While the attack counter [21] is 1..40, the projectile is drawn at its
					// recorded spawn point [18],[19] with direction [22].
					if (cE07[i][7]==1F && cE07[i][21]>0F && cE07[i][21]<=40F)
					{
						gl.glPushMatrix();
				        gl.glScalef(0.1f, 0.1f,0f);
				        if (ltype==0)
				        {
					        if (ppX<=ppXminmax)
					        {gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-10F,0);}
					        else
					        {
					        	if (ppX>=280F-ppXminmax)
					        	{gl.glTranslatef(280F-cE07[i][18]-ppXminmax,cE07[i][19]-10F,0);}
					        	else
					        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10F,0);}

					        }
				        }
				        else
				        {
				        	if (ltype==1)
				        	{
				        		if (ppX<=ppXminmax)
				        		{
							        if (ppY<=7.25F)
							        {gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-10F,0);}
							        else
							        {
							        	if (ppY>=27.25F)
							        	{gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-30F,0);}
							        	else
							        	{gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-ppY-2.75F,0);}
							        }
				        		}
				        		else
				        		{
				        			if (ppX>=280F-ppXminmax)
						        	{
				        				if (ppY<=7.25F)
								        {gl.glTranslatef(280F-cE07[i][18]-ppXminmax,cE07[i][19]-10F,0);}
								        else
								        {
								        	if (ppY>=27.25F)
								        	{gl.glTranslatef(280F-cE07[i][18]-ppXminmax,cE07[i][19]-30F,0);}
								        	else
								        	{gl.glTranslatef(280F-cE07[i][18]-ppXminmax,cE07[i][19]-ppY-2.75F,0);}
								        }
						        	}
						        	else
						        	{
						        		if (ppY<=7.25F)
								        {gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10F,0);}
								        else
								        {
								        	if (ppY>=27.25F)
								        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-30F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-ppY-2.75F,0);}
								        }
						        	}
				        		}
				        	}
				        	else if (ltype==2)
				        	{
				        		if (ppX<=ppXminmax)
				        		{
							        if (ppY<=7.25F)
							        {gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-10F,0);}
							        else
							        {
							        	if (ppY>=267.25F)
							        	{gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-270F,0);}
							        	else
							        	{gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-ppY-2.75F,0);}
							        }
				        		}
				        		else
				        		{
				        			if (ppX>=40F-ppXminmax)
						        	{
				        				if (ppY<=7.25F)
								        {gl.glTranslatef(40F-cE07[i][18]-ppXminmax,cE07[i][19]-10F,0);}
								        else
								        {
								        	if (ppY>=267.25F)
								        	{gl.glTranslatef(40F-cE07[i][18]-ppXminmax,cE07[i][19]-270F,0);}
								        	else
								        	{gl.glTranslatef(40F-cE07[i][18]-ppXminmax,cE07[i][19]-ppY-2.75F,0);}
								        }
						        	}
						        	else
						        	{
						        		if (ppY<=7.25F)
								        {gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10F,0);}
								        else
								        {
								        	if (ppY>=267.25F)
								        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-270F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-ppY-2.75F,0);}
								        }
						        	}
				        		}
				        	}
				        }
				        o_e07.draw(gl, (int)cE07[i][20], (int)cE07[i][22]);
				        gl.glPopMatrix();
					}
					// with bMagnetOn only the parts above the player are drawn, otherwise only those below
					if (cE07[i][12]==1F && (bMagnetOn ? cE07[i][14]-2.5f>ppY-1.65f : cE07[i][14]-2.5f<=ppY-1.65f))
					{
						gl.glPushMatrix();
				        gl.glScalef(0.1f, 0.1f,0f);
				        if (ltype==0)
				        {
					        if (ppX<=ppXminmax)
					        {gl.glTranslatef(ppXminmax-cE07[i][13],cE07[i][14]-10F,0);}
					        else
					        {
					        	if (ppX>=280F-ppXminmax)
					        	{gl.glTranslatef(280F-cE07[i][13]-ppXminmax,cE07[i][14]-10F,0);}
					        	else
					        	{gl.glTranslatef(ppX-cE07[i][13],cE07[i][14]-10F,0);}
					        }
				        }
				        else
				        {
				        	if (ltype==1)
				        	{
				        		if (ppY<=7.25F)
				        		{
							        if (ppX<=ppXminmax)
							        {gl.glTranslatef(ppXminmax-cE07[i][13],cE07[i][14]-10F,0);}
							        else
							        {
							        	if (ppX>=280F-ppXminmax)
							        	{gl.glTranslatef(280F-cE07[i][13]-ppXminmax,cE07[i][14]-10F,0);}
							        	else
							        	{gl.glTranslatef(ppX-cE07[i][13],cE07[i][14]-10F,0);}

							        }
				        		}
				        		else
				        		{
				        			if (ppY>=27.25F)
				        			{
				        				if (ppX<=ppXminmax)
								        {gl.glTranslatef(ppXminmax-cE07[i][13],cE07[i][14]-30F,0);}
								        else
								        {
								        	if (ppX>=280F-ppXminmax)
								        	{gl.glTranslatef(280F-cE07[i][13]-ppXminmax,cE07[i][14]-30F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][13],cE07[i][14]-30F,0);}

								        }
				        			}
				        			else
				        			{
				        				if (ppX<=ppXminmax)
								        {gl.glTranslatef(ppXminmax-cE07[i][13],cE07[i][14]-ppY-2.75F,0);}
								        else
								        {
								        	if (ppX>=280F-ppXminmax)
								        	{gl.glTranslatef(280F-cE07[i][13]-ppXminmax,cE07[i][14]-ppY-2.75F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][13],cE07[i][14]-ppY-2.75F,0);}
								        }
				        			}
				        		}
				        	}
				        	else if (ltype==2)
				        	{
				        		if (ppX<=ppXminmax)
				        		{
							        if (ppY<=7.25F)
							        {gl.glTranslatef(ppXminmax-cE07[i][13],cE07[i][14]-10F,0);}
							        else
							        {
							        	if (ppY>=267.25F)
							        	{gl.glTranslatef(ppXminmax-cE07[i][13],cE07[i][14]-270F,0);}
							        	else
							        	{gl.glTranslatef(ppXminmax-cE07[i][13],cE07[i][14]-ppY-2.75F,0);}
							        }
				        		}
				        		else
				        		{
				        			if (ppX>=40F-ppXminmax)
						        	{
				        				if (ppY<=7.25F)
								        {gl.glTranslatef(40F-cE07[i][13]-ppXminmax,cE07[i][14]-10F,0);}
								        else
								        {
								        	if (ppY>=267.25F)
								        	{gl.glTranslatef(40F-cE07[i][13]-ppXminmax,cE07[i][14]-270F,0);}
								        	else
								        	{gl.glTranslatef(40F-cE07[i][13]-ppXminmax,cE07[i][14]-ppY-2.75F,0);}
								        }
						        	}
						        	else
						        	{
						        		if (ppY<=7.25F)
								        {gl.glTranslatef(ppX-cE07[i][13],cE07[i][14]-10F,0);}
								        else
								        {
								        	if (ppY>=267.25F)
								        	{gl.glTranslatef(ppX-cE07[i][13],cE07[i][14]-270F,0);}
								        	else
								        	{gl.glTranslatef(ppX-cE07[i][13],cE07[i][14]-ppY-2.75F,0);}
								        }
						        	}
				        		}
				        	}
				        }
				        o_e07.draw(gl, (int)cE07[i][15], (int)cE07[i][16]);
				        gl.glPopMatrix();
					}
				}
				else
				{
					// Off-screen in the hard game, an inactive row with no running attack is
					// reactivated, but only if no active row stands within 2 units of it. This
					// keeps revived rows from appearing on top of another.
					if (ishardgame && cE07[i][7]==0F && cE07[i][21]==0F)
					{
						Btemp0=true;
						// Btemp0 is a field used here as a scratch flag.
						for (int i1=0;i1<cE07.length;i1++)
						{
							if (i1!=i && cE07[i1][7]==1F)
							{
								if (Math.abs(cE07[i][0]-cE07[i1][0])<2F 
										&& Math.abs(cE07[i][1]-cE07[i1][1])<2F)
								{Btemp0=false;break;}
							}
						}
						if (Btemp0)
						{
							// Back to the rest state: [3] and [4] come from [10] and [11], the
							// rest frame is 7 when [3] is 0 and 0 otherwise, the secondary sprite
							// is off, and the projectile fields return to frame 24 and counter 0.
							cE07[i][7]=1F;
							cE07[i][3]=cE07[i][10];
							cE07[i][4]=cE07[i][11];
							cE07[i][5]=0F;
							if (cE07[i][3]==0F)
							{cE07[i][6]=7F;}
							else
							{cE07[i][6]=0F;}
							cE07[i][12]=0F;
							cE07[i][15]=14F;
							cE07[i][16]=0F;
							cE07[i][18]=0F;
							cE07[i][19]=0F;
							cE07[i][20]=24F;
							cE07[i][21]=0F;
							cE07[i][22]=0F;
						}
					}
				}
				// This sits outside the visibility test above, so a flying projectile (counter
				// past 40) is drawn whenever it is itself near the player, even if its row is not.
				// The test is horizontal in every ltype.
				if (cE07[i][21]>40F && Math.abs(ppX-cE07[i][18])<ppXminmax*2)
				{
					gl.glPushMatrix();
					gl.glScalef(0.1f, 0.1f,0f);
					if (ltype==0)
			        {
				        if (ppX<=ppXminmax)
				        {gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-10F,0);}
				        else
				        {
				        	if (ppX>=280F-ppXminmax)
				        	{gl.glTranslatef(280F-cE07[i][18]-ppXminmax,cE07[i][19]-10F,0);}
				        	else
				        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10F,0);}

				        }
			        }
			        else
			        {
			        	if (ltype==1)
			        	{
			        		if (ppX<=ppXminmax)
			        		{
						        if (ppY<=7.25F)
						        {gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-10F,0);}
						        else
						        {
						        	if (ppY>=27.25F)
						        	{gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-30F,0);}
						        	else
						        	{gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-ppY-2.75F,0);}
						        }
			        		}
			        		else
			        		{
			        			if (ppX>=280F-ppXminmax)
					        	{
			        				if (ppY<=7.25F)
							        {gl.glTranslatef(280F-cE07[i][18]-ppXminmax,cE07[i][19]-10F,0);}
							        else
							        {
							        	if (ppY>=27.25F)
							        	{gl.glTranslatef(280F-cE07[i][18]-ppXminmax,cE07[i][19]-30F,0);}
							        	else
							        	{gl.glTranslatef(280F-cE07[i][18]-ppXminmax,cE07[i][19]-ppY-2.75F,0);}
							        }
					        	}
					        	else
					        	{
					        		if (ppY<=7.25F)
							        {gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10F,0);}
							        else
							        {
							        	if (ppY>=27.25F)
							        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-30F,0);}
							        	else
							        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-ppY-2.75F,0);}
							        }
					        	}
			        		}
			        	}
			        	else if (ltype==2)
			        	{
			        		if (ppX<=ppXminmax)
			        		{
						        if (ppY<=7.25F)
						        {gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-10F,0);}
						        else
						        {
						        	if (ppY>=267.25F)
						        	{gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-270F,0);}
						        	else
						        	{gl.glTranslatef(ppXminmax-cE07[i][18],cE07[i][19]-ppY-2.75F,0);}
						        }
			        		}
			        		else
			        		{
			        			if (ppX>=40F-ppXminmax)
					        	{
			        				if (ppY<=7.25F)
							        {gl.glTranslatef(40F-cE07[i][18]-ppXminmax,cE07[i][19]-10F,0);}
							        else
							        {
							        	if (ppY>=267.25F)
							        	{gl.glTranslatef(40F-cE07[i][18]-ppXminmax,cE07[i][19]-270F,0);}
							        	else
							        	{gl.glTranslatef(40F-cE07[i][18]-ppXminmax,cE07[i][19]-ppY-2.75F,0);}
							        }
					        	}
					        	else
					        	{
					        		if (ppY<=7.25F)
							        {gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-10F,0);}
							        else
							        {
							        	if (ppY>=267.25F)
							        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-270F,0);}
							        	else
							        	{gl.glTranslatef(ppX-cE07[i][18],cE07[i][19]-ppY-2.75F,0);}
							        }
					        	}
			        		}
			        	}
			        }
					o_e07.draw(gl, (int)cE07[i][20], (int)cE07[i][22]);
					gl.glPopMatrix();
				}
			}
			// Update step. It is skipped while bMagnetOn is set, so a call with true only draws.
			if (!ppDead && !ppLevelEnd && !controller.game_pause && !bMagnetOn)
			{
				for (int i=0;i<cE07.length;i++)
				{
					// Secondary frame [15] rises by one per step and stops at 23.
					if (cE07[i][12]==1F && cE07[i][15]<23F){cE07[i][15]+=1F;}
					// An attack can start only from a rest frame (0 or 7) while no projectile is
					// out.
					if (cE07[i][7]==1F && cE07[i][17]==1F && cE07[i][21]==0F 
							&& (cE07[i][6]==0F || cE07[i][6]==7F))
					{
						// The player must be within ppXminmax-3 horizontally and 2 vertically;
						// then there is a 3-in-8 chance per step.
						if (Math.abs(ppX-cE07[i][0])<ppXminmax-3F 
								&& Math.abs(ppY-cE07[i][1])<2F && rnd.nextInt(8)<3)
						{
							// The counter goes from 0 to -1, which the block below handles in the
							// same call.
							cE07[i][21]-=1F;
							// Turns the row toward the player; 0 faces left.
							if (ppX<cE07[i][0]){cE07[i][2]=0F;}else{cE07[i][2]=1F;}
						}
					}
					// -1 lasts only one step: the spawn point and direction are recorded, then
					// counting starts at 1.
					if (cE07[i][21]==-1F)
					{
						cE07[i][18]=cE07[i][0];cE07[i][19]=cE07[i][1];
						cE07[i][22]=cE07[i][2];
						cE07[i][21]=1F;	
					}
					else
					{
						if (cE07[i][7]==1F && cE07[i][21]>0F)
						{
							// The counter rises every step and frame [20] advances every second
							// step, holding at 29. Starting from 24: count 2 gives 25, 4 gives 26,
							// and so on to 10 giving 29; 12 would give 30 and is set back to 29.
							// The equality test works because [20] moves in whole steps from 24.
							cE07[i][21]+=1F;
							if (cE07[i][21]%2F==0F){cE07[i][20]+=1F;}
							if (cE07[i][20]==30F){cE07[i][20]=29F;}
						}
					}
					// Past 40 the projectile flies 0.75 per step in direction [22].
					if (cE07[i][21]>40F)
					{
						if (cE07[i][22]==0F){cE07[i][18]-=0.75F;} else {cE07[i][18]+=0.75F;}
						// The projectile is cleared, freeing the row for a new attack, once it is
						// more than twice ppXminmax from the player or inside a wall box.
						if (Math.abs(ppX-cE07[i][18])>ppXminmax*2)
						{cE07[i][18]=0F;cE07[i][19]=0F;cE07[i][20]=24F;
						cE07[i][21]=0F;cE07[i][22]=0F;}
						else
						{
							if (cWall!=null)
							{
								for (int i1=0;i1<cWall.length;i1++)
								{
									// cWall rows are boxes [x0,y0,x1,y1] with inclusive edges; the
									// first box hit clears the projectile.
									if (cE07[i][18]>=cWall[i1][0] && cE07[i][18]<=cWall[i1][2]
										&& cE07[i][19]>=cWall[i1][1] && cE07[i][19]<=cWall[i1][3])
									{cE07[i][18]=0F;cE07[i][19]=0F;cE07[i][20]=24F;
									cE07[i][21]=0F;cE07[i][22]=0F;break;}
								}
							}
						}
					}
					// Movement runs on every second call: [5] counts 0, 1 and resets at 2.
					cE07[i][5]+=1F;
					if (cE07[i][5]==2F)
					{
						cE07[i][5]=0F;
						// Frames 1 to 6 and 8 to 13 are the walk cycles and 0 and 7 are rest. Each
						// move is 0.075 in the facing direction.
						if (cE07[i][6]!=0F && cE07[i][6]!=7F)
						{
							// At the last frame (6 or 13) the cycle restarts at 1 or 8 with a
							// 6-in-8 chance, otherwise it returns to rest at 0 or 7.
							if (cE07[i][6]==6F || cE07[i][6]==13F)
							{
								if (cE07[i][2]==0F){cE07[i][0]-=0.075F;}
								else{cE07[i][0]+=0.075F;}
								if (rnd.nextInt(8)>1){cE07[i][6]-=5F;}
								else{cE07[i][6]-=6F;}
								// Leaving the [8],[9] range undoes the move, and a row just sent
								// back to 1 or 8 drops to rest instead.
								if (cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9])
								{
									if (cE07[i][2]==0F){cE07[i][0]+=0.075F;}
									else{cE07[i][0]-=0.075F;}
									if (cE07[i][6]==1F || cE07[i][6]==8F){cE07[i][6]-=1F;}
								}
								else
								{
									// Coming within 2 units of another active row undoes the move,
									// rests the row and turns it around.
									for (int i1=0;i1<cE07.length;i1++)
									{
										if (i1!=i && cE07[i1][7]==1F)
										{
											if (Math.abs(cE07[i][0]-cE07[i1][0])<2F 
													&& Math.abs(cE07[i][1]-cE07[i1][1])<2F)
											{
												if (cE07[i][2]==0F){cE07[i][0]+=0.075F;}
												else{cE07[i][0]-=0.075F;}
												if (cE07[i][6]==1F || cE07[i][6]==8F){cE07[i][6]-=1F;}
												// Flips 0 and 1.
												cE07[i][2]=Math.abs(cE07[i][2]-1F);
											}
										}
									}
								}
								// y is set from GetYcDown at the new x plus 1 after every move,
								// including undone ones.
								cE07[i][1]=GetYcDown(cE07[i][0],cE07[i][1],true,true,false,false,false)+1F;
							}
							else
							{
								if (cE07[i][2]==0F){cE07[i][0]-=0.075F;}
								else{cE07[i][0]+=0.075F;}
								cE07[i][6]+=1F;
								if (cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9])
								{
									if (cE07[i][2]==0F){cE07[i][0]+=0.075F;}
									else{cE07[i][0]-=0.075F;}
									// A blocked walk returns to the rest frame chosen by [3], the
									// same choice made on reactivation.
									if (cE07[i][3]==0F){cE07[i][6]=7F;}else{cE07[i][6]=0F;} 
								}
								else
								{
									for (int i1=0;i1<cE07.length;i1++)
									{
										if (i1!=i && cE07[i1][7]==1F)
										{
											if (Math.abs(cE07[i][0]-cE07[i1][0])<2F 
													&& Math.abs(cE07[i][1]-cE07[i1][1])<2F)
											{
												if (cE07[i][2]==0F){cE07[i][0]+=0.075F;}
												else{cE07[i][0]-=0.075F;}
												if (cE07[i][3]==0F){cE07[i][6]=7F;}else{cE07[i][6]=0F;} 
												cE07[i][2]=Math.abs(cE07[i][2]-1F);
											}
										}
									}
								}
								cE07[i][1]=GetYcDown(cE07[i][0],cE07[i][1],true,true,false,false,false)+1F;
							}
						}
						else
						{
							// At rest the row moves only while no attack is running; on 1 step in
							// 8 it only turns around.
							if (cE07[i][21]==0F)
							{
								if (rnd.nextInt(8)==0){cE07[i][2]=Math.abs(cE07[i][2]-1F);}
								else
								{
									if (cE07[i][2]==0F){cE07[i][0]-=0.075F;}
									else{cE07[i][0]+=0.075F;}
									// Leaving rest starts the walk cycle, 0 to 1 or 7 to 8; a
									// blocked step takes it back.
									cE07[i][6]+=1F;
									if (cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9])
									{
										if (cE07[i][2]==0F){cE07[i][0]+=0.075F;}
										else{cE07[i][0]-=0.075F;}
										cE07[i][6]-=1F;
									}
									else
									{
										for (int i1=0;i1<cE07.length;i1++)
										{
											if (i1!=i && cE07[i1][7]==1F)
											{
												if (Math.abs(cE07[i][0]-cE07[i1][0])<2F 
														&& Math.abs(cE07[i][1]-cE07[i1][1])<2F)
												{
													if (cE07[i][2]==0F){cE07[i][0]+=0.075F;}
													else{cE07[i][0]-=0.075F;}
													cE07[i][6]-=1F;
													cE07[i][2]=Math.abs(cE07[i][2]-1F);
												}
											}
										}
									}
									cE07[i][1]=GetYcDown(cE07[i][0],cE07[i][1],true,true,false,false,false)+1F;
								}
							}
						}
						// Keeps the frame from going below 0.
						if (cE07[i][6]<0F){cE07[i][6]=0F;}
					}
				}
			}
		}
	}
}
