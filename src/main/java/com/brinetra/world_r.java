package com.brinetra;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import java.lang.reflect.Array;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer for one level. It holds the level's state and spreads loading of the level data and
 * textures over several frames through loading_data.
 */
public class world_r implements GLSurfaceView.Renderer {
	world activity; // context from world activity
	int level;// livello scelto
	int lives;
	int livest;//liv iniziale di quel livello
	/**
	 * Only 0, 1 and 2 are handled. 0 and 1 place sprites against a camera x clamped to [ppXminmax,
	 * 280 - ppXminmax]. 1 also clamps camera y. 2 clamps x to [ppXminmax, 40 - ppXminmax] and y to
	 * a taller range. In DrawA04, value 1 uses the 280-wide layout with the camera y held within
	 * 10..30. Value 2 uses the 40-wide layout with y held within 10..270. DrawA04 draws nothing for
	 * any other value.
	 */
	int ltype; // map state
	int width, height;
	// Draw helper - Variables
	/**
	 * ppXminmax: the horizontal margin where the view stops following the player; twice this value
	 * is the draw range. It holds the camera x inside [ppXminmax, 280 - ppXminmax] (40 - ppXminmax
	 * when ltype is 2) and is half of the culling window.
	 */
	float ratio,ppXminmax; // inizio e fine scroll sfondi
	int tempe,Itemp0;
	/**
	 * Scratch position shared by all drawn parts; it is reassigned before each use.
	 */
	float Ftemp0, Ftemp1;
	/**
	 * Scratch values are overwritten before each use and carry nothing between frames.
	 */
	boolean Btemp0; // work values
	// Player state; tppX, tppY: coordinate della posizione precedente
	float ppX, ppY, tppX, tppY; // coordinate player
	float ppYstart;
	float middleX, middleY; // middle
	float endX, endY;
	float last_soleluna_x;
	int gtime, gtime_max;
	long dt, endTime;
	double m;
	int coins;
	int max_shots, nshot;
	Random rnd=new Random(); // random
	// Touch Input
	// Objects from other classes
	ctrl controller; // controllo
	float ctrl_scale,ctrl_widthDiv2,ctrl_heightScaleDiv2,ctrl_heightDiv2,ctrl_scale2x,ctrl_heightScale2xDiv2;
	/**
	 * Starts negative so the default branch of loading_data counts 20 calls (from -20 up to 0)
	 * before phase 0 runs. Phase 8 sets it to 9, and from then on the default branch only keeps
	 * counting.
	 */
	int loading=-20; // indice schermata caricamento
	world_set w_set;
	world_o w_o;
	world_bg w_bg;
	world_u w_u;
	world_loading w_loading=new world_loading();
	utility myutility=new utility();
	
	// Sprites
	o_pp o_pp;
	o_fruit o_fruit;
	// Animations
	o_a01 o_a01;
	o_a02 o_a02;
	o_a03 o_a03;
	o_a04 o_a04;
	o_a05 o_a05;
	o_a06 o_a06;
	o_a07 o_a07;
	o_a08 o_a08;
	o_a09 o_a09;
	o_a10 o_a10;
	o_a11 o_a11;
	// Enemies
	o_e01 o_e01;
	o_e02 o_e02;
	o_e03 o_e03;
	o_e04 o_e04;
	o_e05 o_e05;
	o_e06 o_e06;
	o_e07 o_e07;
	o_e08 o_e08;
	o_e09 o_e09;
	o_e10 o_e10;
	o_e11 o_e11;
	o_e12 o_e12;
	o_e13 o_e13;
	o_e14 o_e14;
	o_e15 o_e15;
	o_e16 o_e16;
	o_e17 o_e17;
	o_e18 o_e18;
	o_e19 o_e19;
	o_e20 o_e20;
	o_e21 o_e21;
	o_e22 o_e22;
	o_e23 o_e23;
	o_e24 o_e24;
	o_e25 o_e25;
	o_e26 o_e26;
	//--DATI LIVELLO--
	final float scale1=0.05f;
	final float scale2=0.10f;
	final float scale3=0.15f;
	final float scale35=0.175f;
	final float scale4=0.20f;
	final float scale5=0.25f;
	final float scale45=0.225f;
	final float scale65=0.325f;
	final float scale8=0.40f;
	final float scale10=0.50f;
	final int tFPS=33;
	
