/*
 * Maps on-screen rectangles in pixels to eight floats: four corner pairs in normalized device
 * coordinates, ordered left-bottom, left-top, right-top, right-bottom. In these coordinates x runs
 * from -1 to 1 rightward and y from -1 to 1 upward. getGlMatrixArray starts from a center point
 * and a size. getNewGlMatrix and getTextGlMatrix instead push the corners of a width x height box
 * through an android.graphics.Matrix, shift them by a margin and a status-bar height, and then
 * normalize. Every coordinate is converted by a three-way branch around the half-screen midpoint,
 * and the methods are static with no shared state.
 */
package com.elvitec.picture.egl.helper;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.xiaopo.flying.sticker.StickerLogUtils;

public class OpenGlMatrix {
    public static final String TAG = "OpenGlMatrix";

    // Converts a rectangle in window pixels into OpenGL normalized device coordinates.
    public static float[] getGlMatrixArray(PointF centerPoint, float width, float height,int windowWidth,int windowHeight) {
        // These are distances from each rectangle edge to the matching window edge, clamped at 0
        // so a rectangle hanging off the window is pinned to the border. For example, center x 100
        // and width 300 give left -50, which is clamped to 0.
        float left = centerPoint.x - width / 2;
        left = left <= 0 ? 0 : left;
        // right and bottom are measured inward from the right and bottom window edges, not as
        // coordinates, which is why their branches below use flipped signs.
        float right = windowWidth - centerPoint.x - width / 2;
        right = right <= 0 ? 0 : right;
        float top = centerPoint.y - height / 2;
        top = top <= 0 ? 0 : top;
        float bottom = windowHeight - centerPoint.y - height / 2;
        bottom = bottom <= 0 ? 0 : bottom;

        StickerLogUtils.d(TAG, "left=", left, "right=", right, "top=", top, "bottom=", bottom);

        float lbX, lbY, ltX, ltY, rtX, rtY, rbX, rbY;

        // The left edge maps to (left - W/2)/(W/2). For W=1080 and left=270, 270 < 540 gives
        // -(540-270)/540 = -0.5. The equality branch gives 0, the same value the formula would.
        if (left < windowWidth / 2f) {
            lbX = ltX = -(windowWidth / 2f - left) / (windowWidth / 2f) * 1;
        } else if (left == windowWidth / 2f) {
            lbX = ltX = 0;
        } else {
            lbX = ltX = (left - windowWidth / 2f) / (windowWidth / 2f) * 1;
        }

        // Because right is a distance from the right edge, x = (W/2 - right)/(W/2). For example,
        // right=270 with W=1080 gives 0.5, and right=0 gives 1.
        if (right < windowWidth / 2f) {
            rbX = rtX = (windowWidth / 2f - right) / (windowWidth / 2f) * 1;
        } else if (left == windowWidth / 2f) {
            rbX = rtX = 0;
        } else {
            rbX = rtX = -(right - windowWidth / 2f) / (windowWidth / 2f) * 1;
        }

        // Screen y grows downward while NDC y grows upward, so a top distance of 0 gives 1, and
        // top = H/2 gives 0.
        if (top < windowHeight / 2f) {
            ltY = rtY = (windowHeight / 2f - top) / (windowHeight / 2f) * 1;
        } else if (top == windowHeight / 2f) {
            ltY = rtY = 0;
        } else {
            ltY = rtY = -(top - windowHeight / 2f) / (windowHeight / 2f) * 1;
        }

        // The bottom distance counts up from the lower edge, so bottom=0 gives -1, and bottom =
        // H/2 gives 0.
        if (bottom < windowHeight / 2f) {
            lbY = rbY = -(windowHeight / 2f - bottom) / (windowHeight / 2f) * 1;
        } else if (bottom == windowHeight / 2f) {
            lbY = rbY = 0;
        } else {
            lbY = rbY = (bottom - windowHeight / 2f) / (windowHeight / 2f) * 1;
        }
        // The pairs are x,y in the order left-bottom, left-top, right-top, right-bottom. The
        // result has 8 floats and no clamping beyond the edge clamps above.
        return new float[]{
                lbX, lbY,
                ltX, ltY,
                rtX, rtY,
                rbX, rbY
        };
    }

