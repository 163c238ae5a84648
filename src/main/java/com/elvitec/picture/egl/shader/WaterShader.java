/*
 * Draws one bitmap texture over the whole viewport as a triangle-fan quad with blending on.
 * updateBitmap queues the texture load through postRunnable, and onCreated builds the program and
 * vertex buffers. onDrawFrame clears, binds the program and texture coordinates, then draws the
 * quad. onCreated has to run before the first frame.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.WaterProgram;

/**
 * OpenGL 顶点似色器  图片纹理
 */
public class WaterShader extends GLRenderer {

    public static final int POSITION_COMPONENT_COUNT = 2;
    public static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;
    public static final int STRIDE = (POSITION_COMPONENT_COUNT
            + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;
    public Context context;
    public WaterProgram waterProgram;

    public float[] verdata = {        //纹理坐标
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
    };

   /**
    * Corners listed in fan order and paired by index with verdata, so (-1,-1) samples (0,1) and
    * (1,1) samples (1,0).
    */
   public float pointData[]={
            -1,-1,
            -1, 1,
            1, 1,
            1, -1,
    };

    public float[] pointData2 ={
            -0.5f,-0.5f,
            -0.5f, 0.5f,
            0.5f, 0.5f,
            0.5f, -0.5f,
    };

    public VertexArray vertexArray,vertexArray1, mTexVertexBuffer;

    public int mTextureId,mTextureId2;

    public WaterShader(Context context) {
        this.context = context;
    }

    @Override
    public void onCreated() {
        waterProgram = new WaterProgram(context);

        vertexArray = new VertexArray(pointData);


        //创建顶点纹理矩阵对应的buffer
        mTexVertexBuffer = new VertexArray(verdata);
    }

    @Override
    public void onUpdate() {

    }

    @Override
    public void onDrawFrame(GLSurface output) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        //2.绑定program
        waterProgram.useProgram();

        //3.传递顶点纹理数据
        mTexVertexBuffer.setVertexAttribPointer(0,waterProgram.getATexCoordLocation(), TEXTURE_COORDINATES_COMPONENT_COUNT,0);

        //5. 开启 透明度计算
        GLES20.glEnable(GLES20.GL_BLEND);
        // Adds the source color unscaled and keeps the destination scaled by one minus source
        // alpha.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        drawPikachu();
    }

    /**
     * Binds texture unit 0, points the sampler uniform at it and draws the four corners of
     * pointData, so the texture fills the full -1..1 clip space.
     */
    private void drawPikachu() {
        //4. 将对应数据传递到shader
        vertexArray.setVertexAttribPointer(0, waterProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT, 0);
        //激活纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        //绑定纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        //让片元着色器知道从0这个纹理单元读取颜色
        GLES20.glUniform1i(waterProgram.getUTextureUnitLocation(), 0);
        //6.绘制三角扇
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, pointData.length/2);
    }

    private void drawTuzki(){
        //4. 将对应数据传递到shader
        vertexArray1.setVertexAttribPointer(0, waterProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT, 0);
        //绑定纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId2);
        //6.绘制三角扇
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, pointData.length/2);
    }
    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreateBgColor() {

    }

    /**
     * Loads only while mTextureId is still 0, so the first bitmap sticks and later calls change
     * nothing.
     */
    public void updateBitmap(Bitmap bitmap){
        postRunnable(new Runnable() {
            @Override
            public void run() {
                if (mTextureId == 0) {
                    mTextureId = TextureHelper.loadBitmapTexture(bitmap, false);
                }
            }
        });
    }
}
