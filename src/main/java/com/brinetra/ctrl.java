/*
 * Turns Android multi-touch events into virtual gamepad state that other code reads from this
 * object's fields after each call. setControllerStatus runs once per MotionEvent. Depending on
 * status and control_status, it either tracks one swipe finger that can raise gofalse or gotrue,
 * or it splits the screen into zones. The zones are a left-stick third, a middle third with select
 * (upper half) and start (lower half), and a right third holding two buttons. Each zone remembers
 * the pointer id that claimed it, so later move and lift events are matched by id rather than by
 * position. Short taps on the right buttons raise shot, which nothing in this class sets back to
 * false.
 */
package com.brinetra;

import android.view.MotionEvent;

//**************************************************************************
//**************************************************************************
//Touch
//**************************************************************************
//**************************************************************************

public class ctrl
{
  //**************************************************************************
  //TEMP
  //**************************************************************************
  int tempPointerIndex;
  //**************************************************************************
  //**************************************************************************
  //LEFT
  //**************************************************************************
  //**************************************************************************
  int leftId =-1;
  /**
   * Anchor where the stick finger first landed; move events measure the drag from here, and it is
   * zeroed on release.
   */
  float leftX=0, leftY=0;
  boolean left=false;
  /**
   * Direction flags derived on each move from the drag away from leftX/leftY; left/right and
   * up/down are each exclusive pairs, but one of each can be set together for a diagonal.
   */
  boolean leftL=false, leftR=false, leftU=false, leftD=false;
  /**
   * Dead zones in pixels: a horizontal drag must exceed 25 and a vertical one 50 before a
   * direction is reported, so a finger resting on the stick reports nothing.
   */
  final float leftTH_LR=25.0f, leftTH_UD=50.0f;
  //**************************************************************************
  //**************************************************************************
  //SELECT
  //**************************************************************************
  //**************************************************************************
  int selectId=-1; float selectX=0, selectY=0; boolean select=false;
  //**************************************************************************
  //**************************************************************************
  //START
  //**************************************************************************
  //**************************************************************************
  int startId=-1; float startX=0, startY=0; float startXt=0, startYt=0; boolean start=false;
  //**************************************************************************
  //**************************************************************************
  //RIGHT A
  //**************************************************************************
  //**************************************************************************
  int rightAId =-1;
  /**
   * Last known position of the rightA finger, refreshed on every move while it is held.
   */
  float rightAx=0, rightAy=0;
  boolean rightA=false;
  //**************************************************************************
  //**************************************************************************
  //RIGHT B
  //**************************************************************************
  //**************************************************************************
  int rightBId =-1;
  float rightBx=0, rightBy=0;
  boolean rightB=false;
  /**
   * Tap limit in nanoseconds, compared with System.nanoTime differences: 200000000 ns is 0.2 s, so
   * only a release within that time of the press counts as a shot.
   */
  final long shotTH = 200000000L;
  /**
   * Press time shared by rightA and, in control_status 4, rightB; a later press on either one
   * overwrites the time the other's release is measured against.
   */
  long startTimeA;
  //**************************************************************************
  //**************************************************************************
  //SHOT
  //**************************************************************************
  //**************************************************************************
  boolean shot=false;
  //**************************************************************************
  //**************************************************************************
  //PAUSE
  //**************************************************************************
  //**************************************************************************
  boolean game_pause=false;
  //**************************************************************************
  //**************************************************************************
  //TEMP
  //**************************************************************************
  //**************************************************************************
  int xPos,yPos;

  //**************************************************************************
  //**************************************************************************
  //ALL SELECTION STATUS
  //**************************************************************************
  //**************************************************************************
  boolean gofalse, gotrue;

