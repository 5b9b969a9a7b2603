/*
 * Runs one boss stage on the GL thread: a loading screen, then a sequence where the player runs to
 * a plane, starts it, takes off, fights a UFO, watches it leave, lands and walks to a flag.
 * onSurfaceCreated and onSurfaceChanged set up textures, GL state and the screen-size values.
 * onDrawFrame paces itself to about 30 frames per second and steps loading_data until loading
 * reaches 30. After that it dispatches on status to one DrawStatus method per step; each one both
 * moves and draws the scene, and the step advances when one of them, or for the fight the UFO hit
 * check, sets status. Shots, collisions, the joystick overlay, the HUD, pause and game over follow
 * the dispatch every frame, all sharing this class's fields and the controller, gamesound and
 * gamesave objects. A death freezes updates for deadFrames frames, then most fields are reset and
 * the stage restarts at status 1.
 */
package com.brinetra;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

//Renderer

public class wboss_r implements GLSurfaceView.Renderer
{
	
//----------------------------------------------------------
//GLOBALS
//----------------------------------------------------------	
	
	//Random
	Random rnd = new Random();
	
	//Activity
	wboss activity;
	
	//Controller
	ctrl controller;

	//Loading
	int loading = -20;
	/**
	 * Draws the loading screen; its textures are loaded first in onSurfaceCreated. The loading
	 * counter above starts at -20, so twenty idle frames pass before step 0, steps 0 to 8 then run
	 * one per frame, and the counter climbs from 9 to 30, about fifty frames in all before play
	 * begins.
	 */
	world_loading w_loading;
	
	//Classes
	wboss_o wboss_o;
	wboss_o2 wboss_o2;
	wboss_bg wboss_bg;
	world_u w_u;
	o_pp o_pp;
	/**
	 * Only its IsNight() result is used here, read once at loading step 0 and passed to every
	 * texture load.
	 */
	utility myutility;
		
	//Scales and FPS
	final float scale1 = 0.05f;		  //pp bullets, score digits
	/**
	 * Each sprite is drawn after glScalef by one of these factors, so a translate inside that push
	 * is in units of the factor; a translate of 2 under scale10 moves 1 world unit, and a
	 * translate of 20 under scale1 does the same.
	 */
	final float scale2 = 0.1f;		  //loading stars, ufo bullets, countdown
	final float scale35 = 0.175f;	  //pp sprite
	final float scale5 = 0.25f;		  //pause and text images
	final float scale8 = 0.4f;		  //ufo
	final float scale10 = 0.5f;		  //plane
	final int tFPS = 33;
	/**
	 * Set in the constructor and again after each frame wait; onDrawFrame spins until 33,333,333
	 * ns have passed since this value, which caps the rate near 30 frames per second and makes
	 * every frame count below a fixed time step.
	 */
	long startTime;
	long endTime;
	long dt;
	
	//Size
	int width;
	int height;
	/**
	 * The projection shows world x from -ratio to ratio and y from -1 to 1 at z = 0, so one world
	 * unit is height / 2 pixels on both axes.
	 */
	float ratio;
	/**
	 * ratio * 10. It exceeds 20 only when the screen is more than twice as wide as tall: 2400 by
	 * 1080 gives 22.2 and takes the wide branches that add a third background or pause tile, while
	 * 1920 by 1080 gives 17.8.
	 */
	float ppXminmax;		//minmax x position of the player
	/**
	 * The ctrl_ values convert touch pixels into joystick draw units; onSurfaceChanged recomputes
	 * them and only DrawCtrl reads them.
	 */
	float ctrl_scale;
	float ctrl_widthDiv2;
	float ctrl_heightDiv2;
	float ctrl_heightScaleDiv2;
	float ctrl_scale2x;
	float ctrl_heightScale2xDiv2;
	
	//Values
	int lives;  				//lives shown, livest holds the updated count
	/**
	 * CheckCollisionShotToPP decrements livest at the moment of death, while lives, the count the
	 * HUD shows, is only updated from livest when the level restarts, so the old number stays on
	 * screen during the death freeze.
	 */
	int livest;
	/**
	 * Holds ufoX from before this frame's movement, so DrawStatus04Fighiting can compare the two
	 * and pick the sprite for the direction of travel.
	 */
	float ufoXt;
	
	//HUD
	final float ppXspeedW = 0.15f;	        //running speed player
	/**
	 * After a death onDrawFrame returns early for this many frames before resetting the level; 90
	 * frames at the 30 fps cap is about three seconds.
	 */
	final  int deadFrames = 90;				//Dead animation counter
	int deadFramesC = 0;					//Dead animation counter
	/**
	 * Each UFO hit subtracts 2 and death is tested with == 0, so a full bar takes 50 hits. The
	 * value also picks the HUD bar sprite and how many fire sprites the plane shows.
	 */
	int ppEnergy = 100;						//PP energy
	/**
	 * This class only sets it, each frame DrawTheEnd runs.
	 */
	boolean back2main = false;					//set when the ending is shown
	/**
	 * DrawCtrl draws nothing while it is false; this class never changes it.
	 */
	boolean draw_ctrl = true;					//allows to show and hide the ctrl
	boolean game_over = false;					//draw and allows to play game over
	/**
	 * DrawGameOverBG adds the continue text while it is true; this class does not set it.
	 */
	boolean game_over_continue = false;			//draw and allows to continue after game over
	/**
	 * Counted down by one per game-over frame and then held at 0; nothing else in this class reads
	 * it.
	 */
	int game_over_click_timeout = 45;			//not allow to skip the game over text
	/**
	 * Read once at loading step 0. It selects the texture set passed to every loadGLTexture call,
	 * and while true most foreground layers are skipped.
	 */
	boolean IsNight = false;					//draw background night

	

//------------------- PLAYER -------------------
	//Status using
	int status = 1;					//1 = start trip
	/**
	 * Frames per walk-cycle step: ipp advances when the frame counter is divisible by this value,
	 * so with 2 the sprite changes every other frame.
	 */
	final int pp_speed_anim_w = 2; 		//player running in status 1,7
	/**
	 * count0 is reused as a frame counter by statuses 1, 2 and 3, count1 by statuses 2 and 3, and
	 * count2 by statuses 6 and 7; each status sets the values the next one expects when it hands
	 * over.
	 */
	int count0 = 0;				//animation counter
	int count1 = 0;				//animation counter
	int count2 = 0;				//animation counter
	/**
	 * Runs from 0 to 60 while paused; the pause icon shows for counts 30 to 59 and the counter
	 * wraps through -1, giving a 61-frame blink.
	 */
	int pause_count = 0;		//pause animation
	/**
	 * In status 2, both flags false shows the blinking hint; gofalse plays five propeller loops
	 * and falls back to idle, gotrue spins the propeller by two frames a step and moves to status
	 * 3. This class only clears them.
	 */
	boolean gofalse = false; 	//false plane start in status 2 (animation)
	boolean gotrue = false;		//real plane start in status 2 (animation)
	/**
	 * Propeller frame index, cycling through 2 to 11; frame 2 is also drawn as the stopped
	 * propeller.
	 */
	int pic_elica = 2;			//elica plane
	float bg_move = 0;		//Background move
	/**
	 * Smoke frame index: the fake start cycles 41, 42, 43, 47, 48, and every later step cycles 44,
	 * 45, 46.
	 */
	int pic_fumo = 41;			//fumo with ppaereo
	
	//Fire
	int pic_fuoco1 = 51;
	int pic_fuoco2 = 49;
	int pic_fuoco3 = 52;
	
	//------------------- PLAYER -> AEREO -------------------
	//Values
	boolean aereo_set = false;  				//status 3 aereo ready
	/**
	 * Degrees about the screen axis, applied after the translate so the plane turns about its own
	 * origin; all shown code keeps it within -7.5 to 7.5 and eases it 0.25 per frame.
	 */
	float aereo_rot = 0;		//rotation plane
	/**
	 * Plane position in scale10 units, so world x is aereo_Xpos * 0.5. World +x is on the left of
	 * the screen because the camera looks from z = -5 toward +z with y up, so a larger aereo_Xpos
	 * sits further left.
	 */
	float aereo_Xpos = 0.8f;	//Position x plane
	float aereo_Ypos = -1.2f;	//Position y plane
	/**
	 * Base step per frame in the fight; moving toward screen left adds another 0.05, up and down
	 * add 0.03.
	 */
	float aereo_move_speed = 0.05f;            //plane move speed
	
	//------------------- BACKGROUND -------------------
	//Values
	int bg0 = 0;				//background index
	int bg1 = 1;				//background index
	int bg2 = 2;				//background index
	
	
//--------------------- UFOGALACTIC -> ENEMY -> ALIENO -------------------
//Values
	/**
	 * -100 marks a UFO that has not entered.
	 */
	float ufoX = -100;			//ufo position x
	/**
	 * ufoY = 10 is the vertical center.
	 */
	float ufoY = 10;			//ufo position y
	/**
	 * Parameter of the fight path formula; it advances 0.016 per frame at high energy and up to
	 * 0.024 at low energy, so the UFO speeds up as it weakens.
	 */
	float ufoTime = 0;			//ufo counter used to simulate movements
	/**
	 * Each player hit removes 1: every twentieth hit starts the alien animation and 0 ends the
	 * fight in CheckCollisionShotToUfo.
	 */
	int ufoEnergy = 100;		//ufo life
	/**
	 * Rows of {x, y} in scale2 units, rebuilt whole by ufoShotAdd and ufoShotRemoveAt.
	 */
	float[][] ufocShots = new float[0][0];	//ufo shots
	/**
	 * ufoLed counts frames; every tenth frame ufoLedIndex steps through 21 to 24 and wraps,
	 * resetting the counter.
	 */
	int ufoLed = 0;				//ufo leds counter
	int ufoLedIndex = 21;		//ufo led index
	/**
	 * Decremented every fight frame; a shot fires only at 0 or below and then reloads to a delay
	 * chosen by energy band.
	 */
	int ufo_shot_countdown = 20;//ufo shooting countdown
	boolean animAlien = false;	//show alien
	  /**
	   * Frames left in the alien animation; the two sprite pairs swap every 10 frames and the
	   * count is restored to 89 when it ends.
	   */
	  int animAlienCount = 89;	//show alien animation
	/**
	 * In status 5, lacrime_index steps 32 to 37 every third frame of lacrime_anim; each wrap adds
	 * one to lacrime_count, and after five loops the UFO leaves.
	 */
	int lacrime_count = 0;		//used in status 5 animation
	int lacrime_anim = 0;		//used in status 5 animation
	int lacrime_index = 32;		//used in status 5 animation
	
//------------------- MISCELLANEOUS -------------------
	//Status 4
	int status4_countdown = 3;				//countdown for start Status 4
	int status4_countdown_count = 0;		//countdown for start Status 4
	
	//Status 7
	boolean ppx_finish = false;				//used to change animation/movement from pp in status 7	

	//Ufo Flash
	int ufo_flash_type = 0;
	int ufo_flash_wait = 60;
	int ufo_flash_pic = 0;
	boolean ufo_flash_mirror = false;
	float ufo_flash_shift = 0.0f;
	
//------------------- ENDGAME -------------------
//Values
	int heart1 = -20;		
	int heart2 = -10;		
	int heart3 = -15;		
	int heart4 = -5;
	int heart5 = -20;
	int heart6 = -10;
	int heart7 = -15;
	/**
	 * Length of one heart pulse in frames: the heart grows while its counter is at most 10 and
	 * shrinks after, and hspeed2 divides the scale so the largest size equals scale1.
	 */
	final int hspeed1 = 20;			//heart's speed (frames)
	final float hspeed2 = 10;		//heart's speed (ender)


//------------------- SHOTS -------------------
	//Values
float[][] cShots = new float[0][0];       //shots with x, y, sprite
    int score = 0;				//score
    /**
     * Points earned from hits and not yet added to score; onDrawFrame moves 100 per frame, so a
     * 500-point hit counts up over five frames. In this class it only grows by 500, so subtracting
     * 100 lands exactly on 0.
     */
    int score_temp = 0;		    //score temp used to add points by 100

/**
 * Player sprite: 0 is standing, 1 to 6 are the walk cycle, and 55 is the seated player drawn with
 * the plane.
 */
int ipp = 0;				//pp sprites
	  /**
	   * The player is drawn at (ppXminmax - ppX) / 1.75 in scale35 units, so raising ppX moves the
	   * sprite toward screen right. With ppXminmax 17.78 the start -5 gives 13.0 units, 2.28
	   * world, just beyond the left edge at 1.78.
	   */
	  float ppX = -5.0f;			//pp x
	  /**
	   * Gives a drawn y of (3.75 - 10) / 1.75 = -3.571 scale35 units, the same height the end flag
	   * uses.
	   */
	  float ppY = 3.75f;				//pp y
	
	   /**
	    * While true, movement and animation counters freeze and hit checks stop; onDrawFrame
	    * counts deadFramesC up to deadFrames and then resets the level.
	    */
	   boolean ppDead = false;
	   
	//Status 6
	  boolean aereo_stop = false;             //aereo stopped

		
//----------------------------------------------------------
//CONSTRUCTOR
//----------------------------------------------------------	
	
	public wboss_r(Context context, ctrl tControllerP) 
	{
		// The Context must be a wboss, or the cast throws ClassCastException; its gamesound,
		// gamesave, game_file and show_joystick members are used throughout.
		activity = (wboss)context;
		controller = tControllerP;
		// The helpers are only created here; their textures are loaded later on the GL thread by
		// onSurfaceCreated and loading_data.
		wboss_o = new wboss_o();
		wboss_o2 = new wboss_o2();
		wboss_bg = new wboss_bg();
		w_u = new world_u();
		o_pp = new o_pp();
		myutility = new utility();
		w_loading = new world_loading();
		// Starts the frame pacing clock, so the first frame waits a full 33.3 ms from
		// construction.
		startTime = System.nanoTime();
	}
	

//----------------------------------------------------------
//SURFACE CHANGED
//called every time the surface size changes
//----------------------------------------------------------

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height)
	{		
		this.width = width;
		this.height = height;
		ratio = (float)this.width / this.height;
		// Example: 1920 by 1080 gives ratio 1.778 and ppXminmax 17.78.
		ppXminmax = ratio * 10;

		//size controller
		// Height 480 gives 0.2 and 960 gives 0.1; taller screens keep 0.1 instead of shrinking the
		// controls to nothing.
		ctrl_scale = (4 - ((Math.min(this.height, 960) - 480) / 240f)) * scale1;
		// A touch at pixel (x, y) maps to ((width/2 - x) / s, (height/2 - y) / s) where s is half
		// the control's size in pixels. At height 1080, ctrl_scale is 0.1 and s is 1080 * 0.1 / 2
		// = 54. The x term is reversed because world +x is on the screen's left.
		ctrl_widthDiv2 = this.width / 2f;
		ctrl_heightScaleDiv2 = (this.height * ctrl_scale) / 2f;
		ctrl_heightDiv2 = this.height / 2f;
		ctrl_scale2x = ctrl_scale * 2f;
		ctrl_heightScale2xDiv2 = ctrl_heightScaleDiv2 * 2f;
		
		//Viewport
		gl.glViewport(0, 0, this.width, this.height);
		
		//projection
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		// The near plane is 5 and the camera stands 5 units from z = 0, so sprites at z = 0 lie on
		// the near plane and the visible area there spans x from -ratio to ratio and y from -1 to
		// 1.
		gl.glFrustumf(-ratio, ratio, -1, 1, 5, 10);
	}

