/*
 * Renders an animated OpenGL ES 1.x intro and menu screen: a paced frame loop draws a two-row
 * scenery, two walking figures, a heart burst, a UFO that lifts one figure away, and a title,
 * buttons and sliding help, options and play panels. onSurfaceCreated loads both sprite sets'
 * textures and sets blend and depth state, onSurfaceChanged builds the projection and pixel
 * measures from the surface size, and onDrawFrame advances every animation one step and draws it.
 * All progress lives in instance fields that the draw methods read and change, so one animation's
 * end starts the next: the walk's end starts the hearts and the UFO, the UFO's stop ends the
 * hearts and grows the beam, the full beam starts the lift, and the lift's end retracts the beam.
 * Which panels show depends on status, which this class changes only in its slide timer.
 */
package com.brinetra;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Each callback runs on the GL thread, and the busy wait in onDrawFrame blocks that thread between
 * frames.
 */
public class _intro_r implements GLSurfaceView.Renderer {

	/**
	 * Used only for its gamesound player, which gets the step, UFO, abduction and dummy sounds.
	 */
	_intro activity;
	
	_intro_bg _intro_bg;
	/**
	 * Both sprite sets draw an image chosen by an integer index; their textures are loaded in
	 * onSurfaceCreated.
	 */
	_intro_o _intro_o;
	
	/**
	 * Start of the current frame in System.nanoTime units, the reference for the frame pacing
	 * wait.
	 */
	long startTime;
	
	int width;
	int height;
	/**
	 * width/height in pixels; 0 until onSurfaceChanged runs.
	 */
	float ratio;
	
	/**
	 * Field initializers, myutility included, run before this body, so every field already has its
	 * start value here.
	 */
	public _intro_r(Context context) {
	
		// The Context must be the _intro activity; anything else makes this cast throw
		// ClassCastException.
		activity = (_intro)context;
		_intro_bg = new _intro_bg();
		_intro_o = new _intro_o();
		
		startTime = System.nanoTime();
		
	}

	int status = 0;
	/*
	 * status = 0 : title and "touch" message
	 * status = 1 : main menu
	 * status = 2, 3, 4 : help, options and play panels sliding in
	 * status = 5, 6, 7 : help, options and play panels shown
	 * status = 8, 9, 10 : help, options and play panels sliding out
	 * status = 101, 102, 103 : selected game screen
	 */
	
	@Override
	public void onDrawFrame(GL10 gl) {
		
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		// Replace the current matrix with the identity matrix and start drawing
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		// The camera at z −5 looks toward +z with y up, so world +x is drawn toward the left of
		// the screen, and with the frustum set in onSurfaceChanged the z 0 plane covers x
		// −ratio..ratio and y −1..1.
		gl.glLoadIdentity();
		
		// Camera
		GLU.gluLookAt(gl, 0.0f, 0.0f, -5.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f);
					
		
		// Attendo che sia trascorso il tempo del frame (~30 fps)
		while(System.nanoTime()-startTime < 33333333L);
		// The new start is taken after the wait, so consecutive frames are at least 33,333,333 ns
		// apart, about 30 per second; the wait spins rather than sleeping.
		startTime = System.nanoTime();
		
		// Draw the model
		DrawBG(gl, false);
		
		// Call order is the layering: the transforms here place every sprite at z 0, and GL_LEQUAL
		// lets an equal depth pass, so each later call covers earlier ones; back scenery first,
		// then beam, figures, hearts and UFO, the front scenery, and the menu and panels last.
		if (ufoStatus == 2)
			DrawUfoLaser(gl, true);
		if (ufoStatus == 3)
			DrawUfoLaser(gl, false);
		DrawPPanim(gl);
		DrawPPFanim(gl);
		// heartAnimStatus is 1 once the walk ends and 2 once the UFO has stopped; the UFO is drawn
		// only when it is above 0, so it never appears before the figures arrive.
		if (heartAnimStatus == 1)
			heartAnimation(gl, false);
		if (heartAnimStatus == 2)
			heartAnimation(gl, true);
		if (heartAnimStatus > 0)
			DrawUfo(gl);
		DrawMsg(gl);
		DrawBG(gl, true);
		DrawTouch(gl);
		DrawButtons(gl);
		DrawTitolo(gl);
		DrawBGgray(gl);
		DrawHelpBG(gl);
		DrawHelpPages(gl);
		DrawPlayBG(gl);
		DrawOptionsBG(gl);
		DrawOptionShowJoystick(gl);
		DrawOptionSoundsFX(gl);
		// Slide timer: panels are drawn with animBG_count 1..15 and the increment that reaches 16
		// ends the slide, so each slide takes 15 frames. Example: status 3 at count 15 becomes
		// count 16, then count 1 and status 6; status 9 at count 15 returns to status 1.
		if ((status >= 2 && status <= 4) || (status >= 8 && status <= 10) ) {
			animBG_count++;
			if (animBG_count == animBG_max) {
				animBG_count = 1;
				if (status >= 2 && status <= 4)
					status += 3; //  = 5, 6, 7
				else if (status >= 8 && status <= 10) {
					status = 1;
					help_page = 1; // reset pagina help
					opt_page = 1; // reset pagina opzioni
				}
			}
		}
		
	}

