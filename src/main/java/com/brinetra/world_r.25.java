package com.brinetra;
import android.opengl.GLSurfaceView;

public class world_r implements GLSurfaceView.Renderer { 
	float cShots[][];										
	int score_temp;
	world activity;
	world_u w_u;
	float cE01[][];
	float cE03[][];
	float cE04[][];
	float cE05[][];
	float cE07[][];
	float cE08[][];
	float cE09[][];
	float cE10[][];
	float cE14[][];
	float cE15[][];
	float cE16[][];
	float cE18[][];
	float cE20[][];
	float cE21[][];
	float cE22[][];
	float cE23[][];
	float cE24[][];
	float cE25[][];
	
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
							score_temp+=10;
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
								score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
							score_temp+=10;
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
}