//----------------------------------------------------------
//SURFACE CREATED
//called when the surface is created or recreated
//----------------------------------------------------------

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		//show loading screen first
		w_loading.loadGLTexture(gl, activity, 100);
		// A recreated surface has lost the textures; those that loading_data has already loaded
		// are loaded again.
		if(loading > 4) wboss_bg.loadGLTexture(gl, activity, IsNight);
		if(loading > 5) wboss_o.loadGLTexture(gl, activity, IsNight);
		if(loading > 6) wboss_o2.loadGLTexture(gl, activity, IsNight);
		if(loading > 7) o_pp.loadGLTexture(gl, activity);
		
		//GL_BLEND in order to allow texture to be transparent
		gl.glEnable(GL10.GL_BLEND);
		// Source color is added unscaled and the destination is scaled by one minus source alpha,
		// which is premultiplied-alpha blending; textures with straight alpha would draw their
		// transparent parts too bright.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		//activate texture mapping
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		//smooth shading (vertex color blending) and black background color
		gl.glShadeModel(GL10.GL_SMOOTH);
		// Only color is cleared to black; each frame's content comes entirely from the sprites
		// drawn after the clear.
		gl.glClearColor(0f, 0f, 0f, 0);

		//depth and depths tests
		gl.glClearDepthf(1f);
		// Every sprite is drawn at z = 0 with the same depth, so GL_LEQUAL lets each later draw
		// pass over earlier ones and the call order sets the layering.
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		
		//best perspective correction
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}
 

//----------------------------------------------------------
//LOADING DATA
//----------------------------------------------------------		
	
	private void loading_data(GL10 gl)
	{
		// One step runs per frame while onDrawFrame is loading, so work is spread across frames
		// and DrawLoading can show progress between them; DrawLoading lights one more star as each
		// step raises loading.
		switch(loading)
		{
			case 0:
			{
				// Read before any texture load because every loadGLTexture below takes the night
				// flag.
				IsNight = myutility.IsNight();
				loading = 1;
				break;
			}
			case 1:
			{
				loading = 2;
				break;
			}
			case 2:
			{
				loading = 3;
				break;
			}
			case 3:
			{
				loading = 4;
				break;
			}
			// Each texture set loads on its own frame, and the thresholds in onSurfaceCreated
			// match these steps, so a recreated surface reloads exactly the sets already loaded.
			case 4:
			{
			//load textures
			wboss_bg.loadGLTexture(gl, activity, IsNight);
			loading = 5;
			break;
			}
			case 5:
			{
				wboss_o.loadGLTexture(gl, activity, IsNight);
				loading = 6;
				break;
			}
			case 6:
			{
				wboss_o2.loadGLTexture(gl, activity, IsNight);
				loading = 7;
				break;
			}
			case 7:
			{
				o_pp.loadGLTexture(gl, activity);
				loading = 8;
				break;
			}
			case 8:
			{
				// Loads nothing; it advances the counter to 9 so the default branch can run it up
				// to 30.
				activity.gamesound.PlayDummy(); //dummy sound
				loading = 9;
				break;
			}
			default:
			{
				// Covers the negative warm-up values, counting -20 up to 0, and the tail from 9 up
				// to 30, where onDrawFrame stops calling this method.
				loading++;
				break;
			}	
		}
	}
	
	
//----------------------------------------------------------
//DRAW FRAME
//----------------------------------------------------------	
	
	@Override
	public void onDrawFrame(GL10 gl)
	{
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT  | GL10.GL_DEPTH_BUFFER_BIT);
	
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		// The modelview is rebuilt from identity every frame so the camera transform never
		// accumulates.
		gl.glLoadIdentity();
		
		//position the camera looking at the center of the screen
		GLU.gluLookAt(gl, 0, 0, -5, 0, 0, 0, 0, 1, 0);
		
		//wait untill the next frame
		while(System.nanoTime() - startTime < 33333333L){}
 
		//reset start timer
		startTime = System.nanoTime();


//------------------- PLAY LOADING ------------------- 		

if(loading != 30)
{
	// Loading frames draw only the loading screen and return, so no game logic, input or collision
	// runs until loading equals 30.
	loading_data(gl);
	DrawLoading(gl);
	return;
}



		
//------------------- UPDATE SCORE ------------------
		if(score_temp > 0 && controller.game_pause == false)
		{
			// While dead the whole pending amount moves at once, so the score saved at the level
			// reset below already includes it.
			if(ppDead == true)
			{
				score += score_temp;
				score_temp = 0;
			}
			else
			{
				score += 100;
				score_temp -= 100;
			}
		}

		
//------------------- DRAW BACKGROUND (depending on the status) -------------------
	
	if(status == 1) //----------------------------------------------------------------- STATUS 1
	{
		// Status 1 runs to the plane, 2 waits for the start, 3 takes off while the UFO enters, 4
		// is the fight, 5 the UFO cries, 6 lands and 7 walks to the flag. Each DrawStatus call
		// moves and draws its scene, and status changes take effect on the next frame.
		DrawStatus01(gl);
	}
	else if(status == 2) //------------------------------------------------------------- STATUS 2
	{
		DrawStatus02(gl);
	}
	else if(status == 3) //------------------------------------------------------------- STATUS 3
	{
		DrawStatus03(gl);
	}
	else if(status == 4) //------------------------------------------------------------- STATUS 4
	{
		DrawStatus04Fighiting(gl);
	}
	else if(status == 5) //------------------------------------------------------------- STATUS 5
	{
		DrawStatus05(gl);
	}
	else if(status == 6) //------------------------------------------------------------- STATUS 6
	{
		DrawStatus06(gl);
	}
	else if(status == 7) //------------------------------------------------------------- STATUS 7
	{
		DrawStatus07(gl);
	}


//------------------- DRAW SHOTS -------------------
		DrawShots(gl);
		// Both shot lists are drawn and moved before the three collision checks, which therefore
		// test this frame's moved positions. Player shots against UFO shots run first, so two
		// shots that meet cancel each other before either can reach its target.
		DrawUfoShots(gl);



//------------------- CHECK COLLISIONS -------------------
		//check if the player bullet hit the mob ufo bullet
		CheckCollisionShots();		

		//check if the player bullet hit the mob ufo (alieno)
		CheckCollisionShotToUfo();	
		
		//check if the mob ufo bullet hit the pp
		CheckCollisionShotToPP();

		
//----------------- DRAW CTRL --------------------------

	//draw joystick only when not in pause and status < 5
	if(controller.game_pause == false)
	{
		// The joystick overlay hides while paused, when the activity turns it off, and from status
		// 5 on, when input no longer matters.
		if(activity.show_joystick == true)
		{
			if(status < 5)
			{
				DrawCtrl(gl);
			}
		}
	}
	
//------------------- DRAW TOP GAME --------------------------
	   DrawTopGame(gl);
	
//------------------- GAME PAUSE --------------------------
	if(game_over == false && ppDead == false && status == 4 && status4_countdown == 0) //you can not go in pause when is game over or pp is dead or status4_countdown not = 0
	{
		// Pause can only begin in the fight after the countdown and while alive; this class only
		// ever sets game_pause to true.
		if(controller.select == true || controller.start == true)
		{
			if(controller.game_pause == false)
			{
				// The flag is set here and stays set across frames; every movement block in the
				// draw methods checks it.
				controller.game_pause = true;
			}
		}
	}	
	
	// Copied every frame so the sound object always sees the current pause state.
	activity.gamesound.game_pause = controller.game_pause;
	
	if(controller.game_pause == true)
	{
		// Runs on every paused frame, not just the first, so any sound started during the pause is
		// cut again at the next frame.
		activity.gamesound.StopAllSounds();
		
		DrawGamePauseBG(gl);
	}	

//----------------------- GAME OVER ---------------------
	if(game_over == true)
	{	
		//play game over music
		if(activity.gamesound.ID_game_over_playing == 0)
		{
			activity.gamesound.PlayGameOver();
		}
		
		// Counts down only while game over is showing.
		if(game_over_click_timeout > 0) game_over_click_timeout--;
		
		DrawGameOverBG(gl);
	}

//------------------- PP DIED or GAME OVER -------------------
	
	if(ppDead == true && game_over == false && deadFramesC != deadFrames)
	{
		// Returning skips the level reset and keeps the scene frozen; the draw code above still
		// ran, so the frozen scene stays on screen for the whole dead period.
		deadFramesC ++;
		return;
	}
	else if(ppDead == true && game_over == false && deadFramesC == deadFrames)
	{
		//level started again, save current lives and score
		activity.gamesave.SetPlayerLives(activity.game_file, livest); //use livest var to save
		// Lives are saved from livest, the already decremented count, along with the score, before
		// lives catches up below.
		activity.gamesave.SetPlayerScore(activity.game_file, score);
		lives = livest; //update current lives
		 
		
		//reset pp died sound
		activity.gamesound.ID_pp_died_playing = 0;
		
		//replace level
		ppDead = false;
        // The restart puts the level fields back to their declared starting values. Score, lives,
        // IsNight, the smoke and fire frames, the flash state and the heart counters are not
        // reset.
        cShots = new float[0][0];
		deadFramesC = 0;
		status = 1;
		ipp = 0;
		 ppX = -5.0f;
		 ppY = 3.75f;
		ppEnergy = 100;
		count0 = 0;
		count1 = 0;
		count2 = 0;
		gofalse = false;
		gotrue = false;
		pic_elica = 2;
		bg_move = 0;
		aereo_set = false;
		aereo_rot = 0;
		aereo_Xpos = 0.8f;
		aereo_Ypos = -1.2f;
		aereo_move_speed = 0.05f;
		bg0 = 0;
		bg1 = 1;
		bg2 = 2;
	    ufoX = -100;		
	    ufoY = 10;
	    ufoTime = 0;
		ufoEnergy = 100;
		ufocShots = new float[0][0];
		ufoLed = 0;
		ufoLedIndex = 21;
		ufo_shot_countdown = 20;
		animAlien = false;
		animAlienCount = 89;
		lacrime_count = 0;
		lacrime_anim = 0;
		lacrime_index = 32;
		status4_countdown = 3;
		status4_countdown_count = 0;
		aereo_stop = false;
		ppx_finish = false;

		//reset all controller vars
		// These controller flags are cleared so an input held at the moment of death does not
		// carry into the restarted level.
		controller.left = false;
		controller.leftL = false;
		controller.leftR = false;
		controller.leftU = false;
		controller.leftD = false;
		controller.select = false;
		controller.start = false;
		controller.rightA = false;
		controller.rightB = false;
	}
	
}


//----------------------------------------------------------
//DRAWL LOADING
//----------------------------------------------------------
private void DrawLoading(GL10 gl)
{
	//left image
	gl.glPushMatrix();
	// The loading screen's left and right halves sit 1 world unit either side of the center, which
	// is why +1 draws the left image.
	gl.glTranslatef(1, 0, 0);
	w_loading.draw(gl, 0);
	gl.glPopMatrix();
	
	//right image
	gl.glPushMatrix();
	gl.glTranslatef(-1, 0, 0);
	w_loading.draw(gl, 1);
	gl.glPopMatrix(); 
	
	//middle image
	gl.glPushMatrix();
	gl.glScalef(scale10, scale10, 0);
	gl.glTranslatef(0, -0.2f, 0);
	w_loading.draw(gl, 2);
	gl.glPopMatrix();

	//stars
	for(int i = 0; i < 8; i++)
	{
		gl.glPushMatrix();
		gl.glScalef(scale2, scale2, 0);
		// Eight stars 2 units apart under scale2, from x = 0.7 world for star 0 down to -0.7, so
		// star 0 is on the left of the screen.
		gl.glTranslatef(7 - 2 * i, -7.5f, 0);
		
		// Star i shows its lit texture once loading is above i; all eight are unlit during the
		// negative warm-up and all lit from loading 8 onward.
		if(loading < 1)
		{
			w_loading.draw(gl, 6 + i);
		}
		else if(i < loading)
		{
			w_loading.draw(gl, 14 + i);
		}
		else
		{
			w_loading.draw(gl, 6 + i);
		}
		
		gl.glPopMatrix();
	}
	
}


//----------------------------------------------------------
//DRAWL GAME PAUSE BACKGROUND
//----------------------------------------------------------
private void DrawGamePauseBG(GL10 gl)
{
	// Wide screens get three box tiles at -2, 0 and 2 world units; the others get two at -1 and 1.
	if(ppXminmax > 20) //wide devices
	{
		//semi transparent box
		gl.glPushMatrix();
		gl.glTranslatef(2, 0, 0);
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
		
		//semi transparent box
		gl.glPushMatrix();
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
		
		//semi transparent box
		gl.glPushMatrix();
		gl.glTranslatef(-2, 0, 0);
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
	}
	else
	{
		//semi transparent box
		gl.glPushMatrix();
		gl.glTranslatef(1, 0, 0);
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
		
		//semi transparent box
		gl.glPushMatrix();
		gl.glTranslatef(-1, 0, 0);
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
	}
	
	// Keeps the blink independent of when the pause began, because pause_count is not reset on
	// entering the pause.
	if(pause_count >= 30 && pause_count < 60)
	{
		gl.glPushMatrix();
	    gl.glScalef(scale5, scale5, 0);
		wboss_o2.draw(gl, 28); //pause button
		gl.glPopMatrix();
	}
	else if(pause_count == 60)
	{
		pause_count = -1;
	}
	
	pause_count++;
}


//----------------------------------------------------------
//DRAWL GAME OVER BACKGROUND
//----------------------------------------------------------
private void DrawGameOverBG(GL10 gl)
{
	// Uses the same tiling of box 27 as the pause background, so the two screens cover the same
	// area.
	if(ppXminmax > 20) //wide devices
	{
		//semi transparent box
		gl.glPushMatrix();
		gl.glTranslatef(2, 0, 0);
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
		
		//semi transparent box
		gl.glPushMatrix();
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
		
		//semi transparent box
		gl.glPushMatrix();
		gl.glTranslatef(-2, 0, 0);
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
	}
	else
	{
		//semi transparent box
		gl.glPushMatrix();
		gl.glTranslatef(1, 0, 0);
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
		
		//semi transparent box
		gl.glPushMatrix();
		gl.glTranslatef(-1, 0, 0);
		wboss_o2.draw(gl, 27); //semi transparent box
		gl.glPopMatrix();
	}
	
	//Game Over Text
	gl.glPushMatrix();
	// The two halves of the game over text sit 1 scale5 unit, 0.25 world, either side of the
	// center.
	gl.glScalef(scale5, scale5, 0);
	gl.glTranslatef(1, 0, 0);
	wboss_o2.draw(gl, 31);
	gl.glPopMatrix();
	
	//Game Over Text
	gl.glPushMatrix();
	gl.glScalef(scale5, scale5, 0);
	gl.glTranslatef(-1, 0, 0);
	wboss_o2.draw(gl, 32);
	gl.glPopMatrix();
	
	
	// Drawn centered at the default scale on top of the game over text.
	if(game_over_continue == true)
	{	
		//Continue Text
		gl.glPushMatrix();
		wboss_o2.draw(gl, 33); //continue
		gl.glPopMatrix();
	}

}

