/*
 * Builds an orthographic projection that keeps square units square on any viewport shape and
 * uploads it to a shader's 4x4 matrix uniform. The constructor looks up the uniform once, and
 * enable must run while that program is in use, because glUniform calls write to the current
 * program.
 */
package com.elvitec.picture.egl.helper;

import android.opengl.GLES20;
import android.opengl.Matrix;

public class MatrixHelper {

    public final int uMatrixLocation;
    public final float[] mProjectionMatrix;

    public MatrixHelper(int pId, String u_matrix) {
        uMatrixLocation = GLES20.glGetUniformLocation(pId, u_matrix);
        mProjectionMatrix = new float[]{
                1,0 ,0 ,0,
                0,1 ,0 ,0,
                0,0 ,1 ,0,
                0,0 ,0 ,1,
        };

    }

    public final void enable(int width, int height) {

        // This is the long side divided by the short side, so it is never below 1. For example,
        // 1080x1920 gives 1.777…, and the portrait branch then stretches y to ±1.777 while x stays
        // at ±1.
        final float aspectRatio = width > height ?
                (float) width / (float) height :
                (float) height / (float) width;
        if (width > height) {
            // Landscape
            Matrix.orthoM(mProjectionMatrix, 0, -aspectRatio, aspectRatio, -1f, 1f, -1f, 1f);
        } else {
            // Portrait or square
            Matrix.orthoM(mProjectionMatrix, 0, -1f, 1f, -aspectRatio, aspectRatio, -1f, 1f);
        }

        GLES20.glUniformMatrix4fv(uMatrixLocation, 1, false, mProjectionMatrix, 0);

    }

}
