/*
 * Keeps the game's progress and options in the private SharedPreferences file PencilPastel.
 * Progress is held in three save slots, numbered 1 to 3, under keys of the form
 * GAME_<slot>_<field>. GAME_FILE records which slot is current, and PP_OPT_n holds the options.
 * CheckGameData gives any slot that lacks data the defaults that ClearGameData writes. Every
 * setter but SetOptionPlayMusic commits at once, and each slot getter's fallback matches the value
 * ClearGameData stores.
 */
package com.brinetra;

import android.content.Context;
import android.content.SharedPreferences;

public class save_manager {

    /**
     * The number of lives a fresh slot starts with; ClearGameData writes it, and GetPlayerLives
     * returns it as its fallback.
     */
    final int start_lives = 5;
    Context activity;
    SharedPreferences settings;
    SharedPreferences.Editor editor;

    public save_manager(Context act_context) {
        // Only the four activity types are accepted. Any other context leaves activity null, and
        // getApplicationContext below then throws a NullPointerException.
        if (act_context instanceof _intro) this.activity = act_context;
        else if (act_context instanceof game) this.activity = act_context;
        else if (act_context instanceof world) this.activity = act_context;
        else if (act_context instanceof wboss) this.activity = act_context;

        Context context = this.activity.getApplicationContext();
        this.settings = context.getSharedPreferences("PencilPastel", Context.MODE_PRIVATE);
        // One editor is kept for the object's lifetime; every put below goes through it and is
        // written by the commit that follows.
        this.editor = this.settings.edit();
    }

    public void CheckGameData() {
        for (int i = 1; i < 4; i++) {
            // -1 is only the fallback here, while ClearGameData stores 1, so a slot without a
            // level key gets the defaults. Slots that already have one are left alone.
            if (this.settings.getInt("GAME_" + Integer.toString(i) + "_W_LVL", -1) == -1) {
                /* Don't have game data, set the defaults... */
                this.ClearGameData(i);
            }
        }
    }

    public void ClearGameData(int game_file) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_W_LVL", 1);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_W_LOK", 0);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_LIVES", start_lives);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_TEMPE", 0);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_COINS", 0);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_SCORE", 0);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_SHOTS", 0);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_MAX_SHOTS", 1);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_CONTINUE", 0);
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_HARDGAME", 0);
        // Save empty game data...
        this.editor.commit();
    }

    // Game player saving methods

    public int GetGameFile() {
        // When no slot has been chosen yet, slot 2 is returned.
        return this.settings.getInt("GAME_FILE", 2);
    }

    public void SetGameFile(int gf) {
        this.editor.putInt("GAME_FILE", gf);
        this.editor.commit();
    }

    public int GetPlayerLevelToPlay(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_W_LVL", 1);
    }

    public void SetPlayerLevelToPlay(int game_file, int wlvl) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_W_LVL", wlvl);
        this.editor.commit();
    }

    public int GetPlayerLevelMaxCompleted(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_W_LOK", 0);
    }

    public void SetPlayerLevelMaxCompleted(int game_file, int wlvl) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_W_LOK", wlvl);
        this.editor.commit();
    }

    public int GetPlayerLives(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_LIVES", start_lives);
    }

    public void SetPlayerLives(int game_file, int lives) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_LIVES", lives);
        this.editor.commit();
    }

    public int GetPlayerTempe(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_TEMPE", 0);
    }

    public void SetPlayerTempe(int game_file, int tempe) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_TEMPE", tempe);
        this.editor.commit();
    }

    public int GetPlayerCoins(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_COINS", 0);
    }

    public void SetPlayerCoins(int game_file, int coins) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_COINS", coins);
        this.editor.commit();
    }

    public int GetPlayerScore(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_SCORE", 0);
    }

    public void SetPlayerScore(int game_file, int score) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_SCORE", score);
        this.editor.commit();
    }

    public int GetPlayerShots(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_SHOTS", 0);
    }

    public void SetPlayerShots(int game_file, int shts) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_SHOTS", shts);
        this.editor.commit();
    }

    public int GetPlayerShotsMax(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_MAX_SHOTS", 1);
    }

    public void SetPlayerShotsMax(int game_file, int mshts) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_MAX_SHOTS", mshts);
        this.editor.commit();
    }

    public int GetPlayerContinue(int game_file) {
        return this.settings.getInt("GAME_" + Integer.toString(game_file) + "_CONTINUE", 0);
    }

    public void SetPlayerContinue(int game_file, int cont) {
        this.editor.putInt("GAME_" + Integer.toString(game_file) + "_CONTINUE", cont);
        this.editor.commit();
    }

    public boolean GetPlayerHardGame(int game_file) {
        int b = this.settings.getInt("GAME_" + Integer.toString(game_file) + "_HARDGAME", 0);
        // Any stored value other than 1, including a missing key, reads as false.
        if (b == 1)
            return true;
        else
            return false;
    }

    public void SetPlayerHardGame(int game_file, boolean hrd) {
        if (hrd)
            this.editor.putInt("GAME_" + Integer.toString(game_file) + "_HARDGAME", 1);
        else
            this.editor.putInt("GAME_" + Integer.toString(game_file) + "_HARDGAME", 0);
        this.editor.commit();
    }

    public Boolean GetOptionShowJoystick() {
        // -1 means the option was never set: the first read stores 1 and returns true, so the
        // joystick defaults to shown. A stored 0 returns false.
        int b = this.settings.getInt("PP_OPT_1", -1);
        if (b == 1)
            return true;
        else if (b == (-1)) {
            this.editor.putInt("PP_OPT_1", 1);
            this.editor.commit();
            return true;
        } else
            return false;
    }

    public void SetOptionShowJoystick(Boolean b) {
        if (b)
            this.editor.putInt("PP_OPT_1", 1);
        else
            this.editor.putInt("PP_OPT_1", 0);
        this.editor.commit();
    }

    public Boolean GetOptionPlaySoundFx() {
        // Uses the same scheme as the joystick option: an unset value becomes a stored 1, so sound
        // effects default to on.
        int b = this.settings.getInt("PP_OPT_2", -1);
        if (b == 1)
            return true;
        else if (b == (-1)) {
            this.editor.putInt("PP_OPT_2", 1);
            this.editor.commit();
            return true;
        } else
            return false;
    }

    public void SetOptionPlaySoundFx(Boolean b) {
        if (b)
            this.editor.putInt("PP_OPT_2", 1);
        else
            this.editor.putInt("PP_OPT_2", 0);
        this.editor.commit();
    }

    public Boolean GetOptionPlayMusic() {
        return false;
    }

    public void SetOptionPlayMusic(Boolean b) {
    }

}