//----------------------------------------------------------
//DRAW STATUS 01
//----------------------------------------------------------	
private void DrawStatus01(GL10 gl)
{
	//------------------------------------------------------------------------- DRAW BACKGROUND 
	
	//Draw Backbround
		 gl.glPushMatrix();
		 // The day background is two tiles, or three on wide screens, with no scrolling in this
		 // status.
		 gl.glTranslatef(ratio - 1, 0, 0);
		 wboss_bg.draw(gl, 0);
		 gl.glPopMatrix();
		 
		 gl.glPushMatrix();
		 gl.glTranslatef(ratio - 3, 0, 0);
		 wboss_bg.draw(gl, 1);
		 gl.glPopMatrix();
		
		 // With tiles 2 units apart, two of them reach from x = ratio down to ratio - 4, which
		 // covers the whole screen only while ratio is at most 2; wider screens need a third tile.
		 if(ppXminmax > 20) //wide devices
		{
			gl.glPushMatrix();
			gl.glTranslatef(ratio - 5, 0, 0);
			wboss_bg.draw(gl, 2);
			gl.glPopMatrix();
		}
    //------------------------------------------------------------------------- CONTROL PLAYER RUN
	if((ppXminmax - ppX) / 1.75f > 2) //player runs until it reaches the plane
	{
		//player side speed
		ppX += ppXspeedW;
		//player move speed
		count0++;
		// ipp steps every other frame through 1 to 6; footstep sounds fire on sprites 2 and 5, so
		// a full cycle of 12 frames plays two steps.
		if(count0 % pp_speed_anim_w == 0)
		{
			count0 = 0;
			ipp++;
			
			//play pp walk music
			if(ipp == 2)
			{
				activity.gamesound.PlayPPwalkStep1();
			}
			else if(ipp == 5)
			{
				activity.gamesound.PlayPPwalkStep2();
			}
			
			// Wraps from 7 back to 1, skipping 0, which is the standing sprite.
			if(ipp == 7)
			{
				ipp = 1;
			}
		}
		
		//Draw Player
		gl.glPushMatrix();
		gl.glScalef(scale35, scale35, 0);
		// Running stops once (ppXminmax - ppX) / 1.75 is at most 2, which is 0.35 world beside the
		// plane at 0.4. With ppXminmax 17.78 and ppX rising 0.15 per frame from -5, that takes
		// about 129 frames.
		gl.glTranslatef(((ppXminmax - ppX) / 1.75f), ((ppY - 10) / 1.75f), 0);
		o_pp.draw(gl, ipp, false);
		gl.glPopMatrix();
	}
	else if(count0 < 15)
	{
		// count0 is left at 0 or 1 by the walk, so the standing pose holds for roughly 14 to 15
		// frames.
		count0++;
		
		//Draw Player
		gl.glPushMatrix();
		gl.glScalef(scale35, scale35, 0);
		gl.glTranslatef(((ppXminmax - ppX) / 1.75f), ((ppY - 10) / 1.75f), 0);
		o_pp.draw(gl, 0, false);
		gl.glPopMatrix();
	}
	else
	{
		//Draw Player
		gl.glPushMatrix();
		// Sprite 55 is the seated player, the same one every plane status draws, so the hand-over
		// to status 2 shows no gap.
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
		
		// count0 = 15 makes status 2's first increment land in the hint's hidden phase, and count1
		// = 5 is the number of propeller loops a fake start plays.
		status = 2;
		count0 = 15;
		count1 = 5;
	}
	//------------------------------------------------------------------------- DRAW PLANE
		
		gl.glPushMatrix();
		// The plane sprites are layered in this call order: body, stopped propeller, front part
		// and mask; with equal depth the later draw covers the earlier.
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		wboss_o.draw(gl, 1, false);
		gl.glPopMatrix();
		
		//Propeller off
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		wboss_o.draw(gl, 2, false);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		wboss_o.draw(gl, 0, false);
		gl.glPopMatrix();
			
		//Mask
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		wboss_o.draw(gl, 40, false);
		gl.glPopMatrix();
	
		// Foreground tiles 14 to 16 match background tiles 0 to 2 and are drawn last so they cover
		// the player and the plane.
		if(IsNight == false) //Draw foreground
		{
			 gl.glPushMatrix();
			 gl.glTranslatef(ratio - 1, 0, 0);
			 wboss_bg.draw(gl, 14);
			 gl.glPopMatrix();
			 
			 gl.glPushMatrix();
			 gl.glTranslatef(ratio - 3, 0, 0);
			 wboss_bg.draw(gl, 15);
			 gl.glPopMatrix();
			 
			if(ppXminmax > 20) //wide devices
			{
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 5, 0, 0);
				wboss_bg.draw(gl, 16);
				gl.glPopMatrix();
			}
		}
}
	
 
//----------------------------------------------------------
//DRAW STATUS 02
//----------------------------------------------------------		
private void DrawStatus02(GL10 gl)
{
	//------------------------------------------------------------------------- DRAW BACKGROUND 
	//Draw Backbround
			 gl.glPushMatrix();
	 // The same static background as status 1.
	 gl.glTranslatef(ratio - 1, 0, 0);
	 wboss_bg.draw(gl, 0);
	 gl.glPopMatrix();
	 
	 gl.glPushMatrix();
	 gl.glTranslatef(ratio - 3, 0, 0);
	 wboss_bg.draw(gl, 1);
	 gl.glPopMatrix();
	
	 if(ppXminmax > 20) //wide devices
	{
		gl.glPushMatrix();
		gl.glTranslatef(ratio - 5, 0, 0);
		wboss_bg.draw(gl, 2);
		gl.glPopMatrix();
	}
		
	//------------------------------------------------------------------------- DRAW PLAYER WITH TOP JOYSTICK
    if(gofalse == false && gotrue == false)
    {
    	// The hint shows while count0 is 1 to 15 and hides from 16 to 24; at 25 it resets to 0,
    	// giving a 25-frame blink.
    	count0++;
    	if(count0 < 16)
    	{
    		//DrawPlayer: Top Joystick
    		gl.glPushMatrix();
    		gl.glScalef(scale10, scale10, 0);
    		gl.glTranslatef(aereo_Xpos - 0.2f, -1.2f, 0);
    		wboss_o.draw(gl, 12, false);
    		gl.glPopMatrix();
    	}
    	else if(count0 > 24)
    	{
    		count0 = 0;
    	}
    }
		
	//------------------------------------------------------------------------- DRAW PLAYER
	
		//Draw Player
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		wboss_o.draw(gl, 1, false);
		gl.glPopMatrix();
	
		// The start sounds are called on every frame their branch runs; the sound object receives
		// the call each frame.
		if(gofalse == true)
    	{
			//DrawPlayer: Smoke
			gl.glPushMatrix();
			gl.glScalef(scale10, scale10, 0);
			gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
			wboss_o.draw(gl, pic_fumo, false);
			gl.glPopMatrix();
			
			// Fake start smoke skips 44 to 46 and returns to 41 after 48, so it never shows the
			// running-engine frames used by the real start.
			pic_fumo++;
			if(pic_fumo == 44)
			{
				pic_fumo = 47;
			}
			else if(pic_fumo == 49)
			{
				pic_fumo = 41;
			}
			
			//play plane start music
			activity.gamesound.PlayPlaneFakeStart();
    	}
    	else if(gotrue == true)
    	{
			//DrawPlayer: Smoke
			gl.glPushMatrix();
			gl.glScalef(scale10, scale10, 0);
			gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
			wboss_o.draw(gl, pic_fumo, false);
			gl.glPopMatrix();
    		
    		pic_fumo++;
			if(pic_fumo == 47)
			{
				pic_fumo = 44;
			}
			
			//play plane start music
  			activity.gamesound.PlayPlaneRealStart();
    	}

    	 
    	
    	// The fake start advances the propeller one frame at a time; each full pass from 2 to 11
    	// takes ten frames and uses one of count1's five tries, so after 50 frames the plane is
    	// idle again with count0 = 15.
    	if(gofalse == true)
    	{
    		//-------------fake
    		pic_elica++;
    		if(pic_elica > 11)
    		{
    			pic_elica = 2;
    			count1--;
    			if(count1 == 0)
    			{
    				count1 = 5;
    				gofalse = false;
    				count0 = 15;
    			}
    		}

    		//Animates Propeller plane on(fake)
    		gl.glPushMatrix();
    		gl.glScalef(scale10, scale10, 0);
    		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
    		wboss_o.draw(gl, pic_elica, false);
    		gl.glPopMatrix();
    	}
    	else if(gotrue == true)
    	{
    		//--------------true
    		pic_elica += 2;
    		// The real start steps by two, so from frame 2 it shows 4, 6, 8 and 10 and passes 11
    		// on the fifth frame. Then status 3 begins with count1 = 15, so its hint starts
    		// hidden.
    		if(pic_elica > 11)
    		{
    			pic_elica = 2;
    			gotrue = false;
    			status = 3;
    			count0 = 0;
    			count1 = 15;
    		}
    		
    		//Animates Propeller plane on(real)
    		gl.glPushMatrix();
    		gl.glScalef(scale10, scale10, 0);
    		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
    		wboss_o.draw(gl, pic_elica, false);
    		gl.glPopMatrix();
    	}
    	else //Animates Propeller plane off
    	{
    		gl.glPushMatrix();
    		gl.glScalef(scale10, scale10, 0);
    		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
    		wboss_o.draw(gl, 2, false);
    		gl.glPopMatrix();
    	}
    	
    	 gl.glPushMatrix();
    	 gl.glScalef(scale10, scale10, 0);
    	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
    	 wboss_o.draw(gl,0, false);
    	 gl.glPopMatrix();
    	 
    	//DrawPlayer: Mask
    	 gl.glPushMatrix();
    	 gl.glScalef(scale10, scale10, 0);
    	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
    	 wboss_o.draw(gl,40, false);
    	 gl.glPopMatrix();

		// Foreground only by day, as in status 1.
		if(IsNight == false) //Draw foreground
		{
			 gl.glPushMatrix();
			 gl.glTranslatef(ratio - 1, 0, 0);
			 wboss_bg.draw(gl, 14);
			 gl.glPopMatrix();
			 
			 gl.glPushMatrix();
			 gl.glTranslatef(ratio - 3, 0, 0);
			 wboss_bg.draw(gl, 15);
			 gl.glPopMatrix();
			 
			if(ppXminmax > 20) //wide devices
			{
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 5, 0, 0);
				wboss_bg.draw(gl, 16);
				gl.glPopMatrix();
			}
		}
    
}
 

//----------------------------------------------------------
//DRAW STATUS 03
//----------------------------------------------------------		
private void DrawStatus03(GL10 gl)
{
	//------------------------------------------------------------------------- DRAW BACKGROUND LEVEL 1 
	
	if(gotrue == false)
	{
		//Draw Backbround
		gl.glPushMatrix();
		// Until gotrue is set the background stays still and the plane sits with the blinking
		// hint.
		gl.glTranslatef(ratio - 1, 0, 0);
		wboss_bg.draw(gl, 0);
		gl.glPopMatrix();
	 
	    gl.glPushMatrix();
	    gl.glTranslatef(ratio - 3, 0, 0);
	    wboss_bg.draw(gl, 1);
	    gl.glPopMatrix();
	
	    if(ppXminmax > 20) //wide devices
	    {
	    	gl.glPushMatrix();
	    	gl.glTranslatef(ratio - 5, 0, 0);
	    	wboss_bg.draw(gl, 2);
	    	gl.glPopMatrix();
	    }
	}
	else //SPEED 
	{
		// Acceleration: count0 rises one per frame and bg_move's step grows from 0.0015 to 0.03
		// over the first 30 frames, then stays at 0.03 until the third tile shift.
		count0++;
		if(bg0 < 3)
		{
			//Set bg_move speed
			if(count0 <= 10)
			{
				bg_move += 0.0015f;
			}
			else if(count0 <= 15)
			{
				bg_move += 0.004f;
			}
			else if(count0 <= 20)
			{
				bg_move += 0.007f;
			}
			else if(count0 <= 25)
			{
				bg_move += 0.010f;
			}
			else if(count0 <= 30)
			{
				bg_move += 0.020f;
			}
			else
			{
				bg_move += 0.030f;
			}
		}
		else //slow down to the cruise speed
		{
      	  // The cruise branch adds a second increment on top of the one above, so count0 rises by
      	  // 2 per frame here.
      	  count0 ++;
      	  // Integer division makes the step drop by 0.001 every five counts, from 0.03 down to the
      	  // 0.02 floor, about 28 frames after the reset below. The same expression decides the
      	  // switch to status 4.
      	  float bg_speed = 0.03f - 0.001f * (count0/ 5);
      	  if(bg_speed < 0.02f) bg_speed = 0.02f;
      	  bg_move += bg_speed;
		}

		//update background to show
		if(bg_move >= 2) 
		{
			// The three tile indices shift down one place and bg_move loses 2, so the picture
			// moves on without a visible jump.
			bg0 = bg1;
			bg1 = bg2;
			bg2++;
			bg_move -= 2;
			// Takeoff starts on the first tile shift; later shifts leave it true.
			aereo_set = true;
			
			// count0 restarts when bg0 reaches 3 so the cruise branch's slowdown begins from 0.03.
			if(bg0 == 3)
			{
				count0 = 0;
			}
		}
		
		//Draw Backbround
		gl.glPushMatrix();
		gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
		wboss_bg.draw(gl, bg0);
		gl.glPopMatrix();
	 
	    gl.glPushMatrix();
	    gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
	    wboss_bg.draw(gl, bg1);
	    gl.glPopMatrix();
	
	    gl.glPushMatrix();
	    gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
	    wboss_bg.draw(gl, bg2);
	    gl.glPopMatrix();	
	}
    
 
    
    //------------------------------------------------------------------------- DRAW PLAYER STATIC WITH TOP JOYSTICK
    
    if(gotrue == false)
    {
    	// Same 25-frame blink as status 2, using count1 and sprite 13 at the plane's starting x of
    	// 0.8.
    	count1++;
    	if(count1 < 16)
    	{
    		//DrawPlayer: Top Joystick
    		gl.glPushMatrix();
    		gl.glScalef(scale10, scale10, 0);
    		gl.glTranslatef(0.8f, -1.2f, 0);
    		wboss_o.draw(gl, 13, false);
    		gl.glPopMatrix();
    	}
    	else if(count1 > 24)
    	{
    		count1 = 0;
    	}
    }
    
    //------------------------------------------------------------------------- PLANE TAKE OFF AND UFO ENTRY
    if(aereo_set == true)
    {
    	// While below -0.2 the nose tilts toward -7.5 degrees, reached in 30 frames, and above
    	// that height it eases back to 0 at the same rate.
    	if(aereo_Ypos <= -0.2f)
    	{
    		//Rotate plane smooth
    		aereo_rot -= 0.25f;
    		if(aereo_rot < -7.5f)
    		{
    			aereo_rot = -7.5f;
    		}
    	}
    	else
    	{
    		//Rotate plane smooth
    		aereo_rot += 0.25f;
    		if(aereo_rot > 0)
    		{
    			aereo_rot = 0;
    		}
    	}
    	
    	// The plane climbs 0.02 per frame, reaching 0 after 60 frames from -1.2; the clamp sets it
    	// to exactly 0, so the equality test after it is reliable.
    	aereo_Ypos += 0.02;
    	if(aereo_Ypos > 0) aereo_Ypos = 0;
    	if(aereo_Ypos == 0)
    	{
    		aereo_Xpos += 0.02f;
    		// Once level the plane moves toward screen left and is held at ratio * 2 - 1, 1
    		// scale10 unit, 0.5 world, inside the left edge; the status 4 test compares against
    		// this exact value.
    		if(aereo_Xpos > (ratio * 2) - 1.0f) aereo_Xpos = (ratio * 2) - 1.0f;
    	}
    	
    	//UFO enter check
    	if(ufoX == -100)
    	{
    		// -100 marks a UFO that has not entered: the first takeoff frame places it at -2 *
    		// ppXminmax, -3.56 world for ppXminmax 17.78, past the right edge, and starts the UFO
    		// sound.
    		ufoX = -ppXminmax * 2;
    		
    	  	activity.gamesound.PlayUfoInPlayPlaneRealStart(true);
    	}
    	else
    	{
    		// It then moves 0.25 per frame toward screen left and stops at 7 - ppXminmax, -1.08
    		// world in the same example, about 100 frames later.
    		ufoX += 0.25f;
    		if(ufoX > 7 - ppXminmax) ufoX = 7 - ppXminmax;
    	}

    	gl.glPushMatrix();
    	gl.glScalef(scale8, scale8, 0);
    	// ufoX / 4 under scale8 is ufoX / 10 world, and ufoY 10 is the vertical center.
    	gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
    	wboss_o.draw(gl, 25, false);
    	gl.glPopMatrix();
    	
    	gl.glPushMatrix();
    	gl.glScalef(scale8, scale8, 0);
    	gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
    	wboss_o.draw(gl, 29, false);
    	gl.glPopMatrix();
    	
    	//Draw UFO
    	gl.glPushMatrix();
    	gl.glScalef(scale8, scale8, 0);
    	gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
    	wboss_o.draw(gl, 39, false);
    	gl.glPopMatrix();
    	
    	//UFO LED ANIMATION
    	ufoLed++;
    	if(ufoLed % 10 == 0)
    	{
    		ufoLedIndex++;
    		if(ufoLedIndex == 25)
    		{
    			ufoLedIndex = 21;
    			ufoLed = 0;
    		}
    	}
    	
    	//Draw UFO Led
    	gl.glPushMatrix();
    	gl.glScalef(scale8, scale8, 0);
    	gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);		
    	wboss_o.draw(gl, ufoLedIndex, false);
    	gl.glPopMatrix();
    }
    
	
	
	//------------------------------------------------------------------------- DRAW PLAYER

		//Draw Player
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		// Rotating after the translate turns the sprite about the plane's own origin instead of
		// the screen center.
		gl.glRotatef(aereo_rot, 0, 0, 1); 
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
	
		if(gotrue == false)
		{
			// The body sprite stays at the fixed x of 0.8 while the background is still; once the
			// scroll starts it is no longer drawn.
			gl.glPushMatrix();
			gl.glScalef(scale10, scale10, 0);
			gl.glTranslatef(0.8f, aereo_Ypos, 0);
			wboss_o.draw(gl, 1, false);
			gl.glPopMatrix();
		}
	
	//Smoke
	gl.glPushMatrix();
	gl.glScalef(scale10, scale10, 0);
	gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	gl.glRotatef(aereo_rot, 0, 0, 1); 
	wboss_o.draw(gl, pic_fumo, false);
	gl.glPopMatrix();
	
	// Smoke and propeller run the real-engine cycles every frame of this status.
	pic_fumo++;
	if(pic_fumo == 47)
	{
		pic_fumo = 44;
	}
	
	
	pic_elica += 2;
	if(pic_elica > 11)
	{
		pic_elica = 2;
	}

	 //Propeller
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, pic_elica, false);
	 gl.glPopMatrix();
	 
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, 0, false);
	 gl.glPopMatrix();
	 
	 //Mask
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, 40, false);
	 gl.glPopMatrix();
	
	 
     //------------------------------------------------------------------------- DRAW FOREGROUND
	 if(gotrue == false)
	 {
		 // A still background gets the fixed foreground; a scrolling one gets the foreground tiles
		 // matching bg0 to bg2, offset by 14.
		 if(IsNight == false)
		{
			 gl.glPushMatrix();
			 gl.glTranslatef(ratio - 1, 0, 0);
			 wboss_bg.draw(gl, 14);
			 gl.glPopMatrix();
			 
			 gl.glPushMatrix();
			 gl.glTranslatef(ratio - 3, 0, 0);
			 wboss_bg.draw(gl, 15);
			 gl.glPopMatrix();
			 
			if(ppXminmax > 20) //wide devices
			{
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 5, 0, 0);
				wboss_bg.draw(gl, 16);
				gl.glPopMatrix();
			}
		 }
	 }
	 else if(IsNight == false)
	 {
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg0 + 14);
		 gl.glPopMatrix();
		 
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg1 + 14);
		 gl.glPopMatrix();
		 
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg2 + 14);
		 gl.glPopMatrix();
	 }
    
   
	  
	  //CHANGE LEVEL to FIGHT!
	  if(aereo_Xpos == (ratio * 2) - 1.0f && (0.03f - 0.001f * (count0/ 5)) < 0.02f)
	  {
		  // The fight starts only when the plane rests at its clamped x and the cruise step has
		  // dropped below 0.02; count0 and count1 are cleared for later statuses.
		  status = 4;
		  count0 = 0;
		  count1 = 0;
	  }

}
 

