package com.elvitec.picture.egl.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.File;

/**
 * Uploads bitmaps as GL textures. Must be called on a thread with a current GL context; every
 * method returns the texture id, or 0 when there was nothing to upload.
 */
public class TextureHelper {

    /**
     * Linear-filtered, edge-clamped texture of the bitmap; the bitmap is recycled after the upload
     * when asked.
     */
    public static int loadBitmapTexture(Bitmap bitmap, boolean recycle) {
        // A null or recycled bitmap gives 0, so a resource or file that fails to decode ends here.
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        // GL never hands out 0 as a texture name, so 0 can only mean the generation failed.
        if (ids[0] == 0) {
            return 0;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, ids[0]);
        // LINEAR minification needs no mipmaps. Together with CLAMP_TO_EDGE, this keeps
        // non-power-of-two bitmaps complete under GLES 2.0.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // Uploads mip level 0 only. Format and size come from the bitmap.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        // Unbinding stops later texture calls from changing this texture.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        // Recycling has to wait until after texImage2D, which reads the bitmap's pixels.
        if (recycle) {
            bitmap.recycle();
        }
        return ids[0];
    }

    public static int loadTexture(Context context, int resourceId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Density scaling is turned off, so the texture keeps the file's own pixel size.
        options.inScaled = false;
        return loadBitmapTexture(BitmapFactory.decodeResource(context.getResources(), resourceId, options), true);
    }

    /**
     * A lookup table is read unscaled so each cell keeps its exact colour.
     */
    public static int loadLutTexture(Context context, int resourceId) {
        return loadTexture(context, resourceId);
    }

    public static int loadFileTexture(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // A file that exists but fails to decode gives a null bitmap, and so 0.
        return loadBitmapTexture(BitmapFactory.decodeFile(file.getAbsolutePath()), true);
    }

    public static int loadFileLutTexture(File file) {
        return loadFileTexture(file);
    }

    /**
     * The pixel width of an image file (64 for a small lookup table, 512 for a large one).
     */
    public static int loadFileWidth(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read. No bitmap is allocated.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        // This is -1 when the file exists but cannot be decoded. It is 0 only when the file is
        // missing.
        return options.outWidth;
    }
}
