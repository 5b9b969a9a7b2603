/*
 * Draws a level-select screen with OpenGL ES 1.0 for a GLSurfaceView. The screen has two
 * background halves, a world-set picture, four level markers chosen from progress, counter rows
 * drawn digit by digit, navigation arrows and a shop overlay that slides in and out. Every image
 * is drawn by passing an index to gameobj.draw after a push, scale and translate, and popped
 * afterwards. The surface callbacks set the projection and a pixel layout, then onDrawFrame waits
 * out the frame slot and draws the layers in a fixed order. During drawing only status and
 * animBG_count change; the counters, worldset, last_lvl_ok and the can_get flags are read as they
 * stand.
 */
package com.brinetra;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class game_r implements GLSurfaceView.Renderer {
	
	game activity;
	/**
	 * System.nanoTime() of the last frame's release from the busy-wait in onDrawFrame; the next
	 * frame spins until about 33.3 ms have passed since then.
	 */
	long startTime;
	
	/**
	 * Holds the textures loaded in onSurfaceCreated; each draw call picks an image by index, with
	 * 17 to 26 used as the digit glyphs 0 to 9.
	 */
	game_o gameobj;
	
	int width;
	int height;
	float ratio;
	
	final int max_worldsets = 8;
	
	/**
	 * Counters shown on the top row; each must be non-negative, because every character of its
	 * decimal string goes through Integer.parseInt and a minus sign would throw.
	 */
	int lives;
	int max_shots;
	int tempe;
	int nshot;
	int coins;
	/**
	 * Pixel layout of four squares computed in onSurfaceChanged, with A leftmost and each square
	 * level_WH wide; nothing in this class draws with them.
	 */
	int level_A_x;
	int level_B_x;
	int level_C_x;
	int level_D_x;
	int level_ABCD_y;
	//worldset
	int worldset;
	//levels A,B,C,D ok
	int last_lvl_ok;
	int level_WH;

	/**
	 * Used with glScalef before glTranslatef, so a translate is in scaled units: the world offset
	 * is scale times translate, e.g. scale2 with 9.0f gives 0.9.
	 */
	final float scale1 = 0.05f;
	final float scale2 = 0.1f;
	final float scale5 = 0.25f;
	final float scale8 = 0.4f;
	final float scale10 = 0.5f;

	final int tFPS = 33;
	
	/**
	 * Frame counter for the shop slide; it starts at 1 and resets to 1 on reaching animBG_max, so
	 * drawn frames see 1 to 15.
	 */
	int animBG_count = 1;
	int animBG_max = 16;
	/**
	 * 0 shows no overlay; 1 slides the shop up and then becomes 2 (resting); 3 slides it down and
	 * then becomes 0; 11 to 14 each show a fixed pair of panels. Any non-zero value also draws the
	 * gray layer.
	 */
	int status = 0;
	/**
	 * When status is 1 to 3, each true flag draws image 32 on its own row of the shop, moving with
	 * the panels.
	 */
	boolean can_get_temp = false;
	boolean can_get_shot = false;
	boolean can_get_life = false;
	boolean can_get_cont = false;
	/**
	 * Shown on the second counter row, score first, then image 42, then contplay; both must be
	 * non-negative for the same parseInt reason as the top row.
	 */
	int contplay;
	int score;
	public game_r (Context context) {
		super ();
		
		// The Context must be a game instance, or this cast throws ClassCastException.
		activity = (game) context;
		gameobj = new game_o();
		// Seeding here makes the first frame wait until 33.3 ms after construction.
		startTime = System.nanoTime();
	}
	
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.width = width;
		this.height = height;
        ratio = (float) this.width / this.height;
        gl.glViewport(0, 0, this.width, this.height);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // The near plane at 5 equals the camera's distance to z=0 set in onDrawFrame, so the z=0
        // plane spans exactly x in ±ratio and y in ±1.
        gl.glFrustumf(-ratio, ratio, -1, 1, 5, 10);
        
		// Example with an 800x480 surface: level_WH = 24*3 = 72, D_x = 400-36 = 364, C_x = 292,
		// B_x = 220, A_x = 148, and level_ABCD_y = 240+36 = 276.
		level_WH = (this.height/20)*3; 
		level_D_x = this.width/2 - level_WH/2;
		level_C_x = level_D_x - level_WH;
		level_B_x = level_C_x - level_WH;
		level_A_x = level_B_x - level_WH;
		level_ABCD_y = this.height/2 + level_WH/2;
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig eglconfig) {
		// Runs each time the GL context is created, so textures are loaded into the current
		// context before any frame is drawn.
		gameobj.loadGLTexture(gl, activity);

        gl.glEnable(GL10.GL_BLEND);
        // GL_ONE for the source factor treats texture colors as already multiplied by their alpha.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glEnable(GL10.GL_TEXTURE_2D);
        gl.glShadeModel(GL10.GL_SMOOTH);
        gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        gl.glClearDepthf(1.0f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        // With GL_LEQUAL, a later draw at equal depth replaces an earlier one, so for shapes at
        // the same depth the call order is the stacking order.
        gl.glDepthFunc(GL10.GL_LEQUAL);
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
        // The eye sits at z=-5 looking toward +z with y up, so the camera's right points along
        // world -x. Positive x lands on the screen's left, which is why the rows below step
        // through decreasing x to read left to right.
        GLU.gluLookAt(gl, 0, 0, -5, 0f, 0f, 0f, 0f, 1f, 0.0f);

        // busy-wait to cap the frame rate at about 30 fps
        while ( (System.nanoTime()-startTime) < 33333333L );
		// Taking the time after the spin makes each interval include the previous frame's drawing;
		// a frame slower than 33.3 ms gets no wait at all. The spin blocks the render thread.
		startTime = System.nanoTime();
		
		// Images 0 and 1 form the background, with image 0 at +1 on the screen's left and image 1
		// on the right.
		gl.glPushMatrix();
		gl.glTranslatef(1.0f, 0.0f, 0.0f);
        gameobj.draw(gl, 0, false);
        gl.glPopMatrix();

        gl.glPushMatrix();
		gl.glTranslatef(-1.0f, 0.0f, 0.0f);
        gameobj.draw(gl, 1, false);
        gl.glPopMatrix();
        
        //set worldset e lock/unlock
        gl.glPushMatrix();
        // worldset 100 replaces the world picture (index worldset+1) with image 29 and hides the
        // level markers; otherwise the picture sits at world (-0.6, -0.1).
        if (worldset != 100) {
	        gl.glScalef(scale8, scale8, 0);
	        gl.glTranslatef(-1.5f, -0.25f, 0.0f);
	        gameobj.draw(gl, worldset+1, false);
        }
        else {
	        gl.glScalef(scale10, scale10, 0);
	        gl.glTranslatef(0.0f, -0.2f, 0.0f);
	        gameobj.draw(gl, 29, false);
        }
        gl.glPopMatrix();
        
        if (worldset != 100) {
        gl.glPushMatrix();
        	gl.glScalef(scale2, scale2, 0);
        	gl.glTranslatef(9.0f, -3.0f, 0.0f);
        	// Level numbers run (worldset-1)*4 + k for k = 1..4. Image 11 marks a level at or
        	// below last_lvl_ok, 12 marks the next one, and 13 marks the rest. Example: worldset 2
        	// and last_lvl_ok 5 give levels 5 to 8 as 11, 12, 13, 13.
        	if ( ( (worldset-1)*4 + 1 <= last_lvl_ok) ) gameobj.draw(gl, 11, false);
    		else if ( (worldset-1)*4 + 1 == last_lvl_ok + 1) gameobj.draw(gl, 12, false);
    		else gameobj.draw(gl, 13, false);
        gl.glPopMatrix();
        gl.glPushMatrix();
    		gl.glScalef(scale2, scale2, 0);
	        gl.glTranslatef(6.0f, -3.0f, 0.0f);
	    	if ( (worldset-1)*4 + 2 <= last_lvl_ok) gameobj.draw(gl, 11, false);
    		else if ( (worldset-1)*4 + 2 == last_lvl_ok + 1) gameobj.draw(gl, 12, false);
    		else gameobj.draw(gl, 13, false);
    	gl.glPopMatrix();
    	gl.glPushMatrix();
        	gl.glScalef(scale2, scale2, 0);
        	gl.glTranslatef(3.0f, -3.0f, 0.0f);
        	if ( (worldset-1)*4 + 3 <= last_lvl_ok) gameobj.draw(gl, 11, false);
    		else if ( (worldset-1)*4 + 3 == last_lvl_ok + 1) gameobj.draw(gl, 12, false);
    		else gameobj.draw(gl, 13, false);
        gl.glPopMatrix();
        gl.glPushMatrix();
        	gl.glScalef(scale2, scale2, 0);
        	gl.glTranslatef(0.0f, -3.0f, 0.0f);
	        if ( ( (worldset-1)*4 + 4 <= last_lvl_ok)) gameobj.draw(gl, 11, false);
        	else if ( (worldset-1)*4 + 4 == last_lvl_ok + 1) gameobj.draw(gl, 12, false);
        	else gameobj.draw(gl, 13, false);
        gl.glPopMatrix();
        }
        
 	    // Drawing order is the layer order: counters and arrows, then the gray layer, then the
 	    // shop panels with their own copy of the counters on top.
 	    DrawScoresShopIcon(gl);
     	DrawIndietroAvanti(gl);
     	DrawBGgray(gl);
     	DrawShopBG(gl); 
     	// The count advances after drawing, so an opening or closing slide lasts 15 frames, about
     	// half a second at the 30 fps cap.
     	if (status == 1 || status == 3) {
     		animBG_count ++;
     		if (animBG_count == animBG_max) {animBG_count = 1; if (status == 1) status = 2; else status = 0;}
     	}
     }
	
	/**
	 * Lays out two rows at scale1. The start px is about half the top row's width, so the row
	 * spans roughly -px..px. Example: lives 3, max_shots 2, tempe 10, nshot 5, coins 120 give px
	 * 14. Icon 14 goes at 14 and lives at 12, icon 41 at 9 and max_shots at 7, icon 15 at 4 and
	 * tempe at 2 and 0, icon 16 at -3 and nshot at -5, and icon 10 at -8 with coins at -10 to -14.
	 */
	private void DrawScoresShopIcon(GL10 gl) {
     	
     	//SCORES
     	//row
    	float px = Integer.toString(lives).length() + 2f + 1f +
    		Integer.toString(max_shots).length() + 1f +
    		Integer.toString(tempe).length() + 1f +
    		Integer.toString(nshot).length() + 1f + 
    		Integer.toString(coins).length(); 
        gl.glPushMatrix();
        gl.glScalef(scale1, scale1, 0);
        gl.glTranslatef(px, -14f, 0.0f);
        gameobj.draw(gl, 14, false);
    	gl.glPopMatrix();
    	// Each digit is drawn 2 units further toward -x in string order, which reads left to right
    	// on screen because x is mirrored.
    	for (int i=0;i<Integer.toString(lives).length();i++) {
	    	gl.glPushMatrix();
	        gl.glScalef(scale1, scale1, 0);
	        gl.glTranslatef(px - 2f -i*2, -14f, 0.0f);
	        gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(lives).substring(i,i+1)), false);
	    	gl.glPopMatrix();
    	}
    	px = px - 2f - Integer.toString(lives).length()*2 - 1f;
        gl.glPushMatrix();
        gl.glScalef(scale1, scale1, 0);
        gl.glTranslatef(px, -14f, 0.0f);
        gameobj.draw(gl, 41, false);
    	gl.glPopMatrix();
    	gl.glPushMatrix();
        gl.glScalef(scale1, scale1, 0);
        gl.glTranslatef(px-2f, -14f, 0.0f);
        // max_shots is drawn as one glyph with no digit split, so it shows correctly only for 0 to
        // 9.
        gameobj.draw(gl, 17+max_shots, false);
    	gl.glPopMatrix();
    	px = px - 2f - 2f - 1f;
        gl.glPushMatrix();
        gl.glScalef(scale1, scale1, 0);
        gl.glTranslatef(px, -14f, 0.0f);
        gameobj.draw(gl, 15, false);
    	gl.glPopMatrix();
    	for (int i=0;i<Integer.toString(tempe).length();i++) {
	    	gl.glPushMatrix();
	        gl.glScalef(scale1, scale1, 0);
	        gl.glTranslatef(px - 2f -i*2, -14f, 0.0f);
	        gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(tempe).substring(i,i+1)), false);
	    	gl.glPopMatrix();
    	}
    	px = px - 2f - Integer.toString(tempe).length()*2 - 1f; 
        gl.glPushMatrix();
        gl.glScalef(scale1, scale1, 0);
        gl.glTranslatef(px, -14f, 0.0f);
        gameobj.draw(gl, 16, false);
    	gl.glPopMatrix();
    	for (int i=0;i<Integer.toString(nshot).length();i++) {
	    	gl.glPushMatrix();
	        gl.glScalef(scale1, scale1, 0);
	        gl.glTranslatef(px - 2f -i*2, -14f, 0.0f);
	        gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(nshot).substring(i,i+1)), false);
	    	gl.glPopMatrix();
    	}
    	px = px - 2f - Integer.toString(nshot).length()*2 - 1f; 
        gl.glPushMatrix();
        gl.glScalef(scale1, scale1, 0);
        gl.glTranslatef(px, -14f, 0.0f);
        gameobj.draw(gl, 10, false);
    	gl.glPopMatrix();
    	for (int i=0;i<Integer.toString(coins).length();i++) {
    	gl.glPushMatrix();
        gl.glScalef(scale1, scale1, 0);
        gl.glTranslatef(px - 2f -i*2, -14f, 0.0f);
        gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(coins).substring(i,i+1)), false);
    	gl.glPopMatrix();
    	}
    	
    	//contplay
    	px = -0.5f + 1f +
    		Integer.toString(score).length() + 
    		Integer.toString(contplay).length(); 
    	// Second row example: score 250 and contplay 3 give px 4.5. The score digits go at 4.5,
    	// 2.5 and 0.5, icon 42 at -2.5 and contplay at -4.5.
    	for (int i=0;i<Integer.toString(score).length();i++) {
	    	gl.glPushMatrix();
	        gl.glScalef(scale1, scale1, 0);
	        gl.glTranslatef(px -i*2, -17f, 0.0f);
	        gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(score).substring(i,i+1)), false);
	    	gl.glPopMatrix();
    	}
    	px = px - Integer.toString(score).length()*2 - 1f;
    	gl.glPushMatrix();
        gl.glScalef(scale1, scale1, 0);
        gl.glTranslatef(px, -17f, 0.0f);
        gameobj.draw(gl, 42, false);
    	gl.glPopMatrix();
    	for (int i=0;i<Integer.toString(contplay).length();i++) {
	    	gl.glPushMatrix();
	        gl.glScalef(scale1, scale1, 0);
	        gl.glTranslatef(px - 2f -i*2, -17f, 0.0f);
	        gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(contplay).substring(i,i+1)), false);
	    	gl.glPopMatrix();
    	}
    	
    	//SHOP-ICON
        gl.glPushMatrix();
        // World position (-1.05, -0.73), which is the lower right of the screen after mirroring.
        gl.glScalef(scale2, scale2, 0);
        gl.glTranslatef(-10.5f, -7.3f, 0.0f);
        gameobj.draw(gl, 32, false);
    	gl.glPopMatrix();
	}
	
	/**
	 * The back arrow (image 27) shows once worldset is above 1. The forward arrow is image 27
	 * drawn with the flag true. It shows when last_lvl_ok reaches worldset*4, meaning all four
	 * levels of this set are passed, e.g. worldset 2 needs 8. It also shows when last_lvl_ok/4+1
	 * exceeds max_worldsets, which by integer division means last_lvl_ok of 32 or more, outside
	 * worldset 100.
	 */
	private void DrawIndietroAvanti(GL10 gl) {
		//freccia indietro
     	if (worldset > 1) {
	     	gl.glPushMatrix();
	        gl.glScalef(scale5, scale5, 0);
	        gl.glTranslatef(4.75f, -0.4f, 0.0f);
	        gameobj.draw(gl, 27, false);
	        gl.glPopMatrix();
     	}
     	//freccia avanti
     	if ( (last_lvl_ok / 4 + 1 > max_worldsets && worldset != 100) || (last_lvl_ok + 1 > worldset*4) ) {
	        gl.glPushMatrix();
	        gl.glScalef(scale5, scale5, 0);
	        gl.glTranslatef(-4.75f, -0.4f, 0.0f);
	        gameobj.draw(gl, 27, true);
	        gl.glPopMatrix();
     	}
	}
	
	/**
	 * Status 1 to 3 draws the two panels, the item markers and a copy of both counter rows. Every
	 * layer moves 0.1 world units per frame, so they stay aligned: the panels step 0.1 at no
	 * scale, the markers 1 at scale2 and the counters 2 at scale1. Each starts 1.5 below its rest
	 * position.
	 */
	private void DrawShopBG(GL10 gl) {
     	
     	if (status >= 1 && status <= 3) {
     	
     		//BG Shop
         	//portello
         	gl.glPushMatrix();
         	// The panels rest at y -0.5. Opening moves them from -1.9 at count 1 to -0.5 at count
         	// 15, matching the resting pose of status 2. Closing moves them from -0.6 down to
         	// -2.0.
         	if (status == 1) gl.glTranslatef(1f, -2f+animBG_count*0.1f, 0.0f);
         	else if (status == 3) gl.glTranslatef(1f, -0.5f-animBG_count*0.1f, 0.0f);
         	else gl.glTranslatef(1f, -0.5f, 0.0f);
         	gameobj.draw(gl, 30, false);
             gl.glPopMatrix();
         	gl.glPushMatrix();
         	if (status == 1) gl.glTranslatef(-1f, -2f+animBG_count*0.1f, 0.0f);
         	else if (status == 3) gl.glTranslatef(-1f, -0.5f-animBG_count*0.1f, 0.0f);
         	else gl.glTranslatef(-1f, -0.5f, 0.0f);
             gameobj.draw(gl, 31, false);
             gl.glPopMatrix();
             
             //voci shop
             if (can_get_temp) {
             gl.glPushMatrix();
             gl.glScalef(scale2, scale2, 0);
             // Rest rows are 1.7, -0.3, -2.3 and -4.3 in scaled units. During opening, count 15
             // gives -15.5+15 = -0.5 plus each row's offset, landing on those same values.
             if (status == 1) gl.glTranslatef(-10.5f, animBG_count*1f-15.5f+2.2f, 0.0f);
             else if (status == 3) gl.glTranslatef(-10.5f, -0.5f-animBG_count*1f+2.2f, 0.0f);
             else gl.glTranslatef(-10.5f, 1.7f, 0.0f);
             gameobj.draw(gl, 32, false);
             gl.glPopMatrix();
             }
             if (can_get_shot) {
             gl.glPushMatrix();
             gl.glScalef(scale2, scale2, 0);
             if (status == 1) gl.glTranslatef(-10.5f, animBG_count*1f-15.5f+0.2f, 0.0f);
             else if (status == 3) gl.glTranslatef(-10.5f, -0.5f-animBG_count*1f+0.2f, 0.0f);
             else gl.glTranslatef(-10.5f, -0.3f, 0.0f);
             gameobj.draw(gl, 32, false);
             gl.glPopMatrix();
             }
             if (can_get_life) {
             gl.glPushMatrix();
             gl.glScalef(scale2, scale2, 0);
             if (status == 1) gl.glTranslatef(-10.5f, animBG_count*1f-15.5f-1.8f, 0.0f);
             else if (status == 3) gl.glTranslatef(-10.5f, -0.5f-animBG_count*1f-1.8f, 0.0f);
             else gl.glTranslatef(-10.5f, -2.3f, 0.0f);
             gameobj.draw(gl, 32, false);
             gl.glPopMatrix();
             }
             if (can_get_cont) {
             gl.glPushMatrix();
             gl.glScalef(scale2, scale2, 0);
             if (status == 1) gl.glTranslatef(-10.5f, animBG_count*1f-15.5f-3.8f, 0.0f);
             else if (status == 3) gl.glTranslatef(-10.5f, -0.5f-animBG_count*1f-3.8f, 0.0f);
             else gl.glTranslatef(-10.5f, -4.3f, 0.0f);
             gameobj.draw(gl, 32, false);
             gl.glPopMatrix();
             }
             
             //SCORES
             //row
         	float px = Integer.toString(lives).length() + 2f + 1f +
         		Integer.toString(max_shots).length() + 1f +
         		Integer.toString(tempe).length() + 1f +
         		Integer.toString(nshot).length() + 1f + 
         		Integer.toString(coins).length(); 
             // These rows are redrawn here so they stay above the panels. During opening the y is
             // -44 + 2*count, which reaches the resting -14 at count 15; during closing it drops
             // by 2 per frame.
             gl.glPushMatrix();
             gl.glScalef(scale1, scale1, 0);
        	 if (status == 1) gl.glTranslatef(px, -14f-30f+animBG_count*2f, 0.0f);
        	 else if (status == 3) gl.glTranslatef(px, -14f-2f*animBG_count, 0.0f);
        	 else gl.glTranslatef(px, -14f, 0.0f);
             gameobj.draw(gl, 14, false);
         	 gl.glPopMatrix();
         	 for (int i=0;i<Integer.toString(lives).length();i++) {
 	        	gl.glPushMatrix();
 	        	gl.glScalef(scale1, scale1, 0);
 	        	if (status == 1) gl.glTranslatef(px - 2f -i*2, -14f-30f+animBG_count*2f, 0.0f);
 	        	else if (status == 3) gl.glTranslatef(px - 2f -i*2, -14f-2f*animBG_count, 0.0f);
 	        	else gl.glTranslatef(px - 2f -i*2, -14f, 0.0f);
 	        	gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(lives).substring(i,i+1)), false);
 	        	gl.glPopMatrix();
         	 }
         	 px = px - 2f - Integer.toString(lives).length()*2 - 1f;
             gl.glPushMatrix();
             gl.glScalef(scale1, scale1, 0);
        	 if (status == 1) gl.glTranslatef(px, -14f-30f+animBG_count*2f, 0.0f);
        	 else if (status == 3) gl.glTranslatef(px, -14f-2f*animBG_count, 0.0f);
        	 else gl.glTranslatef(px, -14f, 0.0f);
             gameobj.draw(gl, 41, false);
         	 gl.glPopMatrix();
         	 gl.glPushMatrix();
             gl.glScalef(scale1, scale1, 0);
        	 if (status == 1) gl.glTranslatef(px-2f, -14f-30f+animBG_count*2f, 0.0f);
        	 else if (status == 3) gl.glTranslatef(px-2f, -14f-2f*animBG_count, 0.0f);
        	 else gl.glTranslatef(px-2f, -14f, 0.0f);
             gameobj.draw(gl, 17+max_shots, false);
         	 gl.glPopMatrix();
         	 px = px - 2f - 2f - 1f;
             gl.glPushMatrix();
             gl.glScalef(scale1, scale1, 0);
        	 if (status == 1) gl.glTranslatef(px, -14f-30f+animBG_count*2f, 0.0f);
        	 else if (status == 3) gl.glTranslatef(px, -14f-2f*animBG_count, 0.0f);
        	 else gl.glTranslatef(px, -14f, 0.0f);
             gameobj.draw(gl, 15, false);
         	 gl.glPopMatrix();
         	 for (int i=0;i<Integer.toString(tempe).length();i++) {
 	        	gl.glPushMatrix();
 	        	gl.glScalef(scale1, scale1, 0);
 	        	if (status == 1) gl.glTranslatef(px - 2f -i*2, -14f-30f+animBG_count*2f, 0.0f);
 	        	else if (status == 3) gl.glTranslatef(px - 2f -i*2, -14f-2f*animBG_count, 0.0f);
 	        	else gl.glTranslatef(px - 2f -i*2, -14f, 0.0f);
 	        	gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(tempe).substring(i,i+1)), false);
 	        	gl.glPopMatrix();
         	 }
         	 px = px - 2f - Integer.toString(tempe).length()*2 - 1f; 
             gl.glPushMatrix();
             gl.glScalef(scale1, scale1, 0);
        	 if (status == 1) gl.glTranslatef(px, -14f-30f+animBG_count*2f, 0.0f);
        	 else if (status == 3) gl.glTranslatef(px, -14f-2f*animBG_count, 0.0f);
        	 else gl.glTranslatef(px, -14f, 0.0f);
             gameobj.draw(gl, 16, false);
         	 gl.glPopMatrix();
         	 for (int i=0;i<Integer.toString(nshot).length();i++) {
 	        	gl.glPushMatrix();
 	        	gl.glScalef(scale1, scale1, 0);
 	        	if (status == 1) gl.glTranslatef(px - 2f -i*2, -14f-30f+animBG_count*2f, 0.0f);
 	        	else if (status == 3) gl.glTranslatef(px - 2f -i*2, -14f-2f*animBG_count, 0.0f);
 	        	else gl.glTranslatef(px - 2f -i*2, -14f, 0.0f);
 	        	gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(nshot).substring(i,i+1)), false);
 	        	gl.glPopMatrix();
         	 }
         	 px = px - 2f - Integer.toString(nshot).length()*2 - 1f; 
             gl.glPushMatrix();
             gl.glScalef(scale1, scale1, 0);
        	 if (status == 1) gl.glTranslatef(px, -14f-30f+animBG_count*2f, 0.0f);
        	 else if (status == 3) gl.glTranslatef(px, -14f-2f*animBG_count, 0.0f);
        	 else gl.glTranslatef(px, -14f, 0.0f);
             gameobj.draw(gl, 10, false);
         	 gl.glPopMatrix();
         	 for (int i=0;i<Integer.toString(coins).length();i++) {
         	 	gl.glPushMatrix();
         	 	gl.glScalef(scale1, scale1, 0);
         	 	if (status == 1) gl.glTranslatef(px - 2f -i*2, -14f-30f+animBG_count*2f, 0.0f);
             	else if (status == 3) gl.glTranslatef(px - 2f -i*2, -14f-2f*animBG_count, 0.0f);
             	else gl.glTranslatef(px - 2f -i*2, -14f, 0.0f);
             	gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(coins).substring(i,i+1)), false);
             	gl.glPopMatrix();
     	 	}
     	 	
     	 	//contplay
     	 	px = -0.5f + 1f +
     	 		Integer.toString(score).length() + 
     	 		Integer.toString(contplay).length(); 
         	for (int i=0;i<Integer.toString(score).length();i++) {
    	    	gl.glPushMatrix();
    	    	gl.glScalef(scale1, scale1, 0);
             	if (status == 1) gl.glTranslatef(px -i*2, -17f-30f+animBG_count*2f, 0.0f);
                else if (status == 3) gl.glTranslatef(px -i*2, -17f-2f*animBG_count, 0.0f);
                else gl.glTranslatef(px -i*2, -17f, 0.0f);
    	        gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(score).substring(i,i+1)), false);
    	    	gl.glPopMatrix();
         	}
         	px = px - Integer.toString(score).length()*2 - 1f;
         	gl.glPushMatrix();
         	gl.glScalef(scale1, scale1, 0);
             if (status == 1) gl.glTranslatef(px, -17f-30f+animBG_count*2f, 0.0f);
        	 else if (status == 3) gl.glTranslatef(px, -17f-2f*animBG_count, 0.0f);
        	 else gl.glTranslatef(px, -17f, 0.0f);
             gameobj.draw(gl, 42, false);
         	 gl.glPopMatrix();
         	 for (int i=0;i<Integer.toString(contplay).length();i++) {
 	        	gl.glPushMatrix();
 	        	gl.glScalef(scale1, scale1, 0);
 	        	if (status == 1) gl.glTranslatef(px - 2f -i*2, -17f-30f+animBG_count*2f, 0.0f);
        	 	else if (status == 3) gl.glTranslatef(px - 2f -i*2, -17f-2f*animBG_count, 0.0f);
        	 	else gl.glTranslatef(px - 2f -i*2, -17f, 0.0f);
 	        	gameobj.draw(gl, 17+Integer.parseInt(Integer.toString(contplay).substring(i,i+1)), false);
 	        	gl.glPopMatrix();
         	 }
     	 	
     	}
     	//BG Shop - shop window status11-12-13-14
     	else if(status == 11) {
        	//portello
        	gl.glPushMatrix();
        	// Statuses 11 to 14 each show a fixed pair of panels at the resting height (33/34,
        	// 35/36, 37/38, 39/40) with no slide and no item markers.
        	gl.glTranslatef(1f, -0.5f, 0.0f);
        	gameobj.draw(gl, 33, false);
            gl.glPopMatrix();
        	//portello
        	gl.glPushMatrix();
        	gl.glTranslatef(-1f, -0.5f, 0.0f);
            gameobj.draw(gl, 34, false);
            gl.glPopMatrix();
     	}
     	else if(status == 12) {
        	//portello
        	gl.glPushMatrix();
        	gl.glTranslatef(1f, -0.5f, 0.0f);
        	gameobj.draw(gl, 35, false);
            gl.glPopMatrix();
        	//portello
        	gl.glPushMatrix();
        	gl.glTranslatef(-1f, -0.5f, 0.0f);
            gameobj.draw(gl, 36, false);
            gl.glPopMatrix();
     	}
     	else if(status == 13) {
        	//portello
        	gl.glPushMatrix();
        	gl.glTranslatef(1f, -0.5f, 0.0f);
        	gameobj.draw(gl, 37, false);
            gl.glPopMatrix();
        	//portello
        	gl.glPushMatrix();
        	gl.glTranslatef(-1f, -0.5f, 0.0f);
            gameobj.draw(gl, 38, false);
            gl.glPopMatrix();
     	}
     	else if(status == 14) {
        	//portello
        	gl.glPushMatrix();
        	gl.glTranslatef(1f, -0.5f, 0.0f);
        	gameobj.draw(gl, 39, false);
            gl.glPopMatrix();
        	//portello
        	gl.glPushMatrix();
        	gl.glTranslatef(-1f, -0.5f, 0.0f);
            gameobj.draw(gl, 40, false);
            gl.glPopMatrix();
     	}
	}
	
	/**
	 * For any non-zero status, image 28 covers both background halves. It is drawn before
	 * DrawShopBG, so the shop panels land on top of it.
	 */
	private void DrawBGgray(GL10 gl) {
    	if (status != 0) {
    		gl.glPushMatrix();
    		gl.glTranslatef(1f, 0.0f, 0.0f);
            gameobj.draw(gl, 28, false);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glTranslatef(-1.0f, 0.0f, 0.0f); 
            gameobj.draw(gl, 28, false);
            gl.glPopMatrix();
		}
	}
}