    /**
     * Transforms the box's local corners (0,0), (width,0), (0,height) and (width,height) by
     * matrix, shifts them, and normalizes each against screenWidth and screenHeight. Nothing is
     * clamped, so a corner off screen produces a value beyond ±1.
     */
    public static float[] getNewGlMatrix(float width, float height, int screenWidth, int screenHeight, Matrix matrix, int statusBarHeight,
                                         int leftAndRightMargin) {
        float lbX, lbY, ltX, ltY, rtX, rtY, rbX, rbY;
        float[] f1 = new float[9];
        // getValues fills a row-major 3x3, giving x' = f[0]*x + f[1]*y + f[2] and y' = f[3]*x +
        // f[4]*y + f[5]. Only these first two rows are used, with no divide by the third row.
        matrix.getValues(f1);
        // The top-left corner (0,0) reduces to the translation. Subtracting leftAndRightMargin and
        // statusBarHeight moves the origin right by the margin and down by the status bar.
        float x1 = f1[0] * 0 + f1[1] * 0 + f1[2] - leftAndRightMargin;
        float y1 = f1[3] * 0 + f1[4] * 0 + f1[5] - statusBarHeight;

        // The top-right corner (width,0) picks up scale and skew from the first column.
        float x2 = f1[0] * width + f1[1] * 0 + f1[2] - leftAndRightMargin;
        float y2 = f1[3] * width + f1[4] * 0 + f1[5] - statusBarHeight;

        // The bottom-left corner is (0,height).
        float x3 = f1[0] * 0 + f1[1] * height + f1[2] - leftAndRightMargin;
        float y3 = f1[3] * 0 + f1[4] * height + f1[5] - statusBarHeight;

        // The bottom-right corner (width,height) combines both columns plus translation.
        float x4 = f1[0] * width + f1[1] * height + f1[2] - leftAndRightMargin;
        float y4 = f1[3] * width + f1[4] * height + f1[5] - statusBarHeight;

        StickerLogUtils.d(TAG, "width", screenWidth, "height", screenHeight);
        StickerLogUtils.d(TAG, "current width", width, "current height", height);

        StickerLogUtils.d(TAG, "x1=", x1, "y1=", y1);
        StickerLogUtils.d(TAG, "x2=", x2, "y2=", y2);
        StickerLogUtils.d(TAG, "x3=", x3, "y3=", y3);
        StickerLogUtils.d(TAG, "x4=", x4, "y4=", y4);

        float leftBottXRange = screenWidth / 2f;
        float leftBottYRange = screenHeight / 2f;
        // lbX = (x3 - W/2)/(W/2). For W=1080, x3=270 gives -0.5 and x3=1080 gives 1.
        if (x3 < leftBottXRange) {
            lbX = -(leftBottXRange - x3) / (leftBottXRange) * 1;
        } else if (x3 == leftBottXRange) {
            lbX = 0;
        } else {
            lbX = (x3 - leftBottXRange) / (leftBottXRange) * 1;
        }
        // This converts y3 into a distance up from the bottom so that larger values mean higher on
        // screen. For H=1920 and y3=1440, bottomYs=480 < 960, giving -(960-480)/960 = -0.5.
        float bottomYs = screenHeight - y3;
        if (bottomYs < leftBottYRange) {
            lbY = -(leftBottYRange - (bottomYs)) / leftBottYRange * 1;
        } else if (bottomYs == leftBottYRange) {
            lbY = 0;
        } else {
            lbY = (bottomYs - leftBottYRange) / leftBottYRange * 1;
        }
        StickerLogUtils.d(TAG, "leftBX", lbX, "leftBY", lbY);

        float leftXRange = screenWidth / 2f;
        float leftYRange = screenHeight / 2f;

        if (x1 < leftXRange) {
            ltX = -(leftXRange - x1) / (leftXRange) * 1;
        } else if (x1 == (screenWidth / 2f)) {
            ltX = 0;
        } else {
            ltX = (x1 - leftXRange) / (leftXRange) * 1;
        }

        // This uses y1 directly, so ltY = (H/2 - y1)/(H/2). For example, y1=0 gives 1 and y1=H
        // gives -1.
        if (y1 < leftYRange) {
            ltY = (leftYRange - y1) / (leftYRange) * 1;
        } else if (y1 == leftYRange) {
            ltY = 0;
        } else {
            ltY = -(y1 - leftYRange) / (leftYRange) * 1;
        }
        StickerLogUtils.d(TAG, "leftTX", ltX, "leftTY", ltY);

        float rightXRange = screenWidth / 2f;
        float rightYRange = screenHeight / 2f;
        // rightXs is the distance of x2 from the right edge, so the result equals (x2 -
        // W/2)/(W/2). For W=1080 and x2=810, rightXs=270 gives (540-270)/540 = 0.5.
        float rightXs = screenWidth - x2;
        if (rightXs < rightXRange) {
            rtX = (rightXRange - rightXs) / rightXRange * 1;
        } else if (rightXs == rightXRange) {
            rtX = 0;
        } else {
            rtX = -(rightXs - rightXRange) / rightXRange * 1;
        }

        // The formula is the same as for ltY but uses y2. Under a rotated matrix y1 and y2 differ,
        // so the top edge comes out sloped.
        if (y2 < rightYRange) {
            rtY = (rightYRange - y2) / rightYRange * 1;
        } else if (y2 == rightYRange) {
            rtY = 0;
        } else {
            rtY = -(y2 - rightYRange) / rightYRange * 1;
        }
        StickerLogUtils.d(TAG, "rightTX", rtX, "rightTY", rtY);

        float rightBottXRange = screenWidth / 2f;
        float rightBottYRange = screenHeight / 2f;
        // This is the same edge-distance approach as rtX, applied to the bottom-right corner x4.
        float rightBottXs = screenWidth - x4;
        if (rightBottXs < rightBottXRange) {
            rbX = (rightBottXRange - rightBottXs) / rightBottXRange * 1;
        } else if (rightBottXs == rightBottXRange) {
            rbX = 0;
        } else {
            rbX = -(rightBottXs - rightBottXRange) / rightBottXRange * 1;
        }
        // This is the same bottom-distance approach as lbY, applied to y4.
        float rightBottYs = screenHeight - y4;
        if (rightBottYs < rightBottYRange) {
            rbY = -(rightBottYRange - (rightBottYs)) / rightBottYRange * 1;
        } else if (rightBottYs == rightBottYRange) {
            rbY = 0;
        } else {
            rbY = (rightBottYs - rightBottYRange) / rightBottYRange * 1;
        }

        // The output order matches getGlMatrixArray, so callers can treat the arrays from both
        // methods alike.
        return new float[]{
                lbX, lbY,
                ltX, ltY,
                rtX, rtY,
                rbX, rbY
        };

    }

