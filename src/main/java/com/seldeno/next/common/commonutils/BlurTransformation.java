/*
 * Blurs by shrinking the source by the sampling factor and then running three passes of a
 * horizontal and then a vertical box blur over the pixel array. The returned bitmap stays at the
 * reduced size. boxBlur serves both directions by taking strides, and pixels and buffer swap roles
 * in each half-pass so the result ends up back in pixels.
 */
package com.seldeno.next.common.commonutils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Glide 模糊变换：先缩小 sampling 倍，再做半径 radius（像素）的三遍盒式模糊
 */
public class BlurTransformation extends BitmapTransformation {

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        super(context);
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // sampling must not be zero; 300x200 with sampling 4 gives 75x50, and max(1, …) keeps a
        // very small image at least one pixel wide and high.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        // copy gives a mutable ARGB_8888 bitmap, so setPixels can write the result into it.
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, 1, width);
            boxBlur(buffer, pixels, height, width, width, 1);
        }
        small.setPixels(pixels, 0, width, 0, 0, width, height);
        return small;
    }

    /**
     * 沿一个方向做盒式模糊：共 lines 行，每行 length 个像素，行内步长 step，行间步长 lineStep
     */
    private void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        // Every output is divided by window; radius 2 averages 5 pixels.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            // Seeds the running sums for the first pixel; indices below 0 clamp to the edge pixel,
            // so pixels near an edge are weighted toward the border colour.
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, length) * step];
                // The unsigned shift keeps alpha in 0..255; a signed shift would make opaque alpha
                // negative.
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Writes the current average and then slides the window by one pixel, adding the
                // pixel radius+1 ahead and dropping the one radius behind, so each pixel costs the
                // same whatever the radius.
                out[start + i * step] = (a / window) << 24 | (r / window) << 16 | (g / window) << 8 | (b / window);
                int add = in[start + clamp(i + radius + 1, length) * step];
                int remove = in[start + clamp(i - radius, length) * step];
                a += (add >>> 24) - (remove >>> 24);
                r += ((add >> 16) & 0xff) - ((remove >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((remove >> 8) & 0xff);
                b += (add & 0xff) - (remove & 0xff);
            }
        }
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    @Override
    public String getId() {
        // Both parameters are part of the cache key, so blurs with different settings do not share
        // cached results.
        return "BlurTransformation(radius=" + radius + ", sampling=" + sampling + ")";
    }
}
