/*
 * Renders a base image and a stack of sticker quads with one EmptyProgram. onCreated builds the
 * program and vertex buffers, and onDrawFrame clears the frame and draws the base texture and then
 * each sticker on top. updateBitmap and updateMoreSticker do not touch GL directly. They queue
 * work through postRunnable, which uploads textures into mTextureId and into the parallel
 * stickerTexture and stickerVertex lists that onDrawFrame reads.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.VerDataConstant;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.EmptyProgram;
import com.elvitec.picture.entity.StickerMatrixInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class EmptyShader extends GLRenderer {

    public Context context;

    /**
     * 纹理
     */
    public int mTextureId;

    /**
     * 顶点坐标
     */
    public VertexArray vertexArray;
    /**
     * 纹理坐标
     */
    public VertexArray mTexVertexBuffer;

    public EmptyProgram emptyProgram;

    /**
     * An ARGB int read from resources; onCreateBgColor uses only its RGB bytes.
     */
    public int colors;

    public ArrayList<Integer> stickerTexture = new ArrayList<>();

    public ArrayList<VertexArray> stickerVertex = new ArrayList<>();

    /**
     * The constructor makes no GL calls; GL objects are created later in onCreated.
     */
    public EmptyShader(Context context) {
        this.context = context;
        colors = BaseApplication.getInstance().getResources().getColor(R.color.black);
    }

    /**
     * This must run before onDrawFrame, which dereferences emptyProgram, vertexArray and
     * mTexVertexBuffer.
     */
    @Override
    public void onCreated() {
        emptyProgram = new EmptyProgram(context);
        vertexArray = new VertexArray(VerDataConstant.pointData);
        mTexVertexBuffer = new VertexArray(VerDataConstant.verData);
    }

    @Override
    public void onDrawFrame(GLSurface glSurface) {
        Logger.exi(Logger.ljl, "EmptyShader-onDrawFrame-62-", "onDraw");
        // This clears to the color set in onCreateBgColor.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // The program must be current before the attribute and uniform setup below applies to it.
        emptyProgram.useProgram();

        // The texture-coordinate attribute is set once and stays bound, so the same coordinates
        // serve the base image and every sticker quad.
        mTexVertexBuffer.setVertexAttribPointer(0, emptyProgram.getATexCoordLocation(), 2, 0);

        GLES20.glEnable(GLES20.GL_BLEND);
        // The source color is added as is and the destination is scaled by (1 - source alpha).
        // This suits premultiplied-alpha textures; a pixel with alpha 0.25 keeps 75% of what lies
        // beneath.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);
        drawBitmap();

        // When there are no sticker vertices, only the base image is drawn.
        if (stickerTexture.size() < 0 || stickerVertex.size() <= 0) {
            return;
        }

        for (int i = 0; i < stickerTexture.size(); i++) {
            // stickerTexture and stickerVertex are parallel lists. Entry i of each describes the
            // same sticker, so they must only ever grow or be cleared together.
            drawSticker(stickerTexture.get(i), stickerVertex.get(i));
        }

    }

    /**
     * Draws the base texture on unit 0 over the full-image vertices in vertexArray.
     */
    private void drawBitmap() {
        vertexArray.setVertexAttribPointer(0, emptyProgram.getMAPositionLocation(), 2, 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // 绑定生成的纹理
        // mTextureId应为材质的id
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTextureId);
        // 向片段着色器中传递值，第一个参数为指定的片段着色器纹理变量在GPU中的位置，第二个参数为纹理编号
        GLES20.glUniform1i(emptyProgram.getUTextureUnitLocation(), 0);

        // Two floats make one vertex, so the count is the array length / 2; for example, 8 floats
        // give a 4-vertex fan.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, VerDataConstant.pointData.length / 2);

    }

    /**
     * Deletes each sticker's GL texture, then empties both lists together so their indices stay
     * aligned. Callers run it inside postRunnable, so the GL calls happen where the renderer's
     * work executes.
     */
    private void clearStickers() {
        for (int texture : stickerTexture) {
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
        stickerTexture.clear();
        stickerVertex.clear();
    }

    /**
     * Unit 0 is still active and the sampler still points at it from drawBitmap, so only the
     * texture needs rebinding. The fixed count of 4 means each sticker's vertex data must hold 4
     * two-float points.
     */
    private void drawSticker(int texture, VertexArray vertex) {
        vertex.setVertexAttribPointer(0, emptyProgram.getMAPositionLocation(), 2, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onUpdate() {
    }

    @Override
    public void onCreateBgColor() {
        // Each channel is masked, shifted down and scaled to 0..1; for example, 0xFF336699 gives
        // 0.2, 0.4 and 0.6.
        GLES20.glClearColor(((colors & 0xFF0000) >> 16) / 255f,
                ((colors & 0xFF00) >> 8) / 255f,
                (colors & 0xFF) / 255f,
                // 背景透明
                0);
    }

    /**
     * A texture is uploaded only while mTextureId is 0. Once it is set, later bitmaps are ignored
     * and the first image stays.
     */
    public void updateBitmap(Bitmap bitmap) {
        postRunnable(() -> {
            if (mTextureId == 0) {
                mTextureId = TextureHelper.loadBitmapTexture(bitmap, false);
            }
        });
    }

    /**
     * Rebuilds all sticker textures from the map, in its insertion order, so later entries are
     * drawn over earlier ones. A null or empty map still schedules clearStickers, then the
     * base-image upload.
     */
    public void updateMoreSticker(LinkedHashMap<String, StickerMatrixInfo> matrixInfo, final Bitmap destBitmap) {
        if (matrixInfo == null || matrixInfo.size() <= 0) {
            postRunnable(() -> clearStickers());
            updateBitmap(destBitmap);
            return;
        }
        postRunnable(() -> {
            if (mTextureId == 0) {
                mTextureId = TextureHelper.loadBitmapTexture(destBitmap, false);
            }
            // Clearing first deletes the previous sticker textures before the new ones are
            // uploaded.
            clearStickers();
            for (Map.Entry<String, StickerMatrixInfo> stringStickerMatrixInfoEntry : matrixInfo.entrySet()) {
                // A failure on one sticker is printed and the loop moves on to the next entry.
                try {
                    StickerMatrixInfo stickerMatrixInfo = stringStickerMatrixInfoEntry.getValue();
                    Drawable uriDrawable = stickerMatrixInfo.getDrawable();
                    Bitmap bitmap = BitmapHelper.getBitmapFormDrawable(context, uriDrawable);
                    // A skipped sticker adds to neither list, so the two lists keep the same
                    // length.
                    if (bitmap == null) {
                        continue;
                    }
                    int texture = TextureHelper.loadBitmapTexture(bitmap, false);
                    stickerTexture.add(texture);
                    stickerVertex.add(new VertexArray(stickerMatrixInfo.getGlMatrix()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