  //**************************************************************************
  //**************************************************************************
  //UPDATE CONTROLLER STATUS
  //**************************************************************************
  //**************************************************************************
  public void setControllerStatus(MotionEvent event, final int S_W, final int S_H, boolean status, int control_status, boolean gof, boolean got)
  {
    // The incoming flags are copied so the swipe logic below can raise them; the method returns
    // nothing, so the caller reads gofalse and gotrue back from these fields.
    gofalse = gof; gotrue = got;

    // Use the Pointer Index to get the data associated with this event
    int pointerIndex = event.getActionIndex();

    // Use the Pointer ID to get a specific touch, i.e. finger, the data is associated with.
    // This value will remain the same as long as this the specific touch is active.
    int pointerId = event.getPointerId( pointerIndex );

    // Use the MotionEvent Action Mask to get the actual event being performed
    int maskedAction = event.getActionMasked();

    // Coordinates of the finger that caused this action, truncated to whole pixels. For
    // ACTION_MOVE the action index names no particular finger, so the move branch looks each
    // tracked finger up by id with findPointerIndex instead.
    xPos = (int)event.getX(pointerIndex);
    yPos = (int)event.getY(pointerIndex);

    // Depending on the action type we can now perform actions whilst knowing the index and Id for the finger being lifted
    // or placed on the screen.
    switch (maskedAction)
    {
      //**************************************************************************
      //**************************************************************************
      //PRESSED
      //**************************************************************************
      //**************************************************************************
      case MotionEvent.ACTION_DOWN:
      // The first finger and every extra finger are handled alike. Each zone keeps only the first
      // finger that lands in it until that finger lifts; the swipe start (status true) takes every
      // new press.
      case MotionEvent.ACTION_POINTER_DOWN:
      {
        //**************************************************************************
        //**************************************************************************
        //PRESSED: START
        //**************************************************************************
        //**************************************************************************
        //0.5 screen touch return
        if( status == true && ((control_status == 2 && (gofalse == false && gotrue == false)) || (control_status == 3 && gotrue == false) ) )
        {
          // startXt/startYt keep the press origin for the release test, while startX/startY are
          // updated by move events to follow the finger.
          startId = pointerId; start = true; startX = xPos; startY = yPos; startXt = xPos; startYt = yPos;
        }
        //**************************************************************************
        //**************************************************************************
        //PRESSED: LEFT
        //**************************************************************************
        //**************************************************************************
        //normal game
        else if( status == false || control_status == 4 )
        {
          //pause
          if( game_pause == true )
          {
            // While paused, only a press in the middle third resumes; presses elsewhere are
            // ignored, and the resuming press claims no zone because the zone checks sit in the
            // else branch.
            if( xPos > S_W/3 && xPos < (S_W/3)*2 ){ game_pause = false; }
          }
          else
          {
            // Zones are split at integer S_W/3: with S_W 1200 the thirds end at 400 and 800, and a
            // press exactly at x 400 or 800 falls into no zone.
            if( xPos < (S_W/3) )
            {
              //left select
              if(leftId == -1){ leftId = pointerId; leftX = xPos; leftY = yPos; left = true; leftL = false; leftR = false; leftU = false; leftD = false; }
            }
            // The middle third splits at S_H/2, with select above and start below; a press exactly
            // at S_H/2 claims neither.
            if( xPos > (S_W/3) && xPos < (S_W/3)*2 )
            {
              //select|start
              if(yPos < S_H/2 && selectId == -1){ selectId = pointerId; select = true; selectX = xPos;selectY = yPos; }
              else if ( yPos > S_H/2 && startId == -1){ startId = pointerId; start = true; startX = xPos; startY = yPos; }
            }
            // The right third is cut by a diagonal: a press nearer the bottom edge than the right
            // edge is rightA, and one nearer the right edge is rightB. With S_W 1200 and S_H 720,
            // (1000, 600) gives 120 < 200, so rightA; (1150, 300) gives 420 > 50, so rightB; equal
            // distances claim neither. rightB starts the tap timer only in control_status 4.
            if( xPos > (S_W/3)*2 )
            {
              //rightA|rightB
              if( (S_H-yPos) < (S_W-xPos) ){ if(rightAId == -1){ startTimeA = System.nanoTime(); rightAId = pointerId; rightA = true; rightAx = xPos; rightAy = yPos; } }
              else if( (S_H-yPos) > (S_W-xPos) ){ if(rightBId == -1){ if(control_status == 4){ startTimeA = System.nanoTime(); } rightBId = pointerId; rightB = true; rightBx = xPos; rightBy = yPos; } }
            }
          }
        }
      }
      break;
      //**************************************************************************
      //**************************************************************************
      //UNPRESSED
      //**************************************************************************
      //**************************************************************************
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_POINTER_UP:
      {
        //**************************************************************************
        //**************************************************************************
        //UNPRESSED: START
        //**************************************************************************
        //**************************************************************************
        //0.5 screen touch return
        if( status == true && control_status == 2 && (gofalse == false && gotrue == false) )
        {
          // Both the last finger (ACTION_UP) and any other finger (ACTION_POINTER_UP) arrive here;
          // only the finger that began the swipe is judged.
          if(pointerId == startId)
          {
            // A valid swipe is mostly vertical and downward, since screen y grows downward. With
            // S_H 720 the unit S_H/20 is 36, so sideways drift must stay under 360 px and the drop
            // must exceed 108 px.
            if( Math.abs(startXt-xPos) < (S_H/20)*10 && startYt < yPos && Math.abs(startYt-yPos) > (S_H/20)*3 )
            {
              // The drop length picks the result: with S_H 720, a drop of 109 to 287 px sets
              // gofalse, while 288 px or more sets gotrue.
              if( Math.abs(startYt-yPos) < (S_H/20)*8 ){ gofalse = true; }
              else{ gotrue = true; }
            }
            // Cleared whether or not the swipe counted, so the next press starts a fresh swipe.
            startId = -1; start = false; startXt = 0; startYt = 0;
          }
        }

        //2 screen selection
        else if( status == true && control_status == 3 && gotrue == false )
        {
          if(pointerId == startId)
          {
            // In this mode only a rightward swipe counts: with S_H 720, lifting more than 72 px
            // right of the press origin sets gotrue, and vertical movement is not checked.
            if( startXt < xPos )
            {
              if( Math.abs(startXt-xPos) > (S_H/20)*2 )
              {
                //go get true
                gotrue = true;
              }
            }
            startId = -1; start = false; startXt = 0; startYt = 0;
          }
        }

        //normal game
        else if( status == false || control_status == 4 )
        {
          // Each lifted finger frees only the zone whose id it holds, so other fingers keep their
          // zones.
          if(pointerId == leftId){ leftId = -1; leftX = 0; leftY = 0; left = false; leftL = false; leftR = false; leftU = false; leftD = false; }
          if(pointerId == selectId){ selectId = -1; select = false; }
          if(pointerId == startId){ startId = -1; start = false; }
          // A rightA release within 0.2 s of its press is a tap and raises shot; a longer hold
          // releases without shooting.
          if(pointerId == rightAId){ if( (System.nanoTime()-startTimeA) < shotTH ){ shot = true; } rightAId = -1; rightA = false; }
          if(pointerId == rightBId)
          {
            // rightB releases count as shots only in control_status 4, the same mode in which its
            // press sets the timer.
            if(control_status == 4){ if( (System.nanoTime()-startTimeA) < shotTH ){ shot = true; } }
            rightBId = -1; rightB = false;
          }

          //UnPressed
          if(maskedAction == MotionEvent.ACTION_UP)
          {
            // ACTION_UP means the last finger has left, so every zone is cleared whatever ids
            // matched, leaving nothing held while no finger is down.
            leftId = -1; leftX = 0; leftY = 0; left = false; leftL = false; leftR = false; leftU = false; leftD = false;
            selectId = -1; select = false; startId = -1; start = false;
            // The shot test is repeated here against the stored press time, independent of which
            // zone the final finger held.
            if( (System.nanoTime()-startTimeA) < shotTH ){ shot = true; } rightAId = -1; rightA = false;
            if(control_status == 4){ if( (System.nanoTime()-startTimeA) < shotTH ){ shot = true; } }
            rightBId = -1; rightB = false;
          }
        }
      }
      break;
      //**************************************************************************
      //**************************************************************************
      //MOVING
      //**************************************************************************
      //**************************************************************************
      case MotionEvent.ACTION_MOVE:
      {
        //**************************************************************************
        //**************************************************************************
        //MOVING: START
        //**************************************************************************
        //**************************************************************************
        //2 screen selection
        if( status == true && ((control_status == 2 && (gofalse == false && gotrue == false)) || (control_status == 3 && gotrue == false) ) )
        {
          //start event
          if(startId != -1)
          {
            // findPointerIndex returns -1 when the tracked id is no longer in the event; the zone
            // is then released instead of being read through a bad index.
            tempPointerIndex = event.findPointerIndex(startId);
            if( tempPointerIndex != -1 ){ startX = event.getX(tempPointerIndex); startY = event.getY(tempPointerIndex); }
            else{ startId = -1; start = false; }
          }
        }
        //normal game
        else if( status == false || control_status == 4 )
        {
          //MOVING
          if(leftId != -1)
          {
            tempPointerIndex = event.findPointerIndex(leftId);
            // The drag is measured from the anchor, not from the previous move. With the anchor at
            // (100, 400) and the finger now at (60, 470), 100-60 = 40 > 25 sets leftL, and 400-470
            // = -70 < -50 sets leftD, a down-left diagonal.
            if( tempPointerIndex != -1 )
            {
              //left select
              if( (leftX-event.getX(tempPointerIndex)) > leftTH_LR /*left*/ ){ leftL = true; leftR = false; }
              else if ( (leftX-event.getX(tempPointerIndex)) < -leftTH_LR /*right*/ ){ leftL = false; leftR = true; }
              else { leftL = false; leftR = false; }
              //up and down
              if( (leftY-event.getY(tempPointerIndex)) > leftTH_UD /*up*/ ){ leftU = true; leftD = false; }
              else if ( (leftY-event.getY(tempPointerIndex)) < -leftTH_UD /*down*/ ){ leftU = false; leftD = true; }
              else { leftU = false; leftD = false; }
            }
            else{ leftId = -1; leftX = 0; leftY = 0; left = false; leftL = false; leftR = false; leftU = false; leftD = false; }
          }
          // rightA and rightB only record positions while held; whether they fire is decided on
          // release.
          if(rightAId != -1)
          {
            tempPointerIndex = event.findPointerIndex(rightAId);
            if( tempPointerIndex != -1 ){ rightAx = event.getX(tempPointerIndex); rightAy = event.getY(tempPointerIndex); }
            else{ rightAId = -1; rightA = false; }
          }
          if(rightBId != -1)
          {
            tempPointerIndex = event.findPointerIndex(rightBId);
            if( tempPointerIndex != -1 ){ rightBx = event.getX(tempPointerIndex); rightBy = event.getY(tempPointerIndex); }
            else{ rightBId = -1; rightB = false; }
          }
        }
      }
      break;
    } //ending switch()
  }
}
