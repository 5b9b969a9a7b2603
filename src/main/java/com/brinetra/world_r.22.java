package com.brinetra;
import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer whose shown part finds floor heights for the pp figure and draws it with its bubble and
 * ice overlays.
 */
public class world_r implements GLSurfaceView.Renderer {

		/**
		 * Row layouts as read here: cDown and cScala are {x0, y0, x1, y1} sloped segments,
		 * cDownMovHV is {x0, y, x1}, and cDownGhost and cGoDown are {x0, x1, y}. A cDownGhost row
		 * with [7] equal to 2 is ignored.
		 */
		float[][] cDown, cDownGhost, cDownMovHV, cGoDown, cScala;
		float ppX, ppY;
		boolean ppLevelEnd, ppBolla, ppIce, direction;
		int ppDeadTouchTimeCount, ppIceIndex;
		int bolla_frame_count, ltype;
		int ipp;
		float ppXminmax;
		ctrl controller;
		o_pp o_pp;
				
			// Finds the nearest floor height at x: below y when isafter is set, otherwise above y.
			private float GetYcDown(float x, float y, boolean isafter, boolean cd, boolean cmv, boolean cg, boolean cgd)
			{
				float result, yc;
				// The start value is also the result when nothing qualifies: -4 when searching
				// below, 290 when searching above.
				if (isafter)
				{
					result = -4.0f;
				}
				else
				{
					result = 290.0f;
				}
				// Only cDown is read without a null check, so cd must stay false until cDown is
				// loaded.
				if (cd)
				for (int i = 0; i < cDown.length; i++)
				{
				if (x >= cDown[i][0] && x <= cDown[i][2])
				{
					// Linear interpolation along the segment. For {0, 10, 20, 30} at x = 5, yc =
					// 10 + 20 * 5 / 20 = 15.
					yc = cDown[i][1]+(cDown[i][3]-cDown[i][1])*(x-cDown[i][0])/(cDown[i][2]-cDown[i][0]);
					if (isafter)
					{
					// A height equal to y counts, so a figure standing exactly on a floor finds
					// that floor in both directions.
					if (yc <= y && yc > result)
					{
						result = yc;
					}
					}
					else
					{
					if (yc >= y && yc < result)
					{
						result = yc;
					}
					}
				}
				}
				
				if (cmv)
				if (cDownMovHV != null)
					for (int i = 0; i < cDownMovHV.length; i++)
					{
						if (x >= cDownMovHV[i][0] && x <= cDownMovHV[i][2])
						{
							yc = cDownMovHV[i][1];
							if (isafter)
							{
							if (yc <= y && yc > result)
							{
								result = yc;
							}
							}
							else
							{
							if (yc >= y && yc < result)
							{
								result = yc;
							}
							}
						}
					}
				
				
				if (cg)
				if (cDownGhost != null)
					for (int i = 0; i < cDownGhost.length; i++)
					{
						if (x >= cDownGhost[i][0] && x <= cDownGhost[i][1])
						{
							if (cDownGhost[i][7] != 2.0f)
							{
								yc = cDownGhost[i][2];
								if (isafter)
								{
								if (yc <= y && yc > result)
								{
									result = yc;
								}
								}
								else
								{
								if (yc >= y && yc < result)
								{
									result = yc;
								}
								}
							}
						}
					}

				if (cgd)
				if (cGoDown != null)
					for (int i = 0; i < cGoDown.length; i++)
					{
						if (x >= cGoDown[i][0] && x <= cGoDown[i][1])
						{
							yc = cGoDown[i][2];
							if (isafter)
							{
							if (yc <= y && yc > result)
							{
								result = yc;
							}
							}
							else
							{
							if (yc >= y && yc < result)
							{
								result = yc;
							}
							}
						}
					}
				return result;
			}
			