	/**
	 * Walks the first figure in from beyond the edge. Its sprite-space x (ppXminmax−ppX)/1.75
	 * becomes world x 0.1·(ppXminmax−ppX) after the 0.175 scale; with ppX at −5 that is ratio+0.5,
	 * just outside the visible ±ratio. ppX grows 0.15 per frame until sprite-space x reaches 2.5
	 * (world 0.4375). Example: ratio 1.5 gives ppXminmax 15, start x 11.43, and about 105 frames
	 * to arrive.
	 */
	private void DrawPPanim(GL10 gl) {
		
		if ((ppXminmax-ppX)/1.75f > 2.5f) {
			ppX+=ppXspeedW;	
			// The test is repeated after the step so the arrival frame snaps the figure to its
			// stop instead of passing it.
			if ((ppXminmax-ppX)/1.75f > 2.5f) {
				count0++;
				// Walk frames advance every 2 frames through 57..62, 63 wrapping to 57, so one
				// walk cycle is 12 frames with a step sound on 58 and on 61.
				if (count0>=pp_speed_anim_w) {
					count0 = 0;
					ipp++;
					if (ipp==58)
						activity.gamesound.PlayPPwalkStep1();
					else if (ipp==61)
						activity.gamesound.PlayPPwalkStep2();
					if (ipp==63) {
						ipp = 57;
					}
				}
					
			} else {
				// 7.0·0.625 = 4.375 = 2.5·1.75, the stop distance in unscaled units; setting
				// heartAnimStatus to 1 starts the hearts and, through onDrawFrame, the UFO.
				ppX=ppXminmax-7.0f*0.625f;
				ipp=56; // fermo
				heartAnimStatus = 1;
			}
		}
		
		// UFO phases override the standing frame: 34 in phase 1, 35 in phase 2, 36 in phase 5; in
		// phases 3 and 4 ipp keeps 35 because the walk has already stopped.
		if (ufoStatus == 1)
			ipp = 34;
		else if (ufoStatus == 2)
			ipp = 35;
		else if (ufoStatus == 5)
			ipp = 36;
		
		// disegna personaggio
		gl.glPushMatrix();
		// A z scale of 0 flattens the sprite onto z 0; the translate is in scaled units, so world
		// y is 0.1·(ppY−10), −0.625 for ppY 3.75.
		gl.glScalef(0.175f, 0.175f, 0.0f);
		gl.glTranslatef((ppXminmax-ppX)/1.75f, (ppY-10.0f)/1.75f, 0.0f);
		// The flag flips once the UFO's world x (0.1·ufoX) passes 0.45, just beyond this figure's
		// stop at 0.4375.
		if (ufoX > 4.5f)
			_intro_o.draw(gl, ipp, true);
		else
			_intro_o.draw(gl, ipp, false);
		gl.glPopMatrix();
		
	}
	/**
	 * Same walk on the other side: sprite-space x −(ppXminmax−ppfX)/1.75 rises toward −2.5 at the
	 * same speed and from the same start, so both figures arrive on the same frame; walk frames
	 * loop 64..69 and 63 is the standing frame.
	 */
	private void DrawPPFanim(GL10 gl) {

		if (-((ppXminmax-ppfX)/1.75f) < -2.5f) {
			ppfX+=ppXspeedW;	
			if (-((ppXminmax-ppfX)/1.75f) < -2.5f) {
				count1++;
				if (count1>=pp_speed_anim_w) {
					count1 = 0;
					ippf++;
					if (ippf==70) {
						ippf = 64;
					}
				}
			} else {
				ppfX=ppXminmax-7.0f*0.625f;
				ippf=63; // fermo
			}
		}
		
		// The lift raises world y 0.1·(ppfY−10) by 0.02 per frame from −0.625 until ppfY passes
		// 15, world 0.5, the UFO's height, about 57 frames; ppfY 30 then puts the figure at world
		// 2.0, above the ±1 visible range, and ufoStatus 3 starts the beam shrinking.
		if (ppFabduct) {
			ppfY+=0.2f;
			if (ppfY>(7.0f+8.0f)) {
				ppfY=30.0f;
				ppFabduct = false;
				ufoStatus = 3;
			}
		}
		
		// disegna personaggio
		if (ppFabduct)
			ippf=38;
		gl.glPushMatrix();
		gl.glScalef(0.175f, 0.175f, 0.0f);
		gl.glTranslatef(-((ppXminmax-ppfX)/1.75f), (ppfY-10.0f)/1.75f, 0.0f);
		_intro_o.draw(gl, ippf, true);
		gl.glPopMatrix();
		
	}
	/**
	 * At most one caption per frame, tested in order: 77 in UFO phase 1, 78 during the lift, 79 in
	 * phase 5; no caption otherwise.
	 */
	private void DrawMsg(GL10 gl) {

		if (ufoStatus == 1) {
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			_intro_o.draw(gl, 77, false);
			gl.glPopMatrix();
		} else if (ppFabduct) {
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			_intro_o.draw(gl, 78, false);
			gl.glPopMatrix();
		} else if (ufoStatus == 5) {
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			_intro_o.draw(gl, 79, false);
			gl.glPopMatrix();
		}
		
	}

