package com.cyranor.mosaic;

import android.graphics.Bitmap;

/**
 * Builds the pixelated copy of a picture that the mosaic brush reveals.
 */
public class MosaicUtil {

    /**
     * Splits the picture into square blocks (one 40th of its shorter side, at least 4 px) and
     * fills each block with the average colour of its pixels. Returns null for an empty bitmap.
     */
    public static Bitmap getMosaic(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Example: 1080 x 720 gives 720 / 40 = 18 px blocks, while 100 x 100 gives 2, raised to 4.
        int block = Math.max(4, Math.min(width, height) / 40);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int top = 0; top < height; top += block) {
            for (int left = 0; left < width; left += block) {
                // Blocks on the right and bottom edges are cut short, and count uses their real
                // size.
                int right = Math.min(left + block, width);
                int bottom = Math.min(top + block, height);
                // Long sums keep large blocks from overflowing.
                long a = 0, r = 0, g = 0, b = 0;
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        int c = pixels[y * width + x];
                        // Unsigned shift, so an alpha above 127 does not go negative.
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                    }
                }
                int count = (right - left) * (bottom - top);
                // Each average is at most 255, so no channel spills into the next.
                int color = (int) (a / count) << 24 | (int) (r / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                for (int y = top; y < bottom; y++) {
                    for (int x = left; x < right; x++) {
                        pixels[y * width + x] = color;
                    }
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
