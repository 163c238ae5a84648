/*
 * Builds a program from the water_shader and water_fragment resources. It caches the position and
 * texture-coordinate attribute locations and the u_TextureUnit sampler, and wraps the u_Matrix
 * uniform in a MatrixHelper. A renderer reads these through the getters while drawing a textured
 * quad with a transform.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.MatrixHelper;

/**
 * 水效
 */

public class SpecialMatrixProgram extends ShaderProgram {

    // 顶点着色器中的属性
    public int mAPositionLocation;

    // 取哪一个纹理
    public final int uTextureUnitLocation;

    // 纹理坐标
    public int aTexCoordLocation;

    // 变换矩阵
    public MatrixHelper u_matrix;

    public SpecialMatrixProgram(Context context) {
        super(context, R.raw.water_shader, R.raw.water_fragment);
        mAPositionLocation = GLES20.glGetAttribLocation(program, "a_Position");
        // This is the only program class here whose constructor creates the MatrixHelper, passing
        // it the program handle and the uniform name.
        u_matrix = new MatrixHelper(program, "u_Matrix");
        aTexCoordLocation = GLES20.glGetAttribLocation(program, "a_TexCoord");
        //获取程序中纹理采样器成员u_TextureUnit的ID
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

    /**
     * Returns the helper built in the constructor, which is tied to this program's u_Matrix.
     */
    public MatrixHelper getMatrix() {
        return u_matrix;
    }
}
