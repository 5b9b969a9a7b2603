/*
 * GL view of the boss stage: it builds the controller and a renderer that shares it, seeds the
 * renderer with the current slot's lives, score and continue flag, and turns touches into
 * game-over choices or controller input. Touches are handled in order of priority: the game over
 * screen first, then the back-to-main screen, then normal play once the renderer knows its size. A
 * choice that leaves the stage updates the slot, starts game or _intro with
 * FLAG_ACTIVITY_CLEAR_TOP, and finishes the activity.
 */
package com.brinetra;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

class wbossGL extends GLSurfaceView {
    wboss activity;
    wboss_r renderer;
    Boolean sound_one_time = false;
    ctrl controller;

    public wbossGL(Context context) {
        super(context);
        // The context must be a wboss whose gamesave and game_file are already set, since the
        // lines below read them.
        this.activity = (wboss) context;
        this.controller = new ctrl();
        this.renderer = new wboss_r(context, controller);
        this.setRenderer(renderer);
        this.activity.act_renderer = this.renderer;
        // SET PROPER OPTIONS
        this.activity.show_joystick = this.activity.gamesave.GetOptionShowJoystick();
        // SET GAME PROPER VALUES
        this.renderer.lives = this.activity.gamesave.GetPlayerLives(this.activity.game_file);
        // livest starts equal to the saved lives; wboss.updateGameDataOnBackPressed saves it when
        // the player dies without a game over.
        this.renderer.livest = this.renderer.lives;
        this.renderer.score = this.activity.gamesave.GetPlayerScore(this.activity.game_file);
        if (this.activity.gamesave.GetPlayerContinue(this.activity.game_file) == 1) {
            this.renderer.game_over_continue = true;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the cancel fall through to wboss.onTouchEvent, which sends the
        // remaining pointers again.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL)
            return false;
        if (this.renderer.game_over) {
            this.renderer.draw_ctrl = false;
            // Input on the game over screen is ignored until the renderer's click timeout reaches
            // 0.
            if (this.renderer.game_over_click_timeout == 0) {
                if (this.renderer.game_over_continue) {
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_UP:
                            // The buttons sit on a grid of u = height/20 (integer division): both
                            // span y from 15u to 18u, and continue spans x from width/2-8u to
                            // width/2-u. For 1280x720, u is 36, so y runs 540-648 and x runs
                            // 352-604. Only pointer 0 is tested, and a release anywhere else does
                            // nothing.
                            if (((int) event.getY(0) > (this.renderer.height / 20) * 15) && ((int) event.getY(0) < (this.renderer.height / 20) * 18) && ((int) event.getX(0) > (this.renderer.width / 2 - ((this.renderer.height / 20) * 8))) && ((int) event.getX(0) < (this.renderer.width / 2 - ((this.renderer.height / 20) * 1)))) {
                                // sound_one_time is never reset, so the selection sound plays at
                                // most once for this view.
                                if (!this.sound_one_time) {
                                    this.sound_one_time = true;
                                    this.activity.gamesound.PlayGameSelection();
                                }
                                /* CONTINUE GAME */
                                this.activity.gamesave.SetPlayerLives(this.activity.game_file, 3);
                                this.activity.gamesave.SetPlayerScore(this.activity.game_file, this.renderer.score);
                                this.activity.gamesave.SetPlayerContinue(this.activity.game_file, 9);
                                Intent intent = new Intent(this.activity, game.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                this.activity.startActivity(intent);
                                this.activity.finish();
                            } else if (((int) event.getY(0) > (this.renderer.height / 20) * 15) && ((int) event.getY(0) < (this.renderer.height / 20) * 18) && ((int) event.getX(0) > (this.renderer.width / 2 + ((this.renderer.height / 20) * 1))) && ((int) event.getX(0) < (this.renderer.width / 2 + ((this.renderer.height / 20) * 8)))) {
                                if (!this.sound_one_time) {
                                    this.sound_one_time = true;
                                    this.activity.gamesound.PlayGameSelection();
                                }
                                this.activity.gamesave.ClearGameData(this.activity.game_file);
                                Intent intent = new Intent(this.activity, _intro.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                this.activity.startActivity(intent);
                                this.activity.finish();
                            }
                            break;
                    }
                } else {
                    switch (event.getActionMasked()) {
                        // Without a continue, a release anywhere wipes the slot and returns to the
                        // intro.
                        case MotionEvent.ACTION_UP:
                            if (!this.sound_one_time) {
                                this.sound_one_time = true;
                                this.activity.gamesound.PlayGameSelection();
                            }
                            this.activity.gamesave.ClearGameData(this.activity.game_file);
                            Intent intent = new Intent(this.activity, _intro.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            this.activity.startActivity(intent);
                            this.activity.finish();
                            break;
                    }
                }
            }
        } else if (this.renderer.back2main) {
            // On the back-to-main screen, a release anywhere goes to the intro without writing
            // save data.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                    if (!this.sound_one_time) {
                        this.sound_one_time = true;
                        this.activity.gamesound.PlayGameSelection();
                    }
                    Intent intent = new Intent(this.activity, _intro.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.activity.startActivity(intent);
                    this.activity.finish();
                    break;
            }
        } else if ((this.renderer.width > 0) && (this.renderer.height > 0)) {
            // GAME CONTROLS
            this.controller.setControllerStatus(event, this.renderer.width, this.renderer.height, true, this.renderer.status, this.renderer.gofalse, this.renderer.gotrue);
            // The controller may change gofalse and gotrue while it reads the event, so both are
            // copied back into the renderer.
            this.renderer.gofalse = controller.gofalse;
            this.renderer.gotrue = controller.gotrue;
        }
        // Every event except a cancel is reported as handled, including events ignored above.
        return true;
    }
}
