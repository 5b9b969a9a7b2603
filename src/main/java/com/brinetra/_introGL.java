package com.brinetra;

import android.content.Context;
import android.opengl.GLSurfaceView;

// SKELETON: touches not written yet.
class _introGL extends GLSurfaceView {
    _intro activity;
    _intro_r renderer;

    public _introGL(Context context) {
        super(context);
        this.activity = (_intro) context;
        this.renderer = new _intro_r(context);
        this.setRenderer(renderer);
    }
}