	/**
	 * Drives the heart burst only through the calls onDrawFrame makes for values 1 and 2.
	 */
	int heartAnimStatus = 0; // 0 = none, 1 = hearts looping, 2 = hearts ending
	/**
	 * Negative counts stagger the hearts: each counts up one per frame and is drawn only above 0,
	 * so heart4 first shows after 5 frames and heart1 after 20.
	 */
	int heart1 = -20;
	int heart2 = -10;
	int heart3 = -15;
	int heart4 = -5;
	int heart5 = -20;
	int heart6 = -10;
	int heart7 = -15;
	final int hspeed1 = 20;
	/**
	 * Half of the heart cycle: a heart grows for counts 1..10 and shrinks for 11..19.
	 */
	final float hspeed2 = 10.0f;
	/**
	 * ending ends the loop. A heart whose count is at or below 1 is pinned to 0 and no longer
	 * drawn, so hearts already showing finish their current cycle and hearts still waiting never
	 * appear.
	 */
	private void heartAnimation(GL10 gl, boolean ending) {
		
		// Animo se già ho iniziato (scala e spostamento)
		if (ending && heart1 <= 1)
			heart1 = 0;
		else this.heart1++;
		if (ending && this.heart2 <= 1)
			this.heart2 = 0;
		else this.heart2++;
		if (ending && this.heart3 <= 1)
			this.heart3 = 0;
		else this.heart3++;
		if (ending && this.heart4 <= 1)
			this.heart4 = 0;
		else this.heart4++;
		if (ending && this.heart5 <= 1)
			this.heart5 = 0;
		else this.heart5++;
		if (ending && this.heart6 <= 1)
			this.heart6 = 0;
		else this.heart6++;
		if (ending && this.heart7 <= 1)
			this.heart7 = 0;
		else this.heart7++;
		
		// Scale s = scale1·h/10 (or with 20−h) and translate t = offset·10/h combine to a world
		// position s·t = 0.05·offset that does not depend on h, so each heart swells and shrinks
		// in place. Example for heart1: at h 5 scale 0.025 and translate 6, at h 10 scale 0.05 and
		// translate 3, world x 0.15 both times. The >0 guard and 20−h ≥ 1 keep both divisors
		// non-zero.
		if (heart1 > 0) {
			gl.glPushMatrix();
			if (heart1 <= hspeed2) // first half grows, second half shrinks
				gl.glScalef(((scale1*heart1)/hspeed2), ((scale1*heart1)/hspeed2), 0.0f);
			else
				gl.glScalef(((scale1*(20-heart1))/hspeed2), ((scale1*(20-heart1))/hspeed2), 0.0f);
			if (heart1 <= hspeed2)
				gl.glTranslatef(((3.0f+0.0f)/heart1)*hspeed2, ((0.0f+0.0f)/heart1)*hspeed2, 0.0f); // heart1
			else
				gl.glTranslatef(((3.0f+0.0f)/(20-heart1))*hspeed2, ((0.0f+0.0f)/(20-heart1))*hspeed2, 0.0f); // heart1
			_intro_o.draw(gl, 40, false);
			gl.glPopMatrix();
			// Count 19, drawn at scale 0.005, wraps to 1, making a 19-frame loop.
			if (heart1==19) heart1 = 1;
		}
		
		if (heart2 > 0) {
			gl.glPushMatrix();
			if (heart2 <= hspeed2)
				gl.glScalef(((scale1*heart2)/hspeed2), ((scale1*heart2)/hspeed2), 0.0f);
			else
				gl.glScalef(((scale1*(20-heart2))/hspeed2), ((scale1*(20-heart2))/hspeed2), 0.0f);
			if (heart2 <= hspeed2)
				gl.glTranslatef(((-3.0f+0.0f)/heart2)*hspeed2, ((0.0f+0.0f)/heart2)*hspeed2, 0.0f); // heart2
			else
				gl.glTranslatef(((-3.0f+0.0f)/(20-heart2))*hspeed2, ((0.0f+0.0f)/(20-heart2))*hspeed2, 0.0f); // heart2
			_intro_o.draw(gl, 40, false);
			gl.glPopMatrix();
			if (heart2==19) heart2 = 1;
		}
		
		// World anchors by the 0.05·offset rule: heart2 (−0.15, 0), heart3 (0.3, −0.2), heart4 (0,
		// −0.2), heart5 (−0.3, −0.2), heart6 (0.15, −0.4), heart7 (−0.15, −0.4).
		if (heart3 > 0) {
			gl.glPushMatrix();
			if (heart3 <= hspeed2)
				gl.glScalef(((scale1*heart3)/hspeed2), ((scale1*heart3)/hspeed2), 0.0f);
			else
				gl.glScalef(((scale1*(20-heart3))/hspeed2), ((scale1*(20-heart3))/hspeed2), 0.0f);
			if (heart3 <= hspeed2)
				gl.glTranslatef(((6.0f+0.0f)/heart3)*hspeed2, ((-4.0f+0.0f)/heart3)*hspeed2, 0.0f); // heart3
			else
				gl.glTranslatef(((6.0f+0.0f)/(20-heart3))*hspeed2, ((-4.0f+0.0f)/(20-heart3))*hspeed2, 0.0f); // heart3
			_intro_o.draw(gl, 40, false);
			gl.glPopMatrix();
			if (heart3==19) heart3 = 1;
		}
		
		if (heart4 > 0) {
			gl.glPushMatrix();
			if (heart4 <= hspeed2)
				gl.glScalef(((scale1*heart4)/hspeed2), ((scale1*heart4)/hspeed2), 0.0f);
			else
				gl.glScalef(((scale1*(20-heart4))/hspeed2), ((scale1*(20-heart4))/hspeed2), 0.0f);
			if (heart4 <= hspeed2)
				gl.glTranslatef(((0.0f+0.0f)/heart4)*hspeed2, ((-4.0f+0.0f)/heart4)*hspeed2, 0.0f); // heart4
			else
				gl.glTranslatef(((0.0f+0.0f)/(20-heart4))*hspeed2, ((-4.0f+0.0f)/(20-heart4))*hspeed2, 0.0f); // heart4
			_intro_o.draw(gl, 40, false);
			gl.glPopMatrix();
			if (heart4==19) heart4 = 1;
		}
		
		if (heart5 > 0) {
			gl.glPushMatrix();
			if (heart5 <= hspeed2)
				gl.glScalef(((scale1*heart5)/hspeed2), ((scale1*heart5)/hspeed2), 0.0f);
			else
				gl.glScalef(((scale1*(20-heart5))/hspeed2), ((scale1*(20-heart5))/hspeed2), 0.0f);
			if (heart5 <= hspeed2)
				gl.glTranslatef(((-6.0f+0.0f)/heart5)*hspeed2, ((-4.0f+0.0f)/heart5)*hspeed2, 0.0f); // heart5
			else
				gl.glTranslatef(((-6.0f+0.0f)/(20-heart5))*hspeed2, ((-4.0f+0.0f)/(20-heart5))*hspeed2, 0.0f); // heart5
			_intro_o.draw(gl, 40, false);
			gl.glPopMatrix();
			if (heart5==19) heart5 = 1;
		}
		
		if (heart6 > 0) {
			gl.glPushMatrix();
			if (heart6 <= hspeed2)
				gl.glScalef(((scale1*heart6)/hspeed2), ((scale1*heart6)/hspeed2), 0.0f);
			else
				gl.glScalef(((scale1*(20-heart6))/hspeed2), ((scale1*(20-heart6))/hspeed2), 0.0f);
			if (heart6 <= hspeed2)
				gl.glTranslatef(((3.0f+0.0f)/heart6)*hspeed2, ((-8.0f+0.0f)/heart6)*hspeed2, 0.0f); // heart6
			else
				gl.glTranslatef(((3.0f+0.0f)/(20-heart6))*hspeed2, ((-8.0f+0.0f)/(20-heart6))*hspeed2, 0.0f); // heart6
			_intro_o.draw(gl, 40, false);
			gl.glPopMatrix();
			if (heart6==19) heart6 = 1;
		}
		
		if (heart7 > 0) {
			gl.glPushMatrix();
			if (heart7 <= hspeed2)
				gl.glScalef(((scale1*heart7)/hspeed2), ((scale1*heart7)/hspeed2), 0.0f);
			else
				gl.glScalef(((scale1*(20-heart7))/hspeed2), ((scale1*(20-heart7))/hspeed2), 0.0f);
			if (heart7 <= hspeed2)
				gl.glTranslatef(((-3.0f+0.0f)/heart7)*hspeed2, ((-8.0f+0.0f)/heart7)*hspeed2, 0.0f); // heart7
			else
				gl.glTranslatef(((-3.0f+0.0f)/(20-heart7))*hspeed2, ((-8.0f+0.0f)/(20-heart7))*hspeed2, 0.0f); // heart7
			_intro_o.draw(gl, 40, false);
			gl.glPopMatrix();
			if (heart7==19) heart7 = 1;
		}
		
		
	}

