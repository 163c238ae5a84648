/*
 * Pairs a float array with an Android Drawable, both set through chainable setters; unlike most
 * neighbouring entities it does not implement Serializable.
 */
package com.elvitec.picture.entity;

import android.graphics.drawable.Drawable;

public class StickerMatrixInfo {

    public float[] glMatrix;
    public Drawable drawable;

    public Drawable getDrawable() {
        return drawable;
    }

    public float[] getGlMatrix() {
        return glMatrix;
    }

    public StickerMatrixInfo setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    /**
     * Keeps the array reference, not a copy, so later writes to that array show through here.
     */
    public StickerMatrixInfo setGlMatrix(float[] glMatrix) {
        this.glMatrix = glMatrix;
        return this;
    }
}
