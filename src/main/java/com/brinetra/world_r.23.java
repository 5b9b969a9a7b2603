package com.brinetra;
import android.graphics.PointF;
import android.opengl.GLSurfaceView;

public class world_r implements GLSurfaceView.Renderer
{
      world activity;
      world_u w_u;

      float[][] cUp;
	  float[][] cDown;
	  float[][] cWall;
	  float[][] cGoDown;
	  float[][] cDownGhost;
	  float[][] cTemperini;
	  float[][] cCoin;
	  float[][] cDownIceHoriz;
	  float[][] cDownIceObliq;
	  float[][] cDownMovHV;
	  
	  /* componenti di una piattaforma di movimento cDownMovHV[i][]
	  index=0,1     := X,Y iniziale del segmento
	  index=2,3     ==> X,Y finale del segmento
	  index=8       ==> velocità della piattaforma */
      
	  float[][]cFruits;
	  int coins;
	  int tempe;

	  float ppX;
	  float ppY;
      int score_temp;
	  boolean ppFungo;
	  boolean ppBolla;
	  int bolla_frame_count;
	  boolean ppTurbo;
	  int turbo_frame_count;
	  int turbo_time;
	  int autoturbo;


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
					  turbo_time=300;
					  autoturbo=0;
				    }
					// State 2 marks the fruit as taken so it cannot trigger again.
					cFruits[k][4]=2;
				}  
		}	
	}

}