	/**
	 * Runs the UFO through phases 0 waiting, 1 flying in, 2 stopped while the beam grows and the
	 * lift runs, 3 beam shrinking, 4 flying out, 5 past the far edge. This method moves it only in
	 * phases 0, 1 and 4; DrawPPFanim sets 3 and DrawUfoLaser sets 4, and nothing leaves 5. World
	 * position is (0.1·ufoX, 0.5).
	 */
	private void DrawUfo(GL10 gl) {

		// ufoX −100 marks an unplaced UFO, so on the first call this test fails unless ratio
		// exceeds 9.2; the position is then set to −ppXminmax−8 (world −ratio−0.8), and phase 1
		// begins once the UFO has moved past that start.
		if (ufoStatus == 0) // no UFO
			if (ufoX > -ppXminmax-8.0f) {
				ufoStatus = 1; // inizializza UFO
				
				activity.gamesound.PlayUfo(); // Avvia il suono del ufo
				
			}
		
		// movimento UFO
		if (ufoX==-100.0f)
			ufoX=-ppXminmax-8.0f; // inizializza UFO
		else if (ufoStatus <= 1) {
			ufoX+=0.15f;	
			// Stops at −4.25, world −0.425, the x where DrawUfoLaser anchors the beam; with ratio
			// 1.5 the trip from −23 takes about 125 frames.
			if (ufoX > -4.25f) {
				ufoX = -4.25f;
				ufoStatus = 2;
				
				activity.gamesound.PlayUfoAbduction(true);
				
				heartAnimStatus = 2;
			}
		} else if (ufoStatus == 4) {
			ufoX+=0.15f;	
			// ppXminmax+5 is world ratio+0.5, just past the visible edge, where phase 5 stops the
			// movement and the UFO sound.
			if (ufoX > (ppXminmax+5.0f)) {
				ufoStatus = 5;
				activity.gamesound.FinishPlayUfo(); // Termino il suono del ufo
			}
		}
		
		// UFO
		gl.glPushMatrix();
		// Four layers share one transform, each covering the last: 76 in phases 2 and 3 or 75
		// otherwise, then 70, 80 and the current LED frame.
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef(ufoX/4.0f, 5.0f/4.0f, 0.0f);
		if (ufoStatus==2 || ufoStatus==3)
			_intro_o.draw(gl, 76, false); // ufo beam
		else
			_intro_o.draw(gl, 75, false); // ufo
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef(ufoX/4.0f, 5.0f/4.0f, 0.0f);
		_intro_o.draw(gl, 70, false);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef(ufoX/4.0f, 5.0f/4.0f, 0.0f);
		_intro_o.draw(gl, 80, false);
		gl.glPopMatrix();
		
		// LEDS
		ufoLed++;
		// LED frames 71..74 each last 10 frames; reaching 75 returns to 71 and restarts the
		// counter, so ufoLed never passes 40.
		if (ufoLed%10==0) {
			ufoLedIndex++;
			if (ufoLedIndex==75) {
				ufoLedIndex = 71;
				ufoLed = 0;
			}
		}
		gl.glPushMatrix();
		gl.glScalef(0.4f, 0.4f, 0.0f);
		gl.glTranslatef(ufoX/4.0f, 5.0f/4.0f, 0.0f);
		_intro_o.draw(gl, ufoLedIndex, false); // ufo leds
		gl.glPopMatrix();
		
	}
	int ufolaser_Wcount = 2, ufolaser_Hcount = 0;
	final int ufolaser_Wspeed = 2;
	final int ufolaser_Hspeed = 6;
	/**
	 * on grows the beam: height +6 per frame from 0 to 120 (20 frames), then width +2 from 2 to 50
	 * (24 frames), then it flags the abduction every frame. off shrinks the width back to 2, then
	 * the height to 0.
	 */
	private void DrawUfoLaser(GL10 gl, boolean on) {

		// The height is raised before drawing, so the first drawn frame already has Hcount 6 and
		// the y divisor below is never 0 in this phase.
		if (on) {
			if (ufolaser_Hcount < 120) // altezza fino a 120
				ufolaser_Hcount+=ufolaser_Hspeed;
			else if (ufolaser_Wcount < 50) // larghezza fino a 50
				ufolaser_Wcount+=ufolaser_Wspeed;
			else
				ppFabduct = true; 
		} else { // off
			if (ufolaser_Wcount > 2) {
				ufolaser_Wcount-=ufolaser_Wspeed;
			} else { // 2
				if (ufolaser_Hcount > 0) {
					ufolaser_Hcount-=ufolaser_Hspeed;
					// Hcount falls from 120 in steps of 6 and lands exactly on 0; returning here
					// skips the draw whose translate divides by Hcount, and phase 4 sends the UFO
					// away.
					if (ufolaser_Hcount==0) {
						ufoStatus=4;
						
						activity.gamesound.PlayUfoAbduction(false);
						return;
					}
				}
			}
		}
			
		// Laser
		gl.glPushMatrix();
		// Width scale is 0.005·W and height 0.005·H; the translate divides them back out, so world
		// x stays −0.425 under the stopped UFO and the origin's world y is 0.4−0.005·H, 0.37 at H
		// 6 and −0.2 at H 120.
		gl.glScalef(1.0f*(0.05f*ufolaser_Wcount/10f), 1.0f*(0.05f*ufolaser_Hcount/10f), 0.0f); // numero naturale ma in formato float
		gl.glTranslatef(-85.0f/10.0f/(ufolaser_Wcount/10f), 80.0f/ufolaser_Hcount-10.0f/10.0f, 0.0f);
		_intro_o.draw(gl, 39, false);
		gl.glPopMatrix();
		
		
	}

