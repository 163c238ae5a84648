/*
 * Builds a program from the bitmap vertex and fragment resources and caches the locations of the
 * position and texture-coordinate attributes, the uMatrix transform, the sTexture sampler and
 * three adjustment uniforms named H, S and L. A renderer activates the program and feeds values to
 * these handles with glUniform calls each frame.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.MatrixHelper;

/**
 * HSL shaderProgram
 */

public class HSLProgram extends ShaderProgram{

    public final int uMatrixHandle;
    public int uTextureSamplerHandle;
    //顶点坐标Handle
    public int mAPositionLocation;
    //纹理坐标Handle
    public int aTexCoordLocation;
    // Uniform locations
    public int sHandle;
    public int hHandle;
    public int lHandle;

    public MatrixHelper u_matrix;

    public HSLProgram(Context context) {
        super(context, R.raw.bitmap_vertext_shader, R.raw.bitmap_fragment_sharder);
        // Retrieve attribute and uniform locations for the shader program.
        mAPositionLocation = GLES20.glGetAttribLocation(program, "aPosition");
        // uMatrix is read through the handle kept here and is not wrapped in a MatrixHelper.
        uMatrixHandle = GLES20.glGetUniformLocation(program, "uMatrix");
        aTexCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord");
        uTextureSamplerHandle = GLES20.glGetUniformLocation(program, "sTexture");

        // A name the shader does not use yields -1, and GL silently ignores glUniform calls made
        // with location -1.
        sHandle = GLES20.glGetUniformLocation(program, "S");
        hHandle = GLES20.glGetUniformLocation(program, "H");
        lHandle = GLES20.glGetUniformLocation(program, "L");
    }

    /**
     * The getters only return the handles cached in the constructor and make no GL calls.
     */
    public int getuTextureSamplerHandle() {
        return uTextureSamplerHandle;
    }

    public int getATexCoordLocation() {
        return aTexCoordLocation;
    }

    public int getMAPositionLocation() {
        return mAPositionLocation;
    }

    public int getsHandle() {
        return sHandle;
    }

    public int gethHandle() {
        return hHandle;
    }

    public int getlHandle() {
        return lHandle;
    }

    public int getuMatrixHandle() {
        return uMatrixHandle;
    }
}
