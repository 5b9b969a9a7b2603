package com.brinetra;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer {

	/**
	 * Scratch position shared by all drawn parts; it is reassigned before each use.
	 */
	float Ftemp0;
	float Ftemp1;
	int ltype;
	o_e26 o_e26;
	float ppX;
	float ppXminmax;
	float ppY;
	boolean ppLevelEnd;
	boolean ppDead;
	float[][] cE26;
	boolean ishardgame;
	world activity;
	ctrl controller;
	world_u w_u;

	/**
	 * Draws every cE26 row relative to the camera, then advances movement and state. Columns: 0-1
	 * current position, 2-3 centre, 4-5 radii, 6 x divisor, 7 phase, 8 pattern, 9 phase step, 10
	 * body frame, 11 timer, 12 body flag, 13 state, 14 extra frame, 15-16 saved position, 17 part
	 * frame.
	 */
	private void DrawE26(GL10 gl)
	{

		// A null array draws nothing and also skips the update, since both loops sit inside this
		// check.
		if(cE26!=null){
			for(int i=0; i<cE26.length; i++)
			{
				// ltype 0 and 1 use a 280-wide world scrolling along x. Any other ltype uses a
				// 40-wide world scrolling along y up to 270.
				if(ltype<2)
				{

					// Rows farther than twice ppXminmax from the player in x are not drawn, and
					// the else branch resets them.
					if(Math.abs(ppX - cE26[i][0]) < ppXminmax*2)
					{

						if(cE26[i][12]==1)
						{

							gl.glPushMatrix();
							// Translating after the 0.4 scale moves 0.4 world units per unit
							// passed, so dividing by 4 gives a net shift of one tenth: a
							// difference of 20 becomes a shift of 2.
							gl.glScalef(0.4f, 0.4f, 0.0f);
							if(ltype==0)
							{

								// The camera x is clamped to [ppXminmax, 280 - ppXminmax], so the
								// view stops scrolling near the world edges. The branches agree
								// exactly at both bounds.
								if(ppX <=ppXminmax)
								{
									gl.glTranslatef((ppXminmax-cE26[i][0])/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
								}
								else if(ppX>=280.0f-ppXminmax)
								{
									gl.glTranslatef((280.0f-cE26[i][0]-ppXminmax)/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
								}
								else
								{
									gl.glTranslatef((ppX-cE26[i][0])/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
								}

							}
							else
							{
								// ltype 1 also follows y. The camera y is ppY + 2.75, clamped to
								// [10, 30]. At ppY = 7.25 the middle formula gives 10, and at
								// 27.25 it gives 30, so the three branches meet without a jump.
								if(ppX<=ppXminmax)
								{
									if(ppY <=7.25f)
									{
										gl.glTranslatef((ppXminmax-cE26[i][0])/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
									}
									else if(ppY >=27.25f)
									{
										gl.glTranslatef((ppXminmax-cE26[i][0])/4.0f,(cE26[i][1]-30.0f)/4.0f,0.0f);
									}
									else
									{
										gl.glTranslatef((ppXminmax-cE26[i][0])/4.0f,(cE26[i][1]-ppY-2.75f)/4.0f,0.0f);
									}
								}
								else if(ppX >=280.0f-ppXminmax)
								{
									if(ppY <=7.25f)
									{
										gl.glTranslatef((280.0f-cE26[i][0]-ppXminmax)/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
									}
									else if(ppY >=27.25f)
									{
										gl.glTranslatef((280.0f-cE26[i][0]-ppXminmax)/4.0f,(cE26[i][1]-30.0f)/4.0f,0.0f);
									}
									else
									{
										gl.glTranslatef((280.0f-cE26[i][0]-ppXminmax)/4.0f,(cE26[i][1]-ppY-2.75f)/4.0f,0.0f);
									}
								}
								else
								{
									if(ppY <=7.25f){
										gl.glTranslatef((ppX-cE26[i][0])/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
									}
									else if(ppY >=27.25f)
									{
										gl.glTranslatef((ppX-cE26[i][0])/4.0f,(cE26[i][1]-30.0f)/4.0f,0.0f);
									}
									else
									{
										gl.glTranslatef((ppX-cE26[i][0])/4.0f,(cE26[i][1]-ppY-2.75f)/4.0f,0.0f);
									}
								}

							}
							o_e26.draw(gl,(int)cE26[i][10]);
							gl.glPopMatrix();
						}

						// Column 13 equal to 9 marks the part finished; it is then neither drawn
						// nor updated.
						if(!(cE26[i][13]==9))
						{
							// A non-zero column 15 means a position was saved after the body flag
							// cleared, and the part is drawn there instead. An x of exactly 0
							// reads as not saved.
							if(cE26[i][15]!=0)
							{
								Ftemp0=cE26[i][15];
								Ftemp1=cE26[i][16];
							}
							else
							{
								Ftemp0=cE26[i][0];
								Ftemp1=cE26[i][1];
							}


							// Once triggered, the part drifts with timer 11. At 100 ticks its x is
							// reduced by 0.3 and its y by 0.25.
							if(!(cE26[i][17]==8))
							{
								Ftemp0 = Ftemp0 - cE26[i][11]*0.003f;
								Ftemp1 = Ftemp1 - cE26[i][11]*0.0025f;
							}

							gl.glPushMatrix();
							gl.glScalef(0.4f, 0.4f, 0.0f);
							if(ltype==0)
							{
								if(ppX <=ppXminmax)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);

								else if(ppX >=280.0f-ppXminmax)
									gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
							}
							else
							{
								if(ppX<=ppXminmax)
								{
									if(ppY <=7.25f)
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >=27.25f)
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
								}
								else if(ppX >=280.0f-ppXminmax)
								{
									if(ppY <=7.25f)
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >=27.25f)
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);

								}
								else
								{
									if(ppY <=7.25f)
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >=27.25f)
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);

								}

							}

							o_e26.draw(gl,(int)cE26[i][17]);

							gl.glPopMatrix();

							// Reload the base position because Ftemp0 and Ftemp1 were shifted
							// above; frame 7 is always drawn at the unshifted spot.
							if(cE26[i][15]!=0)
							{
								Ftemp0=cE26[i][15];
								Ftemp1=cE26[i][16];
							}
							else
							{
								Ftemp0=cE26[i][0];
								Ftemp1=cE26[i][1];
							}

							gl.glPushMatrix();
							gl.glScalef(0.4f, 0.4f, 0.0f);

							if(ltype==0)
							{
								if(ppX <=ppXminmax)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppX >=280.0f-ppXminmax)
									gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
							}
							else
							{
								if(ppX<=ppXminmax)
									if(ppY <=7.25f)
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
								else if(ppX >=280.0f-ppXminmax)
									if(ppY <=7.25f)
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >=27.25f)
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
								else
									if(ppY <=7.25f)
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >=27.25f)
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);

							}

							o_e26.draw(gl,7);

							gl.glPopMatrix();
						}

						// A non-zero column 14 is both a countdown and the frame index drawn here.
						if(cE26[i][14]!=0)
						{
							if(cE26[i][15]!=0)
							{
								Ftemp0=cE26[i][15];
								Ftemp1=cE26[i][16];
							}
							else
							{
								Ftemp0=cE26[i][0];
								Ftemp1=cE26[i][1];
							}
							gl.glPushMatrix();
							gl.glScalef(0.4f, 0.4f, 0.0f);

							if(ltype==0)
							{
								if(ppX <=ppXminmax)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppX >=280.0f-ppXminmax)
									gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
							}
							else
							{
								if(ppX<=ppXminmax)
								{
									if(ppY <=7.25f)
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >=27.25f)
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
								}
								else if(ppX >=280.0f-ppXminmax)
								{
									if(ppY <=7.25f)
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >=27.25f)
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((280.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
								}
								else
								{
									if(ppY <=7.25f)
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
									else if(ppY >=27.25f)
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-30.0f)/4.0f,0.0f);
									else
										gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
								}

							}

							o_e26.draw(gl,(int)cE26[i][14]);
							gl.glPopMatrix();
						}

					}
					else
					{
						// Out of range, the row returns to its start state: body shown, timers and
						// saved position cleared, part idle at 8. It is whole again when the
						// player comes back.
						cE26[i][11]=0;
						cE26[i][12]=1;
						cE26[i][13]=0;
						cE26[i][14]=0;
						cE26[i][15]=0;
						cE26[i][16]=0;
						cE26[i][17]=8;
					}

				}
				else
				{
					// Vertical levels use a 40-unit range in y instead.
					if(Math.abs(ppY - cE26[i][1]) < 40)
					{

						if(cE26[i][12]==1)
						{

							gl.glPushMatrix();
							gl.glScalef(0.4f, 0.4f, 0.0f);
							if(ppX <=ppXminmax)
							{
								// Same clamping as above, with camera y in [10, 270] and camera x
								// in [ppXminmax, 40 - ppXminmax].
								if(ppY <=7.25f)
									gl.glTranslatef((ppXminmax-cE26[i][0])/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((ppXminmax-cE26[i][0])/4.0f,(cE26[i][1]-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppXminmax-cE26[i][0])/4.0f,(cE26[i][1]-ppY-2.75f)/4.0f,0.0f);
							}
							else if(ppX >=40.0f-ppXminmax)
							{
								if(ppY <=7.25f)
									gl.glTranslatef((40.0f-cE26[i][0]-ppXminmax)/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((40.0f-cE26[i][0]-ppXminmax)/4.0f,(cE26[i][1]-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((40.0f-cE26[i][0]-ppXminmax)/4.0f,(cE26[i][1]-ppY-2.75f)/4.0f,0.0f);
							}
							else
							{
								if(ppY <=7.25f)
									gl.glTranslatef((ppX-cE26[i][0])/4.0f,(cE26[i][1]-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((ppX-cE26[i][0])/4.0f,(cE26[i][1]-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppX-cE26[i][0])/4.0f,(cE26[i][1]-ppY-2.75f)/4.0f,0.0f);
							}
							o_e26.draw(gl,(int)cE26[i][10]);
							gl.glPopMatrix();
						}
						if(!(cE26[i][13]==9))
						{
							if(cE26[i][15]!=0)
							{
								Ftemp0=cE26[i][15];
								Ftemp1=cE26[i][16];
							}
							else
							{
								Ftemp0=cE26[i][0];
								Ftemp1=cE26[i][1];
							}
							if(!(cE26[i][17]==8))
							{
								Ftemp0 = Ftemp0 - cE26[i][11]*0.003f;
								Ftemp1 = Ftemp1 - cE26[i][11]*0.0025f;
							}
							gl.glPushMatrix();
							gl.glScalef(0.4f, 0.4f, 0.0f);
							if(ppX <=ppXminmax)
							{
								if(ppY <=7.25f)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}
							else if(ppX >=40.0f-ppXminmax)
							{
								if(ppY <=7.25f)
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}
							else
							{
								if(ppY <=7.25f)
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}

							o_e26.draw(gl,(int)cE26[i][17]);

							gl.glPopMatrix();

							if(cE26[i][15]!=0)
							{
								Ftemp0=cE26[i][15];
								Ftemp1=cE26[i][16];
							}
							else
							{
								Ftemp0=cE26[i][0];
								Ftemp1=cE26[i][1];
							}
							gl.glPushMatrix();
							gl.glScalef(0.4f, 0.4f, 0.0f);

							if(ppX <=ppXminmax)
							{
								if(ppY <=7.25f)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}
							else if(ppX >=40.0f-ppXminmax)
							{
								if(ppY <=7.25f)
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}
							else
							{
								if(ppY <=7.25f)
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}
							o_e26.draw(gl,7);
							gl.glPopMatrix();
						}
						if(cE26[i][14]!=0)
						{
							if(cE26[i][15]!=0)
							{
								Ftemp0=cE26[i][15];
								Ftemp1=cE26[i][16];
							}
							else
							{
								Ftemp0=cE26[i][0];
								Ftemp1=cE26[i][1];
							}
							gl.glPushMatrix();
							gl.glScalef(0.4f, 0.4f, 0.0f);

							if(ppX <=ppXminmax)
							{
								if(ppY <=7.25f)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppXminmax-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}
							else if(ppX >=40.0f-ppXminmax)
							{
								if(ppY <=7.25f)
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((40.0f-Ftemp0-ppXminmax)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}
							else
							{

								if(ppY <=7.25f)
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-10.0f)/4.0f,0.0f);
								else if(ppY >=267.25f)
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-270.0f)/4.0f,0.0f);
								else
									gl.glTranslatef((ppX-Ftemp0)/4.0f,(Ftemp1-ppY-2.75f)/4.0f,0.0f);
							}
							o_e26.draw(gl,(int)cE26[i][14]);
							gl.glPopMatrix();
						}
					}
					else
					{
						// On vertical levels, rows out of range are reset only when ishardgame is
						// set; otherwise they keep their state.
						if(ishardgame)
						{
							cE26[i][11]=0;
							cE26[i][12]=1;
							cE26[i][13]=0;
							cE26[i][14]=0;
							cE26[i][15]=0;
							cE26[i][16]=0;
							cE26[i][17]=8;
						}
					}

				}

			}
			// Drawing above always runs; these returns only freeze movement and timers, so the
			// scene stays visible while dead, at level end or paused. controller must be non-null
			// by this point.
			if (ppDead || ppLevelEnd) return;
			if (controller.game_pause) return;
			// advance each enemy along its movement pattern and update its state
			for (int i=0; i<cE26.length; i++)
			{
				// Pattern 8 picks the curve around the centre. A pattern outside 1..7 leaves the
				// position unchanged.
				cE26[i][7]+=cE26[i][9];
				if(cE26[i][8]==1)
				{
					// Column 6 divides the phase for the x term, so it must be non-zero or x
					// becomes NaN. With column 6 = 2, y completes two cycles while x completes
					// one.
					cE26[i][0]=(float) (cE26[i][2]+cE26[i][4]*Math.cos(cE26[i][7]/cE26[i][6]));
					cE26[i][1]=(float) (cE26[i][3]+cE26[i][5]*Math.sin(cE26[i][7]));

				}
				else if(cE26[i][8]==2)
				{
					cE26[i][0]=(float) (cE26[i][2]+cE26[i][4]*Math.sin(cE26[i][7]/cE26[i][6]));
					cE26[i][1]=(float) (cE26[i][3]+cE26[i][5]*Math.cos(cE26[i][7]));

				}
				else if(cE26[i][8]==3)
				{
					cE26[i][0]=(float) (cE26[i][2]+cE26[i][4]*Math.cos(cE26[i][7]/cE26[i][6])*Math.sin(cE26[i][7]));
					cE26[i][1]=(float) (cE26[i][3]+cE26[i][5]*Math.cos(cE26[i][7])*Math.cos(cE26[i][7]/cE26[i][6]));

				}
				else if(cE26[i][8]==4)
				{
					cE26[i][0]=(float) (cE26[i][2]+cE26[i][4]*Math.cos(cE26[i][7]/cE26[i][6])*Math.sin(cE26[i][7]));
					cE26[i][1]=(float) (cE26[i][3]+cE26[i][5]*Math.sin(cE26[i][7])*Math.sin(cE26[i][7]/cE26[i][6]));

				}
				else if(cE26[i][8]==5)
				{
					cE26[i][0]=(float) (cE26[i][2]+cE26[i][4]*Math.sin(cE26[i][7]/cE26[i][6])*Math.sin(cE26[i][7]));
					cE26[i][1]=(float) (cE26[i][3]+cE26[i][5]*Math.sin(cE26[i][7])*Math.cos(cE26[i][7]/cE26[i][6]));

				}
				else if(cE26[i][8]==6)
				{
					cE26[i][0]=(float) (cE26[i][2]+cE26[i][4]*Math.sin(cE26[i][7]/cE26[i][6]));
					cE26[i][1]=(float) (cE26[i][3]+cE26[i][5]*Math.cos(cE26[i][7]));

				}
				else if(cE26[i][8]==7)
				{
					cE26[i][0]=(float) (cE26[i][2]+cE26[i][4]*Math.cos(cE26[i][7]/cE26[i][6])*Math.sin(cE26[i][7]));
					cE26[i][1]=(float) (cE26[i][3]+cE26[i][5]*Math.sin(cE26[i][7])*Math.sin(cE26[i][7]/cE26[i][6]));

				}
				// Once the body flag is cleared, the part first records the current position, then
				// falls 0.45 per frame. It is finished once it is more than 40 below the player.
				if(cE26[i][12]==0)
					if(!(cE26[i][13]==9))
					{
						if(cE26[i][15]==0)
						{
							cE26[i][15]=cE26[i][0];
							cE26[i][16]=cE26[i][1];
						}
						else
						{
							cE26[i][16]=cE26[i][16]-0.45f;
							if(cE26[i][16] < ppY-40)
								cE26[i][13]=9;
						}

					}
				// Column 14 counts up one per frame from its start value and clears at 20.
				if(!(cE26[i][14]==0))
				{
					cE26[i][14]+=1;
					if(cE26[i][14]==20)
					{
						cE26[i][14]=0;
						if(cE26[i][12]==1)
						{
							// The reward and sound fire only while the body is still shown, and
							// column 12 is cleared right after, so they happen once until the row
							// is reset.
							w_u.FruitAdd(this, cE26[i][0],cE26[i][1]+1);
							activity.gamesound.PlayEdied();
						}
						cE26[i][12]=0;
					}
				}
				if(!(cE26[i][13]==9))
				{
					// An idle part waits until the player is within 10 units on both axes, which
					// starts the timer.
					if(cE26[i][17]==8)
					{
						if(Math.abs(ppX - cE26[i][0]) < 10)
						{
							if(Math.abs(ppY - cE26[i][1]) < 10)
							{
								cE26[i][17]+=1;
							}
						}
					}
					else
					{
						// Whole-number float counts stay exact, so the == tests on 11 and 17 hold
						// as long as the columns start at whole numbers.
						cE26[i][11]+=1;
						cE26[i][17]+=1;
						// After the trigger, column 17 alternates between frames 9 and 10.
						if(cE26[i][17]==11)
							cE26[i][17]=9;
						// 140 frames after the trigger the part is finished, the extra effect
						// starts, and the explosion sound plays.
						if(cE26[i][11]==140)
						{
							cE26[i][11]=0;
							cE26[i][13]=9;
							// Column 14 restarts at 11, so the countdown below runs 9 frames (12
							// through 20) before it clears.
							cE26[i][14]=11;
							activity.gamesound.PlayEexplosion();
						}
					}
				}

			}
		}

	}

}
