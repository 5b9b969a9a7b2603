/*
 * Draws one textured square on a GL10 context, picking its image from a set of 56 textures. The
 * constructor copies the quad's corners, triangle indices and texture coordinates into
 * native-order direct buffers once. loadGLTexture must then run on the GL thread, with a live
 * context, to create and fill the texture names before any draw call. draw binds the chosen
 * texture, can mirror the current matrix in x, and renders the two triangles from the prepared
 * buffers.
 */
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

public class o_pp {
    private FloatBuffer vertexBuffer;  // buffer holding the vertices
    /**
     * Corners of a 2x2 square centred on the origin in the z=0 plane; draw reads them three floats
     * per vertex, in this order.
     */
    private float vertices[] = {
            -1.0f, -1.0f, 0.0f,			// V1 - bottom left
            -1.0f, 1.0f, 0.0f,			// V2 - top left
            1.0f, -1.0f, 0.0f,			// V3 - bottom right
            1.0f, 1.0f, 0.0f			// V4 - top right
    };
    private ShortBuffer indexBuffer;  // buffer holding the indices
    /**
     * Triangles V2,V3,V1 and V2,V4,V3; both wind clockwise in x,y, which matches
     * glFrontFace(GL_CW) in draw, so both count as front faces.
     */
    private short[] indices = {1, 2, 0, 1, 3, 2}; // Order to draw the quad streams.
    private FloatBuffer textureBuffer;
    /**
     * One s,t pair per vertex, in the same order as vertices: s is 1 on the left corners and 0 on
     * the right ones, and t is 0 on the top corners and 1 on the bottom ones.
     */
    private float texture[] = {
            1f, 1f,
            1f, 0f,
            0f, 1f,
            0f, 0f
    };
    /**
     * Slots 0-35 hold pp_00..pp_35, slots 36-48 hold bolla00..bolla12, slots 49-54 hold
     * pp_36..pp_41 and slot 55 holds pp_aereo00.
     */
    private int[] textures = new int[56];

    public o_pp() {
        // GL10 pointer calls read from native memory, so the arrays go into direct buffers in
        // native byte order, at 4 bytes per float and 2 per short. position(0) makes GL read from
        // the first element.
        ByteBuffer byteBuf = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuf.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);

        ByteBuffer index = ByteBuffer.allocateDirect(indices.length * 2);
        index.order(ByteOrder.nativeOrder());
        indexBuffer = index.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);

        byteBuf = ByteBuffer.allocateDirect(texture.length * 4);
        byteBuf.order(ByteOrder.nativeOrder());
        textureBuffer = byteBuf.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);
    }

    public void loadGLTexture(GL10 gl, Context context) {
        gl.glGenTextures(56, textures, 0);
        String sbase = "pp_";
        for (int i = 0; i < 36; i++) {
            // The resource name is the prefix plus a two-digit form of i, made by adding 100 and
            // dropping the first digit: i=7 gives 107, then 07, so pp_07.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(sbase + Integer.toString(i + 100).substring(1), "drawable", context.getPackageName()));

            gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        }
        sbase = "bolla";
        for (int i = 0; i < 13; i++) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(sbase + Integer.toString(i + 100).substring(1), "drawable", context.getPackageName()));

            gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i + 36]);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        }
        sbase = "pp_";
        for (int i = 0; i < 6; i++) {
            // Adding 36 carries on the pp_ numbering after the first loop: i=0 gives 136, then 36,
            // so pp_36 goes into slot 49.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(sbase + Integer.toString(i + 36 + 100).substring(1), "drawable", context.getPackageName()));

            gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i + 49]);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
            gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        }

        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pp_aereo00);
        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[55]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        // Use Android GLUtils to specify a two-dimensional texture image from our bitmap.
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
    }

    /**
     * texture indexes textures, so it must be in 0-55. With flip, the x scale is multiplied into
     * the current matrix and stays there after return, so the caller has to save and restore the
     * matrix around this call.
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