//----------------------------------------------------------
//DRAW STATUS 04 (FIGHITING)
//----------------------------------------------------------		
private void DrawStatus04Fighiting(GL10 gl)
{
	// The scroll freezes while paused or dead, but the tiles are still drawn below.
	if(controller.game_pause == false && ppDead == false)
	{
		//------------------------------------ BACKGROUND MOVEMENT
	    bg_move += 0.02f;	
	    
	    //update background to show
  		if(bg_move >= 2) 
  		{
  			bg0 = bg1;
  			bg1 = bg2;
  			bg2++;
  			// In the fight bg2 wraps from 10 back to 3, so tiles 3 to 9 repeat for as long as the
  			// fight lasts.
  			if(bg2 == 10) bg2 = 3;
  			bg_move -= 2;
  		}
	}

	if(ppDead == false)
	{
		// leftL moves toward screen left by 0.1 per frame up to ratio * 2, the left edge in world
		// units; leftR moves 0.05 per frame toward the right, stopping at -1, which is -0.5 world.
		if(controller.leftL == true && status4_countdown == 0)
		{
			aereo_Xpos += aereo_move_speed + 0.05f;
			if(aereo_Xpos > ratio * 2) aereo_Xpos = ratio * 2;	
		}
		
		if(controller.leftR == true && status4_countdown == 0)
		{
			aereo_Xpos -= aereo_move_speed;
			if(aereo_Xpos < -1) aereo_Xpos = -1;	
		}
		// Vertical moves of 0.08 per frame are clamped to plus or minus 1.5, 0.75 world.
		if(controller.leftU == true && status4_countdown == 0) //up
		{
			aereo_Ypos += aereo_move_speed + 0.03f;
			if(aereo_Ypos > 1.5f) //higher
			{
				aereo_Ypos = 1.5f;
				//Rotate plane smooth
	    		aereo_rot += 0.25f;
	    		if(aereo_rot > 0)
	    		{
	    			aereo_rot = 0;
	    		}
			}
			else
			{
				//Rotate plane smooth
	    		aereo_rot -= 0.25f;
	    		if(aereo_rot < -7.5f)
	    		{
	    			aereo_rot = -7.5f;
	    		}
			}
		}
		if(controller.leftD == true && status4_countdown == 0) //down
		{
			aereo_Ypos -= aereo_move_speed + 0.03f;
			if(aereo_Ypos < -1.5f) //lower
			{
				aereo_Ypos = -1.5f;
				//Rotate plane smooth
	    		aereo_rot -= 0.25f;
	    		if(aereo_rot < 0)
	    		{
	    			aereo_rot = 0;
	    		}
			}
			else
			{
				//Rotate plane smooth
	    		aereo_rot += 0.25f;
	    		if(aereo_rot > 7.5f)
	    		{
	    			aereo_rot = 7.5f;
	    		}
			}
		}
		
		// With no vertical input the tilt eases back to 0 at 0.25 degrees per frame.
		if(controller.leftU == false && controller.leftD == false)
		{
			if(aereo_rot != 0 && status4_countdown == 0)
			{
				if(aereo_rot < 0)
				{
					//Rotate plane smooth
		    		aereo_rot += 0.25f;
		    		if(aereo_rot > 0)
		    		{
		    			aereo_rot = 0;
		    		}
				}
				else
				{
					//Rotate plane smooth
		    		aereo_rot -= 0.25f;
		    		if(aereo_rot < 0)
		    		{
		    			aereo_rot = 0;
		    		}
				}
			}
		}
	}  
	
	//------------------------------------------------------------------------- DRAW BACKGROUND ltr
	//Draw Backbround
	gl.glPushMatrix();
	// The fight background always uses the scrolling positions.
	gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
	wboss_bg.draw(gl, bg0);
	gl.glPopMatrix();
	
	//Draw Backbround
	gl.glPushMatrix();
	gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
	wboss_bg.draw(gl, bg1);
	gl.glPopMatrix();
	
    //Draw Backbround
	gl.glPushMatrix();
	gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
	wboss_bg.draw(gl, bg2);
	gl.glPopMatrix();

    
	//------------------------------------------------------------------------- Draw UFO
	
	if(animAlien == true)
	{
		// During the alien animation the UFO holds still at its last position and the hit checks
		// are off.
		gl.glPushMatrix();
		gl.glScalef(scale8, scale8, 0);
		gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
		// animAlienCount / 10 flips parity every 10 frames, swapping between the two sprite pairs.
		if((animAlienCount / 10) % 2 == 0)
		{
			wboss_o.draw(gl, 27, false);
		}
		else
		{
			wboss_o.draw(gl, 28, false);
		}

		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(scale8, scale8, 0);
		gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
		if((animAlienCount / 10) % 2 == 0)
		{
			wboss_o.draw(gl, 29, false);
		}
		else
		{
			wboss_o.draw(gl, 30, false);
		}
		gl.glPopMatrix();
		
		//Reduce alien count
		animAlienCount--;
		
		//Alien animation finished
		if(animAlienCount == 0)
		{
			// Restoring 89 here readies the next animation, which starts when animAlien is set
			// again.
			animAlienCount = 89; //ROLLBACK
			animAlien = false;
		}
	}
	else
	{
		// ufoXt records the position before movement for the direction test below.
		ufoXt = ufoX;
		//Movement Principale
		if(status4_countdown == 0 && controller.game_pause == false && ppDead == false){
	
			// Since ufoTime / 0.4 / 5 is ufoTime / 2, x swings up to 5 either side of 7 -
			// ppXminmax; with ppXminmax 17.78 that is -15.78 to -5.78, or -1.58 to -0.58 world.
			ufoX = (float) (7 - ppXminmax + Math.cos(ufoTime / 0.4f / 5) * 5 * Math.sin(ufoTime * 3));
			// y moves up to 8 either side of 10, so the UFO stays within 0.8 world of the vertical
			// center.
			ufoY = (float) (10 + Math.cos(ufoTime) * 8 * Math.cos(ufoTime / 0.4f) * Math.sin((ufoTime / 0.4f) * 2));
			// No branch matches at energy 0, but status 5 has already taken over by then.
			if(ufoEnergy > 80){
				ufoTime += 0.016f;
			}else if(ufoEnergy > 60){
				ufoTime += 0.018f;
			}else if(ufoEnergy > 40){
				ufoTime += 0.020f;
			}else if(ufoEnergy > 20){
				ufoTime += 0.022f;
			}else if(ufoEnergy > 0){
				ufoTime += 0.024f;
			}
		}
		
		//sprite depends on the moving direction
		gl.glPushMatrix();
		gl.glScalef(scale8, scale8, 0);
		gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
		// A rising ufoX, moving toward screen left, picks sprite 25; any other change, including
		// none, picks 26.
		if(ufoX > ufoXt){
			wboss_o.draw(gl, 25, false);
		}else{
			wboss_o.draw(gl, 26, false);
		}
		gl.glPopMatrix();
		
		gl.glPushMatrix();
		gl.glScalef(scale8, scale8, 0);
		gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
		wboss_o.draw(gl, 29, false);
		gl.glPopMatrix();
	}
	
	//Draw UFO
	gl.glPushMatrix();
	gl.glScalef(scale8, scale8, 0);
	gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
	wboss_o.draw(gl, 39, false);
	gl.glPopMatrix();

	
	//UFO flash: starts when the ufo energy is 70 or less, more frequent with less energy
	  if(controller.game_pause == false && ufoEnergy <= 70){
		// Below 70 energy the wait between flashes is 60, 40, 20 or 10 frames by energy band; the
		// wait counter stops while paused.
		if(ufo_flash_wait == 0){
			if(ufoEnergy > 40){
				ufo_flash_wait = 60;
			}else if(ufoEnergy > 20){
				ufo_flash_wait = 40;
			}else if(ufoEnergy > 10){
				ufo_flash_wait = 20;	
			}else{
				ufo_flash_wait = 10;
			}
			// Type 1, 2 or 3 selects the first frame 53, 59 or 65, each type having six frames.
			ufo_flash_type = rnd.nextInt(3) + 1;
			ufo_flash_pic = 53 + (ufo_flash_type - 1) * 6;
			if(rnd.nextInt(10) < 5){
				ufo_flash_mirror = false;
			}else{
				ufo_flash_mirror = true;
			}
			// The shift is one of 0, 0.05 up to 0.5 scale8 units, with a random sign.
			ufo_flash_shift = rnd.nextInt(11)* 0.05f;
			if(rnd.nextInt(10) < 5){
				ufo_flash_shift = -ufo_flash_shift;
			}
			// For type 2 the mirror follows the shift's sign instead of the coin toss; a zero
			// shift keeps the coin toss.
			if(ufo_flash_type == 2 && ufo_flash_shift < 0){
				ufo_flash_mirror = true;
			}else if(ufo_flash_type == 2 && ufo_flash_shift > 0){
				ufo_flash_mirror = false;
			}
		}else{
			ufo_flash_wait--;
		}
	}
	
	// Once the wait drops below 6 the current flash frame is drawn each frame and steps through
	// its six frames; past the last one ufo_flash_pic returns to 0, which hides it until the next
	// pick.
	if(ufo_flash_wait < 6 && ufo_flash_pic != 0){
		//Draw UFO flash
		gl.glPushMatrix();
		gl.glScalef(scale8, scale8, 0);
		gl.glTranslatef((ufoX / 4) + ufo_flash_shift, (ufoY - 10) / 4, 0);	
		wboss_o.draw(gl, ufo_flash_pic, ufo_flash_mirror);
		gl.glPopMatrix();
		if(controller.game_pause == false && ppDead == false){
			ufo_flash_pic++;
			if(ufo_flash_pic > 53 + ((ufo_flash_type - 1) * 6) + 5){
				ufo_flash_pic = 0;
			}
		}
	}

	//UFO LED ANIMATION
	if(controller.game_pause == false && game_over == false && ppDead == false){
		// The LED cycle stops while paused, on game over and while dead.
		ufoLed++;
		if(ufoLed % 10 == 0){
			ufoLedIndex++;
			if(ufoLedIndex == 25){
				ufoLedIndex = 21;
				ufoLed = 0;
			}
		}
	}

 	
    //Draw UFO Led
    gl.glPushMatrix();
    gl.glScalef(scale8, scale8, 0);
    gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);		
    wboss_o.draw(gl, ufoLedIndex, false);
    gl.glPopMatrix();

	//------------------------------------------------------------------------- Draw AEREO STATUS 4
	
	//Draw plane with commander
	 gl.glPushMatrix();
	 // The plane layers are drawn in this order so the smoke, propeller and fire appear between
	 // the seated player and the mask.
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	o_pp.draw(gl, 55, false); //plane with commander
	 gl.glPopMatrix();

	//Smoke
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, pic_fumo, false);
	 gl.glPopMatrix();

	 if(controller.game_pause == false && ppDead == false)
	 {
		 pic_fumo++;
		 if(pic_fumo == 47)
		 {
			  pic_fumo = 44;
		 }
	 }
	 
	 if(controller.game_pause == false && ppDead == false)
	 {
		pic_elica += 2;
		if(pic_elica > 11)
		{
			pic_elica = 2;
		}
	 }
	 
	//Propeller
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, pic_elica, false);
	 gl.glPopMatrix();
	 
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, 0, false);
	 gl.glPopMatrix();

     //Draw Fire
    if(ppEnergy <= 40)
    {
    	// Fire sprites by energy: none from 71 to 100, the middle flame from 41 to 70, the upper
    	// and lower flames from 21 to 40, and all three at 20 or below.
    	gl.glPushMatrix();
    	gl.glScalef(scale10, scale10, 0);
    	gl.glTranslatef(aereo_Xpos, aereo_Ypos - 0.12f, 0);
    	gl.glRotatef(aereo_rot, 0, 0, 1); 
    	wboss_o.draw(gl, pic_fuoco1, false);
    	gl.glPopMatrix();
    	
    	if(controller.game_pause == false && ppDead == false)
    	{
	    	pic_fuoco1++;
			if(pic_fuoco1 == 53) //loop fire animation
			{
				pic_fuoco1 = 49;
			}
    	}
	 }
	 
	 // The middle flame is skipped from 21 to 40, where the two offset flames replace it.
	 if(ppEnergy <= 20 || (ppEnergy > 40 && ppEnergy <= 70))
	 {
		//Draw Fire
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		gl.glRotatef(aereo_rot, 0, 0, 1); 
		wboss_o.draw(gl, pic_fuoco2, false);
		gl.glPopMatrix();
	    	
		if(controller.game_pause == false && ppDead == false)
		{
			pic_fuoco2++;
			if(pic_fuoco2 == 53) //loop fire animation
			{
				pic_fuoco2 = 49;
			}
		}
	 }
	 
	 if(ppEnergy <= 40)
	 {
	    //Draw Fire
	    gl.glPushMatrix();
	    gl.glScalef(scale10, scale10, 0);
	    gl.glTranslatef(aereo_Xpos, aereo_Ypos + 0.12f, 0);
	    gl.glRotatef(aereo_rot, 0, 0, 1); 
	    wboss_o.draw(gl, pic_fuoco3, false);
	    gl.glPopMatrix();
	    	
	    if(controller.game_pause == false && ppDead == false)
	    {
		    pic_fuoco3++;
		    if(pic_fuoco3 == 53) //loop fire animation
		    {
		    	pic_fuoco3 = 49;
		    }
		}
	 }
	 
	 //Mask
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1);
	 wboss_o.draw(gl, 40, false); //mask
	 gl.glPopMatrix();
     
     //------------------------------------------------------------------------- FOREGROUND
     if(IsNight == false)
     {
		 // Only by day: the foreground tiles offset by 14 follow the same scroll as the
		 // background.
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg0 + 14);
		 gl.glPopMatrix();
			 
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg1 + 14);
		 gl.glPopMatrix();
		 
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg2 + 14);
		 gl.glPopMatrix();
     }
     
}


