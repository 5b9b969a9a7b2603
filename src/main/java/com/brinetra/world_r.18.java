package com.brinetra;
import android.opengl.GLSurfaceView;
import java.util.Random;
import javax.microedition.khronos.opengles.GL10;

/**
 * Renderer that draws and steps the E25 enemies, one row of cE25 per enemy, placed relative to the
 * player camera.
 */
public class world_r implements GLSurfaceView.Renderer
{
    ctrl  controller;
    boolean Btemp0;
    //random
    Random rnd = new Random();
    boolean ishardgame;
    // enemies
    float [][] cE25;
    o_e25 o_e25;
    int ltype;
    
    // player coordinates and location lock
    float ppX;
    float ppXminmax;
    float ppY;
    boolean ppLevelEnd;
    boolean ppDead;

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
                   cE25[i][0]-=0.075f;  
                  } else
                  {
                   cE25[i][0]+=0.075f;  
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
                   cE25[i][0]+=0.075f;  
                  } else
                  {
                   cE25[i][0]-=0.075f;  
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
                      cE25[i][0]+=0.075f;  
                     } else
                     {
                      cE25[i][0]-=0.075f;  
                     }
                     cE25[i][4]-=1.0f;
                     // When blocked by another enemy, the step is undone and the enemy turns
                     // around.
                     cE25[i][2]=Math.abs(cE25[i][2]-1.0f);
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
           cE25[i][0]-=0.075f;  
          } else
          {
           cE25[i][0]+=0.075f;  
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
           cE25[i][0]+=0.075f;  
          } else
          {
           cE25[i][0]-=0.075f;  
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
                    cE25[i][0]+=0.075f;  
                   } else
                   {
                    cE25[i][0]-=0.075f;  
                   }
                   if (cE25[i][4]==1.0f)
                   {
                    cE25[i][4]-=1.0f;
                   }
                   cE25[i][2]=Math.abs(cE25[i][2]-1.0f);
             }
            }
          }
          //y
          cE25[i][1]=this.GetYcDown(cE25[i][0],cE25[i][1],true,true,false,false,false)+1.5f; 
         } else
         {
          if (cE25[i][2]==0)
                  {
                   cE25[i][0]-=0.075f;  
                  } else
                  {
                   cE25[i][0]+=0.075f;  
                  }
          cE25[i][4]+=1.0f;
          //bounds collision
          if ((cE25[i][0]<cE25[i][6])||(cE25[i][0]>cE25[i][7]))
          {
           //rollback
                  if (cE25[i][2]==0)
                   {
                   cE25[i][0]+=0.075f;  
                  } else
                  {
                   cE25[i][0]-=0.075f;  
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
                      cE25[i][0]+=0.075f;  
                     } else
                     {
                      cE25[i][0]-=0.075f;  
                     }
                     //attack
                     cE25[i][4]=0.0f;
                     cE25[i][2]=Math.abs(cE25[i][2]-1.0f);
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
}//end of renderer
