/*
 * Draws the source bitmap as a full-screen background and then draws each sticker bitmap over it
 * with premultiplied-alpha blending, all through one textured-quad program. updateMoreSticker runs
 * through postRunnable. It uploads the background once, deletes the previous sticker textures and
 * rebuilds the stickerTexture and stickerVertex lists, putting the entry under "BITMAP_MATRIX_KEY"
 * first. onDrawFrame walks those lists in order, so later stickers cover earlier ones. Each
 * sticker receives a full-screen copy of pointData as its vertices, so it spans the whole
 * viewport.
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
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.SpecialProgram;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class NewStickerShader extends GLRenderer {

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
     * Texture coordinates paired with pointData in the same order; the bottom corners get t = 1
     * and the top corners t = 0.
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

    public SpecialProgram specialProgram;

    public int originTexture;

    /**
     * These two lists stay parallel, since sticker i uses texture i and vertices i, and each
     * updateMoreSticker replaces them.
     */
    public ArrayList<Integer> stickerTexture=new ArrayList<>();
    public ArrayList<VertexArray> stickerVertex=new ArrayList<>();

    /**
     * Packed ARGB colour int, read once when the instance is created.
     */
    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);

    public NewStickerShader(Context context) {
        this.context = context;
    }


    @Override
    public void onUpdate() {

    }

    @Override
    public void onCreateBgColor() {
        // Extracts the 8-bit channels (for example, 0x33 in bits 16–23 gives r = 51) and scales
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
        mTexVertexBuffer = new VertexArray(verdata);
    }

    @Override
    public void onDrawFrame(GLSurface glSurface) {
        glClear(GL_COLOR_BUFFER_BIT);
        specialProgram.useProgram();

        // Bound once per frame and shared by the background and every sticker, because each draw
        // rebinds only the position attribute.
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
         * 这里有两层渲染：
         * 第一层是背景图片
         * 第二层是贴纸
         */

        if (originTexture != 0 && originTexture != -1) {
            // Skipped while no background exists: 0 before the first upload, and -1 is also
            // treated as no texture.
            drawLowBitmap();
        }

        // Drawing depends on stickerVertex being non-empty, while the loop runs over
        // stickerTexture by index, so both lists must have the same length.
        if (stickerTexture.size()>=0&&stickerVertex.size()>0){
            for (int i=0;i<stickerTexture.size();i++){
                Logger.exi(Logger.ljl, "StickerShader-onDrawFrame-125-", "the sticker texture i", i);
                // A higher index is drawn later and ends up on top.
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
        // Sets the sampler to unit 0. drawSticker only rebinds the texture on the active unit, so
        // it reads through this same sampler.
        glUniform1i(specialProgram.getUTextureUnitLocation(),0);

        glDrawArrays(GL_TRIANGLE_FAN, 0, pointData.length / 2);
    }


    /**
     * Reuses the active texture unit and the sampler uniform left by drawLowBitmap, or their
     * unit-0 defaults when the background was skipped.
     */
    private void drawSticker(int stickerTexture,VertexArray stickerVertexArray) {
        stickerVertexArray.setVertexAttribPointer(
                0,
                specialProgram.getMAPositionLocation(),
                POSITION_COMPONENT_COUNT,
                0);
        glBindTexture(GL_TEXTURE_2D, stickerTexture);

        // A fixed count of 4 vertices, which matches the 8 floats of pointData used for every
        // sticker buffer.
        glDrawArrays(GL_TRIANGLE_FAN, 0, 4);
    }

    /**
     * Deletes each texture one at a time, then empties both lists together so that they stay
     * parallel.
     */
    private void clearStickers() {
        for (int texture : stickerTexture) {
            glDeleteTextures(1, new int[]{texture}, 0);
        }
        stickerTexture.clear();
        stickerVertex.clear();
    }

    /**
     * 加载原图和多张贴纸的纹理
     * @param stickerInfo
     */
    public void updateMoreSticker(LinkedHashMap<String, Bitmap> stickerInfo,Bitmap bitmap1) {
        // The uploads run later, inside the queued runnable, not on the caller's thread.
        postRunnable(() -> {
            if (originTexture == 0) {
                originTexture = TextureHelper.loadBitmapTexture(bitmap1, false);
            }
            Logger.exi(Logger.ljl, "StickerShader-updateMoreSticker-76-","the info entry size",stickerInfo.size());
            // Each call replaces the whole sticker set, not just adds to it.
            clearStickers();
            // The bitmap under this key goes first, so it is drawn lowest among the stickers. A
            // missing key yields null, which isNotEmpty then judges.
            Bitmap realSticker1=stickerInfo.get("BITMAP_MATRIX_KEY");
            if (BitmapHelper.isNotEmpty(realSticker1)) {
                stickerTexture.add(TextureHelper.loadBitmapTexture(realSticker1, false));
                stickerVertex.add(new VertexArray(pointData));
            }
            // A LinkedHashMap iterates in insertion order. For example, {A, BITMAP_MATRIX_KEY, B}
            // gives the draw order BITMAP_MATRIX_KEY, A, B.
            for (Map.Entry<String, Bitmap> infoEntry : stickerInfo.entrySet()) {
                Bitmap stickerBitmap = infoEntry.getValue();
                // Already added above, so it is skipped here to avoid adding it twice.
                if (infoEntry.getKey().equals("BITMAP_MATRIX_KEY")){
                    continue;
                }
                // Empty bitmaps are dropped, so a list index need not match the entry's position
                // in the map.
                if (BitmapHelper.isNotEmpty(stickerBitmap)) {
                        stickerTexture.add(TextureHelper.loadBitmapTexture(stickerBitmap, false));
                        stickerVertex.add(new VertexArray(pointData));
                    }
            }

        });
    }

}