//----------------------------------------------------------
//DRAW STATUS 05
//----------------------------------------------------------		
private void DrawStatus05(GL10 gl)
{
	//------------------------------------ BACKGROUND MOVEMENT
    bg_move += 0.02f;	
	
    
    //update background to show
	if(bg_move >= 2) 
	{
		bg0 = bg1;
		bg1 = bg2;
		bg2++;
		if(bg2 == 10) bg2 = 3;
		bg_move -= 2;
	}
	
    //------------------------------------ PLANE ANIMATION
	
	if(aereo_Xpos != ((ppXminmax * 1.7f) / 13.333f))
	{
		// The plane glides to x = ppXminmax * 1.7 / 13.333, 2.27 scale10 units or 1.13 world for
		// ppXminmax 17.78; the clamp lands exactly on the target so the inequality stops it.
		if(aereo_Xpos < ((ppXminmax * 1.7f) / 13.333f))
		{
			aereo_Xpos += 0.02f;
			if(aereo_Xpos > ((ppXminmax * 1.7f) / 13.333f)) aereo_Xpos = ((ppXminmax * 1.7f) / 13.333f);
		}
		else
		{
			aereo_Xpos -= 0.02f;
			if(aereo_Xpos < ((ppXminmax * 1.7f) / 13.333f)) aereo_Xpos = ((ppXminmax * 1.7f) / 13.333f);
		}
	}
	
	// y and tilt glide back to 0 at 0.02 and 0.25 per frame.
	if(aereo_Ypos != 0)
	{
		if(aereo_Ypos < 0)
		{
			aereo_Ypos += 0.02f;
			if(aereo_Ypos > 0) aereo_Ypos = 0;
		}
		else
		{
			aereo_Ypos -= 0.02f;
			if(aereo_Ypos < 0) aereo_Ypos = 0;
		}
	}
	
	if(aereo_rot != 0)
	{
		if(aereo_rot < 0)
		{
			aereo_rot += 0.25f;
			if(aereo_rot > 0) aereo_rot = 0;
		}
		else
		{
			aereo_rot -= 0.25f;
			if(aereo_rot < 0) aereo_rot = 0;
		}
	}
	
	//------------------------------------ UFO ANIMATION
	if(ufoX != 5 - ppXminmax && lacrime_count == 0)
	{
		// Until the tears start the UFO homes on x = 5 - ppXminmax and y = 10 at 0.1 and 0.15 per
		// frame, clamped so it stops exactly on the target.
		if(ufoX < 5 - ppXminmax)
		{
			ufoX += 0.1f;
			if(ufoX > 5 - ppXminmax) ufoX = 5 - ppXminmax;
		}
		else
		{
			ufoX -= 0.1f;
			if(ufoX < 5 - ppXminmax) ufoX = 5 - ppXminmax;
		}
	}
	
	// Once lacrime_count is above 0, homing stops and the UFO stays put until the leave code moves
	// it.
	if(ufoY != 10 && lacrime_count == 0)
	{
		if(ufoY < 10)
		{
			ufoY += 0.15f;
			if(ufoY > 10) ufoY = 10;
		}
		else
		{
			ufoY -= 0.15f;
			if(ufoY < 10) ufoY = 10;
		}
	}

		
	
	//------------------------------------------------------------------------- DRAW BACKGROUND ltr
	//Draw Backbround
	gl.glPushMatrix();
	gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
	wboss_bg.draw(gl, bg0);
	gl.glPopMatrix();
	
	//Draw Backbround
	gl.glPushMatrix();
	gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
	wboss_bg.draw(gl, bg1);
	gl.glPopMatrix();
	
    //Draw Backbround
	gl.glPushMatrix();
	gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
	wboss_bg.draw(gl, bg2);
	gl.glPopMatrix();

	
	//------------------------------------------------------------------------- Draw UFO Primary
	gl.glPushMatrix();
	gl.glScalef(scale8, scale8, 0);
	gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
	wboss_o.draw(gl, 31, false);
	gl.glPopMatrix();

	//------------------------------------------------------------------------- Draw UFO Secondary
	gl.glPushMatrix();
	gl.glScalef(scale8, scale8, 0);
	gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
	wboss_o.draw(gl, 29, false);
	gl.glPopMatrix();
	
	//------------------------------------------------------------------------- Draw Cry
	if((ufoY == 10 && ufoX == 5 - ppXminmax) || lacrime_count != 0)
	{
		// Tears begin when the UFO sits exactly on its target and then keep going; each 32 to 37
		// loop lasts 18 frames.
		gl.glPushMatrix();
		gl.glScalef(scale8, scale8, 0);
		gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
		wboss_o.draw(gl, lacrime_index, false);
		gl.glPopMatrix();
		lacrime_anim++;
		// lacrime_anim is never reset here; only its divisibility by 3 matters.
		if(lacrime_anim % 3 == 0)
		{
			lacrime_index++;
			if(lacrime_index == 38)
			{
				lacrime_index = 32;
				lacrime_count++;		
			}
		}
	}

	//------------------------------------------------------------------------- Draw UFO
	//Draw UFO
	gl.glPushMatrix();
	gl.glScalef(scale8, scale8, 0);
	gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);	
	wboss_o.draw(gl, 39, false);
	gl.glPopMatrix();
	
	
	// In this status a flash is picked every 10 frames whatever the energy, and this code ignores
	// pause.
	if(ufo_flash_wait == 0){
		ufo_flash_wait = 10;
	
		ufo_flash_type = rnd.nextInt(3) + 1;
		ufo_flash_pic = 53 + (ufo_flash_type - 1) * 6;
		if(rnd.nextInt(10) < 5){
			ufo_flash_mirror = false;
		}else{
			ufo_flash_mirror = true;
		}
		ufo_flash_shift = rnd.nextInt(11)* 0.05f;
		if(rnd.nextInt(10) < 5){
			ufo_flash_shift = -ufo_flash_shift;
		}
		if(ufo_flash_type == 2 && ufo_flash_shift < 0){
			ufo_flash_mirror = true;
		}else if(ufo_flash_type == 2 && ufo_flash_shift > 0){
			ufo_flash_mirror = false;
		}
	}else{
		ufo_flash_wait--;
	}

	
	// The draw and advance follow the same wait below 6 rule as the fight.
	if(ufo_flash_wait < 6 && ufo_flash_pic != 0){
		//Draw UFO flash
		gl.glPushMatrix();
		gl.glScalef(scale8, scale8, 0);
		gl.glTranslatef((ufoX / 4) + ufo_flash_shift, (ufoY - 10) / 4, 0);	
		wboss_o.draw(gl, ufo_flash_pic, ufo_flash_mirror);
		gl.glPopMatrix();
		ufo_flash_pic++;
		if(ufo_flash_pic > 53 + ((ufo_flash_type - 1) * 6) + 5){
			ufo_flash_pic = 0;
		}
	}
	
	//UFO LED ANIMATION
	ufoLed++;
	if(ufoLed % 10 == 0)
	{
		ufoLedIndex++;
		if(ufoLedIndex == 25)
		{
			ufoLedIndex = 21;
			ufoLed = 0;
		}
	}

 	
    //Draw UFO Led
    gl.glPushMatrix();
    gl.glScalef(scale8, scale8, 0);
    gl.glTranslatef(ufoX / 4, (ufoY - 10) / 4, 0);		
    wboss_o.draw(gl, ufoLedIndex, false);
    gl.glPopMatrix();
  
    //Control END TEARS
    if(lacrime_count >= 5)
    {
      // After five tear loops, about 90 frames, the UFO rises 0.15 and drifts toward screen left
      // 0.1 per frame; from y 10 it passes 30 after about 134 frames.
      ufoX += 0.1f;
    	ufoY += 0.15f;
    	if(ufoY > 30)
    	{
    	  // status is set on each frame past 30, and the next frame draws status 6.
    	  status = 6;
    	  
    	  //Stop UFO and Plane sound
    	  activity.gamesound.PlayUfoInPlayPlaneRealStart(false);
    	  activity.gamesound.PlayPlaneRealStartLowVolume(false);
    	}
    }
	
	//------------------------------------------------------------------------- Draw AEREO
	
    //Draw plane with commander
	 gl.glPushMatrix();
	 // The plane keeps its fight fire state because ppEnergy is not changed in this status.
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 o_pp.draw(gl, 55, false); //plane with commander
	 gl.glPopMatrix();
	 
	//Smoke
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, pic_fumo, false);
	 gl.glPopMatrix();
	
	 pic_fumo++;
	 if(pic_fumo == 47)
	 {
		  pic_fumo = 44;
	 }
	 
	 
	 
	pic_elica += 2;
	if(pic_elica > 11)
	{
		pic_elica = 2;
	}
	 
	//Propeller
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, pic_elica, false);
	 gl.glPopMatrix();

	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, 0, false);
	 gl.glPopMatrix();


     //Draw Fire
    if(ppEnergy <= 40)
    {
    	gl.glPushMatrix();
    	gl.glScalef(scale10, scale10, 0);
    	gl.glTranslatef(aereo_Xpos, aereo_Ypos - 0.12f, 0);
    	gl.glRotatef(aereo_rot, 0, 0, 1); 
    	wboss_o.draw(gl, pic_fuoco1, false);
    	gl.glPopMatrix();
    	
    	pic_fuoco1++;
		if(pic_fuoco1 == 53) //loop fire animation
		{
			pic_fuoco1 = 49;
		}
	 }
	 
	 if(ppEnergy <= 20 || (ppEnergy > 40 && ppEnergy <= 70))
	 {
		//Draw Fire
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		gl.glRotatef(aereo_rot, 0, 0, 1);
		wboss_o.draw(gl, pic_fuoco2, false);
		gl.glPopMatrix();
	    	
		pic_fuoco2++;
		if(pic_fuoco2 == 53) //loop fire animation
		{
			pic_fuoco2 = 49;
		}
	 }
	 
     if(ppEnergy <= 40)
	 {
	    //Draw Fire
	    gl.glPushMatrix();
	    gl.glScalef(scale10, scale10, 0);
	    gl.glTranslatef(aereo_Xpos, aereo_Ypos + 0.12f, 0);
	    gl.glRotatef(aereo_rot, 0, 0, 1); 
	    wboss_o.draw(gl, pic_fuoco3, false);
	    gl.glPopMatrix();
	    	
	    pic_fuoco3++;
	    if(pic_fuoco3 == 53) //loop fire animation
	    {
	    	pic_fuoco3 = 49;
	    }
 	 }
     
	 //Draw Mask
	 gl.glPushMatrix();
	 gl.glScalef(scale10, scale10, 0);
	 gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
	 gl.glRotatef(aereo_rot, 0, 0, 1); 
	 wboss_o.draw(gl, 40, false);
	 gl.glPopMatrix();
    
     // Foreground as in the fight, only by day.
     if(IsNight == false)
     {
    	//Draw foreground
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg0 + 14);
		 gl.glPopMatrix();
			 
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg1 + 14);
		 gl.glPopMatrix();
		 
		 gl.glPushMatrix();
		 gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
		 wboss_bg.draw(gl, bg2 + 14);
		 gl.glPopMatrix();
     }
     
}
 

