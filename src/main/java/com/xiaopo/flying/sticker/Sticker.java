/*
 * Base of every item placed on a sticker view, where subclasses supply the content size, the
 * drawing and the drawable. The base keeps the placement matrix and derives from it the scale, the
 * rotation, the mapped corners, the bounds, the centre and the hit test. The remaining fields are
 * data and flags that other code sets and reads.
 */
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * One item on a {@link StickerView}: its content is drawn in its own width x height box and
 * placed on the view by {@link #getMatrix()}.
 */
public abstract class Sticker {
    /**
     * Final and changed in place by setMatrix, so a caller holding the object from getMatrix()
     * sees every later change, and its own edits move the sticker.
     */
    public final Matrix matrix = new Matrix();
    public String stickerName;
    public BitmapEntity bitmapEntity;
    public boolean isTemplate;
    public boolean isBorder;
    public boolean isAdd;
    public boolean isFlippedHorizontally;
    public Matrix origenMatrix;
    public float[] stickerGlMatrix;
    /**
     * Scratch buffer shared by the scale and angle getters so that they do not allocate on every
     * call.
     */
    private final float[] matrixValues = new float[9];

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Drawable getDrawable();

    public Matrix getMatrix() {
        return matrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        // Copies the values, so the argument stays independent of the sticker afterwards.
        this.matrix.set(matrix);
        return this;
    }

    public String getStickerName() {
        return stickerName;
    }

    public void setStickerName(String stickerName) {
        this.stickerName = stickerName;
    }

    public BitmapEntity getBitmapEntity() {
        return bitmapEntity;
    }

    public void setBitmapEntity(BitmapEntity bitmapEntity) {
        this.bitmapEntity = bitmapEntity;
    }

    public boolean isTemplate() {
        return isTemplate;
    }

    public void setIsTemplate(boolean template) {
        isTemplate = template;
    }

    public void setBorder(boolean border) {
        isBorder = border;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public Matrix getOrigenMatrix() {
        return origenMatrix;
    }

    public void setOrigenMatrix(Matrix origenMatrix) {
        this.origenMatrix = origenMatrix;
    }

    public void setStickerGlMatrix(float[] stickerGlMatrix) {
        this.stickerGlMatrix = stickerGlMatrix;
    }

    /**
     * The scale the matrix applies, taken from its first column so rotation does not change it.
     */
    public float getCurrentScale() {
        matrix.getValues(matrixValues);
        // For scale 2 rotated 90°, MSCALE_X is 0 and MSKEW_Y is 2, so hypot gives 2; with
        // different x and y scales, this returns the x scale.
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    /**
     * The rotation of the matrix in degrees.
     */
    public float getCurrentAngle() {
        matrix.getValues(matrixValues);
        // atan2(sin, cos) gives a result in -180..180; the example above, with 2 and 0, gives 90.
        return (float) Math.toDegrees(Math.atan2(matrixValues[Matrix.MSKEW_Y], matrixValues[Matrix.MSCALE_X]));
    }

    /**
     * The four corners in view coordinates: left-top, right-top, left-bottom, right-bottom.
     */
    public float[] getMappedBoundPoints() {
        // The array holds x, y pairs, and the transform maps them in place.
        float[] points = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    public RectF getMappedBound() {
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        // mapRect returns the axis-aligned box around the transformed corners, so a rotated
        // sticker's box is larger than the sticker: a 100 by 100 sticker turned 45° gives a box
        // about 141 wide.
        matrix.mapRect(rect);
        return rect;
    }

    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * Whether the view point lies inside the sticker's box, tested in the sticker's own frame so
     * rotated stickers are hit correctly.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // A matrix that cannot be inverted, such as one with scale 0, has no inside, so such a
        // sticker is never hit.
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        // Points on the edges count as inside.
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