    /**
     * Performs the same corner transform and normalization as getNewGlMatrix, step for step. For
     * equal width, height, screen size, matrix, status-bar height and margin, the eight values are
     * identical.
     */
    public static float[] getTextGlMatrix(float width, float height,
                                          int screenWidth, int screenHeight,
                                          Matrix matrix, int statusBarHeight,
                                          int leftAndRightMargin, int x, int heightOffest, float scaleX1) {
        float lbX, lbY, ltX, ltY, rtX, rtY, rbX, rbY;
        float[] f1 = new float[9];
        // The affine reading is f[0], f[1] and f[2] for x and f[3], f[4] and f[5] for y. The third
        // row is not applied.
        matrix.getValues(f1);
        float x1 = f1[0] * 0 + f1[1] * 0 + f1[2] - leftAndRightMargin;
        float y1 = f1[3] * 0 + f1[4] * 0 + f1[5] - statusBarHeight;

        float x2 = f1[0] * width + f1[1] * 0 + f1[2] - leftAndRightMargin;
        float y2 = f1[3] * width + f1[4] * 0 + f1[5] - statusBarHeight;

        float x3 = f1[0] * 0 + f1[1] * height + f1[2] - leftAndRightMargin;
        float y3 = f1[3] * 0 + f1[4] * height + f1[5] - statusBarHeight;

        float x4 = f1[0] * width + f1[1] * height + f1[2] - leftAndRightMargin;
        float y4 = f1[3] * width + f1[4] * height + f1[5] - statusBarHeight;

        StickerLogUtils.d(TAG, "width", screenWidth, "height", screenHeight, "heightOffest", heightOffest, "x=", x);
        StickerLogUtils.d(TAG, "current width", width, "current height", height);

        StickerLogUtils.d(TAG, "x1=", x1, "y1=", y1);
        StickerLogUtils.d(TAG, "x2=", x2, "y2=", y2);
        StickerLogUtils.d(TAG, "x3=", x3, "y3=", y3);
        StickerLogUtils.d(TAG, "x4=", x4, "y4=", y4);

        // Each x maps to (x - W/2)/(W/2), and each y maps to (H/2 - y)/(H/2). The branches below
        // compute these two formulas, some through edge distances.
        float leftBottXRange = screenWidth / 2f;
        float leftBottYRange = screenHeight / 2f;
        if (x3 < leftBottXRange) {
            lbX = -(leftBottXRange - x3) / (leftBottXRange) * 1;
        } else if (x3 == leftBottXRange) {
            lbX = 0;
        } else {
            lbX = (x3 - leftBottXRange) / (leftBottXRange) * 1;
        }
        // Flipping to a distance from the bottom keeps the sign convention of NDC, where a larger
        // distance means higher on screen.
        float bottomYs = screenHeight - y3;
        if (bottomYs < leftBottYRange) {
            lbY = -(leftBottYRange - (bottomYs)) / leftBottYRange * 1;
        } else if (bottomYs == leftBottYRange) {
            lbY = 0;
        } else {
            lbY = (bottomYs - leftBottYRange) / leftBottYRange * 1;
        }
        StickerLogUtils.d(TAG, "leftBX", lbX, "leftBY", lbY);

        float leftXRange = screenWidth / 2f;
        float leftYRange = screenHeight / 2f;

        if (x1 < leftXRange) {
            ltX = -(leftXRange - x1) / (leftXRange) * 1;
        } else if (x1 == (screenWidth / 2f)) {
            ltX = 0;
        } else {
            ltX = (x1 - leftXRange) / (leftXRange) * 1;
        }

        if (y1 < leftYRange) {
            ltY = (leftYRange - y1) / (leftYRange) * 1;
        } else if (y1 == leftYRange) {
            ltY = 0;
        } else {
            ltY = -(y1 - leftYRange) / (leftYRange) * 1;
        }
        StickerLogUtils.d(TAG, "leftTX", ltX, "leftTY", ltY);

        float rightXRange = screenWidth / 2f;
        float rightYRange = screenHeight / 2f;
        // Using the distance from the right edge still yields (x2 - W/2)/(W/2). For example, x2 =
        // W gives 1.
        float rightXs = screenWidth - x2;
        if (rightXs < rightXRange) {
            rtX = (rightXRange - rightXs) / rightXRange * 1;
        } else if (rightXs == rightXRange) {
            rtX = 0;
        } else {
            rtX = -(rightXs - rightXRange) / rightXRange * 1;
        }

        if (y2 < rightYRange) {
            rtY = (rightYRange - y2) / rightYRange * 1;
        } else if (y2 == rightYRange) {
            rtY = 0;
        } else {
            rtY = -(y2 - rightYRange) / rightYRange * 1;
        }
        StickerLogUtils.d(TAG, "rightTX", rtX, "rightTY", rtY);

        float rightBottXRange = screenWidth / 2f;
        float rightBottYRange = screenHeight / 2f;
        float rightBottXs = screenWidth - x4;
        if (rightBottXs < rightBottXRange) {
            rbX = (rightBottXRange - rightBottXs) / rightBottXRange * 1;
        } else if (rightBottXs == rightBottXRange) {
            rbX = 0;
        } else {
            rbX = -(rightBottXs - rightBottXRange) / rightBottXRange * 1;
        }
        float rightBottYs = screenHeight - y4;
        if (rightBottYs < rightBottYRange) {
            rbY = -(rightBottYRange - (rightBottYs)) / rightBottYRange * 1;
        } else if (rightBottYs == rightBottYRange) {
            rbY = 0;
        } else {
            rbY = (rightBottYs - rightBottYRange) / rightBottYRange * 1;
        }

        // The result is four x,y pairs in the order left-bottom, left-top, right-top,
        // right-bottom.
        return new float[]{
                lbX, lbY,
                ltX, ltY,
                rtX, rtY,
                rbX, rbY
        };

    }
}