	/**
	 * Back row when over is false (panels 2, 3, 4 at x 2, 0, −2 and sprite 55), front row (5 and 6
	 * at x ±1) when true; onDrawFrame calls it once for each, putting figures, hearts and UFO
	 * between the rows.
	 */
	private void DrawBG(GL10 gl, boolean over) {

		if (over) { // primo piano
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, 0.0f, 0.0f);
			_intro_bg.draw(gl,5);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, 0.0f, 0.0f);
			_intro_bg.draw(gl,6);
			gl.glPopMatrix();
		} else { // fondo
			
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			_intro_bg.draw(gl,2);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(0.0f, 0.0f, 0.0f);
			_intro_bg.draw(gl,3);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			_intro_bg.draw(gl,4);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(0.0f, 0.0f, 0.0f);
			_intro_o.draw(gl,55, false);
			gl.glPopMatrix();
		
		}
		
	}
	
	/**
	 * titolo_count 0..15 sets the title's y, 1.82−0.028·count, from 1.82 down to 1.40. In status 0
	 * it counts down and the title is no longer drawn once the count is 0; in later statuses it
	 * counts up to 15 and stays there, still drawn every frame.
	 */
	private void DrawTitolo(GL10 gl) {
		
		if ((status == 0 && titolo_count > 0) || (status >= 1 && titolo_count < 16)) {
			// Titolo
			gl.glPushMatrix();
			gl.glTranslatef(0.0f, 1.82f - titolo_count*0.028f, 0.0f);
			_intro_bg.draw(gl,1);
			gl.glPopMatrix();
			if (status == 0)
				titolo_count--;
			else {
				titolo_count++;
				if (titolo_count == 16)
					titolo_count--;
			}
		}

	}
	/**
	 * Also read by DrawButtons and DrawTouch, so the title slide moves the buttons and gates the
	 * blinking message.
	 */
	int titolo_count = 0;

	/**
	 * Drawn in every status and rising with the title: world y is 0.45·(−2.5+0.043·count), −1.125
	 * at count 0 and about −0.835 at 15.
	 */
	private void DrawButtons(GL10 gl) {

		gl.glPushMatrix();
		gl.glScalef(0.45f, 0.45f, 0.0f);
		gl.glTranslatef(2.0f, -2.5f+titolo_count*0.043f, 0.0f);
		_intro_o.draw(gl, 31, false);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.45f, 0.45f, 0.0f);
		gl.glTranslatef(0.0f, -2.5f+titolo_count*0.043f, 0.0f);
		_intro_o.draw(gl, 33, false);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(0.45f, 0.45f, 0.0f);
		gl.glTranslatef(-2.0f, -2.5f+titolo_count*0.043f, 0.0f);
		_intro_o.draw(gl, 32, false);
		gl.glPopMatrix();

	}
	
	int touch_count = 0;
	/**
	 * Only in status 0 once the title is down: touch_count runs 0..60 and sprite 53 shows for
	 * counts 30..59; at 60 it is set to −1 and the increment brings it to 0, so one blink cycle is
	 * 61 frames, about two seconds.
	 */
	private void DrawTouch(GL10 gl) {
		
		if (status == 0 && titolo_count == 0) {
			if (touch_count>=30 && touch_count<60) {
				// messaggio lampeggiante "touch"
				gl.glPushMatrix();
				gl.glScalef(0.25f*1.0f, 0.25f*1.0f, 0.0f);
				gl.glTranslatef(0.0f, 4.0f/4.0f, 0.0f);
				_intro_o.draw(gl, 53, false);
				gl.glPopMatrix();
			} else
				if (touch_count==60) touch_count=-1;
			touch_count++;
		}

	}
	
	/**
	 * Tiled three times at x 2, 0, −2 behind panels in statuses 2..10 and behind game screens
	 * above 100.
	 */
	private void DrawBGgray(GL10 gl) {
		
		if ((status >= 2 && status <= 10) || status > 100) {
			// Background Gray
			gl.glPushMatrix();
			gl.glTranslatef(2.0f, 0.0f, 0.0f);
			_intro_bg.draw(gl,0);
			gl.glPopMatrix();
		
			gl.glPushMatrix();
			gl.glTranslatef(0.0f, 0.0f, 0.0f);
			_intro_bg.draw(gl,0);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-2.0f, 0.0f, 0.0f);
			_intro_bg.draw(gl,0);
			gl.glPopMatrix();
		
		}
		
	}

	/**
	 * Sprite 0 at world y 0.75, only while a panel is fully shown (status 5..7).
	 */
	private void DrawBack(GL10 gl) {
		
		if (status >= 5 && status <= 7) {
			gl.glPushMatrix();
			gl.glScalef(0.25f*1.0f, 0.25f*1.0f, 0.0f);
			gl.glTranslatef(0.0f, 12.0f/4.0f, 0.0f);
			_intro_o.draw(gl, 0, false);
			gl.glPopMatrix();		
		}
		
	}
	/**
	 * animBG_count starts at 1 and is reset to 1, so every slide offset below uses counts 1..15.
	 */
	int animBG_count = 1, animBG_max = 16;
	int help_page = 1;
	/**
	 * Help panel halves at x ±1: sliding in, y = −2.0+0.1·count (−1.9 to −0.5); shown, −0.5;
	 * sliding out, −0.5−0.1·count (−0.6 to −2.0). help_page 1 draws 11/12 and 2 draws 13/14; any
	 * other value draws nothing.
	 */
	private void DrawHelpBG(GL10 gl) {
		
		if (status == 2 || status == 5 || status == 8) {
			gl.glPushMatrix();
			if (status == 2) // da vecchia a nuova
				gl.glTranslatef(1.0f, -2.0f+animBG_count*0.1f, 0.0f);
			else if (status == 8) // da nuova a vecchia
				gl.glTranslatef(1.0f, -0.5f-animBG_count*0.1f, 0.0f);
			else
				gl.glTranslatef(1.0f, -0.5f, 0.0f);
			if (help_page == 1)
				_intro_bg.draw(gl,11);
			else if (help_page == 2)
				_intro_bg.draw(gl,13);
			gl.glPopMatrix();

			gl.glPushMatrix();
			if (status == 2) // da vecchia a nuova
				gl.glTranslatef(-1.0f, -2.0f+animBG_count*0.1f, 0.0f);
			else if (status == 8) // da nuova a vecchia
				gl.glTranslatef(-1.0f, -0.5f-animBG_count*0.1f, 0.0f); 
			else
				gl.glTranslatef(-1.0f, -0.5f, 0.0f);
			if (help_page == 1)
				_intro_bg.draw(gl,12);
			else if (help_page == 2)
				_intro_bg.draw(gl,14);
			gl.glPopMatrix();

		}
		
	}	
	/**
	 * Sprite 29 is drawn at +19/4 when an earlier page exists and, with the flag set, at −19/4
	 * when help_page is below help_pages. At scale 0.25 the 0.4 step is the panels' 0.1 world
	 * step, and −28/4+0.4·15 = −1 meets the resting −4/4.
	 */
	private void DrawHelpPages(GL10 gl) {
		
		if (status == 2 || status == 5 || status == 8) {
			if (help_page > 1) {
				gl.glPushMatrix();
				gl.glScalef(0.25f*1.0f, 0.25f*1.0f, 0.0f);
				if (status == 2) // da vecchia a nuova
					gl.glTranslatef(19.0f/4.0f, -28.0f/4.0f+animBG_count*0.4f, 0.0f);
				else if (status == 8) // da nuova a vecchia
					gl.glTranslatef(19.0f/4.0f, -4.0f/4.0f-animBG_count*0.4f, 0.0f);
				else
					gl.glTranslatef(19.0f/4.0f, -4.0f/4.0f, 0.0f);
				_intro_o.draw(gl, 29, false); // freccia
				gl.glPopMatrix();		
			}
			if (help_page < help_pages) {
				gl.glPushMatrix();
				gl.glScalef(0.25f*1.0f, 0.25f*1.0f, 0.0f);
				if (status == 2) // da vecchia a nuova
					gl.glTranslatef(-19.0f/4.0f, -28.0f/4.0f+animBG_count*0.4f, 0.0f);
				else if (status == 8) // da nuova a vecchia
					gl.glTranslatef(-19.0f/4.0f, -4.0f/4.0f-animBG_count*0.4f, 0.0f); 
				else
					gl.glTranslatef(-19.0f/4.0f, -4.0f/4.0f, 0.0f);
				_intro_o.draw(gl, 29, true); // freccia specchiata
				gl.glPopMatrix();
			}
			
		}
		
	}
	
	/**
	 * Set by DrawUfoLaser at full beam width and cleared by DrawPPFanim when the lift ends; while
	 * set, the second figure rises and shows frame 38.
	 */
	boolean ppFabduct = false;
	/**
	 * Unscaled start positions; ppXminmax turns them into edge-relative positions, so −5 puts both
	 * figures at world ratio+0.5 from the center.
	 */
	float ppX = -5.0f, ppY = 3.75f;
	float ppfX = -5.0f, ppfY = 3.75f;
	final int pp_speed_anim_w = 2;
	final float ppXspeedW = 0.15f;
	int count0 = 0, count1 = 0;
	/**
	 * 56 and 63 are the two standing frames.
	 */
	int ipp = 56, ippf = 56+7;
	
	int ufoStatus = 0;
	float ufoX = -100.0f;
	int ufoLed = 0, ufoLedIndex = 71;
	
	int opt_page = 1;
	final int opt_pages = 1;

	/**
	 * ratio·10, set in onSurfaceChanged; with the 0.175/1.75 and 0.4/4 scalings it puts world
	 * ±ratio at the screen edges for the walk and UFO paths.
	 */
	float ppXminmax;
	
	final float scale1 = 0.05f;
	
	/**
	 * These initializers run at construction, while width and height are still 0, so each starts
	 * at 0; onSurfaceChanged recomputes them in pixels.
	 */
	int btt_y = 17*height/20;
	int btt_back;
	int dietro_x = width/2-height/2;
	int avanti_x = width/2+height/2;
	int btt_x = (int) (width/2-(13.5f*height/20));
	int btt_1 = (int) (width/2-(4.5f*height/20));
	int btt_2 = (int) (width/2+(4.5f*height/20));
	int btt_3 = (int) (width/2+(13.5f*height/20));

	int opt_y1 = (int) (9.5f*height/20);
	int opt_y2 = (int) (12.5f*height/20);
	int opt_y3 = (int) (15.5f*height/20);
	int opt_y4 = (int) (18.5f*height/20);
	
	/**
	 * Sprite indices for the three game tiles, default 0; index 54 picks the 0.25-scale placement
	 * in DrawPlayBG.
	 */
	int w_game1, w_game2, w_game3;
	int game1wa, game1wb, game2wa, game2wb, game3wa, game3wb;
	int game123ha, game123hb;
	int easyhard123ha = (int) (14.5f*height/20), easyhard123hb = (int) (16.5f*height/20);
	/**
	 * Pick label 82 when true and 81 when false under each game tile.
	 */
	boolean hardgame1 = false, hardgame2 = false, hardgame3 = false;
	int clear123ha = (int) (16.5f*height/20), clear123hb = (int) (18.5f*height/20);
	
	/**
	 * Play panel halves 7/8 slide like the help panel. Each game tile uses scale 0.25 for index 54
	 * and 0.2 otherwise, with offsets chosen so both land at the same world x (0.25·3.6 = 0.2·4.5
	 * = 0.9) and move 0.1 per count (0.25·0.4 = 0.2·0.5). In game screens 101..103 it draws 41 at
	 * x 1 and 42, 43 or 44 at x −1.
	 */
	private void DrawPlayBG(GL10 gl) {
		
		if (status == 4 || status == 7 || status == 10) {
			
			gl.glPushMatrix();
			if (status == 4) // da vecchia a nuova
				gl.glTranslatef(1.0f, -2.0f+animBG_count*0.1f, 0.0f);
			else if (status == 10) // da nuova a vecchia
				gl.glTranslatef(1.0f, -0.5f-animBG_count*0.1f, 0.0f);
			else
				gl.glTranslatef(1.0f, -0.5f, 0.0f);
			_intro_bg.draw(gl,7);
			gl.glPopMatrix();

			gl.glPushMatrix();
			if (status == 4) // da vecchia a nuova
				gl.glTranslatef(-1.0f, -2.0f+animBG_count*0.1f, 0.0f);
			else if (status == 10) // da nuova a vecchia
				gl.glTranslatef(-1.0f, -0.5f-animBG_count*0.1f, 0.0f);
			else
				gl.glTranslatef(-1.0f, -0.5f, 0.0f);
			_intro_bg.draw(gl,8);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			if (w_game1 == 54) {
				gl.glScalef(0.25f, 0.25f, 0.0f);		
				if (status == 4) // da vecchia a nuova
					gl.glTranslatef(3.6f, -6.6f+animBG_count*0.4f, 0.0f);
				else if (status == 10) // da nuova a vecchia
					gl.glTranslatef(3.6f, -0.6f-animBG_count*0.4f, 0.0f);
				else
					gl.glTranslatef(3.6f, -0.6f, 0.0f);
			} else {
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if (status == 4) // da vecchia a nuova
					gl.glTranslatef(4.5f, -8.2f+animBG_count*0.5f, 0.0f);
				else if (status == 10) // da nuova a vecchia
					gl.glTranslatef(4.5f, -0.7f-animBG_count*0.5f, 0.0f);
				else
					gl.glTranslatef(4.5f, -0.7f, 0.0f);
			}
			_intro_o.draw(gl, w_game1, false);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glScalef(0.25f, 0.25f, 0.0f);
			if (status == 4) // da vecchia a nuova
				gl.glTranslatef(3.6f, -8.18f+animBG_count*0.4f, 0.0f);
			else if (status == 10) // da nuova a vecchia
				gl.glTranslatef(3.6f, -2.18f-animBG_count*0.4f, 0.0f);
			else
				gl.glTranslatef(3.6f, -2.18f, 0.0f);
			if (hardgame1)
				_intro_o.draw(gl, 82, false); // HARD
			else
				_intro_o.draw(gl, 81, false); // EASY
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			if (w_game2 == 54) {
				gl.glScalef(0.25f, 0.25f, 0.0f);		
				if (status == 4) // da vecchia a nuova
					gl.glTranslatef(0.0f, -6.6f+animBG_count*0.4f, 0.0f);
				else if (status == 10) // da nuova a vecchia
					gl.glTranslatef(0.0f, -0.6f-animBG_count*0.4f, 0.0f);
				else
					gl.glTranslatef(0.0f, -0.6f, 0.0f);
			} else {
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if (status == 4) // da vecchia a nuova
					gl.glTranslatef(0.0f, -8.2f+animBG_count*0.5f, 0.0f);
				else if (status == 10) // da nuova a vecchia
					gl.glTranslatef(0.0f, -0.7f-animBG_count*0.5f, 0.0f);
				else
					gl.glTranslatef(0.0f, -0.7f, 0.0f);
			}
			_intro_o.draw(gl, w_game2, false);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glScalef(0.25f, 0.25f, 0.0f);
			if (status == 4) // da vecchia a nuova
				gl.glTranslatef(0.0f, -8.18f+animBG_count*0.4f, 0.0f);
			else if (status == 10) // da nuova a vecchia
				gl.glTranslatef(0.0f, -2.18f-animBG_count*0.4f, 0.0f);
			else
				gl.glTranslatef(0.0f, -2.18f, 0.0f);
			if (hardgame2)
				_intro_o.draw(gl, 82, false); // HARD
			else
				_intro_o.draw(gl, 81, false); // EASY
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			if (w_game3 == 54) {
				gl.glScalef(0.25f, 0.25f, 0.0f);		
				if (status == 4) // da vecchia a nuova
					gl.glTranslatef(-3.6f, -6.6f+animBG_count*0.4f, 0.0f);
				else if (status == 10) // da nuova a vecchia
					gl.glTranslatef(-3.6f, -0.6f-animBG_count*0.4f, 0.0f);
				else
					gl.glTranslatef(-3.6f, -0.6f, 0.0f);
			} else {
				gl.glScalef(0.2f, 0.2f, 0.0f);
				if (status == 4) // da vecchia a nuova
					gl.glTranslatef(-4.5f, -8.2f+animBG_count*0.5f, 0.0f);
				else if (status == 10) // da nuova a vecchia
					gl.glTranslatef(-4.5f, -0.7f-animBG_count*0.5f, 0.0f);
				else
					gl.glTranslatef(-4.5f, -0.7f, 0.0f);
			}
			_intro_o.draw(gl, w_game3, false);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glScalef(0.25f, 0.25f, 0.0f);
			if (status == 4) // da vecchia a nuova
				gl.glTranslatef(-3.6f, -8.18f+animBG_count*0.4f, 0.0f);
			else if (status == 10) // da nuova a vecchia
				gl.glTranslatef(-3.6f, -2.18f-animBG_count*0.4f, 0.0f);
			else
				gl.glTranslatef(-3.6f, -2.18f, 0.0f);
			if (hardgame3)
				_intro_o.draw(gl, 82, false); // HARD
			else
				_intro_o.draw(gl, 81, false); // EASY
			gl.glPopMatrix();

		} else if (status == 101 || status == 102 || status == 103) {
			
			gl.glPushMatrix();
			gl.glTranslatef(1.0f, -0.5f, 0.0f);
			_intro_o.draw(gl,41, false);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef(-1.0f, -0.5f, 0.0f);
			if (status == 101)
				_intro_o.draw(gl,42, false);
			else if (status == 102)
				_intro_o.draw(gl,43, false);
			else
				_intro_o.draw(gl,44, false);
			gl.glPopMatrix();
			
		}
		
	}

	// OPZIONI
	Boolean opt_1;
	/**
	 * Option 1's click animation runs frames 2..13, each held 3 frames, 36 frames in all, then
	 * resets to 2 and clears opt_1_anim.
	 */
	int opt_1_count = 0, opt_1_delay = 3, opt_1_index = 2; // frame index e frame delay dell'animazione su click
	boolean opt_1_anim = false;
	/**
	 * opt_1 and opt_2 are boxed and start null; they must hold a value before status 3, 6 or 9 is
	 * drawn, since ! unboxes them.
	 */
	Boolean opt_2;
	int opt_2_count = 0, opt_2_delay = 3, opt_2_index = 15; // frame index e frame delay dell'animazione su click
	boolean opt_2_anim = false;
	/**
	 * Same slide scheme as DrawHelpBG with halves 9/10; only page 1 has panels, and opt_pages is
	 * 1.
	 */
	private void DrawOptionsBG(GL10 gl) {
		
		if (status == 3 || status == 6 || status == 9) {
			
			gl.glPushMatrix();
			if (status == 3) // da vecchia a nuova
				gl.glTranslatef(1.0f, -2.0f+animBG_count*0.1f, 0.0f);
			else if (status == 9) // da nuova a vecchia
				gl.glTranslatef(1.0f, -0.5f-animBG_count*0.1f, 0.0f);
			else
				gl.glTranslatef(1.0f, -0.5f, 0.0f);
			if (opt_page == 1)
				_intro_bg.draw(gl,9);
			gl.glPopMatrix();

			gl.glPushMatrix();
			if (status == 3) // da vecchia a nuova
				gl.glTranslatef(-1.0f, -2.0f+animBG_count*0.1f, 0.0f);
			else if (status == 9) // da nuova a vecchia
				gl.glTranslatef(-1.0f, -0.5f-animBG_count*0.1f, 0.0f);
			else
				gl.glTranslatef(-1.0f, -0.5f, 0.0f);
			if (opt_page == 1)
				_intro_bg.draw(gl,10);
			gl.glPopMatrix();
			
		}
		
	}
	/**
	 * Arrows use sprite 30 on page 1 and 29 otherwise; sprite 27 at scale 0.05 moves 2 per count
	 * (world 0.1) from −48 to rest at −18, world −0.9.
	 */
	private void DrawOptionsPages(GL10 gl) {
		
		if (status == 3 || status == 6 || status == 9) {

			gl.glPushMatrix();
			gl.glScalef(0.25f*1.0f, 0.25f*1.0f, 0.0f);
			if (status == 3) // da vecchia a nuova
				gl.glTranslatef(19.0f/4.0f, -28.0f/4.0f+animBG_count*0.4f, 0.0f);
			else if (status == 9) // da nuova a vecchia
				gl.glTranslatef(19.0f/4.0f, -4.0f/4.0f-animBG_count*0.4f, 0.0f);
			else
				gl.glTranslatef(19.0f/4.0f, -4.0f/4.0f, 0.0f);
			if (opt_page == 1)
				_intro_o.draw(gl, 30, false);
			else
				_intro_o.draw(gl, 29, false); // freccia
			gl.glPopMatrix();

			gl.glPushMatrix();
			gl.glScalef(0.25f*1.0f, 0.25f*1.0f, 0.0f);
			if (status == 3) // da vecchia a nuova
				gl.glTranslatef(-19.0f/4.0f, -28.0f/4.0f+animBG_count*0.4f, 0.0f);
			else if (status == 9) // da nuova a vecchia
				gl.glTranslatef(-19.0f/4.0f, -4.0f/4.0f-animBG_count*0.4f, 0.0f); 
			else
				gl.glTranslatef(-19.0f/4.0f, -4.0f/4.0f, 0.0f);
			if (opt_page == 1)
				_intro_o.draw(gl, 30, true);
			else
				_intro_o.draw(gl, 29, true); // freccia specchiata
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glScalef(0.05f*1.0f, 0.05f*1.0f, 0.0f);
			if (status == 3) // da vecchia a nuova
				gl.glTranslatef(0.0f, -48.0f+animBG_count*2.0f, 0.0f);
			else if (status == 9) // da nuova a vecchia
				gl.glTranslatef(0.0f, -72.0f/4.0f-animBG_count*2.0f, 0.0f);
			else
				gl.glTranslatef(0.0f, -72.0f/4.0f, 0.0f);
			_intro_o.draw(gl, 27, false);
			gl.glPopMatrix();		
			
		}
		
	}
	
	/**
	 * At scale 0.15, 0.667 per count is again a 0.1 world step and −10.7+0.667·15 ≈ −0.70 meets
	 * the resting −0.7; sprite 1 when off, 2 when on, 2..13 while the click animation runs.
	 */
	private void DrawOptionShowJoystick(GL10 gl) {
		
		if ((status == 3 || status == 6 || status == 9) && opt_page == 1) {
			gl.glPushMatrix();
			gl.glScalef(0.15f*1.0f, 0.15f*1.0f, 0.0f);
			if (status == 3) // da vecchia a nuova
				gl.glTranslatef(5.0f, -10.7f+animBG_count*0.667f, 0.0f);
			else if (status == 9) // da nuova a vecchia
				gl.glTranslatef(5.0f, -0.7f-animBG_count*0.667f, 0.0f);
			else
				gl.glTranslatef(5.0f, -0.7f, 0.0f);
			if (!opt_1)
				_intro_o.draw(gl, 1, false); // opt_1 disattivata
			else {
				if (!opt_1_anim)
					_intro_o.draw(gl, 2, false); // opt_1 attivata
				else {
					opt_1_count++;
					if (opt_1_count == opt_1_delay) {
						opt_1_count = 0;
						opt_1_index++;
					}
					if (opt_1_index == 14) {
						opt_1_index = 2; // ritorna alla prima scena
						opt_1_anim = false;
					}
					_intro_o.draw(gl, opt_1_index, false);
				}
			}
			gl.glPopMatrix();
		}
		
	}
	
	/**
	 * Same pattern at scale 0.25 with 14 when off, 15 when on, and 15..26 for the click animation,
	 * wrapping at 27.
	 */
	private void DrawOptionSoundsFX(GL10 gl) {
		
		if ((status == 3 || status == 6 || status == 9) && opt_page == 1) {
			gl.glPushMatrix();
			gl.glScalef(0.25f*1.0f, 0.25f*1.0f, 0.0f);
			if (status == 3) // da vecchia a nuova
				gl.glTranslatef(2.92f, -7.6f+animBG_count*0.4f, 0.0f);
			else if (status == 9) // da nuova a vecchia
				gl.glTranslatef(2.92f, -1.6f-animBG_count*0.4f, 0.0f);
			else
				gl.glTranslatef(2.92f, -1.6f, 0.0f);
			if (!opt_2)
				_intro_o.draw(gl, 14, false); // opt_2 disattivata
			else {
				if (!opt_2_anim)
					_intro_o.draw(gl, 15, false); // opt_2 attivata
				else {
					opt_2_count++;
					if (opt_2_count == opt_2_delay) {
						opt_2_count = 0;
						opt_2_index++;
					}
					if (opt_2_index == 27) {
						opt_2_index = 15; // ritorna alla prima scena
						opt_2_anim = false;
					}
					_intro_o.draw(gl, opt_2_index, false);
				}
			}
			gl.glPopMatrix();
		}
	}
	

	
	@Override
	public void onSurfaceChanged(GL10 gl, int W, int H) {
		
		width = W;
		height = H;
		ratio = (float) width / height;
		// Tying ppXminmax to ratio makes the walk and UFO paths start and end just outside the
		// visible width for any aspect ratio.
		ppXminmax = ratio*10.0f;
		
		// Pixel measures are twentieths of the height offset from the horizontal center, using
		// integer division; for 1280×720: btt_y 612, game1wa 640−468 = 172, game1wb 460, game123ha
		// 324, game123hb 504.
		btt_y = 17*height/20;
		btt_back = height*5/20;
		btt_1 = width/2-(int) (13.5f*height/20);
		btt_2 = width/2-(int) (4.5f*height/20);
		btt_3 = width/2+(int) (4.5f*height/20);
		btt_x = width/2+(int) (13.5f*height/20);
		dietro_x = width/2-height/2;
		avanti_x = width/2+height/2;
		
		opt_y1 = (int) (9.5f*height/20);
		opt_y2 = (int) (12.5f*height/20);
		opt_y3 = (int) (15.5f*height/20);
		opt_y4 = (int) (18.5f*height/20);
		
		// aree dei giochi
		game1wa = width/2-(13*height/20);
		game1wb = width/2-(5*height/20);
		game2wa = width/2-(4*height/20);
		game2wb = width/2+(4*height/20);
		game3wa = width/2+(5*height/20);
		game3wb = width/2+(13*height/20);
		game123ha = 9*height/20;
		game123hb = 14*height/20;
		// easy / hard
		easyhard123ha = (int) (14.5f*height/20);
		easyhard123hb = (int) (16.5f*height/20);
		clear123ha = (int) (16.5f*height/20);
		clear123hb = (int) (18.5f*height/20);
		// clear button
		clearha = 15*height/20;
		clearhb = 18*height/20;
		clearwa = width/2-(8*height/20);
		clearwb = width/2-(1*height/20);
		clearwc = width/2+(1*height/20);
		clearwd = width/2+(8*height/20);
		
		// Adjust the viewport based on geometry changes
		gl.glViewport(0, 0, width, height);
		
		// Take into account device orientation
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The near plane at 5 equals the camera's distance to z 0, so the z 0 plane spans x
		// −ratio..ratio and y −1..1 on screen.
		gl.glFrustumf(-ratio, ratio, -1.0f, 1.0f, 5.0f, 10.0f);
		
	}
	
	/**
	 * Like the fields above, 0 at construction and set in onSurfaceChanged: clear-button rows are
	 * 15..18 twentieths of the height, with two column spans either side of the center.
	 */
	int clearha = 15*height/20, clearhb = 18*height/20;
	int clearwa = width/2-(8*height/20), clearwb = width/2-(1*height/20), clearwc = width/2+(1*height/20), clearwd = width/2+(8*height/20);

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		// IsNight is read only when the surface is created, so switching the texture set needs a
		// new surface.
		_intro_bg.loadGLTexture(gl, this.activity, myutility.IsNight()); // switch night / day
		_intro_o.loadGLTexture(gl, this.activity, myutility.IsNight()); // switch night / day
		
		gl.glEnable(GL10.GL_BLEND);
		// GL_ONE with GL_ONE_MINUS_SRC_ALPHA is the premultiplied-alpha blend: the source is added
		// in full and the destination dimmed by the source alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnable(GL10.GL_TEXTURE_2D);         //Enable Texture Mapping
		gl.glShadeModel(GL10.GL_SMOOTH);         //Enable Smooth Shading
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);  //Black Background
		gl.glClearDepthf(1.0f);         //Depth Buffer Setup
		gl.glEnable(GL10.GL_DEPTH_TEST);        //Enables Depth Testing
		// With every sprite at equal depth, GL_LEQUAL rather than the default GL_LESS is what lets
		// later draws pass the test and cover earlier ones.
		gl.glDepthFunc(GL10.GL_LEQUAL); //The Type Of Depth Testing To Do
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST); //Really Nice Perspective Calculations
		
		// Avvia il suono dummy
		activity.gamesound.PlayDummy();
		
	}

	
	utility myutility = new utility();
	final int max_worldsets = 8;
	
	final int tFPS = 33;
	
	final float scale3 = 0.15f;
	final float scale35 = 0.175f;
	final float scale4 = 0.2f;
	final float scale5 = 0.25f;
	final float scale8 = 0.4f;
	final float scale9 = 0.45f;
	
	/**
	 * Upper bound for help_page; DrawHelpBG has panels only for pages 1 and 2.
	 */
	final int help_pages = 2;
	
}