//----------------------------------------------------------
//DRAW STATUS 06
//----------------------------------------------------------		
private void DrawStatus06(GL10 gl)
{
	// The plane cruises at 0.02 per frame until it has landed, that is until aereo_Ypos equals the
	// clamped -1.2.
	if(aereo_Ypos != -1.2f)
	{
		//Set bg_move speed
		bg_move += 0.02f;
	}
	else
	{
		// After touchdown count2 counts frames and the scroll slows in steps over 30 frames, then
		// aereo_stop is set.
		count2++;
		
		//Set bg_move speed
		if(count2 <= 10)
		{
			bg_move += 0.02f;
		}
		else if(count2 <= 15)
		{
			bg_move += 0.01f;
		}
		else if(count2 <= 20)
		{
			bg_move += 0.007f;
		}
		else if(count2 <= 25)
		{
			bg_move += 0.004f;
		}
		else if(count2 <= 30)
		{
			bg_move += 0.0015f;
		}
		else
		{
			aereo_stop = true;
		}	
	}

	
	
	// No wrap here, so tile indices rise past 9 to 12 and beyond.
	if(bg_move >= 2) 
	{
		bg0 = bg1;
		bg1 = bg2;
		bg2++;
		bg_move -= 2;
	}
	
	//Landing
	if(bg2 >= 12){
		// Descent starts once bg2 reaches 12 and runs 0.02 per frame, clamped exactly at -1.2 for
		// the test above.
		aereo_Ypos -= 0.02;
		if(aereo_Ypos < -1.2f) aereo_Ypos = -1.2f;
	
	}
	
	
	//------------------------------------------------------------------------- DRAW BACKGROUND
	 		//Draw Backbround
			gl.glPushMatrix();
			gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
			wboss_bg.draw(gl, bg0);
			gl.glPopMatrix();
	 
		    gl.glPushMatrix();
		    gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
		    wboss_bg.draw(gl, bg1);
		    gl.glPopMatrix();
	
		    gl.glPushMatrix();
		    gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
		    wboss_bg.draw(gl, bg2);
		    gl.glPopMatrix();	
    
	    
	    //------------------------------------------------------------------------- DRAW PLAYER
		//Draw plane with commander
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		o_pp.draw(gl, 55, false);
		gl.glPopMatrix();
	
		//Smoke
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		wboss_o.draw(gl, pic_fumo, false);
		gl.glPopMatrix();
		
		pic_fumo++;
		if(pic_fumo == 47)
		{
			 pic_fumo = 44;
		}
		
		 //Reduce plane animation speed
		if(aereo_stop == true)
		{
			// With the plane stopped the propeller slows to one frame per step; when it passes
			// frame 11, status 7 starts and the plane sound ends.
			pic_elica++;
			if(pic_elica > 11)
			{
				pic_elica = 2;
				
				//change status
				status = 7;
				
				//reset conter
				count2 = 0;
				
				//calculate starting PP position
				ppX = ppXminmax - (((aereo_Xpos * scale10 / scale35) * 1.75f));
				ipp = 1;
				
				//stop plane music
				activity.gamesound.FinishPlayPlaneRealStart();
			}
		}
		else
		{
			// Before the stop the propeller keeps its full two-frame step.
			pic_elica += 2;
			if(pic_elica > 11)
			{
				pic_elica = 2;
			}
		}
		
		//Propeller
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		wboss_o.draw(gl, pic_elica, false);
		gl.glPopMatrix();
		
		if(aereo_stop == true)
		{
			// The body sprite is added only after the stop.
			gl.glPushMatrix();
			gl.glScalef(scale10, scale10, 0);
			gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
			wboss_o.draw(gl, 1, false);
			gl.glPopMatrix();
		}
		
		gl.glPushMatrix();
		gl.glScalef(scale10, scale10, 0);
		gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		wboss_o.draw(gl, 0, false);
		gl.glPopMatrix();
	
	    //------------------------------------------------------------------------- FIRE
	    if(ppEnergy <= 40)
	    {
	    	gl.glPushMatrix();
	    	gl.glScalef(scale10, scale10, 0);
	    	gl.glTranslatef(aereo_Xpos, aereo_Ypos - 0.12f, 0);
	    	wboss_o.draw(gl, pic_fuoco1, false);
	    	gl.glPopMatrix();
	    	
		    pic_fuoco1++;
			if(pic_fuoco1 == 53) //loop fire animation
			{
				pic_fuoco1 = 49;
			}
		 }
		 
		 if(ppEnergy <= 20 || (ppEnergy > 40 && ppEnergy <= 70))
		 {
			//Draw Fire
			gl.glPushMatrix();
			gl.glScalef(scale10, scale10, 0);
			gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
			wboss_o.draw(gl, pic_fuoco2, false);
			gl.glPopMatrix();
		    	
			pic_fuoco2++;
			if(pic_fuoco2 == 53) //loop fire animation
			{
				pic_fuoco2 = 49;
			}
		 }
		 
	     if(ppEnergy <= 40)
		 {
		    //Draw Fire
		    gl.glPushMatrix();
		    gl.glScalef(scale10, scale10, 0);
		    gl.glTranslatef(aereo_Xpos, aereo_Ypos + 0.12f, 0);
		    wboss_o.draw(gl, pic_fuoco3, false);
		    gl.glPopMatrix();
		    	
		    pic_fuoco3++;
		    if(pic_fuoco3 == 53) //loop fire animation
		    {
		    	pic_fuoco3 = 49;
		    }
	 	 }
	     
	    
	      //------------------------------------------------------------------------- DRAW MASK
		  gl.glPushMatrix();
		  gl.glScalef(scale10, scale10, 0);
		  gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
		  wboss_o.draw(gl, 40, false);
		  gl.glPopMatrix();
	     
	     
	     //------------------------------------------------------------------------- NIGHT
	     if(IsNight == false)
	     {
		    //Draw foreground
			 gl.glPushMatrix();
			 gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
			 wboss_bg.draw(gl, bg0 + 14);
			 gl.glPopMatrix();
				 
			 gl.glPushMatrix();
			 gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
			 wboss_bg.draw(gl, bg1 + 14);
			 gl.glPopMatrix();
			 
			 gl.glPushMatrix();
			 gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
			 wboss_bg.draw(gl, bg2 + 14);
			 gl.glPopMatrix();
	     }
	     else
	     {
		     //Draw foreground night
			 if(bg0 > 9)
			 {
				 // By night the foreground is only drawn for tiles above 9.
				 gl.glPushMatrix();
				 gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
				 wboss_bg.draw(gl, bg0 + 14);
				 gl.glPopMatrix();
			 }
				 
			 if(bg1 > 9)
			 {
				 gl.glPushMatrix();
				 gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
				 wboss_bg.draw(gl, bg1 + 14);
				 gl.glPopMatrix();
			 }
			 if(bg2 > 9)
			 {
				 gl.glPushMatrix();
				 gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
				 wboss_bg.draw(gl, bg2 + 14);
				 gl.glPopMatrix();
			 }
	     }
}
 

//----------------------------------------------------------
//DRAW STATUS 07
//----------------------------------------------------------		
private void DrawStatus07(GL10 gl)
{
		//------------------------------------ INCREASE FRAME COUNTER
		count2++;
		
		//------------------------------------ BACKGROUND MOVEMENT
		
		
		if(ppx_finish == false)
		{
			// After 15 frames the plane moves 0.03 scale10 units, 0.015 world, per frame toward
			// screen left, matching bg_move's 0.015, so it stays fixed on the ground while the
			// player walks in place.
			if(count2 > 15 && (bg2 != 13 || ratio - 5 + bg_move != -1))
			{
				//increase plane right movement
				aereo_Xpos += 0.03f;
				
			    // The walk continues until the last tile's center, ratio - 5 + bg_move, reaches
			    // -1.
			    bg_move += 0.015f;
			    
			    //update background to show
		  		if(bg_move >= 2 && bg2 != 13) 
		  		{
		  			bg0 = bg1;
		  			bg1 = bg2;
		  			bg2++;
		  			bg_move -= 2;
		  		}
		  		
		  		// Setting bg_move to 4 - ratio puts that center exactly at -1, which also makes
		  		// the test above false and stops this branch.
		  		if(bg2 == 13 && ratio - 5 + bg_move > -1) //stop when the last background reaches its final position
		  		{
		  			bg_move = 4 - ratio;
		  			ppx_finish = true;
		  		}
		  		
		  		// Walking in place uses count2 with the same two-frame step and footstep sounds as
		  		// status 1.
		  		if(count2 % pp_speed_anim_w == 0)
		  		{
		  			ipp++;
		  			
		  			//play pp walk music
		  			if(ipp == 2)
		  			{
		  				activity.gamesound.PlayPPwalkStep1();
		  			}
		  			else if(ipp == 5)
		  			{
		  				activity.gamesound.PlayPPwalkStep2();
		  			}
		  			
		  			if(ipp == 7)
		  			{
		  				ipp = 1;
		  			}
		  		}
			}
		}
		else if(((ppXminmax - ppX) / 1.75f) > 2.5f)
		{
				
				//player side speed
				ppX += ppXspeedW;
				
				//run resume only when ppX is not final position
				if(((ppXminmax - ppX) / 1.75f) > 2.5f)
				{
					if(count2 % pp_speed_anim_w == 0)
					{
						ipp++;
						
						//play pp walk music
						if(ipp == 2)
						{
							activity.gamesound.PlayPPwalkStep1();
						}
						else if(ipp == 5)
						{
							activity.gamesound.PlayPPwalkStep2();
						}
						
						if(ipp == 7)
						{
							ipp = 1;
						}
					}
				}
				else//set final position of player
				{
					// The player walks toward screen right until its draw x is 2.5 scale35 units,
					// 0.44 world; 4.375 is 2.5 * 1.75, so this snaps ppX to exactly that spot and
					// ipp 0 starts the ending.
					ppX = ppXminmax - 4.375f;
					ipp = 0;
				}
		}
		else
		{
			// Undoes this frame's increment so count2 stays fixed once the player stands still.
			count2--;
		}
		

	    
	    //------------------------------------------------------------------------- DRAW BACKGROUND
		 		//Draw Backbround
				gl.glPushMatrix();
				gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
				wboss_bg.draw(gl, bg0);
				gl.glPopMatrix();
		 
			    gl.glPushMatrix();
			    gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
			    wboss_bg.draw(gl, bg1);
			    gl.glPopMatrix();
		
			    gl.glPushMatrix();
			    gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
			    wboss_bg.draw(gl, bg2);
			    gl.glPopMatrix();	
			    
			    // The final tile gets an extra layer 1 unit to screen left of its center, and the
			    // flag.
			    if(bg2 == 13)
			    {
			        gl.glPushMatrix();
				    gl.glTranslatef(((ratio - 5) + bg_move + 1), 0, 0);
				    wboss_bg.draw(gl, 28);
				    gl.glPopMatrix();	
				    
				    //flag animation
				    gl.glPushMatrix();
					gl.glScalef(scale35, scale35, 0);
					// 5.715 is about 1 / 0.175, converting the tile's world x into scale35 units;
					// the 3.2 offset is 0.56 world, and y matches the player's height.
					gl.glTranslatef((((ratio - 5) + bg_move) * 5.715f) + 3.2f, -3.5714285f, 0);
					wboss_o.draw(gl, 38, true);
					gl.glPopMatrix();
			    }
			    	
    
	    //------------------------------------------------------------------------- DRAW PLAYER
				if(count2 <= 15)
				{
					//Draw plane with commander
					gl.glPushMatrix();
					// For the first 15 frames the seated player is still shown in the plane; after
					// that the walking sprite replaces it.
					gl.glScalef(scale10, scale10, 0);
					gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
					gl.glRotatef(aereo_rot, 0, 0, 1); 
					o_pp.draw(gl, 55, false); //with uniform
					gl.glPopMatrix();
				}
				else
				{
					//Draw Player
					gl.glPushMatrix();
					// Sprite ipp is drawn at the plane's x from the conversion in status 6, then
					// follows ppX.
					gl.glScalef(scale35, scale35, 0);
					gl.glTranslatef(((ppXminmax - ppX) / 1.75f), ((ppY - 10) / 1.75f), 0);
					o_pp.draw(gl, ipp, false); //without uniform
					gl.glPopMatrix();
				}
				
				//Propeller off
				gl.glPushMatrix();
				gl.glScalef(scale10, scale10, 0);
				gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
				wboss_o.draw(gl, 2, false);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glScalef(scale10, scale10, 0);
				gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
				wboss_o.draw(gl, 1, false);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glScalef(scale10, scale10, 0);
				gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
				wboss_o.draw(gl, 0, false);
				gl.glPopMatrix();
				
			    //------------------------------------------------------------------------- FIRE
			    if(ppEnergy <= 40)
			    {
			    	gl.glPushMatrix();
			    	gl.glScalef(scale10, scale10, 0);
			    	gl.glTranslatef(aereo_Xpos, aereo_Ypos - 0.12f, 0);
			    	wboss_o.draw(gl, pic_fuoco1, false);
			    	gl.glPopMatrix();
			    	
				    pic_fuoco1++;
					if(pic_fuoco1 == 53) //loop fire animation
					{
						pic_fuoco1 = 49;
					}
				 }
				 
				 if(ppEnergy <= 20 || (ppEnergy > 40 && ppEnergy <= 70))
				 {
					//Draw Fire
					gl.glPushMatrix();
					gl.glScalef(scale10, scale10, 0);
					gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
					wboss_o.draw(gl, pic_fuoco2, false);
					gl.glPopMatrix();
				    	
					pic_fuoco2++;
					if(pic_fuoco2 == 53) //loop fire animation
					{
						pic_fuoco2 = 49;
					}
				 }
				 
			     if(ppEnergy <= 40)
				 {
				    //Draw Fire
				    gl.glPushMatrix();
				    gl.glScalef(scale10, scale10, 0);
				    gl.glTranslatef(aereo_Xpos, aereo_Ypos + 0.12f, 0);
				    wboss_o.draw(gl, pic_fuoco3, false);
				    gl.glPopMatrix();
				    	
				    pic_fuoco3++;
				    if(pic_fuoco3 == 53) //loop fire animation
				    {
				    	pic_fuoco3 = 49;
				    }
			 	 }
			     
			    
		      //------------------------------------------------------------------------- DRAW MASK
			  gl.glPushMatrix();
			  gl.glScalef(scale10, scale10, 0);
			  gl.glTranslatef(aereo_Xpos, aereo_Ypos, 0);
			  wboss_o.draw(gl, 40, false);
			  gl.glPopMatrix();
			  
			  // ipp is 0 only after the final snap, since status 6 sets it to 1, so hearts and the
			  // end text appear only once the player stands.
			  if(ipp == 0)
			  {
				  //heart: animation
				  heartAnimation(gl, false);
				  
				  //draw the end text
				  DrawTheEnd(gl);
			  }

		     
		     //------------------------------------------------------------------------- NIGHT
		     if(IsNight == false)
		     {
			    //Draw foreground
				 gl.glPushMatrix();
				 gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
				 wboss_bg.draw(gl, bg0 + 14);
				 gl.glPopMatrix();
					 
				 gl.glPushMatrix();
				 gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
				 wboss_bg.draw(gl, bg1 + 14);
				 gl.glPopMatrix();
				 
				 gl.glPushMatrix();
				 gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
				 wboss_bg.draw(gl, bg2 + 14);
				 gl.glPopMatrix();
		     }
		     else
		     {
			     //Draw foreground night
				 if(bg0 > 9)
				 {
					 gl.glPushMatrix();
					 gl.glTranslatef((ratio - 1) + bg_move, 0, 0);
					 wboss_bg.draw(gl, bg0 + 14);
					 gl.glPopMatrix();
				 }
					 
				 if(bg1 > 9)
				 {
					 gl.glPushMatrix();
					 gl.glTranslatef((ratio - 3) + bg_move, 0, 0);
					 wboss_bg.draw(gl, bg1 + 14);
					 gl.glPopMatrix();
				 }
				 if(bg2 > 9)
				 {
					 gl.glPushMatrix();
					 gl.glTranslatef((ratio - 5) + bg_move, 0, 0);
					 wboss_bg.draw(gl, bg2 + 14);
					 gl.glPopMatrix();
				 }
		     }
		
}


