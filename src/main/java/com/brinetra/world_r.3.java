package com.brinetra;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer{
	float ppX;
	float ppY;
	world_bg w_bg;
	float ppXminmax;
	float ratio;
	
	// Draws the background tiles around the player; rows 0-13 on top, 14-27 below.
	private void DrawBG1(GL10 gl, boolean isPastel)
	{
		// Branch order matters: the pinned edge cases must be tested before the blend ranges,
		// because the blend conditions also hold for ppX inside the pinned ranges.
		if(ppX <= ppXminmax)
		{
			/*0 1 2*/
			if(ppY <= 7.25f)
			{
				// Every tile gets its own push/pop so its translation does not add onto the next
				// tile's.
				gl.glPushMatrix();
				// Left edge, pinned: tile 0 sits at ratio - 1 and each higher index is 2 units
				// further toward negative x, so tile 1 is at ratio - 3.
				gl.glTranslatef(ratio - 1, 0f, 0f);
				w_bg.draw(gl,0,isPastel);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 0f, 0f);
				w_bg.draw(gl,1,isPastel);
				gl.glPopMatrix();
				
				// The third column is drawn only when ppXminmax exceeds 20.
				if(ppXminmax > 20f)
				{				
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 5, 0f, 0f);
					w_bg.draw(gl,2,isPastel);
					gl.glPopMatrix();
				}
			}
			else
			{
				// ppY is effectively clamped to 7.25..27.25: at or below 7.25 only the top row
				// shows unshifted, and at or above 27.25 only the bottom row shows.
				if(ppY >= 27.25f)
				{
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 1, 0f, 0f);
					w_bg.draw(gl,14,isPastel);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 3, 0f, 0f);
					w_bg.draw(gl,15,isPastel);
					gl.glPopMatrix();
					
				
					if(ppXminmax > 20f)
					{	
					
						gl.glPushMatrix();
						gl.glTranslatef(ratio - 5, 0f, 0f);
						w_bg.draw(gl,16,isPastel);
						gl.glPopMatrix();
					}
				}
				else
				{

					gl.glPushMatrix();
					// Vertical scroll is 1 unit per 10 of ppY. With ppY = 17.25, the top row moves
					// to y = -1 and the bottom row, always 2 units above it, is at y = +1.
					gl.glTranslatef(ratio - 1, -((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,0,isPastel);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 3, -((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,1,isPastel);
					gl.glPopMatrix();
				
					if(ppXminmax > 20f)
					{				
						gl.glPushMatrix();
						gl.glTranslatef(ratio - 5, -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,2,isPastel);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					// Bottom-row tile (index + 14) stacked 2 units above its top-row partner.
					gl.glTranslatef(ratio - 1, 2 - ((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,14,isPastel);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 3, 2 - ((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,15,isPastel);
					gl.glPopMatrix();
					
					if(ppXminmax > 20f)
					{				
						gl.glPushMatrix();
						gl.glTranslatef(ratio - 5, 2 -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,16,isPastel);
						gl.glPopMatrix();
					}
					
					
				}
			}
		}
		else if(ppX >= 280 - ppXminmax)
		{
			/*11 12 13*/			
			if(ppY  <= 7.25f)
			{
				if(ppXminmax > 20f)
				{				
					gl.glPushMatrix();
					gl.glTranslatef(5 - ratio,  0f, 0f);
					w_bg.draw(gl,11,isPastel);
					gl.glPopMatrix();
				}
				
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 0f, 0f);
				w_bg.draw(gl,12,isPastel);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 0f, 0f);
				w_bg.draw(gl,13,isPastel);
				gl.glPopMatrix();
				
				
				
			}
			else
			{
				if(ppY >= 27.25f)
				{
					if(ppXminmax > 20f)
					{				
						gl.glPushMatrix();
						gl.glTranslatef(5 - ratio,  0f, 0f);
						w_bg.draw(gl,25,isPastel);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					gl.glTranslatef(3 - ratio, 0f, 0f);
					w_bg.draw(gl,26,isPastel);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(1 - ratio, 0f, 0f);
					w_bg.draw(gl,27,isPastel);
					gl.glPopMatrix();
				}
				else
				{

					if(ppXminmax > 20f)
					{
						gl.glPushMatrix();
						gl.glTranslatef(5 - ratio,  -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,11,isPastel);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					gl.glTranslatef(3 - ratio, -((ppY - 7.25f) / 10f ), 0f);
					w_bg.draw(gl,12,isPastel);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(1 - ratio, -((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,13,isPastel);
					gl.glPopMatrix();
					
					if(ppXminmax > 20f)
					{	
						gl.glPushMatrix();
						gl.glTranslatef(5 - ratio,  2-((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,25,isPastel);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					gl.glTranslatef(3 - ratio, 2-((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,26,isPastel);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(1 - ratio, 2-((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,27,isPastel);
					gl.glPopMatrix();
					
				}
			}
		}
		else if(ppX <= 20 - ppXminmax + 20)
		{
			{
				/*0 1 2*/
				if(ppY <= 7.25f)
				{
					gl.glPushMatrix();
					gl.glTranslatef( (ratio - 1) + ((ppX - ppXminmax) * 0.1f), 0, 0f);
					w_bg.draw(gl,0,isPastel);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					
					gl.glTranslatef((ratio - 3) + ((ppX - ppXminmax) * 0.1f), 0f, 0f);
					w_bg.draw(gl,1,isPastel);
					gl.glPopMatrix();
					
					if(ppXminmax > 20f)
					{					
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 5) + ((ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,2,isPastel);
						gl.glPopMatrix();
					}
				}
				else
				{
					if(ppY >= 27.25f)
					{
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 1) + ((ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,14,isPastel);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 3) + ((ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,15,isPastel);
						gl.glPopMatrix();
						
						if(ppXminmax > 20f)
						{					
							gl.glPushMatrix();
							gl.glTranslatef((ratio - 5)+ ((ppX - ppXminmax) * 0.1f), 0f, 0f);
							w_bg.draw(gl,16,isPastel);
							gl.glPopMatrix();
						}
					}
					else
					{
	
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 1) + ((ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,0,isPastel);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 3) + ((ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,1,isPastel);
						gl.glPopMatrix();
						
						if(ppXminmax > 20f)
						{				
							gl.glPushMatrix();
							gl.glTranslatef((ratio - 5) + ((ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ), 0f);
							w_bg.draw(gl,2,isPastel);
							gl.glPopMatrix();
						}
						
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 1) + ((ppX - ppXminmax) * 0.1f), 2 - ((ppY - 7.25f) / 10f ), 0f);
						w_bg.draw(gl,14,isPastel);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 3) + ((ppX - ppXminmax) * 0.1f), 2 - ((ppY - 7.25f) / 10f ), 0f);
						w_bg.draw(gl,15,isPastel);
						gl.glPopMatrix();
						
						if(ppXminmax > 20f)
						{
							gl.glPushMatrix();
							gl.glTranslatef((ratio - 5) + ((ppX - ppXminmax) * 0.1f), 2 -((ppY - 7.25f) / 10f ) , 0f);
							w_bg.draw(gl,16,isPastel);
							gl.glPopMatrix();
						}
						
						
					}
				}		
				
			}
		}
		else if(ppX >= 280 - (20 - ppXminmax + 20))
		{
			{
				/*11 12 13*/			
				if(ppY <= 7.25f)
				{
					if(ppXminmax > 20f)
					{		
						gl.glPushMatrix();
						// With ppXminmax = 15 and ppX = 260, the shift is (280 - 260 - 15) * 0.1 =
						// 0.5, so tile 11 is at 4.5 - ratio.
						gl.glTranslatef((5 - ratio) - ((280 - ppX - ppXminmax) * 0.1f),  0f, 0f);
						w_bg.draw(gl,11,isPastel);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					gl.glTranslatef((3 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 0f, 0f);
					w_bg.draw(gl,12,isPastel);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef((1 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 0f, 0f);
					w_bg.draw(gl,13,isPastel);
					gl.glPopMatrix();
					
					
					
				}
				else
				{
					if(ppY >= 27.25f)
					{
						if(ppXminmax > 20f)
						{			
							gl.glPushMatrix();
							gl.glTranslatef((5 - ratio) - ((280 - ppX - ppXminmax) * 0.1f),  0f, 0f);
							w_bg.draw(gl,25,isPastel);
							gl.glPopMatrix();
						}
						
						gl.glPushMatrix();
						gl.glTranslatef((3 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,26,isPastel);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((1 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,27,isPastel);
						gl.glPopMatrix();
					}
					else
					{
	
						if(ppXminmax > 20f)
						{
							gl.glPushMatrix();
							gl.glTranslatef((5 - ratio) - ((280 - ppX - ppXminmax) * 0.1f),  -((ppY - 7.25f) / 10f ), 0f);
							w_bg.draw(gl,11,isPastel);
							gl.glPopMatrix();
						}
						
						gl.glPushMatrix();
						gl.glTranslatef((3 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ), 0f);
						w_bg.draw(gl,12,isPastel);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((1 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,13,isPastel);
						gl.glPopMatrix();
						
						if(ppXminmax > 20f)
						{
							gl.glPushMatrix();
							gl.glTranslatef((5 - ratio) - ((280 - ppX - ppXminmax) * 0.1f),  2-((ppY - 7.25f) / 10f ) , 0f);
							w_bg.draw(gl,25,isPastel);
							gl.glPopMatrix();
						}
						
						gl.glPushMatrix();
						gl.glTranslatef((3 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 2-((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,26,isPastel);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((1 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 2-((ppY - 7.25f) / 10f ), 0f);
						w_bg.draw(gl,27,isPastel);
						gl.glPopMatrix();
						
					}
				}		
				
			}
		}
		else
		{
		// tiles of the current 20-unit column and its two neighbours
		
		if(ppY <= 7.25f)
		{
			gl.glPushMatrix();
			// (ppX % 20)/10 - 1 runs from -1 to just under +1 across a column. With ppX = 50 the
			// column is 2 and the offset is 0, so tiles 1, 2 and 3 land at +2, 0 and -2.
			gl.glTranslatef((ppX % 20)/10f - 1 + 2, 0, 0f);
			// The previous column goes 2 units toward positive x, opposite to the higher-index
			// direction used at the pinned edges.
			w_bg.draw(gl,(int)(ppX/20) - 1,isPastel);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef((ppX % 20)/10f - 1, 0f, 0f);
			w_bg.draw(gl,(int)(ppX/20),isPastel);
			gl.glPopMatrix();
			
			{				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1 -2f, 0f, 0f);
				w_bg.draw(gl,(int)(ppX/20) + 1,isPastel);
				gl.glPopMatrix();
			}
		}
		else
		{
			if(ppY >= 27.25f)
			{
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1	+ 2, 0f, 0f);
				// Adding 14 selects the bottom-row tile of the same column.
				w_bg.draw(gl,((int)(ppX/20) - 1) + 14,isPastel);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1, 0f, 0f);
				w_bg.draw(gl,((int)(ppX/20)) + 14,isPastel);
				gl.glPopMatrix();
				
			{					
					gl.glPushMatrix();
					gl.glTranslatef((ppX % 20)/10f - 1 - 2f, 0f, 0f);
					w_bg.draw(gl,((int)(ppX/20) + 1) + 14,isPastel);
					gl.glPopMatrix();
				}
			}
			else
			{

				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1	+ 2, 
								-((ppY - 7.25f) / 10f ) , 0f);
				w_bg.draw(gl,((int)(ppX/20) - 1),isPastel);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1, 
								-((ppY - 7.25f) / 10f ) , 0f);
				w_bg.draw(gl,(int)(ppX/20),isPastel);
				gl.glPopMatrix();
				
				
				
				{					
					gl.glPushMatrix();
					gl.glTranslatef((ppX % 20)/10f - 1- 2f, 
									-((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,(int)(ppX/20) + 1,isPastel);
					gl.glPopMatrix();
				}
				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1	+ 2, 
								2 - ((ppY - 7.25f) / 10f ) , 0f);
				w_bg.draw(gl,((int)(ppX/20) - 1 ) + 14,isPastel);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1, 
								2 - ((ppY - 7.25f) / 10f ) , 0f);
				w_bg.draw(gl,(int)(ppX/20) + 14,isPastel);
				gl.glPopMatrix();
				
				
				
				{					
					gl.glPushMatrix();
					gl.glTranslatef((ppX % 20)/10f - 1 - 2f, 
							2 - ((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,((int)(ppX/20) + 1) + 14,isPastel);
					gl.glPopMatrix();
				}
			}
		}
			
		}
	}
}
