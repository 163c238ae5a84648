/*
 * Static helpers that turn base64 text or raw RGBA buffers into bitmaps, crop bitmaps and mirror
 * them vertically.
 */
package com.cyranor.uitls.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;

import java.nio.ByteBuffer;

public class BitmapUtils {

    /**
     * 解码 base64 图片（可带 "data:image/...;base64," 前缀）
     */
    public static Bitmap base64ToBitmap(String base64) {
        // Keeps everything after the first comma, so a data-URL header is dropped and bare base64
        // passes through unchanged.
        String data = base64.contains(",") ? base64.substring(base64.indexOf(',') + 1) : base64;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 截取 (x, y) 起 width × height 的部分，超出原图的部分截掉
     *
     * @param recycle 截出新图后回收原图
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        // Clamps the region to the bitmap. For example, on a 100 x 80 bitmap, x = 90 with width 50
        // becomes width 10, and x = -10 becomes x = 0. An empty result gives null.
        x = Math.max(0, x);
        y = Math.max(0, y);
        width = Math.min(width, bitmap.getWidth() - x);
        height = Math.min(height, bitmap.getHeight() - y);
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, x, y, width, height);
        // Bitmap.createBitmap may return the source itself when the region covers all of an
        // immutable bitmap, so it is only recycled when a new one was made.
        if (recycle && result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    /**
     * 从中间截取 width × height
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height, boolean recycle) {
        if (bitmap == null) {
            return null;
        }
        // Centres the region. For example, 60 of 100 px gives x = 20; a request wider than the
        // bitmap gives a negative offset, which the other overload clamps to 0.
        return cropBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2, width, height, recycle);
    }

    /**
     * 把 RGBA 像素缓冲（如 glReadPixels 读出的）做成 Bitmap，行序不变
     */
    public static Bitmap getBitmapFromBuffer(ByteBuffer buffer, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // copyPixelsFromBuffer reads from the current position, so the buffer is rewound first.
        buffer.rewind();
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }

    /**
     * 按 scaleY 纵向缩放：-1 上下翻转（GL 读出的图自下而上）
     */
    public static Bitmap flipBitmap(Bitmap bitmap, float scaleY) {
        Matrix matrix = new Matrix();
        matrix.postScale(1, scaleY);
        // Filtering is on; a scaleY of 1 just copies the bitmap.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
