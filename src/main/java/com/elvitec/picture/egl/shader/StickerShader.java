/*
 * Renders a base picture and a list of sticker textures as textured quads drawn as triangle fans.
 * updateMoreSticker queues texture loading through postRunnable, which fills originTexture and the
 * parallel stickerTexture and stickerVertex lists. onDrawFrame then clears, binds the program and
 * one shared texture coordinate buffer, and enables blending. It draws the base across the
 * viewport, then the stickers in list order, so later ones land on top. onCreated has to run
 * first, since it builds the program and both buffers.
 */
package com.elvitec.picture.egl.shader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.opengl.GLES20;

import com.seldeno.next.common.commonutils.Logger;
import com.angogo.framework.BaseApplication;
import com.elvitec.picture.R;
import com.elvitec.picture.egl.data.VertexArray;
import com.elvitec.picture.egl.destage.GLSurface;
import com.elvitec.picture.egl.helper.BitmapHelper;
import com.elvitec.picture.egl.helper.TextureHelper;
import com.elvitec.picture.egl.program.SpecialProgram;
import com.elvitec.picture.entity.StickerMatrixInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class StickerShader extends GLRenderer {

    public static final int POSITION_COMPONENT_COUNT = 2;
    public static final int TEXTURE_COORDINATES_COMPONENT_COUNT = 2;
    public static final int STRIDE = (POSITION_COMPONENT_COUNT
            + TEXTURE_COORDINATES_COMPONENT_COUNT) * 4;
    public Context context;
    public SpecialProgram specialProgram;

    /**
     * Paired by index with the corners in pointData, so the top edge (y = 1) samples t = 0 and the
     * bottom edge samples t = 1.
     */
    public float[] verdata = {        //纹理坐标
            0.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
            1.0f, 1.0f
    };

    /**
     * Corners spanning clip space from -1 to 1 in fan order; length / 2 = 4 is the vertex count
     * for every draw, stickers included.
     */
    public static float pointData[]={
            -1,-1,
            -1, 1,
            1, 1,
            1, -1,
    };

    public VertexArray vertexArray, mTexVertexBuffer;

    public int originTexture;
    public ArrayList<Integer> stickerTexture = new ArrayList<>();
    public ArrayList<VertexArray> stickerVertex = new ArrayList<>();

    public int colors = BaseApplication.getInstance().getResources().getColor(R.color.black);

    public StickerShader(Context context) {
        this.context = context;
    }

    @Override
    public void onCreated() {
        specialProgram = new SpecialProgram(context);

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
        specialProgram.useProgram();

        //3.传递顶点纹理数据
        mTexVertexBuffer.setVertexAttribPointer(0,specialProgram.getATexCoordLocation(), TEXTURE_COORDINATES_COMPONENT_COUNT,0);

        //5. 开启 透明度计算
        GLES20.glEnable(GLES20.GL_BLEND);
        // Adds the source color unscaled and scales the destination by one minus source alpha, so
        // stickers blend over the base.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        //绘制底层
        if (originTexture != 0 && originTexture != -1) {
            drawLowBitmap();
        }

        //绘制贴图
        if (stickerTexture.size() >= 0 && stickerVertex.size() > 0) {
            for (int i = 0; i < stickerTexture.size(); i++) {
                Logger.exi(Logger.ljl, "StickerShader-onDrawFrame-125-", "the sticker texture i", i);
                // drawSticker only rebinds the texture and position buffer, relying on the unit
                // and sampler uniform set in drawLowBitmap; index i pairs texture i with vertex
                // array i.
                drawSticker(stickerTexture.get(i), stickerVertex.get(i));
            }
        }
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreateBgColor() {
        // Takes the red, green and blue bytes of the packed color and scales each to 0..1 with
        // alpha 0; 0xFF336699 gives 0.2, 0.4, 0.6.
        GLES20.glClearColor(((colors & 0xff0000) >> 16) / 255.0f, ((colors &
                0xff00) >> 8) / 255.0f, (colors & 0xff) / 255.0f, 0.0f);
    }


    /**
     * 绘制主体图
     */
    private void drawLowBitmap() {
        //4. 将对应数据传递到shader
        vertexArray.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(),POSITION_COMPONENT_COUNT, 0);
        //激活纹理
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        //绑定纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, originTexture);
        //让片元着色器知道从0这个纹理单元读取颜色
        GLES20.glUniform1i(specialProgram.getUTextureUnitLocation(), 0);
        //6.绘制三角扇
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, pointData.length/2);
    }

    /**
     * 绘制贴图
     */
    private void drawSticker(int stickerText, VertexArray stickerVertex) {
        //4. 将对应数据传递到shader
        stickerVertex.setVertexAttribPointer(0, specialProgram.getMAPositionLocation(),POSITION_COMPONENT_COUNT, 0);
        //绑定纹理
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, stickerText);
        //6.绘制三角扇
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, pointData.length/2);
    }

    /**
     * Defers the work through postRunnable, since texture loading issues GL calls. The bitmap
     * becomes originTexture only while that field is still 0. Each call appends to the sticker
     * lists without clearing them, so earlier entries keep being drawn.
     */
    public void updateMoreSticker(LinkedHashMap<String, StickerMatrixInfo> info, Bitmap bitmap) {
        postRunnable(() -> {
            if (originTexture == 0) {
                originTexture = TextureHelper.loadBitmapTexture(bitmap,false);
            }

            Logger.exi(Logger.ljl, "StickerShader-updateMoreSticker-76-", "the info entry size", info.size());

            //更新背景
            StickerMatrixInfo infoBottom = info.get("BITMAP_MATRIX_KEY");
            if (infoBottom != null) {
                Drawable drawable = infoBottom.getDrawable();
                Bitmap bitmapBack = BitmapHelper.getBitmapFormDrawable(context, drawable);
                if (bitmapBack != null) {
                    Logger.exi(Logger.ljl, "StickerShader-updateBackMoreSticker-88-", "matrix", Arrays.toString(infoBottom.getGlMatrix()));
                    // Appended before the loop, so the BITMAP_MATRIX_KEY entry is drawn first,
                    // beneath the other stickers.
                    stickerTexture.add(TextureHelper.loadBitmapTexture(bitmapBack, false));

                    stickerVertex.add(new VertexArray(infoBottom.getGlMatrix()));
                }
            }

            //更新贴图
            for (Map.Entry<String, StickerMatrixInfo> tickerMatrixInfoEntry : info.entrySet()) {
                StickerMatrixInfo stickerMatrixInfo = tickerMatrixInfoEntry.getValue();
                String name = tickerMatrixInfoEntry.getKey();

                // The remaining entries follow the map's insertion order, which becomes their
                // drawing order.
                if (name.equals("BITMAP_MATRIX_KEY")) continue;

                Logger.exi(Logger.ljl, "StickerShader-updateMoreSticker-141-", "the name is", name);
                Drawable drawable = stickerMatrixInfo.getDrawable();
                Bitmap bitmapFront = BitmapHelper.getBitmapFormDrawable(context,drawable);
                // A drawable with no bitmap adds to neither list, keeping both lists the same
                // length.
                if (bitmapFront == null) {
                    continue;
                }

                stickerTexture.add(TextureHelper.loadBitmapTexture(bitmapFront, false));

                // The array is drawn as four x,y corner pairs.
                stickerVertex.add(new VertexArray(stickerMatrixInfo.getGlMatrix()));
            }
        });
    }
}
