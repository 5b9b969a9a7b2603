package com.brinetra;

import android.app.Activity;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * The launcher: title, cut-scene and the menus with the help, options and play panels.
 */
public class _intro extends Activity {
    save_manager gamesave = null;
    sound_manager gamesound = null;
    GLSurfaceView glSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        if (this.gamesave == null)
            this.gamesave = new save_manager(this);
        // Slots never written get their defaults here; nothing else calls it.
        this.gamesave.CheckGameData();

        if (this.gamesound == null)
            this.gamesound = new sound_manager(this, this.gamesave.GetOptionPlaySoundFx());

        // _introGL reads the options and the slots from gamesave in its constructor.
        this.glSurfaceView = new _introGL(this);
        this.setContentView(this.glSurfaceView);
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
}
