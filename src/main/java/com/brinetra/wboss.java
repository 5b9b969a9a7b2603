/*
 * Activity that runs the boss stage full screen on a GLSurfaceView and routes the ways out of it.
 * onCreate must build the save_manager and read the current slot before it creates wbossGL. That
 * view's constructor reads options and slot values from them and stores its renderer in
 * act_renderer, which the touch and back handlers use. The back button leads to the game or intro
 * activity, depending on the renderer's death and game-over flags, and saves lives and score along
 * the way.
 */
package com.brinetra;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

public class wboss extends Activity {
    int game_file;
    save_manager gamesave = null;
    sound_manager gamesound = null;
    wboss_r act_renderer;
    GLSurfaceView glSurfaceView;
    boolean show_joystick = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The volume keys adjust the music stream while this activity is in front.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (this.gamesave == null)
            this.gamesave = new save_manager(this);
        this.game_file = this.gamesave.GetGameFile();

        if (this.gamesound == null)
            this.gamesound = new sound_manager(this, this.gamesave.GetOptionPlaySoundFx());

        this.glSurfaceView = new wbossGL(this);
        this.setContentView(this.glSurfaceView);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // wbossGL returns false for ACTION_CANCEL, so under normal view dispatch it is the cancels
        // that go unhandled and reach this method. Any other event is passed back to the view.
        if (ev.getActionMasked() != MotionEvent.ACTION_CANCEL)
            return this.glSurfaceView.onTouchEvent(ev);
        else {
            // After a cancel, each pointer not held by a controller button is sent to the view
            // again as a new ACTION_POINTER_DOWN at its last position, with a 70 ms sleep on the
            // calling thread after each one.
            for (int i = 0; i < ev.getPointerCount(); i++) {
                if ((ev.getPointerId(i) != this.act_renderer.controller.leftId) && (ev.getPointerId(i) != this.act_renderer.controller.startId) && (ev.getPointerId(i) != this.act_renderer.controller.selectId) && (ev.getPointerId(i) != this.act_renderer.controller.rightAId) && (ev.getPointerId(i) != this.act_renderer.controller.rightBId)) {
                    MotionEvent eve = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_POINTER_DOWN, ev.getX(i), ev.getY(i), 0);
                    this.glSurfaceView.onTouchEvent(eve);
                    SystemClock.sleep(70);
                }
            }
            // A right-side button whose pointer now lies in the left third of the screen is
            // released: its id is set to -1 and its pressed flag is cleared. For a width of 1200,
            // that means x below 400.
            for (int i = 0; i < ev.getPointerCount(); i++) {
                if ((ev.getPointerId(i) == this.act_renderer.controller.rightAId) && (ev.getX(i) < (this.act_renderer.width / 3))) {
                    this.act_renderer.controller.rightAId = -1;
                    this.act_renderer.controller.rightA = false;
                }
                if ((ev.getPointerId(i) == this.act_renderer.controller.rightBId) && (ev.getX(i) < (this.act_renderer.width / 3))) {
                    this.act_renderer.controller.rightBId = -1;
                    this.act_renderer.controller.rightB = false;
                }
            }
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.glSurfaceView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.gamesound.StopAllSounds();
        this.glSurfaceView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pool is released here and not on pause, so the sounds still play after a resume.
        if (this.gamesound.soundPool != null)
            this.gamesound.soundPool.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this activity first; the call below then saves state and
        // starts the next activity.
        this.updateGameDataOnBackPressed();
    }

    /**
     * There are four outcomes. Dead, with game over and a continue, resets lives to 3 and returns
     * to the game. Game over without a continue wipes the slot and goes to the intro. Dead without
     * game over saves the remaining lives and score. Alive returns to the game and saves nothing.
     */
    public void updateGameDataOnBackPressed() {
        if (this.act_renderer.ppDead) {
            if (this.act_renderer.game_over) {
                if (this.act_renderer.game_over_continue) {
                    /* CONTINUE GAME */
                    this.gamesave.SetPlayerLives(this.game_file, 3);
                    this.gamesave.SetPlayerScore(this.game_file, this.act_renderer.score);
                    // 9 is not the 1 that wbossGL reads as a continue being available, so a later
                    // boss stage on this slot does not set game_over_continue.
                    this.gamesave.SetPlayerContinue(this.game_file, 9);
                    Intent intent = new Intent(this, game.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(intent);
                    this.finish();
                } else {
                    this.gamesave.ClearGameData(this.game_file);
                    Intent intent = new Intent(this, _intro.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.startActivity(intent);
                    this.finish();
                }
            } else {
                this.gamesave.SetPlayerLives(this.game_file, this.act_renderer.livest);
                this.gamesave.SetPlayerScore(this.game_file, this.act_renderer.score);
                Intent intent = new Intent(this, game.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
                this.finish();
            }
        } else {
            Intent intent = new Intent(this, game.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.startActivity(intent);
            this.finish();
        }
    }
}
