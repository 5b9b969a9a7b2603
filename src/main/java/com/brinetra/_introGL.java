package com.brinetra;

import android.content.Context;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;

/**
 * GL view of the intro: sets the options and the slots on the renderer before its first frame and
 * routes the taps by the renderer's status, in the areas the renderer computes.
 */
class _introGL extends GLSurfaceView {
    _intro activity;
    _intro_r renderer;

    public _introGL(Context context) {
        super(context);
        this.activity = (_intro) context;
        this.renderer = new _intro_r(context);
        this.setRenderer(renderer);
        // SET PROPER OPTIONS
        this.renderer.opt_1 = this.activity.gamesave.GetOptionShowJoystick();
        this.renderer.opt_2 = this.activity.gamesave.GetOptionPlaySoundFx();
        // SET SLOTS
        this.renderer.hardgame1 = this.activity.gamesave.GetPlayerHardGame(1);
        this.renderer.hardgame2 = this.activity.gamesave.GetPlayerHardGame(2);
        this.renderer.hardgame3 = this.activity.gamesave.GetPlayerHardGame(3);
        this.renderer.w_game1 = SlotPicture(1);
        this.renderer.w_game2 = SlotPicture(2);
        this.renderer.w_game3 = SlotPicture(3);
    }

    /**
     * 54 for a slot with no completed level, else 44 plus the world reached (four levels a
     * world, as gameGL counts), held at world 8: frames 45..52.
     */
    private int SlotPicture(int game_file) {
        int lok = this.activity.gamesave.GetPlayerLevelMaxCompleted(game_file);
        if (lok == 0)
            return 54;
        return 44 + Math.min((lok / 4) + 1, 8);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the final lift acts, as in gameGL.
        if (event.getActionMasked() != MotionEvent.ACTION_UP)
            return true;
        int x = (int) event.getX(0);
        int y = (int) event.getY(0);
        _intro_r r = this.renderer;

        if (r.status == 0) {
            r.status = 1;
            this.activity.gamesound.PlayGameSelection();
        } else if (r.status == 1) {
            // Frame 31 (help) is drawn at the left, 33 (play) in the middle, 32 (options) at the
            // right.
            if (y > r.btt_y && x > r.btt_1 && x < r.btt_2) {
                r.status = 2;
                this.activity.gamesound.PlayGameSelection();
            } else if (y > r.btt_y && x > r.btt_2 && x < r.btt_3) {
                r.status = 4;
                this.activity.gamesound.PlayGameSelection();
            } else if (y > r.btt_y && x > r.btt_3 && x < r.btt_x) {
                r.status = 3;
                this.activity.gamesound.PlayGameSelection();
            }
        } else if (r.status >= 5 && r.status <= 7 && y < r.btt_back) {
            // The top strip closes the panel shown: 5, 6, 7 slide out as 8, 9, 10.
            r.status += 3;
            this.activity.gamesound.PlayGameSelection();
        } else if (r.status == 5) {
            if (x < r.dietro_x && r.help_page > 1) {
                r.help_page--;
                this.activity.gamesound.PlayGameClick();
            } else if (x > r.avanti_x && r.help_page < r.help_pages) {
                r.help_page++;
                this.activity.gamesound.PlayGameClick();
            }
        } else if (r.status == 6) {
            if (y > r.opt_y1 && y < r.opt_y2) {
                r.opt_1 = !r.opt_1;
                this.activity.gamesave.SetOptionShowJoystick(r.opt_1);
                if (r.opt_1)
                    r.opt_1_anim = true;
                this.activity.gamesound.PlayGameClick();
            } else if (y > r.opt_y2 && y < r.opt_y3) {
                r.opt_2 = !r.opt_2;
                this.activity.gamesave.SetOptionPlaySoundFx(r.opt_2);
                if (r.opt_2)
                    r.opt_2_anim = true;
                // The option takes effect here. The sounds playing and the UFO loop stop; a
                // manager built with sound off has no pool, so turning it on builds one, else
                // play_sounds follows the option.
                this.activity.gamesound.StopAllSounds();
                this.activity.gamesound.StopPlayUfo();
                if (r.opt_2 && this.activity.gamesound.soundPool == null)
                    this.activity.gamesound = new sound_manager(this.activity, true);
                else
                    this.activity.gamesound.play_sounds = r.opt_2;
                this.activity.gamesound.PlayGameClick();
            }
        } else if (r.status == 7) {
            int slot = 0;
            if (x > r.game1wa && x < r.game1wb)
                slot = 1;
            else if (x > r.game2wa && x < r.game2wb)
                slot = 2;
            else if (x > r.game3wa && x < r.game3wb)
                slot = 3;
            if (slot > 0 && y > r.game123ha && y < r.game123hb) {
                this.activity.gamesave.SetGameFile(slot);
                this.activity.gamesound.PlayGameSelection();
                Intent intent = new Intent(this.activity, game.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.activity.startActivity(intent);
                this.activity.finish();
            } else if (slot > 0 && y > r.easyhard123ha && y < r.easyhard123hb) {
                if (slot == 1)
                    r.hardgame1 = !r.hardgame1;
                else if (slot == 2)
                    r.hardgame2 = !r.hardgame2;
                else
                    r.hardgame3 = !r.hardgame3;
                this.activity.gamesave.SetPlayerHardGame(slot, slot == 1 ? r.hardgame1 : slot == 2 ? r.hardgame2 : r.hardgame3);
                this.activity.gamesound.PlayGameClick();
            } else if (slot > 0 && y > r.clear123ha && y < r.clear123hb) {
                r.status = 100 + slot;
                this.activity.gamesound.PlayGameQuestion();
            }
        } else if (r.status >= 101 && r.status <= 103 && y > r.clearha && y < r.clearhb) {
            if (x > r.clearwa && x < r.clearwb) {
                // yes: the slot returns to its defaults, a new game on easy.
                int slot = r.status - 100;
                this.activity.gamesave.ClearGameData(slot);
                if (slot == 1) {
                    r.w_game1 = 54;
                    r.hardgame1 = false;
                } else if (slot == 2) {
                    r.w_game2 = 54;
                    r.hardgame2 = false;
                } else {
                    r.w_game3 = 54;
                    r.hardgame3 = false;
                }
                r.status = 7;
                this.activity.gamesound.PlayGameSelection();
            } else if (x > r.clearwc && x < r.clearwd) {
                r.status = 7;
                this.activity.gamesound.PlayGameSelection();
            }
        }
        // Returning true consumes ACTION_DOWN as well, so the ACTION_UP reaches this view.
        return true;
    }
}
