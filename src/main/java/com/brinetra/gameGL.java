/*
 * Hosts the renderer for a world-and-level selection screen with a shop, and turns finger lifts
 * into changes of renderer state or a switch to another activity. The constructor copies the
 * chosen save slot's progress, lives, coins, score and shot counts from the game activity into the
 * renderer, and works out which world to show first. onTouchEvent branches on renderer.status: 0
 * is the world and level picker, 2 the shop, and 11 to 14 a yes/no confirmation for one shop item.
 * Every purchase writes the new values back through activity.gamesave and then recomputes which
 * items can be afforded.
 */
package com.brinetra;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

//**************************************************************************
//**************************************************************************
//GL SURFACE
//**************************************************************************
//**************************************************************************

class gameGL extends GLSurfaceView
{
  game_r renderer;
  game activity;
  //**************************************************************************
  //SHOP
  //**************************************************************************
  int game_file;
  /**
   * Prices: the temp, shot and life items cost coins, while the continue item costs score points.
   */
  final int coins_for_extra_temp = 5;
  final int coins_for_extra_shot = 50;
  final int coins_for_extra_life = 100;
  final int point_for_extra_cont = 100000;

  // constructor
  public gameGL( Context context )
  {
    super( context );

    //load renderer
    renderer = new game_r( context );
    setRenderer( renderer );
    // The context must be the game activity or this cast fails; its gamesave and gamesound handle
    // all saving and sounds here.
    activity = (game) context;
    game_file = activity.gamesave.GetGameFile();
    renderer.last_lvl_ok = activity.gamesave.GetPlayerLevelMaxCompleted(game_file);
    // Each world holds four levels, so the start world follows from the highest completed level: 7
    // gives 7/4+1 = 2. Past world 8 the value 100 is used, which the touch code treats as the boss
    // screen; 32 gives 9, hence 100.
    renderer.worldset = (renderer.last_lvl_ok / 4)+1;
    if( renderer.worldset > 8 ){ renderer.worldset = 100; }
    renderer.lives = activity.gamesave.GetPlayerLives(game_file);
    renderer.tempe = activity.gamesave.GetPlayerTempe(game_file);
    renderer.coins = activity.gamesave.GetPlayerCoins(game_file);
    renderer.score = activity.gamesave.GetPlayerScore(game_file);
    renderer.nshot = activity.gamesave.GetPlayerShots(game_file);
    renderer.max_shots = activity.gamesave.GetPlayerShotsMax(game_file);
    renderer.contplay = activity.gamesave.GetPlayerContinue(game_file);
    // Runs last because it reads coins, score and max_shots, which are only set just above.
    SetCanShop();
  }

  //**************************************************************************
  //**************************************************************************
  //CAN SHOP??
  //**************************************************************************
  //**************************************************************************

  private void SetCanShop()
  {
    //temp shot get
    renderer.can_get_temp = false;
    if( renderer.coins >= coins_for_extra_temp ){ renderer.can_get_temp = true; }
    //shot get
    renderer.can_get_shot = false;
    // The shot item also needs max_shots below 9, so buying it can raise max_shots to at most 9.
    if( renderer.coins >= coins_for_extra_shot && renderer.max_shots < 9 ){ renderer.can_get_shot = true; }
    //life get
    renderer.can_get_life = false;
    if( renderer.coins >= coins_for_extra_life ){ renderer.can_get_life = true; }
    //cont get using score
    renderer.can_get_cont = false;
    // The continue item is paid from score, not coins.
    if( renderer.score >= point_for_extra_cont ){ renderer.can_get_cont = true; }
  }

