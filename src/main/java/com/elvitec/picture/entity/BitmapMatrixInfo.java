/*
 * Pairs a bitmap with a float array of GL coordinates; the chaining setters store the given
 * references without copying them.
 */
package com.elvitec.picture.entity;

import android.graphics.Bitmap;

public class BitmapMatrixInfo {
    public Bitmap bitmap;
    public float[] glMatrix;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public BitmapMatrixInfo setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public float[] getGlMatrix() {
        return glMatrix;
    }

    public BitmapMatrixInfo setGlMatrix(float[] glMatrix) {
        this.glMatrix = glMatrix;
        return this;
    }
}
