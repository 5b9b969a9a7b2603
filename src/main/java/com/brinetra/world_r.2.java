package com.brinetra;

import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.opengles.GL10;

public class world_r implements GLSurfaceView.Renderer {
	world activity;
	world_loading w_loading;
	world_bg w_bg;
	world_set w_set;
	ctrl controller; // controllo
	long startTime;
	int loading=-20; // indice schermata caricamento 
	boolean game_over; // indice game over
	int game_over_click_timeout;
    boolean ishardgame; // indica un gioco più difficile
    int livest, tempe, coins, score, nshot, gtime;
    int level, lives, ipp, ltype;
    int frames,score_temp; // frames per il conteggio del tempo
    int deadFramesC; // frame dopo la morte
    int endFramesC; // frame a fine livello
    boolean ppDead, ppLevelEnd, ppDeadForEggs, ppFungo;
    int ppDeadTouchCount;
	float ppXminmax; // inizio e fine scroll sfondi
	float ratio;
	float ppX, ppY; // coordinate player
	float ppXspeed;
	float tppX, tppY; // coordinate della posizione precedente
	boolean jumping, falling, ppIce;
	int ppIceIndex, ppIceCount;
	boolean ppBolla;
	int bolla_frame_count;
    boolean ppTurbo;
    int turbo_frame_count,turbo_time,autoturbo; // tempo di turbo
    float time;
    float[][] cFruits, cShots;
    float[][] cA01, cA02, cA03, cA06, cA08, cA09;
	boolean show_middle,middle; 
    int middleIndex;
    boolean middleAnim;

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
		if(ppDead && deadFramesC==90) { //frame di morte 3 secondi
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
			 } else if(endFramesC==90) {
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
    
}