	int ipp=0;
	float ppXspeed=0;
	final float ppXspeedStep=0.025f;
	final float ppXspeedStepOnIce=0.01f;
	final float ppXspeedW=0.25f;
	final float ppXspeedR=0.4f;
	final float ppDiffXfr=0.75f;
	final float ppDiffYdown=1.75f;
	final float ppDiffYdown2=1.65f;
	final float ppDiffYup=1.25f;
	final float ppDeadLine=-2.0f;
	boolean ppLevelEnd=false;
	boolean ppDead=false;
	/**
	 * Contacts left before a life is lost. Each contact decrements it whether or not it proves
	 * fatal.
	 */
	int ppDeadTouchCount=0;//da settare a inizio livello
	final int ppDeadTouchTime=60;
	/**
	 * While above zero, the whole contact pass does nothing.
	 */
	int ppDeadTouchTimeCount=0;
	boolean ppDeadForEggs=false;
	boolean ppFungo=false;
	boolean ppIce=false;
	boolean ppInIce=false;
	int ppIceIndex=49;
	int ppIceCount=0;
	/**
	 * When true, the whole contact pass is skipped.
	 */
	boolean ppBolla=false;
	int bolla_frame_count=0;
	final int bolla_time=261;//frame
	boolean ppTurbo=false;
	int turbo_frame_count=0; // tempo di turbo
	int turbo_time=0;//frame
	final int turbo_time_battery=300;
	int autoturbo=0;
	final int autoturbo_activation_frames=30;
	final int turbo_time_auto=90;
	//--
	final float wL=280;//limite del mondo (lim_worldx)
	final float wLv=40;//limite sotto il mondo (lim_worldy)
	final float solelunaY=17f;
	int fSoleLuna=0;
	/**
	 * Empty, not null: for the arrays below, null is what marks a level without that element in
	 * loading_data.
	 */
	float[][] cFruits=new float[0][0];
	/**
	 * cCoin: {x, y, state (1 or 0), frames shown while state is 0}.
	 * cDownMovHV, per row: columns 0 and 2 are the left and right x, column 1 the y, and column 9
	 * the frame passed to o_a04.draw.
	 index=0,1     := X,Y iniziale del segmento
	 index=2,3     ==> X,Y finale del segmento
	 index=8       ==> velocità della piattaforma
	 * cDownGhost, per row: column 0 plus half of column 3 plus 0.5 is the x centre. Columns 0 and 1
	 * are the x range that triggers the ghost, column 2 its row y, 4 the frame, 5 the ticks per
	 * frame, 6 a tick counter, 7 the state, 8 a pause length, and 9 nonzero to wait for the player.
	 * Row layouts as read by GetYcDown and GetYcScala: cDown and cScala are {x0, y0, x1, y1} sloped
	 * segments, cDownMovHV is {x0, y, x1}, and cDownGhost and cGoDown are {x0, x1, y}. A cDownGhost
	 * row with [7] equal to 2 is ignored.
	 */
	float[][] cCoin, cDown,cDownGhost,cDownIceHoriz,cDownIceObliq,cDownMovHV,cGoDown,cUp,cWall,cScala;
	float[][] cSpine=null;
	float[][] cTemperini=null;
	float[][] cA01=null, cA02=null, cA03=null, cA06=null, cA07=null, cA08=null, cA09=null;
	float[][] cA10=null;
	/**
	 * One row per enemy of this type, with [0],[1] usually its position. A null array means the
	 * type is absent and is skipped; an empty one runs no checks.
	 */
	float[][] cE01=null,cE02=null,cE03=null,cE04=null,cE05=null,cE06=null,cE07=null,cE08=null; // creature data
	// 0:baseX, 1:baseY, 2:Xc, 3:Yc, 4:playerFLAG, 5:pattern, 6:wait, 7:draw, 8:waitLimit
	// 0:Xc, 1:Yc, 2:pattern, 3:pattern2, 4:baseX, 5:baseY, 6:basePattern, 7:action
	// 0: Xc, 1:Yc, 2:direction, 3:wait, 4:count, 5:action, 6:minX, 7:maxX
	float[][] cE09=null,cE10=null,cE11=null,cE12=null,cE13=null,cE14=null,cE15=null,cE16=null; // Enemy state
	float[][] cE17=null;
	float[][] cE18=null, cE19=null; // x, y, landed (0 no, 1 yes), flip (0 not, 1 yes), home x, home y, alert ticker (0 not alert, >=1 alert tick count)
	// x, y, active (0 nodraw, 1 active aggressive), base x, base y, attack radius, draw frame, lowest y cord
	// enemies
	float[][] cE20=null, cE21=null,cE22=null,cE23=null,cE24=null,cE25=null,cE26=null; // x, y, fire frame (0 idle, 1-6 rising), flip (0 not, 1 yes), home x, home y, ticker, attack state (0 wander, 1 attack),
	boolean middle=false, show_middle=true;
	/**
	 * Starts empty, not null, like cFruits.
	 */
	float[][] cShots=new float[0][0];
	boolean ishardgame=false; // indica un gioco più difficile
	int score=0, score_temp=0;
	final int score_temp_enemie_dies=10;
	boolean draw_ctrl=true;
	boolean temp_rightA=false;
	boolean direction=true;
	boolean game_over=false; // indice game over
	boolean game_over_continue=false;
	int game_over_click_timeout=45;
	int frames=0; // frames per il conteggio del tempo
	final int deadFrames=90;
	int deadFramesC=0; // frame dopo la morte
	final int fungoFrames=90;
	int fungoFramesC=0;
	final int endFrames=90;
	int endFramesC=-1000; // frame a fine livello
	int pause_count=0;
	//--ENEMIES--
	int middleIndex=25;
	boolean middleAnim=false;
	final int middleTurns=5;
	int middleTurnsC=0;
	int middleCount=0;
	final int middleSpeed=3;
	final float e01_speed_step=0.2f,e04_speed_step=0.075f,e07_speed_step=0.075f,e09_speed_step=0.2f,e14_speed_step=0.075f;
	final int e01_speed_anim=2,e01_speed_anim_fire=2,e02_speed_anim=2,e04_speed_anim=3,e09_speed_anim=2,e14_speed_anim=2;
	final int e02_speed_occh=8,e02_speed_occh_h=60;
	final float e02_dist_occh=10;
	final float e03_speed=04.0f/100;
	final float e05_speed_fall=0.5f;
	final float e05_dist_fall=3f;
	final float e13_speed_fall=0.5f;
	final float e13_dist_fall=1.5f;
	final float e15_speed=04.0f/100;
	final float e19_speed_fall=0.5f;
	final float e19_dist_fall=1.5f;
	final float e22_speed_step=0.05f, e25_speed_step=0.075f;
	final float shot_speed=0.6f;
float time=0;
float v0=0;
final float v0w=20.0f;//velocita' iniziale del salto (camminata)
final float v0r=22.5f;//velocita' iniziale del salto (corsa)
final float g=48.0f;//gravita'
final float time_inc=0.033f;	
boolean Bpressed=false;
boolean jumping =false;
boolean falling=false;
float cYdownCdw=0;
float cYdownCup=0;
float cYupC=0;
PointF inter=new PointF();
int collisione=0;
final int pp_speed_anim_w=2;
int pp_speed_anim_w_c=0;
final int pp_speed_anim_r=1;
int pp_speed_anim_r_c=0;
long startTime;
//Costruttore
	public world_r(Context context,ctrl ctrl){
		// The context must be a world activity; any other context fails this cast.
		activity=(world)context;
		controller=ctrl;
		w_set=new world_set();
		w_o= new world_o();
		w_bg= new world_bg();
		w_u = new world_u();
		o_pp=new o_pp();
		o_fruit= new o_fruit();
		startTime = System.nanoTime();
	}
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		this.width=width;
		this.height=height;
		ratio=(float) this.width / this.height;
		// The horizontal limit grows with the aspect ratio. For example, 800x480 gives ratio 1.667
		// and ppXminmax 16.67.
		ppXminmax=ratio*10f;
		// The control scale shrinks as the screen gets taller. Height 480 gives (4-0)*0.05 = 0.2,
		// 720 gives 0.15 and 960 gives 0.1; taller screens keep 0.1, so the controls grow with
		// the screen instead of shrinking to nothing.
		ctrl_scale=(4-((float)Math.min(this.height,960)-480)/240)*scale1;
		ctrl_widthDiv2=this.width/2.0f;ctrl_heightScaleDiv2=this.height*ctrl_scale/2.0f;
		ctrl_heightDiv2=this.height/2.0f;ctrl_scale2x=ctrl_scale*2.0f;ctrl_heightScale2xDiv2=ctrl_heightScaleDiv2*2.0f;
	    gl.glViewport(0, 0, this.width, this.height);
	    gl.glMatrixMode(GL10.GL_PROJECTION);
	    gl.glLoadIdentity();
	    // Only what lies between 5 and 10 units in front of the camera is drawn. At the near plane
	    // x spans -ratio..ratio, so the image keeps the screen's aspect.
	    gl.glFrustumf(-ratio, ratio, -1, 1, 5, 10);
	}
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// level is read here, so it must be set before the surface is created.
		w_loading.loadGLTexture(gl, activity, level);
		// A recreated surface has lost the textures; those that loading_data has already loaded
		// are loaded again.
		if(loading>4) w_bg.loadGLTexture(gl, activity, level);
		if(loading>5){w_o.loadGLTexture(gl, activity, fSoleLuna);o_pp.loadGLTexture(gl, activity);o_fruit.loadGLTexture(gl, activity, fSoleLuna);}
		if(loading>6){
			if(o_a01!=null)o_a01.loadGLTexture(gl, activity);if(o_a02!=null)o_a02.loadGLTexture(gl, activity);if(o_a03!=null)o_a03.loadGLTexture(gl, activity);if(o_a04!=null)o_a04.loadGLTexture(gl, activity);
			if(o_a05!=null)o_a05.loadGLTexture(gl, activity);if(o_a06!=null)o_a06.loadGLTexture(gl, activity);if(o_a07!=null)o_a07.loadGLTexture(gl, activity);if(o_a08!=null)o_a08.loadGLTexture(gl, activity);
			if(o_a09!=null)o_a09.loadGLTexture(gl, activity);if(o_a10!=null)o_a10.loadGLTexture(gl, activity);if(o_a11!=null)o_a11.loadGLTexture(gl, activity);
		}
		if(loading>7){
			if(o_e01!=null)o_e01.loadGLTexture(gl, activity);if(o_e02!=null)o_e02.loadGLTexture(gl, activity);if(o_e03!=null)o_e03.loadGLTexture(gl, activity);if(o_e04!=null)o_e04.loadGLTexture(gl, activity);
			if(o_e05!=null)o_e05.loadGLTexture(gl, activity);if(o_e06!=null)o_e06.loadGLTexture(gl, activity);if(o_e07!=null)o_e07.loadGLTexture(gl, activity);if(o_e08!=null)o_e08.loadGLTexture(gl, activity);
			if(o_e09!=null)o_e09.loadGLTexture(gl, activity);if(o_e10!=null)o_e10.loadGLTexture(gl, activity);if(o_e11!=null)o_e11.loadGLTexture(gl, activity);if(o_e12!=null)o_e12.loadGLTexture(gl, activity);
			if(o_e13!=null)o_e13.loadGLTexture(gl, activity);if(o_e14!=null)o_e14.loadGLTexture(gl, activity);if(o_e15!=null)o_e15.loadGLTexture(gl, activity);if(o_e16!=null)o_e16.loadGLTexture(gl, activity);
			if(o_e17!=null)o_e17.loadGLTexture(gl, activity);if(o_e18!=null)o_e18.loadGLTexture(gl, activity);if(o_e19!=null)o_e19.loadGLTexture(gl, activity);if(o_e20!=null)o_e20.loadGLTexture(gl, activity);
			if(o_e21!=null)o_e21.loadGLTexture(gl, activity);if(o_e22!=null)o_e22.loadGLTexture(gl, activity);if(o_e23!=null)o_e23.loadGLTexture(gl, activity);if(o_e24!=null)o_e24.loadGLTexture(gl, activity);
			if(o_e25!=null)o_e25.loadGLTexture(gl, activity);if(o_e26!=null)o_e26.loadGLTexture(gl, activity);
		}
		gl.glEnable(GL10.GL_BLEND);
		// GL_ONE as source factor expects textures with alpha premultiplied into the color.
		// Straight-alpha textures would look lighter at their transparent edges.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);	  
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
		gl.glClearDepthf(1.0f);
		// With a clear depth of 1 and GL_LEQUAL, a fragment at the same depth as one already drawn
		// still passes, so later draws at equal depth cover earlier ones.
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	}
	//carica i dati del livello una fase per volta
	private void loading_data(GL10 gl){
		// This runs one phase per call, and the order matters. Phases 6 and 7 decide what to
		// create by whether the arrays filled in phases 1 to 3 are null. Phase 5 reads fSoleLuna
		// after the phase 0 setters have run. Moving a setter into a later phase makes its object
		// skipped for the level.
		switch(loading){
		case 0:
			// A hard game gives one touch fewer before death: 2 instead of 3.
			if(ishardgame){ppDeadTouchCount=2;}else{ppDeadTouchCount=3;}
			w_set.setType(level,this);
			w_set.setTime(level,this);
			w_set.setStart(level,this,middle);
			w_set.setMiddle(level,this);
			w_set.setLevelEnd(level,this);
			w_set.setSoleLuna(level,this);
			loading=1;break;
		case 1:
			w_set.setDown(level,this);
			w_set.setGoDown(level,this);
			w_set.setDownMovHV(level,this);
			w_set.setDownGhost(level,this);
			w_set.setDownIceHoriz(level,this);
			w_set.setDownIceObliq(level,this);
			w_set.setScala(level,this);
			w_set.setUp(level,this);
			w_set.setWall(level,this);
	        w_set.setSpineOrDead(level,this);
	        w_set.setTemperini(level,this);
	        w_set.setCoin(level,this);
			loading=2;break;
        case 2:
        	w_set.setA07(level,this);
        	w_set.setA10(level,this);
        	loading=3;break;
		case 3:
			w_set.setE01(level,this,ishardgame);
			w_set.setE02(level,this,ishardgame);
			w_set.setE03(level,this,ishardgame);
			w_set.setE04(level,this,ishardgame);
			w_set.setE05(level,this,ishardgame);	            	
			w_set.setE06(level,this,ishardgame);
			w_set.setE07(level,this,ishardgame);
			w_set.setE08(level,this,ishardgame);
			w_set.setE09(level,this,ishardgame);
			w_set.setE10(level,this,ishardgame);
			w_set.setE11(level,this);
			w_set.setE12(level,this,ishardgame);
			w_set.setE13(level,this,ishardgame);
			w_set.setE14(level,this,ishardgame);
			w_set.setE15(level,this,ishardgame);
			w_set.setE16(level,this,ishardgame);
			w_set.setE17(level,this,ishardgame);
			w_set.setE18(level,this,ishardgame);
			w_set.setE19(level,this,ishardgame);
			w_set.setE20(level,this,ishardgame);
			w_set.setE21(level,this,ishardgame);
			w_set.setE22(level,this,ishardgame);
			w_set.setE23(level,this,ishardgame);
			w_set.setE24(level,this,ishardgame);
			w_set.setE25(level,this,ishardgame);
			w_set.setE26(level,this,ishardgame);
			loading=4;break;
		case 4:
			w_bg.loadGLTexture(gl, activity, level);
			loading=5;break;
		case 5:
			w_o.loadGLTexture(gl, activity, fSoleLuna);
			o_pp.loadGLTexture(gl, activity);
			o_fruit.loadGLTexture(gl, activity, fSoleLuna);
			loading=6;break;
		case 6:
			// A null array means the level has no such element, so the matching o_ object is never
			// created and stays null. An empty array means the element is in use but holds nothing
			// yet.
			if(cE10!=null||cE20!=null){
				cA01 = new float[0][0];
				o_a01= new o_a01();
				o_a01.loadGLTexture(gl, activity);
				cA02 = new float[0][0];
				o_a02= new o_a02();
				o_a02.loadGLTexture(gl, activity);
			}
			if(cE01!=null||cE18!=null){
				cA03 = new float[0][0];
				o_a03= new o_a03();
				o_a03.loadGLTexture(gl, activity);
			}
			if(cDownMovHV!=null){
				o_a04= new o_a04();
				o_a04.loadGLTexture(gl, activity);
			}
			if(cDownGhost!=null){
				o_a05= new o_a05();
				o_a05.loadGLTexture(gl, activity);
			}
			if(cGoDown!=null){
				o_a11= new o_a11();
				o_a11.loadGLTexture(gl, activity);
			}
			if(cE16!=null){
				cA06 = new float[0][0];
				o_a06= new o_a06();
				o_a06.loadGLTexture(gl, activity);
			}
            // Levels 21 to 24 get this object whatever the arrays hold.
            if(level>=21&&level<=24){
            	o_a07= new o_a07();
            	o_a07.loadGLTexture(gl, activity);
            }
			if(cE18!=null){
				cA08 = new float[0][0];
				o_a08= new o_a08();
				o_a08.loadGLTexture(gl, activity);
				cA09 = new float[0][0];
				o_a09= new o_a09();
				o_a09.loadGLTexture(gl, activity);
			}
			// Levels 21 and 24 load this object even when cE17 is null.
			if(cE17!=null||level==21||level==24){
				o_a10 = new o_a10();
				o_a10.loadGLTexture(gl, activity);
			}
			loading=7;break;
		case 7:
			if(cE01!=null){o_e01 = new o_e01();o_e01.loadGLTexture(gl, activity);}
			if(cE02!=null){o_e02 = new o_e02();o_e02.loadGLTexture(gl, activity);}
			if(cE03!=null){o_e03= new o_e03();o_e03.loadGLTexture(gl, activity);}
			if(cE04!=null){o_e04= new o_e04();o_e04.loadGLTexture(gl, activity);}
			if(cE05!=null){o_e05 = new o_e05();o_e05.loadGLTexture(gl, activity);}
			if(cE06!=null){o_e06 = new o_e06();o_e06.loadGLTexture(gl, activity);}
			if(cE07!=null){o_e07 = new o_e07();o_e07.loadGLTexture(gl, activity);}
			if(cE08!=null){o_e08=new o_e08();o_e08.loadGLTexture(gl, activity);}
			if(cE09!=null){o_e09=new o_e09();o_e09.loadGLTexture(gl, activity);}
			if(cE10!=null){o_e10=new o_e10();o_e10.loadGLTexture(gl, activity);}
			if(cE11!=null){o_e11=new o_e11();o_e11.loadGLTexture(gl, activity);}
			if(cE12!=null){o_e12=new o_e12();o_e12.loadGLTexture(gl, activity);}
			if(cE13!=null){o_e13=new o_e13();o_e13.loadGLTexture(gl, activity);}
			if(cE14!=null){o_e14=new o_e14();o_e14.loadGLTexture(gl, activity);}
			if(cE15!=null){o_e15=new o_e15();o_e15.loadGLTexture(gl, activity);}
			if(cE16!=null){o_e16= new o_e16();o_e16.loadGLTexture(gl, activity);}
			if(cE17!=null){o_e17 = new o_e17();o_e17.loadGLTexture(gl, activity);}
			if(cE18!=null){o_e18= new o_e18();o_e18.loadGLTexture(gl, activity);}
			if(cE19!=null){o_e19 = new o_e19();o_e19.loadGLTexture(gl, activity);}
			if(cE20!=null){o_e20= new o_e20();o_e20.loadGLTexture(gl, activity);}
			if(cE21!=null){o_e21 = new o_e21();o_e21.loadGLTexture(gl, activity);}
			if(cE22!=null){o_e22=new o_e22();o_e22.loadGLTexture(gl, activity);}
			if(cE23!=null){o_e23=new o_e23();o_e23.loadGLTexture(gl, activity);}
			if(cE24!=null){o_e24= new o_e24();o_e24.loadGLTexture(gl, activity);}
			if(cE25!=null){o_e25=new o_e25();o_e25.loadGLTexture(gl, activity);}
			if(cE26!=null){o_e26 = new o_e26();o_e26.loadGLTexture(gl, activity);}
			loading=8;break;
		case 8:
			activity.gamesound.PlayDummy();
			loading=9;break;
		default://attesa prima e dopo le fasi di caricamento
			loading++;break;
		}
	}


    @Override
    public void onDrawFrame(GL10 gl) {
    	
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();		

		GLU.gluLookAt(gl, 0f, 0f, -5f, 0f, 0f, 0f, 0f, 1f, 0f);

		// attesa attiva per circa 30 frame al secondo
		while(System.nanoTime() - startTime < 33333333L) { }
		startTime = System.nanoTime();
			
		if(loading != 30) {
			loading_data(gl);//caricare dati		
			DrawLoading(gl);// schermata di caricamento 
			return;
		}		
		
		frames++; // nuovo secondo 30 frames											
		// gtime drops once every 30 frames. Reaching zero costs a life and starts the death
		// sequence.
		if(frames==30) { 
			frames = 0;
		    if(!ppDead && !ppLevelEnd && !controller.game_pause) {
			   gtime--;
			   if(gtime == 0) {
				   livest--;
				   ppDeadTouchCount = 0;
				   ppDead = true;
			   }
			}		
		}
		// Pending points move into score 10 per frame. On death the rest is added at once so
		// nothing is lost by the reset.
		if(score_temp>0 && !controller.game_pause) {
			if(ppDead) {
				score += score_temp;
				score_temp = 0;
			} else {
				score+=10;
				score_temp-=10;
			}
		}
				
		SetcDownMov();
		SetcGoDown();
		
    	// This keeps the position from before SetPP moves the player this frame.
    	tppX = ppX;
    	tppY = ppY;   		    	

    	SetPP(); 
		// The background is drawn with mod false before the actors and again with mod true after
		// them, so the second pass lies over them.
		if(ltype==0) DrawBG0(gl, false);
		else if(ltype==1) DrawBG1(gl, false);
		else if(ltype==2) DrawBG2(gl, false);
    	DrawSoleLuna(gl);	    	
	   							
    	DrawTemperini(gl);
		DrawCoin(gl);
		DrawMiddle(gl);
    	DrawLevelEnd(gl);
		DrawA11(gl);                          
		DrawE14(gl);
		DrawE15(gl);
		DrawE16(gl);
		// These five are drawn in two passes around the other enemies: true before them, false
		// after them.
		DrawE06(gl,true);
		DrawE22(gl,true);
		DrawE05(gl,true);
		DrawE13(gl,true);
		DrawE07(gl,true);	
		DrawFruits(gl);		
		DrawPP(gl);      	
		CollisionTemperino(); 
		CollisionCoins();
		DrawE01(gl);		
		DrawE02(gl);		
  	  	DrawE04(gl);
  	  	DrawE08(gl);
  	  	DrawE09(gl);
  	  	DrawE10(gl);
  	  	DrawE11(gl);
  	  	DrawE12(gl);
  	  	DrawE17(gl);
  	  	DrawE18(gl);
  	  	DrawE20(gl);
  	  	DrawE21(gl);
  	  	DrawE19(gl);
  	  	DrawE23(gl);
  	  	DrawE24(gl);
  	  	DrawE25(gl);
  	  	DrawE26(gl);
		DrawE06(gl,false);
		DrawE22(gl,false);
		DrawE05(gl,false);
		DrawE13(gl,false);
		DrawE07(gl,false);
		
		if((level<25)||(level>28))
			DrawE03(gl);			
					
		CollisionFruits(); 
			
		DrawShots(gl); 	
		DrawA03(gl); 		
		CollisionNemiciShot(); 
		CollisionWallDownUpShot();
		CollisionNemiciPP(); 				
		DrawA01(gl);
		DrawA02(gl);
		DrawA04(gl);
		DrawA05(gl);
		DrawA06(gl);
		DrawA07(gl);
		DrawA08(gl);
		DrawA09(gl);
		DrawA10(gl);					      		
//SFONDO
		if(ltype==0) DrawBG0(gl, true);
		else if(ltype==1) DrawBG1(gl, true);
		else if(ltype==2) DrawBG2(gl, true);
		// Only in levels 25 to 28 is E03 drawn after the second background pass instead of before
		// it.
		if((level>=25) && (level<=28))
			DrawE03(gl);
		if(!controller.game_pause && activity.show_joystick) DrawController(gl);
		DrawTopGame(gl);
		DrawTurbo(gl);
		// Pause can start only during normal play, not during game over, death or the level end.
		if(((controller.select||controller.start) && !controller.game_pause && !game_over && !ppDead && !ppLevelEnd)) controller.game_pause=true;
		if(controller.game_pause) {
			activity.gamesound.StopAllSounds();
			DrawGamePauseBG(gl);
		}
		if(game_over) {
			if(activity.gamesound.ID_game_over_playing==0) activity.gamesound.PlayGameOver();
			if(game_over_click_timeout>0) game_over_click_timeout--;
			DrawGameOverBG(gl);
		}	    
		// Ninety frames at the paced 30 fps make three seconds after death. Progress is saved,
		// then the level is rebuilt from w_set at the same checkpoint. The A01 to A09 lists are
		// emptied rather than re-created, while A10 is set again.
		if(ppDead && deadFramesC==deadFrames) { //frame di morte 3 secondi
	    	activity.gamesave.SetPlayerLives(activity.game_file, livest);
	    	activity.gamesave.SetPlayerTempe(activity.game_file, tempe);
	    	activity.gamesave.SetPlayerCoins(activity.game_file, coins);
	    	activity.gamesave.SetPlayerScore(activity.game_file, score);
	    	activity.gamesave.SetPlayerShots(activity.game_file, nshot);
			lives=livest;
			w_set.setTime(level,this);
			w_set.setStart(level,this,middle);
			w_set.setTemperini(level,this);
			w_set.setCoin(level,this);
			cA01 = new float[0][0];
			cA02 = new float[0][0];
			cA03 = new float[0][0];
			cA06 = new float[0][0];
			cA08 = new float[0][0];
			cA09 = new float[0][0];
			w_set.setA10(level,this);
			w_set.setE01(level,this,ishardgame);
			w_set.setE02(level,this,ishardgame);
			w_set.setE03(level,this,ishardgame);
			w_set.setE04(level,this,ishardgame);
			w_set.setE05(level,this,ishardgame);
			w_set.setE06(level,this,ishardgame);
			w_set.setE07(level,this,ishardgame);
			w_set.setE08(level,this,ishardgame);
			w_set.setE09(level,this,ishardgame);
			w_set.setE10(level,this,ishardgame);
			w_set.setE11(level,this);
			w_set.setE12(level,this,ishardgame);
			w_set.setE13(level,this,ishardgame);
			w_set.setE14(level, this,ishardgame);
			w_set.setE15(level, this,ishardgame);
			w_set.setE16(level, this,ishardgame);
			w_set.setE17(level, this,ishardgame);
			w_set.setE18(level, this,ishardgame);
			w_set.setE19(level, this,ishardgame);
			w_set.setE20(level, this,ishardgame);
			w_set.setE21(level, this,ishardgame);
			w_set.setE22(level, this,ishardgame);
			w_set.setE23(level, this,ishardgame);
			w_set.setE24(level, this,ishardgame);
			w_set.setE25(level, this,ishardgame);
			w_set.setE26(level, this,ishardgame);
			activity.gamesound.ID_pp_died_playing=0; 
			ppDead=false;
			// The hard game restarts with one fewer touch count, 2 instead of 3.
			if(ishardgame)
				ppDeadTouchCount = 2; 
			else
				ppDeadTouchCount = 3;
			ppDeadForEggs=false;
			ipp=0;
			cShots = new float[0][0];
			cFruits = new float[0][0];
			this.deadFramesC=0;
			ppXspeed = 0.0f;
			time = 0.0f;
			middleIndex=25;
			middleAnim=false;
			// The checkpoint marker is hidden only when the restart is from the checkpoint.
			if(middle) show_middle=false;
			jumping=false; 
			falling=false;
			ppFungo=false;
			ppTurbo=false;
			turbo_frame_count=0;
			autoturbo=0;
			ppBolla=false;
			bolla_frame_count=0;
			ppIce=false;
			ppIceIndex=49;
			ppIceCount=0;	
		}
		if(ppTurbo && !controller.game_pause && !ppDead && !ppLevelEnd){
			turbo_frame_count++;
			// Turbo lasts turbo_time+1 frames. For example, turbo_time 30 ends on the 31st counted
			// frame.
			if(turbo_frame_count>turbo_time) {
				turbo_frame_count=0;
				ppTurbo=false;
				turbo_time=0;
				autoturbo=0;
			}
		}
		if(ppLevelEnd) {
			 // endFramesC is -1000 only on the first level-end frame. It then starts at 60-gtime,
			 // so 90 is reached after gtime bonus frames plus 30 more. For example, gtime 100
			 // starts at -40 and needs 130 frames. Below 60 it starts at 0 and always waits 90
			 // frames.
			 if(endFramesC==-1000) {
				 if(gtime<60) {
					 endFramesC=0;
				 } else
					 endFramesC=-gtime+90-30;
			 } else if(endFramesC==endFrames) {
		    	// The highest completed level is only ever raised, never lowered.
		    	if(level>activity.gamesave.GetPlayerLevelMaxCompleted(activity.game_file))
		    		activity.gamesave.SetPlayerLevelMaxCompleted(activity.game_file, level);
		    	activity.gamesave.SetPlayerLives(activity.game_file, livest);
		    	activity.gamesave.SetPlayerTempe(activity.game_file, tempe);
		    	activity.gamesave.SetPlayerCoins(activity.game_file, coins);
		    	activity.gamesave.SetPlayerScore(activity.game_file, score);
		    	activity.gamesave.SetPlayerShots(activity.game_file, nshot);		    	
		    	Intent intent = new Intent(activity,game.class);
		    	// CLEAR_TOP returns to an existing game activity and removes the activities above
		    	// it, and finish() closes this one.
		    	intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
			    activity.finish();
			} else {
				if(gtime>0) {	
					score+=10;
					gtime--;
					activity.gamesound.PlayWtimeremained();
				} else {
					activity.gamesound.StopAllSounds();
				}
				this.endFramesC++;
			}
		}
    }   
    
    private void DrawLoading(GL10 gl) {
    	gl.glPushMatrix();
    	gl.glTranslatef(1, 0, 0);
    	w_loading.draw(gl,0);
    	gl.glPopMatrix();
    	gl.glPushMatrix();
    	gl.glTranslatef(-1, 0, 0);
    	w_loading.draw(gl,1);
    	gl.glPopMatrix();
    	gl.glPushMatrix();
    	gl.glScalef(0.4f, 0.4f, 0f);
    	w_loading.draw(gl,2);
    	gl.glPopMatrix();
    	gl.glPushMatrix();
    	gl.glScalef(0.05f, 0.05f, 0f);
    	gl.glTranslatef(2f, -10f, 0);
    	w_loading.draw(gl,3);
    	gl.glPopMatrix();
    	gl.glPushMatrix();
    	gl.glScalef(0.05f, 0.05f, 0f);
    	gl.glTranslatef(0f, -10f, 0);
    	w_loading.draw(gl,4);
    	gl.glPopMatrix();
    	gl.glPushMatrix();
    	gl.glScalef(0.05f, 0.05f, 0f);
    	gl.glTranslatef(-2f, -10f, 0);
    	w_loading.draw(gl,5);
    	gl.glPopMatrix();
    	// indicatori di avanzamento del caricamento
    	for(int i=0;i<8;i++) {
        	gl.glPushMatrix();
        	gl.glScalef(0.1f, 0.1f, 0f);
        	gl.glTranslatef(7f-(i*2f), -7.5f, 0);
        	// Below 1 every slot uses the first image set. Otherwise the first `loading` slots use
        	// the second set.
        	if(loading<1) {
        		w_loading.draw(gl,i+6);
        	} else {
        		if(i<loading)
            		w_loading.draw(gl,i+14);
        		else
                	w_loading.draw(gl,i+6);
        	}
        	gl.glPopMatrix();
    	}
    }

    
    /**
     * The level spans 280 units. Near either end the first panels (0 to 2) or the last (11 to 13)
     * stay fixed. In the transition zones they slide at 0.1 per unit, and panels 2 and 11 are used
     * only when ppXminmax exceeds 20.
     */
    private void DrawBG0(GL10 gl, boolean mod) { 
    	if(ppX<=ppXminmax) {
        	gl.glPushMatrix();
        	gl.glTranslatef(ratio-1, 0, 0);
			w_bg.draw(gl,0,mod);
        	gl.glPopMatrix();
        	gl.glPushMatrix();
        	gl.glTranslatef(ratio-3, 0, 0);
			w_bg.draw(gl,1,mod);
        	gl.glPopMatrix();
        	if(ppXminmax>20) {
        		gl.glPushMatrix();
        		gl.glTranslatef(ratio-5, 0, 0);
				w_bg.draw(gl,2,mod);
				gl.glPopMatrix();
    		}
    	} else if(ppX>=280f-ppXminmax) {
        	if(ppXminmax>20) {
        		gl.glPushMatrix();
        		gl.glTranslatef(5-ratio, 0, 0);
				w_bg.draw(gl,11,mod);
				gl.glPopMatrix();
        	}
        	gl.glPushMatrix();
        	gl.glTranslatef(3-ratio, 0, 0);
			w_bg.draw(gl,12,mod);
			gl.glPopMatrix();
        	gl.glPushMatrix();
        	gl.glTranslatef(1-ratio, 0, 0);
			w_bg.draw(gl,13,mod);
			gl.glPopMatrix();
    	} else if(ppX<=20f-ppXminmax+20f) {
        	gl.glPushMatrix();
        	gl.glTranslatef(ratio-1+(ppX-ppXminmax)*0.1f, 0, 0);
			w_bg.draw(gl,0,mod);
        	gl.glPopMatrix();
        	gl.glPushMatrix();
        	gl.glTranslatef(ratio-3+(ppX-ppXminmax)*0.1f, 0, 0);
			w_bg.draw(gl,1,mod);
        	gl.glPopMatrix();
        	if(ppXminmax>20) {
        		gl.glPushMatrix();
        		gl.glTranslatef(ratio-5+(ppX-ppXminmax)*0.1f, 0, 0);
				w_bg.draw(gl,2,mod);
				gl.glPopMatrix();		
    		}    		    			
    	} else if(ppX>=280f-(20f-ppXminmax+20f)) {
        	if(ppXminmax>20) {
        		gl.glPushMatrix();
        		gl.glTranslatef(5-ratio-((280f-ppX-ppXminmax)*0.1f), 0, 0);
				w_bg.draw(gl,11,mod);
				gl.glPopMatrix();
        	}
        	gl.glPushMatrix();
        	gl.glTranslatef(3-ratio-((280f-ppX-ppXminmax)*0.1f), 0, 0);
			w_bg.draw(gl,12,mod);
			gl.glPopMatrix();
        	gl.glPushMatrix();
        	gl.glTranslatef(1-ratio-((280f-ppX-ppXminmax)*0.1f), 0, 0);
			w_bg.draw(gl,13,mod);
			gl.glPopMatrix();    		    			
		} else {
			// sfondi intermedi
        	gl.glPushMatrix();
        	// In the middle of the level, three adjacent panels of 20 units each are drawn around
        	// index ppX/20, and 20 units map to 2 scene units. For example, ppX 65 gives index 3
        	// at offset -0.5, with panels 2 and 4 at 1.5 and -2.5.
        	gl.glTranslatef((ppX%20f)/10f-1+2f, 0, 0);
			w_bg.draw(gl,((int)(ppX/20f))-1,mod);
        	gl.glPopMatrix();
        	gl.glPushMatrix();
        	gl.glTranslatef((ppX%20f)/10f-1, 0, 0);
			w_bg.draw(gl,((int)(ppX/20f)),mod);
        	gl.glPopMatrix();
        	gl.glPushMatrix();
        	gl.glTranslatef((ppX%20f)/10f-1-2f, 0, 0);
			w_bg.draw(gl,((int)(ppX/20f))+1,mod);
        	gl.glPopMatrix();    		    			
		}
    }
	
	// Draws the background tiles around the player; rows 0-13 on top, 14-27 below.
	private void DrawBG1(GL10 gl, boolean mod)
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
				w_bg.draw(gl,0,mod);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 0f, 0f);
				w_bg.draw(gl,1,mod);
				gl.glPopMatrix();
				
				// The third column is drawn only when ppXminmax exceeds 20.
				if(ppXminmax > 20f)
				{				
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 5, 0f, 0f);
					w_bg.draw(gl,2,mod);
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
					w_bg.draw(gl,14,mod);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 3, 0f, 0f);
					w_bg.draw(gl,15,mod);
					gl.glPopMatrix();
					
				
					if(ppXminmax > 20f)
					{	
					
						gl.glPushMatrix();
						gl.glTranslatef(ratio - 5, 0f, 0f);
						w_bg.draw(gl,16,mod);
						gl.glPopMatrix();
					}
				}
				else
				{

					gl.glPushMatrix();
					// Vertical scroll is 1 unit per 10 of ppY. With ppY = 17.25, the top row moves
					// to y = -1 and the bottom row, always 2 units above it, is at y = +1.
					gl.glTranslatef(ratio - 1, -((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,0,mod);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 3, -((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,1,mod);
					gl.glPopMatrix();
				
					if(ppXminmax > 20f)
					{				
						gl.glPushMatrix();
						gl.glTranslatef(ratio - 5, -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,2,mod);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					// Bottom-row tile (index + 14) stacked 2 units above its top-row partner.
					gl.glTranslatef(ratio - 1, 2 - ((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,14,mod);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(ratio - 3, 2 - ((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,15,mod);
					gl.glPopMatrix();
					
					if(ppXminmax > 20f)
					{				
						gl.glPushMatrix();
						gl.glTranslatef(ratio - 5, 2 -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,16,mod);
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
					w_bg.draw(gl,11,mod);
					gl.glPopMatrix();
				}
				
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 0f, 0f);
				w_bg.draw(gl,12,mod);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 0f, 0f);
				w_bg.draw(gl,13,mod);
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
						w_bg.draw(gl,25,mod);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					gl.glTranslatef(3 - ratio, 0f, 0f);
					w_bg.draw(gl,26,mod);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(1 - ratio, 0f, 0f);
					w_bg.draw(gl,27,mod);
					gl.glPopMatrix();
				}
				else
				{

					if(ppXminmax > 20f)
					{
						gl.glPushMatrix();
						gl.glTranslatef(5 - ratio,  -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,11,mod);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					gl.glTranslatef(3 - ratio, -((ppY - 7.25f) / 10f ), 0f);
					w_bg.draw(gl,12,mod);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(1 - ratio, -((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,13,mod);
					gl.glPopMatrix();
					
					if(ppXminmax > 20f)
					{	
						gl.glPushMatrix();
						gl.glTranslatef(5 - ratio,  2-((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,25,mod);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					gl.glTranslatef(3 - ratio, 2-((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,26,mod);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef(1 - ratio, 2-((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,27,mod);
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
					w_bg.draw(gl,0,mod);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					
					gl.glTranslatef((ratio - 3) + ((ppX - ppXminmax) * 0.1f), 0f, 0f);
					w_bg.draw(gl,1,mod);
					gl.glPopMatrix();
					
					if(ppXminmax > 20f)
					{					
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 5) + ((ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,2,mod);
						gl.glPopMatrix();
					}
				}
				else
				{
					if(ppY >= 27.25f)
					{
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 1) + ((ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,14,mod);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 3) + ((ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,15,mod);
						gl.glPopMatrix();
						
						if(ppXminmax > 20f)
						{					
							gl.glPushMatrix();
							gl.glTranslatef((ratio - 5)+ ((ppX - ppXminmax) * 0.1f), 0f, 0f);
							w_bg.draw(gl,16,mod);
							gl.glPopMatrix();
						}
					}
					else
					{
	
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 1) + ((ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,0,mod);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 3) + ((ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,1,mod);
						gl.glPopMatrix();
						
						if(ppXminmax > 20f)
						{				
							gl.glPushMatrix();
							gl.glTranslatef((ratio - 5) + ((ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ), 0f);
							w_bg.draw(gl,2,mod);
							gl.glPopMatrix();
						}
						
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 1) + ((ppX - ppXminmax) * 0.1f), 2 - ((ppY - 7.25f) / 10f ), 0f);
						w_bg.draw(gl,14,mod);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((ratio - 3) + ((ppX - ppXminmax) * 0.1f), 2 - ((ppY - 7.25f) / 10f ), 0f);
						w_bg.draw(gl,15,mod);
						gl.glPopMatrix();
						
						if(ppXminmax > 20f)
						{
							gl.glPushMatrix();
							gl.glTranslatef((ratio - 5) + ((ppX - ppXminmax) * 0.1f), 2 -((ppY - 7.25f) / 10f ) , 0f);
							w_bg.draw(gl,16,mod);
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
						w_bg.draw(gl,11,mod);
						gl.glPopMatrix();
					}
					
					gl.glPushMatrix();
					gl.glTranslatef((3 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 0f, 0f);
					w_bg.draw(gl,12,mod);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glTranslatef((1 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 0f, 0f);
					w_bg.draw(gl,13,mod);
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
							w_bg.draw(gl,25,mod);
							gl.glPopMatrix();
						}
						
						gl.glPushMatrix();
						gl.glTranslatef((3 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,26,mod);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((1 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 0f, 0f);
						w_bg.draw(gl,27,mod);
						gl.glPopMatrix();
					}
					else
					{
	
						if(ppXminmax > 20f)
						{
							gl.glPushMatrix();
							gl.glTranslatef((5 - ratio) - ((280 - ppX - ppXminmax) * 0.1f),  -((ppY - 7.25f) / 10f ), 0f);
							w_bg.draw(gl,11,mod);
							gl.glPopMatrix();
						}
						
						gl.glPushMatrix();
						gl.glTranslatef((3 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ), 0f);
						w_bg.draw(gl,12,mod);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((1 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), -((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,13,mod);
						gl.glPopMatrix();
						
						if(ppXminmax > 20f)
						{
							gl.glPushMatrix();
							gl.glTranslatef((5 - ratio) - ((280 - ppX - ppXminmax) * 0.1f),  2-((ppY - 7.25f) / 10f ) , 0f);
							w_bg.draw(gl,25,mod);
							gl.glPopMatrix();
						}
						
						gl.glPushMatrix();
						gl.glTranslatef((3 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 2-((ppY - 7.25f) / 10f ) , 0f);
						w_bg.draw(gl,26,mod);
						gl.glPopMatrix();
						
						gl.glPushMatrix();
						gl.glTranslatef((1 - ratio) - ((280 - ppX - ppXminmax) * 0.1f), 2-((ppY - 7.25f) / 10f ), 0f);
						w_bg.draw(gl,27,mod);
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
			// The previous column goes 2 units toward positive x, the same direction as at the
			// pinned edges, where higher indices lie toward negative x.
			w_bg.draw(gl,(int)(ppX/20) - 1,mod);
			gl.glPopMatrix();
			
			gl.glPushMatrix();
			gl.glTranslatef((ppX % 20)/10f - 1, 0f, 0f);
			w_bg.draw(gl,(int)(ppX/20),mod);
			gl.glPopMatrix();
			
			{				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1 -2f, 0f, 0f);
				w_bg.draw(gl,(int)(ppX/20) + 1,mod);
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
				w_bg.draw(gl,((int)(ppX/20) - 1) + 14,mod);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1, 0f, 0f);
				w_bg.draw(gl,((int)(ppX/20)) + 14,mod);
				gl.glPopMatrix();
				
			{					
					gl.glPushMatrix();
					gl.glTranslatef((ppX % 20)/10f - 1 - 2f, 0f, 0f);
					w_bg.draw(gl,((int)(ppX/20) + 1) + 14,mod);
					gl.glPopMatrix();
				}
			}
			else
			{

				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1	+ 2, 
								-((ppY - 7.25f) / 10f ) , 0f);
				w_bg.draw(gl,((int)(ppX/20) - 1),mod);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1, 
								-((ppY - 7.25f) / 10f ) , 0f);
				w_bg.draw(gl,(int)(ppX/20),mod);
				gl.glPopMatrix();
				
				
				
				{					
					gl.glPushMatrix();
					gl.glTranslatef((ppX % 20)/10f - 1- 2f, 
									-((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,(int)(ppX/20) + 1,mod);
					gl.glPopMatrix();
				}
				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1	+ 2, 
								2 - ((ppY - 7.25f) / 10f ) , 0f);
				w_bg.draw(gl,((int)(ppX/20) - 1 ) + 14,mod);
				gl.glPopMatrix();
				
				gl.glPushMatrix();
				gl.glTranslatef((ppX % 20)/10f - 1, 
								2 - ((ppY - 7.25f) / 10f ) , 0f);
				w_bg.draw(gl,(int)(ppX/20) + 14,mod);
				gl.glPopMatrix();
				
				
				
				{					
					gl.glPushMatrix();
					gl.glTranslatef((ppX % 20)/10f - 1 - 2f, 
							2 - ((ppY - 7.25f) / 10f ) , 0f);
					w_bg.draw(gl,((int)(ppX/20) + 1) + 14,mod);
					gl.glPopMatrix();
				}
			}
		}
			
		}
	}

	/**
	 * Draws the background as two columns of tiles 2 units apart. The right column uses tile
	 * indices 0..13 and the left column uses the same index + 14. Between ppY 7.25 and 267.25 the
	 * tiles step one index per 20 units of ppY, giving 13 steps. Outside that range the first or
	 * last pair is pinned.
	 */
	private void DrawBG2(GL10 gl, boolean mod) {
		// The horizontal view is clamped at ppXminmax and at 40 - ppXminmax. Between those limits
		// the background shifts 0.1 per unit of ppX.
		if (ppX <= ppXminmax) {

			if (ppY <= 7.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, 0.0f, 0.0f);
				w_bg.draw(gl, 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 0.0f, 0.0f);
				w_bg.draw(gl, 0, mod);
				gl.glPopMatrix();
			} else if (ppY >= 267.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, 0.0f, 0.0f);
				w_bg.draw(gl, 27, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 0.0f, 0.0f);
				w_bg.draw(gl, 13, mod);
				gl.glPopMatrix();
			} else if (ppY <= 27.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, -(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, -(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 0, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, 2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 15, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 1, mod);
				gl.glPopMatrix();
			} else {
				// Example: ppY 57.25 gives base index 50 / 20 = 2 and offset (50 % 20) / 10 = 1.
				// Tiles 2 and 16 sit at -1, and tiles 3 and 17 sit at +1.
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, -(((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl,
						(int) ((ppY - 7.25f) / 20) + 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, -(((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20),
						mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1, 2 - (((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1
						+ 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3, 2 - (((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1,
						mod);
				gl.glPopMatrix();
			}

		}

		else if (ppX >= 40f - ppXminmax) {
			if (ppY <= 7.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 0, mod);
				gl.glPopMatrix();
			} else if (ppY >= 267.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 27, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 0.0f, 0.0f);
				w_bg.draw(gl, 13, mod);
				gl.glPopMatrix();
			} else if (ppY <= 27.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, -(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, -(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 0, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 15, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 1, mod);
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, -(((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl,
						(int) ((ppY - 7.25f) / 20) + 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, -(((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20),
						mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(3 - ratio, 2 - (((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1
						+ 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(1 - ratio, 2 - (((ppY - 7.25f) % 20) / 10),
						0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1,
						mod);
				gl.glPopMatrix();
			}

		} else {
			if (ppY <= 7.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						0.0f, 0.0f);
				w_bg.draw(gl, 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						0.0f, 0.0f);
				w_bg.draw(gl, 0, mod);
				gl.glPopMatrix();
			} else if (ppY >= 267.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						0.0f, 0.0f);
				w_bg.draw(gl, 27, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						0.0f, 0.0f);
				w_bg.draw(gl, 13, mod);
				gl.glPopMatrix();
			} else if (ppY <= 27.25f) {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						-(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						-(ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 0, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 15, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						2 - (ppY - 7.25f) / 10, 0.0f);
				w_bg.draw(gl, 1, mod);
				gl.glPopMatrix();
			} else {
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						-(((ppY - 7.25f) % 20) / 10), 0.0f);
				w_bg.draw(gl,
						(int) ((ppY - 7.25f) / 20) + 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						-(((ppY - 7.25f) % 20) / 10), 0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20),
						mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 1 + (ppX - ppXminmax) * 0.1f,
						2 - (((ppY - 7.25f) % 20) / 10), 0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1
						+ 14, mod);
				gl.glPopMatrix();
				gl.glPushMatrix();
				gl.glTranslatef(ratio - 3 + (ppX - ppXminmax) * 0.1f,
						2 - (((ppY - 7.25f) % 20) / 10), 0.0f);
				w_bg.draw(gl, (int) ((ppY - 7.25f) / 20) + 1,
						mod);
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

    /**
     * The camera x is ppX held within the level margins. The camera y is ppY + 2.75 held within
     * [10, 30] or [10, 270]. Rows are drawn at (camera - row) / 10.
     */
    private void DrawA04(GL10 gl) {
        if(cDownMovHV!=null) {
            for(int i=0;i<cDownMovHV.length;i++) {
                if(ltype==1) {
                    // Culls on x only. A row is skipped once its midpoint is 2 * ppXminmax or more
                    // from the player, even when the camera is pinned at an edge.
                    if(Math.abs(ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))<
                            ppXminmax*2) {
                        gl.glPushMatrix();
                        // The scale of 0.5 followed by a translate of d / 5 gives an effective
                        // offset of d / 10. The other methods reach the same tenth with 0.05 * 2
                        // and 0.2 / 2. The zero z scale flattens the sprite.
                        gl.glScalef(0.5f,0.5f,0);
                        if(ppX<=ppXminmax) {
                            // For ppY <= 7.25 the reference is 7.25 + 2.75 = 10, and for ppY >=
                            // 27.25 it is 30. For example, ppY = 12 gives a reference of 14.75, so
                            // a row at y = 20 moves up by (20 - 0.3 - 14.75) / 10 = 0.495.
                            if(ppY<=7.25f) {
                                gl.glTranslatef((
                                        (ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5),
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=27.25f) {
                                gl.glTranslatef((
                                        (ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5),
                                        (cDownMovHV[i][1]-(float)0.3-30)/5,0);
                            }
                            else {
                                gl.glTranslatef((ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        ((cDownMovHV[i][1]-(float)0.3-ppY-(float)2.75)/5),0);
                            }
                        }
                        else if(ppX>=280-ppXminmax) {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((280-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=27.25f) {
                                gl.glTranslatef((280-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-30)/5,0);
                            }
                            else {
                                gl.glTranslatef((280-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        ((cDownMovHV[i][1]-(float)0.3-ppY-(float)2.75)/5),0);
                            }
                        }
                        else {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=27.25f) {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-30)/5,0);
                            }
                            else {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-ppY-
                                                (float)2.75)/5,0);
                            }
                        }
                        o_a04.draw(gl,(int)cDownMovHV[i][9]);
                        gl.glPopMatrix();
                    }
                }
                else if(ltype==2) {
                    // The 40-wide layout scrolls vertically, so rows are culled by their distance
                    // in y instead.
                    if(Math.abs(ppY-cDownMovHV[i][1])<22.75f) {
                        gl.glPushMatrix();
                        gl.glScalef(0.5f,0.5f,0);
                        if(ppX<=ppXminmax) {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((
                                        (ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5),
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=267.25f) {
                                gl.glTranslatef((
                                        (ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5),
                                        (cDownMovHV[i][1]-(float)0.3-270)/5,0);
                            }
                            else {
                                gl.glTranslatef((ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        ((cDownMovHV[i][1]-(float)0.3-ppY-(float)2.75)/5),0);
                            }
                        }
                        else if(ppX>=40-ppXminmax) {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((40-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=267.25f) {
                                gl.glTranslatef((40-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-270)/5,0);
                            }
                            else {
                                gl.glTranslatef((40-ppXminmax-(cDownMovHV[i][0]+(cDownMovHV[i][2]-
                                                cDownMovHV[i][0])/2))/5,
                                        ((cDownMovHV[i][1]-(float)0.3-ppY-(float)2.75)/5),0);
                            }
                        }
                        else {
                            if(ppY<=7.25f) {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-10)/5,0);
                            }
                            else if(ppY>=267.25f) {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-270)/5,0);
                            }
                            else {
                                gl.glTranslatef((ppX-(cDownMovHV[i][0]+(cDownMovHV[i][2]-cDownMovHV[i][0])/2))/5,
                                        (cDownMovHV[i][1]-(float)0.3-ppY-
                                                (float)2.75)/5,0);
                            }
                        }
                        o_a04.draw(gl,(int)cDownMovHV[i][9]);
                        gl.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Ghosts play forward through a block of six frames (0-5, 6-11 or 12-17), hold, play back,
     * stay hidden, then restart. The starting value of column 4 picks the block.
     */
    private void DrawA05(GL10 gl) {
        int i;
        if(cDownGhost!=null) {
            for(i=0;i<cDownGhost.length;i++) {
                // State 2 is the hidden pause, so the ghost is not drawn.
                if(cDownGhost[i][7]!=2) {
                    if(Math.abs(ppX-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))<
                            ppXminmax*2) {
                        gl.glPushMatrix();
                        gl.glScalef(0.5f,0.5f,0);
                        if(ltype==1) {
                            if(ppX<=ppXminmax) {
                                if(ppY<=7.25f) {
                                    gl.glTranslatef(((ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5),
                                            (cDownGhost[i][2]-(float)0.3-10)/5,0);
                                }
                                else if(ppY>=27.25f) {
                                    gl.glTranslatef(((ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5),
                                            (cDownGhost[i][2]-(float)0.3-30)/5,0);
                                }
                                else {
                                    gl.glTranslatef((ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5,
                                            ((cDownGhost[i][2]-(float)0.3-ppY-(float)2.75)/5),0);
                                }
                            }
                            else if(ppX>=280-ppXminmax) {
                                if(ppY<=7.25f) {
                                    gl.glTranslatef((280-ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+
                                                    (float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-10)/5,0);
                                }
                                else if(ppY>=27.25f) {
                                    gl.glTranslatef((280-ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+
                                                    (float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-30)/5,0);
                                }
                                else {
                                    gl.glTranslatef((280-ppXminmax-(cDownGhost[i][0]+cDownGhost[i][3]/2+
                                                    (float)0.5))/5,
                                            ((cDownGhost[i][2]-(float)0.3-ppY-(float)2.75)/5),0);
                                }
                            }
                            else {
                                if(ppY<=7.25f) {
                                    gl.glTranslatef((ppX-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-10)/5,0);
                                }
                                else if(ppY>=27.25f) {
                                    gl.glTranslatef((ppX-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-30)/5,0);
                                }
                                else {
                                    gl.glTranslatef((ppX-(cDownGhost[i][0]+cDownGhost[i][3]/2+(float)0.5))/5,
                                            (cDownGhost[i][2]-(float)0.3-ppY-(float)2.75)/5,0);
                                }
                            }
                        }
                        o_a05.draw(gl,(int)cDownGhost[i][4]);
                        gl.glPopMatrix();
                    }
                }
            }
            if(!ppDead && !ppLevelEnd && !controller.game_pause) {
                // column 7 holds the ghost's animation state, column 4 its frame
                for(i=0;i<cDownGhost.length;i++) {
                    // State 0 plays forward. The frame advances every column 5 + 1 ticks, so a
                    // value of 3 advances it every 4 ticks.
                    if(cDownGhost[i][7]==0) {
                        cDownGhost[i][6]++;
                        if(cDownGhost[i][6]>cDownGhost[i][5]) {
                            cDownGhost[i][6]=0;
                            cDownGhost[i][4]++;
                            // Stepping onto the next block's first frame means the block is done.
                            // The frame steps back to the block's last frame and the ghost holds
                            // in state 3.
                            if(cDownGhost[i][4]==6 || cDownGhost[i][4]==12 || cDownGhost[i][4]==18) {
                                cDownGhost[i][7]=3;
                                cDownGhost[i][4]--;
                            }
                        }
                    }
                    else if(cDownGhost[i][7]==1) {
                        cDownGhost[i][6]++;
                        if(cDownGhost[i][6]>cDownGhost[i][5]){
                            cDownGhost[i][6]=0;
                            cDownGhost[i][4]--;
                            // Playing backward until one below the block start (-1, 5 or 11) hides
                            // the ghost.
                            if(cDownGhost[i][4]==-1||cDownGhost[i][4]==5||cDownGhost[i][4]==11)
                                cDownGhost[i][7]=2;
                        }
                    }
                    else if(cDownGhost[i][7]==2) {
                        // After column 8 + 1 hidden ticks, the frame increments back to the block
                        // start and forward play resumes.
                        cDownGhost[i][6]++;
                        if(cDownGhost[i][6]>cDownGhost[i][8]) {
                            cDownGhost[i][6]=0;
                            cDownGhost[i][7]=0;
                            cDownGhost[i][4]++;
                        }
                    }
                    else if(cDownGhost[i][7]==3) {
                        // The hold lasts column 8 + 1 ticks when column 9 is zero. Otherwise it
                        // lasts until the player trigger below fires, with no time limit.
                        if(cDownGhost[i][9]==0.0f) {
                            cDownGhost[i][6]++;
                            if (cDownGhost[i][6] > cDownGhost[i][8]) {
                                cDownGhost[i][6] = 0;
                                cDownGhost[i][7] = 1;
                                cDownGhost[i][4]--;
                            }
                        }
                        else {
                            // triggered when the player stands on the ghost's row within its range
                            if(ppY-(float)1.75==cDownGhost[i][2]) {
                                // The row test above is exact float equality, so it fires only
                                // when ppY is exactly column 2 + 1.75.
                                if (ppX >= cDownGhost[i][0] && ppX <= cDownGhost[i][1]) {
                                    cDownGhost[i][7] = 1;
                                    cDownGhost[i][4]--;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Columns 0 and 1 are the position, 2 and 3 are passed to o_a06.draw, and 4 is a tick counter.
     * These always use the 40-wide bounds and the 270 y limit, whatever ltype is.
     */
    private void DrawA06(GL10 gl) {
        int i;
        if(cA06!=null) {
            // Walks from the end so that, if a removal shortens cA06, the rows still to be visited
            // keep their indices.
            for(i=cA06.length-1;i>=0;i--) {
                if(Math.abs(ppX-cA06[i][0])<ppXminmax*2) {
                    gl.glPushMatrix();
                    gl.glScalef(0.05f,0.05f,0);
                    if(ppX<=ppXminmax) {
                        if(ppY<=7.25f) {
                            gl.glTranslatef(((ppXminmax-cA06[i][0])*2),
                                    (cA06[i][1]-10)*2,0);
                        }
                        else if(ppY>=267.25f) {
                            gl.glTranslatef(((ppXminmax-cA06[i][0])*2),
                                    (cA06[i][1]-270)*2,0);
                        }
                        else {
                            gl.glTranslatef(((ppXminmax-cA06[i][0])*2),
                                    (cA06[i][1]-ppY-(float)2.75)*2,0);
                        }
                    }
                    else if(ppX>=40-ppXminmax) {
                        if(ppY<=7.25f) {
                            gl.glTranslatef(((40-cA06[i][0]-ppXminmax)*2),
                                    (cA06[i][1]-10)*2,0);
                        }
                        else if(ppY>=267.25f) {
                            gl.glTranslatef(((40-cA06[i][0]-ppXminmax)*2),
                                    (cA06[i][1]-270)*2,0);
                        }
                        else {
                            gl.glTranslatef(((40-cA06[i][0]-ppXminmax)*2),
                                    (cA06[i][1]-ppY-(float)2.75)*2,0);
                        }
                    }
                    else {
                        if(ppY<=7.25f) {
                            gl.glTranslatef(((ppX-cA06[i][0])*2),
                                    (cA06[i][1]-10)*2,0);
                        }
                        else if(ppY>=267.25f) {
                            gl.glTranslatef(((ppX-cA06[i][0])*2),
                                    (cA06[i][1]-270)*2,0);
                        }
                        else {
                            gl.glTranslatef(((ppX-cA06[i][0])*2),
                                    (cA06[i][1]-ppY-(float)2.75)*2,0);
                        }
                    }
                    o_a06.draw(gl,(int)cA06[i][3],(int)cA06[i][2]);
                    gl.glPopMatrix();
                }
            }
            if(!ppDead && !ppLevelEnd && !controller.game_pause) {
                for(i=cA06.length-1;i>=0;i--) {
                    cA06[i][4]++;
                    // Resetting to zero makes this check fire every third tick. A row starting at
                    // frame 0 reaches frame 3 after 9 ticks.
                    if(cA06[i][4]%3==0) {
                        cA06[i][4]=0;
                        cA06[i][3]++;
                    }
                    // Only frames 0 to 2 are ever drawn. The row is removed as soon as the frame
                    // reaches 3.
                    if(cA06[i][3]==3) {
                        w_u.Anim06RemoveAt(this,i);
                    }
                }
            }
        }
    }

    /**
     * Uses the 280-wide bounds with y fixed against 10. A negative value in column 4 is a cooldown
     * during which the row is hidden.
     */
    private void DrawA07(GL10 gl) {
        int i;
        if(cA07!=null) {
            for(i=0;i<cA07.length;i++) {
                if(cA07[i][4]>=0) {
                    if (Math.abs(ppX - cA07[i][0]) < ppXminmax * 2) {
                        gl.glPushMatrix();
                        gl.glScalef(0.05f, 0.05f, 0);
                        if (ppX <= ppXminmax) {
                            gl.glTranslatef(((ppXminmax - cA07[i][0]) * 2),
                                    (cA07[i][1] - 10) * 2, 0);
                        }
                        else if (ppX >= 280 - ppXminmax) {
                            gl.glTranslatef(((280 - cA07[i][0] - ppXminmax) * 2),
                                    (cA07[i][1] - 10) * 2, 0);
                        }
                        else {
                            gl.glTranslatef(((ppX - cA07[i][0]) * 2),
                                    (cA07[i][1] - 10) * 2, 0);
                        }
                        o_a07.draw(gl, (int) cA07[i][3], (int) cA07[i][2]);
                        gl.glPopMatrix();
                    }
                }
            }
            if(!ppDead && !ppLevelEnd && !controller.game_pause) {
                for(i=0;i<cA07.length;i++) {
                    cA07[i][4]++;
                    // The frame advances on even positive ticks, so frames 0 to 8 each last 2
                    // ticks. A count of 0 right after the cooldown does not advance the frame.
                    if(cA07[i][4]%2==0&&cA07[i][4]>0) {
                        cA07[i][3]++;
                        if(cA07[i][3]==9){
                            cA07[i][3]=0;
                            // With -5, the row is skipped for 5 draws (counts -5 to -1) before it
                            // reappears at frame 0.
                            cA07[i][4]=-5;
                        }
                    }
                }
            }
        }
    }

    /**
     * Column 3 is the frame, 4 a tick counter that grows every tick, and 2 chooses between looping
     * and one-shot play.
     */
    private void DrawA08(GL10 gl) {
        int i;
        if(cA08!=null) {
            for(i=cA08.length-1;i>=0;i--) {
                if(Math.abs(ppX-cA08[i][0])<ppXminmax*2) {
                    gl.glPushMatrix();
                    gl.glScalef(0.2f,0.2f,0);
                    if(ppX<=ppXminmax) {
                        gl.glTranslatef(((ppXminmax-cA08[i][0])/2),
                                (cA08[i][1]-10)/2,0);
                    }
                    else if(ppX>=280-ppXminmax) {
                        gl.glTranslatef(((280-cA08[i][0]-ppXminmax)/2),
                                (cA08[i][1]-10)/2,0);
                    }
                    else {
                        gl.glTranslatef(((ppX-cA08[i][0])/2),
                                (cA08[i][1]-10)/2,0);
                    }
                    o_a08.draw(gl,(int)cA08[i][3]);
                    gl.glPopMatrix();
                }
            }
            if(!ppDead && !ppLevelEnd && !controller.game_pause) {
                for(i=cA08.length-1;i>=0;i--) {
                    cA08[i][4]++;
                    if(cA08[i][4]%2==0) {
                        cA08[i][3]++;
                        // Frames 0 to 11 are drawn, changing every 2 ticks. Rows with column 2
                        // equal to 1 restart, and all others are removed after their last frame.
                        if(cA08[i][3]==12) {
                            if(cA08[i][2]==1){
                                cA08[i][3]=0;
                                cA08[i][4]=0;
                            }
                            else {
                                w_u.Anim08RemoveAt(this,i);
                            }
                        }
                    }
                }
            }
        }
    }
	
	private void DrawA09(GL10 gl10) {
		if (cA09 == null) {
			return;
		}
		
		// Counting down keeps the indices not yet visited valid if Anim09RemoveAt shortens cA09
		// while the loop runs.
		for (int i=cA09.length-1;i>=0;i--) {
			if (Math.abs(ppX - cA09[i][0]) < ppXminmax*2) {
				gl10.glPushMatrix();
				// Columns used here: 0 x, 1 y, 2 loop flag, 3 frame, 4 tick count. Scale 0.1 with
				// an undivided offset puts A09 in the same 0.1-unit space that A10 and A11 reach
				// through their divisors.
				gl10.glScalef(0.1f,0.1f,0.0f);
				
				// The camera x is ppX clamped to [ppXminmax, 280-ppXminmax], so the view stops
				// scrolling at both ends of the 280-unit level.
				if (ppX <= ppXminmax) {
					gl10.glTranslatef( ppXminmax - cA09[i][0],cA09[i][1] - 10.0f,0.0f);
				} else if (ppX >= (280-ppXminmax)) {
					gl10.glTranslatef((280 - cA09[i][0]) - ppXminmax, cA09[i][1] - 10.0f,0.0f);
				} else {
					gl10.glTranslatef(ppX - cA09[i][0], cA09[i][1] - 10.0f,0.0f);
				}
				o_a09.draw(gl10, (int)cA09[i][3]);
				gl10.glPopMatrix();				
			}
		}
		
		// Animation only advances while play is running, so dead, level-end and pause freeze
		// frames but still draw them.
		if (ppDead || ppLevelEnd || controller.game_pause)
			return;
		
		for (int i=cA09.length-1;i>=0;i--) {
			cA09[i][4]++;

			// The frame advances every 2nd tick, so a 7-frame cycle takes 14 ticks. Entries whose
			// flag is not 1 are handed to Anim09RemoveAt when the cycle ends.
			if (cA09[i][4] % 2 == 0) {
				cA09[i][3]++;
				if (cA09[i][3] == 7) {
					if (cA09[i][2] == 1) {
						cA09[i][3] = 0;
						cA09[i][4] = 0;
					} else {
						w_u.Anim09RemoveAt(this, i);
					}
				}
			}
		}
		
	}
	
	private void DrawA10(GL10 gl10) {
		if (cA10 == null) {
			return;
		}
		
		for (int i=0;i<cA10.length;i++) {
			// A negative timer in column 3 hides the entry.
			if (cA10[i][3] >= 0) {
				if (Math.abs(ppX - cA10[i][0]) < ppXminmax*2) {				
					gl10.glPushMatrix();
					gl10.glScalef(0.5f,0.5f,0.0f);
					
					if (ppX <= ppXminmax) {
						// Dividing by 5 under a 0.5 scale gives the same 0.1 world scale as A09.
						// For example, an offset of 20 becomes 4, drawn as 2.
						gl10.glTranslatef((ppXminmax - cA10[i][0] )/5 , (cA10[i][1] - 10.0f)/5, 0.0f);
					} else if (ppX >= (280-ppXminmax)) {
						gl10.glTranslatef((( 280 - cA10[i][0]) - ppXminmax) /5, (cA10[i][1] - 10.0f)/5, 0.0f);
					} else {
						gl10.glTranslatef((ppX - cA10[i][0])/5, (cA10[i][1] - 10.0f)/5 , 0.0f);
					}
					
					o_a10.draw(gl10, (int)cA10[i][2]);
					gl10.glPopMatrix();
				}
			}
		}
		
		if (ppDead || ppLevelEnd || controller.game_pause)
			return;
		
		for (int i=0;i<cA10.length;i++) {
			cA10[i][3]++;

			// Frames step every 3rd tick. After frame 7 the entry waits 150 ticks hidden, with the
			// timer running from -150 back to 0.
			if (cA10[i][3] % 3 == 0 && cA10[i][3]>0) {
				cA10[i][2]++;
				if (cA10[i][2] == 8) {
					cA10[i][2] = 0;
					cA10[i][3] = -150;
				}
			}
		}
		
	}
	
	private void DrawA11(GL10 gl10) {
		if (cGoDown == null) {
			return;
		}

		for (int i=0;i<cGoDown.length;i++) {
			if (ltype == 0) {
				// The midpoint of columns 0 and 1 is the horizontal position used for both culling
				// and drawing.
				if (Math.abs(ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2 )) < ppXminmax*2) {
					gl10.glPushMatrix();
					gl10.glScalef(0.25f,0.25f,0.0f);
					if (ppX <= ppXminmax) {				
						// Dividing by 2.5 under a 0.25 scale again gives the 0.1 world scale.
						gl10.glTranslatef((ppXminmax - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2) )/2.5f , (cGoDown[i][2]-10)/2.5f, 0.0f);
					} else if (ppX >= (280-ppXminmax)) {
						gl10.glTranslatef(((280 -ppXminmax)-(cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2)) /2.5f, (cGoDown[i][2]-10)/2.5f, 0.0f);
					} else {
						gl10.glTranslatef((ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2))/2.5f, (cGoDown[i][2]-10)/2.5f , 0.0f);
					}
					o_a11.draw(gl10, (int)cGoDown[i][5]);
					gl10.glPopMatrix();
				}
			} else if (ltype == 1) {
				if (Math.abs(ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2 )) < ppXminmax*2) {	
					gl10.glPushMatrix();
					gl10.glScalef(0.25f,0.25f,0.0f);
					if (ppX <= ppXminmax) {
						// For ltype 1 the vertical view follows ppY, clamped to [7.25, 27.25]. The
						// middle branch's offset ppY+2.75 gives 10 at 7.25 and 30 at 27.25, so the
						// three branches meet.
						if (ppY <= 7.25f) {
							gl10.glTranslatef((ppXminmax - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2) )/2.5f , (cGoDown[i][2]-0.3f-10)/2.5f, 0.0f);	
						} else if ( ppY >= 27.25f) { 
							gl10.glTranslatef((ppXminmax - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2) )/2.5f , (cGoDown[i][2]-0.3f-30)/2.5f, 0.0f);	
						} else {
							gl10.glTranslatef((ppXminmax - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2) )/2.5f , (cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f, 0.0f);	
						}
					} else if (ppX >= (280-ppXminmax)) {
						if (ppY <= 7.25f) {
							gl10.glTranslatef(((280 -ppXminmax)-(cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2)) /2.5f, (cGoDown[i][2]-0.3f-10)/2.5f, 0.0f);
						} else if ( ppY >= 27.25f) { 
							gl10.glTranslatef(((280 -ppXminmax)-(cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2)) /2.5f, (cGoDown[i][2]-0.3f-30)/2.5f, 0.0f);
						} else {
							gl10.glTranslatef(((280 -ppXminmax)-(cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2)) /2.5f, (cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f, 0.0f);
						}
					} else {
						if (ppY <= 7.25f) {
							gl10.glTranslatef((ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2))/2.5f, (cGoDown[i][2]-0.3f-10)/2.5f , 0.0f);
						} else if ( ppY >= 27.25f) { 
							gl10.glTranslatef((ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2))/2.5f, (cGoDown[i][2]-0.3f-30)/2.5f , 0.0f);
						} else {
							gl10.glTranslatef((ppX - (cGoDown[i][0]+(cGoDown[i][1]-cGoDown[i][0])/2))/2.5f, (cGoDown[i][2]-0.3f-ppY-2.75f)/2.5f , 0.0f);
						}
					}
					o_a11.draw(gl10, (int)cGoDown[i][5]);
					gl10.glPopMatrix();
				}
			}
		}
		
	}
	
	private void DrawSoleLuna(GL10 gl10) {
		if (fSoleLuna >= 2)
			return;
		
		if (!ppDead && !ppLevelEnd && !controller.game_pause) {
			// The x position moves linearly with gtime*30 + (30-frames) over gtime_max*30. At full
			// time it sits at -(ppXminmax-2), and at zero time at ppXminmax-2. When play is not
			// running, the last value is kept.
			last_soleluna_x =  (ppXminmax - 2) - ((((ppXminmax*2)-4)*((gtime*30) + (30-frames)))/(((gtime_max)*30))); 
			// Dividing by 1.25 under a 0.125 scale gives the 0.1 world scale.
			last_soleluna_x = last_soleluna_x/1.25f;
		}
		gl10.glPushMatrix();
		gl10.glScalef(0.125f,0.125f,0.0f);
		gl10.glTranslatef(last_soleluna_x,5.6f,0.0f);
		w_o.draw(gl10, fSoleLuna);
		gl10.glPopMatrix();
	}
	
	private void DrawTopGame(GL10 gl10) {
		int i = 0;
		float left_x = ppXminmax*2 - 2;
				
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x,18.9f,0.0f);

		// The life icon reflects ppDeadTouchCount against a limit of 2 touches in a hard game and
		// 3 otherwise.
		if (ishardgame) {
			if (ppDeadTouchCount == 2) {
				w_o.draw(gl10,2);
			} else if (ppDeadTouchCount == 1) {
				w_o.draw(gl10,60);
			} else {
				w_o.draw(gl10,63);
			}
		} else {
			if (ppDeadTouchCount == 3) {
				w_o.draw(gl10,2);
			} else if (ppDeadTouchCount == 2) {
				w_o.draw(gl10,61);
			} else if (ppDeadTouchCount == 1) {
				w_o.draw(gl10,62);
			} else {
				w_o.draw(gl10,63);
			}
		}
		gl10.glPopMatrix();
		
		for (i=0;i<Integer.toString(lives).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(left_x-2-(i*2),18.9f,0.0f);
			// Digit sprites are the digit plus 4, so sprites 4 to 13 hold digits 0 to 9.
			w_o.draw(gl10,Integer.parseInt(Integer.toString(lives).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}


		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x,16.9f,0.0f);
		w_o.draw(gl10,48);
		gl10.glPopMatrix();
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x-2,16.9f,0.0f);
		// Drawn as a single digit sprite, so max_shots-cShots.length must be from 0 to 9.
		w_o.draw(gl10,max_shots-cShots.length+4);
		gl10.glPopMatrix();	
		
		float left_x2 = left_x -2 - (Integer.toString(lives).length()*2) - 2;
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x2,18.9f,0.0f);
		w_o.draw(gl10,3);
		gl10.glPopMatrix();
		
		for (i=0;i<Integer.toString(tempe).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(left_x2-2-(i*2),18.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(tempe).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(left_x2,16.9f,0.0f);
		w_o.draw(gl10,16);
		gl10.glPopMatrix();
		
		for (i=0;i<Integer.toString(nshot).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(left_x2-2-(i*2),16.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(nshot).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}
		
		for (i=0;i<Integer.toString(score).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			// Digits start at len-1 and step by 2, so 3 digits land at 2, 0 and -2, centred on 0.
			gl10.glTranslatef((Integer.toString(score).length()-1)-(i*2),18.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(score).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef((Integer.toString(coins).length()-1)+1,16.9f,0.0f);
		w_o.draw(gl10,38);
		gl10.glPopMatrix();
		
		for (i=0;i<Integer.toString(coins).length();i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef((Integer.toString(coins).length()-1)-(i*2)-1,16.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(coins).substring(i,i+1))+4);
			gl10.glPopMatrix();	
		}
		
		gl10.glPushMatrix();	
		gl10.glScalef(0.05f,0.05f,0.0f);
		gl10.glTranslatef(-(ppXminmax*2)+8,18.9f,0.0f);
		w_o.draw(gl10,15);
		gl10.glPopMatrix();
		
		// This also writes the field, so a negative gtime stays at 0 afterwards.
		if (gtime < 0)
			gtime = 0;
		
		// three digits of the remaining time, taken from 1000+gtime to keep leading zeros
		for (i=0;i<3;i++) {
			gl10.glPushMatrix();	
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(-(ppXminmax*2)+6-(i*2),18.9f,0.0f);
			w_o.draw(gl10,Integer.parseInt(Integer.toString(1000+gtime).substring(i+1,i+2))+4);
			gl10.glPopMatrix();	
		}
		
		
	}
	
	private void DrawTurbo(GL10 gl10) {

		if (turbo_time == turbo_time_battery) {
			gl10.glPushMatrix();
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(6.0f,15.0f,0.0f);
			w_o.draw(gl10, 59);
			gl10.glPopMatrix();	
		} else {
			gl10.glPushMatrix();
			gl10.glScalef(0.05f,0.05f,0.0f);
			gl10.glTranslatef(6.0f,15.0f,0.0f);
			w_o.draw(gl10, 58);
			gl10.glPopMatrix();
		}

		if (!ppTurbo) {
			if (autoturbo > 0) {
				gl10.glPushMatrix();
				// The x scale is half the fill fraction, and the offset is divided by it. The
				// product is 0.25-0.25*fraction: 0 when full, 0.125 at half.
				gl10.glScalef((float)autoturbo/30.0f/2,0.5f,0.0f);
				gl10.glTranslatef((30.0f/(float)autoturbo * 0.5f)-0.5f,0.6f,0.0f);
				if (autoturbo == autoturbo_activation_frames) {
					w_o.draw(gl10, 57);	
				} else {
					w_o.draw(gl10, 53);	
				}
				gl10.glPopMatrix();
			}
		} else {
			gl10.glPushMatrix();
			gl10.glScalef(((float)(turbo_time-turbo_frame_count)/(float)turbo_time)/2,0.5f,0.0f);
			gl10.glTranslatef(((float)turbo_time * 0.5f /(float)(turbo_time-turbo_frame_count))-0.5f,0.6f,0.0f);
			
			// Remaining turbo is split into 20% bands. With turbo_time 300, more than 240 picks
			// sprite 57 and more than 180 picks 56. At 0 nothing is drawn.
			if ((turbo_time-turbo_frame_count) > (int)((turbo_time/100.0f)*80)) {
				w_o.draw(gl10, 57);
			} else if ((turbo_time-turbo_frame_count) > (int)((turbo_time/100.0f)*60)) {
				w_o.draw(gl10, 56);
			} else if ((turbo_time-turbo_frame_count) > (int)((turbo_time/100.0f)*40)) {
				w_o.draw(gl10, 55);
			} else if ((turbo_time-turbo_frame_count) > (int)((turbo_time/100.0f)*20)) {
				w_o.draw(gl10, 54);
			} else if ((turbo_time-turbo_frame_count) > 0) {	
				w_o.draw(gl10, 53);
			}
			
			gl10.glPopMatrix();
		}
		
		
		gl10.glPushMatrix();
		gl10.glScalef(0.5f,0.5f,0.0f);
		gl10.glTranslatef(0.0f,0.6f,0.0f);
		w_o.draw(gl10, 52);
		gl10.glPopMatrix();
		
	}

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
					gl.glScalef(0.1F, 0.1F, 0);
					
					if (ltype == 0)
					{
						if (ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-10,0);
						else if (ppX >= (280-ppXminmax))
							gl.glTranslatef((280-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-10,0);
						else
							gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-10,0);
					}
					else if (ltype == 1)
					{
						// Vertical offset is clamp(ppY, 7.25, 27.25) + 2.75. That makes the fixed
						// offsets 10 and 30 continuous with the ppY branch.
						if (ppY <= 7.25F)
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-10,0);
							else if (ppX >= (280-ppXminmax))
								gl.glTranslatef((280-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-10,0);
							else
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-10,0);
						else if (ppY >= 27.25F)
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-30,0);
							else if (ppX >= (280-ppXminmax))
								gl.glTranslatef((280-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-30,0);
							else
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-30,0);
						else
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-ppY-2.75F,0);
							else if (ppX >= (280-ppXminmax))
								gl.glTranslatef((280-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-ppY-2.75F,0);
							else
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-ppY-2.75F,0);
					}
					else if (ltype == 2)
					{
						// Same rule with a taller range: clamp(ppY, 7.25, 267.25) + 2.75, so the
						// fixed offsets are 10 and 270.
						if (ppX <= ppXminmax)
							if (ppY <= 7.25F)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-10,0);
							else if (ppY >= 267.25F)
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-270,0);
							else
								gl.glTranslatef(ppXminmax-cTemperini[i][0],cTemperini[i][1]-ppY-2.75F,0);
						else if (ppX >= (40-ppXminmax))
							if (ppY <= 7.25F)
								gl.glTranslatef((40-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-10,0);
							else if (ppY >= 267.25F)
								gl.glTranslatef((40-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-270,0);
							else
								gl.glTranslatef((40-cTemperini[i][0]-ppXminmax),cTemperini[i][1]-ppY-2.75F,0);
						else
							if (ppY <= 7.25F)
								gl.glTranslatef(ppX - cTemperini[i][0],cTemperini[i][1]-10,0);
							else if (ppY >= 267.25F)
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

					gl.glScalef(0.1F, 0.1F, 0);
					
					if (ltype == 0)
					{
						if (ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-10,0);
						else if (ppX >= (280-ppXminmax))
							gl.glTranslatef((280-cCoin[i][0]-ppXminmax),cCoin[i][1]-10,0);
						else
							gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-10,0);
					}
					else if (ltype == 1)
					{
						if (ppY <= 7.25F)
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-10,0);
							else if (ppX >= (280-ppXminmax))
								gl.glTranslatef((280-cCoin[i][0]-ppXminmax),cCoin[i][1]-10,0);
							else
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-10,0);
						else if (ppY >= 27.25F)
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-30,0);
							else if (ppX >= (280-ppXminmax))
								gl.glTranslatef((280-cCoin[i][0]-ppXminmax),cCoin[i][1]-30,0);
							else
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-30,0);
						else
							if (ppX <= ppXminmax)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-ppY-2.75F,0);
							else if (ppX >= (280-ppXminmax))
								gl.glTranslatef((280-cCoin[i][0]-ppXminmax),cCoin[i][1]-ppY-2.75F,0);
							else
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-ppY-2.75F,0);
					}
					else if (ltype == 2)
					{
						if (ppX <= ppXminmax)
							if (ppY <= 7.25F)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-10,0);
							else if (ppY >= 267.25F)
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-270,0);
							else
								gl.glTranslatef(ppXminmax-cCoin[i][0],cCoin[i][1]-ppY-2.75F,0);
						else if (ppX >= (40-ppXminmax))
							if (ppY <= 7.25F)
								gl.glTranslatef((40-cCoin[i][0]-ppXminmax),cCoin[i][1]-10,0);
							else if (ppY >= 267.25F)
								gl.glTranslatef((40-cCoin[i][0]-ppXminmax),cCoin[i][1]-270,0);
							else
								gl.glTranslatef((40-cCoin[i][0]-ppXminmax),cCoin[i][1]-ppY-2.75F,0);
						else
							if (ppY <= 7.25F)
								gl.glTranslatef(ppX - cCoin[i][0],cCoin[i][1]-10,0);
							else if (ppY >= 267.25F)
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
						gl.glScalef(0.2F, 0.2F, 0);
						
						if (ltype == 0)
							gl.glTranslatef((ppX-middleX)/2.0F,((middleY-10)/2.0F),0);
						else if (ltype == 1)
						{
							if (ppY <= 7.25F)
								gl.glTranslatef((ppX-middleX)/2.0F,((middleY-10)/2.0F),0);
							else if (ppY >= 27.25F)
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

						gl.glScalef(0.2F, 0.2F, 0);
					
						
						if (ppX <= ppXminmax)
						gl.glTranslatef(-(middleX-ppXminmax)/2.0F,((middleY-ppY-2.75F)/2.0F),0);
					else if (ppX >= (40-ppXminmax))
						gl.glTranslatef((40-ppXminmax-middleX)/2.0F,((middleY-ppY-2.75F)/2.0F),0);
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
					if (middleCount == middleSpeed)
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
							if (middleTurnsC >= middleTurns)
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

private void DrawLevelEnd(GL10 gl){
	
	//End sign
	if (ltype < 2){
		if ((Math.abs(ppX - endX) - 2) < ppXminmax && ppLevelEnd == false)
		{	
			gl.glPushMatrix();
			// Scaling by 0.2 and translating by half the offset moves the sign offset/10 units,
			// the same as DrawE02's 0.1 scale with the full offset. For example, an offset of 20
			// gives 0.2 * 10 = 2 either way.
			gl.glScalef(0.2f,0.2f,0);
			
			if (ltype == 0)
			{
				// Past 280 - ppXminmax the view stops scrolling, so the clamped edge replaces ppX
				// in the offset.
				if (ppX >= 280 - ppXminmax)
					gl.glTranslatef((280 - endX - ppXminmax) / 2, (endY - 10) / 2,0);	
				else
					gl.glTranslatef((ppX - endX) / 2, (endY - 10) / 2,0);
			}
			else if (ltype == 1)
			{
				// The view holds vertically between ppY 7.25 and 27.25. The constants 10 and 30
				// are those limits plus the 2.75 used in between (7.25 + 2.75 = 10).
				if (ppY <= 7.25f)
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - endX - ppXminmax) / 2, (endY - 10) / 2,0);	
					else
						gl.glTranslatef((ppX - endX) / 2, (endY - 10) / 2,0);
				}
				else if (ppY >= 27.25f)
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - endX - ppXminmax) / 2, (endY - 30) / 2,0);	
					else
						gl.glTranslatef((ppX - endX) / 2, (endY - 30) / 2,0);
				}	
				else
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - endX - ppXminmax) / 2, (endY - ppY - 2.75f) / 2,0);	
					else
						gl.glTranslatef((ppX - endX) / 2, (endY - ppY - 2.75f) / 2,0);
				}
			}
			w_o.draw(gl, 39);
			gl.glPopMatrix();
		}	
	}
	else
	{
		// For ltype 2 and up, x is clamped to ppXminmax and 40 - ppXminmax, and y stops at 267.25
		// (267.25 + 2.75 = 270).
		if ((Math.abs(ppY - endY) - 2) < 12.75f && ppLevelEnd == false)
		{
			gl.glPushMatrix();
			gl.glScalef(0.2f,0.2f,0);
			
			if (ppX <= ppXminmax)
			{
				if (ppY >= 267.25f)
					gl.glTranslatef(-(endX - ppXminmax) / 2, (endY - 270) / 2,0);
				else
					gl.glTranslatef(-(endX - ppXminmax) / 2, (endY - ppY - 2.75f) / 2,0);	
			}
			else
			{
				if (ppX >= 40 - ppXminmax)
				{
					if (ppY >= 267.25f)
						gl.glTranslatef((40 - ppXminmax - endX) / 2, (endY - 270) / 2,0);
					else
						gl.glTranslatef((40 - ppXminmax - endX) / 2, (endY - ppY - 2.75f) / 2,0);	
				}
				else
				{
					if (ppY >= 267.25f)
						gl.glTranslatef((ppX - endX) / 2, (endY - 270) / 2,0);
					else
						gl.glTranslatef((ppX - endX) / 2, (endY - ppY - 2.75f) / 2,0);
				}
			}
			w_o.draw(gl, 39);
			gl.glPopMatrix();
		}
	}
	
	//End sensor
	if (ppLevelEnd == false)
	{
		// ppLevelEnd is only ever set here, so the sign stops drawing and enemy updates stop for
		// good.
		if (Math.abs(ppX - endX) < 1.125f && (Math.abs(ppY - endY) < 1.25f))
			ppLevelEnd = true;		
	}
}

//Enemies

	private void DrawE01(GL10 gl){		
		if (cE01 != null)
		{
			for ( int i = 0; i < cE01.length; i++)
			{
				// The effect at [11],[12] is drawn while [8] is 1, apart from where the enemy now
				// stands.
				if (Math.abs(ppX - cE01[i][11]) < ppXminmax * 2)
				{
				if (cE01[i][8] == 1)
				{
				gl.glPushMatrix();
				gl.glScalef(0.2f,0.2f,0);
				
				if (ppX <= ppXminmax)
					gl.glTranslatef((ppXminmax - cE01[i][11]) / 2, (cE01[i][12] - 10) / 2,0);
				else
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - cE01[i][11] - ppXminmax) / 2, (cE01[i][12] - 10) / 2,0);	
					else
						gl.glTranslatef((ppX - cE01[i][11]) / 2, (cE01[i][12] - 10) / 2,0);
				}
				
				o_e01.draw(gl, (int) cE01[i][10], 0);
				gl.glPopMatrix();
				}
				}
				
				if (Math.abs(ppX - cE01[i][0]) < ppXminmax * 2)
				{
				gl.glPushMatrix();
				gl.glScalef(0.2f,0.2f,0);
				
				if (ppX <= ppXminmax)
					gl.glTranslatef((ppXminmax - cE01[i][0]) / 2, (cE01[i][1] - 10) / 2,0);
				else
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - cE01[i][0] - ppXminmax) / 2, (cE01[i][1] - 10) / 2,0);	
					else
						gl.glTranslatef((ppX - cE01[i][0]) / 2, (cE01[i][1] - 10) / 2,0);
				}
				
				o_e01.draw(gl, (int) cE01[i][5], (int) cE01[i][2]);
				gl.glPopMatrix();
				}
				
			}
			
			// Drawing runs before this return, so frozen enemies stay visible.
			if (ppDead == true || ppLevelEnd == true || controller.game_pause == true)
				return;
			
			for ( int i = 0; i < cE01.length; i++)
			{
				// [4] halves the rate, so the state below advances on every second call.
				cE01[i][4]++;
					if (cE01[i][4] == e01_speed_anim)
					{
						cE01[i][4] = 0;
						// Frame 0 decides: 1 in 8 turns around; otherwise a 1 in 2 chance starts
						// the sequence at 9 if no effect is active; otherwise it steps.
						if (cE01[i][5] == 0)
						{
							if (rnd.nextInt(8) == 0)
							{
								cE01[i][2] = Math.abs(cE01[i][2] - 1);
							}
							else
							{
								if (rnd.nextInt(2) == 0 && cE01[i][8] == 0)
									cE01[i][5] = 9;
								else	
								{
							if (cE01[i][2] == 0)
								cE01[i][0] -= e01_speed_step;
							else
								cE01[i][0] += e01_speed_step;
							
							cE01[i][5]++;
							
							// A step outside [6]..[7] is undone along with its frame, keeping the
							// enemy in its range.
							if (cE01[i][0] < cE01[i][6] || cE01[i][0] > cE01[i][7])
							{
								if (cE01[i][2] == 0)
									cE01[i][0] += e01_speed_step;
								else
									cE01[i][0] -= e01_speed_step;
								
								cE01[i][5]--;
							}
							else
							{
							    // Coming within 2 units of another enemy undoes the step and
							    // reverses direction.
							    for (int j = 0; j < cE01.length; j++)	
							    	if (j != i && Math.abs(cE01[i][0] - cE01[j][0]) < 2 && Math.abs(cE01[i][1] - cE01[j][1]) < 2)
							    	{
							    		if (cE01[i][2] == 0)
											cE01[i][0] += e01_speed_step;
										else
											cE01[i][0] -= e01_speed_step;
										
										cE01[i][5]--;
										cE01[i][2] = Math.abs(cE01[i][2] - 1);
										break;
							    	}
							}
							// Snaps y to the ground under the new x, 1.5 above it.
							cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false) + 1.5f;	
								}
							}
						}
						else if (cE01[i][5] == 8)
						{
							if (cE01[i][2] == 0)
								cE01[i][0] -= e01_speed_step;
							else
								cE01[i][0] += e01_speed_step;
							
							// Frame 8 ends a walk cycle: 7 times in 8 it loops to 1, otherwise it
							// returns to the decision at 0.
							if (rnd.nextInt(8) > 0)
								cE01[i][5] = 1;
							else	
								cE01[i][5] = 0;

							if (cE01[i][0] < cE01[i][6] || cE01[i][0] > cE01[i][7])
							{
								if (cE01[i][2] == 0)
									cE01[i][0] += e01_speed_step;
								else
									cE01[i][0] -= e01_speed_step;
								
								cE01[i][5] = 0;
							}
							else
							{
								for (int j = 0; j < cE01.length; j++)	
							    	if (j != i && Math.abs(cE01[i][0] - cE01[j][0]) < 2 && Math.abs(cE01[i][1] - cE01[j][1]) < 2)
							    	{
							    		if (cE01[i][2] == 0)
											cE01[i][0] += e01_speed_step;
										else
											cE01[i][0] -= e01_speed_step;
										
										cE01[i][5] = 0;
										cE01[i][2] = Math.abs(cE01[i][2] - 1);
										break;
							    	}
							}
							cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false) + 1.5f;	
						}
						else if (cE01[i][5] > 8)
						{
							cE01[i][3]++;
							if (cE01[i][3] % 2 == 0)
							{
								cE01[i][5]++;
								// Frames 9..14 repeat while [3] is at most 30. After that,
								// reaching 15 sets [8] and copies the enemy position, so the
								// effect appears where it stood.
								if (cE01[i][3] <= 30 && cE01[i][5] == 15)
									cE01[i][5] = 9;
								
								if (cE01[i][5] == 15)
								{
									cE01[i][3] = 0;
									cE01[i][5] = 0;
									cE01[i][8] = 1;
									cE01[i][11] = cE01[i][0];
									cE01[i][12] = cE01[i][1];
								}
							}
						}
						else
						{
							if (cE01[i][2] == 0)
								cE01[i][0] -= e01_speed_step;
							else
								cE01[i][0] += e01_speed_step;
							
							cE01[i][5]++;
							
							if (cE01[i][0] < cE01[i][6] || cE01[i][0] > cE01[i][7])
							{
								if (cE01[i][2] == 0)
									cE01[i][0] += e01_speed_step;
								else
									cE01[i][0] -= e01_speed_step;
								
								cE01[i][5] = 0;
							}
							else
							{
							    for (int j = 0; j < cE01.length; j++)	
							    	if (j != i && Math.abs(cE01[i][0] - cE01[j][0]) < 2 && Math.abs(cE01[i][1] - cE01[j][1]) < 2)
							    	{
							    		if (cE01[i][2] == 0)
											cE01[i][0] += e01_speed_step;
										else
											cE01[i][0] -= e01_speed_step;
										
										cE01[i][5] = 0;
										cE01[i][2] = Math.abs(cE01[i][2] - 1);
										break;
							    	}
							}
							cE01[i][1] = GetYcDown(cE01[i][0], cE01[i][1], true, true, false, false, false) + 1.5f;	
						}
					}
					
				if (cE01[i][8] == 1)	
				{
					// [9] counts every call, not every second one.
					cE01[i][9]++;
					if (cE01[i][9] % 2 == 0)
					{
						cE01[i][10]++;
						// Frames 15..20 repeat until [9] passes 240. Then 21..25 play once, and at
						// 26 everything resets with [10] back at 15.
						if (cE01[i][9] <= 240 && cE01[i][10] == 21)
							cE01[i][10] = 15;
						
						if (cE01[i][10] == 26)
						{
							cE01[i][3] = 0;
							cE01[i][8] = 0;
							cE01[i][9] = 0;
							cE01[i][10] = 15;
						}
					}
				}
			}
		}
	}
	
	private void DrawE02(GL10 gl){		
		if (cE02 != null)
		{
			for ( int i = 0; i < cE02.length; i++)
			{
				if (Math.abs(ppX - cE02[i][0]) < ppXminmax * 2)
				{
				gl.glPushMatrix();
				gl.glScalef(0.1f,0.1f,0);
				
				if (ppX <= ppXminmax)
					gl.glTranslatef((ppXminmax - cE02[i][0]), (cE02[i][1] - 10),0);
				else
				{
					if (ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - cE02[i][0] - ppXminmax), (cE02[i][1] - 10),0);	
					else
						gl.glTranslatef((ppX - cE02[i][0]), (cE02[i][1] - 10),0);
				}
				
				o_e02.draw(gl, (int) cE02[i][4]);
				gl.glPopMatrix();
				}
			}
			
			if (ppDead == true || ppLevelEnd == true || controller.game_pause == true)
				return;
			
			for ( int i = 0; i < cE02.length; i++)
			{
				// While [2] counts down, nothing else changes.
				if (cE02[i][2] != 0)
					cE02[i][2]--;
				else
				{
					// Within 3 units, frames 3..8 cycle one per two calls. Within 10, frame 2
					// holds. Farther away, frame 0 shows for 60 calls, then frame 1 for 8.
					if (Math.abs(ppX - cE02[i][0]) < 3)
					{
						cE02[i][3]++;
						if (cE02[i][3] == e02_speed_anim)
						{
							cE02[i][3] = 0;
							cE02[i][4]++;
							if (cE02[i][4] > 8)
								cE02[i][4] = 3;
						}
					}
					else if (Math.abs(ppX - cE02[i][0]) < e02_dist_occh)
					{
						cE02[i][3] = 0;
						cE02[i][4] = 2;
					}
					else
					{
						cE02[i][3]++;
						if (cE02[i][4] == 0)
						{
							if (cE02[i][3] == e02_speed_occh_h)
							{
								cE02[i][3] = 0;
								cE02[i][4] = 1;
							}
						}
						else 
						{
							if (cE02[i][3] == e02_speed_occh)
							{
								cE02[i][3] = 0;
								cE02[i][4] = 0;
							}
						}
					}
				}
			}
		}
	}
	private void DrawE03(GL10 gl) {
		
		if (cE03!=null) {
			for (int i=0;i<cE03.length;i++) {
		    	// Off-screen enemies are skipped, but the update below still moves them. The
		    	// branches below keep the camera at its edge position once the player is within
		    	// ppXminmax of either end of the 280-wide level.
		    	if (Math.abs(ppX-cE03[i][0])<ppXminmax*2) {
					gl.glPushMatrix();
					
					gl.glScalef(0.15f, 0.15f, 0.0f);
		    	
					if (ppX<=ppXminmax)
						gl.glTranslatef((ppXminmax-cE03[i][0])
							/1.5f,(cE03[i][1]-10)
							/1.5f, 0.0f);
					else if (ppX>=280f-ppXminmax)
						gl.glTranslatef((280f-cE03[i][0]-ppXminmax)
								/1.5f,(cE03[i][1]-10)
								/1.5f, 0.0f);
					else
						gl.glTranslatef((ppX-cE03[i][0])
							/1.5f,(cE03[i][1]-10)
							/1.5f, 0.0f);
					
					o_e03.draw(gl,  (int) cE03[i][9]);
					
					gl.glPopMatrix();
		    	}
			}
			
			// if dead, paused or complete, skip enemy updates
			if (ppDead||ppLevelEnd||controller.game_pause) return;
			
			for (int i=0;i<cE03.length;i++) {

				cE03[i][11] += 1.0f;
				// The counter restarts at zero, so the frame advances every 5 calls and the 4
				// frames cycle every 20 calls.
				if (cE03[i][11] % 5==0) {
					cE03[i][11] = 0.0f;
					cE03[i][9] += 1.0f;
					if (cE03[i][9]==4.0f) cE03[i][9]=0;
				}
				
				// Speed 0 follows a fixed path around the centre at (2,3). Any other speed chases
				// the player instead. An unknown path mode leaves the position unchanged.
				if (cE03[i][10]==0.0f) {
					
					cE03[i][7] += cE03[i][12];
					
					if (cE03[i][8]==1) {
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.cos(cE03[i][7]/(cE03[i][6])));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.sin(cE03[i][7]));
					} else if (cE03[i][8]==2) {
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.sin(cE03[i][7]/(cE03[i][6])));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.cos(cE03[i][7]));
					} else if (cE03[i][8]==3){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.cos(cE03[i][7]/(cE03[i][6]))*Math.sin(cE03[i][7]));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.cos(cE03[i][7])*Math.cos(cE03[i][7]/(cE03[i][6])));
					} else if (cE03[i][8]==4){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.cos(cE03[i][7]/(cE03[i][6]))*Math.sin(cE03[i][7]));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.sin(cE03[i][7])*Math.sin(cE03[i][7]/(cE03[i][6])));
					} else if (cE03[i][8]==5){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.sin(cE03[i][7]/(cE03[i][6]))*Math.sin(cE03[i][7]));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.sin(cE03[i][7])*Math.cos(cE03[i][7]/(cE03[i][6])));
					} else if (cE03[i][8]==6){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.sin(cE03[i][7]/(cE03[i][6])));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.cos(cE03[i][7]));
					} else if (cE03[i][8]==7){
						cE03[i][0] = (float) (cE03[i][2]+cE03[i][4]*Math.cos(cE03[i][7]/(cE03[i][6]))*Math.sin(cE03[i][7]));
						cE03[i][1] = (float) (cE03[i][3]+cE03[i][5]*Math.sin(cE03[i][7])*Math.sin(cE03[i][7]/(cE03[i][6])));
					}
				} else {					
					if (ppX<cE03[i][0]) {
						// The chase moves only while the gap is larger than one step, so the enemy
						// stops within one step of the player and does not jitter across it. The Y
						// step is half the X step; for example, speed 10 gives 0.4 in X and 0.2 in
						// Y.
						if (cE03[i][0]-(cE03[i][10]*e03_speed)-ppX>(cE03[i][10]*e03_speed)) cE03[i][0] -= (cE03[i][10]*e03_speed);
					} else {
						if (ppX-cE03[i][0]-(cE03[i][10]*e03_speed)>(cE03[i][10]*e03_speed)) cE03[i][0] += (cE03[i][10]*e03_speed);
					}
					if (ppY>cE03[i][1]) {
						if (ppY-cE03[i][1]-(cE03[i][10]*e03_speed/2.0f)>(cE03[i][10]*e03_speed/2.0f)) cE03[i][1] += (cE03[i][10]*e03_speed/2.0f);
					} else {
						if (cE03[i][1]-(cE03[i][10]*e03_speed/2.0f)-ppY>(cE03[i][10]*e03_speed/2.0f)) cE03[i][1] -= (cE03[i][10]*e03_speed/2.0f);
					}
					
				}
			}
		}
		
	}
	

	private void DrawE04(GL10 gl) {
		
		if (cE04!=null) {
		for (int i=0;i<cE04.length;i++) {
	    	if (Math.abs(ppX-cE04[i][0])<ppXminmax*2) {
				gl.glPushMatrix();
				
				gl.glScalef(0.15f, 0.15f, 0.0f);
				
				if (ppX<=ppXminmax) gl.glTranslatef((ppXminmax-cE04[i][0])/1.5f,(cE04[i][1]-10)/1.5f, 0.0f);
				else if (ppX>=280f-ppXminmax) gl.glTranslatef((280f-cE04[i][0]-ppXminmax)/1.5f,(cE04[i][1]-10)/1.5f, 0.0f);
				else gl.glTranslatef((ppX-cE04[i][0])/1.5f,(cE04[i][1]-10)/1.5f, 0.0f);
				
				o_e04.draw(gl, (int)cE04[i][4], (int)cE04[i][2]);
				
				gl.glPopMatrix();
	    	}
		}
		
		// if dead, paused or complete, skip enemy updates
		if (ppDead||ppLevelEnd||controller.game_pause) return;

		for (int i=0;i<cE04.length;i++) {
			if (cE04[i][5]==1) {
				cE04[i][3] += 1.0f;
				// Walking logic runs only once every 3 calls, moving 0.075 in the facing direction
				// each time.
				if (cE04[i][3] == e04_speed_anim) {
					cE04[i][3] = 0.0f;
					
					if (cE04[i][4]==0.0f) {
						
						// random chance to flip
						if (rnd.nextInt(8)==0) {
							// Toggles the direction between 0 and 1.
							cE04[i][2] = Math.abs(cE04[i][2]-1);
						}
						else {
						
							if (cE04[i][2]==0) cE04[i][0]-=e04_speed_step;
							else cE04[i][0]+=e04_speed_step;
	
							cE04[i][4] += 1.0f;
							
							// out of range? back up
							if (cE04[i][0]<cE04[i][7] || cE04[i][0]>cE04[i][8]) {
							
								if (cE04[i][2]==0) cE04[i][0]+=e04_speed_step;
								else cE04[i][0]-=e04_speed_step;
								// Stepping back also undoes the frame advance, so the enemy stays
								// at frame 0.
								cE04[i][4] -= 1;
								
							} else {
							
								for (int i1=0;i1<cE04.length;i1++) {
									// Another enemy within 2 units on both axes makes this one
									// step back and turn, once however many overlap it.
									if (i1!=i && Math.abs(cE04[i][0]-cE04[i1][0])<2 && Math.abs(cE04[i][1]-cE04[i1][1])<2) {
										
										// back up
										if (cE04[i][2]==0) cE04[i][0]+=e04_speed_step;
										else cE04[i][0]-=e04_speed_step;
										
										cE04[i][4] -= 1;
										
										// flip
										cE04[i][2] = Math.abs(cE04[i][2]-1);
										break;
									}
								}
							}

							// Snaps the enemy to the ground under its new X.
							cE04[i][1] = GetYcDown(cE04[i][0],cE04[i][1],true,true,false,false,false)+1.5f;
						
						}
						
					} else if (cE04[i][4]==6.0f) {
						
						if (cE04[i][2]==0) cE04[i][0]-=e04_speed_step;
						else cE04[i][0]+=e04_speed_step; //0.075 = 1.2/16

						// one in eight chance to stop
						if (rnd.nextInt(8)>0) cE04[i][4] = 1.0f;
						else cE04[i][4] = 0.0f;
						
						// out of range? back up
						if (cE04[i][0]<cE04[i][7] || cE04[i][0]>cE04[i][8]) {
							
							if (cE04[i][2]==0) cE04[i][0]+=e04_speed_step;
							else cE04[i][0]-=e04_speed_step;
							cE04[i][4] = 0;
							
						} else {
							
							for (int i1=0;i1<cE04.length;i1++) {
								if (i1!=i && Math.abs(cE04[i][0]-cE04[i1][0])<2 && Math.abs(cE04[i][1]-cE04[i1][1])<2) {
									
									// back up
									if (cE04[i][2]==0) cE04[i][0]+=e04_speed_step;
									else cE04[i][0]-=e04_speed_step;
									
									cE04[i][4] = 0;
									
									// flip
									cE04[i][2] = Math.abs(cE04[i][2]-1);
									break;
								}
							}
						}
						
						cE04[i][1] = GetYcDown(cE04[i][0],cE04[i][1],true,true,false,false,false)+1.5f;
						
					} else {
						
						if (cE04[i][2]==0) cE04[i][0]-=e04_speed_step;
						else cE04[i][0]+=e04_speed_step; //0.075 = 1.2/16
						cE04[i][4] += 1.0f;

						// out of range? back up
						if (cE04[i][0]<cE04[i][7] || cE04[i][0]>cE04[i][8]) {
							
							if (cE04[i][2]==0) cE04[i][0]+=e04_speed_step;
							else cE04[i][0]-=e04_speed_step;
							cE04[i][4] = 0;
							
						} else {
							
							for (int i1=0;i1<cE04.length;i1++) {
								if (i1!=i && Math.abs(cE04[i][0]-cE04[i1][0])<2 && Math.abs(cE04[i][1]-cE04[i1][1])<2) {
									
									// back up
									if (cE04[i][2]==0) cE04[i][0]+=e04_speed_step;
									else cE04[i][0]-=e04_speed_step;
									
									cE04[i][4] = 0;
									
									// flip
									cE04[i][2] = Math.abs(cE04[i][2]-1);
									break;
								}
							}
						}
						
						cE04[i][1] = GetYcDown(cE04[i][0],cE04[i][1],true,true,false,false,false)+1.5f;
					}
				}
			} else { //MOVEMENT
				cE04[i][3] += 1.0f;
				// The jump timer counts every call, while frames change only every third call.
				cE04[i][6] += 1.0f;
				
				if (cE04[i][3] == e04_speed_anim) {
					cE04[i][3]=0.0f;
					
					if (cE04[i][4] < 7.0f) { //START
						cE04[i][4]=7.0f;
					} else if (cE04[i][6] > 180.0f) { //END JUMP
						// Once the timer passes 180, the frames count down to 6 and then return to
						// walking.
						if (cE04[i][4]>12.0f) cE04[i][4]=12.0f;
						else cE04[i][4] -= 1.0f;
						
						if (cE04[i][4]==6.0f) {
							cE04[i][5] = 1.0f;
							cE04[i][6] = 0.0f;
						}
					} else { //JUMP UP/DOWN
						cE04[i][4] += 1.0f;
						// Frame 13 is held until the timer reaches 120. After that, frames 13 to
						// 17 loop.
						if (cE04[i][4]==14.0f && cE04[i][6] < 120.0f) cE04[i][4] -= 1.0f;
						else if (cE04[i][4]==18.0f) cE04[i][4] = 13.0f;
					}
				}
				
			}
		}
		
		}
	}
	

private void DrawE05(GL10 gl, boolean showLast){
		
		if(cE05 != null){
			for(int loop=0; loop<cE05.length; loop++){
				if((ltype < 2 && Math.abs(ppX - cE05[loop][0]) < ppXminmax *2) || (ltype == 2 && Math.abs(ppY - cE05[loop][1]) < 40)){
					// Each active item is drawn in exactly one of the two passes: the showLast
					// pass takes only landed items (frame 7) above the player's feet unless
					// ppDeadForEggs is set, and the other pass takes the rest.
					if((showLast == true && cE05[loop][6] == 1 && cE05[loop][4] == 7 && ppDeadForEggs == false && cE05[loop][1]-0.5f > ppY-1.65f) || (showLast == false && cE05[loop][6] == 1 && (ppDeadForEggs || (ppDeadForEggs == false && !(cE05[loop][4] == 7 && cE05[loop][1]-0.5f > ppY-1.65f))))){
						//Draw
						
						//Scale and translate
						gl.glPushMatrix();
						gl.glScalef(0.15f, 0.15f, 0f);
						
						//First shift
						if(ltype == 0){
							// The view centre is clamped to [ppXminmax, 280 - ppXminmax]; e.g. ppX
							// 100 and item x 103 give a shift of (100-103)/1.5 = -2.
							if(ppX <= ppXminmax){
								gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
							}
							else if(ppX >= 280-ppXminmax) {
								gl.glTranslatef((280-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
							}
							else {
								gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
							}
						}
						else if(ltype == 1){
							if(ppX <= ppXminmax){
								// Vertical clamp: ppY + 2.75 gives 10 at 7.25 and 30 at 27.25, so
								// the view stops scrolling at those limits.
								if(ppY <= 7.25f){
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 27.25f) {
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-30)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
							else if(ppX >= 280-ppXminmax) {
								if(ppY <= 7.25f){
									gl.glTranslatef((280-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 27.25f) {
									gl.glTranslatef((280-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-30)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((280-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
							else {
								if(ppY <= 7.25f){
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 27.25f) {
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-30)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
						}
						else if(ltype == 2){
							if(ppX <= ppXminmax){
								if(ppY <= 7.25f){
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-270)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((ppXminmax-cE05[loop][0])/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
							else if(ppX >= 40-ppXminmax) {
								if(ppY <= 7.25f){
									gl.glTranslatef((40-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((40-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-270)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((40-cE05[loop][0]-ppXminmax)/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
							else {
								if(ppY <= 7.25f){
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-10)/1.5f, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-270)/1.5f, 0f);
								}
								else {
									gl.glTranslatef((ppX-cE05[loop][0])/1.5f, (cE05[loop][1]-ppY-2.75f)/1.5f, 0f);
								}
							}
						}						
						
						//Draw enemy
						o_e05.draw(gl, (int)cE05[loop][4]);
						gl.glPopMatrix();
					}
				}
				else if(ishardgame){
					//Out of view: reset in hard game
					if(cE05[loop][6] == 0 || cE05[loop][4] == 7){
						cE05[loop][4] = 0;
						cE05[loop][6] = 1;
						cE05[loop][1] = cE05[loop][5];
					}
				}
			}
			// Movement runs only in the non-showLast pass, so items advance once per frame
			// and freeze on death, level end or pause.
			if(ppDead || ppLevelEnd || controller.game_pause || showLast){
				return;
			}

			//Move items
			for(int loop=0; loop<cE05.length; loop++){
				if(cE05[loop][2] != 0){
					cE05[loop][2] -= 1;
				}
				else if(cE05[loop][6] == 1){
					if(cE05[loop][4] == 6){
						// A change in the ground height found below after the 0.5 step means the
						// item passed a surface, so it snaps to the earlier ground height and
						// lands.
						Ftemp0 = GetYcDown(cE05[loop][0],cE05[loop][1], true, true, false, false, false);
						cE05[loop][1] -= e05_speed_fall;
						if(Ftemp0 != GetYcDown(cE05[loop][0],cE05[loop][1], true, true, false, false, false)){
							cE05[loop][1] = Ftemp0;
							cE05[loop][4] = 7;
							
							//Stop sound
							boolean except = false;
							// The falling sound stops only if no item is still in frame 6; the
							// scan breaks at the first one it finds.
							for(int loop2=0; loop2<cE05.length; loop2++){
								if(cE05[loop2][4] == 6){
									if(loop2 == loop){
										except = true;
									}
									break;
								}
								if(loop2 == cE05.length-1 && except == false){
									activity.gamesound.StopEfalling();
								}
							}
							activity.gamesound.PlayE05splash();
						}
					}
					cE05[loop][3] += 1;
					// The counter resets at 2, so the frame advances every second update.
					if(cE05[loop][3] % 2 == 0){
						cE05[loop][3] = 0;
						if(cE05[loop][4] != 7){
							// A fall starts when the player is within 3 units horizontally and
							// between the item and the ground below it.
							if(Math.abs(ppX - cE05[loop][0]) < e05_dist_fall && cE05[loop][4] != 6 && ppY < cE05[loop][1] && ppY > GetYcDown(cE05[loop][0], cE05[loop][1], true, true, false, false, false)){
								cE05[loop][4] = 6;
								activity.gamesound.PlayEfalling();
							}
							// Frames 0 to 5 loop; 6 means falling and 7 means landed, and neither
							// advances here.
							if(cE05[loop][4] != 6){
								cE05[loop][4] += 1;
								if(cE05[loop][4] > 5){
									//reset
									cE05[loop][4] = 0;
								}
							}
						}
					}
				}
			}
		}
	}
	
	private void DrawE06(GL10 gl, boolean showLast){
		
		if(cE06 != null){
			for(int loop=0; loop<cE06.length; loop++){
				if((ltype < 2 && Math.abs(ppX - cE06[loop][0]) < ppXminmax *2) || (ltype == 2 && Math.abs(ppY - cE06[loop][1]) < 40)){
					// A bomb goes to the showLast pass when y - 4 is above ppY - 1.65, otherwise
					// to the other pass.
					if((showLast == true && (cE06[loop][1]-4f > ppY-1.65f)) || (showLast == false && (cE06[loop][1]-4f <= ppY-1.65f))){
												
						//Scale and translate
						gl.glPushMatrix();
						gl.glScalef(0.4f, 0.4f, 0f);
						
						//First shift
						if(ltype == 0){
							if(ppX <= ppXminmax){
								gl.glTranslatef((ppXminmax-cE06[loop][0])/4, (cE06[loop][1]-10)/4, 0f);
							}
							else if(ppX >= 280-ppXminmax) {
								gl.glTranslatef((280-cE06[loop][0]-ppXminmax)/4, (cE06[loop][1]-10)/4, 0f);
							}
							else {
								gl.glTranslatef((ppX-cE06[loop][0])/4, (cE06[loop][1]-10)/4, 0f);
							}
						}
						else if(ltype == 2){
							if(ppX <= ppXminmax){
								if(ppY <= 7.25f){
									gl.glTranslatef((ppXminmax-cE06[loop][0])/4, (cE06[loop][1]-10)/4, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((ppXminmax-cE06[loop][0])/4, (cE06[loop][1]-270)/4, 0f);
								}
								else {
									gl.glTranslatef((ppXminmax-cE06[loop][0])/4, (cE06[loop][1]-ppY-2.75f)/4, 0f);
								}
							}
							else if(ppX >= 40-ppXminmax) {
								if(ppY <= 7.25f){
									gl.glTranslatef((40-cE06[loop][0]-ppXminmax)/4, (cE06[loop][1]-10)/4, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((40-cE06[loop][0]-ppXminmax)/4, (cE06[loop][1]-270)/4, 0f);
								}
								else {
									gl.glTranslatef((40-cE06[loop][0]-ppXminmax)/4, (cE06[loop][1]-ppY-2.75f)/4, 0f);
								}
							}
							else {
								if(ppY <= 7.25f){
									gl.glTranslatef((ppX-cE06[loop][0])/4, (cE06[loop][1]-10)/4, 0f);
								}
								else if(ppY >= 267.25f) {
									gl.glTranslatef((ppX-cE06[loop][0])/4, (cE06[loop][1]-270)/4, 0f);
								}
								else {
									gl.glTranslatef((ppX-cE06[loop][0])/4, (cE06[loop][1]-ppY-2.75f)/4, 0f);
								}
							}
						}
						
						//Draw bomb
						o_e06.draw(gl, (int)cE06[loop][3]);
						gl.glPopMatrix();
					}
				}
				else if(ishardgame && cE06[loop][2] == 3){
					//Out of view: reset in hard game
					cE06[loop][2] = 0;
					cE06[loop][3] = 0;
					cE06[loop][4] = 0;
				}
			}
			if(ppDead || ppLevelEnd || controller.game_pause || showLast){
				return;
			}

			//Move items
			for(int loop=0; loop<cE06.length; loop++){
				if(cE06[loop][2] == 0){
					// States: 0 waits, 1 counts down, 2 explodes, 3 done.
					if(Math.abs(ppX - cE06[loop][0]) < 5 && Math.abs(ppY - cE06[loop][1] + 2.5f) < 1){
						cE06[loop][2] = 1;
						cE06[loop][5] = 10;
						activity.gamesound.PlayE06countdown();
					}
				}
				else if(cE06[loop][2] == 1){
					cE06[loop][4] += 1;
					//Make bomb blink and count times
					if(cE06[loop][4] == cE06[loop][5]){
						cE06[loop][4] = 0;
						cE06[loop][5] -= 1;
						if(cE06[loop][5] == 0){
							cE06[loop][2] = 2;
							activity.gamesound.PlayEexplosion();
						}
						// Toggles frame 3 between 0 and 1.
						cE06[loop][3] = Math.abs(cE06[loop][3] - 1);
					}
				}
				else if(cE06[loop][2] == 2){
					// At explosion frame 17 the bomb finishes and drops a fruit 3 units below it.
					if(cE06[loop][3] == 17){
						cE06[loop][2] = 3;
						w_u.FruitAdd(this, cE06[loop][0], cE06[loop][1] - 3);
						activity.gamesound.PlayEdied();
					}
					else{
						cE06[loop][3] += 1;
					}
				}
			}
		}
	}
	
	/**
	 * Draws every row near the player, then advances movement and attacks one step unless the
	 * player is dead, the level has ended, the game is paused or Top is set. A null cE07
	 * does nothing; controller is read only when cE07 is non-null.
	 */
	private void DrawE07(GL10 gl,boolean Top)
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
					// with Top only the parts above the player are drawn, otherwise only those below
					if (cE07[i][12]==1F && (Top ? cE07[i][14]-2.5f>ppY-1.65f : cE07[i][14]-2.5f<=ppY-1.65f))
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
			// Update step. It is skipped while Top is set, so a call with true only draws.
			if (!ppDead && !ppLevelEnd && !controller.game_pause && !Top)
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
								if (cE07[i][2]==0F){cE07[i][0]-=e07_speed_step;}
								else{cE07[i][0]+=e07_speed_step;}
								if (rnd.nextInt(8)>1){cE07[i][6]-=5F;}
								else{cE07[i][6]-=6F;}
								// Leaving the [8],[9] range undoes the move, and a row just sent
								// back to 1 or 8 drops to rest instead.
								if (cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9])
								{
									if (cE07[i][2]==0F){cE07[i][0]+=e07_speed_step;}
									else{cE07[i][0]-=e07_speed_step;}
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
												if (cE07[i][2]==0F){cE07[i][0]+=e07_speed_step;}
												else{cE07[i][0]-=e07_speed_step;}
												if (cE07[i][6]==1F || cE07[i][6]==8F){cE07[i][6]-=1F;}
												// Flips 0 and 1.
												cE07[i][2]=Math.abs(cE07[i][2]-1F);
												break;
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
								if (cE07[i][2]==0F){cE07[i][0]-=e07_speed_step;}
								else{cE07[i][0]+=e07_speed_step;}
								cE07[i][6]+=1F;
								if (cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9])
								{
									if (cE07[i][2]==0F){cE07[i][0]+=e07_speed_step;}
									else{cE07[i][0]-=e07_speed_step;}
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
												if (cE07[i][2]==0F){cE07[i][0]+=e07_speed_step;}
												else{cE07[i][0]-=e07_speed_step;}
												if (cE07[i][3]==0F){cE07[i][6]=7F;}else{cE07[i][6]=0F;} 
												cE07[i][2]=Math.abs(cE07[i][2]-1F);
												break;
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
									if (cE07[i][2]==0F){cE07[i][0]-=e07_speed_step;}
									else{cE07[i][0]+=e07_speed_step;}
									// Leaving rest starts the walk cycle, 0 to 1 or 7 to 8; a
									// blocked step takes it back.
									cE07[i][6]+=1F;
									if (cE07[i][0]<cE07[i][8] || cE07[i][0]>cE07[i][9])
									{
										if (cE07[i][2]==0F){cE07[i][0]+=e07_speed_step;}
										else{cE07[i][0]-=e07_speed_step;}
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
													if (cE07[i][2]==0F){cE07[i][0]+=e07_speed_step;}
													else{cE07[i][0]-=e07_speed_step;}
													cE07[i][6]-=1F;
													cE07[i][2]=Math.abs(cE07[i][2]-1F);
													break;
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
				if(cE09[i][3]==e09_speed_anim)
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
							if(cE09[i][2]==0.0f) { cE09[i][0]-=e09_speed_step; cE09[i][4]=12.0f; } else { cE09[i][0]+=e09_speed_step; cE09[i][4]=1.0f; }
							if(cE09[i][0]<cE09[i][6] || cE09[i][0]>cE09[i][7])
							{
								if(cE09[i][2]==0.0f) { cE09[i][0]+=e09_speed_step; } else { cE09[i][0]-=e09_speed_step; }
								cE09[i][4]=0.0f;
							}
							else
							for(int s=0; s<cE09.length; s++)
							{
								if(s==i) continue;
								if(cE09[s][5]==1.0f)
								if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
								{
									if(cE09[i][2]==0.0f) { cE09[i][0]+=e09_speed_step; } else { cE09[i][0]-=e09_speed_step; }
									cE09[i][4]=0.0f;
									cE09[i][2]=Math.abs(cE09[i][2]-1.0f);
									break;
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
						cE09[i][0]+=e09_speed_step; if(rnd.nextInt(3)>0) cE09[i][4]=1.0f; else cE09[i][4]=0.0f;
						if(cE09[i][0]>cE09[i][7])
						{
							cE09[i][0]-=e09_speed_step; cE09[i][4]=11.0f; cE09[i][2]=0.0f;
						}
						else
						for(int s=0; s<cE09.length; s++)
						{
							if(s==i) continue;
							if(cE09[s][5]==1.0f)
							if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
							{
								cE09[i][0]-=e09_speed_step; cE09[i][4]=11.0f; cE09[i][2]=0.0f;
							}
						}
						cE09[i][1]=GetYcDown(cE09[i][0], cE09[i][1], true, true, false, false, false)+1.0f;
					}
					else if(cE09[i][4]==1.0f && cE09[i][2]==0.0f)
					{
						// This mirrors the right-going end: wrap to 12 or stop. Passing [6] turns
						// it right on frame 2.
						cE09[i][0]-=e09_speed_step; if(rnd.nextInt(3)>0) cE09[i][4]=12.0f; else cE09[i][4]=0.0f;
						if(cE09[i][0]<cE09[i][6])
						{
							cE09[i][0]+=e09_speed_step; cE09[i][4]=2.0f; cE09[i][2]=1.0f;
						}
						else
						for(int s=0; s<cE09.length; s++)
						{
							if(s==i) continue;
							if(cE09[s][5]==1.0f)
							if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
							{
								cE09[i][0]+=e09_speed_step; cE09[i][4]=2.0f; cE09[i][2]=1.0f;
							}
						}
						cE09[i][1]=GetYcDown(cE09[i][0], cE09[i][1], true, true, false, false, false)+1.0f;
					}
					else
					{
						if(cE09[i][2]==0.0f) { cE09[i][0]-=e09_speed_step; cE09[i][4]-=1.0f; } else { cE09[i][0]+=e09_speed_step; cE09[i][4]+=1.0f; }
						if(cE09[i][0]<cE09[i][6] || cE09[i][0]>cE09[i][7])
						{
							if(cE09[i][2]==0.0f) { cE09[i][0]+=e09_speed_step; } else { cE09[i][0]-=e09_speed_step; }
							cE09[i][4]=0.0f;
						}
						else
						for(int s=0; s<cE09.length; s++)
						{
							if(s==i) continue;
							if(cE09[s][5]==1.0f)
							if(Math.abs(cE09[i][0]-cE09[s][0])<3.0f && Math.abs(cE09[i][1]-cE09[s][1])<3.0f)
							{
								if(cE09[i][2]==0.0f) { cE09[i][0]+=e09_speed_step; } else { cE09[i][0]-=e09_speed_step; }
								cE09[i][4]=0.0f;
								cE09[i][2]=Math.abs(cE09[i][2]-1.0f);
								break;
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
					if(Ftemp0<1.0f && cE10[i][1]>1.0f) w_u.Anim02Add(this, cE10[i][0], 2.0f);
					else
					if(Ftemp0>1.0f && cE10[i][1]<1.0f) w_u.Anim01Add(this, cE10[i][0], 2.75f);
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

	private void DrawE12(GL10 gl){

		// E12 Modelobject のコントローラーが設定されている場合のみ動作
		if(cE12 != null){

			for ( int i = 0; i < cE12.length; i++ ) {

				// パターン4（ゾンビ動作中）かつ画面付近にいる場合に描写する
				if(Math.abs(ppX - cE12[i][2]) < ppXminmax*2 && cE12[i][5] == 4){

					gl.glPushMatrix();

					gl.glScalef(0.1f, 0.1f, 0.0f);

					// Only level type 1 gets the camera offset. The view X is clamped to
					// [ppXminmax, 280 - ppXminmax]. The view Y offset is 10 below ppY 7.25, 30
					// above ppY 27.25, else ppY + 2.75, which meets both fixed values (7.25 + 2.75
					// = 10), so there is no jump at the edges.
					if(ltype == 1){
						if(ppX <= ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(ppXminmax - cE12[i][2], cE12[i][3]-10.0f, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef(ppXminmax - cE12[i][2], cE12[i][3]-30.0f, 0.0f);
							}else{
								gl.glTranslatef(ppXminmax - cE12[i][2], cE12[i][3]-ppY-2.75f, 0.0f);
							}
						}else if(ppX >= 280.0f - ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(280.0f - ppXminmax - cE12[i][2], cE12[i][3]-10.0f, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef(280.0f - ppXminmax - cE12[i][2], cE12[i][3]-30.0f, 0.0f);
							}else{
								gl.glTranslatef(280.0f - ppXminmax - cE12[i][2], cE12[i][3]-ppY-2.75f, 0.0f);
							}
						}else{
							if(ppY <= 7.25f){
								gl.glTranslatef(ppX - cE12[i][2], cE12[i][3]-10.0f, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef(ppX - cE12[i][2], cE12[i][3]-30.0f, 0.0f);
							}else{
								gl.glTranslatef(ppX - cE12[i][2], cE12[i][3]-ppY-2.75f, 0.0f);
							}
						}
					}


					// Faces left or right by which side of its base the zombie has drifted to.
					if(cE12[i][2] < cE12[i][0]){
						o_e12.draw(gl, 14,0);
					}else{
						o_e12.draw(gl, 14,1);
					}

					gl.glPopMatrix();
				}

				// 本体を描写する
				if(Math.abs(ppX - cE12[i][0]) < ppXminmax*2){

					gl.glPushMatrix();

					// At scale 0.5 the offsets are divided by 5 (0.5 / 0.1) so they land where the
					// 0.1-scale zombie offsets would: dx 10 gives 2 * 0.5 = 1.0, the same as 10 *
					// 0.1.
					gl.glScalef(0.5f, 0.5f, 0.0f);

					if(ltype == 1){
						if(ppX <= ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef((ppXminmax - cE12[i][0])/5, (cE12[i][1]-10.0f)/5, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef((ppXminmax - cE12[i][0])/5, (cE12[i][1]-30.0f)/5, 0.0f);
							}else{
								gl.glTranslatef((ppXminmax - cE12[i][0])/5, (cE12[i][1]-ppY-2.75f)/5, 0.0f);
							}
						}else if(ppX >= 280.0f - ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef((280.0f - ppXminmax - cE12[i][0])/5, (cE12[i][1]-10.0f)/5, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef((280.0f - ppXminmax - cE12[i][0])/5, (cE12[i][1]-30.0f)/5, 0.0f);
							}else{
								gl.glTranslatef((280.0f - ppXminmax - cE12[i][0])/5, (cE12[i][1]-ppY-2.75f)/5, 0.0f);
							}
						}else{
							if(ppY <= 7.25f){
								gl.glTranslatef((ppX - cE12[i][0])/5, (cE12[i][1]-10.0f)/5, 0.0f);
							}else if(ppY >= 27.25f){
								gl.glTranslatef((ppX - cE12[i][0])/5, (cE12[i][1]-30.0f)/5, 0.0f);
							}else{
								gl.glTranslatef((ppX - cE12[i][0])/5, (cE12[i][1]-ppY-2.75f)/5, 0.0f);
							}
						}
					}

					o_e12.draw(gl, (int)(cE12[i][7]), 0);

					gl.glPopMatrix();
				}

			}

			// Drawing above still runs while dead, at level end or paused; only the state update
			// stops.
			if(ppDead || ppLevelEnd || controller.game_pause) return;

			// Pattern cycle 0 to 1 to 2 to 3 to 4 to 5 to 0. Patterns 0 to 3 each hold 4 frames
			// (wait > 3). Any nonzero playerFLAG freezes the entry.
			for ( int i = 0; i < cE12.length; i++ ) {

				// プレイヤーと接触フラグが偽の場合のみ動作する
				if(cE12[i][4] == 0){

					// 歩行パターンの場合はフレームを飛ばすだけ
					if((cE12[i][5] == 0) || (cE12[i][5] == 2)){

						// 待機カウントを加算する
						cE12[i][6] += 1;

						// 3フレーム待機後に動作を開始する
						if(cE12[i][6] > 3){
							// カウントを0に戻す
							cE12[i][6] = 0;

							// 次周行動パターンに移行する
							cE12[i][5] +=1;

							// スプライトフレームをちょい移動させる
							cE12[i][7] += 1;
						}
					}else if( (cE12[i][5] == 1) || (cE12[i][5] == 3) ){

						// 待機カウントを加算する
						cE12[i][6] += 1;

						// 得意技のフラッシュを繰り出す
						if(cE12[i][6] > 3){
							// カウントを0に戻す
							cE12[i][6] = 0;

							// 次周行動パターンに移行する
							cE12[i][5] +=1;

							// スプライトフレームをちょい移動させる
							cE12[i][7] -= 1;


							// Entering pattern 4 drops the zombie 1.5 at once and picks its drift
							// side from the player. The flash sound plays only if the base is in
							// draw range.
							if(cE12[i][5] == 4){

								// ゾンビバージョンの動作
								cE12[i][3] -= 1.5f;

								if(ppX < cE12[i][2]){
									cE12[i][2] -= 0.1f;
								}else{
									cE12[i][2] += 0.1f;
								}

								if(Math.abs(ppX - cE12[i][0]) < ppXminmax*2){
									activity.gamesound.PlayE12flash();
								}

							}


						}
					}else if( cE12[i][5] == 4){

						// ゾンビ動作
						cE12[i][3] -= 0.5f;

						if(cE12[i][2] < cE12[i][0]){
							cE12[i][2] -= 0.1f;
						}else{
							cE12[i][2] += 0.1f;
						}

						// The zombie returns to its base once it is more than 25 below the player,
						// then waits in pattern 5.
						if(cE12[i][3] < ppY - 25.0f){
							cE12[i][2] = cE12[i][0];
							cE12[i][3] = cE12[i][1];
							cE12[i][5] +=1;
						}


					}else if( cE12[i][5] == 5){

						cE12[i][6] += 1;

						// Pattern 5 lasts waitLimit + 1 frames.
						if(cE12[i][6] > cE12[i][8]){
							// カウントを0に戻す
							cE12[i][6] = 0;

							cE12[i][5] = 0;
						}

					}

				}



			}

		}

	}

	/**
	 * Called with Top true and false. Each entry is drawn in the pass matching whether it sits
	 * above the player. While the player is dead, the false pass draws every nearby entry.
	 */
	private void DrawE13(GL10 gl,boolean Top){

		// E13 Modelobject のコントローラーが設定されている場合のみ動作
		if(cE13 != null){

			for ( int i = 0; i < cE13.length; i++ ) {

				// プレイヤーとのY距離が近い場合のみ描写する
				float yspan = 40.0f;

				if(Math.abs(ppY - cE13[i][1]) < yspan){

					if( (Top && cE13[i][1]-1.5f > ppY - 1.65f) || (!Top && cE13[i][1]-1.5f <= ppY - 1.65f)  || (!Top && ppDead) ){
						gl.glPushMatrix();

						gl.glScalef(0.1f, 0.1f, 0.0f);



						// Same camera clamp as E12 but over width 40 and Y edges 7.25 and 267.25
						// (267.25 + 2.75 = 270).
						if(ppX <= ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(ppXminmax - cE13[i][0], cE13[i][1]-0.35f-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(ppXminmax - cE13[i][0], cE13[i][1]-0.35f-270.0f, 0.0f);
							}else{
								gl.glTranslatef(ppXminmax - cE13[i][0], cE13[i][1]-0.35f-ppY-2.75f, 0.0f);
							}
						}else if(ppX >= 40.0f - ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(40.0f - cE13[i][0] - ppXminmax, cE13[i][1]-0.35f-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(40.0f - cE13[i][0] - ppXminmax, cE13[i][1]-0.35f-270.0f, 0.0f);
							}else{
								gl.glTranslatef(40.0f - cE13[i][0] - ppXminmax, cE13[i][1]-0.35f-ppY-2.75f, 0.0f);
							}
						}else{
							if(ppY <= 7.25f){
								gl.glTranslatef(ppX - cE13[i][0], cE13[i][1]-0.35f-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(ppX - cE13[i][0], cE13[i][1]-0.35f-270.0f, 0.0f);
							}else{
								gl.glTranslatef(ppX - cE13[i][0], cE13[i][1]-0.35f-ppY-2.75f, 0.0f);
							}
						}

						o_e13.draw(gl, (int)(cE13[i][2]), (int)(cE13[i][3]));

						gl.glPopMatrix();
					}


				}else{

					// In hard mode an entry out of Y range is reset to its base and to action 0,
					// so it can trigger again.
					if(ishardgame){
						// 出現位置を初期化する
						cE13[i][0] = cE13[i][4];
						cE13[i][1] = cE13[i][5];

						cE13[i][2] = cE13[i][6];

						cE13[i][7] = 0;
					}


				}
			}

			// Updates run only in the non-Top pass, so once per frame.
			if(ppDead || ppLevelEnd || controller.game_pause || Top) return;

			for ( int i = 0; i < cE13.length; i++ ) {

				// Action 0 waits until the player is within 1.5 in X, below it, and above its
				// ground.
				if(cE13[i][7] == 0){

					// 接近フラグを参照し、プレイヤーと接触可能な場所にあるか
					if( (Math.abs(ppX - cE13[i][0]) < e13_dist_fall)	// X距離1.5未満で接近を感知
					&& (ppY < cE13[i][1] ) 					// プレイヤーの位置が自分より下にある場合
					&& (ppY > GetYcDown(cE13[i][0],cE13[i][1],true,true,false,false,false)) // 自分の足場より上にいる場合
					){
						cE13[i][7] += 1;
					}

				}else if(cE13[i][7] >= 24){

					// 基本パターンの時のみ落下処理を行う
					if(cE13[i][2] == cE13[i][6]){

						// 効果音再生
						if(cE13[i][7] == 24){
							activity.gamesound.PlayEfalling();

							// Moving past 24 makes the sound and the X snap happen once.
							cE13[i][7] += 1;

							cE13[i][0] = cE13[i][4];

						}

						// 飛び降りさせる
						// 切り立った崖に到達させたい為、一つ下のGroundYcを基準にする
						Ftemp0 = GetYcDown(cE13[i][0],cE13[i][1]-1.0f,true,true,false,false,false);
						cE13[i][1] -= e13_speed_fall;

						// A changed ground value means it has fallen past a ground level. Raising
						// the pattern then ends the fall, since falling needs pattern ==
						// basePattern.
						if(Ftemp0 != GetYcDown(cE13[i][0],cE13[i][1]-1.0f,true,true,false,false,false)){
							// 地面についたとき
							cE13[i][1] = Ftemp0 + 0.7f;

							cE13[i][2] += 1;	// スプライトが変更され、着地音が発生する

							// 落下中の個体が他にいなければ落下音を停止
							for(int n=0;n<cE13.length;n++){
								if( (cE13[n][2] == cE13[n][6]) && (cE13[n][1] < cE13[n][5]) && !(n==i) ){
									break;
								}

								// The fall sound stops only if the loop reaches the last index
								// without a break.
								if(n == cE13.length - 1) activity.gamesound.StopEfalling();
							}

							// 着地音再生
							activity.gamesound.PlayE13splash();

						}


					}

				}else{

					if(cE13[i][2] == cE13[i][6]){	// 1行動フレームが終了したとき

						cE13[i][7] += 1;

						// Actions 1 to 23 count only frames where the sprite is back at its base
						// pattern. Every second one steps X 0.1 toward baseX, or 0.05 when already
						// there.
						if(cE13[i][7]%2 == 0){

							if(cE13[i][0] < cE13[i][4]){

								cE13[i][0] += 0.1f;

							}else if(cE13[i][0] > cE13[i][4]){

								cE13[i][0] -= 0.1f;

							}else{	// 移動座標になっている場合
								cE13[i][0] += 0.05f;	// 同じ位置で往復し続けるのを避ける
							}

						}



					}
				}
			}
		}
	}

	/**
	 * Only entries with action 1 are drawn. All entries move, whatever their action.
	 */
	private void DrawE14(GL10 gl){

		// E14 Modelobject のコントローラーが設定されている場合のみ動作
		if(cE14 != null){

			for ( int i = 0; i < cE14.length; i++ ) {

				// プレイヤーとのY距離が近い場合のみ描写する
				float yspan = 40.0f;

				if(Math.abs(ppY - cE14[i][1]) < yspan){

					if(cE14[i][5] == 1){
						gl.glPushMatrix();

						gl.glScalef(0.1f, 0.1f, 0.0f);


						if(ppX <= ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(ppXminmax - cE14[i][0], cE14[i][1]-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(ppXminmax - cE14[i][0], cE14[i][1]-270.0f, 0.0f);
							}else{
								gl.glTranslatef(ppXminmax - cE14[i][0], cE14[i][1]-ppY-2.75f, 0.0f);
							}
						}else if(ppX >= 40.0f - ppXminmax){
							if(ppY <= 7.25f){
								gl.glTranslatef(40.0f - cE14[i][0] - ppXminmax, cE14[i][1]-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(40.0f - cE14[i][0] - ppXminmax, cE14[i][1]-270.0f, 0.0f);
							}else{
								gl.glTranslatef(40.0f - cE14[i][0] - ppXminmax, cE14[i][1]-ppY-2.75f, 0.0f);
							}
						}else{
							if(ppY <= 7.25f){
								gl.glTranslatef(ppX - cE14[i][0], cE14[i][1]-10.0f, 0.0f);
							}else if(ppY >= 267.25f){
								gl.glTranslatef(ppX - cE14[i][0], cE14[i][1]-270.0f, 0.0f);
							}else{
								gl.glTranslatef(ppX - cE14[i][0], cE14[i][1]-ppY-2.75f, 0.0f);
							}
						}

						o_e14.draw(gl, (int)(cE14[i][4]), (int)(cE14[i][2]));

						gl.glPopMatrix();

					}


				}else{

					// In hard mode an inactive entry out of range reactivates where it stands,
					// unless an active one is within 2 in both X and Y.
					if(ishardgame && cE14[i][5] == 0){
						// 出現位置の近くに他の個体がいないか確認する
						Btemp0 = true;

						for(int n=0;n<cE14.length;n++){
							if(!(n == i) && cE14[n][5] == 1){

								if(Math.abs(cE14[i][0] - cE14[n][0]) < 2.0f &&
										Math.abs(cE14[i][1] - cE14[n][1]) < 2.0f){
									Btemp0 = false;
									break;
								}
							}
						}

						if(Btemp0){
							// 出現位置を初期化する
							cE14[i][5] = 1;
							cE14[i][3] = 0;
							cE14[i][4] = 0;
						}

					}

				}
			}

			if(ppDead || ppLevelEnd || controller.game_pause) return;

			for ( int i = 0; i < cE14.length; i++ ) {

				cE14[i][3] += 1;

				// 2フレーム単位で動作する
				if(cE14[i][3] == e14_speed_anim){

					// Steps come every 2 frames at 0.075 each. At count 0 there is a 1 in 8 chance
					// to turn in place: abs(d - 1) maps 0 to 1 and 1 to 0. Otherwise it steps and
					// the count becomes 1.
					cE14[i][3] = 0;

					// 歩行カウントにより挙動を変化
					if(cE14[i][4] == 0){

						// 歩行開始時に一定確率で向きを変える
						if(rnd.nextInt(8) == 0){

							// 左右転換
							cE14[i][2] = Math.abs(cE14[i][2] - 1.0f);

						}else{

							// 徘徊を開始する
							if(cE14[i][2] == 0){	// 左向きの場合
								cE14[i][0] -= e14_speed_step;
							}else{	// 右向きの場合
								cE14[i][0] += e14_speed_step;
							}

							// 歩行カウント加算
							cE14[i][4] += 1;

							// 行動範囲外に出たかチェック
							if(cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]){

								// 移動を取り消す
								if(cE14[i][2] == 0){
									cE14[i][0] += e14_speed_step;
								}else{
									cE14[i][0] -= e14_speed_step;
								}

								// 移動を取り消したのでカウント-1
								cE14[i][4] -= 1;

							}else{

								// 移動予定の地点が他個体とバッティングしていないか
								for(int n=0;n<cE14.length;n++){
									if( !(n == i) && cE14[n][5] == 1){

										// 他個体と接近しているか
										if(Math.abs(cE14[i][0] - cE14[n][0]) < 2.0f &&
												Math.abs(cE14[i][1] - cE14[n][1]) < 2.0f){

											// 移動を取り消す
											if(cE14[i][2] == 0){
												cE14[i][0] += e14_speed_step;
											}else{
												cE14[i][0] -= e14_speed_step;
											}

											// 移動を取り消したのでカウント-1
											cE14[i][4] -= 1;

											// 本来の移動方向の逆方向は必ず空いている
											cE14[i][2] = Math.abs(cE14[i][2] - 1.0f);
											break;
										}

									}

								}

							}

							// 着地点座標Yを取得
							cE14[i][1] = GetYcDown(cE14[i][0],cE14[i][1],true,true,false,false,false) + 1.0f;

						}

					}else if(cE14[i][4] == 6){

						if(cE14[i][2] == 0){	// 左向きの場合
							cE14[i][0] -= e14_speed_step;
						}else{	// 右向きの場合
							cE14[i][0] += e14_speed_step;
						}

						// At 6, a 7 in 8 chance sets the count to 1 so the walk goes on; otherwise
						// it drops to 0, where it may turn.
						if(rnd.nextInt(8) > 0){
							cE14[i][4] -= 5.0f;
						}else{
							// リアクションなしでリセット
							cE14[i][4] -= 6.0f;
						}


						// 行動範囲外に出たかチェック
						if(cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]){

							// 移動を取り消す
							if(cE14[i][2] == 0){
								cE14[i][0] += e14_speed_step;
							}else{
								cE14[i][0] -= e14_speed_step;
							}

							// 満杯直前リセットの場合は1カウント前に戻す
							if(cE14[i][4] == 1){
								cE14[i][4] -= 1.0f;
							}

						}else{

							// 移動予定の地点が他個体とバッティングしていないか
							for(int n=0;n<cE14.length;n++){
								if( !(n == i) && cE14[n][5] == 1){

									// 他個体と接近しているか
									if(Math.abs(cE14[i][0] - cE14[n][0]) < 2.0f &&
											Math.abs(cE14[i][1] - cE14[n][1]) < 2.0f){

										// 移動を取り消す
										if(cE14[i][2] == 0){
											cE14[i][0] += e14_speed_step;
										}else{
											cE14[i][0] -= e14_speed_step;
										}

										// 満杯直前リセットの場合は1カウント前に戻す
										if(cE14[i][4] == 1){
											cE14[i][4] -= 1.0f;
										}

										// 本来の移動方向の逆方向は必ず空いている
										cE14[i][2] = Math.abs(cE14[i][2] - 1.0f);
										break;
									}

								}

							}

						}

						// 着地点座標Yを取得
						cE14[i][1] = GetYcDown(cE14[i][0],cE14[i][1],true,true,false,false,false) + 1.0f;


					}else{

						if(cE14[i][2] == 0){	// 左向きの場合
							cE14[i][0] -= e14_speed_step;
						}else{	// 右向きの場合
							cE14[i][0] += e14_speed_step;
						}

						// Counts 1 to 5 step and count up. Leaving minX to maxX or coming within 2
						// of another active entry undoes the step and resets to 0; the collision
						// case also turns around.
						cE14[i][4] += 1.0f;



						// 行動範囲外に出たかチェック
						if(cE14[i][0] < cE14[i][6] || cE14[i][0] > cE14[i][7]){

							// 移動を取り消す
							if(cE14[i][2] == 0){
								cE14[i][0] += e14_speed_step;
							}else{
								cE14[i][0] -= e14_speed_step;
							}

							// カウントリセット
							cE14[i][4] = 0;

						}else{

							// 移動予定の地点が他個体とバッティングしていないか
							for(int n=0;n<cE14.length;n++){
								if( !(n == i) && cE14[n][5] == 1){

									// 他個体と接近しているか
									if(Math.abs(cE14[i][0] - cE14[n][0]) < 2.0f &&
											Math.abs(cE14[i][1] - cE14[n][1]) < 2.0f){

										// 移動を取り消す
										if(cE14[i][2] == 0){
											cE14[i][0] += e14_speed_step;
										}else{
											cE14[i][0] -= e14_speed_step;
										}

										// カウントリセット
										cE14[i][4] = 0;

										// 本来の移動方向の逆方向は必ず空いている
										cE14[i][2] = Math.abs(cE14[i][2] - 1.0f);
										break;
									}

								}

							}

						}

						// 着地点座標Yを取得
						cE14[i][1] = GetYcDown(cE14[i][0],cE14[i][1],true,true,false,false,false) + 1.0f;

					}

					// 万が一、負の値に行ってもリセットする
					if(cE14[i][4] < 0) cE14[i][4] = 0.0f;

				}


			}
		}
	}
	
  // ---------------------------
	// ENEMY 15
	// Drawn as two halves; follows the player when index 8 is set, else wobbles in place
	private void DrawE15(GL10 gl) {
		if (cE15 != null) {
			for (int i=0; i<cE15.length; i++) {
				if (Math.abs(ppX - cE15[i][0]) < ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.05f, 0.05f, 0);
					if (ppX <= ppXminmax) {
						// The 0.05 scale times the ×2 here gives 0.1 per world unit, the same
						// factor as every other scale and translate pair in this class. ppX is
						// clamped to [ppXminmax, 280-ppXminmax], so the view stops at the level
						// edges.
						gl.glTranslatef((ppXminmax-cE15[i][0]+cE15[i][2])*2, (cE15[i][1]+0.40f)*2-20, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE15[i][0]+cE15[i][2]-ppXminmax)*2, (cE15[i][1]+0.40f)*2-20, 0);
					}
					else {
						gl.glTranslatef((ppX-cE15[i][0]+cE15[i][2])*2, (cE15[i][1]+0.40f)*2-20, 0);
					}
					if (cE15[i][3] < 0) o_e15.draw(gl, (int)cE15[i][4], 1);
					else o_e15.draw(gl, (int)cE15[i][4], 0);
					gl.glPopMatrix();
					
					gl.glPushMatrix();
					gl.glScalef(0.05f, 0.05f, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax-cE15[i][0]+cE15[i][5])*2, (cE15[i][1]-0.40f)*2-20, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE15[i][0]+cE15[i][5]-ppXminmax)*2, (cE15[i][1]-0.40f)*2-20, 0);
					}
					else {
						gl.glTranslatef((ppX-cE15[i][0]+cE15[i][5])*2, (cE15[i][1]-0.40f)*2-20, 0);
					}
					if (cE15[i][6] < 0) o_e15.draw(gl, (int)cE15[i][7], 1);
					else o_e15.draw(gl, (int)cE15[i][7], 0);
					gl.glPopMatrix();
				}
			}
			// Movement runs only while the player is alive, the level is not over and the game is
			// not paused. Drawing happens either way, so enemies stay visible while frozen.
			// controller must be set before this point.
			if (!ppDead && !ppLevelEnd && !controller.game_pause) for (int i=0; i<cE15.length; i++) {
				// abs(f-1) flips the frame between 0 and 1 every tick.
				cE15[i][4] = Math.abs(cE15[i][4]-1);
				cE15[i][7] = Math.abs(cE15[i][7]-1);

				if (cE15[i][8] == 0) {
					cE15[i][2] += cE15[i][3];
					// The offset can overshoot ±1 by one step before its direction flips.
					if (cE15[i][2] < -1 || cE15[i][2] > 1) {
						cE15[i][3] = -cE15[i][3]; 
					}
					cE15[i][5] += cE15[i][6];
					if (cE15[i][5] < -1 || cE15[i][5] > 1) {
						cE15[i][6] = -cE15[i][6]; 
					}
				}
				else {
					// Moves toward the player
					if (ppX < cE15[i][0]) {
						// It steps only while the gap left after the step is larger than one step,
						// so it halts within two steps of the player instead of jittering across
						// it. With index 8 = 5 the step is 0.2 and it stops at 0.4 or closer.
						if (cE15[i][0]-cE15[i][8]*e15_speed-ppX > cE15[i][8]*e15_speed) {
							cE15[i][0] -= cE15[i][8]*e15_speed;
						}
						// Index 3 and index 6 also pick the sprite: a negative value draws with
						// flag 1.
						cE15[i][3] = 1;
						cE15[i][6] = 1;
					}
					else {
						if (ppX-cE15[i][0]-cE15[i][8]*e15_speed > cE15[i][8]*e15_speed) {
							cE15[i][0] += cE15[i][8]*e15_speed;
						}
						cE15[i][3] = -1;
						cE15[i][6] = -1;
					}
					if (ppY > cE15[i][1]) {
						if (ppY-cE15[i][1]-cE15[i][8]*e15_speed/2 > cE15[i][8]*e15_speed/2) {
							cE15[i][1] += cE15[i][8]*e15_speed/2;
						}
					}
					else {
						if (cE15[i][1]-cE15[i][8]*e15_speed/2-ppY > cE15[i][8]*e15_speed/2) {
							cE15[i][1] -= cE15[i][8]*e15_speed/2;
						}
					}
				}
			}			
		}
	}

  // ---------------------------
	// ENEMY 16
	// Launches seeds toward the player - animation state in index 3
	private void DrawE16(GL10 gl) {
		if (cE16 != null) {
			for (int i=0; i<cE16.length; i++) {
				// Culled by vertical distance rather than by x.
				if (Math.abs(ppY - cE16[i][1]) < 40) {
					gl.glPushMatrix();
					gl.glScalef(0.2f, 0.2f, 0);
					if (ppX <= ppXminmax) {
						if (ppY <= 7.25f) {
							// The view centre is ppY+2.75, clamped to 10 and 270. Since 7.25+2.75
							// = 10 and 267.25+2.75 = 270, the clamps join without a jump.
							// Horizontally the width is 40.
							gl.glTranslatef((ppXminmax-cE16[i][0])/2, (cE16[i][1]-10)/2, 0);
						}
						else if (ppY >= 267.25f) {
							gl.glTranslatef((ppXminmax-cE16[i][0])/2, (cE16[i][1]-270)/2, 0);
						}
						else {
							gl.glTranslatef((ppXminmax-cE16[i][0])/2, (cE16[i][1]-ppY-2.75f)/2, 0);
						}
					}
					else if (ppX >= 40-ppXminmax) {
						if (ppY <= 7.25f) {
							gl.glTranslatef((40-cE16[i][0]-ppXminmax)/2, (cE16[i][1]-10)/2, 0);
						}
						else if (ppY >= 267.25f) {
							gl.glTranslatef((40-cE16[i][0]-ppXminmax)/2, (cE16[i][1]-270)/2, 0);
						}
						else {
							gl.glTranslatef((40-cE16[i][0]-ppXminmax)/2, (cE16[i][1]-ppY-2.75f)/2, 0);
						}
					}
					else {
						if (ppY <= 7.25f) {
							gl.glTranslatef((ppX-cE16[i][0])/2, (cE16[i][1]-10)/2, 0);
						}
						else if (ppY >= 267.25f) {
							gl.glTranslatef((ppX-cE16[i][0])/2, (cE16[i][1]-270)/2, 0);
						}
						else {
							gl.glTranslatef((ppX-cE16[i][0])/2, (cE16[i][1]-ppY-2.75f)/2, 0);
						}
					}
					o_e16.draw(gl, (int)cE16[i][3], (int)cE16[i][2]);
					gl.glPopMatrix();
					
					if (cE16[i][7] == 1) {
						gl.glPushMatrix();
						gl.glScalef(0.05f, 0.05f, 0);
						if (ppX <= ppXminmax) {
							if (ppY <= 7.25f) {
								gl.glTranslatef((ppXminmax-cE16[i][8])*2, (cE16[i][9]-10)*2, 0);
							}
							else if (ppY >= 267.25f) {
								gl.glTranslatef((ppXminmax-cE16[i][8])*2, (cE16[i][9]-270)*2, 0);
							}
							else {
								gl.glTranslatef((ppXminmax-cE16[i][8])*2, (cE16[i][9]-ppY-2.75f)*2, 0);
							}
						}
						else if (ppX >= 40-ppXminmax) {
							if (ppY <= 7.25f) {
								gl.glTranslatef((40-cE16[i][8]-ppXminmax)*2, (cE16[i][9]-10)*2, 0);
							}
							else if (ppY >= 267.25f) {
								gl.glTranslatef((40-cE16[i][8]-ppXminmax)*2, (cE16[i][9]-270)*2, 0);
							}
							else {
								gl.glTranslatef((40-cE16[i][8]-ppXminmax)*2, (cE16[i][9]-ppY-2.75f)*2, 0);
							}
						}
						else {
							if (ppY <= 7.25f) {
								gl.glTranslatef((ppX-cE16[i][8])*2, (cE16[i][9]-10)*2, 0);
							}
							else if (ppY >= 267.25f) {
								gl.glTranslatef((ppX-cE16[i][8])*2, (cE16[i][9]-270)*2, 0);
							}
							else {
								gl.glTranslatef((ppX-cE16[i][8])*2, (cE16[i][9]-ppY-2.75f)*2, 0);
							}
						}
						o_e16.draw(gl, 9, (int)cE16[i][10]);
						gl.glPopMatrix();
					}
				}
			}
			if (!ppDead && !ppLevelEnd && !controller.game_pause) for (int i=0; i<cE16.length; i++) {
				// Index 3 is both frame and state: 0 idle, 1-2 opening (index 5 = 0) or closing
				// (index 5 = 1), 3 open, 4-5 firing, 6 hold, 7-8 closing back to 0. Index 4 counts
				// ticks, so most frames last 3 ticks.
				if (cE16[i][3] == 0) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						// It opens only when the player is within 7 vertically and this enemy has
						// no seed in flight, so there is at most one seed per enemy.
						if (Math.abs(ppY - cE16[i][1]) < 7 && cE16[i][7] == 0) {
							cE16[i][3] = 1;
							cE16[i][5] = 0;
						}
						else {
							if (ppX < cE16[i][0]) {
								cE16[i][2] = 0;
							}
							else {
								cE16[i][2] = 1;
							}
						}
					}
				}
				else if (cE16[i][3] < 3) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						if (cE16[i][5] == 0) {
							cE16[i][3]++;
						}
						else {
							cE16[i][3]--;
						}
					}
				}
				else if (cE16[i][3] == 3) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						if (Math.abs(ppY - cE16[i][1]) > 7) {
							cE16[i][3] = 2;
							cE16[i][5] = 1;
						}
						else if (Math.abs(ppY - cE16[i][1]) < 3 && ppFungo == false) {
							cE16[i][3] = 4;
						}
						else {
							if (ppX < cE16[i][0]) {
								cE16[i][2] = 0;
							}
							else {
								cE16[i][2] = 1;
							}
						}
					}
				}
				else if (cE16[i][3] < 6) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						cE16[i][3]++;
						if (cE16[i][3] == 6) {
							cE16[i][7] = 1; // Seed spawn
							cE16[i][10] = cE16[i][2]; // Direction
							cE16[i][8] = cE16[i][0]; // X
							if (cE16[i][10] == 0) { // Offset for direction
								cE16[i][8] -= 0.5f;
							}
							else {
								cE16[i][8] += 0.5f;
							}
							cE16[i][9] = cE16[i][1]-0.2f; // Y
							// State 6 reuses index 4 as a countdown and holds for 15 ticks.
							cE16[i][4] = 15; // Length of seeding animation
							activity.gamesound.PlayE16shot();
						}
					}
				}
				else if (cE16[i][3] == 6) {
					cE16[i][4]--;
					if (cE16[i][4] == 0) {
						cE16[i][3]++;
					}
				}
				else if (cE16[i][3] <= 8) {
					cE16[i][4]++;
					if (cE16[i][4]%3 == 0) {
						cE16[i][4] = 0;
						cE16[i][3]++;
						if (cE16[i][3] == 9) {
							cE16[i][3] = 0;
						}
					}
				}
				
				if (cE16[i][7] == 1) {
					if (cE16[i][10] == 0) {
						cE16[i][8] -= 0.75f;
					}
					else {
						cE16[i][8] += 0.75f;
					}
					// The seed is dropped once it is 10 beyond either side of the 0 to 40 width.
					if (cE16[i][8] < -10 || cE16[i][8] > 50) {
						cE16[i][7] = 0; // Seed despawn
					}
				}
			}			
		}
	}

  // ---------------------------
	// ENEMY 17
	// Rises, then falls while drifting; resets to its start point once below the ground
	private void DrawE17(GL10 gl) {
		if (cE17 != null) {
			for (int i=0; i<cE17.length; i++) {
				// A negative index 10 hides both the enemy and its o_a10 effect. The effect is
				// drawn only up to frame 7.
				if (cE17[i][10] >= 0 && cE17[i][9] < 8 && Math.abs(ppX - cE17[i][7]) < ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.5f, 0.5f, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax-cE17[i][7])/5, (cE17[i][8]-10)/5, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE17[i][7]-ppXminmax)/5, (cE17[i][8]-10)/5, 0);
					}
					else {
						gl.glTranslatef((ppX-cE17[i][7])/5, (cE17[i][8]-10)/5, 0);
					}
					o_a10.draw(gl, (int)cE17[i][9]);
					gl.glPopMatrix();
				}
				if (cE17[i][10] >= 0 && Math.abs(ppX - cE17[i][0]) < ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.05f, 0.05f, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax-cE17[i][0])*2, (cE17[i][1]-10)*2, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE17[i][0]-ppXminmax)*2, (cE17[i][1]-10)*2, 0);
					}
					else {
						gl.glTranslatef((ppX-cE17[i][0])*2, (cE17[i][1]-10)*2, 0);
					}
					o_e17.draw(gl, (int)cE17[i][5]);
					gl.glPopMatrix();
				}
			}
			if (!ppDead && !ppLevelEnd && !controller.game_pause) for (int i=0; i<cE17.length; i++) {
				// Index 10 counts up from index 11 and nothing moves until it is above 0. For
				// example, 11 = -30 means it moves again on the 31st tick.
				cE17[i][10] += 1;
				if (cE17[i][10] > 0) {
					if (cE17[i][10]%3 == 0) cE17[i][9] += 1;
					if (cE17[i][4] == 0) {
						cE17[i][1] += 0.5f;
						// It rises 0.5 per tick until above 25, then falls 0.75 per tick with
						// frame 1.
						if (cE17[i][1] > 25) {
							cE17[i][4] = 1;
							cE17[i][5] = 1;
						}
					}
					else cE17[i][1] -= 0.75f;
					if (cE17[i][6] == 0) cE17[i][0] -= 0.07f;
					else if (cE17[i][6] == 2) cE17[i][0] += 0.07f;
					if (cE17[i][1] < -2) {
						cE17[i][0] = cE17[i][2];
						cE17[i][1] = cE17[i][3];
						cE17[i][4] = 0;
						cE17[i][5] = 0;
						// Each reset steps index 6 through 0→1→2→3→0: drift left, none, right,
						// none.
						if (cE17[i][6] == 0) cE17[i][6] = 1;
						else if (cE17[i][6] == 1) cE17[i][6] = 2;
						else if (cE17[i][6] == 2) cE17[i][6] = 3;
						else cE17[i][6] = 0;
						cE17[i][9] = 0;
						cE17[i][10] = cE17[i][11];
					}
				}
			}			
		}
	}
	
  // ---------------------------
	// ENEMY 18
	// Rises to its target height, then retracts and waits before rising again
	private void DrawE18(GL10 gl) {
		if (cE18 != null) {
			for (int i=0; i<cE18.length; i++) {
				if (Math.abs(ppX - cE18[i][0]) < ppXminmax*2) {
					gl.glPushMatrix();
					gl.glScalef(0.2f, 0.2f, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax-cE18[i][0])/2, (cE18[i][1]-10)/2, 0);
					}
					else if (ppX >= 280-ppXminmax) {
						gl.glTranslatef((280-cE18[i][0]-ppXminmax)/2, (cE18[i][1]-10)/2, 0);
					}
					else {
						gl.glTranslatef((ppX-cE18[i][0])/2, (cE18[i][1]-10)/2, 0);
					}
					o_e18.draw(gl, (int)cE18[i][3], (int)cE18[i][2]);
					gl.glPopMatrix();
				}
			}
			if (!ppDead && !ppLevelEnd && !controller.game_pause) for (int i=0; i<cE18.length; i++) {
				// Index 4 is a wait timer. -3 at the top holds 3 ticks before retracting, and -60
				// at the bottom holds 60 ticks.
				cE18[i][4] += 1;
				if (cE18[i][4] > 0) {
					if (cE18[i][2] == 0) { // Rising
						// Speed eases as y nears the target in index 5: 0.6 while more than 3
						// below it, 0.3 within 3, 0.15 in the last unit. Index 3 shows the
						// matching frame.
						if (cE18[i][1] < cE18[i][5]-3) {
							cE18[i][1] += 0.6f;
							cE18[i][3] = 0;
						}
						else if (cE18[i][1] < cE18[i][5]-1) {
							cE18[i][1] += 0.3f;
							cE18[i][3] = 1;
						}
						else if (cE18[i][1] < cE18[i][5]) {
							cE18[i][1] += 0.15f;
							cE18[i][3] = 2;
						}
						else {
							cE18[i][3] = 3;
							cE18[i][2] = 1;
							cE18[i][4] = -3;
						}
						// Animation when crossing height 1
						if (cE18[i][1]-0.6f <= 1 && cE18[i][1] > 1) {
							w_u.Anim09Add(this, cE18[i][0], 2);
						}
					}
					else { // Retracting
						if (cE18[i][1] > cE18[i][5]-1) {
							cE18[i][1] -= 0.15f;
							cE18[i][3] = 2;
						}
						else if (cE18[i][1] > cE18[i][5]-3) {
							cE18[i][1] -= 0.3f;
							cE18[i][3] = 1;
						}
						else if (cE18[i][1] > -2) {
							cE18[i][1] -= 0.6f;
							cE18[i][3] = 0;
						}
						else {
							// Parked at -10, below where the retract stops at -2, until the wait
							// ends.
							cE18[i][1] = -10;
							cE18[i][3] = 0;
							cE18[i][2] = 0;
							cE18[i][4] = -60;
						}
						// Animation when crossing height 1
						if (cE18[i][1] < 1 && cE18[i][1]+0.6f >= 1) {
							w_u.Anim08Add(this, cE18[i][0], 2.75f);
						}
					}
				}
			}			
		}
	}
	private void DrawE19(GL10 gl)
	{
		if (cE19!=null)
		{
		
			for (int i=0;i<cE19.length;i++)
			{
				// Enemies farther than two half-widths are not drawn. In the hard game they are
				// also put back at home, so they start over when the player returns.
				if (Math.abs(ppX-cE19[i][0])<ppXminmax*2)
				{
					gl.glPushMatrix();
					
					gl.glScalef(0.1f,0.1f,0f);
					
					
					// The view follows ppX but stays inside the 280-unit level, so near either
					// edge the view centre is held at ppXminmax or at 280-ppXminmax.
					if (ppX<=ppXminmax)
					{
						gl.glTranslatef(ppXminmax-cE19[i][0], cE19[i][1]-10f, 0f);
					}
					else if (ppX>=280f-ppXminmax)
					{
						gl.glTranslatef(280f-cE19[i][0]-ppXminmax, cE19[i][1]-10f, 0f);
					}
					else
					{
						gl.glTranslatef(ppX-cE19[i][0], cE19[i][1]-10f, 0f);
					}
					o_e19.draw(gl, (int) cE19[i][2], (int) cE19[i][3]);
					gl.glPopMatrix();
					
					
				}
				else if (ishardgame)
				{
					cE19[i][2]=0;
					cE19[i][0]=cE19[i][4];
					cE19[i][1]=cE19[i][5];
					cE19[i][6]=0;
				}
				
			}
			
			
			
			
			// Drawing goes on while dead, at level end or paused, but no enemy state changes then.
			if (!ppDead&&!ppLevelEnd&&!controller.game_pause)
			{
		
				for (int i=0;i<cE19.length;i++)
				{
					if (cE19[i][6]==0)
					{
						
						// The alert starts only when the player is within 1.5 units in x, below
						// the enemy and above the ground beneath it.
						if (Math.abs(ppX-cE19[i][0])<e19_dist_fall)
						{
							if (ppY<cE19[i][1])
							{
								if (ppY>GetYcDown(cE19[i][0], cE19[i][1],true,true,false,false,false))
								{
									cE19[i][6]+=1;
								}
							}
						}
						
					}
					else if (cE19[i][6]>=24&&cE19[i][2]==0)
					{
						// The ticker reaches 24 after 23 shaking frames. On that frame the falling
						// sound starts once and x snaps back to home.
						if (cE19[i][6]==24)
						{
							
							activity.gamesound.PlayEfalling();
							cE19[i][6]+=1;
							cE19[i][0]=cE19[i][4];
						}
						
						
						//gravity
						Ftemp0 = GetYcDown(cE19[i][0], cE19[i][1]-1f,true,true,false,false,false);
						cE19[i][1]-=e19_speed_fall;
						// A different ground height one unit below means this 0.5 step passed a
						// surface. The enemy then rests 0.4 above it and counts as landed.
						if (Ftemp0 != GetYcDown(cE19[i][0], cE19[i][1]-1f,true,true,false,false,false))
						{
							cE19[i][1]=Ftemp0+0.4f;
							cE19[i][2]=1;
							
							//stop the falling sound once no other enemy is still falling
							for (int n =0;n<cE19.length;n++)
							{
								if (cE19[n][2]==0&&cE19[n][1]<cE19[n][5])
								{
									if (n!=i)
									{
										break;
									}
								}
								if (n==cE19.length-1)
								{
									activity.gamesound.StopEfalling();
								}
							}
							
							activity.gamesound.PlayE13splash();
						}
					}
					else if (cE19[i][2]==0)
					{
						cE19[i][6]+=1;
						// On every second alert frame x moves 0.1 toward home, or 0.05 off home
						// when exactly on it, so it shakes without drifting.
						if (cE19[i][6]%2==0)
						{
							if (cE19[i][0]<cE19[i][4])
							{
								cE19[i][0]+=0.1f;
							}
							else if (cE19[i][0]>cE19[i][4])
							{
								cE19[i][0]-=0.1f;
							}
							else
							{
								cE19[i][0]+=0.05f;
							}
						}
					}
					
				}
		
			}
		
		}
	}
	//draw boolean (0 no draw, 1 draw), shot active, shot x, shot y, shot flip, attack height, attack radius, cooldown
	//0 ,    1 ,       2   ,            3,    4,5     6            7            8                    9            10    11   12    13    14    15
	private void DrawE20(GL10 gl)
	{
		if (cE20!=null)
		{
			
		
			for (int i=0;i<cE20.length;i++)
			{
				if (Math.abs(ppX-cE20[i][0])<ppXminmax*2)
				{
					if (cE20[i][8]==1)
					{
						gl.glPushMatrix();
						gl.glScalef(0.175f,0.175f,0f);
						
						
						
						if (ppX<=ppXminmax)
						{
							// Dividing by 1.75 cancels the 0.175 scale, leaving 0.1 per world unit
							// as for E19; 10 units apart draws 1.0 apart.
							gl.glTranslatef((ppXminmax-cE20[i][0])/1.75f, (cE20[i][1]-10f)/1.75f, 0f);
						}
						else if (ppX>=280f-ppXminmax)
						{
							gl.glTranslatef((280f-cE20[i][0]-ppXminmax)/1.75f, (cE20[i][1]-10f)/1.75f, 0f);
						}
						else
						{
							gl.glTranslatef((ppX-cE20[i][0])/1.75f, (cE20[i][1]-10f)/1.75f, 0f);
						}
						o_e20.draw(gl, (int) cE20[i][2], (int) cE20[i][3]);
						gl.glPopMatrix();	
					}

				}
				else if (ishardgame&&cE20[i][8]==0)
				{
					cE20[i][0]=cE20[i][4];
					cE20[i][1]=cE20[i][5];
					cE20[i][6]=0;
					cE20[i][2]=0;
					cE20[i][7]=0;
					cE20[i][8]=1;
				}
				
				
				// The shot is drawn on its own, so it stays visible after its owner leaves view.
				if (cE20[i][9]==1)
				{
					gl.glPushMatrix();
					gl.glScalef(0.05f,0.05f,0f);
					
					
					
					if (ppX<=ppXminmax)
					{
						// Times 2 against the 0.05 scale keeps 0.1 per world unit.
						gl.glTranslatef((ppXminmax-cE20[i][10])*2f, (cE20[i][11]-10f)*2f, 0f);
					}
					else if (ppX>=280f-ppXminmax)
					{
						gl.glTranslatef((280f-cE20[i][10]-ppXminmax)*2f, (cE20[i][11]-10f)*2f, 0f);
					}
					else
					{
						gl.glTranslatef((ppX-cE20[i][10])*2f, (cE20[i][11]-10f)*2f, 0f);
					}
					o_e20.draw(gl, 7, (int) cE20[i][12]);
					gl.glPopMatrix();	
				}
				
			}
			
			
			
			
			if (!ppDead&&!ppLevelEnd&&!controller.game_pause)
			{
		
				for (int i=0;i<cE20.length;i++)
				{
				
					if (cE20[i][8]==1)
					{
						if (cE20[i][7]==0)
						{
							//wandering movement and flip
							
							if (Math.abs(ppX-cE20[i][0])<cE20[i][14]&&cE20[i][15]==0)
							{
								//attack state
								
								cE20[i][7]=1;
								cE20[i][6]=0;
							}
							else
							{
								cE20[i][6]+=1;
								// After resurfacing the cooldown is -90 and rises by one per
								// wander frame. An attack needs it back at 0, so that takes 90
								// frames.
								if (cE20[i][15]<0)
								{
									cE20[i][15]+=1;
								}
								
								
								
								if (cE20[i][1]<cE20[i][5])
								
								{
									cE20[i][1]+=0.1f;
								}
								// Wander cycle: ticks 1-5 move left, 6-15 right, 16-20 left, then
								// the ticker goes back to 1.
								if (cE20[i][6]<= 5)
								{
									cE20[i][0]-=0.05f;
								}
								else if (cE20[i][6]<=15)
								{
									cE20[i][0]+=0.05f;
								}
								else if (cE20[i][6]<=20)
								{
									cE20[i][0]-=0.05f;
								}
								else
								{
									cE20[i][6]=1;
									cE20[i][0]-=0.05f;
								}
								
							}
							//face the player
							
							if (ppX<cE20[i][0])
							{
								cE20[i][3]=0;
							}
							else
							{
								cE20[i][3]=1;
							}
						}
						else
						{
							//attack state begins
							
							if (cE20[i][6]<5)
							{
								//charge up
								
								if (cE20[i][1]<=cE20[i][13]-2)
								{
									cE20[i][1]+=0.4f;
									if (cE20[i][1]-0.4f<=2&&cE20[i][1]+0.4f>2)
									{
										w_u.Anim02Add(this, cE20[i][0], 2f);
									}
								}
								else if (cE20[i][1]<=cE20[i][13]-0.9f)
								{
									cE20[i][1]+=0.3f;
									cE20[i][2]=1;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.6f)
								{
									cE20[i][1]+=0.2f;
									cE20[i][2]=2;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.3f)
								{
									cE20[i][1]+=0.1f;
									cE20[i][2]=3;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.15f)
								{
									cE20[i][1]+=0.05f;
									cE20[i][2]=4;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.09f)
								{
									cE20[i][1]+=0.03f;
									cE20[i][2]=5;
								}
								else if (cE20[i][1]<=cE20[i][13]-0.06f)
								{
									cE20[i][1]+=0.02f;
									cE20[i][2]=6;
								}
								else
								{
									// The ticker only advances within 0.06 of the attack height,
									// so the enemy waits there five frames before firing.
									cE20[i][6]+=1;
								}
							
							}
							else if (cE20[i][6]==5)
							{
								// The shot starts 0.5 ahead on the facing side and keeps this
								// frame's flip, so later turns do not change its direction.
								cE20[i][9]=1;
								if (cE20[i][3]==0)
								{
									cE20[i][10] = cE20[i][0]-0.5f;
								}
								else
								{
									cE20[i][10] = cE20[i][0]+0.5f;
								}
								cE20[i][11] = cE20[i][1];
								cE20[i][12] = cE20[i][3];
								cE20[i][6]+=1;
							}
							else if (cE20[i][6]>10)
							{
								// The descent uses the same steps as the rise in reverse, fastest
								// far below the attack height.
								if (cE20[i][1]>= cE20[i][13]-0.06f)
								{
									cE20[i][1]-=0.02f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.09f)
								{
									cE20[i][1]-=0.03f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.15f)
								{
									cE20[i][1]-=0.05f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.3f)
								{
									cE20[i][1]-=0.1f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.6f)
								{
									cE20[i][1]-=0.2f;
								}
								else if (cE20[i][1]>= cE20[i][13]-0.9f)
								{
									cE20[i][1]-=0.3f;
								}
								else
								{
									cE20[i][1]-=0.4f;
									if (cE20[i][1]+0.4f>=1&&cE20[i][1]-0.4f<1)
									{
										w_u.Anim01Add(this, cE20[i][0], 2.75f);
									}
								}
								//underground
								
								if (cE20[i][1]< -20)
								{
									// Below -20 the enemy comes back one unit under home and
									// climbs 0.1 per wander frame.
									cE20[i][0]=cE20[i][4];
									cE20[i][1]=cE20[i][5]-1;
									cE20[i][15]=-90;
									cE20[i][2]=0;
									cE20[i][7]=0;

								}
							}
							else
							{
								cE20[i][6]+=1;
							}
						}
						
					}
					
					
					
					
					
					if (cE20[i][9]==1)
					{
						if (cE20[i][12]==0)
						{
							cE20[i][10]-=0.5f;
						}
						else
						{
							cE20[i][10]+=0.5f;
						}
						
						if (Math.abs(ppX-cE20[i][10])>ppXminmax*2)
						{
							cE20[i][9]=0;
							cE20[i][10]=0;
							cE20[i][11]=0;
							cE20[i][12]=0;
						}
					}
				
				}
		
			}
		
		}
	}
	//0,    1     2                                                   3        4        5              6           7           
	private void DrawE21(GL10 gl)
	{
		if (cE21!=null)
		{
			
		
			for (int i=0;i<cE21.length;i++)
			{
				if (Math.abs(ppX-cE21[i][0])<ppXminmax*2)
				{
					gl.glPushMatrix();
					gl.glScalef(0.4f,0.4f,0f);
					
					
					
					if (ppX<=ppXminmax)
					{
						// The body is drawn at the base; dividing by 4 against the 0.4 scale again
						// gives 0.1 per unit.
						gl.glTranslatef((ppXminmax-cE21[i][3])/4f, (cE21[i][4]-10f)/4f, 0f);
					}
					else if (ppX>=280f-ppXminmax)
					{
						gl.glTranslatef((280f-cE21[i][3]-ppXminmax)/4f, (cE21[i][4]-10f)/4f, 0f);
					}
					else
					{
						gl.glTranslatef((ppX-cE21[i][3])/4f, (cE21[i][4]-10f)/4f, 0f);
					}
					o_e21.draw(gl, 0);
					gl.glPopMatrix();
					
					if (cE21[i][2]==1)
					{
						gl.glPushMatrix();
						// The head has no scale, so dividing by 10 gives 0.1 per unit; +8.5 lifts
						// it above the base.
						if (ppX<=ppXminmax)
						{
							gl.glTranslatef((ppXminmax-cE21[i][0])/10f, (cE21[i][1]-10f+8.5f)/10f, 0f);
						}
						else if (ppX>=280f-ppXminmax)
						{
							gl.glTranslatef((280f-cE21[i][0]-ppXminmax)/10f, (cE21[i][1]-10f+8.5f)/10f, 0f);
						}
						else
						{
							gl.glTranslatef((ppX-cE21[i][0])/10f, (cE21[i][1]-10f+8.5f)/10f, 0f);
						}
						o_e21.draw(gl, (int)cE21[i][6]);
						gl.glPopMatrix();
					}
				}
				else if (ishardgame&&cE21[i][2]==0)
				{
					// Activation puts it at its resting height, 1.5 below base y.
					cE21[i][2]=1;
					cE21[i][1]=cE21[i][4]-1.5f;
					cE21[i][6]=1;
				}
				
			}
			
			
			
			
			if (!ppDead&&!ppLevelEnd&&!controller.game_pause)
			{
		
				for (int i=0;i<cE21.length;i++)
				{
				
					if (cE21[i][2]==1)
					{
						if (Math.abs(ppX-cE21[i][0])<cE21[i][5])
						{
							//attack
							cE21[i][6]=2;
							
							// Inside radius minus 2 it sinks 0.3 per frame to the lowest y.
							// Between that and the radius it only moves back up.
							if (Math.abs(ppX-cE21[i][0])<cE21[i][5]-2)
							{
								cE21[i][1]-=0.3f;
								if (cE21[i][1] < cE21[i][7])
								{
									cE21[i][1] = cE21[i][7];
								}
								//dodge incoming shots
								for (int n=0;n<cShots.length;n++)
								{
									// A shot within 6 units on one side with the matching flag,
									// and within 1.5 in y, makes it rise. It rises 0.33 from the
									// floor, otherwise 0.6, and takes 0.3 back if that already
									// clears the shot.
									if (cShots[n][0]<cE21[i][0]&&cShots[n][2]==1&&cE21[i][0]-cShots[n][0]<6&&Math.abs(cShots[n][1]-cE21[i][1])<1.5f)
									{
										if (cE21[i][1]==cE21[i][7])
										{
											cE21[i][1]+=0.33f;
										}
										else
										{
											cE21[i][1]+=0.6f;
											if (Math.abs(cShots[n][1]-cE21[i][1]+0.3f)>=1.5f)
											{
												cE21[i][1]-=0.3f;
											}
										}
										// It never goes above its resting height, 1.5 below base
										// y.
										if (cE21[i][1] > cE21[i][4] - 1.5f)
										{
											cE21[i][1] = cE21[i][4] - 1.5f;
										}
										
										
									}
									else if (cShots[n][0]>cE21[i][0]&&cShots[n][2]==0&&cShots[n][0]-cE21[i][0]<6&&Math.abs(cShots[n][1]-cE21[i][1])<1.5f)
									{
										if (cE21[i][1]==cE21[i][7])
										{
											cE21[i][1]+=0.33f;
										}
										else
										{
											cE21[i][1]+=0.6f;
											if (Math.abs(cShots[n][1]-cE21[i][1]+0.3f)>=1.5f)
											{
												cE21[i][1]-=0.3f;
											}
										}
										if (cE21[i][1] > cE21[i][4] - 1.5f)
										{
											cE21[i][1] = cE21[i][4] - 1.5f;
										}
									}
								}
							}
							else
							{
								//returns to ground level
								cE21[i][1]+=0.15f;	
								if (cE21[i][1] > cE21[i][4] - 1.5f)
								{
									cE21[i][1] = cE21[i][4] - 1.5f;
								}
								
							}
						}
						else
						{
							//returns to ground level
							cE21[i][1]+=0.15f;	
							if (cE21[i][1] > cE21[i][4] - 1.5f)
							{
								cE21[i][1] = cE21[i][4] - 1.5f;
							}
							cE21[i][6]=1;
						}
					}
				
				}
		
			}
		
		}
	}

	/** draws enemy 22 and its bullet, then updates them */
	private void DrawE22(GL10 gl,boolean treasure) {

		if(cE22==null) return;
		for (int i = 0; i < cE22.length; i++) {

			if(Math.abs(ppX-cE22[i][0])<2*ppXminmax) {
				// The treasure flag splits drawing into two passes. Enemies whose y-2 lies above
				// ppY-1.65 are drawn only in the treasure pass, and all others only in the normal
				// pass.
				if((treasure==true && cE22[i][1]-2>ppY-1.65f)||(treasure==false && cE22[i][1]-2<=ppY-1.65f)){

					gl.glPushMatrix();
					// Scale 0.2 and translate dx/2 give 0.1 GL units per world unit. The bullet's
					// scale 0.05 and translate dx*2 give the same 0.1.
					gl.glScalef(400f / 2000, 400f / 2000, 0);
					if(ppX<=ppXminmax){
						gl.glTranslatef((ppXminmax-cE22[i][0])/2,(cE22[i][1]-10)/2,0);}
					else if(ppX>=280-ppXminmax){
						gl.glTranslatef(((280-cE22[i][0])-ppXminmax)/2,(cE22[i][1]-10)/2,0);
					}
					else gl.glTranslatef((ppX-cE22[i][0])/2,(cE22[i][1]-10)/2,0);

					o_e22.draw(gl, (int)cE22[i][4], (int)cE22[i][2]);
					gl.glPopMatrix();

				}
			}
			else{
				// Off-screen enemies are reactivated only in hard mode, and only when no active
				// enemy is within 2 units. This keeps respawned enemies from stacking.
				if(ishardgame) {
					if (cE22[i][3] == 0) {
						// activate only if no active enemy is close by
						Btemp0 = true;
						for (int j = 0; j < cE22.length; j++) {
							if (j != i && (cE22[j][3] == 1) && (Math.abs(cE22[i][0] - cE22[j][0]) < 2) && (Math.abs(cE22[i][1] - cE22[j][1]) < 2)) {
								Btemp0 = false;
								break;
							}
						}
						if (Btemp0) {
							cE22[i][3] = 1;
							cE22[i][4] = 1;
							cE22[i][7] = 0;
						}
					}
				}
			}

			//draw bullet
			if(cE22[i][8]==1&&treasure==false){

				gl.glPushMatrix();
				gl.glScalef(100f / 2000, 100f / 2000, 0);
				if(ppX<=ppXminmax){
					gl.glTranslatef((ppXminmax-cE22[i][9])*2,(cE22[i][10]-10)*2,0);}
				else if(ppX>=280-ppXminmax){
					gl.glTranslatef(((280-cE22[i][9])-ppXminmax)*2,(cE22[i][10]-10)*2,0);
				}
				else gl.glTranslatef((ppX-cE22[i][9])*2,(cE22[i][10]-10)*2,0);
				o_e22.draw(gl, 0,0);
				gl.glPopMatrix();
			}
		}

		// State advances only in the non-treasure pass, so it steps once per frame even though
		// drawing runs twice.
		if(ppDead||ppLevelEnd||controller.game_pause||treasure) return;

		for (int i = 0; i < cE22.length; i++) {

			//each state = 5 frame
			if(cE22[i][3]==1){
				cE22[i][7]++;

				// Counter [7] limits state changes to one per 5 frames.
				if (cE22[i][7] == 5) {
					cE22[i][7] = 0;

					//enemy 22 state = 1
					if(cE22[i][4]==1){
						//random turn
						if(rnd.nextInt(8)==0){
							// Math.abs(d-1) toggles the direction [2] between 0 (left) and 1
							// (right).
							cE22[i][2] = Math.abs(cE22[i][2]-1);
						}
						else if ((Math.abs(ppX - cE22[i][0]) < ppXminmax-3) && (Math.abs(ppY - cE22[i][1]) < 2) && cE22[i][8]==0 && (rnd.nextInt(8) < 3)) {
							//face the player and go to state=5
							if (ppX < cE22[i][0] && cE22[i][2] == 1) {
								cE22[i][2] = Math.abs(cE22[i][2]-1);
							} else if (ppX > cE22[i][0] && cE22[i][2] == 0) {
								cE22[i][2] = Math.abs(cE22[i][2]-1);
							}
							cE22[i][4] = 5;
						} else {
							if (cE22[i][2] == 0) {
								cE22[i][0] -= e22_speed_step;
							} else cE22[i][0] += e22_speed_step;
							cE22[i][4]++;
							//step back when leaving the walking range
							if (cE22[i][0] < cE22[i][5] || cE22[i][0] > cE22[i][6]) {
								if (cE22[i][2] == 0) {
									cE22[i][0] += e22_speed_step;
								} else cE22[i][0] -= e22_speed_step;
								cE22[i][4]--;
							}
							else for (int j = 0; j < cE22.length; j++) {
								// If the step overlaps another active enemy, it is undone and the
								// enemy turns around.
								if(j!=i && (cE22[j][3]==1) && (Math.abs(cE22[i][0]-cE22[j][0])<2) && (Math.abs(cE22[i][1]-cE22[j][1])<2)){
									if (cE22[i][2] == 0) {
										cE22[i][0] += e22_speed_step;
									} else cE22[i][0] -= e22_speed_step;
									cE22[i][4]--;
									cE22[i][2] = Math.abs(cE22[i][2]-1);
									break;
								}
							}
							// After moving, y is snapped back to the ground under the new x.
							cE22[i][1] = 1.8f+GetYcDown(cE22[i][0],cE22[i][1]-1.5f,true,true,false,false,false);
						}
					}
					//enemy 22 walking frames
					else if(cE22[i][4]<5){
						if (cE22[i][2] == 0) {
							cE22[i][0] -= e22_speed_step;
						} else cE22[i][0] += e22_speed_step;
						cE22[i][4]++;
						if(cE22[i][4]==5){
							cE22[i][4]=1;
						}
						//step back when leaving the walking range
						if (cE22[i][0] < cE22[i][5] || cE22[i][0] > cE22[i][6]) {
							if (cE22[i][2] == 0) {
								cE22[i][0] += e22_speed_step;
							} else cE22[i][0] -= e22_speed_step;
							cE22[i][4]=1;
						}
						else for (int j = 0; j < cE22.length; j++) {
							if(j!=i && (cE22[j][3]==1) && (Math.abs(cE22[i][0]-cE22[j][0])<2) && (Math.abs(cE22[i][1]-cE22[j][1])<2)){
								if (cE22[i][2] == 0) {
									cE22[i][0] += e22_speed_step;
								} else cE22[i][0] -= e22_speed_step;
								cE22[i][4]=1;
								cE22[i][2] = Math.abs(cE22[i][2]-1);
								break;
							}
						}
						cE22[i][1] = 1.8f+GetYcDown(cE22[i][0],cE22[i][1]-1.5f,true,true,false,false,false);

					}
					//enemy 22 attack state
					else{
						// Attack runs through frames 5..11. The bullet fires at 10, which is 5
						// steps × 5 frames = 25 frames after starting, and the enemy returns to
						// walking at 11.
						cE22[i][4]++;
						if(cE22[i][4]==10){
							//fire bullet
							cE22[i][8]=1;
							if (cE22[i][2] == 0) {
								cE22[i][9] = cE22[i][0]-0.75f;
							} else cE22[i][9] = cE22[i][0]+0.75f;
							cE22[i][10] = cE22[i][1];
							// The bullet direction is latched in [11], so it keeps flying straight
							// after the enemy turns.
							cE22[i][11]=cE22[i][2];
						}
						else if(cE22[i][4]==11){
							cE22[i][4]=1;
						}
					}
				}
			}

			//inactive enemy: advance frames until 15
			else if(cE22[i][4]!=15){
				cE22[i][7]++;
				if(cE22[i][7]%2==0) {
					cE22[i][4]++;
				}
			}

			//update bullet
			if(cE22[i][8]==1){
				if(cE22[i][11]==0){
					cE22[i][9] -= 0.75f;
				}
				else{
					cE22[i][9] += 0.75f;
				}
				//check if bullet moved out of screen
				if(Math.abs(ppX-cE22[i][9])>2*ppXminmax){
					cE22[i][8]=0;
				}
			}
		}

	}
	//draws enemy 23, then updates it
	private void DrawE23(GL10 gl) {
		if(cE23==null) return;

		for (int i = 0; i < cE23.length; i++) {

			if(Math.abs(ppX-cE23[i][0])<2*ppXminmax) {
				// [14] marks an enemy 23 as visible. Hard mode re-shows hidden ones when they are
				// off-screen.
				if(cE23[i][14]==1) {
					gl.glPushMatrix();
					gl.glScalef(400f / 2000, 400f / 2000, 0);
					if (ppX <= ppXminmax) {
						gl.glTranslatef((ppXminmax - cE23[i][0]) / 2, (cE23[i][1] - 10) / 2, 0);
					} else if (ppX >= 280 - ppXminmax) {
						gl.glTranslatef(((280 - cE23[i][0]) - ppXminmax) / 2, (cE23[i][1] - 10) / 2, 0);
					} else
						gl.glTranslatef((ppX - cE23[i][0]) / 2, (cE23[i][1] - 10) / 2, 0);

					if(cE23[i][3]==1&&cE23[i][11]<=0) {
						gl.glRotatef(180f,0,0, 1f);
					}
					//rotate while falling
					else if(cE23[i][3]==1&&cE23[i][11]<8) {
						// [11] from 1 to 7 adds 22.5° per tick, for example 4 gives 270°.
						gl.glRotatef(22.5f*(cE23[i][11])+180f,0,0, 1f);
					}
					o_e23.draw(gl, (int) cE23[i][10]);
					gl.glPopMatrix();
				}
			}
			else{
				if(ishardgame) {
					if (cE23[i][14] == 0) {
						cE23[i][14] = 1;
						cE23[i][11] = 0;
					}
				}
			}
		}

		if(ppDead||ppLevelEnd||controller.game_pause) return;

		for (int i = 0; i < cE23.length; i++) {

			if(cE23[i][3]==0){

				cE23[i][11]++;

				//flapping animation
				if(cE23[i][11]==1){
					cE23[i][10]=7;
				}
				else if(cE23[i][11]==2){
					cE23[i][10]=6;
				}
				else if(cE23[i][11]==3){
					cE23[i][10]=5;
				}
				else if(cE23[i][11]==4){
					cE23[i][10]=4;
				}
				else if(cE23[i][11]==5){
					cE23[i][10]=3;
				}
				else{
					cE23[i][10]++;
					if(cE23[i][10]==8) {
						cE23[i][11] = 0;
					}
				}

				//move along the path selected by [2]
				cE23[i][9]+=cE23[i][12];

				if(cE23[i][2]==1){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9]));
				}
				else if(cE23[i][2]==2){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9]));
				}
				else if(cE23[i][2]==3){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]));
				}
				else if(cE23[i][2]==4){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]));
				}
				else if(cE23[i][2]==5){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]));
				}
				else if(cE23[i][2]==6){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9]));
				}
				else if(cE23[i][2]==7){
					cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
					cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]));
				}
			}
			else if(cE23[i][11]>-1){
				if(cE23[i][11]<100){
					cE23[i][10]++;
					cE23[i][11]++;

					//sink until the origin height is reached
					if(cE23[i][1]-0.5f>cE23[i][5]) {
						if(cE23[i][10]>8){
							cE23[i][10]=8;
						}

						cE23[i][1] -= 0.5f;
					}
					else {
						cE23[i][1] = cE23[i][5];
						if(cE23[i][10]>8){
							cE23[i][10]=8;
						}
						cE23[i][11]=100;
					}

				}
				else{

					cE23[i][11]++;

					if(cE23[i][11]==101){
						cE23[i][10]=7;
					}
					else if(cE23[i][11]==102){
						cE23[i][10]=6;
					}
					else if(cE23[i][11]==103){
						cE23[i][10]=5;
					}
					else if(cE23[i][11]==104){
						cE23[i][10]=4;
					}
					else if(cE23[i][11]==105){
						cE23[i][10]=3;
					}
					else{
						cE23[i][10]++;
						if(cE23[i][10]==8) {
							cE23[i][11] = 100;
						}
					}

					cE23[i][9]+=cE23[i][12];

					if(cE23[i][2]==2){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9]));
					}
					else if(cE23[i][2]==4){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]));
					}
					else if(cE23[i][2]==5){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.cos(cE23[i][9]/cE23[i][8]));
					}
					else if(cE23[i][2]==6){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.sin(cE23[i][9]/cE23[i][8]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.cos(cE23[i][9]));
					}
					else if(cE23[i][2]==7){
						cE23[i][0]=(float)(cE23[i][4]+cE23[i][6]*Math.cos(cE23[i][9]/cE23[i][8])*Math.sin(cE23[i][9]));
						cE23[i][1]=(float)(cE23[i][5]+cE23[i][7]*Math.sin(cE23[i][9])*Math.sin(cE23[i][9]/cE23[i][8]));
					}
				}

			}
			else{
				//start once the player is within trigger range
				if(Math.abs(ppX-cE23[i][0])<cE23[i][13]){
					cE23[i][10]++;
					cE23[i][11]++;
				}
			}
		}
	}
	
	
	
	
	private void DrawE24(GL10 gl){
		if(cE24 != null){
			for(int x = 0; x < cE24.length; x++){
				// Columns: 0,1 position; 2,3 centre; 4,5 amplitudes; 7 phase, stepped by 9; 8 path
				// type; 10 live; 11 facing; 12 shot timer; 13 shot frame; 14-16 hazard x, y and
				// direction.
				if(cE24[x][10]==1){ //live enemy
					if(ltype < 2){//view is along x-axis
						// Enemies are drawn only within twice the half-view width of the player.
						if(Math.abs(ppX-cE24[x][0]) < 2*ppXminmax){	//within render range
							
							
							//draw enemies
							gl.glPushMatrix();
							// Scaling by 0.225 and dividing offsets by 2.25 maps world units to
							// 0.1 GL units. For example, an offset of 22.5 becomes 2.25.
							gl.glScalef(0.225f, 0.225f, 0);
							if(ltype == 0){
								// The camera x is clamped to [ppXminmax, 280 - ppXminmax], so it
								// stops at both ends of a 280-wide level. Offsets are camera minus
								// object on x.
								if(ppX <= ppXminmax)
									gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
								else if(ppX >= 280f - ppXminmax){
									gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									
								}else
									gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
							}else{
								if(ppX <= ppXminmax){
									// The camera y is ppY + 2.75, clamped to [10, 30]. The limits
									// meet: 7.25 + 2.75 = 10 and 27.25 + 2.75 = 30.
									if(ppY <= 7.25f)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-30)/2.25f, 0);
									else
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
									
								}
								
								else if(ppX >= 280f - ppXminmax){
									
									if(ppY <= 7.25f)
										gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-30)/2.25f, 0);
									else
										gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								}
								
								else{
									if(ppY <= 7.25f)
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-30)/2.25f, 0);
									else
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								}
							}
							
							
							o_e24.draw(gl,0,(int)cE24[x][11]);
							gl.glPopMatrix();
							
							
							
							//hazard shooter
							if(cE24[x][13] > 0){
								
								gl.glPushMatrix();
								gl.glScalef(0.225f, 0.225f, 0);
								if(ltype == 0){
									if(ppX <= ppXminmax)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
									else if(ppX >= 280f - ppXminmax){
										gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10f)/2.25f, 0);
										
									}else
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
								}else{
									if(ppX <= ppXminmax){
										if(ppY <= 7.25f)
											gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
										else if(ppY >= 27.25f)
											gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-30)/2.25f, 0);
										else
											gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
										
									}
									
									else if(ppX >= 280f - ppXminmax){
										
										if(ppY <= 7.25f)
											gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10f)/2.25f, 0);
										else if(ppY >= 27.25f)
											gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-30)/2.25f, 0);
										else
											gl.glTranslatef((280f-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
									}
									
									else{
										if(ppY <= 7.25f)
											gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10f)/2.25f, 0);
										else if(ppY >= 27.25f)
											gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-30)/2.25f, 0);
										else
											gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
									}
								}
								
								
								//draw shooting frame
								if(cE24[x][13] == 6){
									// Shot frame 6 is drawn as frame 5, so the last frame holds
									// while the hazard flies.
									o_e24.draw(gl,5,(int)cE24[x][11]);
								}else{
									o_e24.draw(gl,(int)cE24[x][13],(int)cE24[x][11]);
								}
								gl.glPopMatrix();
							}
							
						} //end within render
					} else {//view is along y-axis
						if(Math.abs(ppY-cE24[x][1]) < 40f)
						{	//within render range
							
							
							//draw enemies
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							// Along y the level is 40 wide on x and 10..270 on y. The same
							// clamping applies, with 267.25 + 2.75 = 270.
							if(ppX <= ppXminmax){
								if(ppY <= 7.25f)
									gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-270)/2.25f, 0);
								else
									gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								
							}
							
							else if(ppX >= 40f - ppXminmax){
								
								if(ppY <= 7.25f)
									gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-270)/2.25f, 0);
								else
									gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
							}
							
							else{
								if(ppY <= 7.25f)
									gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-270)/2.25f, 0);
								else
									gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
							}
							
							
							o_e24.draw(gl,0,(int)cE24[x][11]);
							gl.glPopMatrix();
							
							
							
							//hazard shooter
							if(cE24[x][13] > 0){
								
								gl.glPushMatrix();
								gl.glScalef(0.225f, 0.225f, 0);
								if(ppX <= ppXminmax){
									if(ppY <= 7.25f)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-10)/2.25f, 0);
									else if(ppY >= 267.25f)
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-270)/2.25f, 0);
									else
										gl.glTranslatef((ppXminmax-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
									
								}
								
								else if(ppX >= 40f - ppXminmax){
									
									if(ppY <= 7.25f)
										gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-10)/2.25f, 0);
									else if(ppY >= 267.25f)
										gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-270)/2.25f, 0);
									else
										gl.glTranslatef((40-cE24[x][0]-ppXminmax)/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								}
								
								else{
									if(ppY <= 7.25f)
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-10)/2.25f, 0);
									else if(ppY >= 267.25f)
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-270)/2.25f, 0);
									else
										gl.glTranslatef((ppX-cE24[x][0])/2.25f, (cE24[x][1]-ppY-2.75f)/2.25f, 0);
								}
								
								
								
								//draw shooting frame
								if(cE24[x][13] == 6){
									o_e24.draw(gl,5,(int)cE24[x][11]);
								}else{
									o_e24.draw(gl,(int)cE24[x][13],(int)cE24[x][11]);
								}
								gl.glPopMatrix();
							}
							
						}//end within render
					}
				}else{
					
					
					if(ishardgame == true)
					{
						// In hard mode a dead enemy revives only once it is outside render range,
						// so it never reappears on screen.
						if( (ltype < 2 && Math.abs(ppX-cE24[x][0]) > 2*ppXminmax) || (ltype == 2 && Math.abs(ppY-cE24[x][1]) > 40f)){
							cE24[x][10] = 1;  //reset enemy 
							cE24[x][11] = 0;
							// Column 12 = -50 gives the revived enemy the same 50-tick cooldown
							// before it may shoot.
							cE24[x][12] = -50;
							cE24[x][13] = 0;
							cE24[x][14] = 0;
							cE24[x][15] = 0;
							cE24[x][16] = 0;
						}
					}
				}
				
				//hazard flying
				if(cE24[x][14] != 0){
					// A hazard is active only while column 14 is nonzero.
					if(ltype < 2){
						if(Math.abs(ppX-cE24[x][14]) < 2*ppXminmax){
							
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							if(ltype == 0){
								if(ppX <= ppXminmax)
									gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-10f)/2.25f, 0);
								else if(ppX >= 280f - ppXminmax){
									gl.glTranslatef((280f-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-10f)/2.25f, 0);
									
								}else
									gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-10f)/2.25f, 0);
							}else{
								if(ppX <= ppXminmax){
									if(ppY <= 7.25f)
										gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-30)/2.25f, 0);
									else
										gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
									
								}
								
								else if(ppX >= 280f - ppXminmax){
									
									if(ppY <= 7.25f)
										gl.glTranslatef((280f-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((280f-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-30)/2.25f, 0);
									else
										gl.glTranslatef((280f-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
								}
								
								else{
									if(ppY <= 7.25f)
										gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-10f)/2.25f, 0);
									else if(ppY >= 27.25f)
										gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-30)/2.25f, 0);
									else
										gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
								}
							}
							
							
							//draw hazard
							o_e24.draw(gl,6,(int)cE24[x][16]);
							
							gl.glPopMatrix();
						}else{
							// A hazard out of render range is dropped, and column 12 = -50 gives a
							// 50-tick cooldown before the enemy may shoot again.
							cE24[x][12] = -50;
							cE24[x][13] = 0;
							cE24[x][14] = 0;
							cE24[x][15] = 0;
							cE24[x][16] = 0;
						}
					}
					else{
						// The hazard moves only in x, so it also leaves the range sideways, as in
						// the levels above.
						if(Math.abs(ppY-cE24[x][15]) < 40f && Math.abs(ppX-cE24[x][14]) < 2*ppXminmax){
							
							gl.glPushMatrix();
							gl.glScalef(0.225f, 0.225f, 0);
							if(ppX <= ppXminmax){
								if(ppY <= 7.25f)
									gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-270)/2.25f, 0);
								else
									gl.glTranslatef((ppXminmax-cE24[x][14])/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
								
							}
							
							else if(ppX >= 40f - ppXminmax){
								
								if(ppY <= 7.25f)
									gl.glTranslatef((40-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((40-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-270)/2.25f, 0);
								else
									gl.glTranslatef((40-cE24[x][14]-ppXminmax)/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
							}
							
							else{
								if(ppY <= 7.25f)
									gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-10)/2.25f, 0);
								else if(ppY >= 267.25f)
									gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-270)/2.25f, 0);
								else
									gl.glTranslatef((ppX-cE24[x][14])/2.25f, (cE24[x][15]-ppY-2.75f)/2.25f, 0);
							}
							
							
							//draw hazard
							o_e24.draw(gl,6,(int)cE24[x][16]);
							
							gl.glPopMatrix();
						}else{
							cE24[x][12] = -50;
							cE24[x][13] = 0;
							cE24[x][14] = 0;
							cE24[x][15] = 0;
							cE24[x][16] = 0;
						}
					}
				}
			}
			
			
			
			//LOGIC	
			if(ppDead == false &&  ppLevelEnd == false && controller.game_pause == false){
				for(int y = 0; y < cE24.length; y++){
					//enemy logic
					if(cE24[y][10]==1){
						
						cE24[y][7] += cE24[y][9];
						if(cE24[y][8] == 1){
							// Column 6 divides the phase for x, so it must be nonzero. With 6 = 2,
							// x completes one swing for every two swings of y.
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.cos(cE24[y][7] / cE24[y][6]));
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.sin(cE24[y][7]) );
						}else if(cE24[y][8] == 2){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.sin(cE24[y][7] / cE24[y][6]));
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.cos(cE24[y][7]) );
						}else if(cE24[y][8] == 3){		
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.cos(cE24[y][7] / cE24[y][6]) *Math.sin(cE24[y][7]) );
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.cos(cE24[y][7]) * Math.cos(cE24[y][7] / cE24[y][6]) );
						}else if(cE24[y][8] == 4){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.cos(cE24[y][7] / cE24[y][6]) * Math.sin(cE24[y][7]) );
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.sin(cE24[y][7]) * Math.sin(cE24[y][7] / cE24[y][6]) );
						}else if(cE24[y][8] == 5){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.sin(cE24[y][7] / cE24[y][6]) * Math.sin(cE24[y][7]) );
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.sin(cE24[y][7]) * Math.cos(cE24[y][7] / cE24[y][6]) );
						}else if(cE24[y][8] == 6){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.sin(cE24[y][7] / cE24[y][6]));
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.cos(cE24[y][7]) );
						} else if(cE24[y][8] == 7){
							cE24[y][0] = (float) (cE24[y][2] + cE24[y][4]*Math.cos(cE24[y][7] / cE24[y][6]) * Math.sin(cE24[y][7]) );
							cE24[y][1] = (float) (cE24[y][3] + cE24[y][5]*Math.sin(cE24[y][7]) * Math.sin(cE24[y][7] / cE24[y][6]) );
						}
						
						
						// Facing changes only while not shooting, with a 1-unit dead zone, so an
						// enemy directly above or below the player does not flip every tick.
						if(ppX < cE24[y][0]-1 && cE24[y][13] == 0f)
							cE24[y][11] = 0f;
						else if(ppX > cE24[y][0]+1 && cE24[y][13] == 0f)
							cE24[y][11] = 1f;
						//shoot logic
						if(cE24[y][12] == 0 ){// initial
							// Needs the player within ppXminmax-3 horizontally and 3 vertically,
							// then a 3 in 8 chance (nextInt(8) gives 0..7, and 0, 1 and 2 pass) on
							// each tick.
							if( 	(Math.abs(ppX-cE24[y][0]) < ppXminmax-3) && (Math.abs(ppY-cE24[y][1]) < 3)	//if player is within shooting range
									&& rnd.nextInt(8) < 3) { //shoot chance
								cE24[y][12]++;
								cE24[y][13] = 1;
							}
						}
						else if(cE24[y][12] > 0){
							if(cE24[y][13] > 0 && cE24[y][13] < 5){
								cE24[y][12]++;
								// Column 12 is 1 when the shot starts, so frame 13 steps up at 12
								// = 3, 6, 9 and 12; frame 5 is reached on the eleventh tick after
								// the trigger.
								if(cE24[y][12] % 3 == 0)
									cE24[y][13]++;
								// On frame 5 the hazard is launched from the enemy's current
								// position, heading the way the enemy faces.
								if(cE24[y][13] == 5){
									cE24[y][14] = cE24[y][0];
									cE24[y][15] = cE24[y][1];
									cE24[y][16] = cE24[y][11];
								}
							}
						}else{
							// Negative column 12 is the cooldown; it counts up to 0, where the
							// enemy may try to shoot again.
							cE24[y][12]++;
						}
					}
					
					// This runs for every row, live or not, so a launched hazard keeps flying
					// after its enemy dies. Frame 5 lasts one tick and becomes 6, which the draw
					// code shows as frame 5.
					if(cE24[y][13] == 5)
						cE24[y][13]++;
					else if(cE24[y][14] != 0){
						//hazard flying
						cE24[y][12]++;
						// Column 12 keeps counting after this, so the enemy cannot shoot again
						// until its hazard leaves render range and the reset puts 12 back at -50.
						if(cE24[y][12] > 40)
							cE24[y][13] = 0;
						// Column 16 holds the enemy's facing at launch. A value of 0 moves the
						// hazard left and 1 moves it right, by 0.5 units per tick.
						if(cE24[y][16] == 0) //left
							cE24[y][14] -= 0.5f;
						else //right
							cE24[y][14] += 0.5f;
					}
				}
				
			}
		}
	}

    /**
     * Draws every alive enemy near the player, may revive dead ones in hard games, then advances
     * movement unless the game is halted. Nothing happens when cE25 is null.
     */
    private void DrawE25(GL10 gl)
    {
        // draw and move
        if (cE25!=null)
        {
         for (int i=0; i<cE25.length; i++)   
         {
          if (cE25[i][5]==1)
          {
           if (ltype<2)
           {
           // Only enemies within twice ppXminmax of the player are drawn. Revival below uses the
           // same range inverted, so an enemy only reappears out of view.
           if (Math.abs(ppX-cE25[i][0])<ppXminmax*2)
           {
            // Each enemy's scale and translate must be undone by the matching pop, or transforms
            // would pile up across enemies.
            gl.glPushMatrix();
            // 0.07 * 2.5 gives a scale of 0.175. A z scale of 0 flattens the sprite.
            float eScale_x=0.0700f*2.5f;// x 2.5
            float eScale_y=0.0700f*2.5f;// x 2.5
            gl.glScalef(eScale_x, eScale_y,0.0f);
            if (ltype==0)
             {
              //dx
              if (ppX<=ppXminmax)
              {
               gl.glTranslatef((ppXminmax-cE25[i][0])/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);
              } else if (ppX>=280.0f-ppXminmax)
              {
               gl.glTranslatef((280.0f-cE25[i][0]-ppXminmax)/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);
              } else
              {
               gl.glTranslatef((ppX-cE25[i][0])/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);
              }   
             } else
             {
              //dy
              if (ppX<=ppXminmax)
              {
               // Camera y is clamped to 10..30. ppY + 2.75 equals 10 at ppY 7.25 and 30 at ppY
               // 27.25, so the three branches meet without a jump.
               if (ppY<=7.25f)
               {//player0
               gl.glTranslatef((ppXminmax-cE25[i][0])/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);   
               } else if (ppY>=27.25f)
               {//player1
               gl.glTranslatef((ppXminmax-cE25[i][0])/1.75f,(cE25[i][1]-30.0f)/1.75f, 0.0f);
               } else
              {
               gl.glTranslatef((ppXminmax-cE25[i][0])/1.75f,(cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);   
              }  
             } else if (ppX>=280.0f-ppXminmax)
             {
             if (ppY<=7.25f)
               {//player0
               gl.glTranslatef((280.0f-cE25[i][0]-ppXminmax)/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);   
               } else if (ppY>=27.25f)
               {//player1
               gl.glTranslatef((280.0f-cE25[i][0]-ppXminmax)/1.75f,(cE25[i][1]-30.0f)/1.75f, 0.0f);
               } else
              {
               gl.glTranslatef((280.0f-cE25[i][0]-ppXminmax)/1.75f,(cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);   
              }    
             } else
             {
              //dy
              if (ppY<=7.25f)
              {//player0
               gl.glTranslatef((ppX-cE25[i][0])/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);   
              } else if (ppY>=27.25f)
              {//player1
               gl.glTranslatef((ppX-cE25[i][0])/1.75f,(cE25[i][1]-30.0f)/1.75f, 0.0f);
              } else
              {
               gl.glTranslatef((ppX-cE25[i][0])/1.75f,(cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);   
              } 
             }//dy  
             }
            o_e25.draw(gl,(int)cE25[i][4],(int)cE25[i][2]);
            gl.glPopMatrix();
           } //close enemy instance by player0.x 
          } else
          {
           //in tower mode, enemy instance by player0.y
           if (Math.abs(ppY-cE25[i][1])<40.0f)
           {
            gl.glPushMatrix();
            float eScale_x=0.0700f*2.5f;// x 2.5
            float eScale_y=0.0700f*2.5f;// x 2.5
            gl.glScalef(eScale_x, eScale_y,0.0f);
            //dx
            if (ppX<=ppXminmax)
              {
               if (ppY<=7.25f)
               {//player0
               gl.glTranslatef((ppXminmax-cE25[i][0])/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);   
               } else if (ppY>=267.25f)
               {//player1
               gl.glTranslatef((ppXminmax-cE25[i][0])/1.75f,(cE25[i][1]-270.0f)/1.75f, 0.0f);
               } else
              {
               gl.glTranslatef((ppXminmax-cE25[i][0])/1.75f,(cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);   
              }  
             } else if (ppX>=40.0f-ppXminmax)
             {
             if (ppY<=7.25f)
               {//player0
               gl.glTranslatef((40.0f-cE25[i][0]-ppXminmax)/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);   
               } else if (ppY>=267.25f)
               {//player1
               gl.glTranslatef((40.0f-cE25[i][0]-ppXminmax)/1.75f,(cE25[i][1]-270.0f)/1.75f, 0.0f);
               } else
              {
               gl.glTranslatef((40.0f-cE25[i][0]-ppXminmax)/1.75f,(cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);   
              }    
             } else
             {
              //dy
              if (ppY<=7.25f)
              {//player0
               gl.glTranslatef((ppX-cE25[i][0])/1.75f,(cE25[i][1]-10.0f)/1.75f, 0.0f);   
              } else if (ppY>=267.25f)
              {//player1
               gl.glTranslatef((ppX-cE25[i][0])/1.75f,(cE25[i][1]-270.0f)/1.75f, 0.0f);
              } else
              {
               gl.glTranslatef((ppX-cE25[i][0])/1.75f,(cE25[i][1]-ppY-2.75f)/1.75f, 0.0f);   
              } 
             }//dy  
            o_e25.draw(gl,(int)cE25[i][4],(int)cE25[i][2]);
            gl.glPopMatrix();
           } //end of enemy instance by player0.y
          } // end of in tower mode, enemy instance by player0.y
          }//end of if  enemy is alive
          else
          {
           //активация, если поблизости нет живых
           if ((ishardgame)&&((ltype<2 && Math.abs(ppX-cE25[i][0])>ppXminmax*2) || (ltype==2 && Math.abs(ppY-cE25[i][1])>40.0f)))
           {
            Btemp0=true; 
            for (int j=0; j<cE25.length; j++)
            {
             // Revival is blocked if any other alive enemy lies within 2 units on both x and y.
             if ((j!=i) && (cE25[j][5]==1) && (Math.abs(cE25[i][0]-cE25[j][0])<2.0f) && (Math.abs(cE25[i][1]-cE25[j][1])<2.0f))
             { //есть живой поблизости
              Btemp0=false; 
              break;
             }              
            }
            if (Btemp0)//активация
            {
             // Revives in place with time and frame reset, keeping x and direction.
             cE25[i][5]=1; 
             cE25[i][3]=0; 
             cE25[i][4]=0; 
            }
           }              
          }          
         } //end of for 
        // Movement stops while the player is dead, the level has ended, or the game is paused.
        // Drawing and revival above still run.
        if (ppDead || ppLevelEnd || controller.game_pause)
        {
         return;
        }
        for (int i=0; i<cE25.length; i++)
        {//0-x, 1-y, 2-direction, 3-time, 4-frame, 5-alive, 6-min x, 7-max x
         cE25[i][3]+=1.0f;
         
         // Logic runs on every second call. Time counts 1, then 2, then resets to 0.
         if (cE25[i][3]==2.0f)
         {
         cE25[i][3]=0;
         if (cE25[i][4]==0)
         {
         // While idle on frame 0, there is a 1 in 8 chance to turn in place instead of stepping.
         if (rnd.nextInt(8)==0)
         {//turn around at same pos
          // abs(d - 1) swaps direction 0 and 1.
          cE25[i][2]=Math.abs(cE25[i][2]-1.0f);
         } else
         {//move
                  if (cE25[i][2]==0)
                  {
                   cE25[i][0]-=e25_speed_step;  
                  } else
                  {
                   cE25[i][0]+=e25_speed_step;  
                  }
                  // Starting a step moves the frame from 0 to 1, which begins the walk and attack
                  // cycle.
                  cE25[i][4]+=1.0f;
                  //bounds collision
                  if ((cE25[i][0]<cE25[i][6])||(cE25[i][0]>cE25[i][7]))
                  {
                   //rollback
                  if (cE25[i][2]==0)
                   {
                   cE25[i][0]+=e25_speed_step;  
                  } else
                  {
                   cE25[i][0]-=e25_speed_step;  
                  }
                   // Leaving the row's min/max x range undoes the step and frame, so the enemy
                   // stays idle and tries again on the next tick.
                   cE25[i][4]-=1.0f;
                  }
                  //Collision=E25
                  else
                  {
                   for (int j=0; j<cE25.length; j++)
                   {
                    if ((j!=i) && (cE25[j][5]==1) && (Math.abs(cE25[i][0]-cE25[j][0])<2.0f) && (Math.abs(cE25[i][1]-cE25[j][1])<2.0f))
                    {
                     //rollback
                     if (cE25[i][2]==0)
                     {
                      cE25[i][0]+=e25_speed_step;  
                     } else
                     {
                      cE25[i][0]-=e25_speed_step;  
                     }
                     cE25[i][4]-=1.0f;
                     // When blocked by another enemy, the step is undone and the enemy turns
                     // around.
                     cE25[i][2]=Math.abs(cE25[i][2]-1.0f);
                     break;
                    }
                   }
                  }                
                  //y
                  cE25[i][1]=this.GetYcDown(cE25[i][0],cE25[i][1],true,true,false,false,false)+1.5f;
         }//end of move
         } else 
         {
         // Frames 1 to 5 only advance. Frame 6 also steps, then picks the next frame.
         if (cE25[i][4]==6.0f) //attack frame
         {
          //step while attack
          if (cE25[i][2]==0)
          {
           cE25[i][0]-=e25_speed_step;  
          } else
          {
           cE25[i][0]+=e25_speed_step;  
          }   
         //check if it is time to explode
         if (rnd.nextInt(8)>1)
         {
          //counter reload
          cE25[i][4]-=5.0f;
         } else
         {
          //explode
          cE25[i][4]-=6.0f;
         }
         //bounds collision
         if ((cE25[i][0]<cE25[i][6])||(cE25[i][0]>cE25[i][7]))
         {
          //rollback
          if (cE25[i][2]==0)
          {
           cE25[i][0]+=e25_speed_step;  
          } else
          {
           cE25[i][0]-=e25_speed_step;  
          }
         // After a blocked step, a repeating cycle (frame 1) drops back to idle 0.
         if (cE25[i][4]==1.0f)
             {
              cE25[i][4]-=1.0f;
             }
          }else
          {//collision=cE25
            for (int j=0; j<cE25.length; j++)
            {
             if ((j!=i) && (cE25[j][5]==1) && (Math.abs(cE25[i][0]-cE25[j][0])<2.0f) && (Math.abs(cE25[i][1]-cE25[j][1])<2.0f))
             {
                  //rollback
                  if (cE25[i][2]==0)
                   {
                    cE25[i][0]+=e25_speed_step;  
                   } else
                   {
                    cE25[i][0]-=e25_speed_step;  
                   }
                   if (cE25[i][4]==1.0f)
                   {
                    cE25[i][4]-=1.0f;
                   }
                   cE25[i][2]=Math.abs(cE25[i][2]-1.0f);
                   break;
             }
            }
          }
          //y
          cE25[i][1]=this.GetYcDown(cE25[i][0],cE25[i][1],true,true,false,false,false)+1.5f; 
         } else
         {
          if (cE25[i][2]==0)
                  {
                   cE25[i][0]-=e25_speed_step;  
                  } else
                  {
                   cE25[i][0]+=e25_speed_step;  
                  }
          cE25[i][4]+=1.0f;
          //bounds collision
          if ((cE25[i][0]<cE25[i][6])||(cE25[i][0]>cE25[i][7]))
          {
           //rollback
                  if (cE25[i][2]==0)
                   {
                   cE25[i][0]+=e25_speed_step;  
                  } else
                  {
                   cE25[i][0]-=e25_speed_step;  
                  }
                   // Hitting a bound mid-cycle drops straight to idle.
                   cE25[i][4]=0.0f;       
          }
                  else
                  {
                  for (int j=0; j<cE25.length; j++)
                   {
                    if ((j!=i) && (cE25[j][5]==1) && (Math.abs(cE25[i][0]-cE25[j][0])<2.0f) && (Math.abs(cE25[i][1]-cE25[j][1])<2.0f))
                    {
                     //rollback
                     if (cE25[i][2]==0)
                     {
                      cE25[i][0]+=e25_speed_step;  
                     } else
                     {
                      cE25[i][0]-=e25_speed_step;  
                     }
                     //attack
                     cE25[i][4]=0.0f;
                     cE25[i][2]=Math.abs(cE25[i][2]-1.0f);
                     break;
                    }
                   }
                  }
          
          //y
          cE25[i][1]=this.GetYcDown(cE25[i][0],cE25[i][1],true,true,false,false,false)+1.5f; 
         }            
         }
                  // Keeps the frame at 0 or above after the subtractions.
                  if (cE25[i][4]<0)
                  {
                   cE25[i][4]=0;
                  }
         }//end of time;
        } //end of for
       }//end of null
    }//end of DrawE25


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

						// A non-zero column 14 is both a frame counter and the frame index drawn here.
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
				// Column 8 picks the curve around the centre. A pattern outside 1..7 leaves the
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
							// Column 14 restarts at 11, so the count above runs 9 frames (12
							// through 20) before it clears.
							cE26[i][14]=11;
							activity.gamesound.PlayEexplosion();
						}
					}
				}

			}
		}

	}


	/**
	 * Handles the fire request and draws, culls and advances shots. A shot row holds x [0], y [1],
	 * direction [2] (1.0 = right) and animation frame [3].
	 */
	private void DrawShots(GL10 gl) {		

		if (controller.shot) {
			// The request is cleared even when firing is blocked, so a press while dead, frozen or
			// at level end is dropped, not queued.
			controller.shot = false;
			if(!ppDead && !ppFungo && !ppLevelEnd && !ppIce)
				if(nshot > 0 && cShots.length < max_shots) {
					activity.gamesound.PlayPPshot();
					nshot--;
					if(direction)
						w_u.ShotAdd(this, ppX + 0.75f + 0.5f, ppY - 0.6f, direction);
					else
						w_u.ShotAdd(this, ppX - 0.75f - 0.5f, ppY - 0.6f, direction);
				}
				else if(tempe > 0 && cShots.length < max_shots) {
					// When regular ammo is out, one reserve unit refills nshot to 9 and fires at
					// once.
					tempe--;
					activity.gamesound.PlayPPshot();
					nshot = 9;
					if(direction)
						w_u.ShotAdd(this, ppX + 0.75f + 0.5f, ppY - 0.6f, direction);				
					else
						w_u.ShotAdd(this, ppX - 0.75f - 0.5f, ppY - 0.6f, direction);

				}					
		}
		for(int i = 0; i<cShots.length; i++){                    	
			// Scale 0.05 with coordinates doubled gives the same 0.1 world scale as fruits.
			// Example: ppX 50, shot x 10 gives (50 - 10) * 2 * 0.05 = 4.0.
			gl.glPushMatrix();
			gl.glScalef(0.05f, 0.05f, 0.0f);
			if(ltype == 0) {
				// The camera stops at the level edges: left when ppX <= ppXminmax, right at 280 -
				// ppXminmax. Otherwise it follows the player.
				if(ppX <= ppXminmax)
					gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
				else if(ppX >= 280 - ppXminmax)
					gl.glTranslatef((280 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 - 20, 0.0f);
				else
					gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
			}
			else if(ltype == 1){
				// Below ppY 7.25 and above 27.25 the camera is pinned vertically. Between them it
				// follows ppY + 2.75, which meets both ends (7.25 + 2.75 = 10, 27.25 + 2.75 = 30).
				if(ppY <= 7.25f)
					if(ppX <= ppXminmax)
						gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
					else if(ppX >= 280 - ppXminmax)
						gl.glTranslatef((280 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 - 20, 0.0f);
					else
						gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
				else
					if(ppY >= 27.25f)
						if(ppX <= ppXminmax)
							gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 -60f, 0.0f);
						else if(ppX >= 280 - ppXminmax)
							gl.glTranslatef((280 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 -60f, 0.0f);
						else
							gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 -60f, 0.0f);
					else
						if(ppX <= ppXminmax)
							gl.glTranslatef((ppXminmax - cShots[i][0])*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
						else if(ppX >= 280 - ppXminmax)
							gl.glTranslatef((280 - cShots[i][0] - ppXminmax)*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
						else
							gl.glTranslatef((ppX - cShots[i][0])*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
			}
			else if(ltype == 2){
				// Level type 2 is 40 units wide, with the top pin at 267.25.
				if(ppY <= 7.25f)
					if(ppX <= ppXminmax)
						gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
					else if(ppX >= 40 - ppXminmax)
						gl.glTranslatef((40 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 - 20, 0.0f);
					else
						gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 - 20, 0.0f);
				else
					if(ppY >= 267.25f)
						if(ppX <= ppXminmax)
							gl.glTranslatef((ppXminmax - cShots[i][0])*2, cShots[i][1]*2 -540f, 0.0f);
						else if(ppX >= 40 - ppXminmax)
							gl.glTranslatef((40 - cShots[i][0] - ppXminmax)*2, cShots[i][1]*2 -540f, 0.0f);
						else
							gl.glTranslatef((ppX - cShots[i][0])*2, cShots[i][1]*2 -540f, 0.0f);
					else
						if(ppX <= ppXminmax)
							gl.glTranslatef((ppXminmax - cShots[i][0])*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
						else if(ppX >= 40 - ppXminmax)
							gl.glTranslatef((40 - cShots[i][0] - ppXminmax)*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
						else
							gl.glTranslatef((ppX - cShots[i][0])*2, ((cShots[i][1]-ppY-2.75f)*2), 0.0f);
			}
			w_o.draw(gl, (int)cShots[i][3]);
			gl.glPopMatrix();
		}

		if(!ppDead && !ppLevelEnd && !controller.game_pause) {
			if(cE11 != null)
				for(int j = 0; j<cE11.length; j++) {
					for(int i = 0; i<cShots.length; i++) {
						// a hit pushes the enemy along the shot's direction and rolls it
						if(Math.abs(cShots[i][1] - cE11[j][1]) <= 1.0f && Math.abs(cShots[i][0] - cE11[j][0]) <= 1.5f) { 
							if(cShots[i][2] == 1.0f) {
								cE11[j][0] += 0.05;
								cE11[j][4] += 22.5f;
								if(cE11[j][4] > 360.0f)
									cE11[j][4] -= 360.0f;
							}
							else {
								cE11[j][0] -= 0.05;
								cE11[j][4] -= 22.5f;
								if(cE11[j][4] < 0.0f)
									cE11[j][4] += 360.0f;
							}
							// After the push the enemy falls 0.3 per hit until within 0.3 of the
							// ground, then snaps to ground + 1.0.
							float groundY = GetYcDown(cE11[j][0], cE11[j][1], true, true, false, false, false);
							if(cE11[j][1] - 1.0f - groundY > 0.3f)
								cE11[j][1] -= 0.3f;
							else
								cE11[j][1] = groundY + 1.0f;
						}	 
					}
				}			


			// Iterates backwards so removing index i does not skip the next shot. A shot is
			// removed once it is more than 1 unit outside the visible span, ppXminmax * 2 wide.
			for(int i = cShots.length - 1; i>=0; i--)	{		
				if(ppX <= ppXminmax)
					if(cShots[i][0] < -1.0f || cShots[i][0] > ppXminmax*2+1.0f)
						w_u.ShotRemoveAt(this, i);
					else {}
				else if(ppX >= 280 - ppXminmax && ltype != 2) 
					if(cShots[i][0] < 280 - ppXminmax*2 - 1.0f || cShots[i][0] > 281.0f)
						w_u.ShotRemoveAt(this, i);
					else{}
				else if(ppX >= 40 - ppXminmax && ltype == 2) 
					if(cShots[i][0] < 40 - ppXminmax*2 - 1.0f || cShots[i][0] > 41.0f)
						w_u.ShotRemoveAt(this, i);
					else{}
				else
					if(Math.abs(ppX - cShots[i][0]) > ppXminmax + 2.0f + 1.0f)
						w_u.ShotRemoveAt(this, i);
			}

			// move shots and cycle their animation frames (17..24)
			for(int y = 0; y<cShots.length; y++)
				if(cShots[y][2] == 1.0f) {
					cShots[y][0] += shot_speed;
					cShots[y][3] += 1;
					if(cShots[y][3] == 25)
						cShots[y][3] = 17;
				}
				else {
					cShots[y][0] -= shot_speed;
					cShots[y][3] -= 1;
					if(cShots[y][3] == 16)
						cShots[y][3] = 24;
				}
		}
	}   


	/**
	 * Fruit row: state [4], where 0 is appearing, 1 is waiting and 2 is rising away. [5], [2] and
	 * [6] are the frames drawn for each state.
	 */
	private void DrawFruits(GL10 gl) {

		for(int i = 0; i<cFruits.length; i++){                    	
			gl.glPushMatrix();
			gl.glScalef(0.1f, 0.1f, 0.0f);
			if(ltype == 0) {
				if(ppX <= ppXminmax)
					gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
				else if(ppX >= 280 - ppXminmax)
					gl.glTranslatef(280 - cFruits[i][0] - ppXminmax, cFruits[i][1] - 10, 0.0f);
				else
					gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
			}
			else if(ltype == 1){
				if(ppY <= 7.25f)
					if(ppX <= ppXminmax)
						gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
					else if(ppX >= 280 - ppXminmax)
						gl.glTranslatef(280 - cFruits[i][0] - ppXminmax, cFruits[i][1] - 10, 0.0f);
					else
						gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
				else
					if(ppY >= 27.25f)
						if(ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] -30f, 0.0f);
						else if(ppX >= 280 - ppXminmax)
							gl.glTranslatef(280 - cFruits[i][0] - ppXminmax, cFruits[i][1] -30f, 0.0f);
						else
							gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] -30f, 0.0f);
					else
						if(ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1]-ppY-2.75f, 0.0f);
						else if(ppX >= 280 - ppXminmax)
							gl.glTranslatef(280 - cFruits[i][0] - ppXminmax, cFruits[i][1]-ppY-2.75f, 0.0f);
						else
							gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] -ppY-2.75f, 0.0f);
			}
			else if(ltype == 2){
				if(ppY <= 7.25f)
					if(ppX <= ppXminmax)
						gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
					else if(ppX >= 40 - ppXminmax)
						gl.glTranslatef(40 - cFruits[i][0] - ppXminmax, cFruits[i][1] - 10, 0.0f);
					else
						gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] - 10, 0.0f);
				else
					if(ppY >= 267.25f)
						if(ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1] -540f, 0.0f);
						else if(ppX >= 40 - ppXminmax)
							gl.glTranslatef(40 - cFruits[i][0] - ppXminmax, cFruits[i][1] -540f, 0.0f);
						else
							gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] -540f, 0.0f);
					else
						if(ppX <= ppXminmax)
							gl.glTranslatef(ppXminmax - cFruits[i][0], cFruits[i][1]-ppY-2.75f, 0.0f);
						else if(ppX >= 40 - ppXminmax)
							gl.glTranslatef(40 - cFruits[i][0] - ppXminmax, cFruits[i][1]-ppY-2.75f, 0.0f);
						else
							gl.glTranslatef(ppX - cFruits[i][0], cFruits[i][1] -ppY-2.75f, 0.0f);
			}
			if(cFruits[i][4] == 0)
				o_fruit.draw(gl, (int)cFruits[i][5]);	
			else if(cFruits[i][4] == 1)
				o_fruit.draw(gl, (int)cFruits[i][2]);
			else
				o_fruit.draw(gl, (int)cFruits[i][6]);
			gl.glPopMatrix();
		}

		if(!ppDead && !ppLevelEnd && !controller.game_pause) {				
			if(!controller.game_pause)
				for(int i = cFruits.length - 1; i>=0; i--)	{
					if(cFruits[i][4] == 0) {
						cFruits[i][5] += 1;
						if(cFruits[i][5] == 23) 
							cFruits[i][4] = 1;
					}
					else if(cFruits[i][4] == 1) {
						// [8] must start above zero, or the fruit never reaches 0 and is never
						// removed.
						cFruits[i][8] -= 1;
						if(cFruits[i][8] == 0) 
							w_u.FruitRemoveAt(this, i);
					}
					else if(cFruits[i][4] == 2) {
						cFruits[i][7] += 1;
						// A rising fruit climbs 0.1 per frame and is removed after 31 frames.
						cFruits[i][1] += 0.1f;
						if(cFruits[i][7] > 30) 
							w_u.FruitRemoveAt(this, i);
					}
				}
		}
	}

	/**
	 * Moves platforms back and forth. [4] == 0 moves edges [0]/[2] horizontally, otherwise [1]/[3]
	 * vertically. [8] is the step and [5] the direction. An overshooting step past [6] or [7] is
	 * undone before reversing, so the platform never rests outside its bounds.
	 */
	private void SetcDownMov() {
		if(cDownMovHV != null) {
			if(!controller.game_pause && !ppLevelEnd && !ppDead) 
				for(int i = 0; i<cDownMovHV.length; i++) {
					if(cDownMovHV[i][4] == 0) {
						if(cDownMovHV[i][5] == 0) {
							cDownMovHV[i][0] -= cDownMovHV[i][8];
							cDownMovHV[i][2] -= cDownMovHV[i][8];
							if(cDownMovHV[i][0] < cDownMovHV[i][6]) {
								cDownMovHV[i][0] += cDownMovHV[i][8];
								cDownMovHV[i][2] += cDownMovHV[i][8];
								cDownMovHV[i][5] = 1;
							}
						}
						else {
							cDownMovHV[i][0] += cDownMovHV[i][8];
							cDownMovHV[i][2] += cDownMovHV[i][8];
							if(cDownMovHV[i][2] > cDownMovHV[i][7]) {
								cDownMovHV[i][0] -= cDownMovHV[i][8];
								cDownMovHV[i][2] -= cDownMovHV[i][8];
								cDownMovHV[i][5] = 0;
							}
						}
					}
					else {
						if(cDownMovHV[i][5] == 0) {
							cDownMovHV[i][1] -= cDownMovHV[i][8];
							cDownMovHV[i][3] -= cDownMovHV[i][8];
							if(cDownMovHV[i][1] < cDownMovHV[i][6]) {
								cDownMovHV[i][1] += cDownMovHV[i][8];
								cDownMovHV[i][3] += cDownMovHV[i][8];
								cDownMovHV[i][5] = 1;
							}
						}
						else {
							cDownMovHV[i][1] += cDownMovHV[i][8];
							cDownMovHV[i][3] += cDownMovHV[i][8];
							if(cDownMovHV[i][3] > cDownMovHV[i][7]) {
								cDownMovHV[i][1] -= cDownMovHV[i][8];
								cDownMovHV[i][3] -= cDownMovHV[i][8];
								cDownMovHV[i][5] = 0;
							}
						}
					}

				}	
		}
	}

	private void SetcGoDown(){
		if(cGoDown != null) {
			if(!controller.game_pause && !ppLevelEnd && !ppDead) 
				for(int i = 0; i<cGoDown.length; i++) {
					// The player stands on the platform when feet (ppY - 1.75) are within 0.005 of
					// its top [2]. The platform sinks by [6] with no lower limit, otherwise it
					// rises by [7] up to [3].
					if(ppX >= cGoDown[i][0] && ppX <= cGoDown[i][1] && Math.abs(ppY - 1.75f - cGoDown[i][2]) < 0.005f)
						cGoDown[i][2] -= cGoDown[i][6];
					else {
						cGoDown[i][2] += cGoDown[i][7];
						if(cGoDown[i][2] > cGoDown[i][3])
							cGoDown[i][2] = cGoDown[i][3];
					}
				}	
		}
	}

    /**
     * Runs once per frame. The branches are exclusive in this order: dead, then fungo/ice (skipped
     * while paused), then level end, then normal play. When paused with no level end, nothing
     * moves.
     */
    private void SetPP() {
        if (ppDead) {
            ppDeadTouchTimeCount = 0;
            // The death sound restarts only when it is not already playing. deadFramesC stops
            // counting once game_over is set.
            if (lives == 0) {
                game_over = true;
            } else if (activity.gamesound.ID_pp_died_playing == 0) {
                activity.gamesound.PlayPPdied();
            }
            // ipp 16 is held for the whole death.
            if (!game_over) deadFramesC++;
            ipp = 16;
        } else if ((ppFungo || ppIce) && !controller.game_pause) {
            if (ppFungo) {
                fungoFramesC++;
                if (ipp < 17) {
                    ipp = 17;
                } else if (fungoFramesC % 2 == 0) {
                    if (ipp < 19) {
                        ipp++;
                    } else if (ipp == 19) {
                        ipp = 17;
                    }
                }
                // On expiry the speed, arc time and frame are reset, and the facing is taken from
                // whatever direction is held at that moment.
                if (fungoFramesC == fungoFrames) {
                    falling = false;
                    ppXspeed = 0;
                    time = 0;
                    fungoFramesC = 0;
                    ppFungo = false;
                    ipp = 0;
                    if (controller.leftR) direction = true;
                    if (controller.leftL) direction = false;
                }
            }
            if (ppIce) {
                ipp = 0;
                ppIceCount++;
                if (ppInIce) {
                    // Inside ice, ppIceIndex rises one step every 6 frames up to 54. Outside, it
                    // falls one step every 3 frames. When it drops below 49 it is clamped to 49
                    // and ppIce ends. Going from 54 to ending takes 18 frames.
                    if (ppIceCount > 5) {
                        ppIceIndex++;
                        ppIceCount = 0;
                    }
                    if (ppIceIndex > 54) ppIceIndex = 54;
                } else {
                    if (ppIceCount > 2) {
                        ppIceIndex--;
                        ppIceCount = 0;
                    }
                    if (ppIceIndex < 49) {
                        ppIceIndex = 49;
                        ppIce = false;
                        ppXspeed = 0;
                        time = 0;
                    }
                }
            }
            if (jumping || falling) {
                jumping = false;
                // jumping was just cleared, so from here on only falling decides whether the
                // landing below snaps.
                if (fungoFramesC == 1) {
                    time = 0;
                    ppYstart = ppY;
                }
                time += time_inc;
                Ftemp0 = ppYstart - 24.0f * (time * time);
                if (1 < ppY - Ftemp0) {
                    ppY -= 1;
                } else {
                    ppY = Ftemp0;
                }
                inter = interDown(tppX, tppY - 1.75f, ppX, ppY - 1.75f);
                if (inter != null) {
                    if (falling) {
                        ppX = inter.x;
                        ppY = inter.y + 1.75f;
                        ppYstart = ppY;
                        falling = false;
                        time = 0;
                    }
                } else {
                    // A fall below y = -2 kills the player and decrements livest, not lives.
                    if (ppY < ppDeadLine) {
                        livest--;
                        ppDeadTouchCount = 0;
                        ppDead = true;
                        activity.gamesound.PlayPPdiedfalling();
                    } else {
                        falling = true;
                    }
                }
            }
        } else {
            if (ppLevelEnd) {
                ppDeadTouchTimeCount = 0;
                if (ipp >= 20 && ipp <= 27) {
                    // endFramesC is not advanced here, so how fast ipp steps through 20..27
                    // depends on the caller.
                    if (endFramesC % 2 == 0) {
                        ipp++;
                        if (ipp > 27) ipp = 20;
                    }
                } else {
                    ipp = 20;
                }
            } else {
                if (!controller.game_pause) {
                    // Once started elsewhere, this counter runs to 61 and then returns to 0. Death
                    // and level end zero it.
                    if (ppDeadTouchTimeCount > 0) {
                        ppDeadTouchTimeCount++;
                        if (ppDeadTouchTimeCount > ppDeadTouchTime)
                            ppDeadTouchTimeCount = 0;
                    }
                    if (ppTurbo) {
                        // turbo_frame_count loses 4 per frame (floor 0) only while turbo_time is
                        // still 90 and A is held.
                        if (turbo_time == turbo_time_auto && controller.rightA) {
                            turbo_frame_count = turbo_frame_count - 4;
                            if (turbo_frame_count < 0) turbo_frame_count = 0;
                        }
                    }
                    // Holding A for 30 frames without shooting starts turbo with turbo_time = 90.
                    // Releasing A drains autoturbo by 1 per frame, floor 0.
                    if (!ppTurbo && !controller.shot) {
                        if (controller.rightA) {
                            autoturbo++;
                            if (autoturbo > autoturbo_activation_frames)
                                autoturbo = autoturbo_activation_frames;
                            if (autoturbo == autoturbo_activation_frames) {
                                ppTurbo = true;
                                turbo_frame_count = 0;
                                turbo_time = turbo_time_auto;
                                autoturbo = 0;
                            }
                        } else {
                            autoturbo--;
                            if (autoturbo < 0) autoturbo = 0;
                        }
                    }
                    // temp_rightA is only sampled while grounded, so the run/walk choice (speed
                    // cap and jump v0) cannot change in mid-air.
                    if (!jumping && !falling) temp_rightA = controller.rightA;
                    // Horizontal movement: accelerate towards walk or turbo speed (slower on ice)
                    if (controller.leftL || controller.leftR) {
                        if (controller.leftL) {
                            if ((temp_rightA) || ppTurbo) {
                                // Run turbo
                                if (ppXspeed > -ppXspeedR) {
                                    if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                        ppXspeed -= ppXspeedStepOnIce;
                                    } else {
                                        ppXspeed -= ppXspeedStep;
                                    }
                                    if (ppXspeed < -ppXspeedR) ppXspeed = -ppXspeedR;
                                }
                            } else {
                                // Walk
                                if (ppXspeed < -ppXspeedW) {
                                    if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                        ppXspeed += ppXspeedStepOnIce;
                                    } else {
                                        ppXspeed += ppXspeedStep;
                                    }
                                    if (ppXspeed > -ppXspeedW) ppXspeed = -ppXspeedW;
                                } else {
                                    if (ppXspeed > -ppXspeedW) {
                                        if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                            ppXspeed -= ppXspeedStepOnIce;
                                        } else {
                                            ppXspeed -= ppXspeedStep;
                                        }
                                        if (ppXspeed < -ppXspeedW) ppXspeed = -ppXspeedW;
                                    }
                                }
                            }
                        } else {
                            if ((temp_rightA) || ppTurbo) {
                                // Run turbo
                                if (ppXspeed < ppXspeedR) {
                                    if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                        ppXspeed += ppXspeedStepOnIce;
                                    } else {
                                        ppXspeed += ppXspeedStep;
                                    }
                                    if (ppXspeed > ppXspeedR) ppXspeed = ppXspeedR;
                                }
                            } else {
                                // Walk
                                if (ppXspeed > ppXspeedW) {
                                    if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                        ppXspeed -= ppXspeedStepOnIce;
                                    } else {
                                        ppXspeed -= ppXspeedStep;
                                    }
                                    if (ppXspeed < ppXspeedW) ppXspeed = ppXspeedW;
                                } else {
                                    if (ppXspeed < ppXspeedW) {
                                        if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                            ppXspeed += ppXspeedStepOnIce;
                                        } else {
                                            ppXspeed += ppXspeedStep;
                                        }
                                        if (ppXspeed > ppXspeedW) ppXspeed = ppXspeedW;
                                    }
                                }
                            }
                        }
                        ppX += ppXspeed;
                        // X is kept in [1, 39] when ltype is 2, otherwise in [1, 279]. Hitting an
                        // edge also zeroes the speed.
                        if (ppX < 1) {
                            ppX = 1;
                            ppXspeed = 0;
                        }
                        if (ltype == 2) {
                            if (ppX > 39) {
                                ppX = 39;
                                ppXspeed = 0;
                            }
                        } else {
                            if (ppX > 279) {
                                ppX = 279;
                                ppXspeed = 0;
                            }
                        }
                    }
                    // No input left/right: slow down (slower on ice)
                    if (ppXspeed > 0) {
                        if (!controller.leftL && !controller.leftR) {
                            if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                ppXspeed -= ppXspeedStepOnIce;
                            } else {
                                ppXspeed -= ppXspeedStep;
                            }
                            if (ppXspeed < 0) ppXspeed = 0;
                            ppX += ppXspeed;
                            if (ltype == 2) {
                                if (ppX > 39) ppX = 39;
                            } else {
                                if (ppX > 279) ppX = 279;
                            }
                        }
                    } else if (ppXspeed < 0) {
                        if (!controller.leftL && !controller.leftR) {
                            if (onIceHoriz(ppX, ppY) || onIceObliq(ppX, ppY)) {
                                ppXspeed += ppXspeedStepOnIce;
                            } else {
                                ppXspeed += ppXspeedStep;
                            }
                            if (ppXspeed > 0) ppXspeed = 0;
                            ppX += ppXspeed;
                            if (ppX < 1) ppX = 1;
                        }
                    }
                    // The surface drift from GetcDownMovXSpeed is added only while the player's
                    // own speed is exactly zero.
                    if (ppXspeed == 0) {
                        ppX += GetcDownMovXSpeed(ppX, ppY);
                    }
                    // Ground and ceiling heights around the player
                    cYdownCdw = GetYcDown(ppX, ppY - 1.75f, true, true, true, true, true);
                    cYdownCup = GetYcDown(ppX, ppY - 1.75f, false, true, true, true, true);
                    cYupC = GetYcUp(ppX, ppY + 1.25f);
                    if (jumping) {
                        time += time_inc;
                        // Jump arc is y = ppYstart + v0*t - 24*t², with t growing 0.033 per frame.
                        // For v0 = 20 the apex is at t ≈ 0.42 (about 13 frames) and 4.17 above the
                        // start. For v0 = 22.5 it is at t ≈ 0.47 and 5.27 above.
                        Ftemp0 = ppYstart + v0 * time - time * time * 24.0f;
                        // Each frame ppY drops by at most 1 unit, so interDown never has to check
                        // more than one unit of path. The arc reaches 1 unit per frame (about 30
                        // units/s) at time ≈ 0.63, and from then on the clamp always applies.
                        if (1 < ppY - Ftemp0) {
                            ppY -= 1;
                        } else {
                            ppY = Ftemp0;
                        }
                        // Without pushing time forward, the next frame would rebuild ppY from
                        // ppYstart + v0*time and put the head back inside the ceiling. The loop
                        // always ends because the -24*time² term eventually wins.
                        if (ppY + 1.25f > cYupC) {
                            // touched top
                            ppY = cYupC - 1.25f;
                            // advance time until the jump arc is below the ceiling
                            while (ppYstart + v0 * time - time * time * 24.0f + 1.25f > cYupC)
                                time += time_inc;
                            activity.gamesound.PlayPPupcoll();
                        }
                        // Down collision along the path from the previous position
                        inter = interDown(tppX, tppY - 1.75f, ppX, ppY - 1.75f);
                        if (inter != null) {
                            // Landing while a jump is on: when moving down, snap only if the
                            // previous feet were more than 0.5 below the Cup height and the
                            // current feet are more than 0.5 above the Cdw height.
                            if (tppY - 1.75f > ppY - 1.75f &&
                                    GetYcDown(tppX, tppY - 1.75f, false, true, true, true, true) -
                                    (tppY - 1.75f) > 0.5f &&
                                    (ppY - 1.75f) - GetYcDown(ppX, ppY - 1.75f, true, true, true, true, true)
                                            > 0.5f) {
                                ppX = inter.x;
                                ppY = inter.y + 1.75f;
                                ppYstart = ppY;
                                jumping = false;
                                time = 0;
                            } else {
                                // When moving up, snap only if the previous feet were within 0.5
                                // above the Cdw height, or the Cup height is less than 0.5 above
                                // the current feet. Any other intersection is ignored and the arc
                                // goes on.
                                if (tppY - 1.75f < ppY - 1.75f &&
                                        ((tppY - 1.75f) - GetYcDown(tppX, tppY - 1.75f, true, true, true, true, true)
                                                < 0.5f
                                        || GetYcDown(ppX, ppY - 1.75f, false, true, true, true, true) -
                                        (ppY - 1.75f) < 0.5f)) {
                                    ppX = inter.x;
                                    ppY = inter.y + 1.75f;
                                    ppYstart = ppY;
                                    jumping = false;
                                    time = 0;
                                }
                            }
                        } else {
                            if (ppY < ppDeadLine) {
                                livest--;
                                ppDeadTouchCount = 0;
                                ppDead = true;
                                activity.gamesound.PlayPPdiedfalling();
                            }
                        }
                    } else {
                        // Bpressed makes the jump edge-triggered: B must be released (cleared
                        // further down) before another jump. No jump can start while falling. The
                        // first arc step is taken in the same frame.
                        if (controller.rightB && !Bpressed && !falling) {   // Jump manual
                            Bpressed = true;
                            jumping = true;
                            if (!temp_rightA && !ppTurbo) {
                                activity.gamesound.PlayPPjump();
                                v0 = v0w;
                            } else {  // JUMP TURBO
                                activity.gamesound.PlayPPjumpturbo();
                                v0 = v0r;
                            }
                            time += time_inc;
                            Ftemp0 = ppYstart + v0 * time - time * time * 24.0f;
                            if (1 < ppY - Ftemp0) {
                                ppY -= 1;
                            } else {
                                ppY = Ftemp0;
                            }
                            if (ppY + 1.25f > cYupC) {
                                // touched top
                                ppY = cYupC - 1.25f;
                                // advance time until the jump arc is below the ceiling
                                while (ppYstart + v0 * time - time * time * 24.0f + 1.25f > cYupC)
                                    time += time_inc;
                                activity.gamesound.PlayPPupcoll();
                            }
                        } else {
                            // Snap to ground when the feet are less than 1 unit above it.
                            // Resetting ppYstart here makes the next fall or jump start from this
                            // height.
                            if (ppY - 1.75f - cYdownCdw < 1 && !falling) {
                                ppY = cYdownCdw + 1.75f;
                                ppYstart = ppY;
                                if (controller.leftD) {
                                    // A nonzero GetYcScala with leftD held starts a fall from the
                                    // current height instead of staying snapped.
                                    if (GetYcScala(ppX, ppY - 1.75f) != 0) {
                                        time += time_inc;
                                        Ftemp0 = ppYstart - 24.0f * (time * time);
                                        if (1 < ppY - Ftemp0) {
                                            ppY -= 1;
                                        } else {
                                            ppY = Ftemp0;
                                        }
                                        falling = true;
                                    }
                                }
                            } else {
                                // cYdownCup - ppY + 1.75 equals cYdownCup minus the feet height.
                                // The snap happens when that height is less than 1 above the feet,
                                // and also pulls the feet down to it when it lies below them.
                                if (cYdownCup - ppY + 1.75f < 1 && !falling) {
                                    ppY = cYdownCup + 1.75f;
                                    ppYstart = ppY;
                                    if (controller.leftD) {
                                        if (GetYcScala(ppX, ppY - 1.75f) != 0) {
                                            time += time_inc;
                                            Ftemp0 = ppYstart - 24.0f * (time * time);
                                            if (1 < ppY - Ftemp0) {
                                                ppY -= 1;
                                            } else {
                                                ppY = Ftemp0;
                                            }
                                            falling = true;
                                        }
                                    }
                                } else {
                                    time += time_inc;
                                    Ftemp0 = ppYstart - 24.0f * (time * time);
                                    if (1 < ppY - Ftemp0) {
                                        ppY -= 1;
                                    } else {
                                        ppY = Ftemp0;
                                    }
                                    inter = interDown(tppX, tppY - 1.75f, ppX, ppY - 1.75f);
                                    if (inter != null) {
                                        if (falling) {
                                            ppX = inter.x;
                                            ppY = inter.y + 1.75f;
                                            ppYstart = ppY;
                                            falling = false;
                                            time = 0;
                                        }
                                    } else {
                                        if (ppY < ppDeadLine) {
                                            livest--;
                                            ppDeadTouchCount = 0;
                                            ppDead = true;
                                            activity.gamesound.PlayPPdiedfalling();
                                        } else {
                                            falling = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Releasing B re-arms the jump.
                    if (!controller.rightB) Bpressed = false;

                    // Player animation.
                    if (jumping || falling) {
                        ipp = 15;
                    } else {
                        if (controller.leftL || controller.leftR || ppTurbo) {
                            if ((temp_rightA) || ppTurbo) {
                                pp_speed_anim_w_c = 0;
                                if (ipp < 7 || ipp > 14) ipp = 7;
                                pp_speed_anim_r_c++;
                                // The counter is always at least 1 after the increment, so run
                                // frames 7..14 advance every frame. Walk frames 1..6 advance every
                                // 2 frames.
                                if (pp_speed_anim_r_c >= pp_speed_anim_r) {
                                    pp_speed_anim_r_c = 0;
                                    ipp++;
                                    if (ipp == 15) ipp = 7;
                                }
                            } else {
                                pp_speed_anim_r_c = 0;
                                if (ipp > 6) ipp = 0;
                                pp_speed_anim_w_c++;
                                if (pp_speed_anim_w_c >= pp_speed_anim_w) {
                                    pp_speed_anim_w_c = 0;
                                    ipp++;
                                    if (ipp == 7) ipp = 1;
                                }
                            }
                            // At a level edge, the standing frame is shown even while input is
                            // held.
                            if (ltype == 2) {
                                if (ppX <= 1 || ppX >= 39) ipp = 0;
                            } else {
                                if (ppX <= 1 || ppX >= 279) ipp = 0;
                            }
                        } else {
                            ipp = 0;
                        }
                    }
                    collisione = CollisionDetect(ppX, ppY);
                    if (collisione > 0) {
                        // Codes 1, 2, 7 and 8 block leftward motion and push 0.025 right. Codes 3
                        // to 6 block rightward motion and push 0.025 left. Motion away from the
                        // block is left alone.
                        if (collisione == 1 || collisione == 2 || collisione == 7 || collisione == 8) {
                            if (ppXspeed <= 0) {
                                ppX += 0.025f;
                                if (ppXspeed < 0) ppXspeed = 0;
                            }
                        } else {
                            if (collisione == 3 || collisione == 4 || collisione == 5 || collisione == 6) {
                                if (ppXspeed >= 0) {
                                    ppX -= 0.025f;
                                    if (ppXspeed > 0) ppXspeed = 0;
                                }
                            }
                        }
                    }
                    // Spine contact kills like a fall but plays no sound here.
                    if (!ppDead) {
                        if (CollisionSpine()) {
                            livest--;
                            ppDeadTouchCount = 0;
                            ppDead = true;
                        }
                    }
                }
            }
        }
    }
				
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
							// The bubble holds frame 36 until count bolla_time (261), then advances
							// one frame per 3 counts. The last count, 299, gives 36 + 38/3 = 48.
							if (bolla_frame_count <= bolla_time)
							o_pp.draw(gl, 36, false);
							else
							o_pp.draw(gl, 36+(bolla_frame_count-bolla_time)/3, false);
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


	private float GetYcUp(float x, float YFloor )
	{
		// Returned unchanged when no ceiling segment spans x at or above YFloor.
		float UpLevel=290.0f;
	
	// lowest ceiling segment at or above YFloor
		if(cUp!=null)
			for(int k=0;k<cUp.length;k++)
			{
				if(x>=cUp[k][0] && x<=cUp[k][2])
				{ 
				  // Linear interpolation of the segment's Y at x; e.g. segment (0,10)-(10,20) at
				  // x=5 gives 15.
				  float interX=cUp[k][1]+((x-cUp[k][0])*(cUp[k][3]-cUp[k][1]))/(cUp[k][2]-cUp[k][0]);
				  if(interX>=YFloor && interX<UpLevel)
					  UpLevel=interX;
				
				}
			}	
			return(UpLevel);
	}	
	
	private float GetcDownMovXSpeed(float x,float YFloor)
	{
		float xSpeed=0.0f;
		if(cDownMovHV!=null)
		  for(int k=0;k<cDownMovHV.length;k++)
		  {
			if(cDownMovHV[k][4]==0 && (x>=cDownMovHV[k][0] && x<=cDownMovHV[k][2]))
			{
				// Feet sit 1.75 below YFloor; only the first matching platform with [4]==0 counts,
				// and [5]==0 reverses direction.
				float actual_height=YFloor-1.75f;
				float diff_y=Math.abs(actual_height-cDownMovHV[k][1]);
				
				if(diff_y<=0.1f)
				{
					if(cDownMovHV[k][5]==0)
						xSpeed=-cDownMovHV[k][8];
					else
						xSpeed=cDownMovHV[k][8];
					break;
				}
			}
		  }
		
		return xSpeed;
	}
	private boolean onIceHoriz(float x,float YFloor)
	{  
		boolean on_ice=false;
		if(cDownIceHoriz!=null)
		  for(int k=0;k<cDownIceHoriz.length;k++)
		  {
			if((x>=cDownIceHoriz[k][0] && x<=cDownIceHoriz[k][2])
			&&  Math.abs(YFloor-1.75f-cDownIceHoriz[k][1])<0.01f)
			{
				on_ice=true;
				break;
			}
		  }
		return on_ice;
	}
	private boolean onIceObliq(float x,float YFloor)
	{
		float interX;
		boolean on_ice=false;
		if(cDownIceObliq!=null)
		  for(int k=0;k<cDownIceObliq.length;k++)
		  {
			if(x>=cDownIceObliq[k][0] && x<=cDownIceObliq[k][2])
			{
				interX=cDownIceObliq[k][1]+
						((x-cDownIceObliq[k][0])*(cDownIceObliq[k][3]-cDownIceObliq[k][1]))/
						(cDownIceObliq[k][2]-cDownIceObliq[k][0]);
					
				if(Math.abs(YFloor-1.75f-interX)<0.01f)
				{
					on_ice=true;
					break;
				}
			}
		  }
		return on_ice;
	}
	
	private int CollisionDetect(float x, float YFloor)
	{
		float left_x,right_x;
		float low_y,high_y;
		
		// No wall test at all when GetYcScala returns non-zero.
		if(cWall!=null && GetYcScala(x,YFloor)==0)
		{
		      for(int k=0;k<cWall.length;k++)
		      {
		    	 // Player box is x±0.75 wide, from YFloor-1.75 up to YFloor+1.25. Strict
		    	 // comparisons, so touching edges is not a hit.
		    	 left_x=x-0.75f;
		    	 right_x=x+0.75f;
		    	 low_y=YFloor-1.75f;
		    	 high_y=YFloor+1.25f;
		    	 // a corner of the player inside the wall
				  if (left_x>cWall[k][0] && left_x<cWall[k][2] && low_y>cWall[k][1] && low_y<cWall[k][3])
					  return 1;
				  if (left_x>cWall[k][0] && left_x<cWall[k][2] && high_y>cWall[k][1] && high_y<cWall[k][3])
					  return 2;
				  if (right_x>cWall[k][0] && right_x<cWall[k][2] && high_y>cWall[k][1] && high_y<cWall[k][3])
					  return 3;
				  if (right_x>cWall[k][0] && right_x<cWall[k][2] && low_y>cWall[k][1] && low_y<cWall[k][3])
					  return 4;
				 // a corner of the wall inside the player
				  if (cWall[k][0]>left_x && cWall[k][0]<right_x && cWall[k][1]>low_y && cWall[k][1]<high_y)
					  return 5;
				  if (cWall[k][0]>left_x && cWall[k][0]<right_x && cWall[k][3]>low_y && cWall[k][3]<high_y)
					  return 6;
				  if (cWall[k][2]>left_x && cWall[k][2]<right_x && cWall[k][3]>low_y && cWall[k][3]<high_y)
					  return 7;
				  if (cWall[k][2]>left_x && cWall[k][2]<right_x && cWall[k][1]>low_y && cWall[k][1]<high_y)
					  return 8;
		      }
		}
		return 0;
	}

	private PointF interDown(float volanteX,float volanteY,float puntiX,float puntiY)
	{
		PointF vertex;
		for(int k=0;k<cDown.length;k++)
		{
			// Order sets priority: fixed floors first, then sinking, moving and ghost ones; the
			// first hit is returned. cDown must be non-null.
			vertex=w_u.intersezione(volanteX,volanteY,puntiX,puntiY,cDown[k][0],cDown[k][1],cDown[k][2],cDown[k][3]);
			if(vertex!=null)
				return vertex;
		}
		if(cGoDown!=null)
		  for(int k=0;k<cGoDown.length;k++)
		  {
			vertex=w_u.intersezione(volanteX,volanteY,puntiX,puntiY,cGoDown[k][0],cGoDown[k][2],cGoDown[k][1],cGoDown[k][2]);
			if(vertex!=null)
				return vertex;
			vertex=w_u.intersezione(volanteX, volanteY, puntiX, puntiY, cGoDown[k][0],cGoDown[k][2]-cGoDown[k][7], cGoDown[k][1],cGoDown[k][2]-cGoDown[k][7]);
			if(vertex!=null)
			{
				// Landing on the lowered line sinks this platform by [7] on every such hit, so
				// repeated landings keep lowering it.
				cGoDown[k][2]-=cGoDown[k][7];
				vertex.y=cGoDown[k][2];
				return vertex;
			}
		  }
		if(cDownMovHV!=null)
		  for(int k=0;k<cDownMovHV.length;k++)
		  {
		    vertex=w_u.intersezione(volanteX, volanteY, puntiX, puntiY, cDownMovHV[k][0],cDownMovHV[k][1], cDownMovHV[k][2],cDownMovHV[k][3]);
			if(vertex!=null)
			{
				return vertex;
			}
			// also test the segment shifted down by its speed
			if(cDownMovHV[k][4]==1 && cDownMovHV[k][5]==1)
			{
			   vertex=w_u.intersezione(volanteX, volanteY, puntiX, puntiY, cDownMovHV[k][0],cDownMovHV[k][1]-cDownMovHV[k][8], cDownMovHV[k][2],cDownMovHV[k][3]-cDownMovHV[k][8]);
			   if(vertex!=null)
			   {
				// Both ends move down by the speed so the segment stays parallel; the landing
				// point is snapped to the new height.
				cDownMovHV[k][1]-=cDownMovHV[k][8];
			    cDownMovHV[k][3]-=cDownMovHV[k][8];
				vertex.y=cDownMovHV[k][1];
			    return vertex;
			   }
			}
		  }
		if(cDownGhost!=null)
		  for(int k=0;k<cDownGhost.length;k++)
		  {
			  // Entries with [7]==2 are skipped and cannot be landed on.
			  if(cDownGhost[k][7]!=2)
			  {
			    vertex=w_u.intersezione(volanteX,volanteY,puntiX,puntiY,cDownGhost[k][0],cDownGhost[k][2],cDownGhost[k][1],cDownGhost[k][2]);
				if(vertex!=null)
					return vertex;
			  }
		  }
		return null;
		
	}
	private void CollisionTemperino()
	{
		// temperino: cTemperini[]
		if(cTemperini!=null)
		  for(int k=0;k<cTemperini.length;k++)
		  {
			if(cTemperini[k][2]==1)
			 if(Math.abs(ppX-cTemperini[k][0])<1.125f && Math.abs(ppY-cTemperini[k][1])<1.25f)
			 {
				activity.gamesound.PlayPPtempe();
				// Clearing the flag makes each item count once.
				cTemperini[k][2]=0;
				tempe++;
				score_temp+=100;
			 }
		  }	
	}
	private void CollisionCoins()
	{
		if(cCoin!=null)
		  for(int k=0;k<cCoin.length;k++)
		  {
			if(cCoin[k][2]==1)
			 if(Math.abs(ppX-cCoin[k][0])<1.125f && Math.abs(ppY-cCoin[k][1])<1.25f)
			 {
				activity.gamesound.PlayPPcoin();
				cCoin[k][2]=0;
				coins++;
				score_temp+=100;
			 }
		  }	
	}
	private void CollisionFruits()
	{
		// cFruits must be non-null.
		for(int k=0;k<cFruits.length;k++)
		{
			if(Math.abs(ppX-cFruits[k][0])< 0.75f && Math.abs(ppY-cFruits[k][1])< 1.25f)
				if(cFruits[k][4]==1)
				{
					// The float value is truncated into the int score.
					score_temp+=cFruits[k][3];
					if(cFruits[k][2]==8)
					{ 
					  ppFungo=true;
				    }
					if(cFruits[k][2]==37)
					{ 
					  ppBolla=true;
					  bolla_frame_count=0;
				    }
					if(cFruits[k][2]==38)
					{ 
					  ppTurbo=true;
					  turbo_frame_count=0;
					  turbo_time=turbo_time_battery;
					  autoturbo=0;
				    }
					// State 2 marks the fruit as taken so it cannot trigger again.
					cFruits[k][4]=2;
				}  
		}	
	}

    // Checks the player against every enemy type; the first contact found ends the check.
    private void CollisionNemiciPP() {
        /*
        MONSTER 1  */
        if((!ppBolla) && (!ppDead) && (ppDeadTouchTimeCount <= 0)) {
            if (cE01 != null) {
                int i = 0;
                while (i < cE01.length) {
                    // Bounds are strict: the player must be within 1.5 in x and 2.5 in y of
                    // [0],[1], a 3 by 5 box. The 0.75 / 1.25 tests further down make a 1.5 by 2.5
                    // box.
                    if (Math.abs(ppX - cE01[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE01[i][1]) < 2.5f)) {
                            // Every contact costs one step of this counter, but only the contact
                            // that brings it to exactly zero costs a life. Every branch returns,
                            // so at most one contact is handled per call. Enemy types later in
                            // this method, including the ice and the [7]-flagged objects of type
                            // 16, are not checked on that call.
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                // Setting ppDead also blocks all further checks through the guard
                                // at the top, until it is cleared.
                                return;

                            } else {
                                // Raising the timer above zero makes the guard at the top skip
                                // every check until something brings it back to zero or below.
                                // This gives a pause between contacts.
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    // When [8] is 1, a second position in [11],[12] is tested with the same 3 by 5
                    // box. The first position is always tested, whatever [8] holds.
                    if (cE01[i][8] == 1) {
                        if (Math.abs(ppX - cE01[i][11]) < 1.5f) {
                            if ((Math.abs(ppY - cE01[i][12]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 2  */
            if (cE02 != null) {
                int i = 0;
                while (i < cE02.length) {
                    if (Math.abs(ppX - cE02[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE02[i][1]) < 2.5f)) {
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                return;
                            } else {
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 3  */
            if (cE03 != null) {
                int i = 0;
                while (i < cE03.length) {
                    if (Math.abs(ppX - cE03[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE03[i][1]) < 2.5f)) {
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                return;
                            } else {
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 4  */
            if (cE04 != null) {
                int i = 0;
                while (i < cE04.length) {
                    // Here column [5] is the flag that must be 1 for contact to count. Each type
                    // keeps its flag in a different column, shown in its own condition.
                    if (cE04[i][5] == 1) {
                        if (Math.abs(ppX - cE04[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE04[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 5  */
            if (cE05 != null) {
                int i = 0;
                while (i < cE05.length) {
                    if (cE05[i][6] == 1) {
                        if (Math.abs(ppX - cE05[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE05[i][1]) < 2.5f)) {
                                // A value of 7 in [4] disables contact for this enemy. It is set
                                // only on a fatal contact, so a non-fatal touch leaves the enemy
                                // able to hit again.
                                if (cE05[i][4] != 7) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        // Unlike the other types, a fatal contact here also raises
                                        // ppDeadForEggs alongside ppDead.
                                        ppDeadForEggs = true;
                                        cE05[i][4] = 7;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 6  */
            if (cE06 != null) {
                int i = 0;
                while (i < cE06.length) {
                    // This box is 12 wide and 5 tall, and the +2 centres it 2 below [1]. Contact
                    // counts only while [2] is 2 and [3] is above 8.
                    if (Math.abs(ppX - cE06[i][0]) < 6f) {
                        if ((Math.abs(ppY - cE06[i][1] + 2) < 2.5f)) {
                            if ((cE06[i][2] == 2) && (cE06[i][3] > 8)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 7  */
            if (cE07 != null) {
                int i = 0;
                while (i < cE07.length) {
                    if (cE07[i][7] == 1) {
                        if (Math.abs(ppX - cE07[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE07[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }

                    if (cE07[i][17] == 1) {
                        // The second body at [18],[19] uses the small box and counts only when
                        // [17] is 1 and [21] has passed 40.
                        if (cE07[i][21] > 40.0f) {
                            if (Math.abs(ppX - cE07[i][18]) < 0.75f) {
                                if ((Math.abs(ppY - cE07[i][19]) < 1.25f)) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 8  */
            if (cE08 != null) {
                int i = 0;
                while (i < cE08.length) {
                    if (cE08[i][2] == 1) {
                        if (Math.abs(ppX - cE08[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE08[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 9  */
            if (cE09 != null) {
                int i = 0;
                while (i < cE09.length) {
                    if (cE09[i][5] == 1) {
                        if (Math.abs(ppX - cE09[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE09[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 10  */
            if (cE10 != null) {
                int i = 0;
                while (i < cE10.length) {
                    if (cE10[i][12] == 1) {
                        if (Math.abs(ppX - cE10[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE10[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 12  */
            if (cE12 != null) {
                int i = 0;
                while (i < cE12.length) {
                    // Position is read from [2],[3] here, not [0],[1]. Contact counts when [4] is
                    // 1 or [5] is 4, so either condition alone is enough.
                    if ((cE12[i][4] == 1) || (cE12[i][5] == 4)) {
                        if (Math.abs(ppX - cE12[i][2]) < 1.5f) {
                            if ((Math.abs(ppY - cE12[i][3]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 13  */
            if (cE13 != null) {
                int i = 0;
                while (i < cE13.length) {
                    if (Math.abs(ppX - cE13[i][0]) < 0.75f) {
                        if ((Math.abs(ppY - cE13[i][1]) < 1.25f)) {
                            // Contact counts only while [1] is below [5] and [2] equals [6];
                            // otherwise overlap is ignored.
                            if ((cE13[i][1] < cE13[i][5]) && (cE13[i][2] == cE13[i][6])) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 14  */
            if (cE14 != null) {
                int i = 0;
                // This reset is reached only when cE14 is present and no earlier type returned
                // first. Otherwise ppInIce keeps the value from the previous call.
                ppInIce = false;
                while (i < cE14.length) {
                    if (cE14[i][5] == 1) {
                        if (Math.abs(ppX - cE14[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE14[i][1]) < 2.5f)) {
                                // This contact costs no touch and no life. It sets both ice flags
                                // and returns, so types 15 to 26 are not checked on this call.
                                // ppIce is never cleared in this method.
                                ppIce = true;
                                ppInIce = true;
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 15  */
            if (cE15 != null) {
                int i = 0;
                while (i < cE15.length) {
                    if (Math.abs(ppX - cE15[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE15[i][1]) < 2.5f)) {
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                return;
                            } else {
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 16  */
            if (cE16 != null) {
                int i = 0;
                while (i < cE16.length) {
                    if (cE16[i][7] == 1) {
                        if (Math.abs(ppX - cE16[i][8]) < 0.75f) {
                            if ((Math.abs(ppY - cE16[i][9]) < 1.25f)) {
                                if (cE16[i][10] == 0) {
                                    // The spawned effect is placed 0.25 to the right of the player
                                    // when [10] is 0, and 0.25 to the left otherwise. [10] is
                                    // passed on unchanged.
                                    w_u.Anim06Add(this, (ppX + 0.25f), cE16[i][9], (cE16[i][10]));
                                } else {
                                    w_u.Anim06Add(this, (ppX - 0.25f), cE16[i][9], (cE16[i][10]));
                                }
                                ppFungo = true;
                                // Clearing [7] removes this object from the check, so it triggers
                                // once. The touch counter, grace timer and lives are left
                                // untouched.
                                cE16[i][7] = 0;
                                activity.gamesound.PlayE16hit();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 17  */
            if (cE17 != null) {
                int i = 0;
                while (i < cE17.length) {
                    if (cE17[i][5] == 1) {
                        if (Math.abs(ppX - cE17[i][0]) < 0.75f) {
                            if ((Math.abs(ppY - cE17[i][1]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 18  */
            if (cE18 != null) {
                int i = 0;
                while (i < cE18.length) {
                    if (Math.abs(ppX - cE18[i][0]) < 1.5f) {
                        if ((Math.abs(ppY - cE18[i][1]) < 2.5f)) {
                            ppDeadTouchCount--;
                            if (ppDeadTouchCount == 0) {
                                livest--;
                                ppDead = true;
                                return;
                            } else {
                                ppDeadTouchTimeCount++;
                                activity.gamesound.PlayPPtouch();
                                return;
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 19  */
            if (cE19 != null) {
                int i = 0;
                while (i < cE19.length) {
                    if (Math.abs(ppX - cE19[i][0]) < 0.75f) {
                        if ((Math.abs(ppY - cE19[i][1]) < 1.25f)) {
                            // Contact counts only while [1] is below [5] and [2] is 0.
                            if ((cE19[i][1] < cE19[i][5]) && (cE19[i][2] == 0)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 20  */
            if (cE20 != null) {
                int i = 0;
                while (i < cE20.length) {
                    if (cE20[i][8] == 1) {
                        if (Math.abs(ppX - cE20[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE20[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    // The second part at [10],[11] has its own flag in [9] and uses the small 1.5
                    // by 2.5 box.
                    if (cE20[i][9] == 1) {
                        if (Math.abs(ppX - cE20[i][10]) < 0.75f) {
                            if ((Math.abs(ppY - cE20[i][11]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 21  */
            if (cE21 != null) {
                int i = 0;
                while (i < cE21.length) {
                    if (cE21[i][2] == 1) {
                        if (Math.abs(ppX - cE21[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE21[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 22  */
            if (cE22 != null) {
                int i = 0;
                while (i < cE22.length) {
                    if (cE22[i][3] == 1) {
                        if (Math.abs(ppX - cE22[i][0]) < 1.5f) {
                            if ((Math.abs(ppY - cE22[i][1]) < 2.5f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    // The second part at [9],[10] has its own flag in [8] and uses the small box,
                    // while the main body is gated by [3].
                    if (cE22[i][8] == 1) {
                        if (Math.abs(ppX - cE22[i][9]) < 0.75f) {
                            if ((Math.abs(ppY - cE22[i][10]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 23  */
            if (cE23 != null) {
                int i = 0;
                while (i < cE23.length) {
                    if (cE23[i][14] == 1) {
                        if (Math.abs(ppX - cE23[i][0]) < 0.75f) {
                            if ((Math.abs(ppY - cE23[i][1]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 24  */
            if (cE24 != null) {
                int i = 0;
                while (i < cE24.length) {

                    // Only the main body is gated by [10]. The second box below is tested even
                    // when [10] is not 1.
                    if (cE24[i][10] == 1) {
                        if (Math.abs(ppX - cE24[i][0]) < 0.75f) {
                            if ((Math.abs(ppY - cE24[i][1]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;

                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }

                    // second hit box, offset to the side given by [16]
                    if (cE24[i][14] != 0) {
                        // [14] doubles as the presence flag checked just above, so a second box
                        // whose x is exactly 0 is never tested.
                        if (cE24[i][16] == 0) {
                            // Adding 1.5 centres this box at [14] - 1.5 when [16] is 0; the else
                            // branch centres it at [14] + 1.5. Both sit 1.0 above [15].
                            if (Math.abs(ppX - cE24[i][14] + 1.5f) < 0.75f) {
                                if ((Math.abs(ppY - cE24[i][15] - 1.0f) < 1.25f)) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }
                            }
                        } else {
                            if (Math.abs(ppX - cE24[i][14] - 1.5f) < 0.75f) {
                                if ((Math.abs(ppY - cE24[i][15] - 1.0f) < 1.25f)) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 25  */
            if (cE25 != null) {
                int i = 0;
                while (i < cE25.length) {
                    if (cE25[i][5] == 1) {
                        if (Math.abs(ppX - cE25[i][0]) < 0.75f) {
                            if ((Math.abs(ppY - cE25[i][1]) < 1.25f)) {
                                ppDeadTouchCount--;
                                if (ppDeadTouchCount == 0) {
                                    livest--;
                                    ppDead = true;
                                    return;
                                } else {
                                    ppDeadTouchTimeCount++;
                                    activity.gamesound.PlayPPtouch();
                                    return;
                                }
                            }
                        }
                    }
                    i++;
                }
            }

            /*
            MONSTER 26  */
            if (cE26 != null) {
                int i = 0;
                while (i < cE26.length) {

                    // hit box grows with the value in [14]
                    if (cE26[i][14] != 0) {
                        // [14] has already been checked as non-zero, so an enemy whose size value
                        // is 0 is never tested at all.
                        if (cE26[i][15] == 0) {
                            // Half-width is ([14] - 11) * 0.2 + 0.75 and half-height is ([14] -
                            // 11) * 0.2 + 1.25. So [14] = 11 gives the base 0.75 by 1.25 box, and
                            // [14] = 16 gives 1.75 by 2.25. At [14] of 7.25 or less the half-width
                            // is zero or negative, and no contact is possible.
                            if (Math.abs(ppX - cE26[i][0]) < ((cE26[i][14] - 11) * 0.2f + 0.75f)) {
                                // Adding 1.8 centres the box 1.8 below the enemy's y value, not on
                                // it; the same shift applies to the second position further down.
                                if ((Math.abs(ppY - cE26[i][1] + 1.8f) < ((cE26[i][14] - 11) * 0.2f + 1.25f))) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }

                            }
                        }
                        // [15] serves both as the switch and as the second x position. With [15]
                        // == 0 the box sits on [0],[1]; otherwise it sits on [15],[16]. A second
                        // position at exactly x = 0 therefore falls back to the first one. The two
                        // branches exclude each other, so only one position is tested per enemy.
                        if (cE26[i][15] != 0) {
                            if (Math.abs(ppX - cE26[i][15]) < ((cE26[i][14] - 11) * 0.2f + 0.75f)) {
                                if ((Math.abs(ppY - cE26[i][16] + 1.8f) < ((cE26[i][14] - 11) * 0.2f + 1.25f))) {
                                    ppDeadTouchCount--;
                                    if (ppDeadTouchCount == 0) {
                                        livest--;
                                        ppDead = true;
                                        return;
                                    } else {
                                        ppDeadTouchTimeCount++;
                                        activity.gamesound.PlayPPtouch();
                                        return;
                                    }
                                }

                            }
                        }
                    }
                    i++;
                }
            }
        }
    }
	
	private void CollisionNemiciShot(){

		boolean travedied;
		// Shots are walked from last to first. If removing a shot shifts later entries down, the
		// shots still to check (lower indices) keep their places.
		for (int s=cShots.length-1;s>=0;s--){
			// Set once the shot has been used up, so later enemy blocks skip it and never read
			// cShots[s] after it has been removed.
			travedied=false;
			if (cE01!=null){
				for (int e=0; e<cE01.length;e++){
					// The hit test is a box: the shot must be less than 1 unit from the enemy in
					// both x and y. Some enemy types widen the y limit (2, 1.8 or 1.5).
					if (Math.abs(cE01[e][0]-cShots[s][0])<1&&Math.abs(cE01[e][1]-cShots[s][1])<1){//HIT
						// The effect is spawned from the shot's position, so it has to come before
						// the shot is removed.
						w_u.Anim03Add(this,cShots[s][0],cShots[s][1]);
						w_u.ShotRemoveAt(this,s);
						travedied=true;
						break;
					}
				}
			}
//*********************************************************************************************Enemy03
			if (!travedied){
				if (cE03!=null){
					for (int e=0; e<cE03.length;e++){
						if (Math.abs(cE03[e][0]-cShots[s][0])<1&&Math.abs(cE03[e][1]-cShots[s][1])<2){//HIT
							w_u.ShotRemoveAt(this,s);
							// Hit counter in column 10. The first hit takes it from 0 to 2,
							// skipping 1; each later hit adds 1 (2 to 3, and so on).
							cE03[e][10]++;
							if (cE03[e][10]==1)//partono ad 1
								cE03[e][10]++;
							travedied=true;		
							break;
						}
					}
				}
			}
			
//*********************************************************************************************Enemy04
			if (!travedied){
				if (cE04!=null){
					for (int e=0; e<cE04.length;e++){
						// Only enemies whose column 5 is 1 can be hit. A hit clears it and gives
						// no score.
						if (cE04[e][5]==1&&Math.abs(cE04[e][0]-cShots[s][0])<1&&Math.abs(cE04[e][1]-cShots[s][1])<2){//HIT
							w_u.ShotRemoveAt(this,s);
							cE04[e][5]=0;
							travedied=true;
							break;
						}
					}
				}
			}
//*********************************************************************************************Enemy05 FRUTTA MENO FRUTTA RIBALTATA
			if (!travedied){
				if (cE05!=null){
					for (int e=0; e<cE05.length;e++){
						// Column 6 == 1 marks a live target, but state 7 in column 4 is never hit.
						if (cE05[e][6]==1&&cE05[e][4]!=7&&Math.abs(cE05[e][0]-cShots[s][0])<1&&Math.abs(cE05[e][1]-cShots[s][1])<1){//HIT 
							activity.gamesound.PlayEdied();
							w_u.ShotRemoveAt(this,s);
							cE05[e][6]=0;
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE05[e][0],cE05[e][1]+0.5f);							
							travedied=true;
							break;
						}
					}
				}
			}
//*********************************************************************************************Enemy07 ELICO
			if (!travedied){
				if (cE07!=null){
					for (int e=0; e<cE07.length;e++){
						if (cE07[e][7]==1&&Math.abs(cE07[e][0]-cShots[s][0])<1&&Math.abs(cE07[e][1]-cShots[s][1])<1){//HIT
							w_u.ShotRemoveAt(this,s);
							// Column 3 picks the mode. At 0 one hit kills and scores; at 1, column
							// 4 counts the hits left.
							if (cE07[e][3]==0){
								activity.gamesound.PlayEdied();
								cE07[e][7]=0;
								score_temp+=score_temp_enemie_dies;
								w_u.FruitAdd(this,cE07[e][0],cE07[e][1]);		
							}else if (cE07[e][3]==1){
								// Column 7 stays 1, so after column 4 reaches 0 the next shot
								// falls into the mode 0 branch and scores. With column 4 = 3, the
								// first three hits only wear it down and the fourth kills it.
								cE07[e][4]--;
								if (cE07[e][4]==0){
									cE07[e][3]=0;
									cE07[e][6]+=7;//muore ma nn scompare
									cE07[e][12]=1;//dead
									// Saves the position at the moment of death as the base for
									// the falling motion.
									cE07[e][13]=cE07[e][0];//x base
									cE07[e][14]=cE07[e][1];//y base
									cE07[e][16]=cE07[e][2];//1-riferimento direzione orig.
								}
							}
							travedied=true;
							break;
						}
					}
				}
			}

//*********************************************************************************************Enemy08 FRUTTA
			if (!travedied){
				if (cE08!=null){
					for (int e=0; e<cE08.length;e++){
						if (cE08[e][2]==1&&Math.abs(cE08[e][0]-cShots[s][0])<1&&Math.abs(cE08[e][1]-cShots[s][1])<1){//HIT  
							activity.gamesound.PlayEdied();
							w_u.ShotRemoveAt(this,s);						
							cE08[e][2]=0;
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE08[e][0],cE08[e][1]+0.5f);
							travedied=true;
							break;
						}
					}
				}
			}
//*********************************************************************************************Enemy09 FRUTTA
			if (!travedied){
				if (cE09!=null){
					for (int e=0; e<cE09.length;e++){
						if (cE09[e][5]==1&&Math.abs(cE09[e][0]-cShots[s][0])<1&&Math.abs(cE09[e][1]-cShots[s][1])<1){//HIT 
							activity.gamesound.PlayEdied();
							w_u.ShotRemoveAt(this,s);
							cE09[e][5]=0;
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE09[e][0],cE09[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}		
		
//*********************************************************************************************Enemy10 FRUTTA
			if (!travedied){
				if (cE10!=null){
					for (int e=0; e<cE10.length;e++){
						if (cE10[e][12]==1&&Math.abs(cE10[e][0]-cShots[s][0])<1&&Math.abs(cE10[e][1]-cShots[s][1])<1){//HIT 
							activity.gamesound.PlayEdied();
							w_u.ShotRemoveAt(this,s);	
							cE10[e][12]=0; 
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE10[e][0],cE10[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}	
			

//*********************************************************************************************Enemy14 BUONUS MISSILE ROSSO MIRA GIU
			if (!travedied){
				if (cE14!=null){
					for (int e=0; e<cE14.length;e++){
						if (cE14[e][5]==1&&Math.abs(cE14[e][0]-cShots[s][0])<1&&Math.abs(cE14[e][1]-cShots[s][1])<1){//HIT 
							w_u.ShotRemoveAt(this,s);	
							activity.gamesound.PlayEdied();
							cE14[e][5]=0; 
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE14[e][0],cE14[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}	
//*********************************************************************************************Nemico15 x pietra destroy 3hit
			if (!travedied){
				if (cE15!=null){
					for (int e=0; e<cE15.length;e++){
						// Same hit counter as enemy 03, here in column 8: the first hit goes from
						// 0 to 2.
						if (Math.abs(cE15[e][0]-cShots[s][0])<1&&Math.abs(cE15[e][1]-cShots[s][1])<1){//HIT
							w_u.ShotRemoveAt(this,s);							
							cE15[e][8]++;
							if (cE15[e][8]==1)//partono ad 1
								cE15[e][8]++;
							travedied=true;		
							break;
						}
					}
				}
			}
//*********************************************************************************************cE16 Pesci Papera
			if (!travedied){
				if (cE16!=null){
					for (int e=0; e<cE16.length;e++){
						// These enemies take no damage. They only stop the shot and play an effect
						// at the shot's position, using its third value as well.
						if (Math.abs(cE16[e][0]-cShots[s][0])<1&&Math.abs(cE16[e][1]-cShots[s][1])<2){//HIT 
							w_u.Anim06Add(this,cShots[s][0],cShots[s][1],cShots[s][2]);
							w_u.ShotRemoveAt(this,s);
							travedied=true;
							break;
						}
					}
				}
			}			
//*********************************************************************************************Nemico18 
			if (!travedied){
				if (cE18!=null){
					for (int e=0; e<cE18.length;e++){
						// A blocking enemy: the shot is destroyed but nothing else changes.
						if (Math.abs(cE18[e][0]-cShots[s][0])<1&&Math.abs(cE18[e][1]-cShots[s][1])<1){//HIT
							w_u.Anim03Add(this,cShots[s][0],cShots[s][1]);
							w_u.ShotRemoveAt(this,s);
							travedied=true;
							break;
						}
					}
				}
			}		
			
//*********************************************************************************************Nemico20 
			if (!travedied){
				if (cE20!=null){
					for (int e=0; e<cE20.length;e++){
						if (cE20[e][8]==1&&Math.abs(cE20[e][0]-cShots[s][0])<1&&Math.abs(cE20[e][1]-cShots[s][1])<1){//HIT 
							w_u.ShotRemoveAt(this,s);	
							activity.gamesound.PlayEdied();
							cE20[e][8]=0; 
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE20[e][0],cE20[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}		
			
//*********************************************************************************************Nemico21 
			if (!travedied){
				if (cE21!=null){
					for (int e=0; e<cE21.length;e++){
						if (cE21[e][2]==1&&Math.abs(cE21[e][0]-cShots[s][0])<1&&Math.abs(cE21[e][1]-cShots[s][1])<1){//HIT 
							w_u.ShotRemoveAt(this,s);	
							activity.gamesound.PlayEdied();
							cE21[e][2]=0; 
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE21[e][0],cE21[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}		
			
//*********************************************************************************************Nemico22 
			if (!travedied){
				if (cE22!=null){
					for (int e=0; e<cE22.length;e++){
						// The y limit of 1.8 makes the hit box taller than the default one.
						if (cE22[e][3]==1&&Math.abs(cE22[e][0]-cShots[s][0])<1&&Math.abs(cE22[e][1]-cShots[s][1])<1.8f){//HIT 
							w_u.ShotRemoveAt(this,s);	
							activity.gamesound.PlayEdied();
							cE22[e][3]=0;//cade
							score_temp+=score_temp_enemie_dies;
							// Column 4 is set to 11 when the enemy is hit and starts to fall.
							cE22[e][4]=11;
							cE22[e][7]=0;//no ombra
							w_u.FruitAdd(this,cE22[e][0],cE22[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}			

//*********************************************************************************************Nemico23 
			if (!travedied){
				if (cE23!=null){
					for (int e=0; e<cE23.length;e++){
						if (cE23[e][14]==1&&Math.abs(cE23[e][0]-cShots[s][0])<1&&Math.abs(cE23[e][1]-cShots[s][1])<1){//HIT 
							w_u.ShotRemoveAt(this,s);	
							activity.gamesound.PlayEdied();
							cE23[e][14]=0; 
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE23[e][0],cE23[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}	
//*********************************************************************************************Nemico24 frutta in volo 
			if (!travedied){
				if (cE24!=null){
					for (int e=0; e<cE24.length;e++){
						if (cE24[e][10]==1&&Math.abs(cE24[e][0]-cShots[s][0])<1&&Math.abs(cE24[e][1]-cShots[s][1])<1.5f){//HIT
							w_u.ShotRemoveAt(this,s);	
							activity.gamesound.PlayEdied();
							cE24[e][10]=0;//die 
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE24[e][0],cE24[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}	
//*********************************************************************************************Nemico25 piovra 
			if (!travedied){
				if (cE25!=null){
					for (int e=0; e<cE25.length;e++){
						if (cE25[e][5]==1&&Math.abs(cE25[e][0]-cShots[s][0])<1&&Math.abs(cE25[e][1]-cShots[s][1])<1.5f){//HIT
							w_u.ShotRemoveAt(this,s);	
							activity.gamesound.PlayEdied();
							cE25[e][5]=0;//die 
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE25[e][0],cE25[e][1]);							
							travedied=true;
							break;
						}
					}
				}
			}	
//*********************************************************************************************Nemico26-fungo 
			if (!travedied){
				if (cE26!=null){
					for (int e=0; e<cE26.length;e++){
						// Only the balloon can be killed. It is checked 1 unit above the enemy's
						// y, with a narrower x limit of 0.5, and the fruit is spawned at that
						// raised point.
						if (cE26[e][12]==1&&Math.abs(cE26[e][0]-cShots[s][0])<0.5f&&Math.abs(cE26[e][1]+1-cShots[s][1])<1.5f){//HIT - si muove (arriva sotto palloncino)
							w_u.ShotRemoveAt(this,s);	
							activity.gamesound.PlayEdied();
							cE26[e][12]=0;//die 
							score_temp+=score_temp_enemie_dies;
							w_u.FruitAdd(this,cE26[e][0],cE26[e][1]+1);							
							break;
						}else if (cE26[e][13]!=9&& cE26[e][15]==0 && Math.abs(cE26[e][0]-cShots[s][0])<0.5f&&Math.abs(cE26[e][1]-1.8f-cShots[s][1])<0.6f){//HIT - x fungo NORMALE
							w_u.ShotRemoveAt(this,s);					
							break;
						}else if (cE26[e][13]!=9&& cE26[e][15]!=0 && Math.abs(cE26[e][15]-cShots[s][0])<0.5f&&Math.abs(cE26[e][16]-1.8f-cShots[s][1])<0.6f){//HIT - x fungo PALLONCINO
							w_u.ShotRemoveAt(this,s);							
							break;
						}
					}
				}
			}					
			
		}
	}

    // collisioni proiettili con cWall, cDown e cUp
    private void CollisionWallDownUpShot() {
        // Iterate from the end so that removing shot i cannot shift shots that have not been
        // checked yet.
        for (int i = cShots.length - 1; i >= 0; i--) {
            boolean shotHit = false;

            // check muri
            if (cWall != null) {
                // Each wall row is read as [minX, minY, maxX, maxY]; a shot on the edge still
                // counts as a hit.
                for (int idx = 0; idx < cWall.length; idx++) {
                    if (cShots[i][0] >= cWall[idx][0] && cShots[i][0] <= cWall[idx][2] && cShots[i][1] >= cWall[idx][1] && cShots[i][1] <= cWall[idx][3]) {
                        w_u.ShotRemoveAt(this, i);
                        shotHit = true;
                        break;
                    }
                }
            }

            // The break only leaves the inner loop, so the flag stops a removed shot from being
            // tested again below.
            if (shotHit) continue;

            // check cDown
            if (cDown != null && (level >= 1 && level <= 8 || level >= 13 && level <= 16 || level >= 21 && level <= 32)) {
                for (int idx = 0; idx < cDown.length; idx++) {
                    // A flat segment (equal y at both ends) uses a box test; sloped segments use
                    // segment intersection.
                    if (cDown[idx][1] == cDown[idx][3]) {
                        // Segments that cDownIscScale accepts never stop a shot.
                        if (w_u.cDownIscScale(this, cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3])) continue;
                        // The hit band runs from 1.5 below the line up to the line itself.
                        if (cShots[i][0] >= cDown[idx][0] && cShots[i][0] <= cDown[idx][2] && cShots[i][1] >= cDown[idx][1] - 1.5f && cShots[i][1] <= cDown[idx][3]) {
                            w_u.ShotRemoveAt(this, i);
                            shotHit = true;
                            break;
                        }
                    } else if (level >= 1 && level <= 4) {
                        // nei livelli 1-4 solo alcune zone orizzontali sono attive
                        if (!((level == 1 && (cShots[i][0] < 125.0f || cShots[i][0] > 152.0f && cShots[i][0] < 235.0f || cShots[i][0] > 250.0f))
                                || (level == 2 && (cShots[i][0] < 48.0f || cShots[i][0] > 148.0f && cShots[i][0] < 173.0f || cShots[i][0] > 258.0f))
                                || (level == 3 && (cShots[i][0] < 18.0f || cShots[i][0] > 25.0f && cShots[i][0] < 45.0f || cShots[i][0] > 125.0f && cShots[i][0] < 160.0f || cShots[i][0] > 250.0f))
                                || (level == 4 && (cShots[i][0] > 208.0f && cShots[i][0] < 256))))
                            continue;
                        // When cShots[i][2] is 1, the test segment goes from 0.6 left of the shot
                        // to the shot; otherwise from 0.6 right. A non-null result from
                        // intersezione means a hit.
                        if (cShots[i][2] == 1) {
                            if (w_u.intersezione(cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3], cShots[i][0] - 0.6f
                            , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                shotHit = true;
                                break;
                            }
                        } else {
                            if (w_u.intersezione(cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3], cShots[i][0] + 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                shotHit = true;
                                break;
                            }
                        }
                    } else {
                        if (cShots[i][2] == 1) {
                            if (w_u.intersezione(cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3], cShots[i][0] - 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                shotHit = true;
                                break;
                            }
                        } else {
                            if (w_u.intersezione(cDown[idx][0], cDown[idx][1], cDown[idx][2], cDown[idx][3], cShots[i][0] + 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                shotHit = true;
                                break;
                            }
                        }
                    }
                }
            }

            // Same reason as above: skip the ceiling check for a shot already removed.
            if (shotHit) continue;

            // check cUp
            if (cUp != null && (level >= 1 && level <= 8 || level >= 13 && level <= 16 || level >= 21 && level <= 32)) {
                for (int idx = 0; idx < cUp.length; idx++) {
                    // Only sloped ceiling segments are tested; flat ones never stop a shot.
                    if (cUp[idx][1] != cUp[idx][3]) {
                        if (cShots[i][2] == 1) {
                            if (w_u.intersezione(cUp[idx][0], cUp[idx][1], cUp[idx][2], cUp[idx][3], cShots[i][0] - 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                break;
                            }
                        } else {
                            if (w_u.intersezione(cUp[idx][0], cUp[idx][1], cUp[idx][2], cUp[idx][3], cShots[i][0] + 0.6f
                                    , cShots[i][1], cShots[i][0], cShots[i][1]) != null) {
                                w_u.ShotRemoveAt(this, i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    // collisione con spine
    private boolean CollisionSpine() {
        if (cSpine != null) {
            for (int idx = 0; idx < cSpine.length; idx++) {
                // 4 angoli del giocatore dentro la spina
                if (ppX - 0.75f > cSpine[idx][0] && ppX - 0.75f < cSpine[idx][2] && ppY - 1.75f > cSpine[idx][1] && ppY - 1.75f < cSpine[idx][3])
                    return true;
                if (ppX - 0.75f > cSpine[idx][0] && ppX - 0.75f < cSpine[idx][2] && ppY + 1.25f > cSpine[idx][1] && ppY + 1.25f < cSpine[idx][3])
                    return true;
                if (ppX + 0.75f > cSpine[idx][0] && ppX + 0.75f < cSpine[idx][2] && ppY + 1.25f > cSpine[idx][1] && ppY + 1.25f < cSpine[idx][3])
                    return true;
                if (ppX + 0.75f > cSpine[idx][0] && ppX + 0.75f < cSpine[idx][2] && ppY - 1.75f > cSpine[idx][1] && ppY - 1.75f < cSpine[idx][3])
                    return true;

                // 4 angoli della spina dentro il giocatore
                if (cSpine[idx][0] > ppX - 0.75f && cSpine[idx][0] < ppX + 0.75f && cSpine[idx][1] > ppY - 1.75f && cSpine[idx][1] < ppY + 1.25f)
                    return true;
                if (cSpine[idx][0] > ppX - 0.75f && cSpine[idx][0] < ppX + 0.75f && cSpine[idx][3] > ppY - 1.75f && cSpine[idx][3] < ppY + 1.25f)
                    return true;
                if (cSpine[idx][2] > ppX - 0.75f && cSpine[idx][2] < ppX + 0.75f && cSpine[idx][3] > ppY - 1.75f && cSpine[idx][3] < ppY + 1.25f)
                    return true;
                if (cSpine[idx][2] > ppX - 0.75f && cSpine[idx][2] < ppX + 0.75f && cSpine[idx][1] > ppY - 1.75f && cSpine[idx][1] < ppY + 1.25f)
                    return true;
            }
        }

        return false;
    }
}
