/*
 * Applies a colour lookup table read from a file to the source bitmap and draws the result on a
 * full-screen quad. updateLut queues its work through postRunnable: it uploads the bitmap once,
 * picks the LUT mode from the file's width, replaces the LUT texture and refreshes textureIDs.
 * onDrawFrame then hands the two texture ids, the intensity and the mode to the LUT program, and
 * draws CUBE as a strip of interleaved positions and texture coordinates. onCreateBgColor derives
 * the clear colour from a colour resource that is read when the shader is constructed.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.LUTProgram;

import java.io.File;

public class LtShader extends GLRenderer {

    /**
     * Set to 0.90 by the constructor and sent to the program on every frame.
     */
    public float intensity;//强度 0.0~1.0;

    /**
     * 0
     * 1 这是64色
     * 2 其他
     */
    public int usingLut;

    /**
     * Vertex Data Buffer Constants
     */
    public static final float[] CUBE = {
            // 单位正方形顶点坐标(纹理坐标颠倒与原图顶点纹理坐标形成正向对称，效果看起来就相同；y轴向量就变为y轴负向量)
//            Y
//            |X
//            ---------------------------
//            | (-1,1)(0,0) | (1,1)(1,0)  |
//            |             |             |
//            | (-1,-1)(0,1)| (1,-1)(1,1) |
//            ---------------------------
//      x   y     r   s
            -1.0f, -1.f, 0.0f, 1.0f,
            1.0f, -1.f, 1.0f, 1.0f,
            -1.0f, 1.f, 0.0f, 0.0f,
            1.0f, 1.f, 1.0f, 0.0f,
    };

    /**
     * STRIDE = (2 + 2) × 4 = 16 bytes, which matches the four floats in each row of CUBE.
     */
    public static final int POSITION_COMPONENT_COUNT = 2;//每个顶点的分量数
    public static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;
    public static final int STRIDE = (POSITION_COMPONENT_COUNT + TEXTURE_COORDINATES_COMPONENT_COUNT)
            * 4;

    /**
     * Built in the constructor from CUBE, whereas the program is only built in onCreated.
     */
    public final VertexArray vertexArray;
    public Context context;
    public LUTProgram lutProgram;
    public int originTexture;
    public int lutTexture;
    public int[] textureIDs;

    /**
     * Packed ARGB colour int, read once when the instance is created.
     */
    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);

    @Override
    public void onUpdate() {

    }

    @Override
    public void onCreateBgColor() {
        // Unpacks the colour channels. For example, 0xFF336699 gives r = 51, g = 102 and b = 153,
        // each then divided by 255 into the 0..1 range. The resource's alpha is dropped, and the
        // clear alpha is 0.
        float r = (colors & 0x00ff0000) >> 16;
        float g = (colors & 0x0000ff00) >> 8;
        float b = (colors & 0x000000ff) >> 0;
        GLES20.glClearColor(r / 255, g / 255, b / 255, 0);
    }

    @Override
    public void onCreated() {
        lutProgram = new LUTProgram(context);
    }

    @Override
    public void onDrawFrame(GLSurface glSurface) {
        glClear(GL_COLOR_BUFFER_BIT);

        lutProgram.useProgram();
        // textureIDs stays null until the first queued updateLut runnable has run.
        lutProgram.setUniforms(textureIDs);
        lutProgram.setIntensity(intensity);
        Logger.exi(Logger.ljl, "LtShader-onDrawFrame-126-", usingLut);
        // Mode set by updateLut: 0 before any update, 1 for a 64-wide LUT file, 2 otherwise.
        lutProgram.setGlUsingLut(usingLut);

//顶点坐标
        vertexArray.setVertexAttribPointer(
                0,
                lutProgram.getPositionAttributeLocation(),
                POSITION_COMPONENT_COUNT,
                STRIDE
        );
//纹理坐标
        vertexArray.setVertexAttribPointer(
                POSITION_COMPONENT_COUNT,
                lutProgram.getTextureCoordinatesAttributeLocation(),
                TEXTURE_COORDINATES_COMPONENT_COUNT,
                STRIDE
        );
        // The four CUBE rows (bottom-left, bottom-right, top-left, top-right) form two strip
        // triangles that cover the viewport.
        glDrawArrays(GL_TRIANGLE_STRIP, 0, 4);
    }

    @Override
    public void onDestroy() {

    }

    public LtShader(Context context) {
        this.context = context;
        vertexArray = new VertexArray(CUBE);
        intensity = 0.90f;
    }

    public float getIntensity() {
        return intensity;
    }

    /**
     * 0.0 ～ 1.0 这个值
     *
     * @param intensity
     */
    public void setIntensity(float intensity) {
        // Not clamped here; the value reaches the program unchanged on the next frame.
        this.intensity = intensity;
    }

    public void updateLut(File inputFile, Bitmap bitmap) {

        // Everything below, including reading the file, runs later inside the queued runnable.
        postRunnable(() -> {
            if (originTexture == 0) {
                originTexture = TextureHelper.loadBitmapTexture(bitmap, false);
            }
            // The file's width selects the mode: 64 gives 1, and any other width, such as 512,
            // gives 2.
            int oneCube = TextureHelper.loadFileWidth(inputFile);
            //适用lut的类型
            if (oneCube == 64) {
                usingLut = 1;
            } else {
                usingLut = 2;
            }
            // Frees the previous LUT texture before loading the new one. On the first call the id
            // is 0, which glDeleteTextures ignores.
            glDeleteTextures(1, new int[]{lutTexture}, 0);
            lutTexture = TextureHelper.loadFileLutTexture(inputFile);

            // The array is created once and then updated in place.
            if (textureIDs == null) {
                textureIDs = new int[]{originTexture, lutTexture};
            } else {
                textureIDs[0] = originTexture;
                textureIDs[1] = lutTexture;
            }

        });

    }

}