  //**************************************************************************
  //**************************************************************************
  //TOUCH
  //**************************************************************************
  //**************************************************************************
  @Override
  public boolean onTouchEvent(final MotionEvent event)
  {
    // Use the MotionEvent Action Mask to get the actual event being performed
    final int maskedAction = event.getActionMasked();

    // Only ACTION_UP, when the last finger lifts, is handled, and every hit test uses pointer 0's
    // position; presses and moves do nothing here.
    switch (maskedAction)
    {
      //**************************************************************************
      //**************************************************************************
      //UNPRESSED
      //**************************************************************************
      //**************************************************************************
      case MotionEvent.ACTION_UP:
      {
        // Hit areas are measured in units of height/20, rounded down first; with height 720 the
        // unit is 36 px, so the top band below is y < 180, and buttons are placed relative to the
        // horizontal centre.
        if( renderer.status == 0 )
        {
          // On the picker, a tap in the top quarter opens the _intro activity with CLEAR_TOP, and
          // finish closes this one.
          if( (int)event.getY(0) < (renderer.height/20)*5 )
          {
            activity.gamesound.PlayGameSelection();
            Intent intent = new Intent(activity, _intro.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); activity.startActivity(intent); activity.finish();
          }
          else if(    (int)event.getY(0) > (renderer.height/20)*16 && (int)event.getY(0) < (renderer.height/20)*19
                      && (int)event.getX(0) > (renderer.width/2)+(renderer.height/20)*9 && (int)event.getX(0) < (renderer.width/2)+(renderer.height/20)*12 ){ renderer.status = 1; activity.gamesound.PlayGameSelection(); }
          else if(    (int)event.getY(0) > (renderer.height/20)*8 && (int)event.getY(0) < (renderer.height/20)*14
                      && (int)event.getX(0) > (renderer.width/2)-(renderer.height/20)*14 && (int)event.getX(0) < (renderer.width/2)-(renderer.height/20)*10 )
          {
            //left
            if(renderer.worldset > 1)
            {
              // Going left from the boss screen (100) lands on world 8; otherwise it steps back
              // one, never below 1.
              if(renderer.worldset == 100 ){ renderer.worldset = 8; } else{ renderer.worldset = renderer.worldset-1; }
              activity.gamesound.PlayGameClick();
            }
          }
          else if(    (int)event.getY(0) > (renderer.height/20)*8 && (int)event.getY(0) < (renderer.height/20)*14
                      && (int)event.getX(0) > (renderer.width/2)+(renderer.height/20)*10 && (int)event.getX(0) < (renderer.width/2)+(renderer.height/20)*14 )
          {
            //right
            if( ((renderer.last_lvl_ok / 4)+1) > 8 )
            {
              // When every world is open (last_lvl_ok 32 or more), right steps up to 8 and then
              // jumps to 100; at 100 it stays, though the click still sounds.
              if(renderer.worldset == 8 ){ renderer.worldset = 100 ; } else if(renderer.worldset < 100){ renderer.worldset = renderer.worldset+1; }
              activity.gamesound.PlayGameClick();
            }
            else if(renderer.worldset < 8)
            {
              // A world opens only once all four levels of the current one are done: with worldset
              // 2 it needs last_lvl_ok+1 > 8, so last_lvl_ok 8 moves on to world 3 but no further.
              // The click sounds either way.
              if((renderer.last_lvl_ok+1)>(renderer.worldset*4)){ renderer.worldset = renderer.worldset+1; }
              activity.gamesound.PlayGameClick();
            }
          }
          else if( renderer.worldset == 100 )
          {
            // Only the boss screen uses this centre box, which starts the wboss activity.
            if(    (int)event.getY(0) > (renderer.height/20)*8 && (int)event.getY(0) < (renderer.height/20)*14
                    && (int)event.getX(0) > (renderer.width/2)-(renderer.height/20)*4 && (int)event.getX(0) < (renderer.width/2)+(renderer.height/20)*4 )
            {
              activity.gamesound.PlayGameSelection(); Intent intent = new Intent(activity, wboss.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); activity.startActivity(intent); activity.finish(); //boss
            }
          }
          else if( renderer.worldset < 100 )
          {
            //0
            if( (int)event.getX(0) > renderer.level_A_x && (int)event.getX(0) < renderer.level_B_x
                    && (int)event.getY(0) >renderer.level_ABCD_y && (int)event.getY(0) < renderer.level_ABCD_y+renderer.level_WH && ((renderer.worldset-1)*4)+1 <= renderer.last_lvl_ok+1 )
            {
              // Level numbers are (worldset-1)*4 plus 1 to 4, and a level is open up to one past
              // last_lvl_ok. With worldset 3 and last_lvl_ok 9 the boxes are levels 9 to 12, and
              // only 9 and 10 respond. The chosen level is saved first, since the intent carries
              // no extras.
              activity.gamesave.SetPlayerLevelToPlay(game_file, ((renderer.worldset-1)*4)+1); activity.gamesound.PlayGameSelection(); Intent intent = new Intent(activity, world.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); activity.startActivity(intent); activity.finish();
            }
            //1
            else if( (int)event.getX(0) > renderer.level_B_x && (int)event.getX(0) < renderer.level_C_x
                    && (int)event.getY(0) >renderer.level_ABCD_y && (int)event.getY(0) < renderer.level_ABCD_y+renderer.level_WH && ((renderer.worldset-1)*4)+2 <= renderer.last_lvl_ok+1 )
            {
              activity.gamesave.SetPlayerLevelToPlay(game_file, ((renderer.worldset-1)*4)+2); activity.gamesound.PlayGameSelection(); Intent intent = new Intent(activity, world.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); activity.startActivity(intent); activity.finish();
            }
            //2
            else if( (int)event.getX(0) > renderer.level_C_x && (int)event.getX(0) < renderer.level_D_x
                    && (int)event.getY(0) >renderer.level_ABCD_y && (int)event.getY(0) < renderer.level_ABCD_y+renderer.level_WH && ((renderer.worldset-1)*4)+3 <= renderer.last_lvl_ok+1 )
            {
              activity.gamesave.SetPlayerLevelToPlay(game_file, ((renderer.worldset-1)*4)+3); activity.gamesound.PlayGameSelection(); Intent intent = new Intent(activity, world.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); activity.startActivity(intent); activity.finish();
            }
            //3
            else if( (int)event.getX(0) > renderer.level_D_x && (int)event.getX(0) < renderer.level_D_x+renderer.level_WH
                    && (int)event.getY(0) >renderer.level_ABCD_y && (int)event.getY(0) < renderer.level_ABCD_y+renderer.level_WH && ((renderer.worldset-1)*4)+4 <= renderer.last_lvl_ok+1 )
            {
              activity.gamesave.SetPlayerLevelToPlay(game_file, ((renderer.worldset-1)*4)+4); activity.gamesound.PlayGameSelection(); Intent intent = new Intent(activity, world.class); intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); activity.startActivity(intent); activity.finish();
            }
          }

        }
        // menu|instruction
        else if( (int)event.getY(0) < (renderer.height/20)*5 )
        {
          // Outside the picker, a top-band tap goes to status 3 from any status below 11, and from
          // a confirmation (11 and up) back to the shop at 2. The shop buttons below share one
          // column from centre+9 to centre+12 units and are stacked in two-unit rows from 7 to 15:
          // temp, shot, life, continue. Each button responds only while its can_ flag is set, and
          // it opens confirmation 14, 11, 12 or 13 respectively.
          if( renderer.status < 11 ){ renderer.status = 3; activity.gamesound.PlayGameSelection(); }
          else { renderer.status = 2; activity.gamesound.PlayGameSelection(); }
        }
        // shop
        else if( renderer.status == 2 )
        {
          //GetShot
          if( renderer.can_get_shot && (int)event.getY(0) > (renderer.height/20)*9    && (int)event.getY(0) < (renderer.height/20)*11
                  && (int)event.getX(0) > (renderer.width/2)+(renderer.height/20)*9     && (int)event.getX(0) < (renderer.width/2)+(renderer.height/20)*12 ){ renderer.status = 11; activity.gamesound.PlayGameQuestion(); }
          //GetLife
          else if( renderer.can_get_life && (int)event.getY(0) > (renderer.height/20)*11    && (int)event.getY(0) < (renderer.height/20)*13
                  && (int)event.getX(0) > (renderer.width/2)+(renderer.height/20)*9         && (int)event.getX(0) < (renderer.width/2)+(renderer.height/20)*12 ){ renderer.status = 12; activity.gamesound.PlayGameQuestion(); }
          //GetCont
          else if(  renderer.can_get_cont && (int)event.getY(0) > (renderer.height/20)*13   && (int)event.getY(0) < (renderer.height/20)*15
                  && (int)event.getX(0) > (renderer.width/2)+(renderer.height/20)*9         && (int)event.getX(0) < (renderer.width/2)+(renderer.height/20)*12 ){ renderer.status = 13; activity.gamesound.PlayGameQuestion(); }
          //GetTemp
          else if(  renderer.can_get_temp && (int)event.getY(0) > (renderer.height/20)*7        && (int)event.getY(0) < (renderer.height/20)*9
                  && (int)event.getX(0) > (renderer.width/2)+(renderer.height/20)*9           && (int)event.getX(0) < (renderer.width/2)+(renderer.height/20)*12 ){ renderer.status = 14; activity.gamesound.PlayGameQuestion(); }
        }
        else if( renderer.status >= 11 )
        {
          //yes
          if(    (int)event.getY(0) > (renderer.height/20)*15    && (int)event.getY(0) < (renderer.height/20)*18
                  && (int)event.getX(0) > (renderer.width/2)-(renderer.height/20)*8   && (int)event.getX(0) < (renderer.width/2)-(renderer.height/20)*1 )
          {
            // Yes spends the price without checking it again, relying on the can_ flag that was
            // checked when the item was offered; each branch updates the renderer and then saves
            // the same value. Status 13 saves the stored continue count plus one rather than
            // renderer.contplay.
            if( renderer.status == 11 ){ renderer.coins = renderer.coins - coins_for_extra_shot; renderer.max_shots++; activity.gamesave.SetPlayerCoins(game_file,renderer.coins); activity.gamesave.SetPlayerShotsMax(game_file,renderer.max_shots); }
            else if( renderer.status == 12 ){ renderer.coins = renderer.coins - coins_for_extra_life; renderer.lives++; activity.gamesave.SetPlayerCoins(game_file,renderer.coins); activity.gamesave.SetPlayerLives(game_file,renderer.lives); }
            else if( renderer.status == 13 ){ renderer.score = renderer.score - point_for_extra_cont; renderer.contplay++; activity.gamesave.SetPlayerScore(game_file,renderer.score); activity.gamesave.SetPlayerContinue(game_file,activity.gamesave.GetPlayerContinue(game_file)+1); }
            else if( renderer.status == 14 ){ renderer.coins = renderer.coins - coins_for_extra_temp; renderer.tempe++; activity.gamesave.SetPlayerCoins(game_file,renderer.coins); activity.gamesave.SetPlayerTempe(game_file,renderer.tempe); }
            // Flags are recomputed after a purchase so an item no longer affordable stops
            // responding, then the view returns to the shop.
            SetCanShop(); renderer.status = 2; activity.gamesound.PlayGameSelection();
          }
          //no
          else if(    (int)event.getY(0) > (renderer.height/20)*15    && (int)event.getY(0) < (renderer.height/20)*18
                  && (int)event.getX(0) > (renderer.width/2)+(renderer.height/20)*1   && (int)event.getX(0) < (renderer.width/2)+(renderer.height/20)*8 ){ renderer.status = 2; activity.gamesound.PlayGameSelection(); }
        }
      }
      break;
    } //ending Switch()

    // Returning true for every event keeps the view receiving the whole gesture, which it needs
    // for the final ACTION_UP to arrive.
    return true;
  }
}
