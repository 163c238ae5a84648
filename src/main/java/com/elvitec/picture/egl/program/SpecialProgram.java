/*
 * Builds a program from the normal_shader and normal_fragment resources and caches the a_Position,
 * a_TexCoord and u_TextureUnit locations. A renderer uses these to bind a vertex buffer, a
 * texture-coordinate buffer and texture unit 0 before drawing.
 */
package com.elvitec.picture.egl.program;

import android.content.Context;
import android.opengl.GLES20;

import com.elvitec.picture.R;
import com.elvitec.picture.egl.helper.MatrixHelper;

public class SpecialProgram extends ShaderProgram {
    public int aTexCoordLocation; //纹理坐标
    // 顶点着色器中的属性
    public int mAPositionLocation;
    public final int uTextureUnitLocation; // 取哪一个纹理
    /**
     * The constructor leaves this field null.
     */
    public MatrixHelper u_matrix;

    public SpecialProgram(Context context) {
        // The shader pair and lookups are the same as in EmptyProgram, so both classes expose
        // identical locations.
        super(context, R.raw.normal_shader, R.raw.normal_fragment);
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
