package com.brinetra;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;

import java.lang.reflect.Array;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer for one level. It holds the level's state and spreads loading of the level data and
 * textures over several frames through loading_data.
 */
public class world_r implements GLSurfaceView.Renderer {
	world activity;
	int level;// livello scelto
	int lives;
	int livest;//liv iniziale di quel livello
	int ltype;
	int width, height;
	float ratio,ppXminmax;
	int tempe,Itemp0;
	float Ftemp0, Ftemp1;
	boolean Btemp0;
	float ppX, ppY, tppX, tppY;
	float ppYstart;
	float middleX, middleY;
	float endX, endY;
	float last_soleluna_x;
	int gtime, gtime_max;
	long dt, endTime;
	double m;
	int coins;
	int max_shots, nshot;
	Random rnd=new Random();
	ctrl controller;
	float ctrl_scale,ctrl_widthDiv2,ctrl_heightScaleDiv2,ctrl_heightDiv2,ctrl_scale2x,ctrl_heightScale2xDiv2;
	/**
	 * Starts negative so the default branch of loading_data counts 20 calls (from -20 up to 0)
	 * before phase 0 runs. Phase 8 sets it to 9, and from then on the default branch only keeps
	 * counting.
	 */
	int loading=-20;
	world_set w_set;
	world_o w_o;
	world_bg w_bg;
	world_u w_u;
	world_loading w_loading=new world_loading();
	utility myutility=new utility();
	
	o_pp o_pp;
	o_fruit o_fruit;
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
	int ppDeadTouchCount=0;//da settare a inizio livello
	final int ppDeadTouchTime=60;
	int ppDeadTouchTimeCount=0;
	boolean ppDeadForEggs=false;
	boolean ppFungo=false;
	boolean ppIce=false;
	boolean ppInIce=false;
	int ppIceIndex=49;
	int ppIceCount=0;
	boolean ppBolla=false;
	int bolla_frame_count=0;
	final int bolla_time=261;//frame
	boolean ppTurbo=false;
	int turbo_frame_count=0;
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
	float[][] cCoin, cDown,cDownGhost,cDownIceHoriz,cDownIceObliq,cDownMovHV,cGoDown,cUp,cWall,cScala;
	float[][] cSpine=null;
	float[][] cTemperini=null;
	float[][] cA01=null, cA02=null, cA03=null, cA06=null, cA07=null, cA08=null, cA09=null;
	float[][] cA10=null;
	float[][] cE01=null,cE02=null,cE03=null,cE04=null,cE05=null,cE06=null,cE07=null,cE08=null;
	float[][] cE09=null,cE10=null,cE11=null,cE12=null,cE13=null,cE14=null,cE15=null,cE16=null;
	float[][] cE17=null;
	float[][] cE18=null, cE19=null;
	float[][] cE20=null, cE21=null,cE22=null,cE23=null,cE24=null,cE25=null,cE26=null;
	boolean middle=false, show_middle=true;
	/**
	 * Starts empty, not null, like cFruits.
	 */
	float[][] cShots=new float[0][0];
	boolean ishardgame=false;
	int score=0, score_temp=0;
	final int score_temp_enemie_dies=10;
	boolean draw_ctrl=true;
	boolean temp_rightA=false;
	boolean direction=true;
	boolean game_over=false;
	boolean game_over_continue=false;
	int game_over_click_timeout=45;
	int frames=0;
	final int deadFrames=90;
	int deadFramesC=0;
	final int fungoFrames=90;
	int fungoFramesC=0;
	final int endFrames=90;
	int endFramesC=-1000;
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
		// 720 gives 0.15 and 960 gives 0.1. From 1440 up it reaches zero or goes negative.
		ctrl_scale=(4-((float)this.height-480)/240)*scale1;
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
}
