/*
 * Builds a GL program from the normal_shader and normal_fragment raw resources through the
 * ShaderProgram constructor. It then caches the locations of a_Position, a_TexCoord and the
 * u_TextureUnit sampler, so a renderer can bind data without looking names up each frame.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.MatrixHelper;

public class EmptyProgram extends ShaderProgram {

    // 顶点着色器中的属性
    public int mAPositionLocation;

    // 取哪一个纹理
    public final int uTextureUnitLocation;

    // 纹理坐标
    public int aTexCoordLocation;

    public MatrixHelper u_matrix;

    public EmptyProgram(Context context) {
        super(context, R.raw.normal_shader, R.raw.normal_fragment);
        // Each lookup returns -1 if the name is not an active variable in the linked program.
        mAPositionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        aTexCoordLocation = GLES20.glGetAttribLocation(program, "a_TexCoord");
        uTextureUnitLocation = GLES20.glGetUniformLocation(program, "u_TextureUnit");
    }

    public int getMAPositionLocation() {
        return mAPositionLocation;
    }

    public int getUTextureUnitLocation() {
        return uTextureUnitLocation;
    }

    public int getATexCoordLocation() {
        return aTexCoordLocation;
    }
}
