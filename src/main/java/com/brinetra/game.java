package com.brinetra;

import android.app.Activity;
import android.media.AudioManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

/**
 * World map and shop activity, on the save slot that gamesave names.
 */
public class game extends Activity {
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

        // Both must exist before gameGL is built: its constructor reads the save.
        if (this.gamesave == null)
            this.gamesave = new save_manager(this);
        if (this.gamesound == null)
            this.gamesound = new sound_manager(this, this.gamesave.GetOptionPlaySoundFx());

        this.glSurfaceView = new gameGL(this);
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
