/*
 * Draws two full-screen layers through a program that carries a matrix: first the source bitmap,
 * then an effect texture loaded from a resource. Each frame enables that matrix with the surface
 * viewport's width and height before using the program. It then binds the shared texture
 * coordinates and blends the effect over the source. updateSpecialRes queues its uploads through
 * postRunnable: the source texture once, and the effect texture on every call after deleting the
 * previous one.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.SpecialMatrixProgram;

public class SpecialMatrixShader extends GLRenderer {

    public static final int POSITION_COMPONENT_COUNT = 2;//每个顶点的分量数
    public static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;
    /**
     * (2 + 2) floats × 4 bytes = 16 bytes per interleaved vertex.
     */
    public static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;
    public float[] pointData = {
            -1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
            1.0f, -1.0f,
    };

    /**
     * Texture coordinates in pointData's corner order; t = 1 at the bottom corners and t = 0 at
     * the top.
     */
    public float[] verdata = {
            0f, 1f,
            0f, 0f,
            1f, 0f,
            1f, 1f
    };
    /**
     * 显示内容大小为一半的顶点坐标
     */
    public float[] pointData2 = {
            -0.5f, -0.5f,
            -0.5f, 0.5f,
            0.5f, 0.5f,
            0.5f, -0.5f,
    };
    public VertexArray vertexArray;
    public VertexArray mTexVertexBuffer;
    /**
     * Built from pointData in onCreated, so the effect layer covers the same full-screen area as
     * the source.
     */
    public VertexArray specialArray;

    public Context context;
    public SpecialMatrixProgram specialProgram;

    public int originTexture;
    public int specialTexture;

    public SpecialMatrixShader(Context context) {
        this.context = context;
    }


    @Override
    public void onUpdate() {

    }

    @Override
    public void onCreateBgColor() {

    }

    @Override
    public void onCreated() {
        specialProgram = new SpecialMatrixProgram(context);
        vertexArray = new VertexArray(pointData);
        specialArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);

    }

    @Override
    public void onDrawFrame(GLSurface glSurface) {

        glClear(GL_COLOR_BUFFER_BIT);
        // Uses the current viewport width and height on every frame, so a size change is picked up
        // on the next frame. This runs before useProgram.
        specialProgram.getMatrix().enable(glSurface.getViewport().width,glSurface.getViewport().height);
        specialProgram.useProgram();


        mTexVertexBuffer.setVertexAttribPointer(
                0,
                specialProgram.getATexCoordLocation(),
                TEXTURE_COORDINATES_COMPONENT_COUNT,
                0
        );

        glEnable(GL_BLEND);
        // The effect is blended over the source: result = effect + source × (1 − effect alpha).
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);

        /**
         * 这里有两层渲染：
         * 第一层是原图
         * 第二层是特效图
         */

        drawLowBitmap();
        // Must follow drawLowBitmap, because it relies on the unit and sampler set there and has
        // to land on top.
        drawSpecial();

    }

    @Override
    public void onDestroy() {

    }


    private void drawLowBitmap() {
        vertexArray.setVertexAttribPointer(
                0,
                specialProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT,
                0);

        glActiveTexture(GLES20.GL_TEXTURE0);

        glBindTexture(GL_TEXTURE_2D, originTexture);
        // Points the sampler at unit 0, which drawSpecial then reuses.
        glUniform1i(specialProgram.getUTextureUnitLocation(),0);

        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }


    /**
     * Rebinds only the positions and the texture. The texture coordinates, active unit and sampler
     * uniform are the ones already set for the source layer.
     */
    private void drawSpecial() {
        specialArray.setVertexAttribPointer(
                0,
                specialProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT,
                0);
        glBindTexture(GL_TEXTURE_2D, specialTexture);


        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }

    public void updateSpecialRes(int specialRes, Bitmap bitmap) {
        postRunnable(new Runnable() {
            @Override
            public void run() {
                if (originTexture == 0) {
                    originTexture = TextureHelper.loadBitmapTexture(bitmap, false);
                }
                // Frees the old effect texture before loading the new one. On the first call the
                // id is 0, which glDeleteTextures ignores.
                glDeleteTextures(1, new int[]{specialTexture}, 0);
                specialTexture = TextureHelper.loadTexture(context, specialRes);
            }
        });

    }

}
