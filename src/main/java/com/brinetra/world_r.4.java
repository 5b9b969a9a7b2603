package com.brinetra;

import android.opengl.GLSurfaceView;
import javax.microedition.khronos.opengles.GL10;

// data format:
// { pos.x, pos.y, loop, frame, timer}

public class world_r implements GLSurfaceView.Renderer {

	boolean ppDead;
	boolean ppLevelEnd;
	
	float ratio;
	ctrl controller;
	world_o w_o;
	world_bg w_bg;

	world_u w_u;

	boolean game_over_continue;

	float ppX; 
	float ppXminmax;
	float ppY;
	int pause_count;
	o_a01 o_a01;
	o_a02 o_a02;
	float[][] cA02;
	o_a03 o_a03;
	float[][] cA03;
	float[][] cA01;

	/**
	 * Draws the background as two columns of tiles 2 units apart. The left column uses tile
	 * indices 0..13 and the right column uses the same index + 14. Between ppY 7.25 and 267.25 the
	 * tiles step one index per 20 units of ppY, giving 13 steps. Outside that range the first or
	 * last pair is pinned.
	 */
	private void DrawBG2(GL10 gl, boolean playerDead) {
		// The horizontal view is clamped at ppXminmax and at 40 - ppXminmax. Between those limits
		// the background shifts 0.1 per unit of ppX.
		if (ppX <= ppXminmax) {

			if (ppY <= 7.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, 0.0f, 0.0f);
				w_bg.draw(gl, 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 0.0f, 0.0f);
				w_bg.draw(gl, 0, playerDead);
				gl.glPopMatrix();
			} else if (ppY >= 267.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, 0.0f, 0.0f);
				w_bg.draw(gl, 27, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 0.0f, 0.0f);
				w_bg.draw(gl, 13, playerDead);
				gl.glPopMatrix();
			} else if (ppY <= 27.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, -(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, -(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 0, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, 2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 15, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 1, playerDead);
				gl.glPopMatrix();
			} else {
				// Example: ppY 57.25 gives base index 50 / 20 = 2 and offset (50 % 20) / 10 = 1.
				// Tiles 2 and 16 sit at -1, and tiles 3 and 17 sit at +1.
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, -(((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl,
						(int) ((ppY - 7.25f) / 20) + 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, -(((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20),
						playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, 2 - (((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1
						+ 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 2 - (((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1,
						playerDead);
				gl.glPopMatrix();
			}

		}

		else if (ppX >= 40f - ppXminmax) {
			if (ppY <= 7.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 0, playerDead);
				gl.glPopMatrix();
			} else if (ppY >= 267.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 27, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 13, playerDead);
				gl.glPopMatrix();
			} else if (ppY <= 27.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, -(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, -(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 0, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 15, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 1, playerDead);
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, -(((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl,
						(int) ((ppY - 7.25f) / 20) + 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, -(((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20),
						playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 2 - (((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1
						+ 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 2 - (((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1,
						playerDead);
				gl.glPopMatrix();
			}

		} else {
			if (ppY <= 7.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						0.0f, 0.0f);
				w_bg.draw(gl, 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						0.0f, 0.0f);
				w_bg.draw(gl, 0, playerDead);
				gl.glPopMatrix();
			} else if (ppY >= 267.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						0.0f, 0.0f);
				w_bg.draw(gl, 27, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						0.0f, 0.0f);
				w_bg.draw(gl, 13, playerDead);
				gl.glPopMatrix();
			} else if (ppY <= 27.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						-(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						-(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 0, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 15, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 1, playerDead);
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						-(((ppY - 7.25f) % 20) / 10), 0.0f);
				w_bg.draw(gl,
						(int) ((ppY - 7.25f) / 20) + 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						-(((ppY - 7.25f) % 20) / 10), 0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20),
						playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						2 - (((ppY - 7.25f) % 20) / 10), 0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1
						+ 14, playerDead);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						2 - (((ppY - 7.25f) % 20) / 10), 0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1,
						playerDead);
				gl.glPopMatrix();
			}
		}

	}

	private void DrawGamePauseBG(GL10 gl) {
		// When ppXminmax is above 20 the view gets three copies of sprite 46 at -2, 0 and 2.
		// Otherwise it gets two copies at -1 and 1.
		if (ppXminmax > 20f) {
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			gl.glPushMatrix();
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		} else {
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		}
		// Sprite 47 blinks, showing for counts 30..59. At 60 the counter is set to -1 so the
		// increment below restarts it at 0, making a 61-frame cycle.
		if (pause_count >= 30 && pause_count < 60) {
			gl.glPushMatrix();
			gl.glScalef(0.25f, 0.25f, 0.0f);
			w_o.draw(gl, 47);
			gl.glPopMatrix();

		} else if (pause_count == 60)
			pause_count = -1;

		pause_count++;

	}

	private void DrawGameOverBG(GL10 gl) {
		if (ppXminmax > 20f) {
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			gl.glPushMatrix();
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
		} else {
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			w_o.draw(gl, 46);
			gl.glPopMatrix();

		}

		// Scaling comes before translating, so the shift of 1 becomes 0.25 on screen.
		gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);

		gl.glTranslatef(1.0f, 0.0f, 0.0f);
		w_o.draw(gl, 49);
		gl.glPopMatrix();
		gl.glPushMatrix();
		gl.glScalef(0.25f, 0.25f, 0.0f);
	
		gl.glTranslatef(-1.0f, 0.0f, 0.0f);
		w_o.draw(gl, 50);
		gl.glPopMatrix();

		if (game_over_continue) {
			gl.glPushMatrix();
			w_o.draw(gl, 51);
			gl.glPopMatrix();

		}
	}

	/**
	 * Each entry follows the { x, y, loop, frame, timer } layout. A null array draws and advances
	 * nothing.
	 */
	private void DrawA01(GL10 gl) {
		if (cA01 != null) {
			for (int i = cA01.length - 1; i >= 0; i--) {
				// Entries farther than 2 * ppXminmax from ppX are not drawn, but they are still
				// animated below.
				if (Math.abs(ppX - cA01[i][0]) < 2f * (ppXminmax)) {
					gl.glPushMatrix();
					// A scale of 0.2 with halved offsets nets 0.1 per world unit, matching the 0.1
					// scale in DrawA02. An entry 10 units from ppX is drawn 1.0 off centre, and y
					// = 10 maps to height 0.
					gl.glScalef(0.2f, 0.2f, 0.0f);
					// These are the same view clamps as the background, but against a width of
					// 280.
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax - cA01[i][0]) / 2,
								(cA01[i][1] - 10) / 2, 0f);
					} else if (ppX >= 280f - ppXminmax) {
						gl.glTranslatef(
								(280f - cA01[i][0] - ppXminmax) / 2,
								(cA01[i][1] - 10) / 2, 0f);
					}

					else {
						gl.glTranslatef((ppX - cA01[i][0]) / 2,
								(cA01[i][1] - 10) / 2, 0f);
					}

					o_a01.draw(gl, (int) cA01[i][3]);
					gl.glPopMatrix();
				}
			}

			// Animation freezes while the player is dead, at level end or while paused. Drawing
			// above still happens.
			if ((!(ppDead || ppLevelEnd))&&!controller.game_pause) {
				// The loop counts down, so if a removal shifts later entries, none of the
				// unvisited ones is skipped.
				for (int i = cA01.length - 1; i >= 0; i--) {
					cA01[i][4] += 1.0f;
					// The frame advances every second tick through frames 0..11, so a looping
					// cycle takes 24 ticks. The frame must be whole and below 12, otherwise the ==
					// test never matches and the entry never loops or is removed.
					if (cA01[i][4] % 2 == 0) {
						cA01[i][3] = cA01[i][3] + 1f;
						if (cA01[i][3] == 12f) {
							// A loop value of exactly 1 restarts the animation. Any other value
							// removes the entry.
							if (cA01[i][2] == 1f) {
								cA01[i][3] = 0f;
								cA01[i][4] = 0f;
							} else
								w_u.Anim01RemoveAt(this, i);

						}
					}

				}
			}
		}
	}

	private void DrawA02(GL10 gl) {
		if (cA02 != null) {
			for (int i = cA02.length - 1; i >= 0; i--) {
				if (Math.abs(ppX - cA02[i][0]) < 2f * (ppXminmax)) {
					gl.glPushMatrix();
					gl.glScalef(0.1f, 0.1f, 0.0f);
					if (ppX <= ppXminmax) {
						gl.glTranslatef(ppXminmax - cA02[i][0],
								cA02[i][1] - 10, 0f);
					} else if (ppX >= 280f - ppXminmax) {
						gl.glTranslatef(
								(280f - cA02[i][0] - ppXminmax),
								cA02[i][1] - 10, 0f);
					}

					else {
						gl.glTranslatef(ppX - cA02[i][0],
								cA02[i][1] - 10, 0f);
					}

					o_a02.draw(gl, (int) cA02[i][3]);
					gl.glPopMatrix();
				}
			}

			if ((!(ppDead || ppLevelEnd))&&!controller.game_pause) {
				for (int i = cA02.length - 1; i >= 0; i--) {
					cA02[i][4] += 1.0f;
					// The frame advances every second tick through frames 0..6, so a cycle takes
					// 14 ticks.
					if (cA02[i][4] % 2 == 0) {
						cA02[i][3] = cA02[i][3] + 1f;
						if (cA02[i][3] == 7f) {
							if (cA02[i][2] == 1f) {
								cA02[i][3] = 0f;
								cA02[i][4] = 0f;
							} else
								w_u.Anim02RemoveAt(this, i);

						}
					}

				}
			}
		}
	}

	private void DrawA03(GL10 gl) {
		if (cA03 != null) {
			// Unlike A01 and A02, every entry is drawn with no distance check.
			for (int i = cA03.length - 1; i >= 0; i--) {

				gl.glPushMatrix();
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if (ppX <= ppXminmax) {
					gl.glTranslatef(
							(ppXminmax - cA03[i][0]) / 2,
							(cA03[i][1] - 10) / 2, 0f);
				} else if (ppX >= 280f - ppXminmax) {
					gl.glTranslatef(
							(280f
									- cA03[i][0] - ppXminmax) / 2,
							(cA03[i][1] - 10) / 2, 0f);
				} else {
					gl.glTranslatef((ppX - cA03[i][0]) / 2,
							(cA03[i][1] - 10) / 2, 0f);
				}
				o_a03.draw(gl, (int) cA03[i][3]);
				gl.glPopMatrix();

			}

			if ((!(ppDead || ppLevelEnd))&&!controller.game_pause) {
				for (int i = cA03.length - 1; i >= 0; i--) {
					cA03[i][4] += 1.0f;
					// The timer only ever holds whole numbers here, so this test always passes.
					// The frame advances every tick through frames 0..10, so a cycle takes 11
					// ticks.
					if (cA03[i][4] % 1 == 0) {
						cA03[i][4] = 0f;
						cA03[i][3] = cA03[i][3] + 1f;
					}
					if (cA03[i][3] == 11f) {
						if (cA03[i][2] == 1f) {
							cA03[i][3] = 0f;
							cA03[i][4] = 0f;
						} else
							w_u.Anim03RemoveAt(this, i);

					}

				}
			}

		}
	}

}
