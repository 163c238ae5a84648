/*
 * Draws the source bitmap on a full-screen quad through an HSL program and passes the floats s, h
 * and l as uniforms on every frame. onCreated builds the program and the position and
 * texture-coordinate buffers. onDrawFrame binds the texture coordinates and enables
 * premultiplied-alpha blending, then drawLowBitmap binds the positions, sets the uniforms and
 * draws. The setters only store values, so a change appears on the next frame drawn;
 * updateSpecialRes uploads the bitmap through postRunnable, and only the first time.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.HSLProgram;

public class HSLShader extends GLRenderer {

    public static final int POSITION_COMPONENT_COUNT = 2;//每个顶点的分量数
    public static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;
    /**
     * Bytes per interleaved vertex: (2 + 2) floats × 4 bytes = 16.
     */
    public static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;
    /**
     * Corners in fan order: bottom-left, top-left, top-right, bottom-right.
     */
    public float[] pointData = {
            -1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, -1.0f,
    };

    /**
     * Texture coordinates paired one-to-one with pointData. t runs opposite to y: the bottom
     * corners get t = 1 and the top corners t = 0.
     */
    public float[] verdata = {
            0f, 1f,
            0f, 0f,
            1f, 0f,
            1f, 1f
    };

    public VertexArray vertexArray;
    public VertexArray mTexVertexBuffer;

    public Context context;
    public HSLProgram hslProgram;

    public int originTexture;
    public Bitmap mBitmap;
    public float s = 2.0f;
    public float h = 0.0f;
    public float l = 1.0f;

    public HSLShader(Context context) {
        this.context = context;
    }

    private void drawLowBitmap() {
        vertexArray.setVertexAttribPointer(
                0,
                hslProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT,
                0);


        // Activates unit 0 and points the sampler uniform at it, so the shader reads the texture
        // bound just below.
        glActiveTexture(GLES20.GL_TEXTURE0);
        glUniform1i(hslProgram.getuTextureSamplerHandle(), 0);
        glUniform1f(hslProgram.getsHandle(), s);
        glUniform1f(hslProgram.gethHandle(), h);
        glUniform1f(hslProgram.getlHandle(), l);


        glBindTexture(GL_TEXTURE_2D, originTexture);

        // 8 floats / 2 = 4 fan vertices.
        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onCreateBgColor() {

    }

    @Override
    public void onCreated() {
        hslProgram = new HSLProgram(context);
        vertexArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);
    }

    @Override
    public void onDrawFrame(GLSurface glSurface) {
        glClear(GL_COLOR_BUFFER_BIT);
        hslProgram.useProgram();

        mTexVertexBuffer.setVertexAttribPointer(
                0,
                hslProgram.getATexCoordLocation(),
                TEXTURE_COORDINATES_COMPONENT_COUNT,
                0
        );

        // GL_ONE with GL_ONE_MINUS_SRC_ALPHA is premultiplied-alpha blending. The source colour is
        // added unscaled, and the destination is kept in proportion to 1 − source alpha.
        glEnable(GL_BLEND);
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);

        drawLowBitmap();
    }

    @Override
    public void onDestroy() {

    }

    public void updateSpecialRes(Bitmap bitmap) {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                // Uploads only while no texture exists, so later calls leave the first bitmap's
                // texture in place.
                if (originTexture == 0) {
                    originTexture = TextureHelper.loadBitmapTexture(bitmap, false);
                }
                mBitmap = bitmap;
            }
        });

    }

    /**
     * Only stores the value; onDrawFrame passes it to the program on the next frame.
     */
    public void setS(float s) {
        this.s = s;
    }

    public void setH(float h) {
        this.h = h;
    }

    public void setL(float l) {
        this.l = l;
    }
}