//----------------------------------------------------------
//HEART ANIMATION
//----------------------------------------------------------	
private void heartAnimation(GL10 gl, boolean ending)
{
	//HEART1 counter
	if(ending == true && heart1 <= 1)
	{
		// With ending set, a counter at 1 or below is parked at 0 and its heart is no longer drawn.
		// This class only calls the method with false. The start values -20 to -5 stagger when
		// each heart first appears.
		heart1 = 0;
	}
	else
	{
		// Each counter advances every call, so a heart starting at -20 appears on the 21st call.
		heart1 ++;
	}
		
	//HEART2 counter
	if(ending == true && heart2 <= 1)
	{
		heart2 = 0;
	}
	else
	{
		heart2 ++;
	}
	
	//HEART3 counter
	if(ending == true && heart3 <= 1)
	{
		heart3 = 0;
	}
	else
	{
		heart3 ++;
	}
	
	//HEART4 counter
	if(ending == true && heart4 <= 1)
	{
		heart4 = 0;
	}
	else
	{
		heart4 ++;
	}
	
	//HEART5 counter
	if(ending == true && heart5 <= 1)
	{
		heart5 = 0;
	}
	else
	{
		heart5 ++;
	}
	
	//HEART6 counter
	if(ending == true && heart6 <= 1)
	{
		heart6 = 0;
	}
	else
	{
		heart6 ++;
	}
	
	//HEART7 counter
	if(ending == true && heart7 <= 1)
	{
		heart7 = 0;
	}
	else
	{
		heart7 ++;
	}
	
	//Draw HEART1
	if(heart1 > 0)
	{
		gl.glPushMatrix();
		float heart_c1;
		// Scale is c * 0.005 and the translate is k / c * 10, so the world offset is k * 0.05
		// whatever c is: the heart pulses in place. The seven hearts sit in rows of two at y 0,
		// three at -0.2 and two at -0.4.
		if(heart1 <= hspeed1/2)
		{
			heart_c1 = (float)heart1;
			gl.glScalef(heart_c1 * scale1 / hspeed2, heart_c1 * scale1 / hspeed2, 0);
			gl.glTranslatef((3f/heart_c1)*hspeed2, (0f/heart_c1)*hspeed2, 0);
		}
		else
		{
			heart_c1 = (float)hspeed1 - (float)heart1;
			gl.glScalef(heart_c1 * scale1 / hspeed2, heart_c1 * scale1 / hspeed2, 0);
			gl.glTranslatef((3f/heart_c1)*hspeed2, (0f/heart_c1)*hspeed2, 0);
		}
		wboss_o2.draw(gl, 0);	
		gl.glPopMatrix();
	
		//Restart Heart1
		if(heart1 == hspeed1 - 1)
		{
			// Resetting to 1 at 19 means the next call draws 2, so after the first pass each heart
			// repeats an 18-frame pulse with the largest size, 0.05, at 10.
			heart1 = 1;
		}
	}
	
	//Draw HEART2
	if(heart2 > 0)
	{
		gl.glPushMatrix();
		float heart_c2;
		if(heart2 <= hspeed1/2)
		{
			heart_c2 = (float)heart2;
			gl.glScalef(heart_c2 * scale1 / hspeed2, heart_c2 * scale1 / hspeed2, 0);
			gl.glTranslatef((-3f/heart_c2)*hspeed2, (0f/heart_c2)*hspeed2, 0);
		}
		else
		{
			heart_c2 = (float)hspeed1 - (float)heart2;
			gl.glScalef(heart_c2 * scale1 / hspeed2, heart_c2 * scale1 / hspeed2, 0);
			gl.glTranslatef((-3f/heart_c2)*hspeed2, (0f/heart_c2)*hspeed2, 0);
		}
		wboss_o2.draw(gl, 0);	
		gl.glPopMatrix();
	
		//Restart Heart2
		if(heart2 == hspeed1 - 1)
		{
			heart2 = 1;
		}
	}
	
	//Draw HEART3
	if(heart3 > 0)
	{
		gl.glPushMatrix();
		float heart_c3;
		if(heart3 <= hspeed1/2)
		{
			heart_c3 = (float)heart3;
			gl.glScalef(heart_c3 * scale1 / hspeed2, heart_c3 * scale1 / hspeed2, 0);
			gl.glTranslatef((6f/heart_c3)*hspeed2, (-4f/heart_c3)*hspeed2, 0);
		}
		else
		{
			heart_c3 = (float)hspeed1 - (float)heart3;
			gl.glScalef(heart_c3 * scale1 / hspeed2, heart_c3 * scale1 / hspeed2, 0);
			gl.glTranslatef((6f/heart_c3)*hspeed2, (-4f/heart_c3)*hspeed2, 0);
		}
		wboss_o2.draw(gl, 0);	
		gl.glPopMatrix();
	
		//Restart Heart3
		if(heart3 == hspeed1 - 1)
		{
			heart3 = 1;
		}
	}
	
	//Draw HEART4
	if(heart4 > 0)
	{
		gl.glPushMatrix();
		float heart_c4;
		if(heart4 <= hspeed1/2)
		{
			heart_c4 = (float)heart4;
			gl.glScalef(heart_c4 * scale1 / hspeed2, heart_c4 * scale1 / hspeed2, 0);
			gl.glTranslatef((0f/heart_c4)*hspeed2, (-4f/heart_c4)*hspeed2, 0);
		}
		else
		{
			heart_c4 = (float)hspeed1 - (float)heart4;
			gl.glScalef(heart_c4 * scale1 / hspeed2, heart_c4 * scale1 / hspeed2, 0);
			gl.glTranslatef((0f/heart_c4)*hspeed2, (-4f/heart_c4)*hspeed2, 0);
		}
		wboss_o2.draw(gl, 0);	
		gl.glPopMatrix();
	
		//Restart Heart4
		if(heart4 == hspeed1 - 1)
		{
			heart4 = 1;
		}
	}
	
	//Draw HEART5
	if(heart5 > 0)
	{
		gl.glPushMatrix();
		float heart_c5;
		if(heart5 <= hspeed1/2)
		{
			heart_c5 = (float)heart5;
			gl.glScalef(heart_c5 * scale1 / hspeed2, heart_c5 * scale1 / hspeed2, 0);
			gl.glTranslatef((-6f/heart_c5)*hspeed2, (-4f/heart_c5)*hspeed2, 0);
		}
		else
		{
			heart_c5 = (float)hspeed1 - (float)heart5;
			gl.glScalef(heart_c5 * scale1 / hspeed2, heart_c5 * scale1 / hspeed2, 0);
			gl.glTranslatef((-6f/heart_c5)*hspeed2, (-4f/heart_c5)*hspeed2, 0);
		}
		wboss_o2.draw(gl, 0);	
		gl.glPopMatrix();
	
		//Restart Heart5
		if(heart5 == hspeed1 - 1)
		{
			heart5 = 1;
		}
	}
	
	//Draw HEART6
	if(heart6 > 0)
	{
		gl.glPushMatrix();
		float heart_c6;
		if(heart6 <= hspeed1/2)
		{
			heart_c6 = (float)heart6;
			gl.glScalef(heart_c6 * scale1 / hspeed2, heart_c6 * scale1 / hspeed2, 0);
			gl.glTranslatef((3f/heart_c6)*hspeed2, (-8f/heart_c6)*hspeed2, 0);
		}
		else
		{
			heart_c6 = (float)hspeed1 - (float)heart6;
			gl.glScalef(heart_c6 * scale1 / hspeed2, heart_c6 * scale1 / hspeed2, 0);
			gl.glTranslatef((3f/heart_c6)*hspeed2, (-8f/heart_c6)*hspeed2, 0);
		}
		wboss_o2.draw(gl, 0);	
		gl.glPopMatrix();
	
		//Restart Heart6
		if(heart6 == hspeed1 - 1)
		{
			heart6 = 1;
		}
	}
	
	//Draw HEART7
	if(heart7 > 0)
	{
		gl.glPushMatrix();
		float heart_c7;
		if(heart7 <= hspeed1/2)
		{
			heart_c7 = (float)heart7;
			gl.glScalef(heart_c7 * scale1 / hspeed2, heart_c7 * scale1 / hspeed2, 0);
			gl.glTranslatef((-3f/heart_c7)*hspeed2, (-8f/heart_c7)*hspeed2, 0);
		}
		else
		{
			heart_c7 = (float)hspeed1 - (float)heart7;
			gl.glScalef(heart_c7 * scale1 / hspeed2, heart_c7 * scale1 / hspeed2, 0);
			gl.glTranslatef((-3f/heart_c7)*hspeed2, (-8f/heart_c7)*hspeed2, 0);
		}
		wboss_o2.draw(gl, 0);	
		gl.glPopMatrix();
	
		//Restart Heart7
		if(heart7 == hspeed1 - 1)
		{
			heart7 = 1;
		}
	}
}
//----------------------------------------------------------
//DRAW THE END TEXT
//--------------
private void DrawTheEnd(GL10 gl)
{
	// The end text is two halves 0.25 world either side of center and 0.25 above it.
	gl.glPushMatrix();
	gl.glScalef(scale5, scale5, 0);
	gl.glTranslatef(1, 1, 0);
	wboss_o2.draw(gl, 29);
	gl.glPopMatrix();
	
	gl.glPushMatrix();
	gl.glScalef(scale5, scale5, 0);
	gl.glTranslatef(-1, 1, 0);
	wboss_o2.draw(gl, 30);
	gl.glPopMatrix();
	
    // Set on every frame the ending is drawn.
    back2main = true;
}

//----------------------------------------------------------
//DRAW SHOTS
//----------------------------------------------------------	
	private void DrawShots(GL10 gl)
	{
		//no shots during the countdown
		if(status4_countdown != 0) return;

		 // Shots are blocked until the countdown ends, so nothing fires in statuses 1 to 3, and
		 // this method keeps running in statuses 5 to 7.
		 if(controller.shot == true) 
		 {
			 // The press is cleared before the limit check, so a press with three shots out, or
			 // while dead, is dropped rather than kept for later.
			 controller.shot = false;
			 
			 if(ppDead == false && cShots.length < 3 && ppEnergy > 0)
			 {
				 activity.gamesound.PlayPPshot();
				 // Under scale1, x = aereo_Xpos * 10 - 10 is aereo_Xpos * 0.5 - 0.5 world, half a
				 // unit to the right of the plane, and y is the plane's world y.
				 ShotAdd(aereo_Xpos * 10 - 10, aereo_Ypos * 10);
			 }
		 }
		
		//draw shots
		for(int i = 0; i < cShots.length; i++)
		{
			gl.glPushMatrix();
			gl.glScalef(scale1, scale1, 0);
			gl.glTranslatef(cShots[i][0], cShots[i][1], 0);
			wboss_o2.draw(gl, (int)cShots[i][2]);
			gl.glPopMatrix();
		}

		if(ppDead == false && controller.game_pause == false)
		{
			//remove out of screen shots
			for(int i = cShots.length - 1; i >= 0 ; i--)
			{
				// Removing from the end keeps the lower indices valid; -40 scale1 units is -2
				// world, past the right edge when ratio is at most 2.
				if(cShots[i][0] < -40) ShotRemoveAt(i);
				}
			
			//update shot movement
			for(int i = 0; i < cShots.length; i++)
			{
				// Shots move 1 scale1 unit, 0.05 world, toward screen right per frame, and the
				// sprite loops 12 to 19.
				cShots[i][0] -= 1f;
				cShots[i][2] += 1f;
				//loop shot sprite
				if(cShots[i][2] == 20) cShots[i][2] = 12;
			}
		}
	}


