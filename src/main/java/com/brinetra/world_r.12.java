package com.brinetra;

import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer
{
	Random rnd = new Random();
	/**
	 * Scratch values are overwritten before each use and carry nothing between frames.
	 */
	boolean Btemp0;
	float Ftemp0;
	double m;
	
	boolean ppDead, ppLevelEnd;
	float ppXminmax;
	
	o_e08 o_e08;
	o_e09 o_e09;
	o_e10 o_e10;
	o_e11 o_e11;
	
	float[][] cE08;
	float[][] cE09;
	float[][] cE10;
	float[][] cE11;
	
	boolean ishardgame;
	float ppX, ppY;
	ctrl controller;
	world_u w_u;
	
	private void DrawE08(GL10 gl)
	{
		if(cE08==null) return;
		
		for(int i=0; i<cE08.length; i++)
		{
			if(Math.abs(ppX-cE08[i][0])<ppXminmax*2.0f)
			{
				if(cE08[i][2]==1.0f)
				{
					gl.glPushMatrix();
					gl.glScalef(0.15f, 0.15f, 0.0f);
					// The camera stops at the level edges: near x=0 the offset uses ppXminmax
					// instead of ppX, and near x=280 it uses 280-ppXminmax. With scale 0.15,
					// dividing by 1.5 gives 0.1 per world unit, the same as the unscaled offsets
					// at scale 0.1 in DrawE10 and DrawE11.
					if(ppX<=ppXminmax)
						gl.glTranslatef((ppXminmax-cE08[i][0])/1.5f, (cE08[i][1]-10.0f)/1.5f, 0.0f);
					else
					if(ppX>=280.0f-ppXminmax)
						gl.glTranslatef((280.0f-cE08[i][0]-ppXminmax)/1.5f, (cE08[i][1]-10.0f)/1.5f, 0.0f);
					else
						gl.glTranslatef((ppX-cE08[i][0])/1.5f, (cE08[i][1]-10.0f)/1.5f, 0.0f);
					o_e08.draw(gl, (int)cE08[i][3]);
					gl.glPopMatrix();
				}
			}
			else if(ishardgame)
			{
				cE08[i][2]=1.0f;
			}
		}
		// Motion is updated after drawing, so the sprite shown lags its state by one frame.
		// Nothing moves while dead, at level end or paused.
		if(ppDead || ppLevelEnd || controller.game_pause) return;
		
		for(int i=0; i<cE08.length; i++)
		{
			if(cE08[i][2]==1.0f && cE08[i][8]==0.0f)
			{
				// accelerate toward the player while in range, otherwise slow down; stay inside [9]..[10]
				if(Math.abs(ppX-cE08[i][0])<=cE08[i][4])
				{
					if(ppX>cE08[i][0])
					{
						cE08[i][5]+=cE08[i][6];
						if(cE08[i][5]>cE08[i][7]) cE08[i][5]=cE08[i][7];
						cE08[i][0]+=cE08[i][5];
						if(cE08[i][0]<cE08[i][9]) {cE08[i][0]=cE08[i][9]; cE08[i][5]=0.0f;}
						if(cE08[i][0]>cE08[i][10]) {cE08[i][0]=cE08[i][10]; cE08[i][5]=0.0f;}
					}
					else
					{
						cE08[i][5]-=cE08[i][6];
						if(cE08[i][5]<-cE08[i][7]) cE08[i][5]=-cE08[i][7];
						cE08[i][0]+=cE08[i][5];
						if(cE08[i][0]<cE08[i][9]) {cE08[i][0]=cE08[i][9]; cE08[i][5]=0.0f;}
						if(cE08[i][0]>cE08[i][10]) {cE08[i][0]=cE08[i][10]; cE08[i][5]=0.0f;}
					}
				}
				else
				{
					// Out of range it brakes toward zero by [6] without crossing zero, and only
					// the wall on the side it is moving toward is checked.
					if(cE08[i][5]<0.0f)
					{
						cE08[i][5]+=cE08[i][6];
						if(cE08[i][5]>0.0f) cE08[i][5]=0.0f;
						cE08[i][0]+=cE08[i][5];
						if(cE08[i][0]<cE08[i][9]) {cE08[i][0]=cE08[i][9]; cE08[i][5]=0.0f;}
					}
					else
					if(cE08[i][5]>0.0f)
					{
						cE08[i][5]-=cE08[i][6];
						if(cE08[i][5]<0.0f) cE08[i][5]=0.0f;
						cE08[i][0]+=cE08[i][5];
						if(cE08[i][0]>cE08[i][10]) {cE08[i][0]=cE08[i][10]; cE08[i][5]=0.0f;}
					}
				}
				
				cE08[i][1]=GetYcDown(cE08[i][0], cE08[i][1], true, true, false, false, false) + 0.5f;
				
				// the animation frame advances faster with higher speed
				if(cE08[i][5]<0.0f)
				{
					// Speed bands are thirds of the cap [7], and they advance the frame by 1, 2 or
					// 5.
					if(cE08[i][5]>=-cE08[i][7]/3.0f) cE08[i][3]+=1.0f;
					else
					if(cE08[i][5]>=-cE08[i][7]/3.0f*2) cE08[i][3]+=2.0f;
					else
					if(cE08[i][5]>=-cE08[i][7]) cE08[i][3]+=5.0f;
					// Frames run 0..7, so the wrap takes off 8 in total. For example, 7+5=12
					// becomes 4.
					if(cE08[i][3]>7.0f) {
						cE08[i][3]-=7.0f;
						cE08[i][3]-=1.0f;
					}
				}
				else
				if(cE08[i][5]>0.0f)
				{
					if(cE08[i][5]<=cE08[i][7]/3.0f) cE08[i][3]-=1.0f;
					else
					if(cE08[i][5]<=cE08[i][7]/3.0f*2) cE08[i][3]-=2.0f;
					else
					if(cE08[i][5]<=cE08[i][7]) cE08[i][3]-=5.0f;
					// Wraps upward by 8. For example, 0-5=-5 becomes 3.
					if(cE08[i][3]<0.0f) {
						cE08[i][3]+=7.0f;
						cE08[i][3]+=1.0f;
					}
				}
			}
		}
	}
	
	private void DrawE09(GL10 gl)
	{
		if(cE09==null) return;
		
		for(int i=0; i<cE09.length; i++)
		{
			if(Math.abs(ppX-cE09[i][0])<ppXminmax*2.0f)
			{
				if(cE09[i][5]==1.0f)
				{
					// m is the central-difference slope of GetYcDown sampled 1 unit either side,
					// and it tilts the sprite by atan(-m).
					m=(GetYcDown(cE09[i][0]+1.0f, cE09[i][1]+2.0f, true, true, false, false, false)-
						   GetYcDown(cE09[i][0]-1.0f, cE09[i][1]+2.0f, true, true, false, false, false))/2.0f;

					gl.glPushMatrix();
					gl.glScalef(0.15f, 0.15f, 0.0f);
					if(ppX<=ppXminmax)
						gl.glTranslatef((ppXminmax-cE09[i][0])/1.5f, (cE09[i][1]-10.0f)/1.5f, 0.0f);
					else
					if(ppX>=280.0f-ppXminmax)
						gl.glTranslatef((280.0f-cE09[i][0]-ppXminmax)/1.5f, (cE09[i][1]-10.0f)/1.5f, 0.0f);
					else
						gl.glTranslatef((ppX-cE09[i][0])/1.5f, (cE09[i][1]-10.0f)/1.5f, 0.0f);
					gl.glRotatef((float)Math.toDegrees(Math.atan(-m)), 0.0f, 0.0f, 1.0f);
					o_e09.draw(gl, (int)cE09[i][4]);
					gl.glPopMatrix();
				}
			}
			else if(ishardgame)
			{
				if(cE09[i][5]==0.0f)
				{
					// only activate when no other active one is close by
					Btemp0 = true;
					for(int s=0; s<cE09.length; s++)
					{
						if(s==i) continue;
						if(cE09[s][5]==1.0f)
						if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
						{
							Btemp0 = false;
							break;
						}
					}
					if(Btemp0) cE09[i][5]=1.0f;
				}
			}
		}
		if(ppDead || ppLevelEnd || controller.game_pause) return;
		
		for(int i=0; i<cE09.length; i++)
		{
			if(cE09[i][5]==1.0f)
			{
				// [3] counts frames, so the rest of the update runs only on every second frame.
				cE09[i][3]+=1.0f;
				if(cE09[i][3]==2.0f)
				{
					cE09[i][3]=0.0f;
					// Frame 0 means standing. Starting left sets frame 12 and counts down, and
					// starting right sets frame 1 and counts up. In both cases a step that leaves
					// [6]..[7] or comes within 3 of another active one is undone.
					if(cE09[i][4]==0.0f)
					{
						if(rnd.nextInt(8)==0) cE09[i][2]=Math.abs(cE09[i][2]-1.0f);
						else
						{
							if(cE09[i][2]==0.0f) { cE09[i][0]-=0.2f; cE09[i][4]=12.0f; } else { cE09[i][0]+=0.2f; cE09[i][4]=1.0f; }
							if(cE09[i][0]<cE09[i][6] || cE09[i][0]>cE09[i][7])
							{
								if(cE09[i][2]==0.0f) { cE09[i][0]+=0.2f; } else { cE09[i][0]-=0.2f; }
								cE09[i][4]=0.0f;
							}
							else
							for(int s=0; s<cE09.length; s++)
							{
								if(s==i) continue;
								if(cE09[s][5]==1.0f)
								if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
								{
									if(cE09[i][2]==0.0f) { cE09[i][0]+=0.2f; } else { cE09[i][0]-=0.2f; }
									cE09[i][4]=0.0f;
									cE09[i][2]=Math.abs(cE09[i][2]-1.0f);
								}
							}
							cE09[i][1]=GetYcDown(cE09[i][0], cE09[i][1], true, true, false, false, false)+1.0f;
						}
					}
					else if(cE09[i][4]==12.0f && cE09[i][2]==1.0f)
					{
						// At the end of a right-going cycle, there is a 2-in-3 chance to wrap to
						// frame 1 and keep walking, otherwise it stops at frame 0. Passing [7]
						// turns it left on frame 11.
						cE09[i][0]+=0.2f; if(rnd.nextInt(3)>0) cE09[i][4]=1.0f; else cE09[i][4]=0.0f;
						if(cE09[i][0]>cE09[i][7])
						{
							cE09[i][0]-=0.2f; cE09[i][4]=11.0f; cE09[i][2]=0.0f;
						}
						else
						for(int s=0; s<cE09.length; s++)
						{
							if(s==i) continue;
							if(cE09[s][5]==1.0f)
							if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
							{
								cE09[i][0]-=0.2f; cE09[i][4]=11.0f; cE09[i][2]=0.0f;
							}
						}
						cE09[i][1]=GetYcDown(cE09[i][0], cE09[i][1], true, true, false, false, false)+1.0f;
					}
					else if(cE09[i][4]==1.0f && cE09[i][2]==0.0f)
					{
						// This mirrors the right-going end: wrap to 12 or stop. Passing [6] turns
						// it right on frame 2.
						cE09[i][0]-=0.2f; if(rnd.nextInt(3)>0) cE09[i][4]=12.0f; else cE09[i][4]=0.0f;
						if(cE09[i][0]<cE09[i][6])
						{
							cE09[i][0]+=0.2f; cE09[i][4]=2.0f; cE09[i][2]=1.0f;
						}
						else
						for(int s=0; s<cE09.length; s++)
						{
							if(s==i) continue;
							if(cE09[s][5]==1.0f)
							if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
							{
								cE09[i][0]+=0.2f; cE09[i][4]=2.0f; cE09[i][2]=1.0f;
							}
						}
						cE09[i][1]=GetYcDown(cE09[i][0], cE09[i][1], true, true, false, false, false)+1.0f;
					}
					else
					{
						if(cE09[i][2]==0.0f) { cE09[i][0]-=0.2f; cE09[i][4]-=1.0f; } else { cE09[i][0]+=0.2f; cE09[i][4]+=1.0f; }
						if(cE09[i][0]<cE09[i][6] || cE09[i][0]>cE09[i][7])
						{
							if(cE09[i][2]==0.0f) { cE09[i][0]+=0.2f; } else { cE09[i][0]-=0.2f; }
							cE09[i][4]=0.0f;
						}
						else
						for(int s=0; s<cE09.length; s++)
						{
							if(s==i) continue;
							if(cE09[s][5]==1.0f)
							if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
							{
								if(cE09[i][2]==0.0f) { cE09[i][0]+=0.2f; } else { cE09[i][0]-=0.2f; }
								cE09[i][4]=0.0f;
								cE09[i][2]=Math.abs(cE09[i][2]-1.0f);
							}
						}
						cE09[i][1]=GetYcDown(cE09[i][0], cE09[i][1], true, true, false, false, false)+1.0f;
					}
				}
			}
		}
	}
	
	private void DrawE10(GL10 gl)
	{
		if(cE10==null) return;
		
		for(int i=0; i<cE10.length; i++)
		{
			if(Math.abs(ppX-cE10[i][0])<ppXminmax*2.0f)
			{
				if(cE10[i][12]==1.0f)
				{
					gl.glPushMatrix();
					gl.glScalef(0.1f, 0.1f, 0.0f);
					if(ppX<=ppXminmax)
						gl.glTranslatef(ppXminmax-cE10[i][0], cE10[i][1]-10.0f, 0.0f);
					else
						if(ppX>=280.0f-ppXminmax)
							gl.glTranslatef(280.0f-cE10[i][0]-ppXminmax, cE10[i][1]-10.0f, 0.0f);
						else
							gl.glTranslatef(ppX-cE10[i][0], cE10[i][1]-10.0f, 0.0f);
					
					if(cE10[i][7]==0.0f)
					{
						if(cE10[i][1]<cE10[i][3] || cE10[i][0]<cE10[i][2]) gl.glRotatef(315.0f, 0.0f, 0.0f, 1.0f);
						else
						{
							if(cE10[i][0]>cE10[i][2]) gl.glRotatef(315.0f+(float)Math.toDegrees(Math.tan(Math.cos(cE10[i][6]))), 0.0f, 0.0f, 1.0f);
							else gl.glRotatef(45.0f, 0.0f, 0.0f, 1.0f);
						}
					}
					else
					{
						if(cE10[i][1]<cE10[i][3] || cE10[i][0]>cE10[i][2]) gl.glRotatef(45.0f, 0.0f, 0.0f, 1.0f);
						else
						{
							if(cE10[i][0]<cE10[i][2]) gl.glRotatef(45.0f+(float)Math.toDegrees(Math.tan(Math.cos(cE10[i][6]))), 0.0f, 0.0f, 1.0f);
							else gl.glRotatef(315.0f, 0.0f, 0.0f, 1.0f);
						}
					}

					// The second argument is 1 when [7] is 0 and 0 when [7] is 1.
					o_e10.draw(gl, (int)cE10[i][13], (int)Math.abs(cE10[i][7]-1.0f));
					gl.glPopMatrix();
				}
			}
			else if(ishardgame)
			{
				cE10[i][12]=1.0f;
			}
		}
		if(ppDead || ppLevelEnd || controller.game_pause) return;
		
		for(int i=0; i<cE10.length; i++)
		{
			if(cE10[i][12]==1.0f)
			{
				if(cE10[i][11]==1.0f)
				{
					// move along an ellipse around ([2],[3]); pause for [10] frames after each jump
					if(cE10[i][7]==0.0f)
					{
						cE10[i][6]-=cE10[i][8];
						// 4.7 is about 3π/2, where sin is -1 and cos is about 0. Each lap starts
						// there, and a 6.4 sweep (4.7 down to -1.7, or up to 11.1) is just over
						// one full turn before the lap stops and the wait starts.
						if(cE10[i][6]<-1.7f) { cE10[i][11]=0.0f; cE10[i][9]=cE10[i][10]; cE10[i][6]=4.7f; }
					}
					else
					{
						cE10[i][6]+=cE10[i][8];
						if(cE10[i][6]>11.1f) { cE10[i][11]=0.0f; cE10[i][9]=cE10[i][10]; cE10[i][6]=4.7f; }
					}
					
					Ftemp0=cE10[i][1];
					cE10[i][0]=(float)(cE10[i][2]+cE10[i][4]*Math.cos(cE10[i][6]));
					cE10[i][1]=(float)(cE10[i][3]+cE10[i][5]*Math.sin(cE10[i][6]));
					
					// Crossing y=1 upward or downward triggers a different animation at the
					// current x.
					if(Ftemp0<1.0f && cE10[i][1]>1.0f) w_u.Anim02Add(world_r.this, cE10[i][0], 2.0f);
					else
					if(Ftemp0>1.0f && cE10[i][1]<1.0f) w_u.Anim01Add(world_r.this, cE10[i][0], 2.75f);
				}
				else
				{
					// When the wait starts at [10], there are [10]+1 idle frames before motion
					// resumes.
					if(cE10[i][9]==0.0f)
					{
						cE10[i][11]=1.0f;
					}
					else
					{
						cE10[i][9]-=1.0f;
					}
				}
			}
		}
	}
	
	private void DrawE11(GL10 gl)
	{
		if(cE11==null) return;
		
		for(int i=0; i<cE11.length; i++)
		{
			if(Math.abs(ppX-cE11[i][0])<ppXminmax*2.0f)
			{
				gl.glPushMatrix();
				gl.glScalef(0.1f, 0.1f, 0.0f);
				if(ppX<=ppXminmax)
					gl.glTranslatef(ppXminmax-cE11[i][0], cE11[i][1]-10.0f, 0.0f);
				else
					if(ppX>=280.0f-ppXminmax)
						gl.glTranslatef(280.0f-cE11[i][0]-ppXminmax, cE11[i][1]-10.0f, 0.0f);
					else
						gl.glTranslatef(ppX-cE11[i][0], cE11[i][1]-10.0f, 0.0f);
				gl.glRotatef(cE11[i][4], 0.0f, 0.0f, 1.0f);
				o_e11.draw(gl, (int)cE11[i][3], (int)cE11[i][2]);
				gl.glPopMatrix();
			}
		}
		if(ppDead || ppLevelEnd || controller.game_pause) return;
		
		for(int i=0; i<cE11.length; i++)
		{
			// Rows at y -4 or lower are no longer updated but are still drawn.
			if(cE11[i][1]>-4.0f)
			{
				// the player pushes it sideways and it rolls
				if(Math.abs(ppY-cE11[i][1])<=2.0f)
				{
					if(ppX<=cE11[i][0] && ppX+0.75f>=cE11[i][0]-1.0f)
					{
						// 22.5° per 0.05 step means one full turn every 16 frames of pushing. The
						// push reaches when the horizontal gap is up to 1.75.
						cE11[i][0]+=0.05;
						cE11[i][4]+=22.5f;
						if(cE11[i][4]>360.0f) cE11[i][4]-=360.0f;
					}
					else if(ppX>=cE11[i][0] && ppX-0.75f<=cE11[i][0]+1.0f)
					{
						cE11[i][0]-=0.05;
						cE11[i][4]-=22.5f;
						if(cE11[i][4]<0.0f) cE11[i][4]+=360.0f;
					}
				}
				float planeY = GetYcDown(cE11[i][0], cE11[i][1], true, true, false, false, false);
				// fall toward the ground below
				if(cE11[i][1]-1.0f-planeY>0.3f) cE11[i][1]-=0.3f; else cE11[i][1]=planeY+1.0f;
			}
		}
	}
	
}
