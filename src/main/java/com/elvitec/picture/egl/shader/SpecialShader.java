/*
 * Renders three layers: the source bitmap, a full-screen effect image read from a file, and any
 * number of stickers, each with vertex positions taken from a StickerMatrixInfo. All texture work
 * is queued through postRunnable. updateSpecialRes replaces only the effect. updateMoreSticker
 * also replaces the stickers, or, when given no stickers, clears them and falls back to
 * updateSpecialRes. onDrawFrame binds one texture-coordinate buffer, enables premultiplied-alpha
 * blending and draws the source, the effect and then the stickers in list order, so later layers
 * cover earlier ones.
 */
package com.elvitec.picture.egl.shader;

import static android.opengl.GLES20.*;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;

import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.SpecialProgram;
import com.elvitec.picture.entity.StickerMatrixInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SpecialShader extends GLRenderer {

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
     * Texture coordinates for pointData's corners, shared by every layer. The bottom corners get t
     * = 1 and the top corners t = 0.
     */
    public float[] verdata = {
            0f, 1f,
            0f, 0f,
            1f, 0f,
            1f, 1f
    };


    public VertexArray vertexArray;
    public VertexArray mTexVertexBuffer;
    /**
     * Holds the effect layer's positions, the same full-screen corners as vertexArray.
     */
    public VertexArray specialArray;

    public Context context;
    public SpecialProgram specialProgram;

    public int originTexture;
    public int specialTexture;


    /**
     * Parallel with stickerVertex: texture i is drawn with vertices i. Both lists are cleared and
     * refilled together.
     */
    public ArrayList<Integer> stickerTexture=new ArrayList<>();
    public ArrayList<VertexArray> stickerVertex=new ArrayList<>();


    /**
     * Packed ARGB colour int, read once when the instance is created.
     */
    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);

    public SpecialShader(Context context) {
        this.context = context;
    }


    @Override
    public void onUpdate() {

    }

    @Override
    public void onCreateBgColor() {

        // Extracts the 8-bit channels (for example, 0x99 in bits 0–7 gives b = 153) and scales
        // them to 0..1. The clear alpha is 0.
        float r = (colors & 0x00ff0000) >> 16;
        float g = (colors & 0x0000ff00) >> 8;
        float b = (colors & 0x000000ff) >> 0;
        GLES20.glClearColor(r / 255, g / 255, b / 255, 0);
    }

    @Override
    public void onCreated() {
        specialProgram = new SpecialProgram(context);
        vertexArray = new VertexArray(pointData);
        specialArray = new VertexArray(pointData);
        mTexVertexBuffer = new VertexArray(verdata);
    }


    @Override
    public void onDrawFrame(GLSurface glSurface) {

        glClear(GL_COLOR_BUFFER_BIT);
        specialProgram.useProgram();


        // Bound once per frame. The layer draws below rebind only positions, so all of them use
        // these coordinates.
        mTexVertexBuffer.setVertexAttribPointer(
                0,
                specialProgram.getATexCoordLocation(),
                TEXTURE_COORDINATES_COMPONENT_COUNT,
                0
        );

        glEnable(GL_BLEND);
        // Premultiplied-alpha blending: each layer adds its colour and keeps the layers below in
        // proportion to 1 − its alpha.
        glBlendFunc(GL_ONE, GL_ONE_MINUS_SRC_ALPHA);

        /**
         * 这里有三层渲染：
         * 第一层是原图
         * 第二层是特效图
         * 第三层是贴纸
         */

        drawLowBitmap();
        // The effect is drawn after the source so that it lands on top of it.
        drawSpecial();


        // Draws only when stickerVertex has entries; the loop indexes both lists by the size of
        // stickerTexture.
        if (stickerTexture.size()>=0&&stickerVertex.size()>0){
            for (int i=0;i<stickerTexture.size();i++){
                drawSticker(stickerTexture.get(i),stickerVertex.get(i));
            }
        }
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
        // Sets the sampler to unit 0, which the effect and sticker draws reuse when they only
        // rebind the texture.
        glUniform1i(specialProgram.getUTextureUnitLocation(),0);

        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }


    /**
     * Depends on the texture unit and sampler that drawLowBitmap set just before it.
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


    /**
     * Uses the sticker's own vertex buffer with a fixed count of 4, so each glMatrix must supply
     * at least 4 x,y pairs (8 floats).
     */
    private void drawSticker(int stickerTexture,VertexArray stickerVertexArray) {
        stickerVertexArray.setVertexAttribPointer(
                0,
                specialProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT,
                0);
        glBindTexture(GL_TEXTURE_2D, stickerTexture);

        glDrawArrays(GL_TRIANGLE_FAN, 0, 4);
    }

    /**
     * Deletes every sticker texture, then empties both lists together so that they stay parallel.
     */
    private void clearStickers() {
        for (int texture : stickerTexture) {
            glDeleteTextures(1, new int[]{texture}, 0);
        }
        stickerTexture.clear();
        stickerVertex.clear();
    }

    /**
     * 更新截图，贴纸是多个支持矩阵变换
     * @param stickerInfo
     */
    public void updateMoreSticker(LinkedHashMap<String, StickerMatrixInfo> stickerInfo,File pictureFile,Bitmap bitmap1) {
        // A null or empty map queues two runnables in this order: first the sticker clear, then
        // the effect reload done by updateSpecialRes.
        if (stickerInfo==null||stickerInfo.size()<=0){
            postRunnable(() -> clearStickers());
            updateSpecialRes(pictureFile,bitmap1);
        }else {
         postRunnable(() -> {
            if (originTexture == 0) {
                originTexture = TextureHelper.loadBitmapTexture(bitmap1, false);
            }
             // Frees the old effect texture before loading the new one. On the first call the id
             // is 0, which glDeleteTextures ignores.
             glDeleteTextures(1, new int[]{specialTexture}, 0);
             specialTexture = TextureHelper.loadFileTexture(pictureFile);
            // Removes the previous stickers before the new set is added.
            clearStickers();
            for (Map.Entry<String, StickerMatrixInfo> infoEntry : stickerInfo.entrySet()) {
               StickerMatrixInfo stickerMatrixInfo = infoEntry.getValue();
               Drawable stickerDrawable=stickerMatrixInfo.getDrawable();
               // This float array becomes the sticker's vertex positions, read as x,y pairs, so it
               // sets where the sticker lands on screen.
               float[] glMatrix=stickerMatrixInfo.getGlMatrix();
                Bitmap realSticker= BitmapHelper.getBitmapFormDrawable(context,stickerDrawable);
                // Stickers whose drawable gives no bitmap are skipped before either list grows,
                // which keeps the two lists parallel.
                if (realSticker==null){
                    continue;
                }
                stickerTexture.add(TextureHelper.loadBitmapTexture(realSticker, false));
                stickerVertex.add(new VertexArray(glMatrix));
            }
        });
    }
    }

    /**
     * Replaces only the effect texture and leaves the stickers as they are. The source bitmap is
     * uploaded only if no source texture exists yet.
     */
    public void updateSpecialRes(File pictureFile, Bitmap bitmap1) {
        postRunnable(() -> {
            if (originTexture == 0) {
                originTexture = TextureHelper.loadBitmapTexture(bitmap1, false);
            }
            glDeleteTextures(1, new int[]{specialTexture}, 0);
            specialTexture = TextureHelper.loadFileTexture(pictureFile);
        });
    }

}