//----------------------------------------------------------
//DRAW UFO SHOTS
//----------------------------------------------------------	
private void DrawUfoShots(GL10 gl)
{	
	
	//no shots during the countdown
	if(status4_countdown != 0) return;
	
	//draw and control ufo shoot
	if(animAlien == false && status == 4 && ppDead == false)
	{
		// The cooldown counts down on every fight frame, even when no shot is allowed, and can go
		// below 0.
		ufo_shot_countdown --;
		
		if(ufoEnergy > 80)
		{
			// (aereo_Ypos + 2) * 5 is the ufoY that would put the UFO at the plane's height,
			// because the plane's world y is aereo_Ypos * 0.5 and the UFO's is (ufoY - 10) / 10.
			// Each band sets the shot limit, cooldown and height window: above 80 energy, 2 shots,
			// 20 frames, 1.5 units.
			if(ufo_shot_countdown <= 0 && ufocShots.length < 2 && Math.abs(((aereo_Ypos + 2.0f) * 5) - ufoY) < 1.5f)
			{
				activity.gamesound.PlayUfoShot();
				// In scale2 units, ufoX + 3 is 0.3 world to screen left of the UFO's center, and
				// ufoY - 10 is the UFO's world y.
				ufoShotAdd(ufoX + 3, ufoY - 10);
				ufo_shot_countdown = 20;
			}
		}
		else if(ufoEnergy > 60)
		{
			if(ufo_shot_countdown <= 0 && ufocShots.length < 3 && Math.abs(((aereo_Ypos + 2.0f) * 5) - ufoY) < 3.0f)
			{
				activity.gamesound.PlayUfoShot();
				ufoShotAdd(ufoX + 3, ufoY - 10);
				ufo_shot_countdown = 15;
			}
		}
		else if(ufoEnergy > 40)
		{
			if(ufo_shot_countdown <= 0 && ufocShots.length < 5 && Math.abs(((aereo_Ypos + 2.0f) * 5) - ufoY) < 5.0f)
			{
				activity.gamesound.PlayUfoShot();
				ufoShotAdd(ufoX + 3, ufoY - 10);
				ufo_shot_countdown = 10;
			}
		}
		else if(ufoEnergy > 20)
		{
			if(ufo_shot_countdown <= 0 && ufocShots.length < 7 && Math.abs(((aereo_Ypos + 2.0f) * 5) - ufoY) < 7.5f)
			{
				activity.gamesound.PlayUfoShot();
				ufoShotAdd(ufoX + 3, ufoY - 10);
				ufo_shot_countdown = 10;
			}
		}
		else if(ufoEnergy > 0)
		{
			if(ufo_shot_countdown <= 0 && ufocShots.length < 10 && Math.abs(((aereo_Ypos + 2.0f) * 5) - ufoY) < 10.0f)
			{
				activity.gamesound.PlayUfoShot();
				ufoShotAdd(ufoX + 3, ufoY - 10);
				ufo_shot_countdown = 5;
			}
		}
	}
	
	//draw shots
	for(int i = 0; i < ufocShots.length; i++)
	{
		gl.glPushMatrix();
		gl.glScalef(scale2, scale2, 0);
		gl.glTranslatef(ufocShots[i][0], ufocShots[i][1], 0);
		wboss_o2.draw(gl, 20);
		gl.glPopMatrix();
	}
	
	if(ppDead == false && controller.game_pause == false)
	{
		//remove out of screen shots
		for(int i = ufocShots.length - 1; i >= 0 ; i--)
		{
			// ppXminmax scale2 units is ratio world, the left edge, so shots are dropped once they
			// leave the screen.
			if(ufocShots[i][0] > ppXminmax) ufoShotRemoveAt(i);
			}
		
		//update shot movement
		for(int i = 0; i < ufocShots.length; i++)
		{
			// UFO shots move 0.05 world per frame toward screen left, the same speed as player
			// shots.
			ufocShots[i][0] += 0.5f;
		}
	}


}

	//----------------------------------------------------------
	//DRAW CONTROLLER
	//----------------------------------------------------------
	private void DrawCtrl(GL10 gl)
	{
		// Each part is drawn only while its input is held, centered on the touch point through the
		// ctrl_ conversion.
		if(draw_ctrl == true)
		{
			//Controller: left (Base ctrl)
			if(controller.left == true)
			{
				// The base is drawn at twice the scale and divided by the doubled half-size, so it
				// sits on the same pixel as the knob at twice the size.
				gl.glPushMatrix();
				gl.glScalef(ctrl_scale2x, ctrl_scale2x, 0);
				gl.glTranslatef((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScale2xDiv2, (ctrl_heightDiv2 - controller.leftY) / ctrl_heightScale2xDiv2, 0);
				wboss_o2.draw(gl, 21);
				gl.glPopMatrix();		
				
				gl.glPushMatrix();
				gl.glScalef(ctrl_scale, ctrl_scale, 0);
				// The knob is pushed 1.6 units toward the held direction, or 1.2 on each axis for
				// a diagonal. leftR is checked first and moves toward negative x, which is screen
				// right.
				if(controller.leftR == true)
				{
					if(controller.leftU == true)
					{
						gl.glTranslatef(((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2) - 1.2f, ((ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2) + 1.2f, 0);
					}
					else if(controller.leftD == true)
					{
						gl.glTranslatef(((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2) - 1.2f, ((ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2) - 1.2f, 0);
					}
					else
					{
						gl.glTranslatef(((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2) - 1.6f, (ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2, 0);
					}
				}
				else if(controller.leftD == true)
				{
					if(controller.leftL == true)
					{
						gl.glTranslatef(((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2) + 1.2f, ((ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2) - 1.2f, 0);
					}
					else
					{
						gl.glTranslatef((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2, ((ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2) - 1.6f, 0);
					}
				}
				else if(controller.leftL == true)
				{
					if(controller.leftU == true)
					{
						gl.glTranslatef(((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2)  + 1.2f, ((ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2) + 1.2f, 0);
					}
					else
					{
						gl.glTranslatef(((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2) + 1.6f, (ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2, 0);
					}
				}
				else if(controller.leftU == true)
				{
					gl.glTranslatef((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2, ((ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2) + 1.6f, 0);
				}
				else
				{
					gl.glTranslatef((ctrl_widthDiv2 - controller.leftX) / ctrl_heightScaleDiv2, (ctrl_heightDiv2 - controller.leftY) / ctrl_heightScaleDiv2, 0);
				}

				wboss_o2.draw(gl, 25);
				gl.glPopMatrix();
			}


			//Controller: select
			if(controller.select == true)
			{
				// select and start share sprite 23 at their own touch points.
				gl.glPushMatrix();
				gl.glScalef(ctrl_scale, ctrl_scale, 0);
				gl.glTranslatef((ctrl_widthDiv2 - controller.selectX) / ctrl_heightScaleDiv2, (ctrl_heightDiv2 - controller.selectY) / ctrl_heightScaleDiv2, 0);
				wboss_o2.draw(gl, 23);
				gl.glPopMatrix();	
			}

			//Controller: start
			if(controller.start == true)
			{
				gl.glPushMatrix();
				gl.glScalef(ctrl_scale, ctrl_scale, 0);
				gl.glTranslatef((ctrl_widthDiv2 - controller.startX) / ctrl_heightScaleDiv2, (ctrl_heightDiv2 - controller.startY) / ctrl_heightScaleDiv2, 0);
				wboss_o2.draw(gl, 23);
				gl.glPopMatrix();
			}

			//Controller: rightA
			if(controller.rightA == true)
			{
				gl.glPushMatrix();
				gl.glScalef(ctrl_scale, ctrl_scale, 0);
				gl.glTranslatef((ctrl_widthDiv2 - controller.rightAx) / ctrl_heightScaleDiv2, (ctrl_heightDiv2 - controller.rightAy) / ctrl_heightScaleDiv2, 0);
				wboss_o2.draw(gl, 24);
				gl.glPopMatrix();
			}

			//Controller: rightB
			if(controller.rightB == true)
			{
				gl.glPushMatrix();
				gl.glScalef(ctrl_scale, ctrl_scale, 0);
				gl.glTranslatef((ctrl_widthDiv2 - controller.rightBx) / ctrl_heightScaleDiv2, (ctrl_heightDiv2 - controller.rightBy) / ctrl_heightScaleDiv2, 0);
				wboss_o2.draw(gl, 26);
				gl.glPopMatrix();
			}
		}
	}

/**
 * Draws the score and lives in statuses 1 to 5, plus the countdown and the two energy bars in
 * status 4.
 */
private void DrawTopGame(GL10 gl)
{
	// Digits are drawn in scale1 units, 2 apart, starting at length - 1 and stepping down, so they
	// center on x = 0 with the first digit on the left. The score 1500 gives x 3, 1, -1 and -3, or
	// 0.15 to -0.15 world, at y 18.9, which is 0.945 world.
	if(status <= 5)
	{
		//Draw Score
		for(int i = 0; i < Integer.toString(score).length(); i++)
		{
			gl.glPushMatrix();
			gl.glScalef(scale1, scale1, 0);
			gl.glTranslatef((float)(Integer.toString(score).length() - 1) - (float)(i * 2), 18.9f, 0);
			// Digit sprites are 2 + d for digit d.
			wboss_o2.draw(gl, 2 + Integer.parseInt(Integer.toString(score).substring(i, i + 1)));
			gl.glPopMatrix();
		}
		
		
		//Draw number of Lifes
		
		//draw icon heart
		gl.glPushMatrix();
		gl.glScalef(scale1, scale1, 0);
		// The heart icon goes just left of the lives digits, which are shifted by one unit to
		// screen right, at y 16.9, 0.845 world.
		gl.glTranslatef((float)(Integer.toString(lives).length() - 1) + 1, 16.9f, 0);
		wboss_o2.draw(gl, 0);
		gl.glPopMatrix();
		
		for(int i = 0; i < Integer.toString(lives).length(); i++)
		{
			gl.glPushMatrix();
			gl.glScalef(scale1, scale1, 0);
			gl.glTranslatef((float)(Integer.toString(lives).length() - 1) - (float)(i * 2) - 1, 16.9f, 0);
			wboss_o2.draw(gl, 2 + Integer.parseInt(Integer.toString(lives).substring(i, i + 1)));
			gl.glPopMatrix();
		}
	}
	
	//only status 4
	if(status == 4)
	{
		//draw countdown
		if(status4_countdown != 0)
		{
			// The countdown reuses digit sprite 2 + n, shown at scale2 in the screen center.
			gl.glPushMatrix();
			gl.glScalef(scale2, scale2, 0);
			gl.glTranslatef(0, 0, 0);
			wboss_o2.draw(gl, 2 + status4_countdown);
			gl.glPopMatrix();
			
			//remove 1 second using a frame counter (30 frameDrawed = 1 second)
			status4_countdown_count++;
			// At the 30 fps cap this is one second per number, so 3 takes about 90 frames to reach
			// 0.
			if(status4_countdown_count % 30 == 0)
			{
				status4_countdown--;
			}
			
			//play plane start music (low volume)
			activity.gamesound.PlayPlaneRealStartLowVolume(true);
		}
		
		if(ppEnergy > 0)
		{
			//pp energy image
			gl.glPushMatrix();
			// Scaling x by e = ppEnergy / 100 and translating by A / e + (1 / e - 1) / 2, where A
			// = ppXminmax / 16.666, puts the center at A + (1 - e) / 2 world, so the bar shrinks
			// toward its outer end. A is 1.07 world for ppXminmax 17.78.
			gl.glScalef(ppEnergy / 100f, 1, 0);
			// The divisions need ppEnergy above 0, which the enclosing test ensures.
			gl.glTranslatef((ppXminmax / 16.666f / (ppEnergy / 100f)) + ((((1f / (ppEnergy / 100f)) - 1f) / 2f)), 0, 0);
			if(ppEnergy > 80) //full energy
			{
				wboss_o.draw(gl, 19, true);	
			}
			else if(ppEnergy > 60) //-20 energy lost
			{
				wboss_o.draw(gl, 18, true);	
			}
			else if(ppEnergy > 40) //-40 energy lost
			{
				wboss_o.draw(gl, 17, true);	
			}
			else if(ppEnergy > 20) //-60 energy lost
			{
				wboss_o.draw(gl, 16, true);	
			}
			else if(ppEnergy > 0) //-80 energy lost
			{
				wboss_o.draw(gl, 15, true);	
			}
			gl.glPopMatrix();
		}
		
		//pp top border image
		gl.glPushMatrix();
		// The border frames the player bar at its full size, unscaled.
		gl.glTranslatef(ppXminmax / 16.666f, 0, 0);
		wboss_o.draw(gl, 14, true);	
		gl.glPopMatrix();
		
		//enemy energy image
		if(ufoEnergy > 0)
		{
			gl.glPushMatrix();
			gl.glScalef(ufoEnergy / 100f, 1, 0);
			// The UFO bar mirrors the player's: the center lands at -ppXminmax / 16.666 - (1 - e) /
			// 2 world units, so it shrinks toward its outer end.
			gl.glTranslatef((-(ppXminmax / 16.666f) / (ufoEnergy / 100f)) + (((-1f / (ufoEnergy / 100f)) + 1f) / 2f), 0, 0);
			if(ufoEnergy > 80) //full energy
			{
				wboss_o.draw(gl, 19, false);	
			}
			else if(ufoEnergy > 60) //-20 energy lost
			{
				wboss_o.draw(gl, 18, false);	
			}
			else if(ufoEnergy > 40) //-40 energy lost
			{
				wboss_o.draw(gl, 17, false);	
			}
			else if(ufoEnergy > 20) //-60 energy lost
			{
				wboss_o.draw(gl, 16, false);	
			}
			else if(ufoEnergy > 0) //-80 energy lost
			{
				wboss_o.draw(gl, 15, false);	
			}
			gl.glPopMatrix();
		}
		
		//enemy top border image
		gl.glPushMatrix();
		// The UFO border mirrors the player's, with its flip flag set to false.
		gl.glTranslatef(-(ppXminmax / 16.666f), 0, 0);
		wboss_o.draw(gl, 14, false);	
		gl.glPopMatrix();
	}
}

//----------------------------------------------------------
//ADD SHOT
//----------------------------------------------------------
	public void ShotAdd(float x, float y)
	{
		// Grows by copying into a new array one row longer; each row holds {x, y, sprite} in
		// scale1 units.
		float shotTemp[][] = new float[cShots.length + 1][3];
		
		//copy old array
		for(int i = 0; i < cShots.length; i++)
		{
			shotTemp[i][0] = cShots[i][0];
			shotTemp[i][1] = cShots[i][1];
			shotTemp[i][2] = cShots[i][2];
		}
		
		//add the new shot x,y
		shotTemp[shotTemp.length - 1][0] = x;
		shotTemp[shotTemp.length - 1][1] = y;
		// Every new shot starts on sprite 12, and DrawShots loops it back from 20.
		shotTemp[shotTemp.length - 1][2] = 12; //shot sprites go from 12 to 19
		
		//replace array
		cShots = shotTemp;
	}
	
//----------------------------------------------------------
//REMOVE SHOT AT INDEX
//----------------------------------------------------------
	public void ShotRemoveAt(int index)
	{
		if(cShots.length == 0 && index >= cShots.length && index < 0)
		{
			return;
		}
		
		// Builds an array one row shorter and copies every row except index, keeping the order;
		// the callers here pass indices from loops over the current array.
		float shotTemp[][] = new float[cShots.length - 1][3];
		
		int position = 0;
		
		//copy old array excluding the shot to delete
		for(int i = 0; i < cShots.length; i++)
		{
			if(i != index)
			{
				shotTemp[position][0] = cShots[i][0];
				shotTemp[position][1] = cShots[i][1];
				shotTemp[position][2] = cShots[i][2];
				position++;
			}
		}
		
		//replace array
		cShots = shotTemp;
	}


//----------------------------------------------------------
//ADD UFO SHOT
//----------------------------------------------------------
	public void ufoShotAdd(float x, float y)
	{
		// Same growth pattern as ShotAdd with two columns, {x, y} in scale2 units.
		float shotTemp[][] = new float[ufocShots.length + 1][2];
		
		//copy old array
		for(int i = 0; i < ufocShots.length; i++)
		{
			shotTemp[i][0] = ufocShots[i][0];
			shotTemp[i][1] = ufocShots[i][1];
		}
		
		//add the new shot x,y
		shotTemp[shotTemp.length - 1][0] = x;
		shotTemp[shotTemp.length - 1][1] = y;
		
		//replace array
		ufocShots = shotTemp;
	}
	
//----------------------------------------------------------
//REMOVE UFO SHOT AT INDEX
//----------------------------------------------------------
	public void ufoShotRemoveAt(int index)
	{
		if(ufocShots.length == 0 && index >= ufocShots.length && index < 0)
		{
			return;
		}
		
		// Same removal pattern as ShotRemoveAt with two columns.
		float shotTemp[][] = new float[ufocShots.length - 1][2];
		
		int position = 0;
		
		//copy old array excluding the shot to delete
		for(int i = 0; i < ufocShots.length; i++)
		{
			if(i != index)
			{
				shotTemp[position][0] = ufocShots[i][0];
				shotTemp[position][1] = ufocShots[i][1];
				position++;
			}
		}
		
		//replace array
		ufocShots = shotTemp;
	}
	
//----------------------------------------------------------
//CHECK SHOTS
//----------------------------------------------------------	
		public void CheckCollisionShots()
		{
			
			// Walks player shots backward so removing shot i leaves lower indices in place.
			for(int i = cShots.length - 1; i >= 0; i--)
			{
				if(ufocShots != null)
				{
					for(int j = 0; j < ufocShots.length; j++)
					{
						//x and y distance
						if(Math.abs((cShots[i][0] ) + 100 - (ufocShots[j][0] * 2 + 100)) < 1 && Math.abs((cShots[i][1]) + 100 - (ufocShots[j][1] * 2  + 100)) < 1)
						{
							// UFO-shot coordinates are in scale2 units, so doubling them gives
							// scale1 units; the +100 terms cancel, and a hit means both axes lie
							// within 1 unit, 0.05 world. After the removal the loop breaks so shot
							// i is not read again.
							ShotRemoveAt(i);
							ufoShotRemoveAt(j);
							break;
						}
					}
				}
			}
		}
	
	
	//----------------------------------------------------------
	//CHECK SHOT TO UFO
	//----------------------------------------------------------
	public void CheckCollisionShotToUfo() {
		// Hits are ignored during the alien animation, so the UFO loses no energy for 89 frames
		// after every twentieth hit.
		if(animAlien == false && ppDead == false){
			for(int i = cShots.length - 1; i >= 0; i--)
			{
				//x and y distance
				if(Math.abs(cShots[i][0] + 100 - (ufoX * 2 + 100)) < 4 && Math.abs(cShots[i][1] + 100 - ((ufoY - 10) * 2 + 100)) < 3)
				{
					ShotRemoveAt(i);
					// UFO center in scale1 units is ufoX * 2 across and (ufoY - 10) * 2 up; a hit
					// must land within 4 units across and 3 up or down, 0.2 and 0.15 world. Each
					// hit is worth 500, 50,000 for the whole fight.
					ufoEnergy--;
					score_temp += 500;
					if(ufoEnergy == 0)
					{
						//save and end the fight
						activity.gamesave.SetPlayerLives(activity.game_file, livest);
						// The saved score already includes the points not yet counted, and livest
						// is saved unchanged.
						activity.gamesave.SetPlayerScore(activity.game_file, score + score_temp);
						// The defeat animation also sets animAlien, so no further hits register on
						// later frames.
						status = 5;
						animAlien = true;
					}
					else if(ufoEnergy % 20 == 0){
						//play animation
						animAlien = true;
					}
				}
			}
		}
	}
	
//----------------------------------------------------------
//CHECK UFOSHOT TO PP
//----------------------------------------------------------	
	public void CheckCollisionShotToPP()
	{
		// While the alien animates, UFO shots pass through the plane.
		if(animAlien == false && ppDead == false)
		{
			for(int i = ufocShots.length - 1; i >= 0; i--)
			{
				//x and y distance
				if(Math.abs((ufocShots[i][0] * 2 + 100) - (aereo_Xpos * 10 + 100)) < 5 && Math.abs((ufocShots[i][1] * 2 + 100) - (aereo_Ypos * 10 + 100)) < 3)
				{
					ufoShotRemoveAt(i);
					
					// The plane center in scale1 units is aereo_Xpos * 10, because its world x is
					// aereo_Xpos * 0.5; the hit box is 5 units across and 3 up or down, 0.25 and
					// 0.15 world. Each hit costs 2 energy.
					ppEnergy -= 2;
					
					//check for death
					if(ppEnergy == 0)
					{ 
						// Death takes lives from livest only, so the HUD keeps the old count until
						// the level restarts.
						livest--; //reduce player lives
						ppDead = true;
					}
					
		    		//----------------------------------------------------------------------- play music
			    	if(ppDead == true)
			    	{
			    		//check is game over
			    		if(lives == 0)
			    		{
			    			// Game over only when the shown lives count was already 0, so a death
			    			// with 1 life shown restarts the level with 0.
			    			game_over = true;
			    		}
			    		else //pp died
			    		{
			    			//start pp died music
	   			    		if(activity.gamesound.ID_pp_died_playing == 0)
			    			{
	    			    		// The ID check starts the death sound only once; onDrawFrame
	    			    		// clears the ID when the level restarts.
	    			    		activity.gamesound.PlayPPdied();
	    			    	}
			    		}
			    	}
				}
			}
		}
	}
	


}
