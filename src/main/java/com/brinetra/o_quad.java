package com.brinetra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * The piece every sprite set shares: one textured quad spanning -1..1 on x and y, drawn as o_pp
 * draws it, with one texture per frame that load uploads from the drawables prefix00, prefix01 ...
 */
public class o_quad {
    private FloatBuffer vertexBuffer;
    private ShortBuffer indexBuffer;
    private FloatBuffer textureBuffer;
    private final float[] vertices = {-1.0f, -1.0f, 0.0f, -1.0f, 1.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 0.0f};
    private final short[] indices = {1, 2, 0, 1, 3, 2};
    private final float[] texture = {1f, 1f, 1f, 0f, 0f, 1f, 0f, 0f};
    int[] textures;

    public o_quad(int frames) {
        textures = new int[frames];
        vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        vertexBuffer.put(vertices).position(0);
        indexBuffer = ByteBuffer.allocateDirect(indices.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
        indexBuffer.put(indices).position(0);
        textureBuffer = ByteBuffer.allocateDirect(texture.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        textureBuffer.put(texture).position(0);
    }

    /**
     * Uploads one drawable per frame: frame i is prefix followed by i on at least two digits.
     */
    void load(GL10 gl, Context context, String prefix) {
        gl.glGenTextures(textures.length, textures, 0);
        for (int i = 0; i < textures.length; i++) {
            int id = context.getResources().getIdentifier(prefix + (i < 10 ? "0" : "") + i, "drawable", context.getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), id);
            gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
            bitmap.recycle();
        }
    }

    public void draw(GL10 gl, int texture) {
        draw(gl, texture, false);
    }

    /**
     * A flip of 1 mirrors the quad, as o_pp's boolean does.
     */
    public void draw(GL10 gl, int texture, int flip) {
        draw(gl, texture, flip == 1);
    }

    /**
     * As in o_pp, the flip multiplies the current matrix by x=-1 and is not undone here.
     */
    public void draw(GL10 gl, int texture, boolean flip) {
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[texture]);
        if (flip)
            gl.glScalef(-1f, 1f, 1f);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        gl.glFrontFace(GL10.GL_CW);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
    }
}
