package com.brinetra;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer for the coin and temperini pickups, the middle marker and the on-screen controls. Every
 * sprite is drawn between its own push and pop so transforms never build up from one sprite to the
 * next.
 */
public class world_r implements GLSurfaceView.Renderer {
	world activity;
	world_o w_o;
	o_fruit o_fruit;
	ctrl controller;
	
	//middle
	float middleX,middleY;
	boolean show_middle;
	boolean middle,middleAnim;
	int middleTurnsC,middleIndex,middleCount;
	
	/**
	 * Only 0, 1 and 2 are handled. 0 and 1 place sprites against a camera x clamped to [ppXminmax,
	 * 280 - ppXminmax]. 1 also clamps camera y. 2 clamps x to [ppXminmax, 40 - ppXminmax] and y to
	 * a taller range.
	 */
	int ltype;
    float ppX,ppY,ppXminmax;
    float[][] cCoin,cTemperini; //{x, y, state (1 or 0), frames shown while state is 0}
	boolean ppDead,ppLevelEnd;
	
	boolean draw_ctrl;
    float ctrl_widthDiv2,ctrl_heightDiv2,ctrl_scale,ctrl_scale2x,ctrl_heightScaleDiv2,ctrl_heightScale2xDiv2;

	private void DrawTemperini(GL10 gl)
	{
		// A pickup is drawn only while the player is near it: within 2*ppXminmax in x for ltype 0
		// and 1, or within 40 in y for ltype 2. Its frame counter and rise only advance while it
		// is drawn.
		if (cTemperini != null)
			for (int i = 0; i < cTemperini.length; i++)
			{ boolean player_close = (ltype < 2 && Math.abs(ppX - cTemperini[i][0]) < ppXminmax*2)
						|| (ltype == 2 && Math.abs(ppY - cTemperini[i][1]) < 40);
				
				if (player_close && (cTemperini[i][2] == 1 || cTemperini[i][3] <= 30))
				{
					gl.glPushMatrix();

					// Scaling before translating multiplies every translate below by 0.1. The z
					// scale of 0 flattens the sprite.
					gl.glScalef(0.1F*1, 0.1F*1, 0);
					
					if (ltype == 0)
					{
						if (ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-10,0);
						else if (ppX >= (1400/5-ppXminmax))
							gl.glTranslatef((1400/5-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-10,0);
						else
							gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-10,0);
					}
					else if (ltype == 1)
					{
						// Vertical offset is clamp(ppY, 7.25, 27.25) + 2.75. That makes the fixed
						// offsets 10 and 30 continuous with the ppY branch.
						if (ppY <= 72.5F/10)
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-10,0);
							else if (ppX >= (1400/5-ppXminmax))
								gl.glTranslatef((1400/5-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-10,0);
							else
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-10,0);
						else if (ppY >= 272.5F/10)
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-30,0);
							else if (ppX >= (1400/5-ppXminmax))
								gl.glTranslatef((1400/5-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-30,0);
							else
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-30,0);
						else
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-ppY-2.75F,0);
							else if (ppX >= (1400/5-ppXminmax))
								gl.glTranslatef((1400/5-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-ppY-2.75F,0);
							else
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-ppY-2.75F,0);
					}
					else if (ltype == 2)
					{
						// Same rule with a taller range: clamp(ppY, 7.25, 267.25) + 2.75, so the
						// fixed offsets are 10 and 270.
						if (ppX <= ppXminmax)
							if (ppY <= 72.5F/10)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-10,0);
							else if (ppY >= 2672.5F/10)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-270,0);
							else
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-ppY-2.75F,0);
						else if (ppX >= (400/10-ppXminmax))
							if (ppY <= 72.5F/10)
								gl.glTranslatef((400/10-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-10,0);
							else if (ppY >= 2672.5F/10)
								gl.glTranslatef((400/10-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-270,0);
							else
								gl.glTranslatef((400/10-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-ppY-2.75F,0);
						else
							if (ppY <= 72.5F/10)
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-10,0);
							else if (ppY >= 2672.5F/10)
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-270,0);
							else
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-ppY-2.75F,0);
					}
					
					if (cTemperini[i][2] == 1)
						w_o.draw(gl,14);
					else
						o_fruit.draw(gl,32);

					gl.glPopMatrix();
					
					// A collected pickup (state 0) rises 0.1 per unpaused drawn frame. It stays
					// visible while the counter is 0 to 30, so 31 frames and about 3.1 units, then
					// it is hidden by the check above.
					if (!controller.game_pause && cTemperini[i][2] == 0)
					{
						cTemperini[i][3]++;
						cTemperini[i][1] += 0.1;
					}
				}
			}	
	}
	
	private void DrawCoin(GL10 gl)
	{
		if (cCoin != null)
			for (int i = 0; i < cCoin.length; i++)
			{ boolean player_close = (ltype < 2 && Math.abs(ppX - cCoin[i][0]) < ppXminmax*2)
						|| (ltype == 2 && Math.abs(ppY - cCoin[i][1]) < 40);
				
				if (player_close && (cCoin[i][2] == 1 || cCoin[i][3] <= 30))
				{
					gl.glPushMatrix();

					gl.glScalef(0.1F*1, 0.1F*1, 0);
					
					if (ltype == 0)
					{
						if (ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-10,0);
						else if (ppX >= (1400/5-ppXminmax))
							gl.glTranslatef((1400/5-cCoin[i][0]-ppXminmax),cCoin[i][1]-10,0);
						else
							gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-10,0);
					}
					else if (ltype == 1)
					{
						if (ppY <= 72.5F/10)
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-10,0);
							else if (ppX >= (1400/5-ppXminmax))
								gl.glTranslatef((1400/5-cCoin[i][0]-ppXminmax),cCoin[i][1]-10,0);
							else
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-10,0);
						else if (ppY >= 272.5F/10)
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-30,0);
							else if (ppX >= (1400/5-ppXminmax))
								gl.glTranslatef((1400/5-cCoin[i][0]-ppXminmax),cCoin[i][1]-30,0);
							else
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-30,0);
						else
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-ppY-2.75F,0);
							else if (ppX >= (1400/5-ppXminmax))
								gl.glTranslatef((1400/5-cCoin[i][0]-ppXminmax),cCoin[i][1]-ppY-2.75F,0);
							else
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-ppY-2.75F,0);
					}
					else if (ltype == 2)
					{
						if (ppX <= ppXminmax)
							if (ppY <= 72.5F/10)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-10,0);
							else if (ppY >= 2672.5F/10)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-270,0);
							else
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-ppY-2.75F,0);
						else if (ppX >= (400/10-ppXminmax))
							if (ppY <= 72.5F/10)
								gl.glTranslatef((400/10-cCoin[i][0]-ppXminmax),cCoin[i][1]-10,0);
							else if (ppY >= 2672.5F/10)
								gl.glTranslatef((400/10-cCoin[i][0]-ppXminmax),cCoin[i][1]-270,0);
							else
								gl.glTranslatef((400/10-cCoin[i][0]-ppXminmax),cCoin[i][1]-ppY-2.75F,0);
						else
							if (ppY <= 72.5F/10)
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-10,0);
							else if (ppY >= 2672.5F/10)
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-270,0);
							else
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-ppY-2.75F,0);
					}
					
					if (cCoin[i][2] == 1)
						w_o.draw(gl,37);
					else
						o_fruit.draw(gl,32);

					gl.glPopMatrix();
					
					if (!controller.game_pause && cCoin[i][2] == 0)
					{
						cCoin[i][3]++;
						cCoin[i][1] += 0.1;
					}
				}
			}	
	}
	
	/**
	 * Touch positions are offset from the screen centre and divided by the half-height scale that
	 * matches the glScalef. This keeps each sprite under the finger.
	 */
	private void DrawController(GL10 gl)
	{
		if (draw_ctrl)
		{
			    if (controller.left)
				{
					gl.glPushMatrix();
					// The stick base uses the 2x scale, so its divisor must be the 2x one as well.
					gl.glScalef(ctrl_scale2x,ctrl_scale2x,0);

					gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScale2xDiv2,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScale2xDiv2,0);
					w_o.draw(gl,40);

					gl.glPopMatrix();

                gl.glPushMatrix();
                gl.glScalef(ctrl_scale,ctrl_scale,0);
				 // The knob is pushed 1.6 along a single direction or 1.2 on each axis for a
				 // diagonal. Right is tested before down and left, and down before left. Only R+U,
				 // R+D, D+L and L+U count as diagonals.
				 if (controller.leftR)
				 {
                     if (controller.leftU)
                         gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.2F,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.2F,0);
                     else if (controller.leftD)
                         gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.2F,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.2F,0);
                     else
                         gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2-1.6F,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);
				 }
                 else if (controller.leftD)
                 {
                     if (controller.leftL)
                         gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.2F,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.2F,0);
                     else
                         gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2-1.6F,0);
                 }
                 else if (controller.leftL)
                 {
                     if (controller.leftU)
                         gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.2F,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.2F,0);
                     else
                         gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2+1.6F,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);
                 }
                 else if (controller.leftU)
                     gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2+1.6F,0);
                 else
                     gl.glTranslatef((ctrl_widthDiv2-controller.leftX)/ctrl_heightScaleDiv2,(ctrl_heightDiv2-controller.leftY)/ctrl_heightScaleDiv2,0);
                 w_o.draw(gl,44);
                gl.glPopMatrix();
				}
			    
			    if (controller.select)
				{
					gl.glPushMatrix();
					gl.glScalef(ctrl_scale,ctrl_scale,0);

					gl.glTranslatef((ctrl_widthDiv2-controller.selectX)/ctrl_heightScaleDiv2,(ctrl_heightDiv2-controller.selectY)/ctrl_heightScaleDiv2,0);
					w_o.draw(gl,42);

					gl.glPopMatrix();
				}

				if (controller.start)
				{
					gl.glPushMatrix();
					gl.glScalef(ctrl_scale,ctrl_scale,0);

					gl.glTranslatef((ctrl_widthDiv2-controller.startX)/ctrl_heightScaleDiv2,(ctrl_heightDiv2-controller.startY)/ctrl_heightScaleDiv2,0);
					w_o.draw(gl,42);

					gl.glPopMatrix();
				}
				
				if (controller.rightA)
				{
					gl.glPushMatrix();
					gl.glScalef(ctrl_scale,ctrl_scale,0);

					gl.glTranslatef((ctrl_widthDiv2-controller.rightAx)/ctrl_heightScaleDiv2,(ctrl_heightDiv2-controller.rightAy)/ctrl_heightScaleDiv2,0);
					w_o.draw(gl,43);

					gl.glPopMatrix();
				}

				if (controller.rightB)
				{
					gl.glPushMatrix();
					gl.glScalef(ctrl_scale,ctrl_scale,0);

					gl.glTranslatef((ctrl_widthDiv2-controller.rightBx)/ctrl_heightScaleDiv2,(ctrl_heightDiv2-controller.rightBy)/ctrl_heightScaleDiv2,0);
					w_o.draw(gl,45);

					gl.glPopMatrix();
				}
				
		}
	}
	
	private void DrawMiddle(GL10 gl)
	{
		if (show_middle)
		{
			if (ltype < 2)
				{ boolean player_close = Math.abs(ppX-middleX)-2 < ppXminmax;
					
					if (player_close)
					{
						gl.glPushMatrix();

						// Scale 0.2 with offsets halved gives the same placement as the pickups'
						// 0.1 scale: 0.2 * (d / 2) = 0.1 * d.
						gl.glScalef(0.2F*1, 0.2F*1, 0);
						
						if (ltype == 0)
							gl.glTranslatef((ppX-middleX)/2.0F,((middleY-10)/2.0F),0);
						else if (ltype == 1)
						{
							if (ppY <= 72.5F/10)
								gl.glTranslatef((ppX-middleX)/2.0F,((middleY-10)/2.0F),0);
							else if (ppY >= 272.5F/10)
								gl.glTranslatef((ppX-middleX)/2.0F,((middleY-30)/2.0F),0);
							else
								gl.glTranslatef((ppX-middleX)/2.0F,((middleY-ppY-2.75F)/2.0F),0);
							
						}
						
						w_o.draw(gl,middleIndex);

						gl.glPopMatrix();
					}
				}
			else
				{ boolean player_close = Math.abs(ppY-middleY)-2 < 12.75F;
					
					if (player_close)
					{
						gl.glPushMatrix();

						gl.glScalef(0.2F*1, 0.2F*1, 0);
					
						
						if (ppX <= ppXminmax)
						gl.glTranslatef(-(middleX-ppXminmax)/2.0F,((middleY-ppY-2.75F)/2.0F),0);
					else if (ppX >= (400/10-ppXminmax))
						gl.glTranslatef((400/10-ppXminmax-middleX)/2.0F,((middleY-ppY-2.75F)/2.0F),0);
					else
						gl.glTranslatef((ppX-middleX)/2.0F,((middleY-ppY-2.75F)/2.0F),0);
					
					w_o.draw(gl,middleIndex);
					
					    gl.glPopMatrix();
					}
			    }
                
				
			// The middle animation and its trigger only advance while the player is alive, the
			// level has not ended and the game is not paused.
			if (!ppDead && !ppLevelEnd && !controller.game_pause)
			{
				if (middleAnim)
				{
					// The frame index advances once every 3 rendered frames.
					middleCount++;
					if (middleCount == 3)
					{
						middleCount = 0;
						if (middleIndex == 27)
							activity.gamesound.PlayWmiddle();
						middleIndex++;
						// Indices 27 to 34 loop until five passes are counted, and the sound plays
						// each time 27 is left. After that the index runs on to 35 and 36.
						// Reaching 37 resets it to 25 and stops, so 37 itself is never drawn.
						if (middleIndex > 34)
						{
							middleTurnsC++;
							if (middleTurnsC >= 5)
							{
								if (middleIndex == 37)
								{
									middleIndex = 25;
									middleAnim = false;
									middleTurnsC = 0;
								}
							}
							else
								middleIndex = 27;
						}
					}
					
				}
				else if (!middle)
					if (Math.abs(ppX - middleX) < 1.8F*5/8 && Math.abs(ppY - middleY) < 1.0F*5/4)
					{
						middle = true;
						middleAnim = true;
						middleIndex++;
					}
			}
		}
	}

}