			/**
			 * Returns the highest cScala height at or below y over x, or 0 if there is none.
			 */
			private float GetYcScala(float x, float y)
			{
				// Zero doubles as the no-ladder result, so segments at height 0 or below are never
				// returned.
				float result = 0.0f;
				if (cScala != null)
				{
				for (int i = 0; i < cScala.length; i++)
				{
					if (x >= cScala[i][0] && x <= cScala[i][2])
					{
							float yc = cScala[i][1]+(cScala[i][3]-cScala[i][1])*(x-cScala[i][0])/(cScala[i][2]-cScala[i][0]);
							if (yc <= y && yc > result)
							result = yc;
					}
				}
			    }
				return result;
			}
			
								
				/**
				 * Each layer pushes and pops its own matrix so scales never stack. Outside level
				 * end the figure is drawn only while ppDeadTouchTimeCount is 0 to 10, and then for
				 * 10 of every 15 counts up to 100. It is hidden at 11 to 15, 26 to 30 and so on,
				 * and at any count above 100.
				 */
				private void DrawPP(GL10 gl)
				{
					if (ppLevelEnd)
					{
						// Level-end frames are 20 to 27, so any other ipp is reset to 20.
						if (ipp < 20 || ipp > 27)
							ipp = 20;
						gl.glPushMatrix();
						// Offsets are divided by ten times the scale, so they land at a tenth of a
						// world unit. For example, (ppY - 10) / 3.25 * 0.325 = (ppY - 10) / 10.
						gl.glScalef(0.325f, 0.325f, 0.0f);
						// An ltype other than 0, 1 or 2 gets no translation and is drawn at the
						// scaled origin.
						if (ltype == 0) 
						{
							// Within ppXminmax of 0 or of the level width (280, or 40 for ltype
							// 2), the figure shifts by the distance past that limit. Between the
							// limits its x offset is 0.
							if (ppX < ppXminmax)
								gl.glTranslatef((ppXminmax-ppX)/3.25f, (ppY-10.0f)/3.25f, 0.0f);
							else 
								if (ppX > 280.0f-ppXminmax)
									gl.glTranslatef((280.0f-ppXminmax-ppX)/3.25f, (ppY-10.0f)/3.25f, 0.0f);
								else
									gl.glTranslatef(0.0f, (ppY-10.0f)/3.25f, 0.0f);
							
						}
						else if (ltype == 1) 
						{
							if (ppY <= 7.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/3.25f, (ppY-10.0f)/3.25f, 0.0f);
								else 
									if (ppX > 280.0f-ppXminmax)
										gl.glTranslatef((280.0f-ppXminmax-ppX)/3.25f, (ppY-10.0f)/3.25f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-10.0f)/3.25f, 0.0f);
							}
							else
							if (ppY >= 27.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/3.25f, (ppY-30.0f)/3.25f, 0.0f);
								else 
									if (ppX > 280.0f-ppXminmax)
										gl.glTranslatef((280.0f-ppXminmax-ppX)/3.25f, (ppY-30.0f)/3.25f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-30.0f)/3.25f, 0.0f);
							}
							else
							{
								// -0.846 is -2.75 / 3.25, the value the edge formulas give at ppY
								// = 7.25 and 27.25 (267.25 for ltype 2). This keeps the vertical
								// offset continuous across band edges.
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/3.25f, -0.846f, 0.0f);
								else 
									if (ppX > 280.0f-ppXminmax)
										gl.glTranslatef((280.0f-ppXminmax-ppX)/3.25f, -0.846f, 0.0f);
									else
										gl.glTranslatef(0.0f, -0.846f, 0.0f);
							}
						}
						else if (ltype == 2) 
						{
							if (ppY <= 7.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/3.25f, (ppY-10.0f)/3.25f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/3.25f, (ppY-10.0f)/3.25f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-10.0f)/3.25f, 0.0f);
							}
							else
							if (ppY >= 267.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/3.25f, (ppY-270.0f)/3.25f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/3.25f, (ppY-270.0f)/3.25f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-270.0f)/3.25f, 0.0f);
							}
							else
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/3.25f, -0.846f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/3.25f, -0.846f, 0.0f);
									else
										gl.glTranslatef(0.0f, -0.846f, 0.0f);
							}
						}
						// Level-end frames are never mirrored, and the other facing uses the set 8
						// frames later.
						if (direction)
						o_pp.draw(gl, ipp, false);
						else
						o_pp.draw(gl, ipp+8, false);
						gl.glPopMatrix();
					}
					else
					{
						gl.glPushMatrix();
						gl.glScalef(0.175f, 0.175f, 0.0f);
						if (ltype == 0) 
						{
							if (ppX < ppXminmax)
								gl.glTranslatef((ppXminmax-ppX)/1.75f, (ppY-10.0f)/1.75f, 0.0f);
							else 
								if (ppX > 280.0f-ppXminmax)
									gl.glTranslatef((280.0f-ppXminmax-ppX)/1.75f, (ppY-10.0f)/1.75f, 0.0f);
								else
									gl.glTranslatef(0.0f, (ppY-10.0f)/1.75f, 0.0f);
							
						}
						else if (ltype == 1) 
						{
							if (ppY <= 7.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/1.75f, (ppY-10.0f)/1.75f, 0.0f);
								else 
									if (ppX > 280.0f-ppXminmax)
										gl.glTranslatef((280.0f-ppXminmax-ppX)/1.75f, (ppY-10.0f)/1.75f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-10.0f)/1.75f, 0.0f);
							}
							else
							if (ppY >= 27.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/1.75f, (ppY-30.0f)/1.75f, 0.0f);
								else 
									if (ppX > 280.0f-ppXminmax)
										gl.glTranslatef((280.0f-ppXminmax-ppX)/1.75f, (ppY-30.0f)/1.75f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-30.0f)/1.75f, 0.0f);
							}
							else
							{
								// -1.571 is -2.75 / 1.75, matching the band edges as above.
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/1.75f, -1.571f, 0.0f);
								else 
									if (ppX > 280.0f-ppXminmax)
										gl.glTranslatef((280.0f-ppXminmax-ppX)/1.75f, -1.571f, 0.0f);
									else
										gl.glTranslatef(0.0f, -1.571f, 0.0f);
							}
						}
						else if (ltype == 2) 
						{
							if (ppY <= 7.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/1.75f, (ppY-10.0f)/1.75f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/1.75f, (ppY-10.0f)/1.75f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-10.0f)/1.75f, 0.0f);
							}
							else
							if (ppY >= 267.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/1.75f, (ppY-270.0f)/1.75f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/1.75f, (ppY-270.0f)/1.75f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-270.0f)/1.75f, 0.0f);
							}
							else
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/1.75f, -1.571f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/1.75f, -1.571f, 0.0f);
									else
										gl.glTranslatef(0.0f, -1.571f, 0.0f);
							}
						}
						
						// blink while recovering from a deadly touch
						if (ppDeadTouchTimeCount == 0 || (ppDeadTouchTimeCount >= 1 && ppDeadTouchTimeCount <= 10) || 
								(ppDeadTouchTimeCount >= 16 && ppDeadTouchTimeCount <= 25) || 
								(ppDeadTouchTimeCount >= 31 && ppDeadTouchTimeCount <= 40) || 
								(ppDeadTouchTimeCount >= 46 && ppDeadTouchTimeCount <= 55) ||
								(ppDeadTouchTimeCount >= 61 && ppDeadTouchTimeCount <= 70) ||
								(ppDeadTouchTimeCount >= 76 && ppDeadTouchTimeCount <= 85) ||
								(ppDeadTouchTimeCount >= 91 && ppDeadTouchTimeCount <= 100))
						o_pp.draw(gl, ipp, !direction);
						
						gl.glPopMatrix();
						
						if (ppBolla)
						{
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0.0f);
							if (ltype == 0) 
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/2.25f, (ppY-10.0f)/2.25f, 0.0f);
								else 
									if (ppX > 280.0f-ppXminmax)
										gl.glTranslatef((280.0f-ppXminmax-ppX)/2.25f, (ppY-10.0f)/2.25f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-10.0f)/2.25f, 0.0f);
								
							}
							else if (ltype == 1) 
							{
								if (ppY <= 7.25f)
								{
									if (ppX < ppXminmax)
										gl.glTranslatef((ppXminmax-ppX)/2.25f, (ppY-10.0f)/2.25f, 0.0f);
									else 
										if (ppX > 280.0f-ppXminmax)
											gl.glTranslatef((280.0f-ppXminmax-ppX)/2.25f, (ppY-10.0f)/2.25f, 0.0f);
										else
											gl.glTranslatef(0.0f, (ppY-10.0f)/2.25f, 0.0f);
								}
								else
								if (ppY >= 27.25f)
								{
									if (ppX < ppXminmax)
										gl.glTranslatef((ppXminmax-ppX)/2.25f, (ppY-30.0f)/2.25f, 0.0f);
									else 
										if (ppX > 280.0f-ppXminmax)
											gl.glTranslatef((280.0f-ppXminmax-ppX)/2.25f, (ppY-30.0f)/2.25f, 0.0f);
										else
											gl.glTranslatef(0.0f, (ppY-30.0f)/2.25f, 0.0f);
								}
								else
								{
									// -1.222 is -2.75 / 2.25, matching the band edges as above.
									if (ppX < ppXminmax)
										gl.glTranslatef((ppXminmax-ppX)/2.25f, -1.222f, 0.0f);
									else 
										if (ppX > 280.0f-ppXminmax)
											gl.glTranslatef((280.0f-ppXminmax-ppX)/2.25f, -1.222f, 0.0f);
										else
											gl.glTranslatef(0.0f, -1.222f, 0.0f);
								}
							}
							else if (ltype == 2) 
							{
								if (ppY <= 7.25f)
								{
									if (ppX < ppXminmax)
										gl.glTranslatef((ppXminmax-ppX)/2.25f, (ppY-10.0f)/2.25f, 0.0f);
									else 
										if (ppX > 40.0f-ppXminmax)
											gl.glTranslatef((40.0f-ppXminmax-ppX)/2.25f, (ppY-10.0f)/2.25f, 0.0f);
										else
											gl.glTranslatef(0.0f, (ppY-10.0f)/2.25f, 0.0f);
								}
								else
								if (ppY >= 267.25f)
								{
									if (ppX < ppXminmax)
										gl.glTranslatef((ppXminmax-ppX)/2.25f, (ppY-270.0f)/2.25f, 0.0f);
									else 
										if (ppX > 40.0f-ppXminmax)
											gl.glTranslatef((40.0f-ppXminmax-ppX)/2.25f, (ppY-270.0f)/2.25f, 0.0f);
										else
											gl.glTranslatef(0.0f, (ppY-270.0f)/2.25f, 0.0f);
								}
								else
								{
									if (ppX < ppXminmax)
										gl.glTranslatef((ppXminmax-ppX)/2.25f, -1.222f, 0.0f);
									else 
										if (ppX > 40.0f-ppXminmax)
											gl.glTranslatef((40.0f-ppXminmax-ppX)/2.25f, -1.222f, 0.0f);
										else
											gl.glTranslatef(0.0f, -1.222f, 0.0f);
								}
							}
							// The bubble holds frame 36 until count 261 (6*43+3), then advances
							// one frame per 3 counts. The last count, 299, gives 36 + 38/3 = 48.
							if (bolla_frame_count <= 6*43+3*1)
							o_pp.draw(gl, 36, false);
							else
							o_pp.draw(gl, 36+(bolla_frame_count-6*43-3*1)/3, false);
							gl.glPopMatrix();
							// The bubble timer stops while paused, so the bubble lasts 300
							// unpaused frames before it resets and ends.
							if (!controller.game_pause)
							{
							bolla_frame_count++;
							if (bolla_frame_count == 50*6)
							{
							bolla_frame_count = 0; ppBolla = false;
							}
							}
						}
						if (ppIce)
						{
							gl.glPushMatrix();
							gl.glScalef(0.2f, 0.2f, 0.0f);
							// The ice overlay always uses the ltype 2 limits (width 40, edges 7.25
							// and 267.25) whatever ltype is. Here -1.375 is -2.75 / 2.
							if (ppY <= 7.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/2.0f, (ppY-10.0f)/2.0f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/2.0f, (ppY-10.0f)/2.0f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-10.0f)/2.0f, 0.0f);
							}
							else
							if (ppY >= 267.25f)
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/2.0f, (ppY-270.0f)/2.0f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/2.0f, (ppY-270.0f)/2.0f, 0.0f);
									else
										gl.glTranslatef(0.0f, (ppY-270.0f)/2.0f, 0.0f);
							}
							else
							{
								if (ppX < ppXminmax)
									gl.glTranslatef((ppXminmax-ppX)/2.0f, -1.375f, 0.0f);
								else 
									if (ppX > 40.0f-ppXminmax)
										gl.glTranslatef((40.0f-ppXminmax-ppX)/2.0f, -1.375f, 0.0f);
									else
										gl.glTranslatef(0.0f, -1.375f, 0.0f);
							}
							o_pp.draw(gl, ppIceIndex, !direction);
							gl.glPopMatrix();
						}
					}
				}



}
